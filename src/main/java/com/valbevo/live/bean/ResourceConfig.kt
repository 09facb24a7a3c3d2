/*
 * Looks up resource entries by exact type key.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class ResourceConfig(
    var data: List<ResourceBean>? = null
): Serializable {
    /**
     * The first exact match wins; a null or empty key, or a null list, gives null.
     */
    fun getResourceByType(type: String?): ResourceBean? {
        data?.forEach {
            if (!type.isNullOrEmpty() && type == it.type) {
                return it
            }
        }
        return null
    }
}
