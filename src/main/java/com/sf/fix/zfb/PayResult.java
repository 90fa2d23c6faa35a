/*
 * Pulls the resultStatus entry out of the raw result map; it stays null when the map has no such
 * key.
 */
package com.sf.fix.zfb;

import java.util.Map;

/**
 * Result of an Alipay PayTask.payV2 call: resultStatus ("9000" means paid).
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
