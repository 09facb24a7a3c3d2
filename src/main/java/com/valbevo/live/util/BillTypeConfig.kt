package com.valbevo.live.util

/**
 * 收支明细的记录类型：每个页签一种，决定 RevenueAndExpenditureTypeFragment 加载哪类记录、从第几页开始。
 * The tab constants (live/voice/star income, exchange and cash) and the record-kind functions the
 * fragment compares against are one set of values: each function returns its tab's constant.
 */
object BillTypeConfig {
    const val liveIncomeType = 1
    const val liveExchangeType = 2
    const val liveCashType = 3
    const val voiceIncomeType = 4
    const val voiceExchangeType = 5
    const val voiceCashType = 6
    const val starTeamType = 7
    const val starIncomeType = 8
    const val starCashType = 9
    private const val GIFT_SENT_TYPE = 10
    private const val SECOND_GIFT_SENT_TYPE = 11
    private const val RECHARGE_TYPE = 12

    /** 直播收益记录 */
    @JvmStatic
    fun rewardType(): Int = liveIncomeType

    /** 语音收益记录 */
    @JvmStatic
    fun secondRewardType(): Int = voiceIncomeType

    @JvmStatic
    fun exchangeType(): Int = liveExchangeType

    @JvmStatic
    fun secondExchangeType(): Int = voiceExchangeType

    @JvmStatic
    fun withdrawType(): Int = liveCashType

    @JvmStatic
    fun secondWithdrawType(): Int = voiceCashType

    /** 星探：我的团队 */
    @JvmStatic
    fun starGroupType(): Int = starTeamType

    @JvmStatic
    fun starProfitType(): Int = starIncomeType

    @JvmStatic
    fun thirdWithdrawType(): Int = starCashType

    @JvmStatic
    fun giftSentType(): Int = GIFT_SENT_TYPE

    @JvmStatic
    fun secondGiftSentType(): Int = SECOND_GIFT_SENT_TYPE

    @JvmStatic
    fun rechargeType(): Int = RECHARGE_TYPE
}
