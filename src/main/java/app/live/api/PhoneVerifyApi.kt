/*
 * Asks the server to send a verification code to a mobile number, and checks a code for recharge.
 * Both are GET requests with query parameters that return a ResultBean Observable.
 */
package app.live.api

import com.cyretor.du.base.module.bean.ResultBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit leaves a query parameter out when its value is null, so a null from or code is never
 * sent.
 */
interface PhoneVerifyApi {

    /**
     * 发送验证码
     */
    @GET("v1/users/code")
    fun sendVerificationCode(
        @Query("mobile") mobile: String,
        @Query("from") from: String?,
        @Query("country_code") country_code: String,
        @Query("captcha_code") captcha_code: String
    ): Observable<ResultBean>

    /**
     * 充值验证
     */
    @GET("iumobile_yb/apis/user.php?action=recharge_verify")
    fun verifyRecharge(
        @Query("phone") phone: String,
        @Query("code") code: String?
    ): Observable<ResultBean>
}
