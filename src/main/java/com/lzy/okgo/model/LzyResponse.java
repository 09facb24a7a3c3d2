package com.lzy.okgo.model;

import java.io.Serializable;

/**
 * Reply envelope of the app's HTTP API, {api_code, api_msg, data}. api_code is the text code
 * ("200" for success); some replies carry it as code.
 */
public class LzyResponse<T> implements Serializable {
    public String api_code;
    public String code;
    public String api_msg;
    public T data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public T getData() {
        return data;
    }
}
