/*
 * Declares the Retrofit endpoints used inside live and voice rooms. They cover room configuration
 * and backgrounds, form posts of voice actions and room edits, show start, rankings, star points,
 * streaming tokens, passwords, official room info, and chat and virtual background uploads. Most
 * calls return a BaseModel-wrapped Observable. Paths with a leading slash resolve from the host
 * root, and the rest resolve relative to the base URL's path.
 */
package app.live.api

import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.bean.report.UploadPhotoBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.GameType
import com.valbevo.live.bean.GeneralInfo
import com.valbevo.live.bean.LiveTimeInfo
import com.valbevo.live.bean.OfficalRoomInfo
import com.valbevo.live.bean.RoomBackPic
import com.valbevo.live.bean.RoomRankZhuboBean
import com.valbevo.live.bean.SetPwdRoomBean
import com.valbevo.live.bean.UserRankInfo
import com.valbevo.live.bean.VideoLiveConfig
import com.valbevo.live.bean.VoiceRoomAnchorPointRank
import com.valbevo.live.bean.VoiceRoomPointRank
import com.valbevo.live.bean.VoiceStarPointInfo
import com.valbevo.live.bean.live.TokenBean

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LiveRoomApi {

    //语音房配置
    @GET("/iumobile_yb/apis/voice.php?action=config")
    fun getVideoLiveConfig(): Observable<BaseModel<VideoLiveConfig>>

    //房间背景图
    @GET("/iumobile_yb/apis/voice.php")
    fun getRoomBackPics(
        @Query("action") action: String,
    ): Observable<BaseModel<MutableList<RoomBackPic>>>

    /**
     * The URL names no action, so any action field must come from the caller's map, which Retrofit
     * form-encodes as the request body.
     */
    @FormUrlEncoded
    @POST("/iumobile_yb/apis/voice.php?")
    fun postVoiceAction(
        @FieldMap param: HashMap<String, String>?
    ): Observable<BaseModel<Any>>

    /**
     * The room's own edits (action=room_edit and the changed fields), posted as a form.
     */
    @FormUrlEncoded
    @POST("/iumobile_yb/apis/voice.php?")
    fun editRoom(
        @FieldMap param: HashMap<String, Any>
    ): Observable<BaseModel<Any>>

    /**
     * This path has no leading slash, so it resolves under the base URL's path, and the caller's
     * map is appended after the fixed action=startshow.
     */
    @GET("iumobile/apis/index.php?action=startshow")
    fun startShow(
        @QueryMap map: Map<String, String>
    ): Observable<BaseModel<Any?>>

    /**
     * Retrofit appends the map's entries after the trailing question mark, so the saved fields
     * travel as query parameters.
     */
    @GET("/v1/users/save?")
    fun saveUserInfo(
        @QueryMap map: HashMap<String, String>
    ): Observable<BaseModel<Any?>>

    /**
     * This form POST to voice.php has no action in the URL, so the map supplies it, and the result
     * is parsed as a UserRankInfo list.
     */
    @FormUrlEncoded
    @POST("/iumobile_yb/apis/voice.php")
    fun getUserRankByForm(
        @FieldMap param: java.util.HashMap<String, String>?
    ): Observable<BaseModel<MutableList<UserRankInfo>>>

    //主播排行
    @GET("/api/clan/voiceRoomStarPointRank")
    fun getVoiceRoomStarPointRank(
        @QueryMap map: HashMap<String, String>
    ): Observable<BaseModel<MutableList<VoiceRoomAnchorPointRank>>>

    /**
     * All four arguments are strings sent after the fixed action=rank, so the caller formats
     * numbers such as the limit itself.
     */
    @GET("iumobile_yb/apis/voice.php?action=rank")
    fun getVoiceUserRank(
        @Query("type") type: String,
        @Query("time") time: String,
        @Query("hours") hours: String,
        @Query("limit") limit: String
    ): Observable<BaseModel<MutableList<UserRankInfo>>>

    /**
     * It takes the same parameters and result type as getVoiceUserRank but sends them to
     * other.php.
     */
    @GET("iumobile_yb/apis/other.php?action=rank")
    fun getOtherUserRank(
        @Query("type") type: String,
        @Query("time") time: String,
        @Query("hours") hours: String,
        @Query("limit") limit: String
    ): Observable<BaseModel<MutableList<UserRankInfo>>>

    /**
     * page and limit are Int, and Retrofit sends their decimal text, so page 2 with limit 20
     * becomes page=2&limit=20.
     */
    @GET("/api/clan/voiceRoomPointRank")
    fun getVoiceRoomPointRank(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<BaseModel<MutableList<VoiceRoomPointRank>>>

    //房间星耀值
    @GET("/api/clan/voiceStarPoint")
    fun getVoiceStarPoint(
        @Query("userid") userId: String,
        @Query("type") type: String
    ): Observable<BaseModel<VoiceStarPointInfo>>

    //房间星耀值
    @GET("/api/clan/voiceStarPoint")
    fun getVoiceStarPointDetail(
        @Query("userid") userId: String,
        @Query("type") type: String
    ): Observable<BaseModel<VoiceStarPointInfo>>

    /**
     * It returns a token bean for the requested type, wrapped in BaseModel.
     */
    @GET("/api/misc/getZegoToken")
    fun getZegoToken(
        @Query("type") type: String
    ): Observable<BaseModel<TokenBean>>

    /**
     * The parentid filter is fixed in the URL, so the method takes no arguments.
     */
    @GET("v1/tags/anchor?parentid=102")
    fun getGameTypes(): Observable<BaseModel<MutableList<GameType>>>

    /**
     * It posts userid and type as form fields to the same path that
     * ZhuboRankApi.getZhuboRankByUser calls with a GET.
     */
    @FormUrlEncoded
    @POST("v2/yindex/user_rank")
    fun getZhuboRank(
        @Field("userid") userId: String,
        @Field("type") type: String
    ): Observable<BaseModel<RoomRankZhuboBean.DataDTO>>

    /**
     * This GET passes the room number and a type as query values.
     */
    @GET("v2/yindex/live_set_passwd")
    fun setRoomPassword(
        @Query("roomnumber") roomNumber: String,
        @Query("type") type: String
    ): Observable<BaseModel<SetPwdRoomBean.DataDTO>>

    /**
     * Every entry of the caller's map becomes a query parameter.
     */
    @GET("/api/live/getOfficialInfo")
    fun getOfficialRoomInfo(@QueryMap map: HashMap<String, String>): Observable<BaseModel<OfficalRoomInfo>>

    /**
     * 获取虚拟背景站内图
     */
    @GET("/api/show/virtualBg")
    fun getVirtualBackgrounds(): Observable<BaseModel<ArrayList<GeneralInfo>>>

    /**
     * 上传公屏背景
     */
    @Multipart
    @POST("/api/show/uploadBg")
    fun uploadBackground(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<BaseModel<UploadPhotoBean>>

    /**
     * 删除公屏背景
     */
    @POST("/api/show/deleteBg")
    @FormUrlEncoded
    fun deleteBackground(
        @Field("id") picId: String
    ): Observable<BaseModel<Any>>

    /**
     * 上传虚拟背景
     */
    @Multipart
    @POST("/api/show/uploadVirtualBg")
    fun uploadVirtualBackground(
        @Part file: MultipartBody.Part,
    ): Observable<ResultBean>

    /**
     * 删除虚拟背景
     */
    @GET("/api/show/deleteVirtualBg")
    fun deleteVirtualBackground(
        @Query("id") bgID: String
    ): Observable<ResultBean>


    /**
     * This parameterless GET from the host root returns the live timer info inside BaseModel.
     */
    @GET("/api/live/timerInfo")
    fun getLiveTimerInfo(
    ): Observable<BaseModel<LiveTimeInfo>>
}
