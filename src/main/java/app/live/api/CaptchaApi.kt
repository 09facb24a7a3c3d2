/*
 * Declares one Retrofit GET for the captcha check that sends every entry of the caller's map as a
 * query parameter.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.IdentifyCodeBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CaptchaApi {
    //验证码
    @GET("api/misc/captchacheck")
    fun getCaptchaCheck(@QueryMap map: Map<String, String>): Observable<BaseModel<IdentifyCodeBean>>

}
