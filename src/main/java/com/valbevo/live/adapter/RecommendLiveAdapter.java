/*
 * Binds recommended live rooms to grid cells of fixed height: a rounded banner, an optional
 * rounded cover frame, optional PK and type icons, the streamer name, the redu text and a location
 * that official rooms hide. The type icon is loaded asynchronously as a bitmap and sized to keep
 * its aspect ratio. The bound bean is stored as the icon view's tag, so a load that finishes late
 * can tell the cell now shows another room and drop its bitmap.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.live.RecommendBean;

import java.util.List;

import lib.util.ScreenUtils;
import v2.ItemClickListener;

public class RecommendLiveAdapter extends BaseQuickAdapter<RecommendBean.DataBean, BaseViewHolder> {
	
	protected Context context;
	private ItemClickListener itemClickCallback;
	private int iconSize = 0;
	private final int itemHeight;

	public RecommendLiveAdapter(int layoutResId, @Nullable List<RecommendBean.DataBean> data, Context context, ItemClickListener itemClickCallback) {
		super(layoutResId, data);
		this.context = context;
		this.itemClickCallback = itemClickCallback;
		// Default type-icon height of 20dp in pixels. It is used for items without a positive
		// left_icon_height.
		this.iconSize = ScreenUtils.dpToPx(20, context);
		// Cell height is half of the app screen width after 27dp is taken off; on a 1080px screen
		// at density 3 that is (1080 - 81) / 2 = 499 with integer division.
		itemHeight = (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(27.0F)) / 2;
	}

	@Override
	protected void convert(BaseViewHolder holder, RecommendBean.DataBean dataBean) {

		// Set on each bind so every cell, new or recycled, gets the same height.
		holder.itemView.getLayoutParams().height = itemHeight;

		// Only the exact string "1" marks an official room; null or any other value counts as not
		// official.
		boolean isOfficial = "1".equals(dataBean.is_official_room);

		holder.setText(R.id.tv_name, dataBean.getNickname());

		ImageView ivImg = holder.getView(R.id.iv_img);

		ImageLoader.getInstance().loadRoundedUrl(context, dataBean.getLive_banner(), ivImg,
				R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);

		ImageView ivPhoto = holder.getView(R.id.iv_item_photo);
		// The cover frame path goes through getStaticUrl, and an empty value hides the frame so a
		// recycled cell does not keep the last room's one.
		if (!StringUtils.isEmpty(dataBean.getCoverbox_img())) {
			ivPhoto.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().loadRoundedUrl(context, ApiUrls.getStaticUrl(dataBean.getCoverbox_img())  , ivPhoto,
					R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);
		} else {
			ivPhoto.setVisibility(View.GONE);
		}


		String pk_icon = dataBean.getPk_icon();
		String leftIcon = dataBean.getLeft_icon();

		// The PK icon URL is passed as is, with no getStaticUrl, and the icon is hidden when the
		// URL is null or empty.
		if (pk_icon == null || TextUtils.isEmpty(pk_icon)) {
			holder.getView(R.id.iv_pk).setVisibility(View.GONE);
		} else {
			holder.getView(R.id.iv_pk).setVisibility(View.VISIBLE);
			ImageLoader.getInstance().loadImageResized(context, pk_icon, holder.getView(R.id.iv_pk), 0, 0);
		}

		// The tag is set before the empty check. Even when this room has no type icon, a load
		// still pending for a previous room on this view then sees a different tag and is ignored.
		holder.getView(R.id.iv_type).setTag(R.id.iv_type, dataBean);
		if (leftIcon == null || TextUtils.isEmpty(leftIcon)) {
			holder.getView(R.id.iv_type).setVisibility(View.GONE);
		} else {

				// A positive height replaces iconSize for this item only; items without their
				// own height use the default.
				final int rowIconSize = dataBean.getLeft_icon_height() > 0
						? ScreenUtils.dpToPx(dataBean.getLeft_icon_height(), context) : iconSize;

			holder.getView(R.id.iv_type).setVisibility(View.VISIBLE);

			// 按图标高度等比缩放宽度
			Glide.with(holder.getView(R.id.iv_type)).
					asBitmap().load(ApiUrls.getStaticUrl(leftIcon)).into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
					int bitmapHeight = resource.getHeight();
					int bitmapWidth  = resource.getWidth();

					ImageView view = holder.getView(R.id.iv_type);
					// This is an identity check against the tag: if the view has since been bound
					// to another room, the stale bitmap is dropped and the size is left alone.
					if (view.getTag(R.id.iv_type) != dataBean) {
						return;
					}
					// Width keeps the bitmap's aspect ratio. A 60x20 bitmap with rowIconSize 40 gets
					// width 60*40/20 = 120. Multiplying before dividing avoids losing the
					// fraction.
					view.getLayoutParams().width  = bitmapWidth * rowIconSize / bitmapHeight;
					view.getLayoutParams().height = rowIconSize;

					view.setImageBitmap(resource);

				}
			});
		}

		holder.setText(R.id.tv_hot, dataBean.getRedu());
		holder.setText(R.id.tv_location, dataBean.getLocation());

		// Location text is always set but hidden for official rooms; the visible branch restores
		// it on recycled cells.
		if (isOfficial) {
			holder.getView(R.id.tv_location).setVisibility(View.GONE);
		} else {
			holder.getView(R.id.tv_location).setVisibility(View.VISIBLE);
		}
	}
}
