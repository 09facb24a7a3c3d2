/*
 * Carries one read-only status value, held as a String rather than a typed flag.
 */
package com.valbevo.live.bean

data class TalentSwitchBean(
        val status:String
)
