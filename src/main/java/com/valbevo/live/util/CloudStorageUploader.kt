/*
 * Uploads local files to a Volcengine TOS bucket using temporary credentials fetched from the
 * app's server. fetchConfig requests the settings through Retrofit. CloudStorageConfigCallback
 * copies them into the object's shared fields, builds the shared tosClient on a new thread, and
 * then tries to create the bucket. putObject does nothing until that client exists, so a config
 * fetch must succeed first. Each upload then runs on its own thread and reports a status code and
 * the object key through the supplied callback.
 */
package com.valbevo.live.util

import app.live.api.CloudStorageApi
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.LogUtils2
import com.valbevo.live.bean.CloudStorageVolcanoBean
import com.volcengine.tos.TOSClientConfiguration
import com.volcengine.tos.TOSV2
import com.volcengine.tos.TOSV2ClientBuilder
import com.volcengine.tos.TosException
import com.volcengine.tos.auth.StaticCredentials
import com.volcengine.tos.comm.event.DataTransferStatus
import com.volcengine.tos.comm.event.DataTransferType
import com.volcengine.tos.model.bucket.CreateBucketV2Input
import com.volcengine.tos.model.`object`.PutObjectBasicInput
import com.volcengine.tos.model.`object`.PutObjectInput
import com.volcengine.tos.transport.TransportConfig
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object CloudStorageUploader {
    private const val connectTimeoutMs = 10000
    private const val readTimeoutMs = 30000
    private const val writeTimeoutMs = 30000
    /**
     * Connection and credential settings start empty and are overwritten by each successful config
     * response; they are read when the client is built, and bucket is also read on every upload.
     */
    private var endpoint = ""
    private var region = ""
    private var accessKeyId = ""
    private var secretAccessKey = ""
    private var sessionToken = ""
    private var bucket = ""
    /**
     * Transport tuning values passed to the client builders; nothing in this object changes them.
     */
    private var retryCount = 3
    private var enableUpload = true
    private var maxIdleConns = 10
    private var taskTimeoutMs = 10000
    private var partSizeBytes = 1024

    /**
     * Stays null until initTosClient runs; fetchConfig and putObject both test it, so once a
     * client is built no further config is fetched.
     */
    private var tosClient: TOSV2? = null

    fun fetchConfig() {
        if (tosClient != null) {
            return
        }
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(CloudStorageApi::class.java).getTosAuthKey(),
            CloudStorageConfigCallback()
        )
    }

    class CloudStorageConfigCallback : RetrofitRxSubscribe<CloudStorageVolcanoBean>() {
        /**
         * 上传配置获取成功
         */
        override fun onSuccess(data: CloudStorageVolcanoBean?) {
            // A null response keeps the previous settings and builds no client.
            if (data == null) return
            data.let {
                endpoint = it.endpoint
                region = it.region
                accessKeyId = it.AccessKeyId
                secretAccessKey = it.SecretAccessKey
                sessionToken = it.SessionToken
                bucket = it.bucket
            }
            // Built on a new thread because createBucket makes a blocking request to the TOS
            // server.
            Thread {
                initTosClient()
            }.start()
        }

        private fun initTosClient() {
            val builder = TransportConfig.builder()
                .writeTimeoutMills(writeTimeoutMs) // 向 TOS Server 发送请求 socket 超时时间
                .readTimeoutMills(readTimeoutMs) // 获取 TOS Server 应答 socket 超时时间
                .connectTimeoutMills(connectTimeoutMs) // 建立 socket 连接的超时时间
                .maxRetryCount(retryCount) // 请求访问失败时最大重试次数
                .d(maxIdleConns)  //长链接最大空闲连接数
                .f(taskTimeoutMs)
                .g(partSizeBytes)

            val trans = builder.build()
            val builderC = TOSClientConfiguration.builder()
                .enableCrc(enableUpload)
                .transportConfig(trans)
                .region(region)
                .endpoint(endpoint)
                .credentials(
                    StaticCredentials(accessKeyId, secretAccessKey)
                        .withSecurityToken(sessionToken)
                )
            val config = builderC.build()
            // The client is stored before the bucket call, so uploads can proceed even if bucket
            // creation fails.
            tosClient = TOSV2ClientBuilder().build(config);
            try {
                // 创建桶
                val createBucketInput =
                    CreateBucketV2Input().setBucket(bucket)
                tosClient?.createBucket(
                    createBucketInput
                )
            } catch (e: TosException) {
                // Any TosException from bucket creation is only printed; tosClient stays set.
                e.printStackTrace()
            }
        }
    }


    /**
     * 上传单个文件
     * status: 200:上传成功  201：上传失败  202：本地读取文件失败
     */
    fun putObject(path: String, objectKeyPre: String, unit: (Int, String) -> Unit) {
        // With no client yet the call returns silently and the callback is never invoked.
        if (tosClient != null) {
            // For example, prefix "img/" at time 123 with path "/a/b.jpg" gives
            // "img/123_volcano_b.jpg", so repeated uploads of one file get distinct keys.
            val key = "$objectKeyPre${System.currentTimeMillis()}_volcano_${File(path).name}"
            LogUtils2.debug("putObject", "file=$path,objectKey=$key")
            val thread = Thread {
                uploadFile(path, key, unit)
            }
            thread.start()
        }
    }

    /**
     * Runs on the upload thread, so the callback is invoked there, not on the caller's thread. It
     * reports 200 after putObject returns, 201 on a TosException and 202 when the file cannot be
     * opened or read; use closes the stream in every case.
     */
    private fun uploadFile(file: String, key: String, unit: (Int, String) -> Unit) {
        try {
            FileInputStream(file).use { inputStream ->
                val putObjectInput = PutObjectBasicInput()
                    .setBucket(bucket)
                    .setKey(key)
                    .setDataTransferListener { dataTransferStatus -> onDataTransfer(dataTransferStatus) }
                val content = PutObjectInput().setPutObjectBasicInput(putObjectInput).setContent(inputStream)
                tosClient?.putObject(content)
                unit.invoke(200, key)
            }
        } catch (e: TosException) {
            LogUtils2.debug("TosException", "putObject failed")
            e.printStackTrace()
            unit.invoke(201, key)
        } catch (e: IOException) {
            LogUtils2.debug("IOException", "putObject read file failed")
            e.printStackTrace()
            unit.invoke(202, key)
        }
    }

    /**
     * Progress listener for uploads that only logs the start and each read/write chunk, ignoring
     * other transfer types.
     */
    private fun onDataTransfer(status: DataTransferStatus) {
        when (status.type) {
            DataTransferType.DATA_TRANSFER_STARTED -> LogUtils2.debug(
                "putObject",
                "data transfer started."
            )

            DataTransferType.DATA_TRANSFER_RW -> LogUtils2.debug(
                "putObject",
                "data transfer, sends ${status.rwOnceBytes} bytes once, has sent ${status.consumedBytes} bytes, total bytes: ${status.totalBytes}"
            )

            else -> {}
        }
    }

}
