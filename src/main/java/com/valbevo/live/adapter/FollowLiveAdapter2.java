/*
 * Adds nothing to FollowLiveAdapter3; the constructor passes layout, data and context straight
 * through.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.valbevo.live.bean.FollowLiveBean;

import java.util.List;

public class FollowLiveAdapter2 extends FollowLiveAdapter3 {


	public FollowLiveAdapter2(int layoutResId, List<FollowLiveBean.Data> data, Context context) {
		super(layoutResId, data, context);
	}



}
