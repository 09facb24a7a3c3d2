package com.valbevo.live.adapter;

/**
 * The room list's adapter type, as the room screen declares its field; the screen itself fills
 * no list through it.
 */
public class RoomListAdapter {
}
