/*
 * Shows a horizontal row of quick-chat phrases and sends the tapped one as a public message over
 * the web socket. updateMessages shows the row for a non-empty list and hides it otherwise,
 * calling initAdapter on first use so the adapter, layout manager and click listener are set up
 * once. Each tap is checked against the mute flag set by setNoTalking, a 2-second throttle and the
 * user's mobile-binding state. Users without a bound mobile get an EventBus message instead of a
 * send. An id-to-view cache is kept separately from the list.
 */
package com.valbevo.live.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils
import com.valbevo.live.R
import com.valbevo.live.adapter.FastChatTipAdapter
import com.valbevo.live.util.AppStateManager
import org.greenrobot.eventbus.EventBus

class FastChatRecycleView : RecyclerView {
    /**
     * Stays null until initAdapter runs, either directly or through the first non-empty
     * updateMessages call.
     */
    private var chatAdapter: FastChatTipAdapter? = null

    /**
     * 禁言状态处理
     */
    private var noTalking = false
    /**
     * Filled by getCachedView; entries stay until clearViewCache is called.
     */
    private val cachedViews = mutableMapOf<Int, View>()


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun initAdapter() {

        // The guard makes later calls do nothing, so the listener and its throttle state are
        // created only once.
        if (chatAdapter == null) {
            chatAdapter = FastChatTipAdapter()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Without an item animator, notifyDataSetChanged redraws the items with no change
            // animation.
            itemAnimator = null
            adapter = chatAdapter
            // The click lambda captures this value, so clicks within 2000 ms of setup are also
            // ignored. For example, with setup at t=0, a click at 1500 is dropped, and a click at
            // 2100 is handled and moves lastTime to 2100.
            var lastTime = System.currentTimeMillis()
            chatAdapter?.let { tipAdapter ->
                tipAdapter.setOnItemClickListener { adapter, view, position ->
                    if (noTalking) {
                        // The mute check runs first, so a muted user gets the toast even inside
                        // the throttle window.
                        showViewToast(this, getString3(this, R.string.s_forbid_status))
                    } else {
                        val currentTime = System.currentTimeMillis()
                        // ignore clicks that come within 2 seconds of the last sent message
                        if (currentTime - lastTime >= 2000) {
                            // The time is reset before the content and binding checks, so a click
                            // on an empty item or by an unbound user still starts a new 2-second
                            // window.
                            lastTime = System.currentTimeMillis()
                            val content = tipAdapter.getItem(position)
                            if (isNonEmpty(content)) {
                                val isBindMobile =
                                    AppStateManager.getInstance().getUserInfo().getIs_bind_mobile()
                                // An empty value or "0" counts as not bound.
                                if (isBindMobile.isNotEmpty() && isBindMobile != "0") {
                                    val trimmed = content.trim()
                                    WebSocketUtils.getInstance().sendPublicMessage(trimmed)
                                } else {
                                    // Unbound users trigger a Message with what = 145 on the
                                    // default EventBus, and its subscribers decide the response.
                                    val msg = Message()
                                    msg.what = 145
                                    EventBus.getDefault().post(msg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun isNoTalking(): Boolean {
        return noTalking
    }

    fun updateMessages(list: List<String>?) {
        // A null or empty list only hides the view and leaves the adapter's previous items in
        // place.
        if (list != null && list.isNotEmpty()) {
            visibility = View.VISIBLE
            initAdapter()
            chatAdapter?.setList(list)
            chatAdapter?.notifyDataSetChanged()
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Only later clicks read the flag, and the shown items do not change.
     */
    fun setNoTalking(noTalking: Boolean) {
        this.noTalking = noTalking
    }

    fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * findViewById searches this view and its children. Misses are not cached, so a missing id is
     * searched again on every call.
     */
    fun getCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }

    /**
     * A strength of zero removes the fading edge on the left side of the row.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }
}
