package com.cynemex.ai33_huihua1.net;

import android.app.Application;

/**
 * Base Application of the app. It keeps the process's application so the net layer can read the
 * manifest settings and preferences without a caller's context.
 */
public class NetApplication extends Application {
    public static NetApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
