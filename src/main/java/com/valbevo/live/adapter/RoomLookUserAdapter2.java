/*
 * Binds RoomLookUser entries to rows of a caller-supplied layout listing room viewers. Each row
 * shows the nickname, avatar, gender, rich level, guizhu and VIP icons, an animated head frame,
 * and a juewei tag chosen from the guizhu value. A follow button appears only for unfollowed users
 * other than the current one. The current user is read once from AppStateManager at construction
 * and compared with each row's userid, and the level, guizhu, VIP and head frame resources come
 * from GiftResourceManager.
 */
package com.valbevo.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomLookUser;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import v2.ItemClickListener;

public class RoomLookUserAdapter2 extends BaseQuickAdapter<RoomLookUser, BaseViewHolder> {
    protected Context context;
    private ItemClickListener itemClickListener;

    /**
     * Captured once when the adapter is built, so a later change of logged-in user is not seen
     * here; it must have a non-null id, since convert calls getId().equals on it for rows whose
     * userid is not "1024".
     */
    private final UserInfo userInfo;

    public RoomLookUserAdapter2(int layoutResId, @Nullable List<RoomLookUser> data, Context context, ItemClickListener itemClickInterfaces) {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener = itemClickInterfaces;

        userInfo = AppStateManager.getInstance().getUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomLookUser dataBean) {
        LinearLayout irlu_right_ll = helper.getView(R.id.irlu_right_ll);
        TextView irlu_name = helper.getView(R.id.irlu_name);
        TextView irlu_follow_btn = helper.getView(R.id.irlu_follow_btn);
        SVGAImageView ui_head = helper.getView(R.id.svga_imageview);

        ImageView irlu_avatar = helper.getView(R.id.irlu_avatar);
        ImageView irlu_gender = helper.getView(R.id.irlu_gender);

        View include_level_layout = helper.getView(R.id.include_level_layout);
        ImageView iv_level_value1 = helper.getView(R.id.iv_value1);
        ImageView iv_level_value3 = helper.getView(R.id.iv_value3);
        ImageView iv_level_value4 = helper.getView(R.id.iv_value4);
        irlu_name.setText(dataBean.getNickname());
        // Reset to white first because rows are recycled; the VIP check below may recolor it.
        irlu_name.setTextColor(Color.parseColor("#FFFFFF"));
        // A row whose userid is exactly "1024" hides the level icons, gender and follow area and
        // skips the follow check.
        if ("1024".equals(dataBean.getUserid())) {
            include_level_layout.setVisibility(View.GONE);
            irlu_gender.setVisibility(View.GONE);
            irlu_right_ll.setVisibility(View.GONE);
        } else {
            include_level_layout.setVisibility(View.VISIBLE);
            irlu_gender.setVisibility(View.VISIBLE);
            // The follow area shows only when is_follow is "0" and the row is not the current
            // user; is_follow must be non-null here.
            if (dataBean.is_follow().equals("0") && !userInfo.getId().equals(dataBean.getUserid())) {
                irlu_right_ll.setVisibility(View.VISIBLE);
                irlu_follow_btn.setVisibility(View.VISIBLE);
            } else {
                irlu_right_ll.setVisibility(View.GONE);
                irlu_follow_btn.setVisibility(View.GONE);
            }
            // Gender "1" shows the man icon; any other value, including null, shows the girl icon.
            if ("1".equals(dataBean.getGender())) {
                irlu_gender.setImageResource(R.mipmap.img_sex_man);
            } else {
                irlu_gender.setImageResource(R.mipmap.img_sex_girl);
            }
        }
        // default_head_pic_icon is passed as both fallback images for the avatar load.
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(dataBean.getUserid(), dataBean.getUpdate_avatar_time()), irlu_avatar, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
        String level = dataBean.getRich_level();
        GiftResourceManager.getInstance().setLevelDrawable(context, iv_level_value1, level);

        String guizhu = dataBean.getGuizhu();
        GiftResourceManager.getInstance().setGuizhuIcon(iv_level_value3, guizhu);

        GiftResourceManager.getInstance().setVipUserIcon(iv_level_value4,dataBean.getViplevel());
        // A non-empty viplevel other than "0" colors the name #FFFF6B72, otherwise it stays white;
        // for example viplevel "3" gives the colored name, while "0" or "" gives white.
        if(!TextUtils.isEmpty(dataBean.getViplevel()) && !"0".equals(dataBean.getViplevel())){
            irlu_name.setTextColor(Color.parseColor("#FFFF6B72"));
        }else{
            irlu_name.setTextColor(Color.parseColor("#FFFFFF"));
        }
        //加载profile头像框
        GiftResourceManager.getInstance().loadResource((Activity) context, ui_head, dataBean.getUser_head_id(), (visible) -> {
            // GiftResourceManager reports through this callback whether the head frame should
            // show; the cast in the call requires the adapter's context to be an Activity.
            setViewVisible(ui_head,visible);
        });


        // The juewei tag comes from guizhu: values "1" to "7" load juewei_tag_1 to juewei_tag_7,
        // while "0", empty, null or any other value hides the view; for example "4" shows
        // juewei_tag_4 and "8" hides it.
        ImageView userHeadFrameView = helper.getView(R.id.iv_juewei);
        String guizhuType = dataBean.getGuizhu();
        if (!TextUtils.isEmpty(guizhuType)) {
            if ("0".equals(guizhuType)) {
                userHeadFrameView.setVisibility(View.GONE);
            } else if ("1".equals(guizhuType)) {
                userHeadFrameView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_tag_1).into(userHeadFrameView);
            } else if ("2".equals(guizhuType)) {
                userHeadFrameView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_tag_2).into(userHeadFrameView);
            } else if ("3".equals(guizhuType)) {
                userHeadFrameView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_tag_3).into(userHeadFrameView);
            } else if ("4".equals(guizhuType)) {
                userHeadFrameView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_tag_4).into(userHeadFrameView);
            } else if ("5".equals(guizhuType)) {
                userHeadFrameView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_tag_5).into(userHeadFrameView);
            } else if ("6".equals(guizhuType)) {
                userHeadFrameView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_tag_6).into(userHeadFrameView);
            }else if ("7".equals(guizhuType)) {
                userHeadFrameView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_tag_7).into(userHeadFrameView);
            }else {
                userHeadFrameView.setVisibility(View.GONE);
            }
        } else {
            userHeadFrameView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the boolean to VISIBLE or GONE, so a hidden head frame takes no layout space.
     */
    private static void setViewVisible(SVGAImageView sgaImageView, boolean visible) {
        if (visible) {
            sgaImageView.setVisibility(View.VISIBLE);
        } else {
            sgaImageView.setVisibility(View.GONE);
        }
    }
}
