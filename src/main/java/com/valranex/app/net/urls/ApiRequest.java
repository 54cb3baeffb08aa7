/*
 * Base for calls to the API center. A subclass sets method to a dotted name and implements
 * parseResponse. execute builds the URL from that name, posts params as a JSON body, reads the
 * whole reply and hands it to parseResponse. Any exception on the way, including one thrown by
 * parseResponse, yields the shared failure object.
 */
package com.valranex.app.net.urls;

import android.content.Context;

import com.valranex.app.util.ApiResult;

import org.json.JSONObject;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public abstract class ApiRequest {
    protected final Context context;
    protected final RequestParams params;
    protected String method;
    /**
     * One instance per request object, so callers can detect a failure by identity, as
     * ConfigLoadTest does with assertSame.
     */
    protected final ApiResult<Object> failure = new ApiResult<>(-1, null);

    public ApiRequest(Context context, RequestParams params) {
        this.context = context;
        this.params = params;
    }

    public abstract Object parseResponse(JSONObject jsonResult);

    public final Object execute() {
        try {
            // "v3.config.load" gives .../apicenter/v3/config.load
            URLConnection connection = new URL(String.format(ApiUrls.getApiCenterUrlFormat(), (Object[]) method.split("\\.", 2))).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(new JSONObject(params).toString().getBytes("UTF-8"));
            // The "\\A" delimiter makes next() return the whole stream as one token. An empty body
            // throws, which also gives failure.
            return parseResponse(new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            return failure;
        }
    }
}
