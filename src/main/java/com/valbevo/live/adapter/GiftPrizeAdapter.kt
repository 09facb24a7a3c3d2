/*
 * Lays out prize cards at a fixed width, aligns each inside mFlLayout by a per-position tag, and
 * fills in the icon, name, label and duration of each prize. The caller-owned tagMap maps adapter
 * positions to "L", "M" or "R". A position with no tag or an unknown tag is centred.
 */
package com.valbevo.live.adapter

import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.MeetGift1Info

class GiftPrizeAdapter(layoutResId: Int, list: MutableList<MeetGift1Info.Data?>?, var tagMap: HashMap<Int, String>) : BaseQuickAdapter<MeetGift1Info.Data?, BaseViewHolder>(layoutResId, list) {
    var itemWidth = ConvertUtils.dp2px(83f)
    override fun convert(holder: BaseViewHolder, data: MeetGift1Info.Data?) {
        val params = holder.getView<FrameLayout>(R.id.mFlLayout).getLayoutParams() as FrameLayout.LayoutParams
        // The lookup is keyed by layoutPosition, so tagMap must use the list's positions; for
        // example, tagMap[0] = "R" right-aligns the first card.
        val tag = tagMap[holder.layoutPosition]
        var gravity = Gravity.CENTER
        if (tag != null) {
            when (tag) {
                "R" -> gravity = Gravity.RIGHT
                "M" -> gravity = Gravity.CENTER
                "L" -> gravity = Gravity.LEFT
            }
        }
        params.gravity = gravity
        // This is the same LayoutParams object as params, so the gravity and the 83dp width both
        // land on one instance.
        val w = holder.getView<FrameLayout>(R.id.mFlLayout).getLayoutParams()
        w?.width = itemWidth
        // For a null entry only the alignment and width are set; the image and the texts are not
        // touched.
        if (data != null) {
            ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(data.prize_icon),
                    holder.getView(R.id.mIvGift), R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
            holder.setText(R.id.mTvDes, data.name)
            holder.setText(R.id.mTvType, data.label)
            holder.setText(R.id.mTvDuration, data.prize_day)
        }
    }
}
