/*
 * Android application that stores itself in a static field at startup and then loads the app's
 * config from the API center on a background thread.
 */
package com.valranex.app;

import android.app.Application;

import com.valranex.app.config.SimulatorConfig;
import com.valranex.app.net.request.ConfigLoadRequest;
import com.valranex.app.net.urls.RequestParams;

public class AppContext extends Application {
    public static AppContext instance;
    public SimulatorConfig config = new SimulatorConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the load thread starts, because SimulatorBridge reaches the app only
        // through this field.
        instance = this;
        new Thread(() -> new ConfigLoadRequest(this, new RequestParams()).execute()).start();
    }
}
