/*
 * Application subclass the tests run: it starts one shared server per JVM, points the app's stored
 * base URL at it before the app's own start-up, then clears static state that earlier tests left
 * behind.
 */
package com.sf.fix;

import backend.BackendStandIn;

/** The app as the tests start it: its server setting points at the backend stand-in on 127.0.0.1. */
public class TestApp extends MyApplication {

    /**
     * Static, so the server starts when TestApp is first loaded and every test in the JVM shares
     * it, with its accounts, SMS codes and orders.
     */
    public static final BackendStandIn SERVER = BackendStandIn.start();

    @Override
    public void onCreate() {
        // Written before super.onCreate so the URL is in place when MyApplication's start-up runs;
        // commit writes it synchronously.
        getSharedPreferences("ENVIRONMENT", MODE_PRIVATE).edit()
                .putString("BASE_URL", SERVER.baseUrl()).commit();
        super.onCreate();
        // UserManager keeps the user in static fields: each test starts logged out.
        com.sf.fix.util.UserManager.resetUserInfo();
        // ActivityUtils keeps the screens of earlier tests by name: each test starts with none.
        com.sf.fix.util.ActivityUtils.removeAllActivity();
        // ARouter initialises once per JVM and keeps the first test's application; navigation()
        // without a context must start screens in the running test's application.
        try {
            // A renamed class or field makes this reflection fail at once as
            // IllegalStateException.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
