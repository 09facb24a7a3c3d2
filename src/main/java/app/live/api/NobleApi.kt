package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.GuizuRechargeDetail
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 贵族相关API接口
 */
interface NobleApi {

    /**
     * 获取贵族价格列表
     */
    @GET("api/noble/price")
    fun getNoblePrice(@QueryMap params: HashMap<String, String>): Observable<BaseModel<GuizuRechargeDetail>>
}
