/*
 * Keeps the live room's PK state in one mutable object. start() clears every field through reset()
 * and then fills them from a PK start event, sorting the event's anchors into the one whose id
 * equals the given room id and an opponent. Neither start() nor reset() sets state to 2, so isInPk
 * only reflects what other code writes to state.
 */
package com.valbevo.live.view.room.helper

import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkAnchor
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkStartEvent

/**
 * Holds the PK state for the live room.
 */
object PkState {

    /**
     * 0 after a reset, 2 while a PK is in progress.
     */
    var state: Int = 0
    var pkId: String = ""
    var game: String? = null
    var type: String = ""
    var selfUserId = ""
    var opponentUserId = ""
    var selfAnchor: DmPkAnchor? = null
    var opponentAnchor: DmPkAnchor? = null

    val isInPk: Boolean
        get() = state == 2

    // The same state under the names the live-prepare screen reads.
    val isActive: Boolean
        get() = isInPk

    val selfId: String
        get() = selfUserId

    val opponentId: String
        get() = opponentUserId

    fun reset() {
        state = 0
        pkId = ""
        game = null
        type = ""
        selfUserId = ""
        opponentUserId = ""
        selfAnchor = null
        opponentAnchor = null
    }

    fun start(event: DmPkStartEvent, rRoomId: String) {
        reset()
        pkId = event.pkid
        game = event.game
        type = event.type
        // Anchors with an empty id are skipped. If several anchors differ from rRoomId, the last
        // one becomes the opponent. If none matches rRoomId, the self fields keep the empty values
        // from reset().
        for (anchor in event.anchor) {
            if (anchor.userid == "") {
                continue
            }
            if (anchor.userid == rRoomId) {
                selfUserId = rRoomId
                selfAnchor = anchor
                continue
            }
            opponentUserId = anchor.userid
            opponentAnchor = anchor
        }
    }
}
