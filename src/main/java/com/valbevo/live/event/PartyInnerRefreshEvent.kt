/*
 * Declares no fields or members, so an instance carries only its type.
 */
package com.valbevo.live.event

class PartyInnerRefreshEvent {
}
