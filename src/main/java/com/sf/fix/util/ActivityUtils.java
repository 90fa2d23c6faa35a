/*
 * Adds or replaces fragments in a container, starts activities, and keeps one process-wide map
 * from string keys to activities. Other code uses that map to look up an activity, finish one or
 * all of them, or end the process. The static HashMap is the only shared state: addActivity fills
 * it, getActivity reads it, and killActivity, removeActivity and removeAllActivity take entries
 * out of it.
 */
package com.sf.fix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public class ActivityUtils {

    /**
     * Keeps a reference to each registered activity until removeActivity, killActivity or
     * removeAllActivity takes it out, even after the activity has finished.
     */
    private static HashMap<String, Activity> mActivityHashMap = new HashMap<>();
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId,String pageTag) {
        addFragmentToActivity(fragmentManager, fragment, frameId,pageTag,0, 0);
    }

    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                @NonNull Fragment fragment, int frameId,String pageTag){
        replaceFragmentToActivity(fragmentManager,fragment,frameId,pageTag,0,0);
    }

    private static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment, int frameId,String pageTag,
                                              int enterAnim, int exitAnim) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);

        // add leaves any fragment already in frameId in place and tags this one with pageTag.
        // commitAllowingStateLoss still commits after the host has saved its state, but the change
        // can be lost if the host is later restored.
        fragmentManager.beginTransaction()
                .add(frameId, fragment,pageTag)
                .commitAllowingStateLoss();
    }

    private static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment, int frameId,String pageTag,
                                              int enterAnim, int exitAnim) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        // replace removes the fragments currently in frameId before adding this one under pageTag.
        fragmentManager.beginTransaction().replace(frameId,fragment,pageTag).commitAllowingStateLoss();
    }

    /**
     * 添加Activity到容器中
     */
    public static void addActivity(String key,Activity activity) {
        // If the key is already present, the first activity stays and this call does nothing, so a
        // new activity under the same key needs removeActivity first.
        if(mActivityHashMap != null && !mActivityHashMap.containsKey(key)){
            mActivityHashMap.put(key,activity);
        }
    }

    public static Activity getActivity(String key) {
        if(mActivityHashMap != null && mActivityHashMap.containsKey(key)){
            return mActivityHashMap.get(key);
        } else {
            return null;
        }
    }

    /**
     * finish指定的Activity并从容器中移除
     */
    public static void killActivity(String key) {
        // getActivity gives null both for an unknown key and for a key stored with null; finish is
        // then skipped, but removeActivity below still runs.
        Activity activity = getActivity(key);
        if(activity != null){
            activity.finish();
        }
        removeActivity(key);
    }

    public static void removeActivity(String key){
        if (getActivity(key) != null) {
            mActivityHashMap.remove(key);
        }
    }

    public static int getActivityCount() {
        return mActivityHashMap.size();
    }

    public static void removeAllActivity() {
        for (String key : mActivityHashMap.keySet()){
            // This entry is not finished, but the clear below still drops its key. With keys A and
            // HomePageNewActivity, A is finished, the home activity stays open, and the map ends
            // empty.
            if("HomePageNewActivity".equals(key)){
                continue;
            }
            mActivityHashMap.get(key).finish();
        }
        if(mActivityHashMap != null) {
            mActivityHashMap.clear();
        }
    }
    /**
     * 退出应用程序
     */
    public static void exit() {
        for (String key : mActivityHashMap.keySet()) {
            // Finishes each tracked activity before the process is killed. The map is left as it
            // is because the process ends next.
            mActivityHashMap.get(key).finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 跳转至某个Activity
     * @param from
     * @param cls
     */
    public static void skipActivity(Context from, Class<?> cls) {
        Intent intent = new Intent(from, cls);
        from.startActivity(intent);
    }

    public static void skipActivity(Context from, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(from, cls);
        // putExtras copies the bundle's entries into the intent's extras before the start.
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
}
