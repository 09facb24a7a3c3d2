/*
 * Mutable VIP gift entry whose four String fields are nullable and can be reassigned after
 * construction.
 */
package com.valbevo.live.bean

data class VipGiftInfo(
    var icon: String?,
    var label: String?,
    var time: String?,
    var title: String?
)
