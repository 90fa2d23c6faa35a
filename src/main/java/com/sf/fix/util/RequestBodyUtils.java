/*
 * Wraps a JSONObject's string form in an OkHttp request body typed as UTF-8 JSON; if creation
 * throws, the stack trace is printed and null is returned.
 */
package com.sf.fix.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RequestBodyUtils {


    public static RequestBody getRequestBody(JSONObject mJsonString) {
        RequestBody requestBodyJson = null;
        try {
            requestBodyJson = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mJsonString.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBodyJson;
    }
}
