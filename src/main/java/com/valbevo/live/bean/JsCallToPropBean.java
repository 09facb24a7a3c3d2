/*
 * Holds a type and id pair, bound by Gson to keys of the same name, with Lombok-generated
 * accessors.
 */
package com.valbevo.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class JsCallToPropBean implements Serializable {

    @SerializedName("type")
    public String type;
    @SerializedName("id")
    public String id;
}
