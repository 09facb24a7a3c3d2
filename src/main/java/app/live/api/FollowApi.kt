package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.FollowAnchorNoLiveBean
import com.valbevo.live.bean.FollowLiveBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 关注相关API接口
 */
interface FollowApi {

    /**
     * 获取关注的主播列表（无直播）
     */
    @GET("api/user/getFollowAnchor")
    fun getFollowAnchors(
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Observable<BaseModel<List<FollowAnchorNoLiveBean>>>

    /**
     * 获取关注的直播列表
     */
    @GET("iumobile_yb/apis/show.php?action=show_list")
    fun getFollowLiveList(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Observable<BaseModel<List<FollowLiveBean.Data>>>
}
