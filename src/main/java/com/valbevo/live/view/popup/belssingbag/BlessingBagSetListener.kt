/*
 * Callback contract a blessing-bag setup popup uses to hand chosen values back to its host.
 * BlessingBagSingleDiamondSetPopView calls only setTotalCount, and only on confirm.
 */
package com.valbevo.live.view.popup.belssingbag

import com.valbevo.live.bean.BlessingConditionData

interface BlessingBagSetListener {
    fun setTotalCount(countValue: Int) // 设置红包总钻石数量
    fun setRewardCount(countValue: Int) // 设置红包可领取数量
    fun setCutDownTime(cutDownTime: Int) // 设置红包倒计时时间
    fun setRewardCondition(conditionData: BlessingConditionData) // 设置红包领取条件
}
