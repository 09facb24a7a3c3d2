/*
 * Holds one vote's details and its option list in a Java-serializable data class, with companion
 * getters that build fixed sample data. Each read of detailData builds a fresh object with four
 * options. detailDatas calls it five times, so its list holds five separate but equal objects.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VoteDetailData(
        var id : Int = 1,
        var userid :String? = null,
        var title:String? = null,
        var status:String? = null,
        var type:String = "1",
        var start_time : String = "",
        var minute : String? = null,
        var price : String? = null,
        var money : String? = null, //钻石
        var option : List<VoteSelectionItemData>? = null,
        var people:Int = 0

) : Serializable {
        companion object{
                /**
                 * This custom getter has no backing field, so every access returns a new instance,
                 * and changing one result leaves later ones untouched.
                 */
                val detailData: VoteDetailData
                        get() {
                                val itemData = ArrayList<VoteSelectionItemData>()
                                itemData.add(VoteSelectionItemData("1", "111", false, 60))
                                itemData.add(VoteSelectionItemData("2", "222", false, 30))
                                itemData.add(VoteSelectionItemData("3", "333", true, 50))
                                itemData.add(VoteSelectionItemData("3", "444", true, 40))
                                // Fields not set below keep their defaults, so id stays 1, type
                                // stays "1" and status stays null.
                                val datas = VoteDetailData()
                                datas!!.option = itemData
                                datas!!.title = "我是testTitle"
                                datas!!.start_time = "2024-04-01 18:15:40"
                                datas!!.minute = "5"
                                datas!!.people = 200
                                datas!!.money = "500"
                                return datas
                        }

                val detailDatas: List<VoteDetailData>
                        get() {
                                val allDatas: MutableList<VoteDetailData> = mutableListOf(
                                        detailData,
                                        detailData,
                                        detailData,
                                        detailData,
                                        detailData
                                )
                                return allDatas
                        }
        }

        /**
         * Returns true only when status equals "1"; a null status, as in the sample data, gives
         * false.
         */
        fun isVoteFinish():Boolean{
                return status == "1"
        }
}
