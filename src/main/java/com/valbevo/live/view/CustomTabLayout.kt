/*
 * Posts a PartyScrollChangeNoticeHotVp2Event on the default EventBus as a drag on the tab strip
 * goes on. It posts false on down, and true once the strip sits at its start or end and the finger
 * has moved more than 50 pixels outward. It posts true again on up or cancel. Setting
 * needIntercept to false turns all of this off.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.valbevo.live.bean.PartyScrollChangeNoticeHotVp2Event
import org.greenrobot.eventbus.EventBus

class CustomTabLayout : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * One event instance is created lazily and changed before each post, so every subscriber
     * receives the same object.
     */
    private var scrollChangeEvent: PartyScrollChangeNoticeHotVp2Event? = null

    private var startX = 0
    private var lastX = 0


    private fun handleScroll(dx: Int) {
        var scrollOk = false
        // dx is measured from the down point. At the end of the strip, child width minus own width
        // equals scrollX, for example 1600 - 1080 = 520.
        if (this.scrollX == 0 && dx > 50) {
            scrollOk = true
            postScrollChangeEvent(scrollOk)

        } else if (getChildAt(0).width - width == this.scrollX && dx < -50) {
            scrollOk = true
            postScrollChangeEvent(scrollOk)
        }
    }

    private fun postScrollChangeEvent(scrollOk: Boolean) {
        scrollChangeEvent = scrollChangeEvent ?: PartyScrollChangeNoticeHotVp2Event(false)
        scrollChangeEvent?.let {
            it.isVp2ScrollOk = scrollOk
        }
        EventBus.getDefault().post(scrollChangeEvent)
    }

    var needIntercept = true

    /**
     * Events still reach super after posting, so tab clicks and scrolling work as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!needIntercept){
            return super.dispatchTouchEvent(ev)
        }
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                postScrollChangeEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                lastX = ev.x.toInt()
                val dx = lastX - startX
                handleScroll(dx)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastX = ev.x.toInt()
                postScrollChangeEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    fun clearViewCache(){
        viewCache.clear()
    }

    open fun findCachedViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
