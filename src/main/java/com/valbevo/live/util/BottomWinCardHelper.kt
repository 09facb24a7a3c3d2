/*
 * Queues bottom-of-screen messages and shows them one at a time on a card that slides up from
 * below, flips between consecutive messages and slides away when the queue runs dry, while the
 * content view above moves up and back in step. enqueue starts a run after slideDuration: tickHide
 * takes the first message and slides the card in, then tickShow fires every displayDuration to
 * flip to the next message or slide out. The animating flag ties the steps together, so an enqueue
 * during a run only appends. bindViews must be called before messages arrive, and all calls belong
 * on the thread that created the helper.
 */
package com.valbevo.live.util

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.websocket.socket_event.ScreenBottomMsg
import com.valbevo.live.bean.Config
import com.valbevo.live.bean.RoomInfo

class BottomWinCardHelper {

    /**
     * Looper.myLooper()!! throws if the helper is built on a thread without a Looper; every
     * delayed step and text update runs on that thread.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)

    private val msgQueue = ArrayList<ScreenBottomMsg>()
    /**
     * Overwritten by each message's time in seconds, so a message with no valid time keeps the
     * previous message's duration; a time of "4" gives 4000 ms.
     */
    private var displayDuration: Long = 2500
    private var slideDuration: Long = 800
    private var flipDuration: Long = 500

    // 卡片滑移距离，
    private var slideDistance: Float = ConvertUtils.dp2px(50f).toFloat()

    private var activity: Activity? = null

    /**
     * This is set from contentView's translationY at each slide-in start, then reused by slideOut and reset.
     */
    private var restY: Float = 0f

    private var currentMsg: ScreenBottomMsg? = null

    private var roomInfo: RoomInfo? = null

    /**
     * True from the first enqueue until slideOut starts; while it is set, enqueue only appends to
     * msgQueue and does not start a new run.
     */
    private var animating = false

    private var listener: OnCardClickListener? = null

    private val colorList = ArrayList<Config.MsgCommonColor>()

    private var cardLayout: LinearLayout? = null
    private var titleView: TextView? = null
    private var contentView: View? = null

    interface OnCardClickListener {
        fun onCardClick(msg: ScreenBottomMsg)
    }

    fun setSlideDistance(slideDistance: Float) {
        this.slideDistance = slideDistance
    }

    fun bindData(
            roomInfo: RoomInfo?,
            listener: OnCardClickListener?) {
        this.roomInfo = roomInfo
        this.listener = listener
    }

    fun bindViews(activity: Activity?, titleView: TextView?, cardLayout: LinearLayout?, contentView: View?) {
        this.activity = activity
        this.titleView = titleView
        this.cardLayout = cardLayout
        this.contentView = contentView
        cardLayout?.setOnClickListener {
            onCardClicked(it)
        }
    }

    /**
     * The first card appears slideDuration after the call; messages added during a run are picked
     * up by later tickShow calls.
     */
    fun enqueue(msg: ArrayList<ScreenBottomMsg>?) {
        if(msg.isNullOrEmpty()){
            return
        }
        msgQueue.addAll(msg)
        if (animating) {
            return
        }
        animating = true

        handler.postDelayed({
            tickHide()
        }, slideDuration)
    }

    /**
     * Cancels pending ticks and snaps both views back, but leaves msgQueue as it is, so leftover
     * messages are shown after the next enqueue.
     */
    fun reset() {
        handler.removeCallbacksAndMessages(null)
        contentView?.translationY = restY
        cardLayout?.translationY = slideDistance
        cardLayout?.visibility = View.GONE
        animating = false
        currentMsg = null
    }

