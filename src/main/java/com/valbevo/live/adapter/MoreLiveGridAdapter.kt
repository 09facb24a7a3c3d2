/*
 * Fills grid cells for live rooms with a name, a rounded banner, an optional cover frame, an
 * optional PK badge, an optional type icon and a heat text, and gets paging through
 * LoadMoreModule. The type icon is loaded as a Bitmap into an IconSizeTarget, which sizes the view
 * from the bitmap's aspect ratio when the image arrives. Each bind stores its target as a view tag
 * under R.id.iv_type, and the next bind of that cell clears the stored target before any new load,
 * so a late result meant for an earlier row cannot land in the recycled cell.
 */
package com.valbevo.live.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.live.RecommendBean
import org.jetbrains.anko.dip

class MoreLiveGridAdapter(data: MutableList<RecommendBean.DataBean>?) :
    BaseQuickAdapter<RecommendBean.DataBean, BaseViewHolder>(
        R.layout.item_more_live_grid, data
    ), LoadMoreModule {

    /**
     * Default icon height in px, 20dp. A row with a positive left_icon_height uses its own height
     * instead; IconSizeTarget gets the row's height when the row is bound.
     */
    private val iconSize: Float = MyApplication.getInstance().dip(20).toFloat()

    override fun convert(helper: BaseViewHolder, dataBean: RecommendBean.DataBean) {
        helper.setText(R.id.tv_name, dataBean.nickname)
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        // An empty or null coverbox_img hides the cover. Otherwise the cover is shown and loaded
        // through getStaticUrl with a corner value of 8.
        if (dataBean.coverbox_img.isNullOrEmpty()) {
            ivCover.isVisible = false
        } else {
            ivCover.isVisible = true
            ImageLoader.getInstance().loadRoundedUrl(
                context, ApiUrls.getStaticUrl(dataBean.coverbox_img), ivCover,
                R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8
            )
        }
        // live_banner is passed unchanged, while coverbox_img and left_icon are first wrapped by
        // ApiUrls.getStaticUrl.
        ImageLoader.getInstance().loadRoundedUrl(
            context, dataBean.live_banner, ivImg,
            R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8
        )
        val pkIcon = dataBean.pk_icon
        val leftIcon = dataBean.left_icon

        //pk信息
        val pkIconImg = helper.getView<ImageView>(R.id.iv_pk)
        // The PK badge is hidden when pk_icon is null or empty and loaded otherwise.
        if (pkIcon.isNullOrEmpty()) {
            pkIconImg.isVisible = false
        } else {
            pkIconImg.isVisible = true
            ImageLoader.getInstance().loadImageResized(context, pkIcon, pkIconImg, 0, 0)
        }
        val ivType = helper.getView<View>(R.id.iv_type)
        // On the first bind of a cell there is no tag yet, so the safe cast yields null; in later
        // binds the previous row's target is cancelled and its onLoadCleared resets the image.
        Glide.with(ivType).clear(ivType.getTag(R.id.iv_type) as? IconSizeTarget)
        if (leftIcon.isNullOrEmpty()) {
            ivType.isVisible = false
        } else {
            // Only a positive left_icon_height replaces iconSize, for this row alone.
            val rowIconSize = if (dataBean.left_icon_height > 0) {
                context.dip(dataBean.left_icon_height.toInt()).toFloat()
            } else iconSize

            ivType.isVisible = true
            // The returned target is saved as the tag, so the next bind can find and clear it.
            ivType.setTag(R.id.iv_type, Glide.with(ivType).asBitmap().load(ApiUrls.getStaticUrl(leftIcon))
                .into(IconSizeTarget(helper, rowIconSize)))
        }


        // A null redu becomes an empty string, so the cell does not keep the heat text of the row
        // it last showed.
        helper.setText(R.id.tv_hot, dataBean.redu ?: "")
    }

    /**
     * Holds the view holder rather than the view and looks up iv_type only when Glide calls back,
     * sizing the icon from the iconSize it was given.
     */
    class IconSizeTarget(private val holder: BaseViewHolder, private val iconSize: Float) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val h = resource.height
            val w = resource.width
            val ivType = holder.getView<ImageView>(R.id.iv_type)
            // Height is 0.8 × iconSize and width keeps the bitmap's aspect ratio, computed in
            // Double before truncation. For example, iconSize 60 with a 100×50 bitmap gives a
            // height of 48 and a width of 60 × 0.8 × 100 / 50 = 96.
            ivType.layoutParams.width = (iconSize * 0.8 * w / h).toInt()
            ivType.layoutParams.height = (iconSize * 0.8).toInt()
            ivType.setImageBitmap(resource)
        }

        // Cleared when the cell is bound again: Glide may reuse the bitmap, so the view lets it go.
        override fun onLoadCleared(placeholder: Drawable?) {
            holder.getView<ImageView>(R.id.iv_type).setImageDrawable(placeholder)
        }
    }
}
