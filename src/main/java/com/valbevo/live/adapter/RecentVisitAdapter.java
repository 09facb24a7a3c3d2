/*
 * Lists recent visitors with avatar, nickname and gender icon, visit time, visit count, level and
 * noble icons, and a head frame. The avatar comes from a URL built from the user id. The level,
 * noble and head frame images are handed to GiftResourceManager, whose callback for the head frame
 * decides whether sivHeader is visible.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.RecentVisitBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecentVisitAdapter extends BaseQuickAdapter<RecentVisitBean.Data, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    private Context context;
    public RecentVisitAdapter(Context context, int layoutResId, @Nullable List<RecentVisitBean.Data> data) {
        super(layoutResId, data);
        this.context=context;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecentVisitBean.Data item) {
        if (item != null) {
            String id = item.getUserid();
            String sex = item.getGender();
            // The avatar URL is built from the user id alone.
            com.cyretor.du.base.module.utils.ImageLoader.getInstance().loadImageResized(context, com.cyretor.du.base.module.utils.ApiUrls.getAvatarUrl(id, null), (ImageView) helper.getView(R.id.civ_avatar), R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
            // When the visit time is empty, tv_des is cleared so it does not keep the text from the
            // holder's last row.
            if (!TextUtils.isEmpty(item.getUpdate_at_fmt())) {
                helper.setText(R.id.tv_des, context.getString(R.string.s_recent_come_visit) + "：" + item.getUpdate_at_fmt());
            } else {
                helper.setText(R.id.tv_des, "");
            }
            helper.setText(R.id.tv_num, item.getView_num() );
            helper.setText(R.id.tv_name, item.getNickname());

            TextView mName = (TextView) helper.getView(R.id.tv_name);
            // Only gender "1" gets the male icon; any other value, null included, gets the female
            // icon. Both branches set the drawable, so a recycled row does not keep the previous
            // one.
            if ("1".equals(sex)) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 调整 Drawable 的大小
                mName.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_girl);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 调整 Drawable 的大小
                mName.setCompoundDrawables(null, null, drawable, null);
            }

            String userLevel = item.getLevel();
            String nobleLevel = item.getGuizhu();
            ImageView iv_value1 = (ImageView) helper.getView(R.id.iv_value1);
            ImageView iv_value3 = (ImageView) helper.getView(R.id.iv_value3);

            // The user level string and the noble level string go to GiftResourceManager, which
            // sets these two icons.
            GiftResourceManager.getInstance().setLevelDrawable(context, iv_value1, userLevel);
            GiftResourceManager.getInstance().setGuizhuIcon(iv_value3, nobleLevel);

            String head = item.getUser_head_id();

            // Casts context to Activity, so this adapter must be built with an Activity context or
            // binding fails with a ClassCastException. The callback reports whether the head frame
            // should be shown.
            GiftResourceManager.getInstance().loadResource((Activity) context, (ImageView) helper.getView(R.id.sivHeader),
                    head,
                    visible -> setHeaderVisibility(helper, visible)
            );

        }
    }

    /**
     * INVISIBLE rather than GONE keeps the frame's space reserved in the layout.
     */
    private static void setHeaderVisibility(BaseViewHolder holder, boolean visible) {
        holder.getView(R.id.sivHeader).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
