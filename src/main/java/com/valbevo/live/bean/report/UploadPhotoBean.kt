/*
 * Plain holder for a photo's id, local and uploaded paths, URL and placeholder flag.
 */
package com.valbevo.live.bean.report

data class UploadPhotoBean(
    var id:String? = null,
    var sourcePath:String? = null,
    var path:String? = null,
    var url:String? = null,
    var isPlus:Boolean = false
)
