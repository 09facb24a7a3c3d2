/*
 * Grid adapter for nearby recommendations that uses view binding. onCreateViewHolder inflates each
 * item and sets its height to the column width that getItemWidth works out from the screen width,
 * side padding and gaps. onBindViewHolder takes the SearchResultHotBean.Data at the position and
 * fills in the name, location and viewer count. It also routes the item click to the listener held
 * by BaseAdapter2. The left_icon badge loads through Glide at its original size, and its view is
 * resized to a 20dp height. The live_banner cover loads through ImageLoader.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.SearchResultHotBean
import com.valbevo.live.databinding.ItemNearbyRecommendBinding

/**
 * space and rvLeftAndRight are in dp and are turned into pixels in getItemWidth. spanCount divides
 * there, so an Int spanCount of zero throws ArithmeticException.
 */
class NearbyRecommendAdapter(
    context: Context,
    val spanCount: Int,
    val space: Float,
    val rvLeftAndRight: Float,
) : BaseAdapter2<SearchResultHotBean.Data, ItemNearbyRecommendBinding>(context) {

    // 按屏幕宽度、列数和间距计算每项宽度
    fun getItemWidth(): Int =
        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(rvLeftAndRight) * 2 - (spanCount - 1) * SizeUtils.dp2px(
            space
        )) / spanCount

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ItemNearbyRecommendBinding> {
        val inflate = ItemNearbyRecommendBinding.inflate(LayoutInflater.from(mContext), parent, false)
        // The width matches the parent. The height is one column's width: a 1080px screen at
        // density 3, with rvLeftAndRight 10dp, space 8dp and spanCount 2, gives (1080 − 60 − 24) /
        // 2 = 498px.
        inflate.root.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getItemWidth())
        return BindingViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemNearbyRecommendBinding>, position: Int) {
        // The listener is looked up when the click happens, not at bind time, so a listener set
        // after binding still fires. The position reported is the one captured at this bind.
        holder.viewBinding.root.setOnClickListener {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener()!!.onItemClick(holder.viewBinding.root, position)
            }
        }
        val data = getBean(position)
        val tvHot = holder.viewBinding.tvHot

        holder.viewBinding.tvName.text = data.nickname
        holder.viewBinding.tvNear.text = data.location
        holder.viewBinding.tvHot.text = data.viewernum


        // Target.SIZE_ORIGINAL stops Glide from scaling down to the view's current bounds, so the
        // bitmap's own size sets the aspect ratio used in onResourceReady.
        Glide.with(holder.viewBinding.ivType).asBitmap().load(ApiUrls.getStaticUrl(data.left_icon))
            .override(Target.SIZE_ORIGINAL)
            .into(object : CustomViewTarget<ImageView, Bitmap>(holder.viewBinding.ivType) {
                // A failed load leaves ivType as it was, including any size set by an earlier
                // bind.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                // Glide calls this when the request is cleared, and the placeholder takes the
                // place of the released bitmap.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // The target only gets the bitmap, so the view is sized by hand. A 40×20
                    // bitmap at density 3 gets a height of 60px and a width of 60 × 40 / 20 =
                    // 120px.
                    val i = resource.height
                    val ii = resource.width
                    val ivType = holder.viewBinding.ivType
                    // 高度固定20dp，宽度按图片比例缩放
                    ivType.layoutParams.width = lib.util.ScreenUtils.dpToPx(20F, mContext) * ii / i
                    ivType.layoutParams.height = lib.util.ScreenUtils.dpToPx(20F, mContext)
                    ivType.setImageBitmap(resource)
                }
            })
        // The cover uses default_occupy_bitmap as both its placeholder and its error image.
        ImageLoader.getInstance().loadUrlResized(
            mContext,
            data.live_banner,
            holder.viewBinding.ivIcon,
            R.mipmap.default_occupy_bitmap,
            R.mipmap.default_occupy_bitmap
        )
    }

    /**
     * Payload binds go to the base class unchanged.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemNearbyRecommendBinding>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }
}
