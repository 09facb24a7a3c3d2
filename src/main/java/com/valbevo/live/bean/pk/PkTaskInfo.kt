/*
 * Holds one PK gift task: the gift that counts, how many are required, and the point and rate
 * bonuses for finishing or not finishing it, as a Serializable data object.
 */
package com.valbevo.live.bean.pk

import java.io.Serializable

/**
 * Counts and rates are strings with text defaults such as "0" and "0%", so numeric use needs
 * parsing and the percent sign stripped.
 */
data class PkTaskInfo(
    var giftname: String? = null,//礼物名称
    var giftcateid: String? = null,//礼物标签
    var giftid: String? = null,//礼物id
    var giftimage: String? = null,//礼物图片
    var giftnum: String? = "0",//任务要求的礼物数量
    var finish_num: String? = "0",//完成排位要求的礼物数量
    var finish_add_points: String? = "0",//完成排位要求的礼物数量后增加的命力
    var finish_add_rate: String? = "0%",//完成排位要求的礼物数量后原命力额外提升
    var finish_reward_rate: String? = "0%",//完成排位要求的礼物数量后的奖励提升%
    var unfinish_add_points: String? = "0",//未完成排位要求的礼物数量后增加的命力
    var unfinish_add_rate: String? = "0%",//未完成排位要求的礼物数量后原命力额外提升
):Serializable