    private fun tickHide() {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) {
            // Clearing the flag lets a later enqueue start a fresh run.
            animating = false
            return
        }
        if (pollNextMsg()) {
            updateCard()
            startShowing()
        }
    }

    private fun startShowing() {
        animating = true
        slideIn()
        scheduleNext()
    }

    private fun tickShow() {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) {
            return
        }

        if (pollNextMsg()) {
            updateCard()
            flipCard()
        } else {
            slideOut()
        }
    }

    @SuppressLint("Range")
    private fun updateCard() {
        val curMsg = currentMsg ?: return
        // Color.parseColor throws IllegalArgumentException for a malformed bg_color, and nothing
        // here catches it.
        titleView?.setTextColor(Color.parseColor(curMsg.bg_color))
        // The text is URL-decoded and formatted through a callback, and the result is posted to
        // the handler so the TextView is set on the helper's thread.
        TextSeatUtils.formatText(
                EncodeUtils.urlDecode(curMsg.msg),
                true
        ) { text: SpannableStringBuilder ->
            handler.post {
                titleView?.text = text
            }
        }
        activity?.let {
            // submit() loads without a view target, so onResourceReady posts the drawable onto the
            // card itself; returning false leaves Glide's default handling in place.
            val builder = Glide.with(it)
                    .asDrawable()
                    .load(ApiUrls.getMsgImageUrl(currentMsg!!.bg))
            builder.listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResourcexxx: Boolean): Boolean {
                    cardLayout?.post { cardLayout?.background = resource }
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
                    .submit()
        }
    }

    /**
     * Removes the head of the queue into currentMsg; a time that is not numeric, zero or negative
     * leaves displayDuration unchanged. An empty queue sets currentMsg to null and returns false.
     */
    private fun pollNextMsg(): Boolean {
        if (msgQueue.isNotEmpty()) {
            currentMsg = msgQueue.first()
            msgQueue.removeAt(0)
            try {
                val sec = currentMsg!!.time.toLong()
                if (sec > 0 && currentMsg != null) {
                    displayDuration = sec * 1000
                }
            } catch (e: Exception) {
            }
            return true
        } else {
            currentMsg = null
            return false
        }
    }

    private fun slideIn() {
        val layout = cardLayout ?: return
        val animSlideInX =
                ObjectAnimator.ofFloat(layout, "translationY", slideDistance, 0f)
        animSlideInX.duration = slideDuration
        animSlideInX.addListener(ShowAnimatorListener(layout, this@BottomWinCardHelper))
        animSlideInX.start()
    }

    /**
     * At the start of the slide-in it records the content view's current translationY in restY,
     * then lifts the content view by slideDistance over the same duration; with restY 0 and a
     * slideDistance of 150 px, it moves from 0 to -150.
     */
    private class ShowAnimatorListener(private val layout: LinearLayout, private val helper: BottomWinCardHelper) : AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            layout.visibility = View.VISIBLE
            helper.contentView?.let {
                helper.restY = it.translationY
                val anim = ObjectAnimator.ofFloat(it, "translationY", helper.restY, helper.restY - helper.slideDistance)
                anim.setDuration(helper.slideDuration)
                anim.start()
            }
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

    private fun slideOut() {
        val layout = cardLayout ?: return
        val animSlideInX =
                ObjectAnimator.ofFloat(layout, "translationY", 0f, slideDistance)
        animSlideInX.duration = slideDuration
        animSlideInX.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                contentView?.let {
                    val curY = restY
                    val anim = ObjectAnimator.ofFloat(it, "translationY", curY - slideDistance, curY)
                    anim.duration = slideDuration
                    anim.start()
                }
                // Cleared at the start rather than the end, so an enqueue during the slide-out
                // starts a new run whose slide-in comes about slideDuration later.
                animating = false
            }

            override fun onAnimationEnd(animation: Animator) {
                layout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animSlideInX.start()
    }

    private fun flipCard() {
        val layout = cardLayout ?: return
        val animFlipH =
                ObjectAnimator.ofFloat(layout, "rotationX", 0f, 90f, 180f)
        animFlipH.duration = flipDuration
        animFlipH.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                fadeTitle()
            }

            override fun onAnimationEnd(animation: Animator) {
                layout.rotationX = 0f
                scheduleNext()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animFlipH.start()
    }

    /**
     * The title fades to 0.1 over flipDuration, then HideFadeListener brings it back to full over
     * 400 ms.
     */
    private fun fadeTitle() {
        val title = titleView ?: return
        val fadeOut =
                ObjectAnimator.ofFloat(title, "alpha", 1f, 0.1f)
        fadeOut.duration = flipDuration
        fadeOut.addListener(HideFadeListener(title))
        fadeOut.start()
    }

    private class HideFadeListener(private val view: TextView) : AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            val fadeIn =
                    ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1f)
            fadeIn.duration = 400
            fadeIn.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }


    /**
     * startShowing calls this as the slide-in begins, so the first message's display time includes
     * its slide-in, while later messages count from the end of their flip.
     */
    private fun scheduleNext() {
        handler.postDelayed({
            tickShow()
        }, displayDuration)
    }

    private fun onCardClicked(it: View) {
        // Fast repeat taps are dropped; a tap with no current message does nothing.
        if (ClickUtils.isViewFastClick(it)) {
            return
        }
        currentMsg?.let { msg ->
            listener?.onCardClick(msg)
        }
    }
}
