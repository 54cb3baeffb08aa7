/*
 * Shared test helper plus a manual run. sent polls Robolectric's record of broadcasts every 100 ms
 * until a setQQGroup entry appears. It then returns them as name=value lines and clears the
 * record. start prints that output together with the loaded config fields.
 */
package com.valranex.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, under Robolectric; sent() waits 5 s at most for a load's broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    static String sent(AppContext app) throws InterruptedException {
        String sent = "";
        // A setQQGroup entry marks a finished load; in the test expectations it is always the last
        // entry.
        for (int i = 0; i < 50 && !sent.contains("setQQGroup="); i++) {
            Thread.sleep(100);
            // The text is rebuilt from the full list on each pass, because the load thread keeps
            // adding intents.
            sent = "";
            for (Intent intent : shadowOf(app).getBroadcastIntents().toArray(new Intent[0])) {
                sent += intent.getStringExtra("name") + "=" + intent.getStringExtra("value") + "\n";
            }
        }
        // Clearing makes the next call report only broadcasts sent after this one.
        shadowOf(app).clearBroadcastIntents();
        return sent;
    }

    @Test
    public void start() throws InterruptedException {
        AppContext app = AppContext.instance;
        System.out.println(sent(app) + app.config.helpSubjectUrl + "\n" + app.config.archiveSubjectUrl + "\n" + app.config.remark);
    }
}
