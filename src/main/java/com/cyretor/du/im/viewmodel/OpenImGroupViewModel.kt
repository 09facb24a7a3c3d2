/*
 * Handles group and blacklist actions for the chat screens through two channels. Blacklist changes
 * go straight to the OpenIM SDK's friendship manager through callbacks. Group list, join and quit
 * requests go over Retrofit through the base class's disposable container. Every error, and the
 * blacklist success texts, share imMsgMutableLiveData, so observers tell outcomes apart by the
 * code in OpenImErrorInfo. Each other result has its own LiveData.
 */
package com.cyretor.du.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.im.api.OpenIMApi
import com.cyretor.du.im.model.OpenIMListGroupInfo
import com.cyretor.du.im.model.OpenImErrorInfo
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnMsgSendCallback
import io.openim.android.sdk.models.BlackInfo
import java.util.ArrayList

class OpenImGroupViewModel constructor() : ImBaseViewModel(), OnMsgSendCallback {

    /**
     * Carries both failures and blacklist confirmations; the blacklist methods use code 0 to mark
     * success.
     */
    var imMsgMutableLiveData = MutableLiveData<OpenImErrorInfo>()
    var joinMutableLiveData = MutableLiveData<String>()
    var groupListMutableLiveData = MutableLiveData<ArrayList<OpenIMListGroupInfo>>()


    var quitGroupMutableLiveData = MutableLiveData<String>()



    /**
     * This SDK call is not added to the disposable container, so removeDisposable does not cancel
     * it.
     */
    fun addBlackList(userId: String) {
        OpenIMClient.getInstance().friendshipManager.addBlacklist(object : OnBase<String?> {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                imMsgMutableLiveData?.value = OpenImErrorInfo(code, error!!)
            }

            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                // Code 0 sets this confirmation apart from SDK errors, which carry their own code.
                imMsgMutableLiveData?.value = OpenImErrorInfo(0, "拉黑成功")
            }
        }, userId)
    }

    fun deleteBlackList(userId: String) {
        OpenIMClient.getInstance().friendshipManager.removeBlacklist(object : OnBase<String?> {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                imMsgMutableLiveData?.value = OpenImErrorInfo(code, error!!)
            }

            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                imMsgMutableLiveData?.value = OpenImErrorInfo(0, "取消拉黑成功")
            }
        }, userId)
    }


    /**
     * The callback overrides nothing, so no result from this call reaches any LiveData.
     */
    fun getBlackList(page: String, limit: String) {
        OpenIMClient.getInstance().friendshipManager.getBlacklist(object :
            OnBase<Array<BlackInfo>?> {
        })
    }


    fun getUserLoveGroup(groupId: String) {

        // Success replaces the whole group list, and failure leaves the last list in place.
        val subscribe = object : RetrofitRxSubscribe<ArrayList<OpenIMListGroupInfo>>() {
            override fun onFailed(code: Int, message: String?) {
                imMsgMutableLiveData?.value = OpenImErrorInfo(code, message!!)
            }

            override fun onSuccess(data: ArrayList<OpenIMListGroupInfo>?) {
                groupListMutableLiveData?.value = data
            }
        }

        RetrofitManager.retrofit().create(OpenIMApi::class.java)
            .getUserLoveGroup(groupId).also {
                addDisposable(it, subscribe)
            }

    }


    fun joinGroup(groupId: String) {
        // MyDisposableObserver reports only a message on error, so the error is posted with a
        // fixed code of -1.
        val subscribe = object : MyDisposableObserver<ResultBean>() {
            override fun onSuccess(t: ResultBean) {
                // The server's api_msg text is what observers of a join receive, not a fixed
                // string.
                joinMutableLiveData?.value = t.api_msg
            }

            override fun onError(message: String?) {
                imMsgMutableLiveData?.value = OpenImErrorInfo(-1, message!!)
            }
        }

        RetrofitManager.retrofit().create(OpenIMApi::class.java)
            .joinGroup(groupId)
            .also {
                addDisposable(it, subscribe)
            }

    }

    fun quitGroup(groupId: String) {
        // The response body is typed Any and ignored, because success is only signalled with a
        // fixed text.
        val subscribe = object : RetrofitRxSubscribe<Any>() {
            override fun onFailed(code: Int, message: String?) {
                imMsgMutableLiveData?.value = OpenImErrorInfo(code, message!!)
            }

            override fun onSuccess(data: Any?) {
                // Observers get the same text on every successful quit, whatever group was left.
                quitGroupMutableLiveData?.value = "退出群聊"
            }

        }

        RetrofitManager.retrofit().create(OpenIMApi::class.java)
            .quitGroup(groupId)
            .also { addDisposable(it, subscribe) }

    }


}
