/*
 * Shows a three-column grid of live cover entries. A photo entry shows its image with a colored
 * status mark and a remark text, and any other entry shows the rl_type_2 view instead. Row height
 * is a third of the usable screen width and is set on every bind. Paging comes from
 * LoadMoreModule.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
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

public class LiveCoverAdapter2 extends BaseQuickAdapter<LiveCoverBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * This is (screen width minus 36dp in px) / 3 with integer division. If 36dp is 108px, a
     * 1080px screen gives 972 / 3 = 324.
     */
    private final int itemHeight;

    public LiveCoverAdapter2(Context context, int layoutResId, @Nullable List<LiveCoverBean> data) {
        super(layoutResId, data);
        this.context = context;
        itemHeight = (ScreenUtils.getScreenWidth(context)-ScreenUtils.dpToPx(context,36))/3;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveCoverBean liveCoverBean) {

        RelativeLayout rl_parent = helper.getView(R.id.rl_parent);
        // This is set before the null check, so even a null entry gets the computed height.
        rl_parent.getLayoutParams().height=itemHeight;

        if(liveCoverBean!=null){
            // ll_delete is GONE in both branches. fl_type_1 and rl_type_2 are shown one at a time.
            if(liveCoverBean.getIsPhoto()){
                helper.getView(R.id.fl_type_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_delete).setVisibility(View.GONE);
                helper.getView(R.id.rl_type_2).setVisibility(View.GONE);

                String _img = liveCoverBean.get_img();
                String status_remark = liveCoverBean.getStatus_remark();
                String is_used = liveCoverBean.getIs_used();
                String status = liveCoverBean.getStatus();

                ImageView iv_img = helper.getView(R.id.iv_img);
                ImageLoader.getInstance().loadUrlResized(context,_img,iv_img,0,0);

                helper.setText(R.id.tv_status_text,status_remark);

                ImageView ivStatusColor = helper.getView(R.id.iv_status_color);
                // status "1" gives black, "0" purple and "-1" red. Any other value leaves the
                // color a recycled view already had.
                if("1".equals(status)){
                    ivStatusColor.setBackgroundColor(Color.parseColor("#000000"));
                }
                else if("0".equals(status)){
                    ivStatusColor.setBackgroundColor(Color.parseColor("#8126ff"));
                }
                else if("-1".equals(status)){
                    ivStatusColor.setBackgroundColor(Color.parseColor("#ff264a"));
                }
                //正在使用
                if("1".equals(is_used)){
                    helper.setText(R.id.tv_status_text,context.getString(R.string.s_use_ing));
                    rl_parent.setBackground(null);
                }else{
                    rl_parent.setBackground(null);
                }
            }
            else{
                helper.getView(R.id.fl_type_1).setVisibility(View.GONE);
                helper.getView(R.id.ll_delete).setVisibility(View.GONE);
                // A non-photo entry shows only rl_type_2, with no image or status bound.
                helper.getView(R.id.rl_type_2).setVisibility(View.VISIBLE);
                rl_parent.setBackground(null);
            }
        }
    }
}
