/*
 * Serializable result holding action, api_code, api_msg and a list of lists of name, code and
 * initials entries, with Lombok @Data generating the accessors.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AreaCodeBean implements Serializable {

    public String action;
    public int api_code;
    public String api_msg;
    public List<List<DataBean>> data;


    @Data
    public static class DataBean implements Serializable {

        public String name;
        public String code;
        public String initials;
    }
}
