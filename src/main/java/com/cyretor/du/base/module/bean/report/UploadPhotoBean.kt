/*
 * Mutable record of one photo's id, paths, URL and isPlus flag.
 */
package com.cyretor.du.base.module.bean.report

data class UploadPhotoBean(
    var id: String? = null,
    var sourcePath: String? = null,
    var path: String? = null,
    var url:String?=null,
    var isPlus: Boolean = false
)
