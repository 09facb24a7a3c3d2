/*
 * Response whose single payload object of type T stays null until assigned.
 */
package com.valbevo.live.bean.response

class BaseModelResponseData<T> : BaseDataContent() {
    var data: T? = null
}
