/*
 * One talent status entry; every field is a non-null String, required at construction.
 */
package com.valbevo.live.bean.talent

/**
 * Only settlement_status, settlement_tips and status are var and can change after creation.
 */
data class TalentStatusListBean(
    val complaint_content: String,
    val complaint_status: String,
    val icon: String,
    val id: String,
    val name: String,
    val nickname: String,
    val price: String,
    var settlement_status: String,
    var settlement_tips: String,
    var status: String,
    val time: String,
    val userid: String,
    val usernumber: String
)
