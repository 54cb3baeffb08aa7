/*
 * Parameter names mapped to values, sent by ApiRequest as the JSON request body.
 */
package com.valranex.app.net.urls;

import java.util.HashMap;

public final class RequestParams extends HashMap<String, Object> {
}
