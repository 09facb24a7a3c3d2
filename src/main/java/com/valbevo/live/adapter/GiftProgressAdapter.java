/*
 * Draws one progress row per gift: its image and name, a progress bar whose maximum is the gift's
 * required count and whose progress is the received count, and both counts as text.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.valbevo.live.R;

import java.util.List;

public class GiftProgressAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> {
    protected Context context;


    public GiftProgressAdapter(int layoutResId, @Nullable List<GiftInfo> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftInfo giftInfo) {
        ImageView iv_liwu = helper.getView(R.id.iv_liwu);
        TextView tv_name = helper.getView(R.id.tv_name);
        ProgressBar progressBar = helper.getView(R.id.progress);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        LinearLayout userRL = helper.getView(R.id.userRL);

        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(giftInfo.giftimage), iv_liwu, 0, 0);
        tv_name.setText(giftInfo.giftname);
        // Both counts arrive as strings and must be numeric, because Integer.parseInt throws
        // otherwise. The maximum is set before the progress, so the progress is clamped against
        // the new maximum rather than the previous one.
        int max = Integer.parseInt(giftInfo.nums);
        progressBar.setMax(max);
        int pro = Integer.parseInt(giftInfo.recive_nums);
        progressBar.setProgress(pro);
        // The counts are shown as two separate pieces; a received count of "3" and a total of "10"
        // display as "3" and "/10".
        tv1.setText(giftInfo.recive_nums);
        tv2.setText("/" + giftInfo.nums);
    }

}
