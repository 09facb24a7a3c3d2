/*
 * Loads paged lists of account records (recharges, exchanges, gifts received and sent, star
 * profit, star group members and withdrawals) from UserRecordApi and maps each server item into a
 * RecordBean row with left and right columns. Every loader asks for page size "20", builds a fresh
 * list in its onSuccess callback and assigns it to recordList, so each response replaces the
 * previous page rather than adding to it. Failures with a non-null message go to errorMessage. The
 * Context argument is used to resolve string resources while mapping rows.
 */
package com.valbevo.live.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.live.api.UserRecordApi
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.DateUtils2
import com.valbevo.live.R
import com.valbevo.live.bean.BillRechargeRecordBean
import com.valbevo.live.bean.RecordBean
import com.valbevo.live.bean.RecordLiveExchangeBean
import com.valbevo.live.bean.RecordLiveWithdrawBean
import com.valbevo.live.bean.RecordStarMyGroupBean
import com.valbevo.live.bean.RecordStarProfitBean
import com.valbevo.live.bean.RewardRecordItem
import com.valbevo.live.util.AppStateManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 记录viewmodel
 */
class RecordViewModel : RxSubscriptionHelper() {
    /**
     * Holds only the latest page; an empty list is published when the response body is null or has
     * no items.
     */
    val recordList = MutableLiveData<List<RecordBean>>()
    /**
     * Typed as non-null String, so only a non-null resultInfo is ever posted here.
     */
    val errorMessage = MutableLiveData<String>()

    fun loadRechargeRecords(context: Context, page :Int) {
        request(
            RetrofitManager.retrofit()
                .create(
                    UserRecordApi::class.java
                )
                .getRechargeRecords(page.toString(), "20"),
            object : RetrofitRxSubscribe<List<BillRechargeRecordBean.DataDTO>>() {
                // A null list skips the loop and still produces an empty page.
                override fun onSuccess(bean: List<BillRechargeRecordBean.DataDTO>?) {
                    val beans = ArrayList<RecordBean>()
                    bean?.let {
                        for (edata in it) {
                            val temp = RecordBean()
                            temp.leftId = ""
                            temp.leftTitle = context.getString(R.string.s_recharge_diamond)
                            // created_at is in seconds and is multiplied by 1000 to get
                            // milliseconds, e.g. 1000 becomes 1000000 before formatting.
                            temp.leftTime = DateUtils2.formatMillis(edata.created_at.toLong() * 1000, "yyyy-MM-dd HH:mm:ss")
                            // Diamonds gained get a plus sign and money paid a minus sign, e.g.
                            // balanceadd 60 and amount 6 give "+60" and "-6", each followed by its
                            // unit string.
                            temp.rightTitle = "+" + edata.balanceadd + context.getString(R.string.s_diamond)
                            temp.rightDesc = "-" + edata.amount + context.getString(R.string.s_money_yuan)
                            beans.add(temp)
                        }
                    }
                    // Assigned even when the list is empty, replacing any earlier page.
                    recordList.value=beans
                }

                override fun onFailed(resultData: Int, resultInfo: String?) {
                    super.onFailed(resultData, resultInfo)
                    // When resultInfo is null nothing is posted, so errorMessage keeps its
                    // previous value.
                    resultInfo?.let {
                        errorMessage.value=resultInfo!!
                    }
                }
            })
    }

