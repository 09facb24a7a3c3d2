/*
 * Declares one Retrofit GET for an anchor rank by userid, on the same path that
 * LiveRoomApi.getZhuboRank posts a form to.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.RoomRankZhuboBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ZhuboRankApi {
    //主播排行
    @GET("v2/yindex/user_rank")
    fun getZhuboRankByUser(@Query("userid") userid: String): Observable<BaseModel<RoomRankZhuboBean.DataDTO>>

}
