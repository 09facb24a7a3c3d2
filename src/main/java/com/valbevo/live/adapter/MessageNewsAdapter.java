/*
 * Binds each news message to a row with its time, title, an optional top image, an optional look
 * hint and an optional description. Each optional view is hidden when its field is empty and shown
 * otherwise. Because both branches set visibility, a recycled row does not keep an earlier row's
 * state. Paging comes from LoadMoreModule.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.MessageNewsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MessageNewsAdapter extends BaseQuickAdapter<MessageNewsBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public MessageNewsAdapter(Context context, int layoutResId, @Nullable List<MessageNewsBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageNewsBean.Data item) {
        ImageView ivTop = helper.getView(R.id.iv_top);
        TextView tvLook = helper.getView(R.id.tv_look);
        // tv_content and tv_title are looked up through lib.wheelview.R ids, so those ids must
        // exist in the row layout.
        TextView tvContent = helper.getView(lib.wheelview.R.id.tv_content);

        helper.setText(R.id.tv_time,item.getTime());
        helper.setText(lib.wheelview.R.id.tv_title,item.getTitle());

        String icon = item.getIcon();
        if(TextUtils.isEmpty(icon)){
            ivTop.setVisibility(View.GONE);
        }else{
            ivTop.setVisibility(View.VISIBLE);
            // default_occupy_bitmap fills both drawable slots of the load.
            ImageLoader.getInstance().loadUrlResized(context,icon,ivTop, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap);
        }
        // Only visibility depends on url; no click handling is attached here.
        if(TextUtils.isEmpty(item.getUrl())){
            tvLook.setVisibility(View.GONE);
        }else{
            tvLook.setVisibility(View.VISIBLE);
        }
        String desc = item.getDesc();
        // An empty desc hides tv_content without clearing its text. A non-empty desc sets the text
        // and shows the view.
        if(TextUtils.isEmpty(desc)){
            tvContent.setVisibility(View.GONE);
        }else{
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(desc);
        }
    }
}
