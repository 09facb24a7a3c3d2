/*
 * Wraps a ResultBean with one nested ApiDataDTO, whose single String field lianmai_type is stored
 * and returned as given.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

public class MicTypePopupBean extends ResultBean {

    /**
     * Null until setApi_data is called, so check it for null before calling getLianmai_type.
     */
    private ApiDataDTO api_data;

    public ApiDataDTO getApi_data() {
        return api_data;
    }

    public void setApi_data(ApiDataDTO api_data) {
        this.api_data = api_data;
    }

    public static class ApiDataDTO {

        private String lianmai_type;

        public String getLianmai_type() {
            return lianmai_type;
        }

        public void setLianmai_type(String lianmai_type) {
            this.lianmai_type = lianmai_type;
        }
    }
}
