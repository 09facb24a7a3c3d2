/*
 * Groups an optional stream id with its Zego render canvas and player config.
 */
package com.valbevo.live.bean.live

import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayerConfig

data class PlayStreamBean(
        var streamId:String? = null,
        var canvas:ZegoCanvas? = null,
        var zegoConfig:ZegoPlayerConfig? = null
)
