/*
 * Carries live-status data. Lombok generates accessors and an equals and hashCode that include
 * ResultBean's fields, and Gson maps the snake_case keys onto the camelCase fields.
 */
package com.valbevo.live.bean;

import com.google.gson.annotations.SerializedName;
import com.cyretor.du.base.module.bean.ResultBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShowLiveStatusBean extends ResultBean {
    @SerializedName("data")
    public DataDTO data;

    @Data
    public static class DataDTO {
        @SerializedName("is_show")
        public String isShow;
        @SerializedName("is_pk")
        public String isPk;
    }
}
