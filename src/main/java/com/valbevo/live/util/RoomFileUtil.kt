/*
 * Holds two lazily built folder paths under the app files root and creates any that are missing.
 */
package com.valbevo.live.util

import java.io.File

/**
 * 房间内的文件路径
 */
object RoomFileUtil {
    val fileRoom by lazy { File(StoragePaths.getFilesRoot() + File.separator + "room/") }
    val fileRoomTemp by lazy { File(StoragePaths.getFilesRoot() + File.separator + "roomtemp/") }

    /**
     * 创建房间所需的文件夹
     */
    fun createDirs() {
        if (!fileRoom.exists()) {
            fileRoom.mkdirs()
        }
        if (!fileRoomTemp.exists()) {
            fileRoomTemp.mkdirs()
        }
    }
}
