package app.live.api

import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.TalentSwitchBean
import com.valbevo.live.bean.talent.TalentDataBean
import com.valbevo.live.bean.talent.TalentStatusListBean
import com.valbevo.live.bean.talent.config.TalentConfigListBean

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TalentApi {
    /**
     * 获取才艺列表
     * @param userid 用户ID
     * @return 才艺列表
     */
    @GET("api/showTalent/getList")
    fun getTalentList(@Query("userid") userid: String): Observable<BaseModel<ArrayList<TalentDataBean>>>

    /**
     * 获取才艺记录列表
     * @param map 查询参数
     * @return 才艺记录列表
     */
    @GET("api/showTalent/getTalentRecords")
    fun getTalentRecords(@QueryMap map: HashMap<String, String>): Observable<BaseModel<ArrayList<TalentStatusListBean>>>

    /**
     * 获取才艺配置
     * @param userid 用户ID
     * @return 才艺配置信息
     */
    @GET("api/ShowTalent/config")
    fun getTalentConfig(@Query("userid") userid: String): Observable<BaseModel<TalentConfigListBean>>

    /**
     * 设置才艺记录状态
     * @param map 请求参数
     * @return 操作结果
     */
    @POST("api/showTalent/setTalentRecordStatus")
    fun setTalentRecordStatus(@QueryMap map: HashMap<String, String>): Observable<ResultBean>

    /**
     * 选择才艺
     * @param id 才艺ID
     * @return 操作结果
     */
    @GET("api/showTalent/chooseTalent")
    fun chooseTalent(@Query("id") id: String): Observable<ResultBean>

    /**
     * 自定义才艺
     * @param map 请求参数
     * @return 操作结果
     */
    @POST("api/showTalent/customTalent")
    fun customTalent(@QueryMap map: HashMap<String, String>): Observable<ResultBean>

    /**
     * 添加才艺
     * @param map 请求参数
     * @return 操作结果
     */
    @POST("api/showTalent/addTalent")
    fun addTalent(@QueryMap map: HashMap<String, String>): Observable<ResultBean>

    /**
     * 投诉才艺
     * @param map 请求参数
     * @return 操作结果
     */
    @POST(" api/showTalent/complaint")
    fun complaintTalent(@QueryMap map: HashMap<String, String>): Observable<ResultBean>

    /**
     * 删除才艺
     * @param id 才艺ID
     * @return 操作结果
     */
    @GET("api/showTalent/delete")
    fun deleteTalent(@Query("id") id: String): Observable<ResultBean>

    /**
     * 切换才艺状态
     * @param status 才艺状态
     * @return 切换结果
     */
    @GET("api/showTalent/switchStatus")
    fun switchTalentStatus(@Query("status") status: String): Observable<BaseModel<TalentSwitchBean>>
}
