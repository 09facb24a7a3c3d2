/*
 * Binds each gift entry of a first-pay option to a cell with the gift image and a caption made of
 * the gift name and its number of days.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FirstPayBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FirstPayGiftAdapter2 extends BaseQuickAdapter<FirstPayBean.DataDTO.ListDTO, BaseViewHolder> {

    private Context context;

    public FirstPayGiftAdapter2(Context context, int layoutResId, @Nullable List<FirstPayBean.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FirstPayBean.DataDTO.ListDTO bean) {
        if (bean != null) {

            ImageView imageView = baseViewHolder.getView(R.id.iv_item_gift);
            TextView text = baseViewHolder.getView(R.id.tv_item_time);

            // The image URL is passed as given, without going through getStaticUrl.
            ImageLoader.getInstance().loadUrlResized(context, bean.getImg(), imageView, 0, 0);

            // The caption joins name and days with an asterisk; a name "Badge" with days 7 shows
            // "Badge*7".
            text.setText(bean.getName() + "*" + bean.getDays());
        }
    }
}
