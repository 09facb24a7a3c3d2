/*
 * Holds one message string, which Gson binds from the err_msg key into the errMsg field.
 */
package com.valbevo.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class JsCallToRechargeBean implements Serializable {

    @SerializedName("err_msg")
    public String errMsg;
}
