package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment service; the SDK is not served
 * by any Maven registry). No payment takes place: payV2 answers at once that the user cancelled
 * (resultStatus "6001"), so nothing is ever paid. Only a test may set one other answer, through
 * setNextResult, which the next payV2 call returns once.
 */
public class PayTask {

    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> result = nextResult;
                nextResult = null;
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** For tests only: the answer of the next payV2 call (used once). */
    public static void setNextResult(Map<String, String> result) {
        synchronized (PayTask.class) {
            nextResult = result;
        }
    }
}
