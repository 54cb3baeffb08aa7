/*
 * Broadcasts a name and value pair under ACTION through the shared AppContext. It needs onCreate
 * to have set AppContext.instance first.
 */
package com.valranex.app.util;

import android.content.Intent;

import com.valranex.app.AppContext;

public final class SimulatorBridge {
    public static final String ACTION = "com.valranex.app.SIMULATOR";

    public static void send(String name, String value) {
        AppContext.instance.sendBroadcast(new Intent(ACTION).putExtra("name", name).putExtra("value", value));
    }
}
