/*
 * Carries a single int is_show flag on top of ResultBean; a missing key leaves it at 0.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

public class RankStatusBean extends ResultBean {


    private int is_show;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
