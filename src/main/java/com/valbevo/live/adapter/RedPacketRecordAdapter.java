/*
 * Binds red-packet record rows: the user's nickname, shortened when long, their avatar, and the
 * prize. The prize is either a diamond count as text or a prize image, depending on the record's
 * type.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RedPacketRecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RedPacketRecordAdapter extends BaseQuickAdapter<RedPacketRecordBean, BaseViewHolder> {


    private Context context;

    public RedPacketRecordAdapter(Context context, int layoutResId, @Nullable List<RedPacketRecordBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RedPacketRecordBean recordBean) {
        // Names longer than 8 characters are cut to their first 7 plus "...". For example, a
        // 9-character name shows 7 characters and the ellipsis, while an 8-character name shows
        // unchanged.
        if (recordBean.getNickanme().length() > 8){
            helper.setText(R.id.tv_username, recordBean.getNickanme().substring(0, 7)+"...");
        } else {
            helper.setText(R.id.tv_username, recordBean.getNickanme());
        }

        ImageView civ_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_gift_name = helper.getView(R.id.tv_gift_name);
        ImageView iv_gift_img = helper.getView(R.id.iv_gift_img);

        ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getAvatarUrl(recordBean.getUserid(), ""), civ_avatar, R.mipmap.default_occupy_bitmap,R.mipmap.default_occupy_bitmap);
        // Type "1" shows Zj_num followed by the s_diamond string and hides the image. Any other
        // type, including null, loads Zj_icon into the image and hides the text. Both branches set
        // both views' visibility, so reused rows never show both.
        if ("1".equals(recordBean.getType())) {
            helper.setText(R.id.tv_gift_name, recordBean.getZj_num()+context.getString(R.string.s_diamond));
            tv_gift_name.setVisibility(View.VISIBLE);
            iv_gift_img.setVisibility(View.GONE);

        } else {
            ImageLoader.getInstance().loadUrlResized(context, recordBean.getZj_icon(), iv_gift_img, 0, 0);
            tv_gift_name.setVisibility(View.GONE);
            iv_gift_img.setVisibility(View.VISIBLE);
        }
    }
}
