/*
 * Fetches Tencent COS storage settings from the backend and, when the reply's api_code is "200",
 * keeps the returned data and builds a COS client for its region. uploadFile then uses that client
 * to send a local file to the configured bucket under a generated key, and reports the key or an
 * error message through an UploadCallback. getCloudStorao must have succeeded before uploadFile
 * does anything, because uploadFile returns silently while storageData is null. storageData and
 * cosXmlService are shared state in this singleton, and a later successful fetch replaces both.
 */
package com.valbevo.live.util

import android.text.TextUtils
import app.live.api.CloudStorageApi
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.utils.LogUtils2
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.CloudStorageTxInfoBean
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import es.dmoral.toasty.Toasty
import java.io.File

/**
 * 文件上传的帮助类
 */
object CosUploadManager {
    /**
     * Assigned only by initCosService; uploadFile reads it whenever storageData is non-null.
     */
    private lateinit var cosXmlService: CosXmlSimpleService
    /**
     * Set by InfoObserver after a "200" reply, and its non-null value gates both client setup and
     * uploads.
     */
    var storageData: CloudStorageTxInfoBean.Data? = null

    // 截取 static_data 之后的路径部分
    private fun getFilePath(link: String): String {
        var link =link
        if (!TextUtils.isEmpty(link) && link.contains("static_data")) {
            val ss = link.split("static_data").toTypedArray()
            link = "static_data" + ss[ss.size - 1]
        }
        LogUtils2.debug("huawei", "deallink=$link")
        return link
    }

    private fun initCosService() {
        if (storageData != null) {
            val credentialProvider = TencentCloudCredentialProvider()
            // The region for the client comes from the ap field of the fetched data.
            val region = storageData?.ap
            val serviceConfig = CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder()
            cosXmlService =
                CosXmlSimpleService(MyApplication.getGlobalContext(), serviceConfig, credentialProvider)
            LogUtils2.debug("tencent_cloud", "核心参数1：region=$region")
        }
    }

    /** The authentication screen's name for getCloudStorao. */
    fun fetchStorageData() = getCloudStorao()

    //获取腾讯云存储的ak
    fun getCloudStorao() {
        val queryRequest =
            RetrofitManager.retrofit()
                .create(CloudStorageApi::class.java)
                .getCosAuthKey()
        // The reply is handled asynchronously by InfoObserver, so storageData is not yet set when
        // this call returns.
        RetrofitManager.getData(queryRequest, InfoObserver())
    }

    //腾讯云存储数据监听
    class InfoObserver : MyDisposableObserver<CloudStorageTxInfoBean?>() {
        override fun onSuccess(bean: CloudStorageTxInfoBean?) {
            if (bean != null) {
                // Any other api_code, or a null bean, leaves the previous storageData and client
                // in place.
                if ("200" == bean.api_code) {
                    CosUploadManager.storageData = bean.data
                    CosUploadManager.initCosService()
                }
            }
        }

        override fun onError(s: String?) {
            // Failures are only shown as a toast, and storageData stays as it was.
            Toasty.normal(MyApplication.getGlobalContext(), "error=" + s).show()
        }
    }

    //上传结果监听
    class UploadResultListener(private val path: String, private val callback: UploadCallback?) : CosXmlResultListener {
        override fun onSuccess(cosXmlRequest: CosXmlRequest, cosXmlResult: CosXmlResult?) {
            if (cosXmlResult != null) {
                // Only HTTP 200 counts as success, and the callback then receives the object key
                // rather than the local path; a null result notifies no one.
                if (200 == cosXmlResult.httpCode) {
                    if (callback != null) {
                        callback.onSuccess(path)
                    }
                } else {
                    if (callback != null) {
                        callback.error(cosXmlResult.httpMessage)
                    }
                }
            }
        }

        override fun onFail(
            cosXmlRequest: CosXmlRequest,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?,
        ) {
            // A client-side exception takes precedence; if both exceptions are null, the callback
            // receives the text "null".
            if (clientException != null) {
                clientException.printStackTrace()
                if (callback != null) {
                    callback.error(clientException.message.toString())
                }
            } else {
                if (serviceException != null) {
                    serviceException.printStackTrace()
                }
                if (callback != null) {
                    callback.error(serviceException?.message.toString())
                }
            }
        }
    }

    interface UploadCallback {
        fun onSuccess(path: String?)
        fun error(msg: String?)
    }

    /**
     * Does nothing when storageData is null, so the callback is never invoked in that case.
     */
    fun uploadFile(filePath: String, pre: String, callback: UploadCallback?) {
        if (storageData != null) {
            val config = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosXmlService, config)
            val bucket = storageData?.bucket
            val srcFile = File(filePath)
            val verify = System.currentTimeMillis().toString() + "_tencent"
            // The key is the prefix, the current millis, "_tencent_" and the file name, so pre
            // "img/" with millis 123 and photo.jpg gives "img/123_tencent_photo.jpg".
            val cosPath = pre + verify + "_" + srcFile.name
            LogUtils2.debug(
                "tencent_cloud",
                "核心参数2：bucket=$bucket, cosPath=$cosPath, srcPath=$filePath, uploadId=null"
            )
            // No upload id is passed, so each call starts a fresh transfer with its own
            // TransferManager.
            val transferTask = transferManager.upload(bucket, cosPath, filePath, null)
            transferTask.setInitMultipleUploadListener { initiateMultipartUploadResult ->
            }
            //设置进度监听
            transferTask.setCosXmlProgressListener { complete, target ->
            }
            //设置返回结果
            transferTask.setCosXmlResultListener(UploadResultListener(cosPath, callback))
            // The init, progress and state listeners are empty, so the result listener is the only
            // outcome the caller sees.
            transferTask.setTransferStateListener { state ->
            }
        }
    }
}
