/*
 * Binds each ranking entry of a paged list to one row: follow button, nickname with a gender icon,
 * formatted total, avatar with its head frame, level and noble icons, and a displayed rank. Every
 * value comes from the entry's consumer object, so an entry without one binds nothing. The held
 * Context is used for resources and image loads, and it is cast to Activity for the head-frame
 * load, so it must be an Activity. Paging comes from LoadMoreModule.
 */
package com.valbevo.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.AnchorRankListBean;
import com.valbevo.live.bean.PropConfigBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AnchorRankAdapter extends BaseQuickAdapter<AnchorRankListBean.Data, BaseViewHolder> implements LoadMoreModule {
    private  List<PropConfigBean.Data.Head.HeadData> headDataList;
    private Context context;

    public AnchorRankAdapter(Context context, int layoutResId, @Nullable List<AnchorRankListBean.Data> data) {
        super(layoutResId, data);
        this.context = context;

    }

    /**
     * Callback target for the head-frame load. false makes the frame INVISIBLE, so it keeps its
     * space and the avatar beside it does not shift.
     */
    private static void setAvatarFrameVisible(BaseViewHolder holder, boolean visible) {
        View frame = holder.getView(R.id.iv_item_avatar_frame);
        frame.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AnchorRankListBean.Data item) {
        String total = String.valueOf(item.getTotal());
        AnchorRankListBean.Data.ConsumerDTO consumerDTO = item.getConsumer();
        // A null consumer leaves every view in the row as it was.
        if (consumerDTO!=null){
            String updateAvatarTime = consumerDTO.getUpdate_avatar_time();
            String userHeadId = consumerDTO.getUser_head_id();
            String id = consumerDTO.getId();
            String nickname = consumerDTO.getNickname();
            String gender = consumerDTO.getGender();
            String rankId = consumerDTO.getRank_id();
            String is_follow = consumerDTO.getIs_follow();

            // The follow button is GONE only when is_follow is exactly "1". Null or any other
            // value shows it.
            helper.getView(R.id.mRtvFollow).setVisibility("1".equals(is_follow)?View.GONE:View.VISIBLE);

            TextView tvItemName = helper.getView(R.id.tv_item_name);
            tvItemName.setText(nickname);
            if ("1".equals(gender)){
                Drawable nan = context.getResources().getDrawable(R.mipmap.img_sex_man);
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set first. Gender "1" gets the male icon, and any other value, null
                // included, gets the female one.
                nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
                tvItemName.setCompoundDrawables(null, null, nan, null);
            }else {
                Drawable nv = context.getResources().getDrawable(R.mipmap.img_sex_girl);
                nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
                tvItemName.setCompoundDrawables(null, null, nv, null);
            }

            if (TextUtils.isEmpty(total)){
                helper.setText(R.id.tv_item_num,"");
            }else {
                helper.setText(R.id.tv_item_num, CountFormatUtils.formatBillionWan(total));
            }


            // The lambda receives a boolean from the manager and shows or hides
            // iv_item_avatar_frame through setAvatarFrameVisible.
            GiftResourceManager.getInstance().loadHeadFrame(
                    (Activity) context,
                    helper.getView(R.id.iv_item_avatar_frame),
                    userHeadId,
                    value -> setAvatarFrameVisible(helper, value)
            );

            // The avatar URL is built from the user id and the avatar update time. The rank
            // placeholder is passed in both drawable slots.
            ImageLoader.getInstance().loadImageResized(context,ApiUrls.getAvatarUrl(id,updateAvatarTime), helper.getView(R.id.iv_item_avatar), R.mipmap.img_rank_placeholder, R.mipmap.img_rank_placeholder);
            GiftResourceManager.getInstance().setLevelDrawable(context,helper.getView(R.id.iv_value1),rankId);
            // The displayed rank is the layout position plus 3: position 0 shows "3" and position
            // 5 shows "8".
            helper.setText(R.id.tv_item_sort,String.valueOf(helper.getLayoutPosition()+3));

            ImageView ivJuewei = helper.getView(R.id.iv_item_juewei);

            /**
             * 显示贵族头衔
             */
            String vip_util = consumerDTO.getVip_util();
            // An empty vip_util hides iv_value2. A non-empty one is handed to setGuizhuIcon with
            // only the view and the value.
            if (!TextUtils.isEmpty(vip_util)){
                GiftResourceManager.getInstance().setGuizhuIcon(helper.getView(R.id.iv_value2),vip_util);

            }else {
                helper.getView(R.id.iv_value2).setVisibility(View.GONE);
            }
        }
    }
}
