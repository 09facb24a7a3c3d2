/*
 * Holds a giftcateid and giftid pair, each bound by Gson to the same-named key, with Lombok
 * accessors.
 */
package com.valbevo.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class JsCallToSendGiftBean implements Serializable {

    @SerializedName("giftcateid")
    public String giftcateid;
    @SerializedName("giftid")
    public String giftid;
}
