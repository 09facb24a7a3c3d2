/*
 * Extends ResultBean with one NoblePrivilegeTitlesBean, reachable both as the public field data
 * and through getData and setData.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

public class NoblePrivilegeResponse extends ResultBean {

    public NoblePrivilegeTitlesBean data;

    public NoblePrivilegeTitlesBean getData() {
        return data;
    }

    public void setData(NoblePrivilegeTitlesBean data) {
        this.data = data;
    }
}
