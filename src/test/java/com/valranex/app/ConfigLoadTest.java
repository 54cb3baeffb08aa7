/*
 * Robolectric tests that stand up a local HTTP server in place of the API center and point ApiUrls
 * at it. They check the broadcasts from the startup load, parseResponse on partial and empty
 * replies, and that an unreachable server gives the request's failure object. All tests share one
 * server and read the app through AppContext.instance.
 */
package com.valranex.app;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import com.valranex.app.net.request.ConfigLoadRequest;
import com.valranex.app.net.urls.ApiUrls;
import com.valranex.app.net.urls.RequestParams;
import com.valranex.app.util.ApiResult;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTest {
    private static final String PAGE = "http://android-api.sample.example/api/v3/forum/subjectDetail/";
    private static String serverUrl;

    /**
     * Robolectric creates the application, which runs onCreate, before the test object is built,
     * so instance is already set here.
     */
    private final AppContext app = AppContext.instance;
    private final ConfigLoadRequest request = new ConfigLoadRequest(app, new RequestParams());

    @BeforeClass
    public static void startApiCenter() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apicenter/v3/config.load", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(("{\"v3.config.load\": {\"isSuccess\": true, \"results\": {\"simSubjectIds\":"
                    + " \"233700,233701,3\", \"simulatorGameCommunicationGroup\": \"12345\"}}}").getBytes());
            exchange.close();
        });
        server.start();
        ApiUrls.apiBaseUrl = serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void appStartsAndLoadsItsConfigFromTheApiCenter() throws Exception {
        // Each of the first two ids is broadcast twice, once bare and once as PAGE plus the id.
        // The third id, 3, produces no broadcast.
        assertEquals("setHelpId=233700\nsetHelpId=" + PAGE + "233700\nsetArchiveId=233701\nsetArchiveId=" + PAGE
                + "233701\nsetQQGroup=12345\n", Launch.sent(app));
        // A direct call gets the same reply, so its code is 200.
        assertEquals(200, ((ApiResult<?>) request.execute()).code);
    }

    @Test
    public void unsetIdsAndFailedLoadsLeaveTheSubjects() throws Exception {
        // Drains the startup load's broadcasts, so the next check sees only this parse.
        Launch.sent(app);
        request.parseResponse(new JSONObject("{\"v3.config.load\": {\"isSuccess\": true, \"results\": {\"simSubjectIds\": \"-1,-1\"}}}"));
        // Ids of -1 send no subject broadcasts, and a missing group is still sent, with an empty
        // value.
        assertEquals("setQQGroup=\n", Launch.sent(app));
        assertEquals(200, ((ApiResult<?>) request.parseResponse(new JSONObject("{\"v3.config.load\": {}}"))).code);
        Object failure = request.parseResponse(new JSONObject());
        assertNotEquals(200, ((ApiResult<?>) failure).code);
        // Nothing listens on port 1, so the connection fails inside execute. The real URL is
        // restored before asserting, so a failed assert cannot strand later tests.
        ApiUrls.apiBaseUrl = "http://127.0.0.1:1";
        Object noServer = request.execute();
        ApiUrls.apiBaseUrl = serverUrl;
        assertSame(failure, noServer);
        // Neither the -1 ids nor the failed loads overwrite the URL set at startup.
        assertEquals(PAGE + "233700", app.config.helpSubjectUrl);
    }
}
