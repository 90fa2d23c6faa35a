package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service; the SDK is not served by
 * any Maven registry). No push connection is made: it keeps the alias it is given and whether push
 * is stopped or resumed; setAlias reports success (0) to its callback. getAlias() is for tests.
 */
public class JPushInterface {

    private static volatile String alias;
    private static volatile boolean pushStopped;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        if (callback != null) {
            callback.gotResult(0, newAlias, null);
        }
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    /** For tests: the alias last given to setAlias, or null. */
    public static String getAlias() {
        return alias;
    }
}
