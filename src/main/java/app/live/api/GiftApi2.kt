/*
 * Retrofit declarations for the room's gift hall, gift ranks, wish list, votes and play-function
 * menu. Each call returns an Observable that sends the request on subscription, and most replies
 * come wrapped in BaseModel; getWishList reads WishBean directly. Form posts are url-encoded, and
 * a field named with "[]" repeats that name once for each list entry.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.GiftRankData
import com.valbevo.live.bean.GiftWeekRankData
import com.valbevo.live.bean.GiftWeekUserRankData
import com.valbevo.live.bean.ItemData
import com.valbevo.live.bean.PlayFucItemData
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.bean.ShowGiftDataContent
import com.valbevo.live.bean.TeamTargetBean
import com.valbevo.live.bean.VoteConfigData
import com.valbevo.live.bean.VoteDetailData
import com.valbevo.live.bean.VotingDetailBean
import com.valbevo.live.bean.WishBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 玩法相关API接口: gift hall, gift ranks, wish list, votes and the play-function menu.
 * Where callers use two names for one call, both carry the same path.
 */
interface GiftApi2 {

    /**
     * 礼物展馆
     */
    @GET("api/gift/getGiftHallData")
    fun getGiftHallData(@Query("userid") userid: String?): Observable<BaseModel<ShowGiftDataContent>>

    /**
     * Same path and query as getGiftHallData. Kotlin tells it apart from the no-argument
     * getShowGifts by its parameter, even though that overload calls a different path.
     */
    @GET("api/gift/getGiftHallData")
    fun getShowGifts(@Query("userid") userid: String?): Observable<BaseModel<ShowGiftDataContent>>

    /**
     * 可选的展馆礼物
     */
    @GET("api/gift/getShowGifts")
    fun getShowGifts(): Observable<BaseModel<MutableList<ShowGiftData>>>

    /**
     * 保存展馆礼物, each entry "gift_id,num"
     */
    @FormUrlEncoded
    @POST("api/gift/saveShowGifts")
    fun saveShowGifts(@Field("gifts[]") gifts: List<String>): Observable<BaseModel<Any>>

    /**
     * Each map entry becomes one query parameter as given; the keys are not fixed here.
     */
    @GET("api/gift/getGiftRank")
    fun getGiftRank(@QueryMap map: Map<String, String>): Observable<BaseModel<GiftRankData>>

    /**
     * Takes free-form query entries, like getGiftRank.
     */
    @GET("api/gift/getWeekRank")
    fun getWeekRank(@QueryMap map: Map<String, String>): Observable<BaseModel<GiftWeekRankData>>

    /**
     * Takes free-form query entries, like getGiftRank.
     */
    @GET("api/gift/getGiftWeekUserRank")
    fun getGiftWeekUserRank(@QueryMap map: Map<String, String>): Observable<BaseModel<GiftWeekUserRankData>>

    @GET("api/gift/getTeamTargets")
    fun getTeamTargets(@Query("userid") userid: String?): Observable<BaseModel<MutableList<TeamTargetBean>>>

    /**
     * 心愿单
     */
    @GET("api/gift/getWishList")
    fun getWishList(@Query("userid") userid: String?): Observable<WishBean>

    /**
     * Each map entry becomes one form field. Retrofit rejects null keys or values in a field map.
     */
    @FormUrlEncoded
    @POST("api/gift/saveWishList")
    fun saveWishList(@FieldMap params: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * Takes no parameters; the reply is the list of gifts that can be put on a wish list.
     */
    @GET("api/gift/getWishGiftList")
    fun getWishGiftList(): Observable<BaseModel<MutableList<ItemData>>>

    /**
     * 玩法菜单, type "center" or "task"
     */
    @GET("api/gift/getPlayFucList")
    fun getPlayFuncs(@Query("userid") userid: String?, @Query("type") type: String): Observable<BaseModel<ArrayList<PlayFucItemData>>>

    /**
     * Twin of getPlayFuncs with the same path and queries, so either name fetches the same menu
     * list.
     */
    @GET("api/gift/getPlayFucList")
    fun getPlayFucList(@Query("userid") userid: String?, @Query("type") type: String): Observable<BaseModel<ArrayList<PlayFucItemData>>>

    /**
     * 投票配置
     */
    @GET("api/gift/getVoteConfig")
    fun getVoteConfig(): Observable<BaseModel<VoteConfigData>>

    /**
     * 发起投票
     */
    @FormUrlEncoded
    @POST("api/gift/createVote")
    fun createVote(
        @Field("title") title: String,
        @Field("minute") minute: String,
        @Field("type") type: String?,
        @Field("price") price: String,
        @Field("option[]") options: List<String>
    ): Observable<BaseModel<Any>>

    /**
     * 提前结束投票
     */
    @POST("api/gift/endVote")
    fun endVote(): Observable<BaseModel<Any>>

    /**
     * 投票记录, page and limit
     */
    @GET("api/gift/getVoteList")
    fun getVoteList(@QueryMap map: Map<String, String>): Observable<BaseModel<MutableList<VoteDetailData>>>

    /**
     * 当前投票
     */
    @GET("api/gift/getVotingDetail")
    fun getVotingDetail(@Query("userid") userid: String?): Observable<BaseModel<VotingDetailBean>>

    /**
     * 投票: vid, option_id and num
     */
    @FormUrlEncoded
    @POST("api/gift/vote")
    fun vote(@FieldMap data: Map<String, String>): Observable<BaseModel<Any>>
}
