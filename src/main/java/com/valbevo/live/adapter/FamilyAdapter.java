/*
 * Shows one rounded image per family member, built from the member's user id; no other row content
 * is bound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FamilyAdapter extends BaseQuickAdapter<FamilyBean.DataBean, BaseViewHolder> {


    private Context context;

    public FamilyAdapter(Context context, int layoutResId, @Nullable List<FamilyBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, FamilyBean.DataBean mt) {
        // The avatar URL is built from the user id alone, with null as the second argument. The
        // loader gets 0 and default_occupy_bitmap as its resource arguments and 8 as its last.
        ImageLoader.getInstance().loadRoundedUrl(context, ApiUrls.getAvatarUrl(mt.getUserid(), null), (ImageView) helper.getView(R.id.iv_family), 0, R.mipmap.default_occupy_bitmap, 8);

    }
}
