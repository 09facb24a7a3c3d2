/*
 * Multi-type list of PK friend anchors. Each bean's item type picks either the friend row layout
 * or an empty-state layout. init registers both layouts under the ItemType constants, and convert
 * switches on holder.itemViewType to fill a friend row or just the empty message.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.util.GiftResourceManager

/**
 * PK直播间PK好友列表，支持空数据项
 */
class PkFriendMultiAdapter(mData: MutableList<PkLiveAnchor>? = null) :
    BaseMultiItemQuickAdapter<PkLiveAnchor, BaseViewHolder>(mData), LoadMoreModule {
    /**
     * Filled only in init from the constructor list. It is separate from the adapter's own data,
     * so later changes to that data do not show up here.
     */
    var items: MutableList<PkLiveAnchor> = mutableListOf()

    @Suppress("UNNECESSARY_SAFE_CALL")
    fun loadImage(
        url: String?,
        imageView: ImageView,
        radius: Int = 0,
        @DrawableRes errorImg: Int = R.mipmap.default_occupy_bitmap,
        @DrawableRes placeImg: Int = R.mipmap.default_occupy_bitmap
    ) {
        // A radius of 0 picks the plain load and any other value picks rounded corners. A null url
        // is passed on as an empty string.
        if (radius == 0) {
            ImageLoader.getInstance()
                .loadUrlWithContext(context, url ?: "", imageView, errorImg, placeImg)
        } else {
            ImageLoader.getInstance()
                .loadRoundedWithContext(context, url ?: "", imageView, errorImg, placeImg, radius)
        }
    }

    init {
        mData?.let {
            items.addAll(it)
        }
        // A bean whose item type is 1 inflates the friend row, and one whose type is 0 inflates
        // item_empty.
        addItemType(ItemType.DATA, R.layout.item_live_dm_game_pk_friend)
        addItemType(ItemType.EMPTY, R.layout.item_empty)
    }

    override fun convert(holder: BaseViewHolder, dataBean: PkLiveAnchor) {
        // An item type other than 0 or 1 binds nothing.
        when (holder.itemViewType) {
            ItemType.DATA -> {
                holder.setText(R.id.mUserNameTv, dataBean.nickname)
                loadImage(dataBean.avatorUrl, holder.getView(R.id.mUserAvatorIv))
                GiftResourceManager.getInstance().setLevelIcon(
                    context, holder.getView(R.id.mUserLevelIv), dataBean.starlevel)
                holder.setImageResource(
                    R.id.mUserGenderIv,
                    if (dataBean.anchorIsWoman()) R.mipmap.img_sex_girl else R.mipmap.img_sex_man
                )
            }
            ItemType.EMPTY ->{
                // Empty-state entries show only empty_des. The friend-row views do not exist in
                // this layout.
                holder.setText(R.id.mEmptyTv,dataBean.empty_des)
            }
        }

    }

    private object ItemType {
        const val EMPTY = 0
        const val DATA = 1
    }
}
