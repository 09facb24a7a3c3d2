/*
 * Sizes each cell from the screen width and fills it either as a fixed feature tile or as a level
 * box. Each box compares the row's level with the user's star level, which is read once at
 * construction. Each bind sets the image, label, receive text and its colors, the lock and cover
 * overlays, and a tag on the item view. The tag holds the cell's state: null for a feature tile, 1
 * for an opened box, 0 for a reached but unopened box and -1 for a locked box.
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

/**
 * Level reward grid. The first three rows are fixed feature tiles chosen by position. Every later
 * row is a level box whose state depends on the current user's star level.
 */
public class MyLevelAdapter extends BaseQuickAdapter<MyLevelUserBean.Data, BaseViewHolder> {


    private final int itemHeight;
    private Context context;
    private final int starLevel;


    public MyLevelAdapter(Context context, int layoutResId, @Nullable List<MyLevelUserBean.Data> data) {
        super(layoutResId, data);
        this.context = context;

        String starlevel = AppStateManager.getInstance().getUserInfo().getStarlevel();
        // The star level must be a decimal integer string or parseInt throws. It is captured only
        // once, so a level change needs a new adapter.
        starLevel = Integer.parseInt(starlevel);

        int i = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 54);
        // The width less 54dp is split into three columns and scaled by 134/107. At 1080px and
        // density 3, (1080 - 162) / 3 = 306, and 306 * 134 / 107 = 383.
        itemHeight = i / 3 * 134 / 107;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyLevelUserBean.Data md) {
        helper.itemView.getLayoutParams().height = itemHeight;
        // The layout position, not the data, decides the tile kind, so md is ignored for the first
        // three rows.
        final int position = helper.getLayoutPosition();
        if (position < 3) {
            TextView tv_item_receive = helper.getView(R.id.tv_item_receive);

            if (position == 0) {
                helper.setText(R.id.tv_item_level, context.getString(R.string.s_zxdj_biaoqian));
                Glide.with(context).load(R.mipmap.img_mylevel_item_1).into((ImageView) helper.getView(R.id.iv_item_img));
            }
            if (position == 1) {
                helper.setText(R.id.tv_item_level, context.getString(R.string.s_djpm_kaoqian));
                Glide.with(context).load(R.mipmap.img_mylevel_item_2).into((ImageView) helper.getView(R.id.iv_item_img));
            }
            if (position == 2) {
                helper.setText(R.id.tv_item_level, context.getString(R.string.s_video_lianmai));
                Glide.with(context).load(R.mipmap.img_mylevel_item_3).into((ImageView) helper.getView(R.id.iv_item_img));
            }

            // Every feature tile gets the same grey text, no background, no lock and no cover. Its
            // tag is cleared so it carries no box state from a recycled box.
            tv_item_receive.setText(context.getString(R.string.s_yj_youxiao));
            tv_item_receive.setTextColor(Color.parseColor("#919199"));
            tv_item_receive.setBackground(null);
            helper.getView(R.id.iv_item_lock).setVisibility(View.GONE);
            helper.getView(R.id.iv_coverbox_img).setVisibility(View.GONE);
            helper.itemView.setTag(null);




        } else {

            String is_open = md.getIs_open();
            // The level must be a decimal integer string; it is parsed again on every bind.
            int mdLevel = Integer.parseInt(md.getLevel());

            ImageView iv_item_lock = helper.getView(R.id.iv_item_lock);
            TextView tv_item_receive = helper.getView(R.id.tv_item_receive);
            ImageView iv_coverbox_img = helper.getView(R.id.iv_coverbox_img);
            helper.setText(R.id.tv_item_level, "LV." + mdLevel);
            // A box at the user's own level is reached and can be claimed.
            if (starLevel >= mdLevel) {
                // A reached box with is_open "1" shows the open image and gets tag 1; any other
                // is_open value, null included, shows the closed image and gets tag 0.
                if ("1".equals(is_open)) {
                    Glide.with(context).load(R.mipmap.img_mylevel_box_open).into((ImageView) helper.getView(R.id.iv_item_img));
                    tv_item_receive.setText(context.getString(R.string.s_yilingqu));
                    tv_item_receive.setTextColor(Color.parseColor("#B8AC87"));
                    tv_item_receive.setBackground(context.getResources().getDrawable(R.drawable.shape_my_level_item_bg_2));

                    helper.itemView.setTag(1);
                } else {
                    Glide.with(context).load(R.mipmap.img_mylevel_box_off).into((ImageView) helper.getView(R.id.iv_item_img));
                    tv_item_receive.setText(context.getString(R.string.s_lingqu));
                    tv_item_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_item_receive.setBackground(context.getResources().getDrawable(R.drawable.shape_my_level_item_bg_1));

                    helper.itemView.setTag(0);
                }
                iv_item_lock.setVisibility(View.GONE);
                iv_coverbox_img.setVisibility(View.GONE);
            } else {
                // Star level 4 with box level 5 lands here: the closed image with lock and cover
                // overlays, and tag -1.
                Glide.with(context).load(R.mipmap.img_mylevel_box_off).into((ImageView) helper.getView(R.id.iv_item_img));
                tv_item_receive.setText(context.getString(R.string.s_daijiesuo));
                tv_item_receive.setTextColor(Color.parseColor("#FFFFFF"));
                tv_item_receive.setBackground(context.getResources().getDrawable(R.drawable.shape_my_level_item_bg_1));

                iv_item_lock.setVisibility(View.VISIBLE);
                iv_coverbox_img.setVisibility(View.VISIBLE);
                helper.itemView.setTag(-1);
            }
        }


    }
}
