/*
 * Opens an SVGA resource as an InputStream, whether it is given a local path or a remote URL.
 * getResourceType sorts the string into three cases: an existing file or directory is local, any
 * other string containing ".svga" is remote, and anything else gets an empty type. openSvgaStream
 * opens local files directly and passes a null path. It downloads remote ones asynchronously into
 * the SVGA head-frame directory and then passes the opened stream together with its local path.
 * Failures reach the callback as (null, null).
 */
package com.valbevo.live.util.svga

import com.blankj.utilcode.util.FileUtils
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.util.StoragePaths
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

object SVGAResourceTools {

    const val FILE_SVGA_TYPE = "file-svga"
    const val URL_SVGA_TYPE = "url-svga"

    /**
     * 根据本地地址判断 资源的类型为 远端下载还是本地地址
     * @param urlPathOrFilePath String
     */
    fun getResourceType(urlPathOrFilePath: String): String {
        //本地 资源  url是FilePath
        return when {
            (FileUtils.isDir(urlPathOrFilePath) || FileUtils.isFile(urlPathOrFilePath)) -> FILE_SVGA_TYPE
            (urlPathOrFilePath.contains(".svga")) -> URL_SVGA_TYPE
            else -> ""
        }

    }

    fun openSvgaStream(
        svgaId: String, urlPathOrFilePath: String, unit: (InputStream?, String?) -> Unit
    ) {
        val resType = getResourceType(urlPathOrFilePath)
        if (resType == FILE_SVGA_TYPE) {
            // A directory passes the local-type check but is not a file, so it produces (null,
            // null).
            if (!FileUtils.isFile(urlPathOrFilePath)) return unit.invoke(null, null)
            return unit.invoke(FileInputStream(File(urlPathOrFilePath)), null)
        }
        //远端下载
        if (resType == URL_SVGA_TYPE) {
            // The same svgaId always maps to the same file name, frame_<svgaId>.svga, so a repeat
            // download writes over the earlier file.
            FileDownloader.downloadFile(
                urlPathOrFilePath,
                StoragePaths.svgaHeadFrameDir,
                "frame_${svgaId}.svga", true
            ) { localPath ->
                var delivered = false
                // The delivered flag keeps an exception thrown by unit itself from causing a
                // second call with nulls.
                try {
                    if (isNonEmpty(localPath)) {
                        val input = FileInputStream(File(localPath!!))
                        delivered = true
                        unit(input, localPath)
                    } else {
                        delivered = true
                        unit(null, null)
                    }
                } catch (e: Exception) {
                    LogUtils2.debug("SVGAResourceTools", "exception=${e.message}")
                    if (!delivered) unit(null, null)
                }
            }
        } else {
            // Covers the empty type returned for strings that are neither existing paths nor
            // contain ".svga".
            unit(null, null)
        }

    }

}
