package com.valranex.app;

import android.app.Application;

import com.valranex.app.config.SimulatorConfig;

public class AppContext extends Application {
    public static AppContext instance;
    public SimulatorConfig config = new SimulatorConfig();
}
