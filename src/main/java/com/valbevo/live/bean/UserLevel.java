/*
 * Public-string level record; min and max are text, so range checks need parsing.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class UserLevel implements Serializable {

    public String id;
    public String img;
    public String min;
    public String max;
    public String level;
    public String name;
    public String type;
}
