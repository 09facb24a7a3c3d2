/*
 * Plain, non-fun interface with one event method taking no arguments and returning nothing.
 */
package com.valbevo.live.orientation.other

interface VoidListener {
    abstract fun onEvent();
}
