/*
 * Wraps the affiliate-gift endpoints for the newcomer gift flow: fetching and claiming the
 * unclaimed bag, then fetching and claiming gifts and task rewards after the bag is claimed. Each
 * method builds the API call from the shared Retrofit client, hands it to subscribe2 from the base
 * helper, and maps the result onto a nullable ResultListener. The MyDisposableObserver-based
 * methods check the response code themselves and turn any other code into onError with the server
 * message, while the RetrofitRxSubscribe-based ones pass the data straight through. Task rewards
 * compare the code as the string "200", and the others compare it as the number 200.
 */
package com.valbevo.live.viewmodel

import app.live.api.AffiliateGiftApi
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.MeetGift0Info
import com.valbevo.live.bean.MeetGift1Info
import com.valbevo.live.bean.MeetGift2Info
import com.valbevo.live.bean.MeetGift2Receive
import com.valbevo.live.presenter.ResultListener

class MeetGiftViewModel : RxSubscriptionHelper() {
    /*没认领的礼包拉取*/
    fun getNounBagInfo(listener: ResultListener<MeetGift0Info>?) {
        subscribe2(
            RetrofitManager.retrofit().create(AffiliateGiftApi::class.java).getNounBagInfo(),
            object : MyDisposableObserver<MeetGift0Info>() {
                override fun onSuccess(info: MeetGift0Info) {
                    if (info != null) {
                        // Only code 200 counts as success; any other code, for example 401, sends
                        // the server's api_msg to onError instead of the payload.
                        if (200 == info.api_code) {
                            listener?.onSuccess(info)
                        } else {
                            listener?.onError(info.api_msg)
                        }
                    } else {
                        listener?.onError("error")
                    }
                }

                // Failures reported by the observer itself are forwarded unchanged, separately
                // from the code check above.
                override fun onError(s: String?) {
                    listener?.onError(s)
                }
            })
    }

    /*没认领的礼包领取*/
    fun receiveNounReward(listener: ResultListener<ResultBean>?) {
        // On success the listener receives the whole ResultBean rather than an extracted data
        // field.
        subscribe2(
            RetrofitManager.retrofit().create(AffiliateGiftApi::class.java).receiveNounReward(),
            object : MyDisposableObserver<ResultBean>() {
                override fun onError(s: String?) {
                    listener?.onError(s)
                }

                override fun onSuccess(bean: ResultBean) {
                    if (bean != null) {
                        // Same numeric 200 check as the bag fetch, so any other code routes
                        // api_msg to onError.
                        if (200 == bean.api_code) {
                            listener?.onSuccess(bean)
                        } else {
                            listener?.onError(bean.api_msg)
                        }
                    } else {
                        listener?.onError("error")
                    }
                }
            })
    }

    /*认领后礼包拉取*/
    fun getNewcomerGifts(type: String, listener: ResultListener<List<MeetGift1Info.Data>>?) {
        // No code check is done here, so success and failure are decided by RetrofitRxSubscribe,
        // and the list reaches the listener as-is, possibly null.
        subscribe2(
            RetrofitManager.retrofit().create(AffiliateGiftApi::class.java).getNewcomerGifts(type),
            object : RetrofitRxSubscribe<List<MeetGift1Info.Data>>() {
                override fun onFailed(code: Int, s: String?) {
                    // super.onFailed runs first, so the base class's own failure handling still
                    // happens before the listener is told.
                    super.onFailed(code, s)
                    listener?.onError(s)
                }

                override fun onSuccess(meetGift1Info: List<MeetGift1Info.Data>?) {
                    listener?.onSuccess(meetGift1Info)
                }
            })
    }

    /*认领后礼包领取*/

    fun receiveNewcomerGift(type: String, listener: ResultListener<ResultBean>?) {
        subscribe2(
            RetrofitManager.retrofit().create(AffiliateGiftApi::class.java)
                .receiveNewcomerGift(type),
            object : MyDisposableObserver<ResultBean>() {
                override fun onError(s: String?) {
                    listener?.onError(s)
                }

                override fun onSuccess(bean: ResultBean) {
                    if (bean != null) {
                        // Same numeric 200 check as the other claim calls; a different code sends
                        // api_msg to onError.
                        if (200 == bean.api_code) {
                            listener?.onSuccess(bean)
                        } else {
                            listener?.onError(bean.api_msg)
                        }
                    } else {
                        listener?.onError("error")
                    }
                }
            })
    }

    /*认领后任务拉取*/
    fun getAffTask(type: String, listener: ResultListener<MeetGift2Info.Data>?) {
        // Only onSuccess is overridden, so a failed request never reaches the listener and the
        // caller gets no callback in that case.
        subscribe2(
            RetrofitManager.retrofit().create(AffiliateGiftApi::class.java).getAffTask(type),
            object : RetrofitRxSubscribe<MeetGift2Info.Data>() {

                override fun onSuccess(data: MeetGift2Info.Data?) {
                    listener?.onSuccess(data)
                }
            })
    }

    /*认领后任务领取*/
    fun receiveTaskReward(taskId: Int, listener: ResultListener<MeetGift2Receive>?) {
        subscribe2(
            RetrofitManager.retrofit().create(AffiliateGiftApi::class.java)
                .receiveTaskReward(taskId),
            object : MyDisposableObserver<MeetGift2Receive>() {
                override fun onSuccess(receive: MeetGift2Receive) {
                    if (receive != null) {
                        // Here the code is compared as the string "200", unlike the numeric checks
                        // above, so success needs the code to match that text exactly.
                        if ("200" == receive.api_code) {
                            listener?.onSuccess(receive)
                        } else {
                            listener?.onError(receive.api_msg)
                        }
                    } else {
                        listener?.onError("error")
                    }
                }

                // Observer-level failures bypass the code check and go to the listener with their
                // own message.
                override fun onError(s: String?) {
                    listener?.onError(s)
                }
            })
    }
}
