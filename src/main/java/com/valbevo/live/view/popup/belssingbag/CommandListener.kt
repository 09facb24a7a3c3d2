/*
 * Single-method callback that passes a command string back to the caller.
 */
package com.valbevo.live.view.popup.belssingbag

interface CommandListener {
    
    fun  setCommond(commond: String)
}
