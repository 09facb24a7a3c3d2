/*
 * Builds a two-level settings menu. Each outer row shows a section title and hosts a nested
 * RoomMoreMenuAdapter for that section's items. Taps on an inner icon or label travel up to the
 * ActivityEventListener together with the outer row's position and the tapped item.
 */
package com.valbevo.live.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.BottomMenuData
import listener.ActivityEventListener

class PartyRoomSettingAdapter(list: MutableList<BottomMenuData>, listener: ActivityEventListener?) :
  BaseQuickAdapter<BottomMenuData, BaseViewHolder>(R.layout.popup_party_room_setting_layout, list) {

  /**
   * Assigned from the constructor argument in init. It may stay null, and then inner taps do
   * nothing.
   */
  var listener: ActivityEventListener? = null

  init {
    this.listener = listener
  }

  override fun convert(holder: BaseViewHolder, item: BottomMenuData) {
    val titleTv = holder.getView<TextView>(R.id.prlsl_title_tv)
    val menuRv = holder.getView<RecyclerView>(R.id.prlsl_menu_rv)

    titleTv.text = item.name
    if (!item.list.isNullOrEmpty()) {
      // The outer row position becomes the inner adapter's icon mode. Only row 0 treats icons as
      // resource ids; every other row treats them as URLs.
      val menuAdapter = RoomMoreMenuAdapter(item.list, holder.adapterPosition)
      // Only these two child views report clicks to the listener set below.
      menuAdapter.addChildClickViewIds(R.id.prlmii_img_iv, R.id.prlmii_desc_tv)

      menuRv.adapter = menuAdapter
      menuAdapter.setOnItemChildClickListener(
        OnItemChildClickListener { adapter, view, position ->
          if (listener != null) {
            // The outer position is read at tap time rather than bind time, so it reflects the
            // row's current place.
            listener!!.onMenuItemClick(
              holder.adapterPosition,
              menuAdapter.getItem(position)
            )
          }
        })
    }
  }
}
