/*
 * Lists number items with their price, highlighting the search keyword inside each number when one
 * is set. The keyword is read at bind time, so a change only shows on rows after they are rebound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.util.SpannableTextBuilder;

import java.util.List;

@Deprecated
public class HaomaAdapter extends BaseQuickAdapter<LiangDataBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private String keyword;
    private Context context;

    public HaomaAdapter(Context context,@Nullable List<LiangDataBean> data) {
        super(R.layout.item_haoma, data);
        this.context = context;
    }

    /**
     * Only rows bound after this call use the new keyword; it does not notify the adapter.
     */
    public void setKeyword(String keyWord) {
        this.keyword = keyWord;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiangDataBean item) {
        // A non-empty keyword marks its matches inside haoma through SpannableTextBuilder, while
        // an empty or null keyword shows the plain number in the default color.
        if (!TextUtils.isEmpty(keyword)) {
            SpannableTextBuilder builder = new SpannableTextBuilder(getContext());
            builder.highlight(item.haoma,keyword,R.color.common_ff3939);
            helper.setText(R.id.tv_haoma, builder.build());
        }else {
            helper.setTextColor(R.id.tv_haoma, Color.parseColor("#494957"));
            helper.setText(R.id.tv_haoma,item.haoma);
        }
        // Builds the price line by putting the currency sign before the price and appending the
        // unit string.
        helper.setText(R.id.tv_item_price,   "￥" + item.price + context.getString(R.string.s_zuan));
    }
}
