/*
 * Serializable response that holds action, api_code and api_msg strings plus a nested Data block
 * with temporary storage credentials and bucket details.
 */
package com.valbevo.live.bean

import java.io.Serializable

class CloudStorageTxInfoBean:Serializable{
    var data: Data=Data()
    var action: String=""
    var api_code: String=""
    var api_msg: String=""
    /**
     * Unlike the string fields, expiredTime and startTime are Long values that default to 0.
     */
    data class Data(
        var ap: String="",
        var bucket: String="",
        var expiration: String="",
        var expiredTime: Long=0,
        var sessionToken: String="",
        var startTime: Long=0,
        var tmpSecretId: String="",
        var tmpSecretKey: String=""
    ) : Serializable
}
