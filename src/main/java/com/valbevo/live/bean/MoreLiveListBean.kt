/*
 * Groups RecommendBean.DataBean entries under a type, title and icon; every field must be
 * supplied.
 */
package com.valbevo.live.bean

import com.valbevo.live.bean.live.RecommendBean

class MoreLiveListBean(
    var type: Int,
    var title: String,
    var icon: String,
    var contentList:List<RecommendBean.DataBean>
)
