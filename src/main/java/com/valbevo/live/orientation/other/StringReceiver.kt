/*
 * Functional interface taking one string, so Kotlin lambdas can implement it directly.
 */
package com.valbevo.live.orientation.other

/**
 * Kotlin 的函数式接口模式
 */
fun interface StringReceiver {
    fun receive(data: String)
}
