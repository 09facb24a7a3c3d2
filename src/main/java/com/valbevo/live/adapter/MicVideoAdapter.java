/*
 * Shows the users on mic as tiles. Each tile shows a nickname and an avatar that Glide loads from
 * a URL built from the user id and avatar update time, and only the tile at position 0 carries the
 * broadcaster mark. Tile height depends on how many items the adapter holds: more than two items
 * use a height derived from a third of the screen width, otherwise from half of it. The data is
 * replaced wholesale through replaceItems or setMicData, and setMicData also records a listener
 * and an index.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.valbevo.live.R;
import com.valbevo.live.view.room.pk.CircleImageView;

import lib.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MicVideoAdapter extends BaseQuickAdapter<UserMicBean, BaseViewHolder> {
    private Context context;
    private MicVideoAdapterListener listener;
    private int highlightIndex;
    private final int smallItemHeight;
    private final int largeItemHeight;

    public MicVideoAdapter(Context context, int layoutResId, @Nullable List<UserMicBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Both heights are computed once, from the screen width at construction, with a 165:125
        // height-to-width ratio and truncating integer math. On a 1080 px screen the half-width of
        // 540 gives 540*165/125 = 712, and the third-width of 360 gives 360*165/125 = 475.
        int itemWidth = ScreenUtils.getScreenWidth(context) / 2;
        int itemWidth1 = ScreenUtils.getScreenWidth(context) / 3;
        smallItemHeight = itemWidth * 165 / 125;
        largeItemHeight = itemWidth1 * 165 / 125;
    }

    /**
     * The list is cleared first and then refilled through addData, so the new items replace the
     * old ones instead of being appended to them.
     */
    public void replaceItems(List<UserMicBean> items) {
        getData().clear();
        addData(items);
    }

    public void setMicData(List<UserMicBean> roomList, MicVideoAdapterListener micVideoAdapterListener) {
        if (roomList != null && roomList.size() > 0) {
            // For a non-empty list the index is that of the last item, so 3 users give 2. A null
            // or empty list gives -2.
            highlightIndex = roomList.size() - 1;
        } else {
            highlightIndex = -2;
        }
        this.listener = micVideoAdapterListener;
        getData().clear();
        addData(roomList);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserMicBean item) {
        List<UserMicBean> data = getData();
        // The check uses the size of the whole data list, so every tile bound against the same
        // list gets the same height. With 3 or more users each tile uses largeItemHeight; with 1
        // or 2 users it uses smallItemHeight.
        if (data != null && data.size() > 2) {
            holder.itemView.getLayoutParams().height = largeItemHeight;
        } else {
            holder.itemView.getLayoutParams().height = smallItemHeight;
        }
        // A null item still has its height set, but it returns before any text or avatar is bound.
        if (item == null) {
            return;
        }
        String nickname = item.getNickname();
        String userid = item.getUserid();
        String avatar_update_time = item.getAvatar_update_time();
        holder.setText(R.id.tv_name, nickname);
        CircleImageView civ_avatar = (CircleImageView) holder.getView(R.id.civ_avatar);
        Glide.with(context).load(ApiUrls.getAvatarUrl(userid, avatar_update_time)).into(civ_avatar);
        TextView tvBroadcaster = (TextView) holder.getView(R.id.tv_zhubo_mark);
        // Only the first layout position is marked as the broadcaster; every other tile hides the
        // mark with GONE.
        if (holder.getLayoutPosition() == 0) {
            tvBroadcaster.setVisibility(View.VISIBLE);
        } else {
            tvBroadcaster.setVisibility(View.GONE);
        }

    }


    /**
     * This is a single-method callback, and setMicData is what stores it.
     */
    public interface MicVideoAdapterListener {
        void onMicVideoClick();
    }
}
