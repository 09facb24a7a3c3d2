/*
 * Carries one emoji list entry, an EmojiBean.DataBean.ListBean, in a public field set at
 * construction.
 */
package com.valbevo.live.event;

import com.valbevo.live.bean.EmojiBean;

public class EmojiBeanEvent {
    public EmojiBean.DataBean.ListBean listBean;

    public EmojiBeanEvent(EmojiBean.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }
}
