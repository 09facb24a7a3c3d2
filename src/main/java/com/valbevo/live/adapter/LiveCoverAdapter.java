/*
 * Lays out cover tiles in square cells a third of the screen wide, less 36dp. A photo item shows
 * its image, a status colour strip, the status remark and a delete control, and an in-use item
 * swaps the remark for an in-use label and gets a highlighted background. A non-photo item shows
 * only the type_2 layout. Null items keep only the height setting.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveCoverBean;

import lib.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveCoverAdapter extends BaseQuickAdapter<LiveCoverBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private final int itemHeight;

    public LiveCoverAdapter(Context mContext, int layoutResId, @Nullable List<LiveCoverBean> data) {
        super(layoutResId, data);
        this.context = mContext;
        // Width is computed once: screen width minus 36dp, divided by three, e.g. 1080px at 3x
        // density gives (1080 - 108) / 3 = 324px; height takes the same value so tiles come out
        // square.
        int itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 36)) / 3;
        this.itemHeight = itemWidth;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveCoverBean item) {
        RelativeLayout rl_parent = helper.getView(R.id.rl_parent);
        ViewGroup.LayoutParams layoutParams = rl_parent.getLayoutParams();
        // Only the height is set on the parent's params; the width comes from the layout itself.
        layoutParams.height = itemHeight;
        if (item != null) {
            if (item.getIsPhoto()) {
                // Both branches set all three containers' visibility and the parent background, so
                // a recycled holder does not keep the other kind's views.
                helper.getView(R.id.fl_type_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_delete).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_type_2).setVisibility(View.GONE);
                String imgPath = item.get_img();
                String statusRemark = item.getStatus_remark();//状态备注
                String is_used = item.getIs_used();//是否使用中
                String status = item.getStatus();//状态(0-审核中,1-已通过,-1-不通过)
                ImageLoader.getInstance().loadUrlResized(context, imgPath, (ImageView) helper.getView(R.id.iv_img), 0, 0);
                helper.setText(R.id.tv_status_text, statusRemark);

                ImageView ivStatusColor = helper.getView(R.id.iv_status_color);
                // Status "1", "0" and "-1" each get their own colour; any other status sets no
                // colour here.
                if("1".equals(status)){
                    //(黑色)
                    ivStatusColor.setBackgroundColor(Color.parseColor("#000000"));
                } else if("0".equals(status)){
                    //(紫色)
                    ivStatusColor.setBackgroundColor(Color.parseColor("#8126ff"));
                }  else if("-1".equals(status)){
                    //（红色）
                    ivStatusColor.setBackgroundColor(Color.parseColor("#ff264a"));
                }
                // Running after the remark is set, this replaces tv_status_text with the in-use
                // label for items whose is_used is "1".
                if("1".equals(is_used)){
                    //(正在使用中)
                    helper.setText(R.id.tv_status_text, context.getString(R.string.s_use_ing));
                    rl_parent.setBackground(context.getResources().getDrawable(R.drawable.shape_ff4ba5_yuan_r6));
                }else{
                    // Cleared explicitly so a recycled holder drops the highlight left by an
                    // earlier in-use row.
                    rl_parent.setBackground(null);
                }
            } else {
                helper.getView(R.id.fl_type_1).setVisibility(View.GONE);
                helper.getView(R.id.ll_delete).setVisibility(View.GONE);
                helper.getView(R.id.rl_type_2).setVisibility(View.VISIBLE);
                rl_parent.setBackground(null);
            }
        }
    }
}
