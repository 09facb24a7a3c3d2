/*
 * Shows one game type per row: the name as text and the image URL loaded as a rounded picture
 * through the shared ImageLoader.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.GameType

class GameTypeAdapter : BaseQuickAdapter<GameType, BaseViewHolder>(R.layout.item_game_type) {

  override fun convert(helper: BaseViewHolder, item: GameType) {
    val name = helper.getView<TextView>(R.id.tv_game_view)
    name.text = item.name

    val logo = helper.getView<ImageView>(R.id.iv_game_view)
    // Every bind requests this item's image again, so a recycled row is pointed at the new URL.
    ImageLoader.getInstance().loadCircleBitmapUrl(item.img, logo, R.dimen.dp_12)
  }


}
