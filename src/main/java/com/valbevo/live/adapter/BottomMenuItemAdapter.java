package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.BottomMenuBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One menu item: an icon, a label, and a dot shown while getMessageNum is above zero.
 */
public class BottomMenuItemAdapter extends BaseQuickAdapter<BottomMenuBean, BaseViewHolder> {

	private Context context;
	private int itemType;

	public BottomMenuItemAdapter(Context context, int layoutResId, @Nullable List<BottomMenuBean> data, int type) {
		// The type comes from the group's position in BottomMenuGroupAdapter.
		super(layoutResId, data);
		this.context = context;
		this.itemType = type;
	}

	@Override
	protected void convert(@NotNull BaseViewHolder helper, BottomMenuBean popupBean) {
		ImageView prlmi_img_iv = helper.getView(R.id.prlmii_img_iv);
		View status = helper.getView(R.id.v_status);
		TextView prlmii_desc_tv = helper.getView(R.id.prlmii_desc_tv);
		String imgResourceId = popupBean.getIcon();

		prlmii_desc_tv.setText(popupBean.getText());

		if (popupBean.getMessageNum() > 0) {
			status.setVisibility(View.VISIBLE);
		} else {
			status.setVisibility(View.GONE);
		}

		// 类型 0 时图标为本地资源 id，否则为图片地址
		if (itemType == 0) {
			// A null or non-numeric icon string throws NumberFormatException here.
			int resId = Integer.parseInt(imgResourceId);
			prlmi_img_iv.setImageResource(resId);
		} else {

			// An empty URL returns early and leaves the image the recycled view already held.
			if (TextUtils.isEmpty(imgResourceId)) {
				return;
			}
			ImageLoader.getInstance().loadUrlResized(context, imgResourceId, prlmi_img_iv, 0, 0);
		}
	}
}
