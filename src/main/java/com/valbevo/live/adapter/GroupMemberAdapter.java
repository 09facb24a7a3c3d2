/*
 * Fills a paged list of group members. Each row shows the nickname with a gender icon, a level
 * badge, the avatar, an accompaniment summary, the group name and level, and an optional nameplate
 * background. BaseQuickAdapter calls convert once per visible row, and the LoadMoreModule
 * interface turns on the base adapter's load-more support for appending pages. Images come from
 * three loaders: Glide for the avatar, ImageLoader for the nameplate and GiftResourceManager for
 * the level badge.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.util.GiftResourceManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private String groupName;

    public GroupMemberAdapter(Context context, int layoutResId, @Nullable List<GroupMemberBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Same as the other constructor, but it also keeps a group name.
     */
    public GroupMemberAdapter(Context context, String name, int layoutResId, @Nullable List<GroupMemberBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.groupName = name;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GroupMemberBean bean) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, bean.getNickname());
        if ("1".equals(bean.getGender())) {
            // Gender "1" puts the male icon at the right end of the name. Anything else, including
            // null, puts the female icon there.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws using the drawable's own bounds, which is why they are
            // set from its minimum size first.
            tv_name.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_girl);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_name.setCompoundDrawables(null, null, drawable, null);
        }

        String user_level = bean.getUser_level();

        // GiftResourceManager picks the level badge image from the user_level string.
        GiftResourceManager.getInstance().setLevelDrawable(
                context, helper.getView(R.id.iv_value1), user_level);

        // The avatar URL is built from the user id alone, with null as the second argument.
        Glide.with(context)
                .load(ApiUrls.getAvatarUrl(bean.getUserid(), null))
                .into((CircleImageView) helper.getView(R.id.civ_avatar));

        // Produces text such as "<value label> 120 | <days label>15 <day unit>" from month_exp 120
        // and join_day 15.
        helper.setText(R.id.tv_accompany,context.getString(R.string.s_ljpb_value)+" "+bean.getMonth_exp()+" | "+context.getString(R.string.s_ljpb)+bean.getJoin_day()+" "+context.getString(R.string.s_tian));
        helper.setText(R.id.tv_group_name,bean.getName());
        helper.setText(R.id.tv_group_level,bean.getLove_group_level().getLevel());

        String nameplateIcon = bean.getNameplate_icon();
        // The nameplate background is loaded only when the icon path is non-empty. Width and
        // height 0 are passed through to loadUrlResized.
        if(!StringUtils.isNullOrEmpty(nameplateIcon)){
            ImageLoader.getInstance().
                    loadUrlResized(
                            context,
                            ApiUrls.getStaticUrl(nameplateIcon),
                            helper.getView(R.id.iv_group_bg),
                            0,
                            0);
        }

    }
}
