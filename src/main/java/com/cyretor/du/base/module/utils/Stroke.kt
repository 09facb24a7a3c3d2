/*
 * Describes a border: a width, a colour as a hex string, and a dash length and gap.
 */
package com.cyretor.du.base.module.utils

data class Stroke(var width: Int = 0, var color: String = "#000000", var dashWidth: Float = 0f, var dashGap: Float = 0f)
