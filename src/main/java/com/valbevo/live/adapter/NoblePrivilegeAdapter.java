/*
 * Shows the noble privileges as icon and name cells and dims those above the viewer's level. Each
 * item carries a level, and convert compares it with the level given at construction.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.NoblePrivilegeItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoblePrivilegeAdapter extends BaseQuickAdapter<NoblePrivilegeItemBean, BaseViewHolder> {
    private Context context;
    /**
     * Set only in the constructor; items at or below it are drawn fully opaque.
     */
    private int currentLevel;

    public NoblePrivilegeAdapter(Context context, int layoutResId, @Nullable List<NoblePrivilegeItemBean> data, int currentLevel) {
        super(layoutResId, data);
        this.context = context;
        this.currentLevel = currentLevel;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NoblePrivilegeItemBean item) {
        if (item != null) {
            // img is an int, which Glide loads as a resource id rather than a URL.
            int img = item.getImg();
            helper.setText(R.id.tv_name, item.getName());
            Glide.with(context).load(img).into((ImageView) helper.getView(R.id.iv_img));
            int level = item.getLevel();
            TextView textView = (TextView) helper.getView(R.id.tv_name);
            ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
            // For example, with currentLevel 3, levels 1 to 3 show at alpha 1.0 and level 4 at
            // 0.3. Both branches set alpha, so a recycled cell does not keep the old value.
            if (level <= currentLevel) {
                textView.setAlpha(1.0f);
                imageView.setAlpha(1.0f);
            } else {
                textView.setAlpha(0.3f);
                imageView.setAlpha(0.3f);
            }
        }
    }
}
