/*
 * Stores head-frame data in the default MMKV store under keys frame_<id>, either image data taken
 * from a JSON config or a local file path.
 */
package com.valbevo.live.util

import com.google.gson.Gson
import com.valbevo.live.bean.PropConfigBean
import com.valbevo.live.util.svga.SVGAResourceTools
import com.tencent.mmkv.MMKV

object HeadFrameCache {
    /**
     * Returns an empty string when no entry exists for the id.
     */
    fun getFrameData(id: String): String? {
        return MMKV.defaultMMKV().decodeString("frame_$id", "")
    }

    /**
     * Caches each frame's images from the config JSON, except where the stored entry is already a
     * file-svga resource, so a path saved by cacheFramePath is kept. Any failure is swallowed and
     * skips the remaining frames.
     */
    fun cacheHeadFrames(json: String) {
        try {
            val headFrames = Gson().fromJson(
                json,
                PropConfigBean.Data.Head::class.java
            ).data
            for (frame in headFrames) {
                val frameData: String? = getFrameData(frame.id)
                if (SVGAResourceTools.getResourceType(frameData!!) == "file-svga") {
                    continue
                }
                MMKV.defaultMMKV().encode("frame_" + frame.id, frame.images)
            }
        } catch (e: Exception) {
        }
    }

    fun cacheFramePath(frameID: String, headFrameFilePath: String) {
        MMKV.defaultMMKV().encode("frame_$frameID", headFrameFilePath)
    }


}
