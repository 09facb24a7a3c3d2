/*
 * Lists group members in a paged list: nickname, registration time as given, "ID:" plus the user
 * number, and an avatar built from the userid. The constructor's Context is used only for image
 * loading.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RecordStarMyGroupBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecordStarMyGroupAdapter extends BaseQuickAdapter<RecordStarMyGroupBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
 /**
  * Caller-supplied Context passed to ImageLoader on every bind.
  */
 private Context context;
    public RecordStarMyGroupAdapter(Context context, int layoutResId, @Nullable List<RecordStarMyGroupBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RecordStarMyGroupBean.DataDTO bean) {
        // A null bean leaves the row's views as they were.
        if (bean!=null){

            holder.setText(R.id.tv_name,bean.getNickname());
            holder.setText(R.id.tv_time,bean.getRegtime());
            // Shows the user number after an "ID:" prefix, so number 88 reads "ID:88".
            holder.setText(R.id.tv_id,"ID:"+bean.getUsernumber());

            // The avatar URL is built with a null update time; resource arguments are 0 and
            // default_head_pic_icon.
            ImageLoader.getInstance().loadUrlResized(context
                    , ApiUrls.getAvatarUrl(bean.getUserid(), null)
                    , (ImageView) holder.getView(R.id.civ_avatar), 0, R.mipmap.default_head_pic_icon);
        }
    }
}
