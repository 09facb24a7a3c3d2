/*
 * Immutable holder passing four RecommendBean.DataBean lists (family, follow, hour and hot)
 * together as one value; all four are required.
 */
package com.valbevo.live.bean

import com.valbevo.live.bean.live.RecommendBean

class MoreLiveZipBean(val familyList:List<RecommendBean.DataBean>,
                      val followList:List<RecommendBean.DataBean>,
                      val hourList:List<RecommendBean.DataBean>,
                      val hotList:List<RecommendBean.DataBean>)
