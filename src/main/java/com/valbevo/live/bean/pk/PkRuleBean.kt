/*
 * Holds one PK rule as a nullable title and text pair.
 */
package com.valbevo.live.bean.pk

import java.io.Serializable

data class PkRuleBean (
    var title: String? = null,
    var text: String? = null
) : Serializable
