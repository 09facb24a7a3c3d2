/*
 * Wraps a status code, an action label, one Config and a list of Level entries.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigResponse implements Serializable {

    public String api_code;
    public String action;
    public Config config;
    public ArrayList<Level> data;
}
