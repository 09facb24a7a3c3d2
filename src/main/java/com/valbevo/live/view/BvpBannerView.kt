/*
 * Wraps a BannerViewPager from a view binding in a RelativeLayout and forwards data and paging
 * calls to it. A caller runs setup or setupWithIndicator once to bind the adapter, interval, click
 * callback and the host activity's lifecycle, then supplies pages through setData, addItem,
 * removeItem or refresh. The list field changes only through setData and refresh, while insertItem
 * and removeItem act on the pager's own data.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import com.valbevo.live.databinding.ViewBvpBannerBinding
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.indicator.base.IIndicator

class BvpBannerView<T : Any> : RelativeLayout {

    /**
     * Inflated without a parent. It must be declared before the init block, because that block
     * adds its root while the view is being constructed.
     */
    var mbinding = ViewBvpBannerBinding.inflate(LayoutInflater.from(context))
    var list = mutableListOf<T>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr)

    init {
        addView(mbinding.root, RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }
    private val bvp: BannerViewPager<T>
        get() = mbinding.mBvp as BannerViewPager<T>

    private fun invokeUnit(unit : (View, Int) -> Unit,view : View,int: Int){
        unit.invoke(view,int)
    }

    private fun invokeIndicatorUnit(unit : (View, Int) -> Unit,view : View,int: Int){
        unit.invoke(view,int)
    }

    /**
     * Hands the pager an empty list. After setData, this also empties the caller's list, because
     * list then refers to that same object.
     */
    fun refresh(){
        list.clear()
        bvp.refreshData(list)
    }

    /**
     * Requires a ComponentActivity context, or the cast throws. It runs the same chain as setup,
     * plus the custom indicator and its normal and selected slider colours.
     */
    fun setupWithIndicator(adapter: BaseBannerAdapter<T>, interval : Int = 3000, customIndicator : IIndicator,@ColorInt normalColor : Int,@ColorInt selectedColor : Int,unit: (View, Int) -> Unit): BannerViewPager<*> {
        mbinding.mBvp.registerLifecycleObserver(((context as ComponentActivity)).lifecycle).setAdapter(adapter)
            .setScrollDuration(800).setInterval(interval).setIndicatorSliderGap(4).setIndicatorSliderRadius(8)
            .setIndicatorView(customIndicator).setIndicatorSliderColor(
            normalColor,
            selectedColor
        ).setOnPageClickListener{ view, int ->
            invokeIndicatorUnit(unit = unit, view, int)
        }
        return mbinding.mBvp
    }

    /**
     * Scroll duration 800, default interval 3000, slider gap 4 and radius 8 are fixed here. Page
     * clicks reach unit as the clicked view and its position.
     */
    fun setup(adapter: BaseBannerAdapter<T>, interval : Int = 3000, unit : (View, Int) -> Unit) : BannerViewPager<*>{
        mbinding.mBvp.registerLifecycleObserver(((context as ComponentActivity)).lifecycle).setAdapter(adapter)
            .setScrollDuration(800).setInterval(interval).setIndicatorSliderGap(4).setIndicatorSliderRadius(8)
            .setOnPageClickListener{ view, int ->
            invokeUnit(unit = unit,view,int)
        }
        return mbinding.mBvp
    }

    fun getData() : List<T>?{
        return bvp.getData()
    }

    fun addItem(index : Int,item : T){
        bvp.insertItem(index,item)
    }

    fun removeItem(index : Int){
        bvp.removeItem(index)
    }

    fun setData(list_ : MutableList<T>) {
        list = list_
        bvp.refreshData(list)
    }

    fun setCurrentItem(int: Int){
        bvp.setCurrentItem(int)
    }

    fun notifyItemChanged2(int: Int){
        bvp.getAdapter().notifyItemChanged(int)
    }
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    fun clearViewCache(){
        viewCache.clear()
    }

    open fun findCachedViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
