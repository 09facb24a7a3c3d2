/*
 * Binds each vote record into a detail card. The text lines come from title, money, start_time,
 * minute and people, the selection view draws the options, and status decides which footer layout
 * is shown.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.VoteDetailData
import com.valbevo.live.view.card.CardVoteDetailSelectionView

class VoteDetailAdapter : BaseStatusAdapter<VoteDetailData>(R.layout.item_vote_detail_layout){

    override fun convert(helper: BaseViewHolder, dataBean: VoteDetailData) {
        helper.setText(R.id.mVoteTitleTv,dataBean.title?:"")
        helper.setText(R.id.mDiamondNumTv,"${dataBean.money}钻石")
        helper.setText(R.id.mVoteStartTimeTv,"${dataBean.start_time}发起")
        helper.setText(R.id.mVoteTimeTv,"投票时长: ${dataBean.minute}分钟")
        helper.setText(R.id.mVoteTotalNumTv,"${dataBean.people}人")

        val selectionView = helper.getView<CardVoteDetailSelectionView>(R.id.mDetailSelectionView)
        // The tag records which bean the selection view last drew, so rebinding the same bean
        // skips setCardValueView. The != check uses the bean's equals.
        if (selectionView.tag != dataBean){
            selectionView.setCardValueView(dataBean)
            selectionView.tag = dataBean
        }

        // 0=在线投票，其他=投票结束
        if(dataBean.status == "0"){
            // setGone(id, true) hides the view. Status "0" hides mAgainSendLayout and shows
            // mPreFinishLayout, and any other status does the reverse.
            helper.setGone(R.id.mAgainSendLayout,true)
            helper.setGone(R.id.mPreFinishLayout,false)
        }else{
            helper.setGone(R.id.mAgainSendLayout,false)
            helper.setGone(R.id.mPreFinishLayout,true)
        }

    }
}
