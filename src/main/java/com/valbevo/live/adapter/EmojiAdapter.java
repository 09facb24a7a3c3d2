/*
 * Binds emoji entries to rows by loading each entry's img URL into the row's emoji_iv view through
 * the shared ImageLoader.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.EmojiBean;

import java.util.List;

import v2.ItemClickListener;

public class EmojiAdapter extends BaseQuickAdapter<EmojiBean.DataBean.ListBean, BaseViewHolder>
{
    protected Context context;
    private ItemClickListener itemClickListener;
    /**
     * The context is kept so convert can pass it to the image loader.
     */
    public EmojiAdapter(int   layoutResId, @Nullable List<EmojiBean.DataBean.ListBean> data,Context context,ItemClickListener itemClickInterfaces )
    {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener=itemClickInterfaces;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiBean.DataBean.ListBean dataBean)
    {
        ImageView emoji_iv = helper.getView(R.id.emoji_iv);
        // The img value goes to the loader unchanged. No host is added here, unlike
        // EditorialGroupAdapter, which passes its icon through UrlUtils.withHost.
        ImageLoader.getInstance().loadUrlResized(context, dataBean.getImg(), emoji_iv, 0, 0);
    }
}
