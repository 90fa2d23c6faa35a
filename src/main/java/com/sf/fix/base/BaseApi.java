package com.sf.fix.base;

import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the api/* services: rx1 Observables, Gson bodies, relative paths on
 * Constants.BASE_URL, and the logged-in user's token in the userToken header.
 */
public class BaseApi {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                if (!UserManager.unLogined()) {
                    request = request.newBuilder()
                            .header("userToken", UserManager.getUserInfo().getUserToken())
                            .build();
                }
                return chain.proceed(request);
            })
            .build();

    /**
     * Built on the current BASE_URL each time; the api/* singletons keep the service they create.
     */
    public static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
