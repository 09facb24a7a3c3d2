/*
 * Plain serializable record of public String fields with no accessors or logic. min and max stay
 * unparsed text.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class Level implements Serializable {

    public String id;
    public String level;
    public String name;
    public String type;
    public String min;
    public String max;
    public String img;
    public String created_at;
    public String updated_at;
}
