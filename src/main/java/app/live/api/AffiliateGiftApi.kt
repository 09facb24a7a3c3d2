/*
 * Declares Retrofit endpoints for the newcomer gift pack, affiliate tasks and the passphrase bag,
 * each returned as an RxJava Observable. Every path starts with a slash, so Retrofit resolves it
 * from the host root rather than under the base URL's path.
 */
package app.live.api

import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.MeetGift0Info
import com.valbevo.live.bean.MeetGift1Info
import com.valbevo.live.bean.MeetGift2Info
import com.valbevo.live.bean.MeetGift2Receive

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface AffiliateGiftApi {
    /**
     * The fixed action stays in the URL, and Retrofit appends the type argument after it as a
     * second query parameter.
     */
    @GET("/iumobile_yb/apis/user.php?action=newcomer_gift")
    fun getNewcomerGifts(@Query("type") type: String): Observable<BaseModel<MutableList<MeetGift1Info.Data>>>

    // 领取新人礼包
    @GET("/iumobile_yb/apis/user.php?action=receive_newcomer_gift")
    fun receiveNewcomerGift(@Query("type") type: String): Observable<ResultBean>

    // 获取用户任务列表
    @GET("/api/Affiliate/affTask")
    fun getAffTask(@Query("type") type: String): Observable<BaseModel<MeetGift2Info.Data>>

    // 获取用户口令包信息
    @GET("/api/Affiliate/getNounBagInfo")
    fun getNounBagInfo(): Observable<MeetGift0Info>

    // 领取口令包奖励
    @GET("/api/Affiliate/receiveNounReward")
    fun receiveNounReward(): Observable<ResultBean>

    // 领取任务奖励
    @GET("/api/Affiliate/receiveTaskReward")
    fun receiveTaskReward(@Query("id") id: Int): Observable<MeetGift2Receive>
}
