package cn.jpush.android.api;

/**
 * Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (push service; the SDK is not served
 * by any Maven registry): the type of setAlias's callback; the app passes none.
 */
public interface TagAliasCallback {
}
