/*
 * Shows a grid of gifts, each with its name, count and icon. In gift-wall mode, gifts with no
 * count are drawn in grayscale. A click on any row's ll_item calls the single listener without
 * saying which gift was clicked.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.PersonalGiftBean;
import com.valbevo.live.util.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersonalGiftAdapter extends BaseQuickAdapter<PersonalGiftBean.Data, BaseViewHolder> {
    private Context context;
    private ColorMatrix colorMatrix;
    private ColorMatrixColorFilter colorFilter;
    /**
     * This is read on each bind, so a change affects only rows bound afterwards. Set it before the
     * list is shown, or refresh the rows after changing it.
     */
    private boolean isGiftWall = false;
    private OnItemGiftListener listener;

    public PersonalGiftAdapter(Context context, int layoutResId, @Nullable List<PersonalGiftBean.Data> data, OnItemGiftListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PersonalGiftBean.Data item) {
        ImageView icon = helper.getView(R.id.iv_gift_img);
        helper.setText(R.id.tv_gift_title, item.getGiftname());

        // An empty or "0" count shows "x0". Any other value is "x" followed by formatBillionWan of
        // that value.
        helper.setText(R.id.tv_gift_num, "x" + (!TextUtils.isEmpty(item.getNums()) && !"0".equals(item.getNums()) ? CountFormatUtils.formatBillionWan(item.getNums()) : "0"));
        // Icon paths are turned into full URLs with ApiUrls.getStaticUrl before loading.
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(item.getIcon()), helper.getView(R.id.iv_gift_img), 0, 0);

        // Outside gift-wall mode the icon's color filter is left as it was.
        if (isGiftWall) {
            ImageView iv_gift_img = helper.getView(R.id.iv_gift_img);
            if (TextUtils.isEmpty(item.getNums()) || "0".equals(item.getNums())) {
                ViewUtils.setGrayscale(iv_gift_img);
            } else {
                iv_gift_img.clearColorFilter();
            }
        }

        // A new listener is set on each bind, and it carries no item or position.
        helper.getView(R.id.ll_item).setOnClickListener(v -> notifyGiftClick(v));
    }

    /**
     * With a null listener, clicks do nothing.
     */
    private void notifyGiftClick(View view) {
        if (listener != null) {
            listener.onGiftClick();
        }
    }

    /**
     * Sets the mode read by convert. Rows already bound keep their current filter until they are
     * bound again.
     */
    public void setGiftWall(boolean giftWall) {
        isGiftWall = giftWall;
    }

    public interface OnItemGiftListener {
        void onGiftClick();
    }
}
