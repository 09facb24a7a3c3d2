/*
 * Holds the id and status from a successful talent status update.
 */
package com.valbevo.live.fragment.talent.viewmodel

class TalentStatusChange(val id: String, val status: String)
