/*
 * Binds each verification entry to a list row: its title, label and icon, plus a tv_go badge whose
 * look depends on the entry's status. convert runs for every row the list shows. Holders are
 * recycled, so each status branch sets text, background, text color, compound drawables, their
 * padding and the view padding together, and no styling carries over from a row bound earlier.
 * Statuses 0 and 2 show a padded pill with no icons. Statuses 1 and -1 show colored text between a
 * start icon and an end arrow, with no background.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.valbevo.live.bean.AuthenticationCenterBean;

import java.util.List;

import lib.wheelview.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * R here is lib.wheelview.R, which is why tv_title resolves through it. All other ids are written
 * with com.valbevo.live.R in full.
 */
public class AuthenticationCenterAdapter extends BaseQuickAdapter<AuthenticationCenterBean.DataDTO, BaseViewHolder> {
    /**
     * Kept from the constructor and used for strings, drawables, dp conversion and image loading
     * while binding.
     */
    private Context context;

    public AuthenticationCenterAdapter(Context context, int layoutResId, @Nullable List<AuthenticationCenterBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * A null item leaves the whole row as it was, and any status other than 0, 1, 2 or -1 leaves
     * tv_go as it was.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, AuthenticationCenterBean.DataDTO item) {
        if (item != null) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(com.valbevo.live.R.id.tv_des, item.getLabel());
            ImageLoader.getInstance().loadUrlResized(context, item.getIcon(), (ImageView) helper.getView(com.valbevo.live.R.id.iv_img), 0, com.valbevo.live.R.mipmap.default_head_pic_icon);

            int status = item.getStatus();
            TextView tvGo = (TextView) helper.getView(com.valbevo.live.R.id.tv_go);
            if (status == 0) {
                tvGo.setText(context.getString(com.valbevo.live.R.string.s_goto_authentication));
                tvGo.setBackground(context.getResources().getDrawable(com.valbevo.live.R.drawable.shape_fff5f6fa_r14));
                tvGo.setTextColor(Color.parseColor("#ff5c5c66"));
                tvGo.setCompoundDrawables(null, null, null, null);
                tvGo.setCompoundDrawablePadding(0);
                // 14 dp on each side, converted to pixels for this context, gives the pill its
                // horizontal room; the icon states below set it back to 0.
                tvGo.setPadding(ScreenUtils.dip2px(14.0F, context), 0, ScreenUtils.dip2px(14.0F, context), 0);

            } else if (1 == status) {//已通过
                tvGo.setText(context.getString(com.valbevo.live.R.string.s_has_authentication));
                tvGo.setBackground(null);
                tvGo.setTextColor(Color.parseColor("#ff00ccb4"));
                Drawable drawableStart = context.getResources().getDrawable(com.valbevo.live.R.mipmap.img_ver_center_yes);
                Drawable drawableEnd = context.getResources().getDrawable(com.valbevo.live.R.mipmap.icon_arrow);
                // setCompoundDrawables draws each drawable at its bounds, so without setBounds the
                // icons would have empty bounds and would not appear.
                drawableStart.setBounds(0, 0, drawableStart.getMinimumWidth(), drawableStart.getMinimumHeight());  // 调整 Drawable 的大小
                drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());  // 调整 Drawable 的大小
                tvGo.setCompoundDrawables(drawableStart, null, drawableEnd, null);
                // A gap of 5 pixels, not dp, between the text and each icon.
                tvGo.setCompoundDrawablePadding(5);
                tvGo.setPadding(0, 0, 0, 0);
            } else if (2 == status) {//审核中
                tvGo.setText(context.getString(com.valbevo.live.R.string.s_examine_ing));
                // Same pill style as status 0; only the text differs.
                tvGo.setBackground(context.getResources().getDrawable(com.valbevo.live.R.drawable.shape_fff5f6fa_r14));
                tvGo.setTextColor(Color.parseColor("#ff5c5c66"));
                tvGo.setCompoundDrawables(null, null, null, null);
                tvGo.setCompoundDrawablePadding(0);
                tvGo.setPadding(ScreenUtils.dip2px(14.0F, context), 0, ScreenUtils.dip2px(14.0F, context), 0);

            } else if (-1 == status) {//不通过
                tvGo.setText(context.getString(com.valbevo.live.R.string.s_authentication_fail));
                tvGo.setBackground(null);
                tvGo.setTextColor(Color.parseColor("#fffe586b"));
                // Same layout as status 1, with a different start icon and text color.
                Drawable drawableStart = context.getResources().getDrawable(com.valbevo.live.R.mipmap.img_ver_center_no);
                Drawable drawableEnd = context.getResources().getDrawable(com.valbevo.live.R.mipmap.icon_arrow);
                drawableStart.setBounds(0, 0, drawableStart.getMinimumWidth(), drawableStart.getMinimumHeight());  // 调整 Drawable 的大小
                drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());  // 调整 Drawable 的大小
                tvGo.setCompoundDrawables(drawableStart, null, drawableEnd, null);
                tvGo.setCompoundDrawablePadding(5);
                tvGo.setPadding(0, 0, 0, 0);
            }
        }
    }
}
