/*
 * Stores and reads single primitive or String values in Android SharedPreferences, either in the
 * default preferences file or in a named private file. Each public save, get and remove call opens
 * the file through the application context. Save and get calls then pass to a private helper that
 * picks the typed editor or getter from the runtime class of the value or default. A lazily
 * created shared instance is offered, and the constructor is also public.
 */
package com.sf.fix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SharedPreferences工具类
 */
public class SharedPreferencesUtils {

    public SharedPreferencesUtils(Context context) {

        // The instance keeps this context, and every call reaches storage through its application
        // context rather than the context itself.
        mContext = context;
    }

    //上下文
    private Context mContext;
    //定义一个保存数据的文件名
    public static final String SP_NAME = "staff_sp";


    //单例
    private static SharedPreferencesUtils instance;

    //DCL单例模式
    public static SharedPreferencesUtils getInstance(Context context) {

        if (instance == null) {
            synchronized (SharedPreferencesUtils.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance. The first caller's context is the
                // one kept, and later contexts are ignored.
                if (instance == null) {
                    instance = new SharedPreferencesUtils(context);
                }
            }
        }

        return instance;
    }

    /**
     * 向默认的文件中保存数据
     *
     * @param key
     * @param value
     */
    public void saveData(String key, Object value) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());
        saveEditData(sp, key, value);
    }


    /**
     * 数据保存
     */
    public void saveData(String spName, String key, Object value) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        saveEditData(sharedPreferences, key, value);
    }

    /**
     * 保存数据
     *
     * @param sp    SharePrefrence
     * @param key   key
     * @param value value
     */
    private void saveEditData(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor edit = sp.edit();
        // The value's runtime class chooses the put method. A Double, a null or any other type
        // matches no branch, so nothing is written, but apply still runs.
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getData already sees the new value.
        edit.apply();
    }

    /**
     * 数据取出
     */
    public Object getData(String spName, String key, Object defValue) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        return getEditData(sharedPreferences, key, defValue);
    }


    public Object getData(String key, Object defValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());
        return getEditData(sharedPreferences, key, defValue);
    }

    /**
     * 取数据
     *
     * @param sp       SharePrefrence
     * @param key      key
     * @param defValue 默认值
     * @return value
     */
    private Object getEditData(SharedPreferences sp, String key, Object defValue) {

        // The default's class selects the getter, so getData("k", 0) reads an int and getData("k",
        // 0L) reads a long; a null or unsupported default throws.
        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else {
            throw new RuntimeException("只支持基本类型");
        }
    }

    /**
     * 删除数据
     *
     * @param key
     */
    public void removeData(String spName, String key) {

        SharedPreferences sp = mContext.getApplicationContext().getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }

    public void removeData(String key) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());
        sp.edit().remove(key).apply();
    }
}
