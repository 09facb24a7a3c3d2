/*
 * Shows a list of PasterBean TuanBean entries, loading each entry's image into the iv_paster view
 * of whatever row layout the caller passes to the constructor.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.PasterBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PasterListAdapter extends BaseQuickAdapter<PasterBean.DataBean.TuanBean, BaseViewHolder> {

    private Context context;

    public PasterListAdapter(Context context, int layoutResId, @Nullable List<PasterBean.DataBean.TuanBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PasterBean.DataBean.TuanBean dataBean) {
        // The layout given to the constructor must contain an ImageView with id iv_paster; the
        // image is loaded resized, with default_occupy_bitmap passed as the last resource
        // argument.
        ImageLoader.getInstance().loadUrlResized(context, dataBean.getImg(),(ImageView) baseViewHolder.getView(R.id.iv_paster), 0,R.mipmap.default_occupy_bitmap);
    }

}
