/*
 * Builds the four-section list for a "more live" screen and loads a separate hot-recommendation
 * list. loadMoreLive starts four Retrofit requests and zips them. It turns the combined result
 * into exactly four MoreLiveListBean entries, of types 1 to 4 in order, and posts them to
 * liveListData. Only its latest subscription is kept in requestDisposable, and loadHotRecommend
 * writes to recommendData through subscribe2 instead.
 */
package com.valbevo.live.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.live.api.LiveApi
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.valbevo.live.bean.MoreLiveListBean
import com.valbevo.live.bean.MoreLiveZipBean
import com.valbevo.live.bean.live.RecommendBean
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class LiveMoreViewModel : RxSubscriptionHelper() {

    /**
     * Each loadMoreLive call disposes the subscription stored here before it stores its own, so
     * cancelRequests disposes the one still running.
     */
    var requestDisposable: Disposable? = null

    var liveListData = MutableLiveData<List<MoreLiveListBean>>()

    var recommendData = MutableLiveData<List<RecommendBean.DataBean>>()

    fun cancelRequests() {
        requestDisposable?.dispose()
    }

    /**
     * 根据条件查看直播间列表
     */
    @SuppressLint("CheckResult")
    fun loadMoreLive(
        mContext: Context,
        pindex: Int,
        isFamily: String? = "",
        familyName: String? = "",
        familyId: String? = "",
        showFamilyUsers: String = ""
    ) {

        // The family, follow and hour requests always ask for page 1 with 10 items; only the hot
        // request uses pindex, with 20 items.
        val familyLive = RetrofitManager.retrofit().create(LiveApi::class.java)
            .getRecommendShows(1, 10, "family", familyId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


        val followLive = RetrofitManager.retrofit().create(LiveApi::class.java)
            .getShowListByType(1, 10, "follow")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val hourLive = RetrofitManager.retrofit().create(LiveApi::class.java)
            .getShowListByType(1, 10, "hour")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val hotLive = RetrofitManager.retrofit().create(LiveApi::class.java)
            .getShowListByType(pindex, 20, "hot")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


        // zip emits once all four responses arrive; an error from any source, or a null data hit
        // by the !! calls, ends the stream in the error handler.
        val listLive = Observable.zip(
            familyLive, followLive, hourLive, hotLive
        ) { family, follow, hour, hot ->
            MoreLiveZipBean(family.data!!, follow.data!!, hour.data!!, hot.data!!)
        }.flatMap { t: MoreLiveZipBean ->
            // 处理返回值
            val datas = ArrayList<MoreLiveListBean>()

            // The family section carries data only when showFamilyUsers is "1", the family list is
            // non-empty and isFamily is non-empty; otherwise a type-1 entry with empty strings and
            // an empty list keeps its place.
            if ("1" == showFamilyUsers) {
                val familyList = t.familyList
                if (familyList != null && familyList.size > 0 && !TextUtils.isEmpty(isFamily)) {
                    datas.add(MoreLiveListBean(1, isFamily!!, familyName!!, familyList))
                } else {
                    datas.add(MoreLiveListBean(1, "", "", ArrayList()))
                }
            } else {
                datas.add(MoreLiveListBean(1, "", "", ArrayList()))
            }

            val followList = t.followList
            // Empty or null lists still add their section with an empty list, so positions stay
            // fixed: with follow empty and three hour items, entry two has type 2 and no items,
            // and entry three has type 3 and three items.
            if (followList != null && followList.size > 0) {
                datas.add(MoreLiveListBean(2, "\u6211\u7684\u5173\u6ce8", "", followList))
            } else {
                datas.add(MoreLiveListBean(2, "\u6211\u7684\u5173\u6ce8", "", ArrayList()))
            }
            val hourList = t.hourList
            if (hourList != null && hourList.size > 0) {
                datas.add(MoreLiveListBean(3, "\u5c0f\u65f6\u699c", "", hourList))
            } else {
                datas.add(MoreLiveListBean(3, "\u5c0f\u65f6\u699c", "", ArrayList()))
            }
            val hotList = t.hotList
            if (hotList != null && hotList.size > 0) {
                datas.add(MoreLiveListBean(4, "\u63a8\u8350\u4e3b\u64ad", "", hotList))
            } else {
                datas.add(MoreLiveListBean(4, "\u63a8\u8350\u4e3b\u64ad", "", ArrayList()))
            }
            Observable.just(datas)

        }


        // Disposing before storing the new subscription means a slower earlier call cannot
        // overwrite liveListData after a newer one starts.
        cancelRequests()
        // Each source observes on the main thread, so the zipped result arrives there and setting
        // value directly is allowed.
        requestDisposable = listLive.subscribe({ it ->
            liveListData.value = it
        }, {
            // An error without a message shows no toast.
            it.message?.let { it1 -> Toasty.normal(mContext, it1).show() }

        })

    }


    /**
     * 获取推荐直播
     */
    fun loadHotRecommend(mContext: Context, pindex: Int) {

        // This subscription is not stored in requestDisposable, so cancelRequests does not stop
        // it.
        subscribe2(
            RetrofitManager.retrofit().create(LiveApi::class.java)
                .getShowListByType(pindex, 20, "hot"),
            object :
                MyDisposableObserver<BaseModel<List<RecommendBean.DataBean>>>() {
                override fun onSuccess(t: BaseModel<List<RecommendBean.DataBean>>) {
                    recommendData.value = t.data
                }

                override fun onError(msg: String?) {
                    // As in loadMoreLive, a null message shows nothing.
                    msg?.let { Toasty.info(mContext, it).show() }

                }
            })
    }

}
