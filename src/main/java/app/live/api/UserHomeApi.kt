package app.live.api

import com.valbevo.live.bean.PersonalHomeBean
import com.valbevo.live.bean.RoomAdminListBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Path values are percent-encoded, so userID and roomNumber each fill one segment. Map entries are
 * appended as query parameters and must be non-null. Both calls return bare beans without
 * BaseModel.
 */
interface UserHomeApi {
    /**
     * 获取用户详细信息
     * @param userID 用户ID
     * @param map 查询参数
     * @return 用户详细信息
     */
    @GET("v1/users/detail/{userID}")
    fun getUserDetail(
        @Path("userID") userID: String,
        @QueryMap map: HashMap<String, String>
    ): Observable<PersonalHomeBean>

    /**
     * 获取房间守护列表
     * @param roomNumber 房间号
     * @param map 查询参数
     * @return 守护列表
     */
    @GET("v1/live/{roomNumber}/guard/list?")
    fun getGuardList(
        @Path("roomNumber") roomNumber: String,
        @QueryMap map: HashMap<String, String>
    ): Observable<RoomAdminListBean>
}
