// Stand-in for OkGo 3 (not served here): the reply handed to callbacks (members in b_2, the
// obfuscated name of the same class that a few callers use).
package com.lzy.okgo.model;

import okhttp3.Call;

public class Response<T> extends b_2<T> {

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.setBody(body);
        response.setRawCall(rawCall);
        response.setRawResponse(rawResponse);
        return response;
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.setRawCall(rawCall);
        response.setRawResponse(rawResponse);
        response.setException(throwable);
        return response;
    }
}
