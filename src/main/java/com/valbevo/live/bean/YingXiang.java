/*
 * Serializable public pair: an int id defaulting to 0, and a name.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class YingXiang implements Serializable {

    public int id;
    public String name;

}
