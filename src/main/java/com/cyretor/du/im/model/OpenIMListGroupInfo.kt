/*
 * Five read-only String fields; data-class equality compares every one.
 */
package com.cyretor.du.im.model

data class OpenIMListGroupInfo(
	val id : String,
	val is_join : String,
	val name : String,
	val people : String,
	val userid : String
)
