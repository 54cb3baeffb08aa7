/*
 * Immutable pair of a status code and a payload. ApiRequest's failure uses code -1.
 */
package com.valranex.app.util;

public final class ApiResult<T> {
    public final int code;
    public final T data;

    public ApiResult(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
