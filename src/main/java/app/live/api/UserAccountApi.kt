/*
 * Declares Retrofit GETs for the signed-in user's account: profile, anchor centre data,
 * authentication status and banners, plus logout.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.AnchorCenterBean
import com.valbevo.live.bean.AuthenticationBannerBean
import com.valbevo.live.bean.AuthenticationStatusBean
import com.valbevo.live.bean.login.UserInfo

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET

interface UserAccountApi {
    // 用户信息
    @GET("v1/users?")
    fun getUserInfo(): Observable<UserInfo>

    //主播数据
    @GET("iumobile_yb/apis/user.php?action=user_info")
    fun getAnchorCenterInfo(): Observable<BaseModel<AnchorCenterBean>>

    //用户是否认证
    @GET("iumobile_w/apis/live.php?action=check_applysign")
    fun getAuthenticationStatus(): Observable<AuthenticationStatusBean>

    /**
     * The banner type is fixed in the URL, so this call takes no arguments; only this call and the
     * anchor call wrap their results in BaseModel.
     */
    @GET("iumobile_yb/apis/wap.php?action=adbanner&type=mobile_auth_page")
    fun getAuthenticationBanners():Observable<BaseModel<List<AuthenticationBannerBean>>>
    // 用户退出
    @GET("v2/users/logout?")
    fun logout(): Observable<Any>
}