    /**
     * Uses SimpleDateFormat with the default locale; here it supplies the end of the star-profit
     * date range.
     */
    fun formatDate2(date: Date?): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(date)
    }

    /**
     * 兑换记录
     */
    fun loadExchangeRecords(context: Context, type: String, page: Int) {
       // Both currency names are read once before the request, so the row labels use the config as
       // it stood at call time.
       val exName = AppStateManager.getInstance().getConfigForContext(context).money_name
        val exName2 = AppStateManager.getInstance().getConfigForContext(context).money_name2
        request(
            RetrofitManager.retrofit()
                .create(UserRecordApi::class.java)
                .getExchangeRecords(type, page.toString(), "20"),
            object : RetrofitRxSubscribe<List<RecordLiveExchangeBean.DataDTO>>() {
                override fun onSuccess(bean: List<RecordLiveExchangeBean.DataDTO>?) {
                    val beans = java.util.ArrayList<RecordBean>()
                    bean?.let {
                        for (edata in it) {
                            val temp = RecordBean()
                            temp.leftId = ""
                            temp.leftTitle = exName2 + context.getString(R.string.s_exchange)
                            temp.leftTime = 
                                DateUtils2.formatMillis(
                                    edata.created_at.toLong() * 1000,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            
                            // receive_amount is labelled with money_name and signed, while
                            // exchange_amount is labelled with money_name2 and unsigned, e.g. 10
                            // and 100 give "+10" plus money_name and "100" plus money_name2.
                            temp.rightTitle = "+" + edata.receive_amount + exName
                            temp.rightDesc = edata.exchange_amount + exName2
                            beans.add(temp)
                        }
                    }
                    recordList.value=beans
                }

                override fun onFailed(resultData: Int, resultInfo: String?) {
                    super.onFailed(resultData, resultInfo)
                    resultInfo?.let {
                        errorMessage.value=resultInfo!!
                    }
                }
            })
    }

    /**
     * 收礼记录 (gifts received: getIncomeRecords, the list ApiUrls.incomeRecordUrl names)
     */
    fun loadRewardRecords(
        context: Context,
        type: String,
        page: Int,
        date: String,
        queryType: String = "0"
    ) {

        // Dots become dashes, so a dot-separated date string reaches the server dash-separated.
        val scanDateNew = date.replace(".", "-")
        var markTag = "0"
        // Maps the filter label to the code the API takes: the s_gift_pt text gives "1", s_gift_xy
        // gives "2", and the s_scan_more text, the default "0" or any other value give "0". Labels
        // are compared with localized resource strings, so callers must pass the exact displayed
        // text.
        queryType.let {
            if (it != context.resources.getString(R.string.s_scan_more)) {
                markTag = if (it == context.resources.getString(R.string.s_gift_pt)) {
                    "1"
                } else if (it == context.resources.getString(R.string.s_gift_xy)) {
                    "2"
                } else {
                    "0"
                }
            } else {
                markTag = "0"
            }
        }

        request(
            RetrofitManager.retrofit()
                .create(UserRecordApi::class.java)
                .getIncomeRecords(type, page.toString(), "20", scanDateNew, markTag),
            object : RetrofitRxSubscribe<List<RewardRecordItem>>() {
                override fun onSuccess(bean: List<RewardRecordItem>?) {
                    val beans = java.util.ArrayList<RecordBean>()
                    bean?.let {
                        for (edata in it) {
                            val temp = RecordBean()
                            // The left column identifies the user in the item, with an avatar URL
                            // that also carries update_avatar_time; the right column shows the
                            // gift.
                            temp.leftId = edata.userid
                            temp.leftIcon = 
                                ApiUrls.getAvatarUrl(
                                    edata.userid,
                                    edata.update_avatar_time
                                )
                            
                            temp.leftTitle = edata.nickname
                            // `when` is shown as the server sent it, without the millisecond
                            // formatting used for created_at elsewhere.
                            temp.leftTime = edata.`when`
                            temp.rightId = edata.giftid
                            // giftimage is turned into a full URL here, whereas
                            // loadGiftSentRecords stores it unchanged.
                            temp.rightIcon = ApiUrls.getStaticUrl(edata.giftimage)
                            temp.rightTitle = edata.giftname
                            // income gets a plus sign and a fixed unit text.
                            temp.rightDesc = "+" + edata.income + "度票"
                            beans.add(temp)
                        }
                    }
                    recordList.value=beans
                }

                override fun onFailed(resultData: Int, resultInfo: String?) {
                    super.onFailed(resultData, resultInfo)
                    resultInfo?.let {
                        errorMessage.value=resultInfo!!
                    }
                }
            })
    }

    /**
     * Calendar.add clamps the day of month, so day 31 moved back into a 30-day month becomes day
     * 30.
     */
    fun formatMonthAgo(date: Date?): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, -1)
        return dateFormat.format(calendar.time)
    }

    /**
     * 送礼记录 (gifts sent: getRewardRecords, the list ApiUrls.rewardRecordUrl names)
     */
    fun loadGiftSentRecords(
        context: Context,
        type: String,
        page: Int,
        date: String,
        queryType: String = "0"
    ) {
        // Same dot-to-dash conversion and label-to-markTag mapping as loadRewardRecords.
        val scanDateNew = date.replace(".", "-")
        var markTag = "0"
        queryType.let {
            if (it != context.resources.getString(R.string.s_scan_more)) {
                markTag = if (it == context.resources.getString(R.string.s_gift_pt)) {
                    "1"
                } else if (it == context.resources.getString(R.string.s_gift_xy)) {
                    "2"
                } else {
                    "0"
                }
            } else {
                markTag = "0"
            }
        }

        // The current user is read once; every row's left id and avatar use this user rather than
        // the item's user, while update_avatar_time still comes from the item.
        val userInfo = AppStateManager.getInstance().userInfo
        request(
            RetrofitManager.retrofit()
                .create(UserRecordApi::class.java)
                .getRewardRecords(type, page.toString(), "20", scanDateNew, markTag),
            object : RetrofitRxSubscribe<List<RewardRecordItem>>() {
                override fun onSuccess(bean: List<RewardRecordItem>?) {
                    val beans = java.util.ArrayList<RecordBean>()
                    bean?.let {
                        for (edata in it) {
                            val temp = RecordBean()
                            temp.leftId = userInfo.id
                            temp.leftIcon = 
                                ApiUrls.getAvatarUrl(
                                    userInfo.id,
                                    edata.update_avatar_time
                                )
                            
                            // The item's nickname follows the s_i_send_to text and a full-width
                            // colon.
                            temp.leftTitle = 
                                context.getString(R.string.s_i_send_to).toString() + "：" +
                                        (edata.nickname)
                            
                            temp.leftTime = edata.`when`
                            temp.rightTitle = edata.giftname
                            // money gets a minus sign and a fixed unit text, the reverse of the
                            // plus sign used for gifts received.
                            temp.rightDesc = "-" + edata.money + "钻石"
                            temp.rightIcon = edata.giftimage
                            beans.add(temp)
                        }
                    }
                    recordList.value=beans
                }

                override fun onFailed(resultData: Int, resultInfo: String?) {
                    super.onFailed(resultData, resultInfo)
                    resultInfo?.let {
                        errorMessage.value=resultInfo!!
                    }
                }
            })
    }

    /**
     * 明星收益
     */
    fun loadStarProfitRecords(context: Context, type: String, page: Int) {
        // One Date instance feeds both bounds, so the range runs exactly one calendar month back
        // from the current moment.
        val date = Date()
        val endDate = formatDate2(date)
        val formattedDate = formatMonthAgo(date)

        val userInfo = AppStateManager.getInstance().userInfo

        // The request is keyed by the current user's id, falling back to an empty string when it
        // is null, and covers formattedDate through endDate.
        request(
            RetrofitManager.retrofit()
                .create(UserRecordApi::class.java)
                .getStarProfitRecords(userInfo.id?:"", page.toString(), "20", formattedDate, endDate),
            object : RetrofitRxSubscribe<List<RecordStarProfitBean.DataDTO>>() {
                override fun onSuccess(bean: List<RecordStarProfitBean.DataDTO>?) {
                    val beans = java.util.ArrayList<RecordBean>()
                    bean?.let {
                        for (edata in it) {
                            val temp = RecordBean()
                            // leftId takes usernumber while the avatar is built from userid with
                            // no update time.
                            temp.leftId = edata.usernumber
                            temp.leftIcon = ApiUrls.getAvatarUrl(edata.userid, null)
                            temp.leftTitle = edata.nickname
                            temp.leftTime = edata.date
                            // Only giftid "721" and "722" set rightTitle, each with its own
                            // prefix; any other giftid leaves rightTitle at the RecordBean
                            // default.
                            if ("721" == edata.giftid) {
                                temp.rightTitle = 
                                    context.getString(R.string.s_cash).toString() + edata.money + context.getString(
                                        R.string.s_money_yuan
                                    )
                                
                            } else if ("722" == edata.giftid) {
                                temp.rightTitle = 
                                    context.getString(R.string.s_recharge).toString() + edata.money + context.getString(
                                        R.string.s_money_yuan
                                    )
                                
                            }
                            // rightDesc is filled for every item whatever its giftid.
                            temp.rightDesc = context.getString(R.string.s_shouhuo) + edata.shouyi + context.getString(R.string.s_money_yuan)
                            beans.add(temp)
                        }
                    }
                    recordList.value=beans
                }

                override fun onFailed(resultData: Int, resultInfo: String?) {
                    super.onFailed(resultData, resultInfo)
                    resultInfo?.let {
                        errorMessage.value=resultInfo!!
                    }
                }
            })
    }

    /**
     * 我的明星团
     */
    fun loadStarGroupRecords(type: String, page: Int) {
        // No Context is needed because rows carry only the member's number, avatar, nickname and
        // regtime; all right-column fields stay at their defaults.
        request(
            RetrofitManager.retrofit()
                .create(UserRecordApi::class.java)
                .getMyStarGroupRecords(type, page.toString(), "20"),
            object :
                RetrofitRxSubscribe<List<RecordStarMyGroupBean.DataDTO>>() {
                override fun onSuccess(bean: List<RecordStarMyGroupBean.DataDTO>?) {
                    val beans = java.util.ArrayList<RecordBean>()
                    bean?.let {
                        for (edata in it) {
                            val temp = RecordBean()
                            temp.leftId = edata.usernumber
                            temp.leftIcon = ApiUrls.getAvatarUrl(edata.userid, null)
                            temp.leftTitle = edata.nickname
                            // regtime is shown as given, without reformatting.
                            temp.leftTime = edata.regtime
                            beans.add(temp)
                        }
                    }
                    recordList.value=beans
                }

                override fun onFailed(resultData: Int, resultInfo: String?) {
                    super.onFailed(resultData, resultInfo)
                    resultInfo?.let {
                        errorMessage.value=resultInfo!!
                    }
                }
            })
    }

    /**
     * 提现记录
     */
    fun loadWithdrawRecords(context: Context, type: String, page: Int) {
        request(
            RetrofitManager.retrofit()
                .create(UserRecordApi::class.java)
                .getWithdrawRecords(type, page.toString(), "20"),
            object : RetrofitRxSubscribe<List<RecordLiveWithdrawBean.DataDTO>>() {
                override fun onSuccess(bean: List<RecordLiveWithdrawBean.DataDTO>?) {
                    val beans = java.util.ArrayList<RecordBean>()
                    bean?.let {
                        for (edata in it) {
                            val temp = RecordBean()
                            // No leftId is assigned here, unlike the recharge and exchange
                            // loaders.
                            temp.leftTitle = context.getString(R.string.s_cash)
                            temp.leftTime = 
                                DateUtils2.formatMillis(
                                    edata.created_at.toLong() * 1000,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            
                            // amount is shown without a sign prefix, unlike the recharge rows.
                            temp.rightTitle = edata.amount + context.getString(R.string.s_money_yuan)
                            // status is kept as its string form, and type is set to 1 only in this
                            // loader; the other loaders leave type at its default.
                            temp.rightStatus = edata.status.toString()
                            temp.type = 1
                            beans.add(temp)
                        }
                    }
                    recordList.value=beans
                }

                override fun onFailed(resultData: Int, resultInfo: String?) {
                    super.onFailed(resultData, resultInfo)
                    resultInfo?.let {
                        errorMessage.value=resultInfo!!
                    }
                }
            })
    }
}
