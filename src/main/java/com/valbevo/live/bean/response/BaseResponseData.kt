/*
 * Response whose payload is a mutable list of T, null rather than empty when unset.
 */
package com.valbevo.live.bean.response

class BaseResponseData<T> : BaseDataContent() {
    var data: MutableList<T>? = null
}
