/*
 * Declares Retrofit GETs for the user's paged financial records: withdrawals, exchanges,
 * recharges, commissions, income, rewards and star-scout groups, plus one asset summary. Every
 * argument, page numbers included, is passed as a String query value, so callers format numbers
 * themselves. Each response wraps its data in BaseModel, with lists typed as MutableList.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.BillRechargeRecordBean
import com.valbevo.live.bean.MyAssetsBean
import com.valbevo.live.bean.RecordLiveExchangeBean
import com.valbevo.live.bean.RecordLiveWithdrawBean
import com.valbevo.live.bean.RecordStarMyGroupBean
import com.valbevo.live.bean.RecordStarProfitBean
import com.valbevo.live.bean.RewardRecordItem

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paging follows two conventions. The withdraw, exchange, recharge, commission and group lists
 * take page with num, while the income and reward lists take page with limit plus date and
 * query_type. Only the commission list adds start and end bounds. Paths ending in a question mark
 * still get their query parameters appended by Retrofit.
 */
interface UserRecordApi {
    /**
     * 提现记录列表
     */
    @GET("v1/withdraw/list")
    fun getWithdrawRecords(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("num") num: String
    ): Observable<BaseModel<MutableList<RecordLiveWithdrawBean.DataDTO>>>

    /**
     * 兑换记录列表
     */
    @GET("v1/exchange/list?")
    fun getExchangeRecords(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("num") num: String
    ): Observable<BaseModel<MutableList<RecordLiveExchangeBean.DataDTO>>>

    /**
     * 充值记录
     */
    @GET("v1/usercharge?")
    fun getRechargeRecords(
        @Query("page") page: String,
        @Query("num") num: String
    ): Observable<BaseModel<MutableList<BillRechargeRecordBean.DataDTO>>>

    /**
     * 我的资产
     */
    @GET("api/user/account?")
    fun getMyAssets(
        @Query("type") type: String
    ): Observable<BaseModel<MyAssetsBean.DataDTO.ShouyiDTO>>

    /**
     * 佣金记录
     */
    @GET("v1/xingtan/yongjin?")
    fun getStarProfitRecords(
        @Query("userid") userid: String,
        @Query("page") page: String,
        @Query("num") num: String,
        @Query("start") start: String,
        @Query("end") end: String
    ): Observable<BaseModel<MutableList<RecordStarProfitBean.DataDTO>>>

    /**
     * 获取收益记录
     */
    @GET("api/user/getIncomeRecord")
    fun getIncomeRecords(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("date") date: String,
        @Query("query_type") query_type: String
    ): Observable<BaseModel<MutableList<RewardRecordItem>>>

    /**
     * 获取奖励记录
     */
    @GET("api/user/getRewardRecord?")
    fun getRewardRecords(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("date") date: String,
        @Query("query_type") query_type: String
    ): Observable<BaseModel<MutableList<RewardRecordItem>>>

    /**
     * 星探我的集团列表记录
     */
    @GET("v1/my/shows?")
    fun getMyStarGroupRecords(
        @Query("userid") userid: String,
        @Query("page") page: String,
        @Query("num") num: String
    ): Observable<BaseModel<MutableList<RecordStarMyGroupBean.DataDTO>>>

}
