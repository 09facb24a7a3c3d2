/*
 * Draws a queued painted gift as a set of gift icons placed at relative screen positions, then
 * clears them and moves on. Callers queue gifts with addGift and start drawing with showGiftQueue,
 * which hands a background worker the job of draining paintList. The worker paces each point by 40
 * ms and posts icon creation to the UI thread. Icons stay 3 seconds after a gift's last point;
 * then clearGiftViews empties and hides the frame and calls showGiftQueue again for anything
 * queued meanwhile.
 */
package com.valbevo.live.view.room.voice

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.ScreenUtils
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo
import com.valbevo.live.databinding.IncludeVoiceRoomGiftShowLayoutBinding
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RoomGiftShowView : BaseVoiceRoomView {

    private val binding = IncludeVoiceRoomGiftShowLayoutBinding.inflate(LayoutInflater.from(context))
    private var executor: ExecutorService? = null
    /**
     * Shared between the UI thread (addGift) and the worker (runGiftQueue); the worker takes the
     * head under the list's own lock, so the empty check and the removal happen as one step.
     */
    var paintList: MutableList<SGGInfo> = Collections.synchronizedList(mutableListOf())

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun release() {
    }

    fun addGift(info: SGGInfo?) {
        info?.let {
            // Null input is ignored, and queuing alone draws nothing until showGiftQueue runs.
            paintList.add(it)
        }
    }

    fun playSvga(url: String?, event: GetSendAllGiftEvent?, needTips: Boolean = false) {
        // An empty url or a null event skips playback silently.
        if (!url.isNullOrEmpty() && event != null) {
            binding.mRoomSvgaView.showWelcome(url, event, needTips)
        }
    }

    fun showGiftQueue() {
        if (paintList.isEmpty()) return
        binding.mRoomPaintFl.visibility = View.VISIBLE
        // The pool is created on first use and reused by later calls.
        if (executor == null) {
            executor = Executors.newCachedThreadPool()
        }
        executor?.submit {
            runGiftQueue()
        }
    }

    private fun runGiftQueue() {
        while (true) {
            // An empty queue yields null, and the elvis break ends the worker.
            val giftinfo = synchronized(paintList) {
                if (paintList.isEmpty()) null else paintList.removeAt(0)
            } ?: break
            try {
                val list = giftinfo.gift_ext
                if (list.isNullOrEmpty()) continue
                val count = giftinfo.gift_ext.size
                // Example: a gift with 3 points adds its icons for indices 0, 1 and 2, about 40 ms
                // apart.
                repeat(count) { i ->
                    try {
                        Thread.sleep(40)
                    } catch (e: InterruptedException) {
                    }
                    (context as Activity).runOnUiThread {
                        addGiftView(giftinfo, i)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun addGiftView(giftinfo: SGGInfo, i: Int) {
        val view = ImageView(context)
        // The size is 70 by 70 pixels, not dp.
        val layoutParams = FrameLayout.LayoutParams(70, 70)
        view.layoutParams = layoutParams
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getGiftUrl(giftinfo.giftimg), view, 0, 0)
        val params = ViewGroup.MarginLayoutParams(view.layoutParams)
        // gift_ext[i] 为礼物在画板上的相对坐标 (x, y)
        params.topMargin = (giftinfo.gift_ext[i][1].toFloat() * ScreenUtils.getContentHeight(context)).toInt()
        // Example: an x of 0.5 on a display 1080 pixels wide gives a leftMargin of 540.
        params.leftMargin = (giftinfo.gift_ext[i][0].toFloat() * ScreenUtils.getDisplayMetrics2(context).widthPixels).toInt()
        view.layoutParams = params
        binding.mRoomPaintFl.addView(view)
        // Only the last point schedules the clear, so all icons of one gift stay until 3000 ms
        // after the final one appears.
        if (i == giftinfo.gift_ext.size - 1) {
            binding.mRoomPaintFl?.postDelayed({
                clearGiftViews()
            }, 3000)
        }
    }

    private fun clearGiftViews() {
        if (context.isActivityFinished()) return //避面回调到用户退场
        binding.mRoomPaintFl?.run {
            removeAllViews()
            visibility = View.GONE
            // Restarting here picks up gifts queued while this one was shown; with an empty queue
            // it returns at once.
            showGiftQueue()
        }
    }

}
