package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.FollowLiveBean
import com.valbevo.live.bean.HenanCultureBean
import com.valbevo.live.bean.HenanCultureTypeBean
import com.valbevo.live.bean.PkBattleBean
import com.valbevo.live.bean.RollRoomStatusBean
import com.valbevo.live.bean.live.HomeLiveTabBean
import com.valbevo.live.bean.live.HotLabelBean
import com.valbevo.live.bean.live.RecommendBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 直播相关API接口
 */
interface LiveApi {

    /**
     * 获取推荐直播列表
     */
    @GET("iumobile_yb/apis/show.php?action=show_list")
    fun getRecommendShows(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String,
        @Query("agentid") agentId: String
    ): Observable<BaseModel<List<RecommendBean.DataBean>>>

    /**
     * 按类型获取直播列表
     */
    @GET("iumobile_yb/apis/show.php?action=show_list")
    fun getShowListByType(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String
    ): Observable<BaseModel<List<RecommendBean.DataBean>>>

    /**
     * 获取热门标签
     */
    @GET("iumobile_yb/apis/show.php?action=menu&api_version=2")
    fun getHotLabels(): Observable<BaseModel<List<HotLabelBean.DataBean>>>

    /**
     * 获取PK对战列表
     */
    @GET("iumobile_w/apis/live.php?action=pk_list")
    fun getPkBattles(
        @Query("page") page: Int,
        @Query("num") num: Int
    ): Observable<BaseModel<List<PkBattleBean.DataDTO>>>

    /**
     * 获取文化列表
     */
    @GET("iumobile_yb/apis/other.php?action=culture")
    fun getCultureList(
        @Query("cid") cid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<BaseModel<List<HenanCultureBean>>>

    /**
     * 获取文化分类
     */
    @GET("iumobile_yb/apis/other.php?action=culture_cate")
    fun getCultureCategories(): Observable<BaseModel<List<HenanCultureTypeBean>>>

    /**
     * 获取首页标签列表
     */
    @GET("api/misc/getMenu?version=v2")
    fun getHomeTabs(): Observable<BaseModel<List<HomeLiveTabBean.Data>>>

    /**
     * 获取关注的直播列表
     */
    @GET("iumobile_yb/apis/show.php?action=show_list")
    fun getFollowShows(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String
    ): Observable<BaseModel<List<FollowLiveBean.Data>>>

    /**
     * 给作品点赞
     */
    @GET("v1/post/star/{id}")
    fun starPost(@Path("id") postId: String): Observable<BaseModel<Any>>

    /**
     * 给作品取消点赞
     */
    @GET("v1/post/unstar/{id}")
    fun unstarPost(@Path("id") postId: String): Observable<BaseModel<Any>>

    /**
     * 获取房间状态
     */
    @GET("v1/room/status")
    fun getRollRoomStatus(@Query("roomnumber") roomNumber: String): Observable<BaseModel<RollRoomStatusBean>>
}
