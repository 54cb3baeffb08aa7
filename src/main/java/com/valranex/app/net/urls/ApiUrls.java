/*
 * Global, reassignable endpoints for the API, file service and uploads.
 */
package com.valranex.app.net.urls;

public final class ApiUrls {
    public static String apiHost = "http://android-api.sample.example";
    public static String apiBaseUrl = "http://android-api.sample.example";

    public static String fileServiceUrl = "http://android-test2.sample.example/fileservice/";
    public static String uploadUrl = "http://android-upload.sample.example/";

    /**
     * apiBaseUrl is read on each call, so a later reassignment takes effect; formatting with "a"
     * and "b" gives apiBaseUrl + "/apicenter/a/b".
     */
    public static final String getApiCenterUrlFormat() {
        return apiBaseUrl + "/apicenter/" + "%s/%s";
    }
}
