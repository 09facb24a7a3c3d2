/*
 * Declares Retrofit calls for VIP info, user lookup by number, buying VIP and claiming rewards,
 * all wrapped in BaseModel.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.VipActivateInfo
import com.valbevo.live.bean.VipGiftInfo
import com.valbevo.live.bean.VipInfo
import com.valbevo.live.bean.VipUserInfo

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VipApi {
    @GET("api/user/getVipInfo")
    fun getVipInfo(): Observable<BaseModel<VipInfo>>

    @GET("api/user/querySimple")
    fun queryVipUserSimple(@Query("usernumber") usernumber: String): Observable<BaseModel<VipUserInfo>>

    /**
     * This POST carries its arguments in the query string with no body. Callers that omit
     * to_usernumber send it as an empty value, while passing null leaves the parameter out.
     */
    @POST("api/user/buyVip")
    fun buyVip(
        @Query("id") id: String,
        @Query("to_usernumber") to_usernumber: String? = ""
    ): Observable<BaseModel<VipActivateInfo>>

    @POST("api/user/receiveVipRewards")
    fun receiveVipRewards(
        @Query("type") type: String
    ): Observable<BaseModel<VipGiftInfo>>
}
