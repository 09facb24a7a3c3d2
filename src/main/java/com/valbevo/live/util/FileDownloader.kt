/*
 * Downloads a URL to a named file through OkGo's FileCallback, using one shared lazily created
 * instance. Results go to an optional DownloadListener. The caller's id and pwd values are handed
 * back unchanged with the file, so the caller can match each result to its request.
 */
package com.valbevo.live.util

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.valbevo.live.util.FileDownloader.DownloadListener
import java.io.File

class FileDownloader private constructor() {
    companion object {
        @Volatile
        private var instance: FileDownloader? = null

        fun getInstance(): FileDownloader {
            // Double-checked locking on the @Volatile field makes concurrent first calls share one
            // instance.
            return instance ?: synchronized(this) {
                instance ?: FileDownloader().also { instance = it }
            }
        }
    }

    fun downloadFile(
        pwd: String,
        id: String,
        url: String,
        destFileDir: String,
        destFileName: String,
        listener: DownloadListener<File>?
    ) {
        OkGo.get<File>(url)
            .execute(object : FileCallback(destFileDir, destFileName) {
                override fun onSuccess(response: Response<File>?) {
                    // The file may be null if the response or its body is null; id and pwd are
                    // echoed as given.
                    listener?.onSuccess(response?.body(), id, pwd)
                }

                override fun onStart(request: Request<File, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    // The listener gets no error details, only the notification.
                    listener?.onError()
                }

                override fun onFinish() {
                    super.onFinish()
                }
            })
    }

    /**
     * Callback pair for downloadFile; a null listener makes the download silent.
     */
    interface DownloadListener<T> {
        fun onSuccess(t: T?, id: String, pwd: String)
        fun onError()
    }
}
