/*
 * A second room SVGA animation block with the same constructors, each forwarding to
 * RoomSvgaPlayerShowBaseView. It is a distinct type so two instances can be told apart.
 */
package com.valbevo.live.view.room;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 房间 Svga 动画展示块
 */
public class RoomSvgaPlayerShowView2 extends RoomSvgaPlayerShowBaseView {
	public RoomSvgaPlayerShowView2(Context context) {
		super(context);
	}

	public RoomSvgaPlayerShowView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoomSvgaPlayerShowView2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

}
