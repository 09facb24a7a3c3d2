/*
 * Declares two Retrofit GETs for live banners: one reads the banner configuration, the other reads
 * per-user initial data keyed by the userid query.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.RoomBvpConfigData
import com.valbevo.live.bean.RoomBvpInitData

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApi {
    // 获取横幅配置
    @GET("api/live/getBannerConfig")
    fun getBannerConfig(): Observable<BaseModel<RoomBvpConfigData>>

    // 获取横幅初始化数据
    @GET("api/live/getBannerInitData")
    fun getBannerInitData(@Query("userid") userid: String): Observable<BaseModel<RoomBvpInitData>>
}
