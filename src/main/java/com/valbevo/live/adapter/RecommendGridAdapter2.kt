/*
 * Binds recommended live rooms to grid cells whose height equals a width computed from the screen
 * width, span count and dp spacing. Each bind loads a rounded banner, an optional cover frame, a
 * PK icon and a type icon, and fills in name, popularity and location. The type icon goes through
 * a TypeIconTarget stored in the view's tag, so the next bind of the same holder can cancel it.
 * When the bitmap arrives, the target reads the adapter's mutable currentHeight and sizes the view
 * to the bitmap's aspect ratio.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.StringUtils
import com.valbevo.live.R
import com.valbevo.live.bean.live.RecommendBean
import com.valbevo.live.databinding.ItemRecommendGridBinding
import com.valbevo.live.view.RatioImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class RecommendGridAdapter2(
    context: Context,
    val spanCount: Int,
    val space: Float,
    val rvLeftAndRight: Float
) : BaseAdapter2<RecommendBean.DataBean, ItemRecommendGridBinding>(
    context
) {
    /**
     * Recomputed on every read. Example: on a 1080px screen where rvLeftAndRight is 36px and space
     * is 24px, spanCount 2 gives (1080 - 72 - 24) / 2 = 492px. Integer division drops any
     * remainder.
     */
    val itemWidth: Int
        get() {
            return (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(rvLeftAndRight) * 2 - (spanCount - 1) * SizeUtils.dp2px(
                space
            )) / spanCount
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemRecommendGridBinding> {
        val viewBinding =
            ItemRecommendGridBinding.inflate(LayoutInflater.from(mContext), parent, false)

        // Cell height equals the computed cell width
        viewBinding.root.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, itemWidth
        )
        return BindingViewHolder(viewBinding)
    }

    /**
     * Shared by all rows and read by every pending TypeIconTarget when its bitmap arrives. A bind
     * changes it only when left_icon_height is positive; otherwise it keeps the value from an
     * earlier bind, starting at 0.
     */
    var currentHeight = 0
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemRecommendGridBinding>,
        position: Int
    ) {
        val dataBean = getBean(position)

        // Only the exact string "1" counts as official, and official rooms hide the location text
        // below.
        val isOfficial = "1" == dataBean.is_official_room

        holder.viewBinding.tvName.text = dataBean.nickname

        val ivImg: RatioImageView = holder.viewBinding.ivImg
        val ivCover: ImageView = holder.viewBinding.ivCover
        // coverbox_img goes through ApiUrls.getStaticUrl before loading, whereas live_banner below
        // is passed to the loader as given.
        if (!StringUtils.isEmpty(dataBean.coverbox_img)) {
            ivCover.visibility = View.VISIBLE
            ImageLoader.getInstance().loadRoundedUrl(
                mContext,
                ApiUrls.getStaticUrl(dataBean.coverbox_img),
                ivCover,
                R.mipmap.default_occupy_bitmap,
                R.mipmap.default_occupy_bitmap,
                8
            )
        } else {
            ivCover.visibility = View.GONE
        }

        ImageLoader.getInstance().loadRoundedUrl(
            mContext, dataBean.live_banner, ivImg,
            R.mipmap.default_occupy_bitmap,
            R.mipmap.default_occupy_bitmap, 8
        )

        val pkIcon = dataBean.pk_icon
        val leftIcon = dataBean.left_icon

        if (!TextUtils.isEmpty(pkIcon)) {
            holder.viewBinding.ivPk.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImageResized(
                mContext,
                pkIcon,
                holder.viewBinding.ivPk, 0, 0
            )
        } else {
            holder.viewBinding.ivPk.visibility = View.GONE
        }

        // A recycled holder may still have a type-icon request from an earlier row in flight.
        // Clearing it here stops that bitmap from landing on this row and resizing the view for
        // the wrong icon.
        val previousTarget = holder.viewBinding.ivType.tag as? TypeIconTarget
        if (previousTarget != null) {
            Glide.with(holder.viewBinding.ivType).clear(previousTarget)
            holder.viewBinding.ivType.tag = null
        }

        if (!TextUtils.isEmpty(leftIcon)) {
            if (dataBean.left_icon_height > 0L) {
                // dpToPx converts left_icon_height to pixels before it is stored for the target to
                // read.
                currentHeight = lib.util.ScreenUtils.dpToPx(dataBean.left_icon_height, mContext)
            }

            holder.viewBinding.ivType.visibility = View.VISIBLE

            // A fresh target is created for each bind and saved in the tag, which is what lets the
            // clear above find and cancel it on the next bind.
            val typeIconTarget = TypeIconTarget(holder, this)
            holder.viewBinding.ivType.tag = typeIconTarget
            Glide.with(holder.viewBinding.ivType)
                .asBitmap()
                .load(ApiUrls.getStaticUrl(leftIcon))
                .into(typeIconTarget);
        } else {
            holder.viewBinding.ivType.visibility = View.GONE
        }


        holder.viewBinding.tvHot.text = dataBean.redu
        holder.viewBinding.tvLocation.text = dataBean.location
        if (isOfficial) {
            holder.viewBinding.tvLocation.visibility = View.GONE
        } else {
            holder.viewBinding.tvLocation.visibility = View.VISIBLE
        }

    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemRecommendGridBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

    // Scales the type icon to the current height while keeping the bitmap's aspect ratio
    class TypeIconTarget(
        private val holder: BindingViewHolder<ItemRecommendGridBinding>,
        private val adapter: RecommendGridAdapter2
    ) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val height = resource.height
            val width = resource.width

            // Uses the holder captured at bind time. Because each rebind clears the previous
            // target, only the latest request for this holder gets here.
            val ivType = holder.viewBinding.ivType

            "--------ivTypeHeight--ivTypeHeight--ivTypeHeight--ivTypeHeight---000--->:${adapter.currentHeight}"
            "--------ivTypeHeight--ivTypeHeight--ivTypeHeight--ivTypeHeight---111-width->:${adapter.currentHeight * width / height}"

            // Multiplying before dividing keeps precision in integer math. Example: currentHeight
            // 48px with a 120x40 bitmap gives 48 * 120 / 40 = 144px wide. If currentHeight is not
            // positive, the bitmap's own height is used.
            val iconHeight = if (adapter.currentHeight > 0) adapter.currentHeight else height
            ivType.layoutParams.width = iconHeight * width / height
            ivType.layoutParams.height = iconHeight

            ivType.setImageBitmap(resource)
        }
    }
}
