/*
 * Key strings for stored shop search history and BVP configuration values.
 */
package com.cyretor.du.base.module.utils

object PrefKeys {
    const val SHOP_SEARCH_HISTORY_KEY = "key_shop_search_history"

    const val BVP_CONFIG_BEAN_KEY = "key_bvp_config_bean"

    const val BVP_CONFIG_VERSION_KEY = "key_bvp_config_version"
}
