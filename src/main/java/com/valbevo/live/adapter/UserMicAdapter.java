/*
 * Binds the list of users on the mic: each row loads the user's avatar with Glide and shows a lock
 * cover for muted states.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.valbevo.live.R;
import com.valbevo.live.view.room.pk.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 连麦列表adapter
 */
public class UserMicAdapter extends BaseQuickAdapter<UserMicBean, BaseViewHolder> {
  private Context context;

  public UserMicAdapter(Context context, int layoutResId, @Nullable List<UserMicBean> data) {
    super(layoutResId, data);
    this.context = context;
  }


  @Override
  protected void convert(@NotNull BaseViewHolder helper, UserMicBean item) {
    // A null item binds nothing, so a recycled row keeps the previous user's images.
    if (item != null) {
      CircleImageView ivAvatar = (CircleImageView) helper.getView(R.id.civ_avatar);
      CircleImageView ivCover = (CircleImageView) helper.getView(R.id.civ_cover);
      String userId = item.getUserid();
      // The update time is passed, along with the user id, to ApiUrls to build the avatar URL.
      String updateTime = item.getAvatar_update_time();
      Glide.with(context)
              .load(ApiUrls.getAvatarUrl(userId, updateTime))
              .into(ivAvatar);

      String mute = item.getMute();
      // Mute values "1" and "2" show the same lock image; any other value, including null, hides
      // the cover.
      if ("1".equals(mute)) {
        ivCover.setVisibility(View.VISIBLE);
        Glide.with(context).load(R.mipmap.item_img_lock).into(ivCover);
      } else if ("2".equals(mute)) {
        ivCover.setVisibility(View.VISIBLE);
        Glide.with(context).load(R.mipmap.item_img_lock).into(ivCover);
      } else {
        ivCover.setVisibility(View.GONE);
      }
    }
  }
}
