/*
 * Lists vote options, delegating every row's drawing to CardVoteDetailSelectionItemView, which
 * receives the option together with the adapter's current maxCount and itemSizeMode. Changing
 * maxCount or itemSizeMode through the setters affects only rows bound afterwards, since the
 * setters send no notify call.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.Option
import com.valbevo.live.view.card.CardVoteDetailSelectionItemView

class VoteOptionAdapter2(datas: MutableList<Option>? = null, itemSizeMode: Int = 0) :
    BaseQuickAdapter<Option, BaseViewHolder>(
        R.layout.item_play_fuc_vote,
        datas
    ) {
    private var itemSizeMode: Int = itemSizeMode
    /**
     * Defaults before any setter: voteType "0", maxCount 100, itemSizeMode as given to the
     * constructor, 0 if omitted.
     */
    private var voteType: String = "0"
    private var maxCount: Int = 100

    fun getItemSizeMode(): Int {
        return itemSizeMode
    }

    fun getMaxCount(): Int {
        return maxCount
    }

    fun getVoteType(): String {
        return voteType
    }

    fun setItemSizeMode(itemSizeMode: Int) {
        this.itemSizeMode = itemSizeMode
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun setVoteType(voteType: String) {
        this.voteType = voteType
    }


    override fun convert(holder: BaseViewHolder, item: Option) {
        val view = holder.getView<CardVoteDetailSelectionItemView>(R.id.mCardVoteView)
        view.bindOption(item, maxCount, itemSizeMode)
    }
}
