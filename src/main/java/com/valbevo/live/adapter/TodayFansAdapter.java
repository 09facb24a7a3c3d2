/*
 * Binds a list of fans for each fan entry: avatar, summary, nickname with a gender icon, follow
 * state, and level and guizhu icons. It uses the same view ids as FollowListAdapter2 but reads
 * fields straight from the item, has no live indicator, and takes its follow flag as a string
 * rather than an int.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.TodayFansBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TodayFansAdapter extends BaseQuickAdapter<TodayFansBean.Data, BaseViewHolder> implements LoadMoreModule {


    private Context context;

    public TodayFansAdapter(Context context, int layoutResId, @Nullable List<TodayFansBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TodayFansBean.Data bean) {
        // A null item leaves the row as it was.
        if (bean != null) {

            String userId = bean.getUserid();
            String iconUpdateTime = bean.getUpdate_avatar_time();
            String is_follow = bean.getIsfav();
            String sex =bean.getGender();
            ImageLoader.getInstance().loadImageResized(context, ApiUrls.getAvatarUrl(userId, iconUpdateTime), helper.getView(R.id.civ_avatar), R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
            // An empty or null summary clears tv_des, so a recycled row does not keep the previous
            // fan's summary.
            helper.setText(R.id.tv_des, bean.getSummary());
            helper.setText(R.id.tv_name, bean.getNickname());
            TextView tv_name = helper.getView(R.id.tv_name);
            // Only "1" gets the man icon; any other gender, including null, gets the girl icon in
            // the right-hand compound slot. Bounds must be set because setCompoundDrawables draws
            // a drawable using its bounds.
            if("1".equals(sex)){
                Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.img_sex_man);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_name.setCompoundDrawables(null, null, drawableLeft, null);
            }else {
                Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.img_sex_girl);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_name.setCompoundDrawables(null, null, drawableLeft, null);
            }
            ImageView iv_status = helper.getView(R.id.iv_status);
            // Only the string "1" marks the fan as followed; null or any other value shows the
            // follow icon.
            if ( "1".equals(is_follow)){
                iv_status.setImageResource(R.mipmap.icon_followed);
            }else {
                iv_status.setImageResource(R.mipmap.icon_follow);
            }
            // The level image is driven by the richlevel field. It goes to the same
            // setLevelDrawable call that FollowListAdapter2 feeds with rank_id.
            String rank_id = bean.getRichlevel();
            String guizhu = bean.getGuizhu();

            ImageView iv_value1 = helper.getView(R.id.iv_value1);
            ImageView iv_value3 = helper.getView(R.id.iv_value3);
            GiftResourceManager.getInstance().setLevelDrawable(context, iv_value1, rank_id);

            GiftResourceManager.getInstance().setGuizhuIcon(iv_value3, guizhu);
        }

    }

}
