package com.valbevo.live.view.room.voice;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.cyretor.du.base.module.utils.websocket.socket_event.ScreenBottomWinCardEvent;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RoomMessageAdapter;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.util.BottomWinCardHelper;

import java.util.ArrayList;

/**
 * The room's chat list: comments in arrival order, newest at the bottom and kept in view, with
 * the win-card strip that slides in over the list's foot.
 */
public class LiveChatCommentView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final RoomMessageAdapter mCommentAdapter;
    private final BottomWinCardHelper winCardHelper = new BottomWinCardHelper();

    public LiveChatCommentView(Context context) {
        this(context, null);
    }

    public LiveChatCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mCommentAdapter = new RoomMessageAdapter(R.layout.item_comment_area, new ArrayList<>(), context);
        recyclerView.setAdapter(mCommentAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout cardLayout = new LinearLayout(context);
        cardLayout.setOrientation(LinearLayout.HORIZONTAL);
        cardLayout.setVisibility(View.GONE);
        TextView titleView = new TextView(context);
        TextView contentView = new TextView(context);
        cardLayout.addView(titleView);
        cardLayout.addView(contentView);
        addView(cardLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        winCardHelper.bindViews(context instanceof Activity ? (Activity) context : null, titleView, cardLayout, contentView);
    }

    public RoomMessageAdapter getMCommentAdapter() {
        return mCommentAdapter;
    }

    /**
     * Appends a comment and scrolls to it; null is ignored.
     */
    public void enqueueComment(RoomMsgItem item) {
        if (item == null) {
            return;
        }
        mCommentAdapter.addData(item);
        recyclerView.scrollToPosition(mCommentAdapter.getItemCount() - 1);
    }

    public void removeCommentAt(int position) {
        if (position >= 0 && position < mCommentAdapter.getData().size()) {
            mCommentAdapter.removeAt(position);
        }
    }

    public void resetComments() {
        mCommentAdapter.setList(null);
    }

    public void release() {
        resetComments();
        winCardHelper.reset();
    }

    /**
     * The comment area is given the height the room layout worked out.
     */
    public void setCommentHeight(View commentLayout, int height) {
        ViewGroup.LayoutParams params = commentLayout.getLayoutParams();
        if (params != null) {
            params.height = height;
            commentLayout.setLayoutParams(params);
        }
    }

    public void bindWinCardInfo(RoomInfo roomInfo, BottomWinCardHelper.OnCardClickListener listener) {
        winCardHelper.bindData(roomInfo, listener);
    }

    public void handleWinCardEvent(ScreenBottomWinCardEvent event) {
        if (event != null) {
            winCardHelper.enqueue(event.getMsg_list());
        }
    }
}
