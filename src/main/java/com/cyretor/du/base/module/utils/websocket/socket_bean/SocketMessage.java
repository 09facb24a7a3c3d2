/*
 * Groups string constants named as voice room message types. The class has no instance state and
 * its constructor does nothing. Each constant has a distinct value, so a string compared with
 * equals matches at most one of them.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

public class SocketMessage {
    public static final String TYPE_VOICE_ROOM_CHANGE_GB_IMG = "change_bg_img_success";
    public static final String TYPE_VOICE_ROOM_COMMON_EVENT = "voice_event";
    public static final String TYPE_VOICE_ROOM_INIT = "voice_room_init";
    public static final String TYPE_VOICE_ROOM_INVITE_APPLY = "voice_invite_apply";
    public static final String TYPE_VOICE_ROOM_MUTE_STATUS = "voice_room_mute_status";
    public static final String TYPE_VOICE_ROOM_ON_LINE_STATUS = "voice_room_on_line_status";
    public static final String TYPE_VOICE_ROOM_SELECT_GIFT = "type_voice_room_select_gift";
    public static final String TYPE_VOICE_ROOM_UPDATE = "voice_room_update";
    public static final String TYPE_VOICE_UPDATE_ROOM_COVER = "room_cover";
    public static final String TYPE_VOICE_UPDATE_ROOM_TITLE = "room_title";

    public SocketMessage() {
    }
}
