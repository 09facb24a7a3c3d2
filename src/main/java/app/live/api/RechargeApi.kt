/*
 * Declares Retrofit GETs that create WeChat Pay and Alipay recharge orders for a given amount.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.RoomGiftListBean
import com.valbevo.live.bean.WxPayResponse

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The WeChat call returns its bean unwrapped, while the Alipay call wraps a list in BaseModel and
 * fixes alipay_version in its URL.
 */
interface RechargeApi {
    /**
     * 创建微信支付充值订单
     */
    @GET("v1/charge/wx/android")
    fun createWxPayRecharge(@Query("amount") amount: String): Observable<WxPayResponse>

    /**
     * 创建支付宝充值订单
     */
    @GET("v1/charge/zfb/android?alipay_version=2")
    fun createAlipayRecharge(
        @Query("amount") amount: String
    ): Observable<BaseModel<ArrayList<RoomGiftListBean>>>
}
