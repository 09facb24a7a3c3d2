/*
 * Binds one MicApplyBean per row: the requester's nickname, the avatar, and a description chosen
 * by lianmai_type. A value of "1" selects the voice text and "2" the video text.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_bean.MicApplyBean;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MicApplyAdapter extends BaseQuickAdapter<MicApplyBean, BaseViewHolder> {
    private Context context;


    public MicApplyAdapter(Context context, int layoutResId, @Nullable List<MicApplyBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MicApplyBean mb) {
        // A null entry leaves the row's views exactly as they were.
        if (null != mb) {
            TextView tvName = baseViewHolder.getView(R.id.tv_item_name);
            CircleImageView headImg = baseViewHolder.getView(R.id.civ_avatar);
            TextView tvDes = baseViewHolder.getView(R.id.tv_item_des);
            tvName.setText(mb.fNickname);

            // 加载头像
            String url = ApiUrls.getAvatarUrl(mb.fUserid, null);
            // No avatar time is available here, so null goes to getAvatarUrl, and the default head
            // image is passed for both trailing loader arguments.
            ImageLoader.getInstance().loadUrlResized(context, url, headImg, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);

            // Only "1" and "2" set the description; any other value leaves tv_item_des showing its
            // earlier text.
            if ("1".equals(mb.lianmai_type)) {
                //voice
                tvDes.setText(context.getString(R.string.s_apply_voice_lianmai_with_you));

            } else if ("2".equals(mb.lianmai_type)) {
                //video
                tvDes.setText(context.getString(R.string.s_apply_video_lianmai_with_you));
            }


        }
    }

}
