package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.CloudStorageTxInfoBean
import com.valbevo.live.bean.CloudStorageVolcanoBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/**
 * 云存储服务相关API接口
 */
interface CloudStorageApi {

    /**
     * 获取腾讯云存储密钥
     */
    @GET("api/misc/getCosAuthKey")
    fun getCosAuthKey(): Observable<CloudStorageTxInfoBean>

    /**
     * 获取火山引擎云存储密钥
     */
    @GET("/api/misc/getTosAuthKey")
    fun getTosAuthKey(): Observable<BaseModel<CloudStorageVolcanoBean>>
}
