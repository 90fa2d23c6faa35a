package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service; the SDK is not served by
 * any Maven registry). No push connection is made: it keeps the alias it is given and whether
 * push is stopped or resumed.
 */
public class JPushInterface {

    private static volatile String alias;
    private static volatile boolean pushStopped;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
    }

    /** The alias that push messages are addressed to. */
    public static String getAlias() {
        return alias;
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
}
