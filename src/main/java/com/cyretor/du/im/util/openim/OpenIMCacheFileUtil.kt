/*
 * Creates and clears the chat SDK's folders under the app's private files directory.
 * initOpenIMFile builds the audio, video, picture and file folders under getStorageDir and the db
 * folder from getDbDir, which OpenIMHelper later hands to the SDK. deleteOpenFile clears the db
 * folder's contents.
 */
package com.cyretor.du.im.util.openim

import android.content.Context

import com.blankj.utilcode.util.FileUtils

import java.io.File

object OpenIMCacheFileUtil {
    /**
     * This can run on every start, because buildDirectory leaves existing folders alone. For
     * example, a storage dir of ".../files/im" plus "/audio/" gives ".../files/im/audio/".
     */
    fun initOpenIMFile(context: Context) {
        buildDirectory(getStorageDir(context) + OpenIMConstant.AUDIO_DIR)
        buildDirectory(getStorageDir(context) + OpenIMConstant.VIDEO_DIR)
        buildDirectory(getStorageDir(context) + OpenIMConstant.PICTURE_DIR)
        buildDirectory(getStorageDir(context) + OpenIMConstant.File_DIR)
        buildDirectory(getStorageDir(context) + OpenIMConstant.File_DIR)
        buildDirectory(getDbDir(context))
    }

    fun getStorageDir(context: Context): String {
        return context.getFilesDir().getAbsolutePath() + "/im"
    }

    /**
     * The db folder sits inside getStorageDir's "im" folder; mkdirs creates both if neither exists
     * yet.
     */
    fun getDbDir(context: Context): String {
        return context.getFilesDir().getAbsolutePath() + "/im/db"
    }

    /**
     * Only the db directory path reaches FileUtils.deleteFilesInDir here; the media directories are not passed.
     */
    fun deleteOpenFile(context: Context) {
        deleteOpenImDbFile(context)
    }

    private fun deleteOpenImAudioFile(context: Context) {
        FileUtils.deleteFilesInDir(getStorageDir(context) + OpenIMConstant.AUDIO_DIR)
    }

    private fun deleteOpenImVideoFile(context: Context) {
        FileUtils.deleteFilesInDir(getStorageDir(context) + OpenIMConstant.VIDEO_DIR)
    }

    private fun deleteOpenImPictureFile(context: Context) {
        FileUtils.deleteFilesInDir(getStorageDir(context) + OpenIMConstant.PICTURE_DIR)
    }

    private fun deleteOpenImDbFile(context: Context) {
        FileUtils.deleteFilesInDir(getDbDir(context))
    }

    /**
     * Removes whatever sits at the path, then creates one directory with mkdir, so the parent must
     * already exist. It returns false when mkdir fails, for example when the old entry could not
     * be deleted and still exists.
     */
    fun buildFile(path: String): Boolean {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        return file.mkdir()
    }

    /**
     * mkdirs also creates missing parents, and a path that already exists counts as success.
     */
    fun buildDirectory(path: String): Boolean {
        val file = File(path)
        return if (file.exists()) {
            true
        } else file.mkdirs()
    }
}
