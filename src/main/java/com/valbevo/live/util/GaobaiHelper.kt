/*
 * Plays a downloaded alert video at most once per day. start checks a per-day MMKV flag and the
 * configured URL, then runs the caller's action at once if the file is on disk, or downloads it
 * first. requestAlert fetches the URL on a one-off executor thread, and saveVideo streams the body
 * into the mp4 directory. The flag is written only after the action runs, so a failed download
 * leaves the day open for another try.
 */
package com.valbevo.live.util

import android.content.Context
import android.media.MediaScannerConnection
import app.live.api.FileDownloadApi
import com.cyretor.du.base.module.utils.AppConfig
import com.cyretor.du.base.module.utils.DateUtils2
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.Md5Utils
import com.valbevo.live.bean.Config
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.jetbrains.anko.runOnUiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Plays the alert effect at most once per calendar day, tracked by an MMKV flag keyed "gaobai_"
 * plus the year, month and day. The video is downloaded once and then reused from disk.
 */
class GaobaiHelper {

    var config = AppStateManager.getInstance().config

    /**
     * Read once per instance on first use, so reassigning config afterwards changes neither the
     * cache file name nor the download target.
     */
    val url: String by lazy { config.liveroom_alert_effect }

    /**
     * The file name is the MD5 of url, so each distinct URL gets its own cached file and a changed
     * URL forces a new download.
     */
    val videoPath get() = StoragePaths.mp4Dir + Md5Utils.md5String(url) + ".mp4"

    private fun isVideoCached(): Boolean {
        val dir = File(StoragePaths.mp4Dir)
        return if (dir.exists()) {
            val file = File(dir, "${Md5Utils.md5String(url)}.mp4")
            file.exists()
        } else {
            // Creating the directory here lets saveVideo open its output file in it, since
            // saveVideo runs only after this returned false.
            dir.mkdirs()
            false
        }
    }

    private fun requestAlert(context: Context, callback: (Boolean) -> Unit) {
        // A fresh single-thread executor per request runs the Retrofit callbacks, so the file
        // write in onResponse happens off the main thread.
        val executor = Executors.newSingleThreadExecutor()
        val api = Retrofit.Builder()
            .baseUrl(AppConfig.getApiBaseUrl())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build()
            )
            .callbackExecutor(executor)
            .build()
            .create(FileDownloadApi::class.java)
        api.downloadFile(url).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // shutdown lets this callback finish and then stops the thread, so each executor
                // serves one call.
                executor.shutdown()
                LogUtils2.debug("call.enqueue2", Thread.currentThread().name)
                callback.invoke(false)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                executor.shutdown()
                LogUtils2.debug("call.enqueue", Thread.currentThread().name)

                if (response.isSuccessful) {
                    try {
                        val body = response.body() ?: return
                        val success = saveVideo(
                            context,
                            body,
                            "${Md5Utils.md5String(url)}.mp4"
                        )
                        callback.invoke(success)
                        return
                    } catch (e: Exception) {
                    }
                }
                callback.invoke(false)
            }
        })
    }

    private fun saveVideo(context: Context, body: ResponseBody, fileName: String): Boolean {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            inputStream = body.byteStream()
            val destFile = File(StoragePaths.mp4Dir, fileName)

            outputStream = FileOutputStream(destFile)
            outputStream.also {
                val buffer = ByteArray(4096)
                var bytesRead: Int


                // Copies in 4096-byte chunks until read returns -1 at end of stream; bytesRead
                // carries each chunk's length into write.
                while ((inputStream.read(buffer).also { data ->
                        bytesRead = data
                    }) != -1) {
                    it.write(buffer, 0, bytesRead)
                }

                it.flush()
            }

            // Registers the finished file with the media store; nothing waits for the scan, since
            // no completion listener is given.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(destFile.absolutePath),
                arrayOf("video/mp4"),
                null
            )
            return true
        } catch (e: Exception) {
            // Removes any partly written file so isVideoCached will not treat it as a complete
            // video later.
            File(StoragePaths.mp4Dir, fileName).delete()
            return false
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    fun start(context: Context, unit: () -> Unit) {
        // The key holds year, month and day, so one successful play suppresses the rest of that
        // day.
        if (MMKV.defaultMMKV().decodeBool("gaobai_${DateUtils2.formatNow("yyyy-MM-dd")}", false))
            return

        if (url.isEmpty()) {
            return
        }

        try {
            config.liveroom_alert_time.toLong()
        } catch (e: Exception) {
        }

        if (isVideoCached()) {
            unit.invoke()
            // On the cached path the action runs immediately on the caller's thread, and then the
            // day is marked done.
            MMKV.defaultMMKV().encode("gaobai_${DateUtils2.formatNow("yyyy-MM-dd")}", true)
        } else {
            requestAlert(context) { success ->
                context.runOnUiThread {
                    if (success) {
                        unit.invoke()
                        MMKV.defaultMMKV().encode("gaobai_${DateUtils2.formatNow("yyyy-MM-dd")}", true)
                    }
                }
            }
        }


    }

}
