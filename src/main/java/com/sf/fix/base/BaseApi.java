/*
 * Supplies the one Retrofit setup that all services share; the class holds no state of its own,
 * and every call returns a new instance.
 */
package com.sf.fix.base;

import com.sf.fix.net.RxOkHttp;
import com.sf.fix.util.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the api/* services: rx1 Observables, Gson bodies, relative paths on
 * Constants.BASE_URL, sent through RxOkHttp's client (which adds the userToken header).
 */
public class BaseApi {
    /**
     * Built on the current BASE_URL each time; the api/* singletons keep the service they create.
     */
    public static Retrofit getRetrofitInstance() {
        // Retrofit's baseUrl throws IllegalArgumentException unless the address ends in a slash,
        // so every value stored in BASE_URL has to end with one.
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(RxOkHttp.client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
