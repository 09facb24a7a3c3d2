/*
 * Binds each red-packet gift option to a row with its name and its image, loaded from giftimage as
 * given.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RedPacketConfigBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RedPacketGiftAdapter extends BaseQuickAdapter<RedPacketConfigBean.GiftBean, BaseViewHolder>{
    private Context context;

    public RedPacketGiftAdapter(Context context, int layoutResId, @Nullable List<RedPacketConfigBean.GiftBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Binding only sets the name and loads the image, with 0 in both drawable slots. No state is
     * kept between rows.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, RedPacketConfigBean.GiftBean item) {
        helper.setText(R.id.tv_gift_name,item.getGiftname());
        ImageView imageView=helper.getView(R.id.iv_gift_img);
        ImageLoader.getInstance().loadUrlResized(context,item.getGiftimage(),imageView,0,0);
    }
}
