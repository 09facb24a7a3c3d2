package com.valbevo.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The platforms the app signs in with and shares to.
 */
public enum Platform {
    WECHAT(SHARE_MEDIA.WEIXIN),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE),
    QQ(SHARE_MEDIA.QQ),
    QZONE(SHARE_MEDIA.QZONE);

    final SHARE_MEDIA media;

    Platform(SHARE_MEDIA media) {
        this.media = media;
    }
}
