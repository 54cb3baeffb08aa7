/*
 * Calls the server's config-load method and applies its results to the shared AppContext
 * configuration. On success, parseResponse rewrites the help and archive subject URLs from a
 * comma-separated id list and forwards each id and URL to SimulatorBridge. It then stores the
 * communication group value in remark and forwards it as well. Any exception while parsing returns
 * the inherited failure value.
 */
package com.valranex.app.net.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.valranex.app.AppContext;
import com.valranex.app.config.SimulatorConfig;
import com.valranex.app.util.ApiResult;
import com.valranex.app.util.SimulatorBridge;
import com.valranex.app.net.urls.ApiRequest;
import com.valranex.app.net.urls.RequestParams;

import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public final class ConfigLoadRequest extends ApiRequest {

    public ConfigLoadRequest(Context context, RequestParams params) {
        super(context, params);
        // parseResponse looks up the response object under this same name, so it has to match the
        // server's key.
        method = "v3.config.load";
    }

    @Override
    public final Object parseResponse(JSONObject jsonResult) {
        try {
            JSONObject jsonObject = jsonResult.getJSONObject(method);
            boolean isSuccess = jsonObject.optBoolean("isSuccess");
            // A failed or result-less response still returns status 200 with no data; only an
            // exception leads to failure.
            if (isSuccess) {
                JSONObject jsonData = jsonObject.optJSONObject("results");
                if (jsonData != null) {
                    // First id is the help subject, second is the archive subject; "-1" means unset
                    String[] subjectIds = jsonData.optString("simSubjectIds").split(",");
                    // Indices past 1 are ignored, so "-1,512" keeps the default help URL and sets
                    // the archive URL to ".../subjectDetail/512".
                    for (int i = 0; i < subjectIds.length; i++) {
                        if (!"-1".equals(subjectIds[i])) {
                            SimulatorConfig config = AppContext.instance.config;
                            if (i == 0) {
                                String helpId = subjectIds[0];
                                config.helpSubjectUrl = "http://android-api.sample.example/api/v3/forum/subjectDetail/" + helpId;
                                SimulatorBridge.send("setHelpId", helpId);
                                SimulatorBridge.send("setHelpId", config.helpSubjectUrl);
                            } else if (i == 1) {
                                String archiveId = subjectIds[1];
                                config.archiveSubjectUrl = "http://android-api.sample.example/api/v3/forum/subjectDetail/" + archiveId;
                                SimulatorBridge.send("setArchiveId", archiveId);
                                SimulatorBridge.send("setArchiveId",config.archiveSubjectUrl);
                            }
                        }
                    }
                    // The assignment inside the call both stores the value in remark and sends it;
                    // a missing field stores and sends an empty string.
                    SimulatorBridge.send("setQQGroup", AppContext.instance.config.remark = jsonData.optString("simulatorGameCommunicationGroup"));
                }
            }
            return new ApiResult<>(200, null);
        } catch (Exception e) {
            e.printStackTrace();
            return failure;
        }
    }
}
