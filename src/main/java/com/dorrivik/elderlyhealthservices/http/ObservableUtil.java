/*
 * Runs Observables of ResultBean on the IO scheduler, delivers their events on the Android main
 * thread, and routes each event to a SpotsCallBack. The observer calls onBeforeRequest on
 * subscription, then sorts each reply by its code string: "200" goes to onResponse, "999" posts
 * RefreshEvent(-1) on EventBus, and anything else goes to onFailure. Errors show a toast, post the
 * same event for HTTP 401 and reach onError; completion reaches onFinish. getRequestBody turns a
 * parameter map into the JSON body for such requests.
 */
package com.dorrivik.elderlyhealthservices.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class ObservableUtil {

    /**
     * 构建获取结果的观察者
     */
    private static <T> DisposableObserver<ResultBean<T>> build(final SpotsCallBack<T> listener) {
        return new DisposableObserver<ResultBean<T>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // A null listener is allowed; each callback checks it, so the request still runs
                // with no UI hooks.
                if (listener != null) {
                    listener.onBeforeRequest();
                }
            }

            @Override
            public void onNext(ResultBean<T> bean) {
                // With no listener, onNext returns before the code check, so even code "999" posts
                // no event.
                if (listener == null) {
                    return;
                }
                // bean.code must be non-null here, since a switch on a null String throws
                // NullPointerException.
                switch (bean.code) {
                    case "200":
                        listener.onResponse(bean);
                        break;
                    case "999":
                        //token失效
                        EventBus.getDefault().post(new RefreshEvent(-1));
                        break;
                    default:
                        listener.onFailure(bean.code, bean.msg);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Matches any HTTP error whose status code is 401.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    //token失效
                    EventBus.getDefault().post(new RefreshEvent(-1));
                }
                // The toast appears for every error, even with no listener. An error ends the
                // stream without onComplete, so onFinish is not called and onError must clear the
                // loading state itself.
                ToastUtil.toastForShort(e.getMessage());
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    }

    /**
     * 获取RequestBody
     */
    public static RequestBody getRequestBody(Map<String, Object> paramMap) {
        // A null map gives a null body, not an empty JSON object.
        RequestBody body = null;
        if (paramMap != null) {
            // Gson writes the map as a JSON object; a map holding page=1 becomes {"page":1}.
            String json = new Gson().toJson(paramMap);
            Log.e("OKHttp", json);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        }
        return body;
    }

    public static <T> void addObservable(Observable<ResultBean<T>> observable, final SpotsCallBack<T> listener) {
        // Work and disposal run on IO threads, callbacks on the main thread; the Disposable from
        // subscribeWith is not returned, so the request runs until it completes or errors.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(build(listener));
    }
}
