package com.valbevo.live.orientation.other

/**
 * Kotlin 的单例模式
 */
object SingletonHolder
