/*
 * Shows the room's chat rows in a RecyclerView, with a win card laid over them whose showing is
 * left to BottomWinCardHelper. Both children are built in code when the view is constructed. The
 * adapter's list is the only message state: enqueueComment appends to it, while resetComments and
 * release empty it. bindWinCardInfo gives the helper the room and click listener, and
 * handleWinCardEvent hands each event's message list to the helper's queue.
 */
package com.valbevo.live.view.room.voice

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem
import com.cyretor.du.base.module.utils.websocket.socket_event.ScreenBottomWinCardEvent
import com.valbevo.live.R
import com.valbevo.live.adapter.RoomMessageAdapter
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.util.BottomWinCardHelper

/**
 * The room's chat list: the comment rows (RoomMessageAdapter on item_comment_area) with the newest at the
 * bottom, and the win card that slides in over them.
 */
class LiveChatCommentView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers run after the super constructor, so context is already set here;
     * public so callers can reach the adapter directly.
     */
    val mCommentAdapter = RoomMessageAdapter(R.layout.item_comment_area, ArrayList(), context)
    private val recyclerView = RecyclerView(context)
    private val winCardLayout = LinearLayout(context)
    private val winCardTitle = TextView(context)
    private val winCardHelper = BottomWinCardHelper()

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mCommentAdapter
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        winCardLayout.addView(winCardTitle)
        winCardLayout.visibility = View.GONE
        // Added after the list, so the FrameLayout draws the card on top of the rows.
        addView(winCardLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The activity may be null when the context chain holds none; the helper gets it with the
        // card views and the list.
        winCardHelper.bindViews(findActivity(), winCardTitle, winCardLayout, recyclerView)
    }

    private fun findActivity(): Activity? {
        var c: Context? = context
        // Unwraps nested wrappers: a theme wrapper around an activity yields that activity, and
        // the application context yields null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Adds a row at the bottom and scrolls to it. */
    fun enqueueComment(item: RoomMsgItem?) {
        item ?: return
        mCommentAdapter.addData(item)
        // Scrolls to the last index: with four rows before the add, itemCount becomes 5 and the
        // list shows position 4.
        recyclerView.scrollToPosition(mCommentAdapter.itemCount - 1)
    }

    /** The chat's text size: the size popup's choice, 0 normal, 1 middle, 2 big. */
    fun setTextSizeLevel(level: Int) {
        mCommentAdapter.setTextSizeLevel(level)
    }

    fun resetComments() {
        mCommentAdapter.setList(ArrayList())
    }

    /** Gives the comment area (the layout that holds this view) its height in px. */
    fun setCommentHeight(commentLayout: View?, height: Int) {
        // With no comment layout passed, this view itself is sized; nothing changes while the
        // target has no layout params.
        val target = commentLayout ?: this
        val params = target.layoutParams ?: return
        params.height = height
        target.layoutParams = params
    }

    fun bindWinCardInfo(roomInfo: RoomInfo?, listener: BottomWinCardHelper.OnCardClickListener?) {
        winCardHelper.bindData(roomInfo, listener)
    }

    fun handleWinCardEvent(event: ScreenBottomWinCardEvent?) {
        winCardHelper.enqueue(event?.msg_list)
    }

    fun release() {
        // Unlike resetComments, this also clears the win card helper's state.
        winCardHelper.reset()
        mCommentAdapter.setList(ArrayList())
    }
}
