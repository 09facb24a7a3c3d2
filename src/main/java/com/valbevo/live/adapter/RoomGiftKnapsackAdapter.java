/*
 * Binds backpack gift entries in the room gift panel. A selected entry shows a highlight frame and
 * a pulsing scale animation on its image. Each row also shows the quantity, an optional expiry
 * label, the item's name, its price with a diamond suffix, and its icon. Selection is read from
 * each bean's isSelect flag, so changing the selection means updating the beans and notifying the
 * adapter so that rows rebind.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.view.GradientRoundSquare;

import java.util.List;

import v2.ItemClickListener;

public class RoomGiftKnapsackAdapter extends BaseQuickAdapter<RoomGiftKnapsackBean, BaseViewHolder> {
    protected Context context;
    private ItemClickListener itemClickListener;

    public RoomGiftKnapsackAdapter(int layoutResId, @Nullable List<RoomGiftKnapsackBean> data,
                                   Context context, ItemClickListener itemClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns a fresh animation on each call, so rows never share one instance. It scales from 1.0
     * to 0.7 around the view's centre over 1000ms, then reverses, and repeats without end, so the
     * image keeps shrinking and growing back.
     */
    public static ScaleAnimation createScaleAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomGiftKnapsackBean dataBean) {
        GradientRoundSquare igl_select_grs = helper.getView(R.id.igl_select_grs);
        ImageView igl_img_iv = helper.getView(R.id.igl_img_iv);
        TextView igl_count_tv = helper.getView(R.id.igl_count_tv);
        TextView igl_day_tv = helper.getView(R.id.igl_day_tv);
        TextView igl_desc_tv = helper.getView(R.id.igl_desc_tv);
        TextView igl_price_tv = helper.getView(R.id.igl_price_tv);

        // The else branch clears the animation because a recycled holder may still be pulsing from
        // an earlier selected row.
        if (dataBean.isSelect()) {
            igl_select_grs.setVisibility(View.VISIBLE);
            igl_img_iv.startAnimation(createScaleAnimation());
        } else {
            // INVISIBLE keeps the frame's space, so toggling selection does not shift the row's
            // layout.
            igl_select_grs.setVisibility(View.INVISIBLE);
            igl_img_iv.clearAnimation();
        }
        igl_count_tv.setText("x" + dataBean.getItem_num());
        String exp_time = dataBean.getExp_time();
        // TextUtils.isEmpty treats null and "" alike. Either one hides the expiry label with GONE,
        // which also removes its space.
        if (TextUtils.isEmpty(exp_time)) {
            igl_day_tv.setVisibility(View.GONE);
        } else {
            igl_day_tv.setText(exp_time);
            igl_day_tv.setVisibility(View.VISIBLE);
        }
        // The nested item is read without a null check, so every entry must carry one.
        RoomGiftKnapsackBean.ItemBean item = dataBean.getItem();

        igl_desc_tv.setText(item.getName());
        // The price is followed by the diamond string resource, so for example a price of 10 reads
        // "10" plus that suffix.
        igl_price_tv.setText(item.getPrice() + context.getString(R.string.s_diamond));

        //加载图标
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(item.getIcon()),
                igl_img_iv, 0, 0);
    }
}
