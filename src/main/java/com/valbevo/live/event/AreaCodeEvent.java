/*
 * Carries one chosen international area code entry, an AreaCodeBean.DataBean, in a public field
 * set by the constructor.
 */
package com.valbevo.live.event;

import com.valbevo.live.bean.AreaCodeBean;

/**
 * @description 选择国际区号EvenBus
 */
public class AreaCodeEvent {
    public AreaCodeBean.DataBean dataBean;

    public AreaCodeEvent(AreaCodeBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
