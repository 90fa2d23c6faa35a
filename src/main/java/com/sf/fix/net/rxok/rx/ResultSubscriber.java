/*
 * Subclasses implement onData and onError(ErrorBean), and the two Rx callbacks route every outcome
 * into them.
 */
package com.sf.fix.net.rxok.rx;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sf.fix.util.Constants;

import java.io.IOException;

import rx.Subscriber;

/**
 * Subscriber for RxOkHttp replies. Each reply is the envelope {code, msg, data}: code 0 hands
 * data (a fastjson value) to onData, any other code goes to onError(ErrorBean) with code and msg.
 * A failed request becomes Constants.ServerCode.NET_ERR when the network failed, otherwise
 * Constants.ServerCode.FAIL.
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        // Turns the emitted body back into text for fastjson. An exception thrown here or in
        // onData is routed by RxJava's SafeSubscriber to onError(Throwable), where it becomes
        // FAIL.
        JSONObject result = JSON.parseObject(String.valueOf(t));
        // The code is read as a string, so it matches Constants.SUCCESS whether the JSON holds it
        // as a number or as text.
        if (Constants.SUCCESS.equals(result.getString("code"))) {
            onData((T) result.get("data"));
        } else {
            onError(new ErrorBean(result.getIntValue("code"), result.getString("msg")));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof IOException) {
            // This calls the abstract onError(ErrorBean), not itself, because the argument's
            // static type is ErrorBean.
            onError(new ErrorBean(Constants.ServerCode.NET_ERR, Constants.NETWORK_INVALIABLE));
        } else {
            onError(new ErrorBean(Constants.ServerCode.FAIL, e.getMessage()));
        }
    }

    public abstract void onData(T t);

    public abstract void onError(ErrorBean errorBean);
}
