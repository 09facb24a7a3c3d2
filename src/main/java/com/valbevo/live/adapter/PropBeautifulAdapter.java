/*
 * Binds store items, each showing an icon loaded from the item's icon URL and the item's name,
 * using the fixed layout item_prop_beautiful.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.PropStoreHomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PropBeautifulAdapter extends BaseQuickAdapter<PropStoreHomeBean.DataDTO.HaomaImgsDTO, BaseViewHolder> {
    private Context context;

    public PropBeautifulAdapter(Context context, @Nullable List<PropStoreHomeBean.DataDTO.HaomaImgsDTO> data) {
        super(R.layout.item_prop_beautiful, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PropStoreHomeBean.DataDTO.HaomaImgsDTO item) {
        // Null items are skipped, so a recycled row keeps its previous icon and name.
        if (item != null) {
            // The icon is passed straight to ImageLoader with 0 and the default head-picture
            // resource as the last two arguments.
            ImageLoader.getInstance().loadUrlResized(context, item.icon, (ImageView) helper.getView(R.id.iv_item_img),0, R.mipmap.default_head_pic_icon);
            helper.setText(R.id.tv_item_name, item.name);

        }
    }
}
