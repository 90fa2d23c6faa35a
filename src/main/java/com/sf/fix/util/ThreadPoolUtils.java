/*
 * Hands each Runnable to AsyncTask's process-wide serial executor, so the tasks run one at a time,
 * in order, off the main thread.
 */
package com.sf.fix.util;

import android.os.AsyncTask;

/**
 * Runs background work one task after another on AsyncTask's serial executor, the one the
 * FilePreferencesTask cache reads and writes use: HomeFragment's cleanCache of an old cache entry
 * then runs before the write of the new one that it starts next.
 */
public class ThreadPoolUtils {

    public static void execute(Runnable runnable) {
        AsyncTask.SERIAL_EXECUTOR.execute(runnable);
    }
}
