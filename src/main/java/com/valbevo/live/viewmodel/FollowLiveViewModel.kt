/*
 * Fetches one page of live streams from followed users and forwards it to a listener, with no
 * LiveData fields and no subscription-helper base class.
 */
package com.valbevo.live.viewmodel

import app.live.api.FollowApi
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.FollowLiveBean
import com.valbevo.live.presenter.ResultListener

class FollowLiveViewModel {

  // 获取当前关注列表直播列表
  fun loadFollowLive(
      type: String, startIndex: Int, count: Int,
      listener: ResultListener<in List<FollowLiveBean.Data>>? = null
  ) {
    // startIndex and count are sent as strings. The in projection lets a listener typed for a
    // supertype of the list receive it, and with a null listener the result and the error are
    // dropped after the base onFailed runs.
    RetrofitManager.getData(RetrofitManager.retrofit()
        .create(FollowApi::class.java)
        .getFollowLiveList(type, startIndex.toString(), count.toString()),
          object : RetrofitRxSubscribe<List<FollowLiveBean.Data>>() {
            override fun onSuccess(bean: List<FollowLiveBean.Data>?) {
              listener?.onSuccess(bean)
              }

            override fun onFailed(errCode: Int, errMsg: String?) {
              super.onFailed(errCode, errMsg)
              listener?.onError(errMsg)
            }
          })
  }

  /**
   * loadFollowLive under the name the follow tab calls.
   */
  fun loadList(type: String, startIndex: Int, count: Int, listener: ResultListener<in List<FollowLiveBean.Data>>?) =
      loadFollowLive(type, startIndex, count, listener)
}
