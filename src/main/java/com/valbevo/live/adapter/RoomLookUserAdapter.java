/*
 * Binds each viewer row of a live room: rank and rank color, gift value, name, gender, love group,
 * avatar, level, guizhu and VIP badges, an SVGA head frame, and a juewei tag. Each optional view
 * is shown or hidden explicitly on every bind, so a recycled row keeps nothing from the previous
 * user. The stored Context is cast to Activity for the SVGA load, so it must be an Activity.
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
import com.valbevo.live.bean.LoveGroup;
import com.valbevo.live.bean.RoomLookUser;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import v2.ItemClickListener;

public class RoomLookUserAdapter extends BaseQuickAdapter<RoomLookUser, BaseViewHolder> {

    /**
     * Stored from the constructor.
     */
    private ItemClickListener itemClickListener;
    /**
     * Caller-supplied Context; must be an Activity because convert casts it for
     * GiftResourceManager.loadResource.
     */
    protected Context context;

    public RoomLookUserAdapter(int layoutResId, @Nullable List<RoomLookUser> data, Context context, ItemClickListener itemClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * True only for a non-empty string that parses to a float above zero: "12.5" gives true, "0"
     * false, and "abc" false because the parse exception is caught. Null or empty gives false.
     */
    private boolean isPositiveValue(String str) {
        try {
            if(!TextUtils.isEmpty(str)) {
                float temp = Float.parseFloat(str);
                return temp > 0;
            }
            return false;
        }catch (Exception e) {
            return false;
        }
    }

    /**
     * Used as the callback from loadResource, which reports whether the head frame should show;
     * false hides it with GONE.
     */
    private static void setSvgaVisible(SVGAImageView svgaImg, boolean visible) {
        if (visible) {
            svgaImg.setVisibility(View.VISIBLE);
        } else {
            svgaImg.setVisibility(View.GONE);
        }
    }

    /**
     * Ranks 1, 2 and 3 get orange, magenta and blue; any other index, including -1 for unranked
     * rows, gets color_242.
     */
    private int getRankColor(int index) {
        if (index == 1) {
            return Color.parseColor("#FF9D38");
        } else if (index == 2) {
            return Color.parseColor("#FF45FF");
        } else if (index == 3) {
            return Color.parseColor("#339CFE");
        }
        return getContext().getResources().getColor(R.color.color_242);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomLookUser dataBean) {
        if(dataBean!=null){
            TextView nameText = helper.getView(R.id.irlu_name);
            SVGAImageView svgaImg = helper.getView(R.id.svga_imageview);
            ImageView irluAvatarImg = helper.getView(R.id.irlu_avatar);
            ImageView irluGenderImg = helper.getView(R.id.irlu_gender);
            ImageView levelImageView = helper.getView(R.id.iv_value1);
            ImageView guizhuImageView = helper.getView(R.id.iv_value3);
            ImageView vipImageView = helper.getView(R.id.iv_value4);
            LinearLayout llOther = helper.getView(R.id.mLlOther);

            TextView mIndexTv = helper.getView(R.id.mIndexTv);
            // The formatted point string is shown as given, while ranking below depends on the raw
            // point value.
            helper.setText(R.id.mGiftValueTv, dataBean.getPoint_format());

            // Only rows with positive points get a number; others show "-" in the default color.
            if (isPositiveValue(dataBean.getPoint())) {
                // Rank is the bean's position in the data plus one, so the first item is 1 and
                // gets orange; rows with no points still count toward later positions.
                int rank = 0 + getItemPosition(dataBean) + 1;
                mIndexTv.setText(String.valueOf(rank));
                mIndexTv.setTextColor(getRankColor(rank));
            } else {
                mIndexTv.setText("-");
                mIndexTv.setTextColor(getRankColor(-1));
            }

            nameText.setText(dataBean.getNickname());
            // For userid "1024" the extra-info block and the gender icon are hidden; every other
            // user shows both.
            if ("1024".equals(dataBean.getUserid())) {
                llOther.setVisibility(View.GONE);
                irluGenderImg.setVisibility(View.GONE);
            } else {
                llOther.setVisibility(View.VISIBLE);
                irluGenderImg.setVisibility(View.VISIBLE);
                String gender = dataBean.getGender();
                // Only gender "1" gets the man icon; any other value, including null, gets the
                // girl icon.
                if ("1".equals(gender)) {
                    irluGenderImg.setImageResource(R.mipmap.img_sex_man);
                } else {
                    irluGenderImg.setImageResource(R.mipmap.img_sex_girl);
                }
            }
            // 情侣团
            LoveGroup loveGroup = dataBean.getLove_group();
            // The love-group block shows only when a group exists and has a non-empty name;
            // setGone with false makes it visible.
            if (loveGroup != null && !TextUtils.isEmpty(loveGroup.getName())) {
                helper.setGone(R.id.mLoveGroupRl, false);
                // Two spaces are appended after the group name before it is shown.
                String mLoveGroupName = loveGroup.getName() + "  ";
                helper.setText(R.id.mLoveGroupNameTv, mLoveGroupName);
                helper.setText(R.id.mGroupLevelTv, loveGroup.getLevel());
                // Group icon loads from the static-resource URL with transparent_bg for both
                // resource arguments.
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(loveGroup.getIcon()),
                            helper.getView(R.id.mLoveGroupIv), R.drawable.transparent_bg, R.drawable.transparent_bg);
            } else {
                helper.setGone(R.id.mLoveGroupRl, true);
            }


            // Avatar URL is built from userid and avatar update time, with default_head_pic_icon
            // for both resource arguments.
            ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(dataBean.getUserid(), dataBean.getUpdate_avatar_time())
                    , irluAvatarImg, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);

            String rich_level = dataBean.getRich_level();

            GiftResourceManager.getInstance().setLevelDrawable(context, levelImageView, rich_level);
            String guizhu = dataBean.getGuizhu();
            GiftResourceManager.getInstance().setGuizhuIcon(guizhuImageView, guizhu);
            // The name turns #FFFF6B72 for any viplevel that is non-empty and not "0"; otherwise
            // it gets #242433.
            GiftResourceManager.getInstance().setVipUserIcon(vipImageView, dataBean.getViplevel());
            if(!TextUtils.isEmpty(dataBean.getViplevel()) && !"0".equals(dataBean.getViplevel())) {
                nameText.setTextColor(Color.parseColor("#FFFF6B72"));
            }else{
                nameText.setTextColor(Color.parseColor("#242433"));
            }

            // The head frame for user_head_id loads into the SVGA view, and the callback's boolean
            // shows or hides it. The cast throws ClassCastException if the Context is not an
            // Activity.
            GiftResourceManager.getInstance().loadResource((Activity) context, svgaImg, dataBean.getUser_head_id(),  v -> setSvgaVisible(svgaImg, v));

            ImageView ivJuewei = helper.getView(R.id.iv_juewei);
            // Uses the same guizhu value as the guizhu badge above.
            String jueweiKey = dataBean.getGuizhu();
            // Keys "1" to "7" pick juewei_tag_1 to juewei_tag_7, and "0" or any other key hides
            // the tag, as does a null or empty key.
            if (!TextUtils.isEmpty(jueweiKey)) {
                if("0".equals(jueweiKey)){
                    ivJuewei.setVisibility(View.GONE);
                }else if("1".equals(jueweiKey)){
                    ivJuewei.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.juewei_tag_1).into(ivJuewei);
                }else if("2".equals(jueweiKey)){
                    ivJuewei.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.juewei_tag_2).into(ivJuewei);
                }else if("3".equals(jueweiKey)){
                    ivJuewei.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.juewei_tag_3).into(ivJuewei);
                }else if("4".equals(jueweiKey)){
                    ivJuewei.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.juewei_tag_4).into(ivJuewei);
                }else if("5".equals(jueweiKey)){
                    ivJuewei.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.juewei_tag_5).into(ivJuewei);
                }else if("6".equals(jueweiKey)){
                    ivJuewei.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.juewei_tag_6).into(ivJuewei);
                }else if("7".equals(jueweiKey)){
                    ivJuewei.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.juewei_tag_7).into(ivJuewei);
                }else{
                    ivJuewei.setVisibility(View.GONE);
                }
            } else {
                ivJuewei.setVisibility(View.GONE);
            }
        }
    }
}
