/*
 * Fixed-capacity object pool behind the Pool acquire/release interface. SimplePool keeps released
 * instances in an array used as a stack: release writes at index size, and acquire takes the last
 * one and clears its slot. The most recently released object comes back first, and an empty pool
 * yields null. The private constructor leaves Pools2 as a namespace only.
 */
package app.graphics

class Pools2 private constructor() {
    open class SimplePool<T>(maxPoolSize: Int) : Pool<T> {
        init {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
        }
        private val pool: Array<Any?> = arrayOfNulls(maxPoolSize)
        private var size = 0
        override fun acquire(): T? {
            if (size > 0) {
                val lastPooledIndex = size - 1
                val instance = pool[lastPooledIndex]
                pool[lastPooledIndex] = null
                size--
                return instance as T
            }
            return null
        }
        override fun release(instance: T): Boolean {
            // An identity scan over the filled slots makes a double release throw
            // IllegalStateException; when the pool is full, release returns false and keeps
            // nothing.
            check(!isInPool(instance)) { "Already in the pool!" }
            return if (size < pool.size) {
                pool[size] = instance
                size++
                true
            } else {
                false
            }
        }
        private fun isInPool(instance: T): Boolean {
            for (i in 0 until size) {
                if (pool[i] === instance) {
                    return true
                }
            }
            return false
        }

    }

    interface Pool<T> {
        fun acquire(): T?
        fun release(instance: T): Boolean
    }
}
