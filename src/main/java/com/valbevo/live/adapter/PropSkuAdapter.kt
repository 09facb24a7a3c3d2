/*
 * Lists a prop's purchase options as text chips. Each chip is colored by its own bean's isSelected
 * flag rather than by a stored position, so the selection state lives in the data and a rebind
 * after flipping the flags is enough to move it.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.shop.PropSkuBean
import com.ruffian.library.widget.RTextView
import org.jetbrains.anko.textColor

class PropSkuAdapter : BaseStatusAdapter<PropSkuBean>(R.layout.item_prop_sku_layout) {

  override fun convert(helper: BaseViewHolder, dataBean: PropSkuBean) {
    val tv = helper.getView<RTextView>(R.id.mPropSkuItemTv)
    // A null name becomes empty text, so a recycled chip does not keep an older label.
    tv.text = dataBean.name ?: ""
    // Both branches set the background and the text color, so a recycled chip never mixes selected
    // and unselected styling.
    if (dataBean.isSelected) {
      tv.helper.setBackgroundColorNormal(getColor(context, R.color.color_f3edff))
      tv.textColor = getColor(context, R.color.color_ff8744ff)
    } else {
      tv.helper.setBackgroundColorNormal(getColor(context, R.color.color_f7f8fa))
      tv.textColor = getColor(context, R.color.color_ff5c5c66)
    }
  }

  override fun shouldShowStatusView() = false

}
