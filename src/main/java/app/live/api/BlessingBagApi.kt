/*
 * Declares the Retrofit endpoints for luck bags ("福袋"). Every call is a GET to games.php, with the
 * action fixed in the path, and returns an RxJava Observable of a BaseModel-wrapped result.
 * Sending a bag and reading the send or receive logs take a caller-built HashMap that is expanded
 * into query parameters. Joining, querying and fetching results each take the bag id; joining also
 * takes the room number.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.BlessingBagInfo
import com.valbevo.live.bean.BlessingBagPrepareInfo
import com.valbevo.live.bean.BlessingBagRecordBean
import com.valbevo.live.bean.BlessingBagRewardListContent
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 福袋相关API接口
 */
interface BlessingBagApi {
    /**
     * 发福袋
     */
    @GET("/iumobile_yb/apis/games.php?action=send_luck_bag")
    fun sendLuckBag(@QueryMap params: HashMap<String, String>): Observable<BaseModel<Any>>

    /**
     * 获取发送记录
     */
    @GET("/iumobile_yb/apis/games.php?action=luck_bag_send_log")
    fun getSendLog(@QueryMap params: HashMap<String, String>): Observable<BaseModel<List<BlessingBagRecordBean>>>

    /**
     * 获取接收记录
     */
    @GET("/iumobile_yb/apis/games.php?action=luck_bag_receive_log")
    fun getReceiveLog(@QueryMap params: HashMap<String, String>): Observable<BaseModel<List<BlessingBagRecordBean>>>

    /**
     * 获取福袋配置
     */
    @GET("/iumobile_yb/apis/games.php?action=luck_bag_config")
    fun getLuckBagConfig(): Observable<BaseModel<BlessingBagPrepareInfo>>

    /**
     * 参与福袋
     */
    @GET("/iumobile_yb/apis/games.php?action=join_luck_bag")
    fun joinLuckBag(@Query("id") id: String, @Query("roomnumber") roomNumber: String): Observable<BaseModel<Any>>

    /**
     * 查询福袋信息
     */
    @GET("/iumobile_yb/apis/games.php?action=query_luck_bag")
    fun queryLuckBag(@Query("id") id: String): Observable<BaseModel<BlessingBagInfo>>

    /**
     * Fetches the reward list of the luck bag with the given id, which is sent as the "id" query
     * parameter next to the fixed action.
     */
    @GET("/iumobile_yb/apis/games.php?action=luck_bag_result")
    fun getLuckBagResult(@Query("id") id: String): Observable<BaseModel<BlessingBagRewardListContent>>
}
