/*
 * Wraps two AuthViewModel requests, the face and room-password auth status fetch and the face
 * image upload, and turns their observer results into calls on an optional AuthCallback. Each call
 * builds a fresh AuthViewModel and treats only api_code 200 as success.
 */
package com.valbevo.live.util

import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.valbevo.live.bean.AuthenticationStatusBean
import com.valbevo.live.viewmodel.AuthViewModel
import java.io.File
import kotlin.jvm.JvmStatic

class FaceAuthChecker {

    /**
     * Every method has an empty default body, so callers override just the events they need.
     */
    abstract class AuthCallback {
        open fun onUploadResult(isSuccess: Boolean) {}
        open fun onMessage(msg: String?) {}
        open fun onAuthStatus(isGoFace: Boolean?, isOpenPwd: Boolean?) {}
    }

    companion object {

        @JvmStatic
        fun checkAuthStatus(callback: AuthCallback?) {
            AuthViewModel().fetchAuthStatus(object : MyDisposableObserver<AuthenticationStatusBean>() {
                override fun onSuccess(baseData: AuthenticationStatusBean) {
                    if (baseData != null && 200 == baseData.api_code) {
                        val bean = baseData.api_data
                        // A flag counts as on only when the server sends the string "1"; any other
                        // value gives false.
                        callback?.onAuthStatus("1" == bean.live_face_auth, "1" == bean.password_room_auth)
                    } else {
                        // Both flags are null to tell a failed request apart from a false status,
                        // and the message follows.
                        callback?.onAuthStatus(null, null)
                        callback?.onMessage(baseData?.api_msg)
                    }
                }

                override fun onError(msg: String?) {
                    callback?.onAuthStatus(null, null)
                    callback?.onMessage(msg)
                }
            })
        }

        @JvmStatic
        fun uploadFile(file: File, callback: AuthCallback?) {
            AuthViewModel().uploadFaceImage(file, object : MyDisposableObserver<ResultBean>() {
                override fun onError(msg: String?) {
                    callback?.onUploadResult(false)
                    callback?.onMessage(msg)
                }

                override fun onSuccess(baseData: ResultBean) {
                    // In both branches the result is reported before the server message.
                    if (baseData != null && 200 == baseData.api_code) {
                        callback?.onUploadResult(true)
                        callback?.onMessage(baseData.api_msg)
                    } else {
                        callback?.onUploadResult(false)
                        callback?.onMessage(baseData?.api_msg)
                    }
                }
            })
        }
    }
}
