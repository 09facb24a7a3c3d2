/*
 * Declares an empty abstract base type with no members.
 */
package com.valbevo.live.view.room.helper

abstract class RoomHelperBase
