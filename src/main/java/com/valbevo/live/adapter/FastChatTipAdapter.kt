/*
 * Binds each quick-chat tip string into the text view of item_fast_chat_tip, with the base
 * adapter's status view turned off.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R

class FastChatTipAdapter : BaseStatusAdapter<String>(R.layout.item_fast_chat_tip) {

    /**
     * Returning false opts this list out of the base adapter's status view.
     */
    override fun shouldShowStatusView(): Boolean {
        return false
    }

    override fun convert(helper: BaseViewHolder, dataBean: String) {
        helper.setText(R.id.mChatTagTv, dataBean)
    }

}
