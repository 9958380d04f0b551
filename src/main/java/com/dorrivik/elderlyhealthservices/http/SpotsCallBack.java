/*
 * Base callback for ObservableUtil requests that drives the UI feedback: either a loading dialog
 * made from a Context or a SmartRefreshLayout whose refresh and load-more are ended.
 * onBeforeRequest shows the dialog and each ending callback calls dismissDialog, so subclasses
 * that override these should call super to keep the loading state in step.
 */
package com.dorrivik.elderlyhealthservices.http;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpotsCallBack<T> {

    private LoadingDialog mDialog;
    private SmartRefreshLayout refreshLayout;

    public SpotsCallBack() {

    }

    public SpotsCallBack(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public SpotsCallBack(Context context) {
        // The dialog is made only on the main thread; on any other thread mDialog stays null and
        // show and dismiss do nothing.
        if (context != null && Looper.getMainLooper() == Looper.myLooper()) {
            mDialog = new LoadingDialog(context);
        }
    }

    //显示loading
    public void showDialog() {
        // Any exception from show is swallowed, so showing the loading state never ends the
        // request.
        try {
            if (mDialog != null && !mDialog.isShowing()) {
                mDialog.show();
            }
        } catch (Exception e) {

        }
    }

    //隐藏loading
    public void dismissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            if (refreshLayout != null) {
                // Both are ended because this callback cannot tell whether a pull-to-refresh or a
                // load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    /**
     * ObservableUtil never calls this String overload; it only hides the loading state.
     */
    public void onResponse(String msg) {
        dismissDialog();
    }

    //请求前 操作
    public void onBeforeRequest() {
        showDialog();
    }

    //请求完毕后操作
    public void onFinish() {
        dismissDialog();
    }

    //请求成功
    public void onResponse(ResultBean<T> msg) {
        dismissDialog();
    }

    //服务器返回code非200
    public void onFailure(String code, String msg) {
        ToastUtil.toastForShort(msg);
        dismissDialog();
    }

    //服务器响应接口时错误
    public void onError(String msg) {
        Log.e("OKHttp", "onError:" + msg);
        dismissDialog();
    }

}
