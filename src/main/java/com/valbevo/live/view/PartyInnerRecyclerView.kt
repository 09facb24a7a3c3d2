/*
 * Posts a PartyScrollChangeNoticeHotVp2Event on the default EventBus when the list moves between
 * rest and scrolling: false when dragging or settling begins, true when it comes back to idle.
 * currentState remembers the last reported phase, so each transition is posted once. For example,
 * DRAGGING followed by SETTLING posts a single false, and the IDLE after them posts one true.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.valbevo.live.bean.PartyScrollChangeNoticeHotVp2Event
import org.greenrobot.eventbus.EventBus

class PartyInnerRecyclerView(context: Context,attrs: AttributeSet?=null): RecyclerView(context, attrs) {
    /**
     * Assigned only outside edit mode, so in the layout preview it stays uninitialized and reading
     * it throws.
     */
    lateinit var mContext:Context

    // 0 未滚动  1 滚动中
    var currentState = 0

    init {
        if(!isInEditMode){
            this.mContext=context
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(e)
    }


    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            // 没有滚动状态
            if(currentState!=0){
                currentState=0
                EventBus.getDefault().post(
                    PartyScrollChangeNoticeHotVp2Event(true)
                )
            }
        } else if(state==SCROLL_STATE_DRAGGING || state==SCROLL_STATE_SETTLING){
            //滚动
            if(currentState!=1){
                currentState=1
                EventBus.getDefault().post(
                    PartyScrollChangeNoticeHotVp2Event(false)
                )
            }

        }
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return super.onTouchEvent(e)
    }

}
