package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.pk.DmGameResultBean
import com.valbevo.live.bean.pk.DmPkConfigBean
import com.valbevo.live.bean.pk.DmPkRecordBean
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.response.BaseResponseData
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * PK相关API接口
 */
interface DmPkApi {

    /**
     * 获取PK主播列表
     */
    @GET("iumobile_yb/apis/show.php")
    fun getPkList(
        @Query("action") action: String,
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Observable<BaseResponseData<PkLiveAnchor>>

    /**
     * 获取PK历史邀请列表
     */
    @GET("api/dmpk/getPkHistoryInviteUser")
    fun getPkHistoryInviteUser(): Observable<BaseModel<List<PkLiveAnchor>>>

    /**
     * 发送PK邀请
     */
    @FormUrlEncoded
    @POST("api/dmpk/start")
    fun startPk(
        @Field("game") gameID: String?,
        @Field("type") type: String,
        @Field("userid") userid: String
    ): Observable<BaseModel<Any>>

    /**
     * 获取PK排行榜
     */
    @FormUrlEncoded
    @POST("api/dmpk/getRank")
    fun requestDmPkRank(
        @Field("game_id") game_id: String? = null,
        @Field("play_id") play_id: String,
        @Field("type") type: String,
        @Field("model") model: String
    ): Observable<BaseModel<DmGameResultBean>>

    /**
     * 获取PK记录
     */
    @GET("api/dmpk/getPkRecord")
    fun getPkRecord(
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Observable<BaseModel<List<DmPkRecordBean>>>

    /**
     * 获取PK历史记录
     */
    @GET("api/dmpk/getPkHistory")
    fun getPkHistory(
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Observable<BaseResponseData<PkLiveAnchor>>

    /**
     * 获取PK配置
     */
    @GET("api/dmpk/getConfig")
    fun getConfig(): Observable<BaseModel<DmPkConfigBean>>

    /**
     * 设置PK配置
     */
    @FormUrlEncoded
    @POST("api/dmpk/setConfig")
    fun setConfig(
        @Field("type") type: String,
        @Field("set_value") set_value: String
    ): Observable<BaseModel<Any>>

    /**
     * 接受PK邀请
     */
    @FormUrlEncoded
    @POST("api/dmpk/agreeInvite")
    fun agreeInvite(
        @Field("invite_id") invite_id: String
    ): Observable<BaseModel<Any>>

    /**
     * 拒绝PK邀请
     */
    @FormUrlEncoded
    @POST("api/dmpk/rejectInvite")
    fun rejectInvite(
        @Field("invite_id") invite_id: String
    ): Observable<BaseModel<Any>>

    /**
     * 取消PK匹配
     */
    @GET("api/dmpk/cancelMatching")
    fun cancelMatching(): Observable<BaseModel<Any>>

    /**
     * 结束PK
     */
    @GET("api/dmpk/end")
    fun endPk(
        @Query("pk_id") pk_id: String
    ): Observable<BaseModel<Any>>

    /**
     * 设置PK事件
     */
    @FormUrlEncoded
    @POST("api/dmpk/setEvent")
    fun setEvent(
        @Field("pk_id") pk_id: String,
        @Field("event") event: String,
        @Field("set_value") set_value: String,
        @Field("set_userid") set_userid: String
    ): Observable<BaseModel<Any>>
}
