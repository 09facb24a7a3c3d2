/*
 * Lists red packet entries with the sender's avatar, a title, a time and a prize amount. A title
 * made of space-separated words is rendered as HTML, with its first two words in two different
 * fixed colours. The refund text and the icon view are hidden and the avatar is shown, so this
 * adapter uses the avatar variant of its row.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.RedPacketBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RedPacketAdapter extends BaseQuickAdapter<RedPacketBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public RedPacketAdapter(Context context, int layoutResId, @Nullable List<RedPacketBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RedPacketBean redPacketBean) {
        if (!StringUtils.isNullOrEmpty(redPacketBean.getTitle())) {
            // The title is split on single spaces. "A B" shows A and B in separate colours, while
            // "A B C" shows only A and B and drops the rest. A one-word title is shown as it is,
            // and a null or empty title clears the text.
            String[] split = redPacketBean.getTitle().split(" ");
            if (split.length > 1) {
                helper.setText(R.id.tv_name, Html.fromHtml("<font color=#FE2756>" + split[0] + "</font>  <font color=#242433>" + split[
                        1] + "</font>"));
            } else {
                helper.setText(R.id.tv_name, redPacketBean.getTitle());
            }
        } else {
            helper.setText(R.id.tv_name, "");
        }
        helper.setText(R.id.tv_time, redPacketBean.getTime_fmt());
        helper.setText(R.id.tv_diamonds, redPacketBean.getPrize());
        ((TextView) helper.getView(R.id.tv_refund)).setVisibility(View.GONE);
        helper.getView(R.id.iv_img).setVisibility(View.GONE);
        ImageView imageView = helper.getView(R.id.civ_avatar);
        imageView.setVisibility(View.VISIBLE);
        // The avatar URL is built with a null update time, using only the user id. The default
        // head icon serves as both the placeholder and the error image.
        ImageLoader.getInstance().loadImageResized(context,
                ApiUrls.getAvatarUrl(redPacketBean.getUserid(), null), imageView,
                R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);

    }
}
