package com.valbevo.live.adapter;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.MessageBean;
import com.valbevo.live.db.message.Conversation;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The message list: notice entries (MessageBean.Data) first, then the chat conversations. Each row
 * shows a picture, a title, a line of text, a time and the unread count when there is one.
 */
public class ConversationAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ConversationAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Object item) {
        ImageView picture = holder.getView(R.id.civ_img);
        int unread;
        if (item instanceof MessageBean.Data) {
            MessageBean.Data notice = (MessageBean.Data) item;
            holder.setText(R.id.tv_title, notice.getTitle());
            holder.setText(R.id.tv_des, notice.getDesc());
            holder.setText(R.id.tv_time, notice.getTime());
            ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getStaticUrl(notice.getIcon()), picture, 0, 0);
            unread = notice.getNum();
        } else {
            Conversation conversation = (Conversation) item;
            holder.setText(R.id.tv_title, conversation.remotename);
            holder.setText(R.id.tv_des, conversation.text);
            holder.setText(R.id.tv_time, conversation.time > 0
                    ? DateFormat.format("MM-dd HH:mm", conversation.time) : "");
            ImageLoader.getInstance().loadImageResized(getContext(), conversation.remoteavatar, picture, 0, 0);
            unread = conversation.unreadcount;
        }
        // More than 99 unread shows "99+"; none hides the count.
        holder.setText(R.id.tv_num, unread > 99 ? "99+" : String.valueOf(unread));
        holder.getView(R.id.tv_num).setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
