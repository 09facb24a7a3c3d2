/*
 * Binds each followed user's entry to a row of the fixed item_handsel_follow layout: avatar, a
 * labelled number line, and nickname with a gender icon beside it. Every view is read from the
 * entry's target object, and paging comes from LoadMoreModule.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FollowListBean;

import java.util.List;

public class FollowHandselAdapter extends BaseQuickAdapter<FollowListBean.Data, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    /**
     * The row layout is fixed here, so callers pass only the Context and the initial list.
     */
    public FollowHandselAdapter(Context context, @Nullable List<FollowListBean.Data> data) {
        super(R.layout.item_handsel_follow, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowListBean.Data item) {
        // A null item or a null target binds nothing and leaves the row's views untouched.
        if (item != null) {
            FollowListBean.Data.Target target = item.getTarget();
            if (target != null) {
                final String id = target.getId();
                final String updateAvatarTime = target.getUpdate_avatar_time();
                String gender = target.getGender();

                // The avatar URL combines the target id with its avatar update time. The default
                // head icon fills both drawable slots.
                ImageLoader.getInstance().loadImageResized(context, ApiUrls.getAvatarUrl(id, updateAvatarTime), (ImageView) helper.getView(R.id.civ_avatar), R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
                // The text is the s_qiandu_hao string, then a full-width colon, then the number.
                helper.setText(R.id.tv_qiandu_id, context.getString(R.string.s_qiandu_hao)+"："+target.getHaoma());
                helper.setText(R.id.tv_name, target.getNickname());

                TextView tvName = helper.getView(R.id.tv_name);
                // Only gender "1" shows the male icon. setBounds is required because
                // setCompoundDrawables does not size the drawable itself.
                if ("1".equals(gender)){
                    Drawable nan = context.getResources().getDrawable(R.mipmap.img_sex_man);
                    nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
                    tvName.setCompoundDrawables(null, null, nan, null);
                }else {
                    Drawable nv = context.getResources().getDrawable(R.mipmap.img_sex_girl);
                    nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
                    tvName.setCompoundDrawables(null, null, nv, null);
                }

            }
        }
    }
}
