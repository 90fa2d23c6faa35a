/*
 * Builds one shared OkHttpClient whose interceptor stamps each outgoing request. Each call is
 * wrapped in Observable.fromCallable, so nothing is sent until subscription, and every new
 * subscription sends the request again. Both builders turn a parameter map into form or query
 * fields, hand the Request to execute, and emit the body as a string.
 */
package com.sf.fix.net;

import com.sf.fix.util.UserManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * OkHttp requests as rx Observables. Each emits the reply body text (the {code, msg, data}
 * envelope that ResultSubscriber reads); a non-200 reply or a failed connection is an
 * IOException. The logged-in user's token travels in the userToken header. Null parameter values
 * are left out.
 */
public class RxOkHttp {
    /**
     * Adds the logged-in user's token; BaseApi's Retrofit sends through it too.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // Checked on every request, not once when the client is built, so a login or
                // logout takes effect on the next call without rebuilding the client.
                if (!UserManager.unLogined()) {
                    // header() replaces any userToken header already on the request rather than
                    // adding a second one.
                    request = request.newBuilder()
                            .header("userToken", UserManager.getUserInfo().getUserToken())
                            .build();
                }
                return chain.proceed(request);
            })
            .build();

    /**
     * POST, parameters form-urlencoded.
     */
    public static Observable<Object> postRxOkHttp(String url, Map<String, ?> params) {
        return Observable.fromCallable(() -> {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    // String.valueOf turns any value into text; for example, an Integer 3 becomes
                    // "3".
                    body.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return execute(new Request.Builder().url(url).post(body.build()).build());
        });
    }

    /**
     * GET, parameters in the query string.
     */
    public static Observable<Object> getRxOkHttpRE(String url, Map<String, String> params) {
        return Observable.fromCallable(() -> {
            // HttpUrl.get throws on a malformed url. Because that happens inside the callable, it
            // reaches the subscriber as an error that is not an IOException.
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            return execute(new Request.Builder().url(httpUrl.build()).get().build());
        });
    }

    private static Object execute(Request request) throws IOException {
        // Try-with-resources closes the response, and its body with it, even when the status check
        // throws.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
