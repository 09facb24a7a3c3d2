/*
 * Pairs a mutable type and status with fixed GeneralInfo content.
 */
package com.valbevo.live.bean

class BeautyFilterGeneralInfo(var type: Int, var status: Int, val content: GeneralInfo)
