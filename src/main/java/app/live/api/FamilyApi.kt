package app.live.api

import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.AnchorProfit
import com.valbevo.live.bean.FamilyDetailListBean
import com.valbevo.live.bean.FamilyIndexBean
import com.valbevo.live.bean.FamilyInfoBean
import com.valbevo.live.bean.FamilyManageAnchorDataBean
import com.valbevo.live.bean.FamilyMemberInfo
import com.valbevo.live.bean.FamilyRank
import com.valbevo.live.bean.FamilyVoiceRoomInfo
import com.valbevo.live.bean.NewFamilyDetail
import com.valbevo.live.bean.VoiceRoomStarPointRank
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 家族相关API接口
 */
interface FamilyApi {

    /**
     * 获取家族排行榜
     */
    @FormUrlEncoded
    @POST("v2/yindex/jz_ranking")
    fun getFamilyIndexRanking(@Field("type") type: String): Observable<BaseModel<List<FamilyIndexBean.DataBean>>>

    /**
     * 获取家族详情
     */
    @GET("iumobile_w/apis/jiazu.php?action=info")
    fun getFamilyInfo(@Query("id") userId: String): Observable<BaseModel<FamilyInfoBean.DataBean>>

    /**
     * 获取家族详情列表
     */
    @GET("iumobile_w/apis/jiazu.php?action=j_zb_list")
    fun getFamilyDetailList(@QueryMap params: HashMap<String, String>?): Observable<FamilyDetailListBean>

    /**
     * 退出家族
     */
    @GET("iumobile_w/apis/jiazu.php?action=out")
    fun quitFamily(@Query("id") userId: String): Observable<BaseModel<Any>>

    /**
     * 保存家族信息
     */
    @GET("iumobile_w/apis/jiazu.php?action=save_info")
    fun saveFamilyInfo(
        @Query("id") userId: String,
        @Query("name") name: String,
        @Query("notice") notice: String,
        @Query("avatar") avatar: String
    ): Observable<BaseModel<Any>>

    /**
     * 上传家族封面
     */
    @Multipart
    @POST("iumobile_w/apis/jiazu.php?action=upload_cover")
    fun uploadFamilyCover(@Part file: MultipartBody.Part): Observable<BaseModel<String>>

    /**
     * 推荐家族
     */
    @GET("v1/jiazutuijian")
    fun recommendFamily(@Query("roomnumber") roomNumber: String): Observable<ResultBean>

    /**
     * 获取家族管理主播列表
     */
    @GET("iumobile_w/apis/jiazu.php")
    fun getFamilyManageAnchors(@QueryMap params: HashMap<String, String>?): Observable<BaseModel<List<FamilyManageAnchorDataBean>>>

    /**
     * 获取家族信息
     */
    @GET("/api/clan/detail")
    fun getFamilyDetail(@Query("agent_id") agentId: String): Observable<BaseModel<NewFamilyDetail>>

    /**
     * 获取家族成员列表
     */
    @GET("/api/clan/users")
    fun getFamilyMembers(
        @Query("agent_id") agentId: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<BaseModel<List<FamilyMemberInfo>>>

    /**
     * 获取家族排行榜
     */
    @FormUrlEncoded
    @POST("/v2/yindex/jz_ranking")
    fun getFamilyRank(
        @Field("clan_type") clanType: String,
        @Field("type") type: String
    ): Observable<BaseModel<List<FamilyRank>>>

    /**
     * 获取我在的厅
     */
    @GET("/api/clan/myVoiceRoom")
    fun getMyVoiceRooms(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<BaseModel<List<FamilyVoiceRoomInfo>>>

    /**
     * 获取家族厅
     */
    @GET("/api/clan/showVoiceRoom")
    fun getVoiceRooms(
        @Query("agent_id") agentId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<BaseModel<List<FamilyVoiceRoomInfo>>>

    /**
     * 获取主播收益
     */
    @FormUrlEncoded
    @POST("/api/clan/showLogs")
    fun getShowLogs(
        @Field("userid") userId: String,
        @Field("type") type: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Observable<BaseModel<AnchorProfit>>

    /**
     * 厅内排行榜
     */
    @GET("/api/clan/voiceRoomStarPointRank")
    fun getVoiceRoomStarPointRank(
        @Query("userid") userId: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<BaseModel<List<VoiceRoomStarPointRank>>>
}
