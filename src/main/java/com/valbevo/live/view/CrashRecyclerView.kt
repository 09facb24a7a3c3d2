/*
 * Keeps horizontal drags inside this RecyclerView and hands vertical drags and edge drags back to
 * the parent. On down, the parent is told not to intercept. Each move compares the step since the
 * previous event and then keeps that request, releases it at a scroll edge, or releases it for
 * vertical motion. Up or cancel releases it.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CrashRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var lastX = 0f
    var lastY  = 0f

    /**
     * A dx above zero means the finger moved right, toward the start of the content. If the list
     * cannot scroll further that way, the parent may take the gesture.
     */
    private fun updateParentIntercept(dx : Float){
        if (dx > 0){
            if (!this.canScrollHorizontally(-1)){
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }else{
            if (!this.canScrollHorizontally(1)){
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
       val x = ev?.x ?: 0f
       val y = ev?.y ?: 0f
        when(ev?.action){
            MotionEvent.ACTION_MOVE ->{
                // lastX and lastY are updated on every move, so this is the step from the previous
                // event. For example, dx 12 with dy 3 counts as horizontal.
                val dx = x - lastX
                val dy = y  - lastY
                if (abs(dx) > abs(dy)){
                    parent.requestDisallowInterceptTouchEvent(true)
                    updateParentIntercept(dx)
                }else{
                    parent.requestDisallowInterceptTouchEvent(false)
                }

                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_DOWN ->{
                parent.requestDisallowInterceptTouchEvent(true)
                lastX  = x
                lastY = y
            }
            MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_UP->{
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {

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
