/*
 * Keeps a static reference to the running Application, set in onCreate, and installs MultiDex as
 * the base context is attached; getInstance returns null until onCreate has run.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.util;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class BaseApp extends Application {

    public static BaseApp baseApp;
    @Override
    public void onCreate() {
        super.onCreate();
        baseApp = this;

    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

    }

    public static BaseApp getInstance() {
        return baseApp;
    }
}
