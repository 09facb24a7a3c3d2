/*
 * Builds runtime permission arrays. The storage group depends on the OS level, and each feature
 * list (audio, camera) is that group followed by the feature's own permission.
 */
package com.cyretor.du.base.module.utils

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi

object PermissionUtils {

    /**
     * Used below API 33 (TIRAMISU).
     */
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val MEDIA_PERMISSIONS = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    fun audioPermissions(): Array<String> {
        return mergePermissions(Manifest.permission.RECORD_AUDIO)
    }

    @JvmStatic
    fun cameraPermissions(): Array<String> {
        return mergePermissions(Manifest.permission.CAMERA)
    }

    @JvmStatic
    fun mergePermissions(vararg permissions: String): Array<String> {
        // Puts storage first, then the extras. On API 33, camera gives [READ_MEDIA_IMAGES,
        // READ_MEDIA_VIDEO, CAMERA]. Duplicates are not removed.
        return getStoragePermissions() + permissions
    }

    @JvmStatic
    fun getStoragePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MEDIA_PERMISSIONS
        } else {
            STORAGE_PERMISSIONS
        }
    }
}
