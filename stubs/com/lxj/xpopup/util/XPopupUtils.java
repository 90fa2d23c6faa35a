package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils, with the one helper the app calls.
 */
public class XPopupUtils {

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
