/*
 * Callbacks through which ChatBottomView hands sends, panel events and permission requests to its
 * host.
 */
package com.cyretor.du.im.ui.view

interface ChatBottomViewEventListener {
    fun sendText(text: String)
    fun sendEmoji(url:String)
    fun sendAudio(url:String, time: Long)
    fun showSoft()
    fun hideSoft()
    fun clickPicture()
    fun clickCamera()
    fun processAudioPermission()
}
