/*
 * Serializable reply holder whose nested DataBean gets Lombok accessors, equals, hashCode and
 * toString for msg_count.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class UnreadNumBean implements Serializable {

    public DataBean data;
    public String action;
    public int api_code;
    public String api_msg;

    @lombok.Data
    public static class DataBean implements Serializable{

        public String msg_count;
    }
}
