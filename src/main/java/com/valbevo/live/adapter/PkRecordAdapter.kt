/*
 * Binds one PK match record into a row with seven avatar slots per side. Left-side anchors fill
 * slots 11 to 17 and right-side anchors fill slots 21 to 27, and each slot has an optional winner
 * badge. convert first hides all fourteen avatar views and all fourteen winner badges, then shows
 * only the slots that hold an anchor, so a recycled row never keeps avatars from an earlier
 * record. Winner badges and the VS icon both depend on whether pk_type equals "4". Implementing
 * LoadMoreModule turns on the list library's load-more support for this adapter.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkRecord

/**
 * The layout id is handed to BaseStatusAdapter, and this class only fills the row in convert.
 */
class PkRecordAdapter : BaseStatusAdapter<PkRecord>(R.layout.item_live_pk_record),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, dataBean: PkRecord) {

        // Label, time and result image are written on every bind, so they replace whatever a
        // recycled row showed.
        helper.setText(R.id.mPkTypeTv, dataBean.pk_label)
        helper.setText(R.id.mPkTimeTv, dataBean.time)
        // The Int from getPkResultImage is used as a drawable resource id.
        helper.setImageResource(R.id.mPkResultIv, dataBean.getPkResultImage())

        // setGone(id, true) hides the view. This reset must come before the left and right loops,
        // because those loops only ever make views visible.
        helper.setGone(R.id.mRivAnchor11, true)
        helper.setGone(R.id.mRivAnchor12, true)
        helper.setGone(R.id.mRivAnchor13, true)
        helper.setGone(R.id.mRivAnchor14, true)
        helper.setGone(R.id.mRivAnchor15, true)
        helper.setGone(R.id.mRivAnchor16, true)
        helper.setGone(R.id.mRivAnchor17, true)
        helper.setGone(R.id.mRivAnchor21, true)
        helper.setGone(R.id.mRivAnchor22, true)
        helper.setGone(R.id.mRivAnchor23, true)
        helper.setGone(R.id.mRivAnchor24, true)
        helper.setGone(R.id.mRivAnchor25, true)
        helper.setGone(R.id.mRivAnchor26, true)
        helper.setGone(R.id.mRivAnchor27, true)

        // Winner badges are reset apart from the avatars because a slot can be shown without its
        // badge.
        helper.setGone(R.id.mIvWinner11, true)
        helper.setGone(R.id.mIvWinner12, true)
        helper.setGone(R.id.mIvWinner13, true)
        helper.setGone(R.id.mIvWinner14, true)
        helper.setGone(R.id.mIvWinner15, true)
        helper.setGone(R.id.mIvWinner16, true)
        helper.setGone(R.id.mIvWinner17, true)
        helper.setGone(R.id.mIvWinner21, true)
        helper.setGone(R.id.mIvWinner22, true)
        helper.setGone(R.id.mIvWinner23, true)
        helper.setGone(R.id.mIvWinner24, true)
        helper.setGone(R.id.mIvWinner25, true)
        helper.setGone(R.id.mIvWinner26, true)
        helper.setGone(R.id.mIvWinner27, true)

        // winLoc is read once and passed to isFightWinner for every anchor on both sides.
        val winLoc = dataBean.win_loc
        // pkType is true only for the exact string "4". Any other value, null included, means no
        // winner badges and a visible VS icon.
        val pkType = dataBean.pk_type == "4"
        // A null left list leaves all left slots hidden. The index picks the slot, so with three
        // anchors slots 11, 12 and 13 appear and 14 to 17 stay hidden. Anchors at index 7 or above
        // match no branch and are not shown.
        dataBean.left?.forEachIndexed { index, pkLiveAnchor ->
            when (index) {
                0 -> {
                    // The badge is only made visible here, never hidden; this relies on the reset
                    // above.
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner11, false)
                    // The avatar goes into the image view mRiv11, while visibility is switched on
                    // mRivAnchor11.
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv11)
                    )
                    helper.setGone(R.id.mRivAnchor11, false)
                }
                1 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner12, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv12)
                    )
                    helper.setGone(R.id.mRivAnchor12, false)
                }
                2 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner13, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv13)
                    )
                    helper.setGone(R.id.mRivAnchor13, false)
                }
                3 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner14, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv14)
                    )
                    helper.setGone(R.id.mRivAnchor14, false)
                }
                4 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner15, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv15)
                    )
                    helper.setGone(R.id.mRivAnchor15, false)
                }
                5 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner16, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv16)
                    )
                    helper.setGone(R.id.mRivAnchor16, false)
                }
                6 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner17, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv17)
                    )
                    helper.setGone(R.id.mRivAnchor17, false)
                }
            }
        }

        // The right side repeats the left mapping with slot ids 21 to 27, so a two-anchor right
        // list shows 21 and 22.
        dataBean.right?.forEachIndexed { index, pkLiveAnchor ->
            when (index) {
                0 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner21, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv21)
                    )
                    helper.setGone(R.id.mRivAnchor21, false)
                }
                1 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner22, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv22)
                    )
                    helper.setGone(R.id.mRivAnchor22, false)
                }
                2 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner23, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv23)
                    )
                    helper.setGone(R.id.mRivAnchor23, false)
                }
                3 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner24, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv24)
                    )
                    helper.setGone(R.id.mRivAnchor24, false)
                }
                4 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner25, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv25)
                    )
                    helper.setGone(R.id.mRivAnchor25, false)
                }
                5 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner26, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv26)
                    )
                    helper.setGone(R.id.mRivAnchor26, false)
                }
                // Index 6 is the last slot handled, so the seventh right-side anchor is the final
                // one displayed.
                6 -> {
                    if (pkType && pkLiveAnchor.isFightWinner(winLoc))
                        helper.setGone(R.id.mIvWinner27, false)
                    loadImage(
                        pkLiveAnchor.avatorUrl,
                        helper.getView<ImageView>(R.id.mRiv27)
                    )
                    helper.setGone(R.id.mRivAnchor27, false)
                }
            }
        }

        // Passing pkType as the gone flag hides the VS icon for type "4" and shows it for every
        // other type.
        helper.setGone(R.id.mIvVs, pkType)
    }
}
