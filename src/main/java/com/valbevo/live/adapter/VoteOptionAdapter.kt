/*
 * Renders each vote option by handing the whole VoteSelectionItemData to the
 * CardVoteDetailSelectionItemView in the row layout, which does all the drawing; the adapter
 * itself keeps no state.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.VoteSelectionItemData
import com.valbevo.live.view.card.CardVoteDetailSelectionItemView

class VoteOptionAdapter : BaseStatusAdapter<VoteSelectionItemData>(R.layout.item_vote_detail_option_layout) {
    override fun convert(helper: BaseViewHolder, dataBean: VoteSelectionItemData) {
        val optionItemView = helper.getView<CardVoteDetailSelectionItemView>(R.id.mOptionItemView)
        optionItemView.setCardValueView(dataBean)
    }
}
