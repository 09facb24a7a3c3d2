/*
 * A single-method fun interface, so lambdas can implement it for strings.
 */
package com.valbevo.live.orientation.other

fun interface StringHandler {
    fun handle(str: String)
}
