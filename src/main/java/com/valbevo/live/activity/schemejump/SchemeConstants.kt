/*
 * Holds the custom scheme prefix, the web URL prefixes and intent extra key names.
 */
package com.valbevo.live.activity.schemejump

class SchemeConstants {
    companion object {
        const val QDHOTLIVE_SCHEME="qdhotlive://"
        const val HTTP_PREFIX = "http://"
        const val HTTPS_PREFIX = "https://"
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
    }

}
