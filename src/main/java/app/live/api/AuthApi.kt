package app.live.api

import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.AuthenticationStatusBean
import com.valbevo.live.bean.SelectBankDataBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 用户认证相关API接口
 */
interface AuthApi {

    /**
     * 获取认证状态
     */
    @GET("iumobile_w/apis/live.php?action=check_applysign")
    fun getAuthenticationStatus(): Observable<AuthenticationStatusBean>

    /**
     * 提交面部认证信息
     */
    @Multipart
    @POST("/api/user/faceauth")
    fun uploadFaceAuth(@Part file: MultipartBody.Part): Observable<ResultBean>

    /**
     * 获取银行列表
     */
    @GET("/api/misc/getbanklist")
    fun getBankList(): Observable<BaseModel<List<SelectBankDataBean.Data>>>
}
