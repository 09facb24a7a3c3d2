/*
 * Rewrites OkHttp responses for two kinds of request URL, replacing the body with the output of
 * AesDecryptor.decrypt and keeping the original content type. All other responses are returned as
 * they came.
 */
package com.cyretor.du.base.module.utils.okhttp

import com.wkq.live.MainActivity
import app.crypto.AesDecryptor
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class DecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val urlString = request.url.toString()
        // Matching is a plain substring check on the whole URL string, so either text matches
        // wherever it appears.
        if (urlString.contains("v1/users?") || urlString.contains("action=get_room_info")) {
            val contentType = response.body!!.contentType()
            // string() reads and consumes the whole body, so the original response can't be
            // returned after this and a new body has to be built.
            val responseBody = response.body!!.string()
            val decryptedString = AesDecryptor.decrypt(
                responseBody,
                MainActivity.getDecryptedString1(),
                MainActivity.getDecryptedString2()
            )
            return response.newBuilder()
                .body(ResponseBody.create(contentType, decryptedString))
                .build()
        } else {
            return response
        }
    }
}
