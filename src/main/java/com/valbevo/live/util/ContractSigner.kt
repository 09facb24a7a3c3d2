/*
 * Shows a popup that requires the user to sign a contract before going live, then fetches the
 * signing page URL and opens it in a web activity. Left button finishes the host activity. The
 * right button calls requestContractUrl, which shows a loading dialog, stores it in the dialog
 * field and sends an authorized GET. It passes the URL or an error message back to the popup's
 * ResultCallback, which opens the page or shows a toast. dismissDialog reads the same dialog
 * field, so it can close the loading dialog from outside.
 */
package com.valbevo.live.util

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.LoadingDialog
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.R
import com.valbevo.live.activity.h5.H5FaceWebChromeActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.SignContractUrlBean
import com.valbevo.live.presenter.ResultCallback
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import es.dmoral.toasty.Toasty

class ContractSigner(activity: Activity) {
    /**
     * Hosts the popup and the loading dialog, is the Intent context for the signing page, and is
     * finished when the user declines.
     */
    var activity: Activity = activity;
    /**
     * Holds the most recent loading dialog; stays null until the first request and is overwritten
     * by each later request.
     */
    var dialog: Dialog? = null;

    /**
     * Can run before any request: the null and isShowing checks skip dismissing, but the
     * LoadingDialog animation is stopped in every case.
     */
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        LoadingDialog.stopLoadingAnimation()
    }

    fun showSignDialog() {
        // Touch-outside and back-press dismissal are off, so the popup closes only through one of
        // its two buttons.
        val signPopup = PopupHelper.getPopBuilder(activity).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                ConfirmPopup.Builder(
                    activity,
                    "签署协议",
                    "请阅读并签署<font color='#9A74FF'>《星河主播签约协议》</font>后开播"
                )
                    .setRightText("去阅读签署")
                    .setListener(object : ConfirmPopup.ConfirmListener {
                        override fun onLeft() {
                            // Declining closes the activity, so the caller cannot continue without
                            // choosing to sign.
                            activity.finish()
                        }

                        override fun onRight() {
                            requestContractUrl(activity, object : ResultCallback<String?> {
                                override fun onSuccess(s: String?) {
                                    // A null or empty URL does nothing at all: no page opens and
                                    // no toast is shown.
                                    if (!TextUtils.isEmpty(s)) {
                                        val i =
                                            Intent(activity, H5FaceWebChromeActivity::class.java)
                                        // The server URL is passed through appendParams before it
                                        // is sent as the "url" extra.
                                        i.putExtra(
                                            "url",
                                            AppStateManager.getInstance()
                                                .appendParams(s)
                                        )
                                        i.putExtra("title", "签署协议")
                                        activity.startActivity(i)
                                    }
                                }

                                override fun onError(s: String?) {
                                    // Shows the server message, or "error" when it is null or
                                    // empty.
                                    Toasty.normal(
                                        MyApplication.getGlobalContext(),
                                        if (s != null && s?.length != 0) s!! else "error"
                                    ).show()
                                }
                            })
                        }
                    })
                    .build()
            )
        signPopup.show()
    }

    private fun requestContractUrl(activity: Activity, callback: ResultCallback<String?>?) {
        // Stops any running loading animation before a new dialog replaces the stored reference.
        LoadingDialog.stopLoadingAnimation()
        dialog = LoadingDialog.showLoadingDialog(
            activity,
            ResourceUtils.getString(R.string.s_is_loading)
        )
        dialog!!.show()
        OkGo.get<SignContractUrlBean?>(ApiUrls.SIGN_CONTRACT_URL)
            .headers("Authorization", AppStateManager.getInstance().getUserToken())
            .execute(object : JsonCallback<SignContractUrlBean?>() {
                override fun onSuccess(response: Response<SignContractUrlBean?>?) {
                    // The dialog is dismissed before the activity check, so it is closed even when
                    // the result is then dropped.
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    // If the activity is no longer valid, the callback is never invoked.
                    if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                        return
                    }
                    val bean: SignContractUrlBean? = response?.body()
                    if (bean != null) {
                        val data = bean.data
                        // Success needs api_code exactly "200" and non-null data; a null url is
                        // still passed on, and the popup's empty check ignores it.
                        if ("200" == bean.api_code && data != null) {
                            val url: String? = data.url
                            if (callback != null) {
                                callback.onSuccess(url)
                            }
                        } else {
                            if (callback != null) {
                                // api_msg may be null here, in which case the popup's toast falls
                                // back to "error".
                                callback.onError(bean.api_msg)
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onError("error")
                        }
                    }
                }

                override fun onError(response: Response<SignContractUrlBean?>?) {
                    super.onError(response)
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                        return
                    }
                    if (callback != null) {
                        // Uses the body's api_msg when one exists, otherwise the literal "error".
                        callback.onError(response?.body()?.api_msg ?: "error")
                    }
                }
            })
    }
}
