/*
 * Fetches home-screen live data through LiveApi and publishes each result into a MutableLiveData
 * for observers. Each load method builds a LiveApi proxy from RetrofitManager, passes the
 * observable to subscribe2 with an anonymous RetrofitRxSubscribe, and on success writes the list
 * into its field. Null payloads are skipped, so observers keep the previous value. Follow and
 * unfollow post a fresh Any() as a signal rather than the response, so every success reaches
 * observers even when responses are identical. The follow-live feed and room roll status go to
 * caller-supplied callbacks instead of LiveData.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.LiveApi
import com.blankj.utilcode.util.ToastUtils
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.FollowLiveBean
import com.valbevo.live.bean.HenanCultureBean
import com.valbevo.live.bean.HenanCultureTypeBean
import com.valbevo.live.bean.PkBattleBean
import com.valbevo.live.bean.RollRoomStatusBean
import com.valbevo.live.bean.live.HomeLiveTabBean
import com.valbevo.live.bean.live.HotLabelBean
import com.valbevo.live.presenter.ResultListener

class LiveHomeViewModel: RxSubscriptionHelper() {
    //首页标签
    var hotLabels: MutableLiveData<List<HotLabelBean.DataBean>> = MutableLiveData()
    //首页直播
    var homeTabs: MutableLiveData<List<HomeLiveTabBean.Data>> = MutableLiveData()
    //非遗
    var cultureTypes : MutableLiveData<List<HenanCultureTypeBean>> = MutableLiveData()
    /**
     * Filled by loadCultures one page at a time; each success replaces the whole list rather than
     * appending to it.
     */
    var cultures: MutableLiveData<List<HenanCultureBean>> = MutableLiveData()
    // PK
    var pkBattles: MutableLiveData<List<PkBattleBean.DataDTO>> = MutableLiveData()
    //取消关注用户
    var unfollowResult: MutableLiveData<Any> = MutableLiveData()
    //关注用户
    var followResult: MutableLiveData<Any> = MutableLiveData()



    /**
     * On failure the base handler runs first, then the server message is shown as a long toast. On
     * success a new Any() goes into followResult, so observers get an event but never the response
     * body.
     */
    fun follow(id: String) {
        val observable = RetrofitManager.retrofit().create(LiveApi::class.java).unstarPost(id)
        subscribe2(observable, object : RetrofitRxSubscribe<Any?>() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                ToastUtils.showLong(message)
            }

            override fun onSuccess(data: Any?) {
                followResult.value = Any()
            }
        })
    }

    /**
     * A null payload leaves cultureTypes untouched, so observers see no emission. A failure only
     * runs the base handler.
     */
    fun loadCultureTypes() {
        val observable = RetrofitManager.retrofit().create(LiveApi::class.java).getCultureCategories()
        subscribe2(observable, object : RetrofitRxSubscribe<List<HenanCultureTypeBean>?>() {
            override fun onSuccess(list: List<HenanCultureTypeBean>?) {
                if (list != null) {
                    cultureTypes.setValue(list)
                }
            }
        })
    }

    /**
     * page and size pass straight to getCultureList; for example, loadCultures(id, 2, 20) asks for
     * page 2 with size 20, and cultures is replaced with just those items.
     */
    fun loadCultures(id: String, page: Int, size: Int) {
        val observable = RetrofitManager.retrofit().create(LiveApi::class.java).getCultureList(id,page,size)
        subscribe2(observable, object : RetrofitRxSubscribe<List<HenanCultureBean>?>() {
            override fun onSuccess(list: List<HenanCultureBean>?) {
                if (list != null) {
                    cultures.setValue(list)
                }
            }
        })
    }

    //加载首页直播
    fun loadHomeTabs() {
        val observable = RetrofitManager.retrofit().create(LiveApi::class.java).getHomeTabs()

        subscribe2(observable, object : RetrofitRxSubscribe<List<HomeLiveTabBean.Data>?>() {
            override fun onSuccess(tabList: List<HomeLiveTabBean.Data>?) {
                if (tabList != null) {
                    homeTabs.setValue(tabList)
                }
            }
        })
    }

    /**
     * Same pattern as loadCultures: each page replaces pkBattles, and a null list emits nothing.
     */
    fun loadPkBattles(page: Int, pageSize: Int) {
        val api = RetrofitManager.retrofit().create(LiveApi::class.java)
        val observable = api.getPkBattles(page, pageSize)
        subscribe2(observable, object : RetrofitRxSubscribe<List<PkBattleBean.DataDTO>?>() {
            override fun onSuccess(list: List<PkBattleBean.DataDTO>?) {
                if (list != null) {
                    pkBattles.setValue(list)
                }
            }
        })
    }

    /**
     * Mirrors follow: a failure shows a toast, and a success posts a new Any() into
     * unfollowResult.
     */
    fun unfollow(id: String) {
        val observable = RetrofitManager.retrofit().create(LiveApi::class.java).starPost(id)
        subscribe2(observable, object : RetrofitRxSubscribe<Any?>() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                ToastUtils.showLong(message)
            }

            override fun onSuccess(data: Any?) {
                unfollowResult.value = Any()
            }
        })
    }

    /**
     * Results go to the caller's listener through FollowLiveCallback, and nothing is stored in
     * this view model. On failure the callback only toasts, so the listener is not called.
     */
    fun loadFollowLives(page: Int, pageSize: Int, type: String, listener: ResultListener<List<FollowLiveBean.Data?>?>) {
        val observable = RetrofitManager.retrofit().create(LiveApi::class.java)
                .getFollowShows(page, pageSize, type)
        subscribe2(observable, FollowLiveCallback(listener))
    }

    /**
     * Uses RetrofitManager.getData instead of subscribe2, so the result reaches only the caller's
     * subscriber and no field here changes.
     */
    fun fetchRoomRollStatus(roomnumber: String, subscribe: RetrofitRxSubscribe<RollRoomStatusBean?>) {
        RetrofitManager.getData(RetrofitManager.retrofit().create(LiveApi::class.java)
                .getRollRoomStatus(roomnumber), subscribe)
    }

    /**
     * 获取轮播信息
     *
     * @param roomnumber    直播间id
     * @param subscribe     结果回调
     */
    fun requestRoomRollStatus(roomnumber: String = "", subscribe: RetrofitRxSubscribe<RollRoomStatusBean?>) {
        RetrofitManager.getData(RetrofitManager.retrofit().create(LiveApi::class.java)
                .getRollRoomStatus(roomnumber), subscribe)
    }

    /**
     * Declared nested rather than inner, so it holds no reference to the view model. It forwards
     * the list unchanged to the listener, null included.
     */
    class FollowLiveCallback(private val listener: ResultListener<List<FollowLiveBean.Data?>?>) : RetrofitRxSubscribe<List<FollowLiveBean.Data?>?>() {
        override fun onFailed(code: Int, message: String?) {
            super.onFailed(code, message)
            ToastUtils.showLong(message)
        }

        override fun onSuccess(dataList: List<FollowLiveBean.Data?>?) {
            listener.onSuccess(dataList)
        }
    }
}
