/*
 * Adds device, app, auth and signature headers to each outgoing request, then passes the rebuilt
 * request down the chain. The sign value combines the device id, the start timestamp and a
 * constant. The same timestamp goes out as a header, so both values reach the receiver together.
 */
package com.cyretor.du.base.module.netclient

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.lzy.okgo.model.HttpHeaders
import com.cyretor.du.base.module.BaseApplication
import com.cyretor.du.base.module.utils.AppStartTime
import com.cyretor.du.base.module.utils.AppUtils
import com.cyretor.du.base.module.utils.Md5Utils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Locale

/**
 * 把token加入头部的拦截器
 */
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val timeStamp = AppStartTime.getStartTime()
        // The device id is lowercased only inside the hash. The Device and DeviceId headers send
        // it with its original case.
        val sign: String = Md5Utils.encode(DeviceUtils.getUniqueDeviceId().lowercase(Locale.getDefault()) + timeStamp + "SIGN_SALT_PLACEHOLDER")

        val headerBuilder = chain.request().newBuilder()
        val token = BaseApplication.getInstance().userToken
        // addHeader appends rather than replaces. A request that already has Authorization will
        // carry two of them.
        headerBuilder.addHeader("Authorization", token)
        // The "android" prefix is joined straight to the id with no separator.
        headerBuilder.addHeader("Device", "android" + DeviceUtils.getUniqueDeviceId())
        headerBuilder.addHeader("DeviceId", DeviceUtils.getUniqueDeviceId())
        headerBuilder.addHeader("sign", sign)
        headerBuilder.addHeader("timestamp", timeStamp.toString())
        headerBuilder.addHeader("ApkVersion", AppUtils.getVersionName(BaseApplication.getInstance().applicationContext))
        headerBuilder.addHeader("systemdevice", Build.MANUFACTURER + "-" + Build.MODEL)
        headerBuilder.addHeader("systemversion", Build.VERSION.RELEASE)
        headerBuilder.addHeader("Accept", "application/json")
        headerBuilder.addHeader("platform", "android")
        headerBuilder.addHeader("User-Agent", HttpHeaders.getUserAgent())

        val builder: Request = headerBuilder.build()
        return chain.proceed(builder)
    }
}
