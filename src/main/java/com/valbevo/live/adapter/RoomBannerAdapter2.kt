/*
 * Binds banner pages that show a title and a value, colored from the bean's config, with the value
 * view's selected state switched on one second after binding. A single Handler on the constructing
 * thread's looper serves every page. Each bind that has dynamic_data empties it before posting, so
 * only the most recent page's pending task survives, and clearCallbacks empties it on request. The
 * delayed task asks AppStateManager whether the activity is invalid before touching the view.
 */
package com.valbevo.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.valbevo.live.R
import com.valbevo.live.bean.RoomBvpBean
import com.valbevo.live.util.AppStateManager
import com.ruffian.library.widget.RLinearLayout
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.jetbrains.anko.textColor

class RoomBannerAdapter2(activity: ComponentActivity) :
    BaseBannerAdapter<RoomBvpBean?>() {

    var handler: Handler
    var activity: ComponentActivity

    init {
        this.activity = activity
        // Looper.myLooper() is null on a thread without a looper, so the adapter must be built on
        // a looper thread or the !! throws.
        handler = Handler(Looper.myLooper()!!)
    }


    fun clearCallbacks() {
        // The null token removes every pending runnable and message of this handler, including the
        // delayed selection posted from bindData.
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("Range")
    override fun bindData(
        holder: BaseViewHolder<RoomBvpBean?>,
        data: RoomBvpBean?,
        position: Int,
        pageSize: Int
    ) {
        if (data != null) {
            val mRllContainer = holder.itemView.findViewById<RLinearLayout>(R.id.mRllContainer)
            val mTvTitle = holder.itemView.findViewById<TextView>(R.id.mTvTitle)
            val mTvValue = holder.itemView.findViewById<TextView>(R.id.mTvValue)

            val config = data.getConfig()

            // When getConfig returns null, the container, title and value colors and the title
            // text are all left untouched.
            config?.let {
                // bg_color, in_color and fn_color are parsed only when not empty.
                // Color.parseColor throws on an empty or malformed string.
                if (!TextUtils.isEmpty(it.config.bg_color)) {
                    mRllContainer.helper.setBackgroundColorNormal(Color.parseColor(it.config.bg_color))
                }

                mTvTitle.text = it.title
                if (!TextUtils.isEmpty(it.config.ft_color)) {
                    mTvTitle.textColor = Color.parseColor(it.config.ft_color)
                } else {
                    // An empty ft_color falls back to this fixed default.
                    mTvTitle.textColor = Color.parseColor("#CCFFFFFF")
                }

                // Status "1" uses in_color and "2" uses fn_color, each falling back to the shared
                // default when empty; any other status always uses the default.
                when (data.status) {
                    "1" -> {
                        mTvValue.textColor = Color.parseColor(if (!TextUtils.isEmpty(it.config.in_color)) it.config.in_color else "#FFF8CBFF")
                    }
                    "2" -> {
                        mTvValue.textColor = Color.parseColor(if (!TextUtils.isEmpty(it.config.fn_color)) it.config.fn_color else "#FFF8CBFF")
                    }
                    else -> {
                        mTvValue.textColor = Color.parseColor("#FFF8CBFF")
                    }
                }
            }

            if (data.dynamic_data.isNotEmpty()) {
                // This also cancels a task posted for another page, because every page shares one
                // handler.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                        return@postDelayed
                    }
                    mTvValue.isSelected = true
                }, 1000)
                // The value starts unselected and turns selected after 1000 ms, unless the
                // activity is invalid by then.
                mTvValue.isSelected = false
                // Only the first entry of dynamic_data is shown.
                mTvValue.text = data.dynamic_data[0]
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every view type uses the same page layout.
        return R.layout.item_bvp_banner
    }

}
