/*
 * Holds one gift for Gson parsing: each of the four annotated fields also accepts a short key such
 * as id or icon. Counters, top-sender fields and a selection flag sit alongside, and the companion
 * supplies a fixed sample list.
 */
package com.valbevo.live.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Positional calls fill gift_id, gift_name, gift_price and then num in that order, so reordering
 * these parameters changes what itemDatas builds.
 */
data class ShowGiftData(
    @SerializedName(value = "gift_id", alternate = ["id"])
    var gift_id:String? = null,
    @SerializedName(value = "gift_name", alternate = ["name"])
    var gift_name:String? = null,
    @SerializedName(value = "gift_price", alternate = ["price"])
    var gift_price:String? = null,
    var num:Int = 0,
    var now_num: Int=0,
    var status:String = "0",
    @SerializedName(value = "gift_img", alternate = ["icon"])
    var gift_img:String? = null,
    var top_userid:String? = null,
    var top_usernumber:String? = null,
    var top_nickname:String? = null,
    var top_num:Int = 0,
    var me_num:Int = 0,
    var isSelected:Boolean = false
):Serializable {


    companion object{
        /**
         * Builds a new list of twelve entries on every read, so edits to one result are not kept;
         * ids repeat, with "3" appearing nine times.
         */
        val itemDatas:List<ShowGiftData>
            get() {
                val datas = ArrayList<ShowGiftData>()
                datas.add(ShowGiftData("1", "111", "111", 60))
                datas.add(ShowGiftData("2", "222", "222", 30))
                datas.add(ShowGiftData("2", "222", "222", 30))
                datas.add(ShowGiftData("3", "333", "222", 50))
                datas.add(ShowGiftData("3", "333", "222", 50))
                datas.add(ShowGiftData("3", "333", "222", 50))
                datas.add(ShowGiftData("3", "333", "222", 50))
                datas.add(ShowGiftData("3", "333", "222", 50))
                datas.add(ShowGiftData("3", "333", "222", 50))
                datas.add(ShowGiftData("3", "333", "222", 50))
                datas.add(ShowGiftData("3", "333", "222", 50))
                datas.add(ShowGiftData("3", "333", "222", 50))
                return datas

            }
    }
}
