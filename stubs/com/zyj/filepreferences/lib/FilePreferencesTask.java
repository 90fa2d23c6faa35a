package com.zyj.filepreferences.lib;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Stand-in for the FilePreferences library's FilePreferencesTask (com.zyj.filepreferences.lib): an
 * AsyncTask that reads (constructor with a key) or writes (key and value) one FilePreferences entry
 * on a worker thread. callOnSubThread(result) still runs on that thread; callOnMainThread(result)
 * gets its answer on the main thread. A write answers a Boolean, a read the stored text or null.
 * Tasks run one after another (AsyncTask's serial executor), in the order they are started.
 */
@SuppressWarnings({"rawtypes", "deprecation"})
public abstract class FilePreferencesTask extends AsyncTask {

    private final Context context;
    private final String key;
    private final String value;
    private final boolean isPut;

    public FilePreferencesTask(Context context, String key) {
        this.context = context.getApplicationContext();
        this.key = key;
        this.value = null;
        this.isPut = false;
    }

    public FilePreferencesTask(Context context, String key, String value) {
        this.context = context.getApplicationContext();
        this.key = key;
        this.value = value;
        this.isPut = true;
    }

    @SuppressWarnings("unchecked")
    public void execute() {
        executeOnExecutor(SERIAL_EXECUTOR, "");
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        Object result = isPut ? FilePreferences.put(context, key, value) : FilePreferences.get(context, key);
        return callOnSubThread(result);
    }

    @Override
    protected void onPostExecute(Object result) {
        callOnMainThread(result);
    }

    protected Object callOnSubThread(Object result) {
        return result;
    }

    protected abstract void callOnMainThread(Object result);
}
