package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.RoomGiftKnapsackBean
import com.valbevo.live.bean.RoomGiftLabelBean
import com.valbevo.live.bean.RoomGiftListBean
import com.valbevo.live.bean.RoomInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 礼物相关API接口
 */
interface GiftApi {

    /**
     * 获取礼物列表
     */
    @GET("v1/gift/list")
    fun getGiftList(
        @Query("page") page: String,
        @Query("num") num: String
    ): Observable<BaseModel<ArrayList<RoomGiftListBean>>>

    /**
     * 获取礼物分类
     */
    @GET("v1/gift/cate")
    fun getGiftCategories(): Observable<BaseModel<ArrayList<RoomGiftLabelBean>>>

    /**
     * 获取礼物背包列表
     */
    @GET("v1/user/backpack/list")
    fun getBackpackList(
        @Query("page") page: String,
        @Query("num") num: String
    ): Observable<BaseModel<ArrayList<RoomGiftKnapsackBean>>>

    /**
     * 获取活动信息
     */
    @GET("api/misc/getActivity")
    fun getActivities(@QueryMap params: HashMap<String, String>): Observable<BaseModel<List<RoomInfo.ImgListBean>>>
}
