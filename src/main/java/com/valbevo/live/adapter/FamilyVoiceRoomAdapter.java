/*
 * Binds each FamilyVoiceRoomInfo to an item_voice_family_detail row in a list that can page in
 * more rows through LoadMoreModule. Each row gets a rounded cover image, the owner's avatar, a
 * category icon, the room title, the owner nickname and a formatted heat count.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyVoiceRoomInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class FamilyVoiceRoomAdapter extends BaseQuickAdapter<FamilyVoiceRoomInfo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Held for the Glide calls in convert, which tie each image request to this context.
     */
    private Context context;

    public FamilyVoiceRoomAdapter(Context context) {
        super(R.layout.item_voice_family_detail);
        this.context = context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder holder, FamilyVoiceRoomInfo item) {
        ImageView imageView1 = holder.getView(R.id.civ_avatar);
        ImageView imageView3 = holder.getView(R.id.iv_user_tag);
        CircleImageView icon_voice = holder.getView(R.id.user_head_view);

        // The cover path goes through ApiUrls.getStaticUrl before loading, and the corner radius
        // comes from the dp_6 dimension resource.
        ImageLoader.getInstance().loadCircleBitmapUrl(ApiUrls.getStaticUrl(item.getLive_cover()),imageView1,R.dimen.dp_6);

        // The avatar URL is built from both the user id and the avatar update time.
        Glide.with(context).load(ApiUrls.getAvatarUrl(item.getUserid(),item.getUpdate_avatar_time())).into(icon_voice);

        Glide.with(context).load(ApiUrls.getStaticUrl(item.getCate_icon())).into(imageView3);

        holder.setText(R.id.tv_name,item.getTitle());//房间名称
        holder.setText(R.id.user_name_view,item.getNickname());//昵称
        // The raw heat value goes through CountFormatUtils.formatBillionWan, so the row shows its
        // formatted text, not the raw number.
        holder.setText(R.id.tv_num, CountFormatUtils.formatBillionWan(item.getRedu()));//热力值
        holder.setText(R.id.user_name_view,item.getNickname());//用户昵称
    }
}
