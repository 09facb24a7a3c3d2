/*
 * Serializable holder of temporary credentials and bucket location; every field, including both
 * times, is a String that defaults to empty.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class CloudStorageVolcanoBean(
    var AccessKeyId: String="",
    var CurrentTime: String="",
    var ExpiredTime: String="",
    var SecretAccessKey: String="",
    var SessionToken: String="",
    var bucket: String="",
    var endpoint: String="",
    var region: String=""
) : Serializable
