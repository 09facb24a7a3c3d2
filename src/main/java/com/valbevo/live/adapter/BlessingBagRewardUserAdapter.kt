/*
 * Binds one row of a blessing-bag reward list, showing a zero-padded rank, the user's picture, ID,
 * nickname and diamond amount.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagRewardUserBean

class BlessingBagRewardUserAdapter :
        BaseStatusAdapter<BlessingBagRewardUserBean>(R.layout.item_bag_reward_user) {

    override fun convert(helper: BaseViewHolder, dataBean: BlessingBagRewardUserBean) {

        val view = helper.getView<TextView>(R.id.mPositionTv)

        // Subtracting the header count and adding one makes the first data row rank 1, whether or
        // not headers are added.
        val position = helper.layoutPosition - headerLayoutCount + 1


        // Pads the rank to three digits: 7 becomes "007", 42 becomes "042", and 100 or more is
        // shown unchanged.
        view.text = if (position < 10) "00${position}"
        else if(position < 100) "0$position"
        else position.toString()

        loadImage(dataBean.userId, helper.getView<ImageView>(R.id.mUserPicIv))

        // Null ID, nickname or price fields print as empty text instead of "null".
        helper.setText(R.id.mUserIdTv,"ID:${dataBean.usernumber ?: ""}")
        helper.setText(R.id.mNickNameTv,dataBean.nickname ?: "")
        helper.setText(
            R.id.mRewardContentTv,
            "${dataBean.price ?: ""}${ResourceUtils.string(R.string.s_diamond)}"
        )
    }



}
