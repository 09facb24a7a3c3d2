/*
 * Binds each notice to a row: sender avatar and nickname, creation time, a fixed description
 * chosen by notice type, and, for types other than "13", the reply content. The photo view is
 * hidden for every entry. Paging comes from LoadMoreModule.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.MessageNoticeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MessageNoticeAdapter extends BaseQuickAdapter<MessageNoticeBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public MessageNoticeAdapter(Context context, int layoutResId, @Nullable List<MessageNoticeBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageNoticeBean.Data data) {
        // f_avatar is passed to the loader as is, not built through ApiUrls.
        String f_avatar = data.getF_avatar();
        // An empty avatar skips the load and clears civ_img and its pending load, so a recycled row shows no earlier picture.
        if (!TextUtils.isEmpty(f_avatar)) {
            ImageLoader.getInstance().loadImageResized(context, f_avatar, (ImageView) helper.getView(R.id.civ_img), 0, 0);
        } else {
            Glide.with(context).clear((ImageView) helper.getView(R.id.civ_img));
            ((ImageView) helper.getView(R.id.civ_img)).setImageDrawable(null);
        }
        helper.setText(R.id.tv_name, data.getF_nickname());
        helper.setText(R.id.tv_time, data.getCreateTime());
        helper.setText(R.id.tv_des, data.getDesc());
        // Type "13" always hides tv_content. Other types show r_content there when it is non-empty.
        if ("13".equals(data.getType())){
            helper.getView(lib.wheelview.R.id.tv_content).setVisibility(View.GONE);
            // Type "13" sets text_zlnddt as the description. Every other type sets text_pllnddt.
            helper.setText(R.id.tv_des, context.getResources().getString(R.string.text_zlnddt));
        }else {
            helper.getView(lib.wheelview.R.id.tv_content).setVisibility(TextUtils.isEmpty(data.getR_content())?View.GONE:View.VISIBLE);
            // r_content is set even when it is empty, in which case the view is already GONE.
            helper.setText(lib.wheelview.R.id.tv_content, data.getR_content());
            helper.setText(R.id.tv_des, context.getResources().getString(R.string.text_pllnddt));
        }

        String path = data.getPath();
        // iv_photo is hidden for every notice.
        helper.getView(R.id.iv_photo).setVisibility(View.GONE);
    }
}
