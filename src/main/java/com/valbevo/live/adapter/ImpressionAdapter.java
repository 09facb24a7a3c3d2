/*
 * Shows impression tags as tappable labels whose selected state lives in each data item's ischoose
 * string. convert sets the label text and style, then installs a click listener. A click flips
 * ischoose between "1" and "0" and restyles the same view. Because the state is stored on the item
 * rather than on the view, a selection survives scrolling and rebinding.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.ImpressionAddBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 印象
 */
public class ImpressionAdapter extends BaseQuickAdapter<ImpressionAddBean.Data, BaseViewHolder> {

    /**
     * 是否选中
     */
    private boolean isSelected = false;

    private Context context;

    public ImpressionAdapter(Context context, int layoutResId, @Nullable List<ImpressionAddBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ImpressionAddBean.Data item) {

        TextView tvImpressionText = helper.getView(R.id.tv_impression_text);
        tvImpressionText.setText(item.getName());

        updateStyle(item, tvImpressionText);

            // A fresh listener replaces the recycled view's previous one on each bind, so a tap
            // always acts on the item currently bound to that view.
            tvImpressionText.setOnClickListener(v -> {
                toggleSelection(item,tvImpressionText,v);
            });

    }

    private void toggleSelection(ImpressionAddBean.Data item,TextView tvImpressionText,View v) {
        // 切换选中状态
        if("1".equals(item.getIschoose())){
            item.setIschoose("0");
        }else{
            item.setIschoose("1");
        }
        // 更新样式
        updateStyle(item,tvImpressionText);
    }

    /**
     * Both bind and toggle style the label only through this method, so background and text colour
     * always agree with ischoose.
     */
    private void updateStyle(ImpressionAddBean.Data item,TextView textView) {
       if("1".equals(item.getIschoose())){
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_8744ff_yuan_r18));
        }else{
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_yuan_r18));
        }
        textView.setTextColor(Color.parseColor("1".equals(item.getIschoose()) ? "#ffffff" : "#cccccc"));
    }
}
