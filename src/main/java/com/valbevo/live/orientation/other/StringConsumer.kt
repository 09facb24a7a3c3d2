package com.valbevo.live.orientation.other

/**
 * Plain interface, not a fun interface, so a Kotlin lambda cannot implement it.
 */
interface StringConsumer {
    abstract fun accept(string: String) //kotlin 的接口方法前面不需要加 abstract 可以默认
}
