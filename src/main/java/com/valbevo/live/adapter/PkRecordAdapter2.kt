/*
 * Binds PK and game record rows: a description line, a result image chosen from win_camp, and
 * player slots. Type "1" shows the single layout with three ranked players, and type "2" shows the
 * match layout with two users. Each branch sets the visibility of both layouts, and every slot it
 * owns is filled either from the data or with the dm_game_51 avatar and the text_xwyd string. That
 * way a recycled row shows none of the previous record's players.
 */
package com.valbevo.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.bean.pk.DmPkRecordBean
import com.valbevo.live.bean.pk.DmPkRecordUser
import com.ruffian.library.widget.RImageView

class PkRecordAdapter2 : BaseStatusAdapter<DmPkRecordBean>(R.layout.item_dm_game_live_pk_record),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: DmPkRecordBean) {
        // helper.run lets getView and setText be called directly on the view holder.
        helper.run {
            // 多人PK
            val mLlLayoutMatch = getView<LinearLayout>(R.id.mLlLayoutMatch)
            val mRivUserAvatar1 = getView<RImageView>(R.id.mRivUserAvatar1)
            val mRivUserAvatar2 = getView<RImageView>(R.id.mRivUserAvatar2)
            val mTvUserName1 = getView<TextView>(R.id.mTvUserName1)
            val mTvUserName2 = getView<TextView>(R.id.mTvUserName2)
            // 单人游戏
            val mLlLayoutSingle = getView<LinearLayout>(R.id.mLlLayoutSingle)
            val mRivUserA = getView<RImageView>(R.id.mRivUserA)
            val mTvUserA = getView<TextView>(R.id.mTvUserA)
            val mRivUserB = getView<RImageView>(R.id.mRivUserB)
            val mTvUserB = getView<TextView>(R.id.mTvUserB)
            val mRivUserC = getView<RImageView>(R.id.mRivUserC)
            val mTvUserC = getView<TextView>(R.id.mTvUserC)
            val mPkResultIv = getView<ImageView>(R.id.mPkResultIv)

            // The description is the game name, a space, the start time, " - " and the end time;
            // for example "A", "B" and "C" give "A B - C".
            setText(R.id.mTvDes, bean.game_name + " " + bean.start_time + " - " + bean.end_time)

            // type is compared as a string, and only "1" and "2" have branches.
            when (bean.type) {
                "1" -> { // 1单人，2多人。
                    mLlLayoutSingle.visibility = View.VISIBLE
                    mLlLayoutMatch.visibility = View.GONE
                    // In the single layout win_camp "1", "2" and "3" map to their own mipmaps, and
                    // any other value, including null, falls back to dm_game_18.
                    val pkResultId: Int = when (bean.win_camp) {
                        "1" -> R.mipmap.dm_game_17
                        "2" -> R.mipmap.dm_game_12
                        "3" -> R.mipmap.dm_game_13
                        else -> R.mipmap.dm_game_18
                    }
                    ImageLoader.getInstance()
                        .loadResourceResized(context, pkResultId, mPkResultIv, 0, 0)

                    // Slot A takes rank[0], B takes rank[1] and C takes rank[2], and entries after
                    // the third are never shown. With one entry, A shows that player while B and C
                    // get the placeholder avatar and text.
                    if (bean.rank.size > 0) {
                        val data = bean.rank[0]
                        ImageLoader.getInstance()
                            .loadUrlResized(
                                context,
                                ApiUrls.getAvatarUrl(data.userid, data.update_avatar_time),
                                mRivUserA, R.mipmap.dm_game_51, R.mipmap.dm_game_51
                            )
                        mTvUserA.text = data.nickname
                    } else {
                        // The placeholder is loaded explicitly instead of leaving the view alone,
                        // so a recycled row cannot keep the avatar from the record it showed
                        // before.
                        ImageLoader.getInstance()
                            .loadResourceResized(
                                context,
                                R.mipmap.dm_game_51, mRivUserA, R.mipmap.dm_game_51,
                                R.mipmap.dm_game_51
                            )
                        mTvUserA.text = ResourceUtils.getString(R.string.text_xwyd)
                    }

                    // Same fill-or-placeholder rule as slot A, applied to the second rank entry.
                    if (bean.rank.size > 1) {
                        val data = bean.rank[1]
                        ImageLoader.getInstance()
                            .loadUrlResized(
                                context,
                                ApiUrls.getAvatarUrl(data.userid, data.update_avatar_time),
                                mRivUserB, R.mipmap.dm_game_51, R.mipmap.dm_game_51
                            )
                        mTvUserB.text = data.nickname
                    } else {
                        ImageLoader.getInstance()
                            .loadResourceResized(
                                context,
                                R.mipmap.dm_game_51, mRivUserB, R.mipmap.dm_game_51,
                                R.mipmap.dm_game_51
                            )
                        mTvUserB.text = ResourceUtils.getString(R.string.text_xwyd)
                    }

                    // Same fill-or-placeholder rule, applied to the third rank entry.
                    if (bean.rank.size > 2) {
                        val data = bean.rank[2]
                        ImageLoader.getInstance()
                            .loadUrlResized(
                                context,
                                ApiUrls.getAvatarUrl(data.userid, data.update_avatar_time),
                                mRivUserC, R.mipmap.dm_game_51, R.mipmap.dm_game_51
                            )
                        mTvUserC.text = data.nickname
                    } else {
                        ImageLoader.getInstance()
                            .loadResourceResized(
                                context,
                                R.mipmap.dm_game_51, mRivUserC, R.mipmap.dm_game_51,
                                R.mipmap.dm_game_51
                            )
                        mTvUserC.text = ResourceUtils.getString(R.string.text_xwyd)
                    }
                }
                "2" -> {
                    // The match layout replaces the single layout, the reverse of the type "1"
                    // branch.
                    mLlLayoutSingle.visibility = View.GONE
                    mLlLayoutMatch.visibility = View.VISIBLE

                    // "1" and the fallback use the same mipmaps as the single branch, while "2"
                    // and "3" map to different images here.
                    val pkResultId: Int = when (bean.win_camp) {
                        "1" -> R.mipmap.dm_game_17
                        "2" -> R.mipmap.dm_game_5
                        "3" -> R.mipmap.dm_game_11
                        else -> R.mipmap.dm_game_18
                    }
                    ImageLoader.getInstance()
                        .loadResourceResized(context, pkResultId, mPkResultIv, 0, 0)

                    val users = bean.users
                    // As with the single-player slots, a missing user resets the matching avatar
                    // and name so a recycled row does not keep the previous record's player.
                    if (users.size > 0) {
                        val data: DmPkRecordUser = users[0]
                        // Unlike the single-player slots, a present user's avatar load passes 0
                        // for both image arguments instead of dm_game_51.
                        ImageLoader.getInstance()
                            .loadUrlResized(
                                context,
                                ApiUrls.getAvatarUrl(data.userid, data.update_avatar_time),
                                mRivUserAvatar1, 0, 0
                            )
                        mTvUserName1.text = data.nickname
                    } else {
                        ImageLoader.getInstance()
                            .loadResourceResized(
                                context,
                                R.mipmap.dm_game_51, mRivUserAvatar1, R.mipmap.dm_game_51,
                                R.mipmap.dm_game_51
                            )
                        mTvUserName1.text = ResourceUtils.getString(R.string.text_xwyd)
                    }
                    // Only the first two users are shown, so any further entries in users are
                    // ignored.
                    if (users.size > 1) {
                        val data: DmPkRecordUser = users[1]
                        ImageLoader.getInstance()
                            .loadUrlResized(
                                context,
                                ApiUrls.getAvatarUrl(data.userid, data.update_avatar_time),
                                mRivUserAvatar2, 0, 0
                            )
                        mTvUserName2.text = data.nickname
                    } else {
                        ImageLoader.getInstance()
                            .loadResourceResized(
                                context,
                                R.mipmap.dm_game_51, mRivUserAvatar2, R.mipmap.dm_game_51,
                                R.mipmap.dm_game_51
                            )
                        mTvUserName2.text = ResourceUtils.getString(R.string.text_xwyd)
                    }
                }
            }
        }
    }

}
