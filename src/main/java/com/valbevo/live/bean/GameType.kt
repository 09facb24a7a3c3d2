/*
 * Mutable holder of id, name and image strings with data-class value equality.
 */
package com.valbevo.live.bean

data class GameType(
    var id: String,
    var name: String,
    var img: String
)
