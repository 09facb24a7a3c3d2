/*
 * Serializable holder of a changed count, kept as a string rather than a number.
 */
package com.valbevo.live.bean.pk;

import java.io.Serializable;

public class ViewCountChangeData implements Serializable {
    /**
     * 人气值改变
     */
    public String count;
}
