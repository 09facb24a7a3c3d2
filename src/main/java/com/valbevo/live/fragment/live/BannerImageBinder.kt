/*
 * Fills each page of an image banner: for the page's URL string it finds the page's image view and
 * loads that URL through the shared image loader, using the fragment's context and one placeholder
 * resource for both placeholder arguments.
 */
package com.valbevo.live.fragment.live

import android.view.View
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R

/**
 * 重新渲染横幅中的每一页
 */
class BannerImageBinder(private val party: PartyFragment) :
    BGABanner.Adapter<View?, String?> {

    override fun fillBannerItem(
        banner: BGABanner?,
        itemView: View, model: String?,
        position: Int
    ) {
        val imageView = itemView.findViewById<ImageView>(R.id.sdv_item_fresco_content)
        ImageLoader.getInstance().loadUrlResized(
            party.context, model, imageView, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap
        )
    }


}
