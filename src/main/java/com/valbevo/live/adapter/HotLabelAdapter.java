/*
 * Shows hot category labels as fixed-width cells, each with a name and an icon. The constructor
 * computes one cell width from the screen width. convert then forces that width onto every row's
 * root view before it binds the category name. The icon path goes through UrlUtils.withHost before
 * it is loaded.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.live.HotLabelBean;
import com.valbevo.live.util.UrlUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
public class HotLabelAdapter extends BaseQuickAdapter<HotLabelBean.DataBean, BaseViewHolder> {


    private Context context;

    /**
     * All cells share this width. It is computed once in the constructor, so it reflects the
     * screen width at the time the adapter was built.
     */
    private final int itemWidth;

    public HotLabelAdapter(Context context, int layoutResId, @Nullable List<HotLabelBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;

        // A 5dp margin on each side is subtracted. For example, on a 1080px screen at 3x density,
        // spaceX is 30, and the width is (1080 - 30) * 2 / 11 = 2100 / 11 = 190 after integer
        // division.
        int spaceX = CommonUtils.dpToPx(context, 5.0F) * 2;

        //屏幕宽度减去左右边距 *2/11
        itemWidth = (ScreenUtils.getScreenWidth() - spaceX) * 2 / 11;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HotLabelBean.DataBean dataBean) {
        View layoutView = helper.itemView;
        // The layout params object is changed in place, which overrides whatever width the item
        // layout declares.
        layoutView.getLayoutParams().width = itemWidth;  //设置item的宽度

        helper.setText(R.id.tv_name, dataBean.getCatename());
        ImageView imageView = helper.getView(R.id.iv_icon);
        ImageLoader.getInstance().loadImageResized(context, UrlUtils.withHost(dataBean.getIcon()), imageView, 0, 0);
    }
}
