/*
 * Small static helpers for strings: null-or-empty checks, fallbacks, clamping negatives to "0",
 * and simple URL slicing.
 */
package com.sf.fix.util;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 字符串工具类
 *
 */

public class StringUtil {


    private static String TAG = "StringUtil";

    /**
     * 验证字符串是否为null、“”
     *
     * @param str 字符串
     * @return boolean
     */
    public static boolean isValid(String str) {
        return !(str == null ||
                str.isEmpty());
    }

    public static boolean isValid(String key,String str) {
        // Same test as the one-argument form, but an invalid value is logged under the given key,
        // telling null apart from empty.
        if (!(str == null || str.isEmpty())){//有效
            return true;
        }else{
            if (str == null){
                Log.e(TAG,key+" == null");
            }else{
                Log.e(TAG,key+" is Empty");
            }
        }
        return false;
    }

    public static String getString(int object){
        return String.valueOf(object);
    }

    public static boolean getBoolean(String str){
        return Boolean.parseBoolean(str);
    }


    @NonNull
    public static String   checkYes(String msg){
        if (msg!=null){
            // "yes" maps to 有, any other non-null text maps to 无, and null maps to an empty
            // string.
            return msg.equals("yes")?"有":"无";

        }else{
            return "";
        }
    }


    /**
     * 返回有效的String
     *
     * @param str
     * @param objStr
     * @return String
     */
    public static String getString(String str, String objStr) {
        return isValid(str) ? str : objStr;
    }

    public static String getPositiveInteger(int num) {
        if (num < 0) {
            return "0";
        }
        return String.valueOf(num);
    }
    //Obtain URL parameters
    public static String getUrlFirstParamValue(String url) {
        String param;
        // Takes the text from the first '=' to the first '&', so "a?id=5&x=1" gives "5". With no
        // '=', indexOf gives -1, so the slice starts at 0.
        if (url.contains("&")) {//有多个参数
            param = url.substring(url.indexOf("=") + 1, url.indexOf("&"));
        } else {//只有一个参数
            param = url.substring(url.indexOf("=") + 1);
        }
        return param;
    }

    public static String getUrlGoodSn(String url) {
        String param;
        if (url.contains("?")) {//带参数：取"?"前的14位
            // Takes the 14 characters right before '?'. Fewer than 14 before it makes the start
            // negative, and substring throws.
            param = url.substring(url.indexOf("?")-14, url.indexOf("?"));
        } else {//无参数：取最后一段路径
            param = url.substring(url.lastIndexOf("/")+1);
        }
        return param;
    }
}
