/*
 * Serializable record of String settings, a mutable OpenImEmojiInfo list and a mutable isSelect
 * flag.
 */
package com.cyretor.du.im.model

import java.io.Serializable

/**
 * Java serialization also writes the list's OpenImEmojiInfo items, which implement Serializable
 * too.
 */
class OpenImEmojiTypeInfo(var id: String, var cate_name: String, var img: String, var status: String, var sort: String, var price: String, var level: String, var type: String, var list: MutableList<OpenImEmojiInfo>, var isSelect: Boolean) : Serializable {
    /**
     * {
     *     "id": "2",
     *     "cate_name": "1111",
     *     "img": "",
     *     "status": "1",
     *     "sort": "1",
     *     "price": "1",
     *     "level": "2",
     *     "type": "2",
     *     "pay_status": 0,
     *     "list": []
     *  }
     */
}
