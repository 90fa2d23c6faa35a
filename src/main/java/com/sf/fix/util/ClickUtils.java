package com.sf.fix.util;

import android.view.View;

/**
 * Shared click throttling state across all views; these fields are static and unsynchronized, so
 * they assume calls on the main thread.
 */
public class ClickUtils {

    private static long lastClickTime;
    private static int sClickId;

    public static boolean checkedClick(View view) {
        boolean isOk = false;
        if (view != null) {
            final int id = view.getId();
            // Same view as the last call: accepted only if at least 1000 ms passed, and the
            // timestamp moves even on a rejected click, so rapid tapping keeps being rejected.
            if (sClickId == id) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime >= 1000) {
                    isOk = true;//如果实在1秒之后点击那么有效
                }
                lastClickTime = currentTime;//获取1次系统时间
            } else {
                // A different view is always accepted; its time is recorded so a quick repeat
                // on the same view is rejected.
                lastClickTime = System.currentTimeMillis();
                isOk = true;
            }
            sClickId = id;
        }
        return isOk;
    }

    /**
     * Shares lastClickTime with checkedClick, so mixing the two affects each other; despite the
     * name it returns true when the click is NOT fast.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean timeD = time - lastClickTime >= 1000;
        lastClickTime = time;
        return timeD;
    }

}
