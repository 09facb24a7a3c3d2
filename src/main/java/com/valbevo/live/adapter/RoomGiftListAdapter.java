/*
 * Binds gift panel entries. Each row shows at most one corner marker, chosen in priority order:
 * the exhibition user's, then the whole-station one, then the gift's own corner icon. The row also
 * shows a lock icon from one adapter-wide flag, a highlight frame and pulse animation for the
 * selected entry, the name, and either the price or, for id "0", a special label in a different
 * colour. Because holders are recycled, every branch sets the visibility of each view it owns.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.view.GradientRoundSquare;

import java.util.List;

import v2.ItemClickListener;

public class RoomGiftListAdapter extends BaseQuickAdapter<RoomGiftListBean, BaseViewHolder> {
    protected Context context;
    private ItemClickListener itemClickListener;
    //是否加锁
    private boolean locked;

    public RoomGiftListAdapter(int layoutResId, @Nullable List<RoomGiftListBean> data,
                               Context context, ItemClickListener itemClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The animation scales from 1.0 to 0.7 around the centre over 1000ms, then reverses, and
     * repeats without end. A new instance is built on each call.
     */
    public static ScaleAnimation createScaleAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.f, 0.7f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }

    /**
     * Only the flag is stored. Rows that are already bound keep their old lock icon until the
     * adapter is notified and rebinds them.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomGiftListBean dataBean) {

        GradientRoundSquare igl_select_grs = helper.getView(R.id.igl_select_grs);
        ImageView igl_img_iv = helper.getView(R.id.igl_img_iv);
        TextView igl_desc_tv = helper.getView(R.id.igl_desc_tv);

        TextView igl_price_tv = helper.getView(R.id.igl_price_tv);
        ImageView igl_corner_img_iv = helper.getView(R.id.igl_corner_img_iv);//角标

        //冠名用户信息
        RelativeLayout mGuanmingUserRl = helper.getView(R.id.mGuanmingUserRl);
        TextView mGuanmingUserNameTv = helper.getView(R.id.mGuanmingUserNameTv);
        ImageView mGuanmingUserIv = helper.getView(R.id.mGuanmingUserIv);
        //全站性显示
        RelativeLayout mGuanmingUserRl2 = helper.getView(R.id.mGuanmingUserRl2);
        TextView mGuanmingUserNameTv2 = helper.getView(R.id.mGuanmingUserNameTv2);

        ImageView mGiftLockIv = helper.getView(R.id.mGiftLockIv);//加锁状态

        //角标显示规则:先冠名  再全站 再自带，只显示一个角标
        if (dataBean.getGiftExhibitionUser() == null && dataBean.getGiftExhibitionUserWholeStation() == null) { //冠名和全站都没有时显示自带角标
            String cornerUrl = dataBean.getCorner_icon();
            // The corner icon stays hidden when isHasChangeDraw is true, even if a URL exists, and
            // also when the URL is null or empty.
            if (!dataBean.isHasChangeDraw() && !TextUtils.isEmpty(cornerUrl)) {//角标
                igl_corner_img_iv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(cornerUrl), igl_corner_img_iv, 0, 0);
            } else {
                // INVISIBLE keeps the corner slot's space, so the layout does not shift between
                // rows.
                igl_corner_img_iv.setVisibility(View.INVISIBLE);
            }
            //冠名背景的隐藏
            mGuanmingUserRl.setVisibility(View.GONE);
            mGuanmingUserRl2.setVisibility(View.GONE);//全站的背景
        } else {
            // The exhibition user takes precedence. When both users are present, the whole-station
            // branch is never reached.
            if (dataBean.getGiftExhibitionUser() != null) {
                // Both user panels are hidden first so that a recycled row loses any panel from
                // its last binding. At most one panel is shown again below.
                mGuanmingUserRl2.setVisibility(View.GONE);//全站的背景
                mGuanmingUserRl.setVisibility(View.GONE);
                //冠名且用户id不存在的时候，角标显示冠名，否则不显示角标
                if (TextUtils.isEmpty(dataBean.getGiftExhibitionUser().getUserid())) {//角标
                    igl_corner_img_iv.setVisibility(View.VISIBLE);
                    igl_corner_img_iv.setImageResource(R.mipmap.ic_left_top_guanming_flag);
                } else {
                    igl_corner_img_iv.setVisibility(View.INVISIBLE);
                    //冠名的用户信息
                    mGuanmingUserRl.setVisibility(View.VISIBLE);
                    mGuanmingUserNameTv.setText(dataBean.getGiftExhibitionUser().getNickname());
                    // An Android TextView ellipsized as a marquee scrolls only while it is
                    // selected or focused. Setting selected starts the scroll if the layout uses
                    // marquee.
                    mGuanmingUserNameTv.setSelected(true);
                    ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getAvatarUrl(dataBean.getGiftExhibitionUser().getUserid(), dataBean.getGiftExhibitionUser().getUpdate_avatar_time()), mGuanmingUserIv, 0, 0);
                }
            } else if (dataBean.getGiftExhibitionUserWholeStation() != null) {
                mGuanmingUserRl2.setVisibility(View.GONE);//全站的背景
                mGuanmingUserRl.setVisibility(View.GONE);
                //全站
                if (TextUtils.isEmpty(dataBean.getGiftExhibitionUserWholeStation().getNickname())) {
                    igl_corner_img_iv.setVisibility(View.VISIBLE);
                    igl_corner_img_iv.setImageResource(R.mipmap.ic_left_top_guanming_flag_whole_station);
                } else {
                    igl_corner_img_iv.setVisibility(View.INVISIBLE);
                    //全站的用户信息
                    mGuanmingUserRl2.setVisibility(View.VISIBLE);
                    mGuanmingUserNameTv2.setText(dataBean.getGiftExhibitionUserWholeStation().getNickname());
                    mGuanmingUserNameTv2.setSelected(true);
                }
            }
        }
        //加锁状态
        if (locked) {
            mGiftLockIv.setVisibility(View.VISIBLE);
        } else {
            mGiftLockIv.setVisibility(View.GONE);

        }

        if (dataBean.isSelect()) {
            igl_select_grs.setVisibility(View.VISIBLE);
            igl_img_iv.startAnimation(createScaleAnimation());
        } else {

            // Clearing the animation stops a pulse carried over from a recycled, previously
            // selected row.
            igl_img_iv.clearAnimation();
            igl_select_grs.setVisibility(View.INVISIBLE);
        }

        igl_desc_tv.setText(dataBean.getName());

        //id = 0 时不显示价格
        if ("0".equals(dataBean.getId())) {
            igl_price_tv.setText(context.getString(R.string.s_larenqi));
            // The text colour is set in both branches. Otherwise a holder reused from an id-"0"
            // row would keep that colour on a normal price.
            igl_price_tv.setTextColor(getContext().getResources().getColor(R.color.color_F8E71C));
        } else {
            igl_price_tv.setText(dataBean.getPrice() + context.getString(R.string.s_diamond));
            igl_price_tv.setTextColor(getContext().getResources().getColor(R.color.white));
        }

        //加载图标
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(dataBean.getIcon()),
                igl_img_iv, 0, 0);

    }
}
