package com.dorrivik.elderlyhealthservices.http;

import android.text.TextUtils;

import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The base URL is the system property api.base.url (default ApiService.BASE_URL). The stored login
 * token goes with every request as the "token" header, read when the request is sent.
 */
public class RetrofitClient {

    private static ApiService apiService;
    private static String baseUrl;

    /** The server root of the same setting (as ApiService.IP to BASE_URL), where the pages are served. */
    public static String root() {
        return System.getProperty("api.base.url", ApiService.BASE_URL).replaceFirst("api/v1/$", "");
    }

    public static synchronized ApiService getApiService() {
        String url = System.getProperty("api.base.url", ApiService.BASE_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        String token = SharePrefUtil.getString("token", "");
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
