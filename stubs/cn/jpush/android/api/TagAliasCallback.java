package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (push service; the SDK is not served
 * by any Maven registry): told the outcome of setAlias (0 = success).
 */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
