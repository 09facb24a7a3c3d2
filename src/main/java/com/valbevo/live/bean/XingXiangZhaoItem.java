/*
 * Serializable item: int photo_id (0 when unset) plus img text.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class XingXiangZhaoItem implements Serializable {

    public int photo_id;
    public String img;

}
