/*
 * Immutable Int code and message String, equal when both match.
 */
package com.cyretor.du.im.model

data class OpenImErrorInfo (val code :Int,val message : String)
