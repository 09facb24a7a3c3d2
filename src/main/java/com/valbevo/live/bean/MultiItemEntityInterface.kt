/*
 * Lets an implementing class report its item type as an integer.
 */
package com.valbevo.live.bean

interface MultiItemEntityInterface {
    fun getItemType(): Int
}
