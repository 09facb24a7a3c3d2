/*
 * Loads emoji groups of a given type over Retrofit and publishes the list through one LiveData,
 * with failures going to a separate error LiveData. The request goes through the base class, so it
 * runs off the main thread and its callbacks set values on the main thread.
 */
package com.cyretor.du.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.im.api.OpenIMApi
import com.cyretor.du.im.model.OpenImEmojiTypeInfo
import com.cyretor.du.im.model.OpenImErrorInfo
import io.openim.android.sdk.listener.OnMsgSendCallback

class OpenImEmojiViewModel constructor() : ImBaseViewModel(), OnMsgSendCallback {

    var imMsgMutableLiveData = MutableLiveData<OpenImErrorInfo>()
    var emojiListMutableLiveData = MutableLiveData<List<OpenImEmojiTypeInfo>>()


    fun getUserLoveGroup(type: String) {

        // setValue is used directly because the base class delivers these callbacks on the main
        // thread.
        val subscribe = object : RetrofitRxSubscribe<List<OpenImEmojiTypeInfo>>() {
            override fun onFailed(code: Int, message: String?) {
                imMsgMutableLiveData?.value = OpenImErrorInfo(code, message!!)
            }

            override fun onSuccess(data: List<OpenImEmojiTypeInfo>?) {
                emojiListMutableLiveData?.value = data
            }
        }

        RetrofitManager.retrofit().create(OpenIMApi::class.java)
            .getEmoji("emoji_list2", type).also {
                // Registering the request ties it to removeDisposable, which cancels it if it is
                // still running.
                addDisposable(it, subscribe)
            }

    }

}
