/*
 * Manages virtual backgrounds for a live room through LiveRoomApi: it lists them, uploads a new
 * image, and sends a request for a chosen background id. Each method builds a one-off observer and
 * passes it, together with the API call, to RetrofitManager.getData. The result is then published
 * into one of four LiveData fields for the view to observe. All three calls share errorData, which
 * carries failure messages and also, from changeBackground, the server's success message.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.LiveRoomApi
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.GeneralInfo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class GeneralViewModel : RxSubscriptionHelper() {
    val generalListData = MutableLiveData<ArrayList<GeneralInfo>>()
    val errorData = MutableLiveData<String>()
    val uploadMsgData = MutableLiveData<String>()
    val bgIdData = MutableLiveData<String>()

    /**
     * Calls deleteVirtualBackground with bgID. On success it echoes that same bgID into bgIdData
     * so observers know which id the server accepted, and it routes api_msg through errorData.
     */
    fun changeBackground(bgID: String) {
        val changeData = object : MyDisposableObserver<ResultBean>() {
            override fun onError(message: String?) {
                errorData.value = message
            }

            override fun onSuccess(bean: ResultBean) {
                bgIdData.value = bgID
                errorData.value = bean.api_msg
            }

        }
        RetrofitManager.getData(RetrofitManager.retrofit()
                .create(LiveRoomApi::class.java)
                .deleteVirtualBackground(bgID), changeData)
    }

    fun fetchGeneralList() {
        val generalList = object : RetrofitRxSubscribe<ArrayList<GeneralInfo>>() {
            // A null list is posted unchanged, so observers of generalListData must handle null.
            override fun onSuccess(list: ArrayList<GeneralInfo>?) {
                generalListData.value = list
            }

            override fun onFailed(code: Int, message: String?) {
                // The base class failure handling runs before the message is published; the code
                // itself is not exposed to observers.
                super.onFailed(code, message)
                errorData.value = message
            }
        }
        RetrofitManager.getData(RetrofitManager.retrofit()
                .create(LiveRoomApi::class.java)
                .getVirtualBackgrounds(), generalList)
    }

    /**
     * 上传虚拟背景
     */

    fun uploadFile(filePath: String) {
        val file = File(filePath)
        // 1.创建 RequestBody ，用于封装构建RequestBody
        val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull());
        // 2.MultipartBody.Part，这里的partName是用file
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile);

        val uploadData = object : MyDisposableObserver<ResultBean>() {
            override fun onError(message: String?) {
                errorData.value = message
            }

            override fun onSuccess(bean: ResultBean) {
                uploadMsgData.value = bean.api_msg
            }

        }

        RetrofitManager.getData(RetrofitManager.retrofit()
                .create(LiveRoomApi::class.java).uploadVirtualBackground(body), uploadData)
    }
}
