package app.live.api

import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.FansAndFollowInfo
import com.valbevo.live.bean.FansListBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * 关注关系相关API接口
 */
interface FollowRelationApi {

    /**
     * 更新用户信息
     */
    @GET("/v1/users/save?")
    fun updateUser(@QueryMap params: HashMap<String, String>): Observable<BaseModel<Any>>

    /**
     * 关注用户
     */
    @GET("/v2/follow/{id}?")
    fun followUser(@Path("id") id: String): Observable<ResultBean>

    /**
     * 取消关注
     */
    @GET("/v2/unfollow/{id}?")
    fun unfollowUser(@Path("id") id: String): Observable<ResultBean>

    /**
     * 获取关注/粉丝列表
     */
    @GET("/api/user/followList")
    fun getFollowList(@QueryMap params: HashMap<String, String>): Observable<BaseModel<ArrayList<FansAndFollowInfo>>>

    /**
     * 获取关注列表
     */
    @GET("/v1/follows?")
    fun getFollows(@QueryMap params: HashMap<String, String>): Observable<BaseModel<ArrayList<FansListBean.Data>>>

    /**
     * 获取粉丝
     */
    @GET("/v1/fans?")
    fun getFans(@QueryMap params: HashMap<String, String>): Observable<BaseModel<ArrayList<FansListBean.Data>>>
}
