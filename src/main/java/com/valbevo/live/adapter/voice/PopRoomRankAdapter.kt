/*
 * Binds one row of a room ranking list from a UserRankInfo: level badge, numeric rank, nickname,
 * gender mark, total and avatar. The constructor's type string picks which level the LevelView
 * shows. The displayed rank is the adapter position offset by three.
 */
package com.valbevo.live.adapter.voice

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.valbevo.live.R
import com.valbevo.live.bean.UserRankInfo
import com.valbevo.live.view.LevelView
import com.valbevo.live.view.room.pk.CircleImageView

class PopRoomRankAdapter(type : String,list: MutableList<UserRankInfo>) :
    BaseQuickAdapter<UserRankInfo, BaseViewHolder>(
        R.layout.item_pop_room_rank_layout, list
    ) {
    //为 "1" 时显示财富等级，否则显示明星等级
    var type : String = ""

    init {
        // The constructor parameter shadows the property of the same name, so it is copied here.
        // The property stays writable, but a new value only affects rows bound after the change.
        this.type = type
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: UserRankInfo) {
        val mUserHeadIv = holder.getView<CircleImageView>(R.id.iv_user_head)
        val mRankIconIv = holder.getView<ImageView>(R.id.iv_rank_view)
        val mRankViewTv = holder.getView<TextView>(R.id.tv_rank_view)
        val mUserNameTv = holder.getView<TextView>(R.id.tv_user_name)
        val mGenderIv = holder.getView<ImageView>(R.id.iv_gender)
        val mRankTv = holder.getView<TextView>(R.id.tv_rank)
        val mRankLevelView = holder.getView<LevelView>(R.id.level_view)
        if ("1" == type) {
            mRankLevelView.level = item.richlevel
        } else {
            mRankLevelView.level = item.starlevel
        }
        //从3位开始
        mRankIconIv.visibility = View.GONE
        mRankViewTv.visibility = View.VISIBLE
        // Worked example: adapterPosition 0 shows "3" and position 4 shows "7". Appending the
        // empty string adds nothing to the text.
        mRankViewTv.text = (holder.adapterPosition + 3).toString() + ""
        mUserNameTv.text = item.nickname
        // The icon is selected only when gender is exactly "1". Any other value, including an
        // empty one, leaves it unselected.
        mGenderIv.isSelected = ("1" == item.gender)
        mRankTv.text = item.total
        Glide.with(context).load(ApiUrls.getAvatarUrl(item.`userid`, item.`update_avatar_time`))
            .into(mUserHeadIv)
    }
}
