/*
 * Shows one ranked live-room card. The view has a fixed width and is filled by bindData with a
 * rounded banner image, the nickname, the redu text and a top-three badge picked from the
 * zero-based rank. getCachedView stores each view that findViewById finds in viewCache until
 * clearCache empties it.
 */
package com.valbevo.live.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.live.RecommendHeadBean
import com.valbevo.live.databinding.IncludeItemLiveToutiaoLayoutBinding
import org.jetbrains.anko.dip

class CardItemToutiaoLiveView : RelativeLayout {

    /**
     * Inflated without a parent, so the root's XML layout params are not applied; init supplies
     * them when it adds the root. Property initializers run before the init block below, so the
     * binding exists there.
     */
    private val viewBinding = IncludeItemLiveToutiaoLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        // Width is fixed at 100dp, and height follows this view.
        addView(viewBinding.root, dip(100), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    companion object

    fun bindData(data: RecommendHeadBean.DataBean.ToutiaoBean.ListBean, rank: Int) {
        ImageLoader.getInstance().loadRoundedUrl(
            context,
            data.live_banner,
            viewBinding.mUserPicIv,
            R.mipmap.default_occupy_bitmap,
            R.mipmap.default_occupy_bitmap,
            8
        )
        viewBinding.mUserNameTv.text = data.nickname ?: ""

        viewBinding.mReduTv.text = data.redu ?: ""

        // Only the first three ranks get a badge
        when (rank) {
            // Rank is zero-based: 0 shows ic_top_1 and 2 shows ic_top_3.
            0 -> {
                viewBinding.mTopIv.setImageResource(R.mipmap.ic_top_1)
            }
            1 -> {
                viewBinding.mTopIv.setImageResource(R.mipmap.ic_top_2)
            }
            2 -> {
                viewBinding.mTopIv.setImageResource(R.mipmap.ic_top_3)
            }
            else -> {
                // Clearing the image matters when a card is bound again with rank 3 or more,
                // because it would otherwise keep the badge from an earlier top-three bind.
                viewBinding.mTopIv.setImageDrawable(null)
            }
        }
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun clearCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        // Only hits are stored. A lookup that finds nothing is not cached, so the next call runs
        // findViewById again.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
