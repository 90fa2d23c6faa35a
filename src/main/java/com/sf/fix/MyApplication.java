/*
 * Holds the application context in a static field for helpers that run outside any activity,
 * copies the saved server address into Constants.BASE_URL, and only then initialises ARouter so
 * screens can be opened by path.
 */
package com.sf.fix;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sf.fix.util.Constants;

/**
 * Application: keeps the application context for the static helpers and restores the server
 * address chosen in the environment picker (HomeFragment.onDismissCommit).
 */
public class MyApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything loads Constants or UserManager, whose static initialisers read it.
        context = getApplicationContext();
        // The ENVIRONMENT preferences hold the address last picked; when none was ever saved, the
        // built-in default given here is used.
        Constants.BASE_URL = getSharedPreferences("ENVIRONMENT", Context.MODE_PRIVATE)
                .getString("BASE_URL", "https://www.repairshop.example/");//正式环境地址
        ARouter.init(this);
    }
}
