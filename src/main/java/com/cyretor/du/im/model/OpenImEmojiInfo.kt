package com.cyretor.du.im.model

import java.io.Serializable

/**
 * Serializable, so every field must be serializable too; all are strings.
 */
class OpenImEmojiInfo(var id: String, val name: String, var img: String, var status: String, var sort: String, var cate_id: String) : Serializable {


    /**
     * "id": "10",
     * "name": "苹果",
     * "img": "...",
     * "status": "0",
     * "sort": "1",
     * "cate_id": "1"
     */
}
