/*
 * Fills ranking rows with the nickname and gender icon, a formatted score, the avatar and avatar
 * frame, a level icon, a title icon, a rank number and a follow button. GiftResourceManager loads
 * the avatar frame and reports back whether one was found, and the row then shows or hides the
 * frame view. Rank numbers start at 3 for the first row. User id "1024" gets a reduced row with no
 * follow area, gender icon or title icon.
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
import com.valbevo.live.bean.PropConfigBean;
import com.valbevo.live.bean.RankListBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RankListAdapter2 extends BaseQuickAdapter<RankListBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private List<PropConfigBean.Data.Head.HeadData> headDataList;

    public RankListAdapter2(Context context, int layoutResId, @Nullable List<RankListBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * INVISIBLE rather than GONE keeps the frame's space, so the avatar does not shift when a user
     * has no frame.
     */
    private static void setAvatarFrameVisible(BaseViewHolder holder, boolean visible) {
        holder.getView(R.id.iv_item_avatar_frame).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RankListBean.Data data) {
        String total = data.getTotal();
        String update_time = data.getUpdate_avatar_time();
        String frameCode = data.getUser_head_id();
        String userid = data.getUserid();
        String nickname = data.getNickname();
        String gender = data.getGender();
        String richlevel = data.getRichlevel();
        String isFollow = data.getIs_follow();
        // The follow button is shown unless is_follow is "1".
        helper.getView(R.id.mRtvFollow).setVisibility("1".equals(isFollow) ? View.GONE : View.VISIBLE);
        TextView primaryTextView = helper.getView(R.id.tv_item_name);
        primaryTextView.setText(nickname);
        if ("1".equals(gender)) {
            // 男
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            primaryTextView.setCompoundDrawables(null, null, drawable, null);
        } else {
            //女
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_girl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            primaryTextView.setCompoundDrawables(null, null, drawable, null);
        }
        // A null or empty score shows blank text; any other score is shortened by
        // CountFormatUtils.formatBillionWan.
        if (TextUtils.isEmpty(total)) {
            helper.setText(R.id.tv_item_num, "");
        } else {
            helper.setText(R.id.tv_item_num, CountFormatUtils.formatBillionWan(total));
        }
        // 头像框
        GiftResourceManager.getInstance().loadResource((Activity) context, (ImageView) helper.getView(R.id.iv_item_avatar_frame), frameCode
                , entityFlag -> {
                    setAvatarFrameVisible(helper, entityFlag);
                });
        ImageLoader.getInstance().loadImageResized(context, ApiUrls.getAvatarUrl(userid, update_time),
                (ImageView) helper.getView(R.id.iv_item_avatar), R.mipmap.img_rank_placeholder, R.mipmap.img_rank_placeholder);

        GiftResourceManager.getInstance().setLevelDrawable(context, (ImageView) helper.getView(R.id.iv_value1), richlevel);

        // Layout position 0 shows "3", position 1 shows "4", and so on.
        helper.setText(R.id.tv_item_sort, String.valueOf(helper.getLayoutPosition() + 3));

        // 爵位
        ImageView ivItemJuewei = helper.getView(R.id.iv_item_juewei);
        String juewei = data.getGuizhu();
        // A non-empty title code is handed to setGuizhuIcon; an empty one hides the title icon
        // view.
        if (!TextUtils.isEmpty(juewei)) {
            GiftResourceManager.getInstance().setGuizhuIcon((ImageView) helper.getView(R.id.iv_value2), juewei);
        }else {
            helper.getView(R.id.iv_value2).setVisibility(View.GONE);
        }
        // This check runs after the gender icon is set, so clearing the compound drawables for
        // user "1024" takes effect. The else branch restores views that a recycled row may have
        // hidden.
        if ("1024".equals(userid)) {
            // 隐藏关注区域、性别图标和爵位图标
            helper.getView(R.id.includeView).setVisibility(View.GONE);
            primaryTextView.setCompoundDrawables(null, null, null, null);
            ivItemJuewei.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.includeView).setVisibility(View.VISIBLE);
            ivItemJuewei.setVisibility(View.VISIBLE);
        }
    }
}
