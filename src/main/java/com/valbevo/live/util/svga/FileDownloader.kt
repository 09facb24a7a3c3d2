/*
 * Downloads a URL into a given directory and file name, then reports the file's absolute path to
 * the callback, or null on failure. With async, OkGo's FileCallback writes the file and the
 * callback runs when the request finishes. Otherwise the calling thread runs the request, copies
 * the response body stream into the file in 2048-byte chunks, and calls back before returning.
 */
package com.valbevo.live.util.svga

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileDownloader {
    fun downloadFile(
        fileUrl: String,
        destFileDir: String,
        destFileName: String,
        async: Boolean = true,
        unit: (String?) -> Unit
    ) {
        val request = OkGo.get<File>(fileUrl)
        // With async the request goes through FileCallback; otherwise it blocks the
        // calling thread and copies the body itself.
        if (async) {
            request.execute(object : FileCallback(destFileDir, destFileName) {
                // Reports null after the base error handling has run.
                override fun onError(response: Response<File?>?) {
                    super.onError(response)
                    unit(null)
                }

                override fun onSuccess(response: Response<File?>?) {
                    val destFilePath = response?.body()
                    unit(destFilePath?.absolutePath)
                }

            })
        } else {
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            // Set just before the success callback, so an exception thrown inside unit after a
            // complete copy does not cause a second call with null.
            var delivered = false
            try {
                val response = request.execute()
                inputStream = response.body?.byteStream()

                if (inputStream != null) {
                    val file = File(destFileDir, destFileName)
                    fileOutputStream = FileOutputStream(file)
                    // Streams the body in 2048-byte chunks until read returns -1.
                    val buffer = ByteArray(2048)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                    }
                    delivered = true
                    unit(file.absolutePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (!delivered) unit(null)
            } finally {
                // Both streams are closed in every outcome, and the input stream is closed before
                // the file stream.
                inputStream?.close()
                fileOutputStream?.close()

            }
        }

    }
}
