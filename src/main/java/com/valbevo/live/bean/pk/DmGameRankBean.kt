/*
 * Holds one rank entry as nullable strings plus an Int type used as its list item type.
 */
package com.valbevo.live.bean.pk

import com.valbevo.live.bean.MultiItemEntityInterface

data class DmGameRankBean(var faction: String? = "", var nickname: String? = "", var update_avatar_time: String? = "", var userid: String? = "", var usernumber: String? = "", var value: String? = "",var type: Int = 0) : MultiItemEntityInterface {


    /**
     * Returns the mutable type field, zero unless set.
     */
    override fun getItemType(): Int = type
}
