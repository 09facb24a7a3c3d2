/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.valbevo.live.view.room.helper

abstract class BasePkHelper {
}
