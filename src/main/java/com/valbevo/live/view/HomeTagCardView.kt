/*
 * Card view that inflates its own layout into itself and shows a background image with a name and
 * a description. The image comes either from a drawable resource through Glide or from a URL
 * through ImageLoader. Both bind methods look up children through a per-view cache keyed by view
 * id, so each child is searched once.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R

class HomeTagCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * This block runs before the views map below is initialized, because Kotlin runs initializers
     * in declaration order, so findCachedViewById must not be called from here.
     */
    init {
        // Skips inflating in the layout editor preview.
        if (!isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_home_tag_card, this, true)
        }
    }


    //获取子布局缓存，不用每次都 findViewbyId
    private val views: MutableMap<Int, View> = mutableMapOf()

    //清除子布局缓存
    fun clearViewCache() {
        views.clear()
    }

    fun findCachedViewById(id: Int): View? {

        // Only found views are stored, so a missing id is searched again on every call;
        // clearViewCache must be called if children are replaced.
        return views[id] ?: findViewById<View>(id)?.apply {
            views[id] = this
        }
    }


    fun bindResourceCard(imgResId: Int, name: String, des: String){

        (findCachedViewById(R.id.tv_des) as TextView).text = des
        (findCachedViewById(R.id.tv_name) as TextView).text = name
        Glide.with(context).load(imgResId).into(findCachedViewById(R.id.iv_bg) as ImageView)

    }

    /**
     * 不用每次 findViewByID,缓存类获取view，更快
     */
    fun bindUrlCard(imgUrl: String, name: String, des: String){

        (findCachedViewById(R.id.tv_des) as TextView).text = des
        (findCachedViewById(R.id.tv_name) as TextView).text = name
        ImageLoader.getInstance().loadImage(context, imgUrl, findCachedViewById(R.id.iv_bg) as ImageView, 0, 0)

    }



}
