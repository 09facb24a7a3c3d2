/*
 * Serializable payload carrying the new follow state after it changes.
 */
package com.valbevo.live.bean.pk;

import java.io.Serializable;

public class FollowChangeData implements Serializable {
    /**
     * 关注状态改变
     */
    public boolean follow;
}
