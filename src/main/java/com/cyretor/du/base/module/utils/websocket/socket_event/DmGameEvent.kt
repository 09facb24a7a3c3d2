package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * 游戏相关的Socket事件
 */
interface DmGameEvent
