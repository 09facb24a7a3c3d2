/*
 * Shows level-perk tiles. The row height is derived from one third of the screen width minus 54 dp
 * and kept at a 134:107 height-to-width ratio. Layout positions 0 to 2 are fixed perk tiles whose
 * item data is ignored. From position 3 on, each row is a level gift box. The box's state comes
 * from comparing the user's rich level, read once at construction, with the item's level. Each
 * row's tag records that state: null for fixed tiles, 1 claimed, 0 claimable, -1 locked.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.MyLevelUserBean;
import com.valbevo.live.util.AppStateManager;

import lib.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyLevelAdapter2 extends BaseQuickAdapter<MyLevelUserBean.Data, BaseViewHolder> {
    private Context context;
    private final int userRichLevel;
    private final int itemHeight;

    public MyLevelAdapter2(Context context, int layoutResId, @Nullable List<MyLevelUserBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
        // The rich level is parsed once here, so a level gained later does not appear until a new
        // adapter is created. A non-numeric value makes parseInt throw.
        userRichLevel = Integer.parseInt(AppStateManager.getInstance().getUserInfo().getRichlevel());

        // Integer math, for example: a 1080 px screen at density 3 gives 54 dp = 162 px, so
        // itemWidth = (1080 - 162) / 3 = 306 and itemHeight = 306 * 134 / 107 = 383, truncated.
        int itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx(context, 54)) / 3;
        itemHeight = itemWidth * 134 / 107;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyLevelUserBean.Data item) {
        // The height is written into the row's existing layout params on every bind, so recycled
        // rows keep the computed size.
        helper.itemView.getLayoutParams().height = itemHeight;
        // 处理条目数据显示
        int layoutPosition = helper.getLayoutPosition();
        //(1) 内置的三个条目
        if (layoutPosition < 3) {
            TextView mBtnText = helper.getView(R.id.tv_item_receive);
            if (layoutPosition == 0) {
                helper.setText(R.id.tv_item_level, context.getString(R.string.s_zxdj_biaoqian));
                Glide.with(context).load(R.mipmap.img_mylevel_item_1).into((ImageView) helper.getView(R.id.iv_item_img));
            }
            if (layoutPosition == 1) {
                helper.setText(R.id.tv_item_level, context.getString(R.string.s_djpm_kaoqian));
                Glide.with(context).load(R.mipmap.img_mylevel_item_2).into((ImageView) helper.getView(R.id.iv_item_img));
            }
            if (layoutPosition == 2) {
                helper.setText(R.id.tv_item_level, context.getString(R.string.s_video_lianmai));
                Glide.with(context).load(R.mipmap.img_mylevel_item_3).into((ImageView) helper.getView(R.id.iv_item_img));
            }
            // All three fixed tiles share the same button text, grey colour and no background,
            // with both lock views hidden.
            mBtnText.setText(context.getString(R.string.s_yj_youxiao));
            mBtnText.setTextColor(Color.parseColor("#919199"));
            mBtnText.setBackground(null);
            helper.getView(R.id.iv_item_lock).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_lock_bg).setVisibility(View.GONE);
            // A null tag marks a fixed tile, so code reading the tag can tell it apart from gift
            // rows.
            helper.itemView.setTag(null);
        } else {
            //(2) 等级礼包条目
            String isOpen = item.getIs_open(); //"1"===领取过
            // The item's level is parsed to an int. A user at rich level 12 sees a level-10 box as
            // unlocked and a level-15 box as locked.
            int cLevel = Integer.parseInt(item.getLevel());
            ImageView imgLock = (ImageView) helper.getView(R.id.iv_item_lock);
            TextView mBtnText = helper.getView(R.id.tv_item_receive);
            ImageView imgLockBg = (ImageView) helper.getView(R.id.iv_item_lock_bg);

            helper.setText(R.id.tv_item_level, "LV." + cLevel);
            //判断用户当前等级 是否达到礼包等级
            if (userRichLevel >= cLevel) {
                // Only the exact string "1" counts as claimed. Null or any other value falls to
                // the claimable branch.
                if ("1".equals(isOpen)) {
                    //已领取
                    Glide.with(context).load(R.mipmap.img_mylevel_box_open).into((ImageView) helper.getView(R.id.iv_item_img));
                    mBtnText.setText(context.getString(R.string.s_yilingqu));
                    mBtnText.setTextColor(Color.parseColor("#B8AC87"));
                    mBtnText.setBackground(context.getResources().getDrawable(R.drawable.shape_my_level_item_bg_2));
                    helper.itemView.setTag(1);
                } else {
                    //未领取
                    Glide.with(context).load(R.mipmap.img_mylevel_box_off).into((ImageView) helper.getView(R.id.iv_item_img));
                    mBtnText.setText(context.getString(R.string.s_lingqu));
                    mBtnText.setTextColor(Color.parseColor("#FFFFFF"));
                    mBtnText.setBackground(context.getResources().getDrawable(R.drawable.shape_my_level_item_bg_1));
                    helper.itemView.setTag(0);
                }
                // Both unlocked states hide the lock overlays, because a recycled row may still
                // show them from an earlier locked bind.
                imgLock.setVisibility(View.GONE);
                imgLockBg.setVisibility(View.GONE);
            } else {

                //等级未达到，未解锁
                Glide.with(context).load(R.mipmap.img_mylevel_box_off).into((ImageView) helper.getView(R.id.iv_item_img));
                mBtnText.setText(context.getString(R.string.s_daijiesuo));
                mBtnText.setTextColor(Color.parseColor("#FFFFFF"));
                mBtnText.setBackground(context.getResources().getDrawable(R.drawable.shape_my_level_item_bg_1));
                imgLock.setVisibility(View.VISIBLE);
                imgLockBg.setVisibility(View.VISIBLE);
                // Tag -1 marks a box that the user's level has not yet reached.
                helper.itemView.setTag(-1);
            }
        }
    }
}
