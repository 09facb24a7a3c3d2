/*
 * Loads a user's fan or following list, follows and unfollows users, and changes the privacy of
 * those lists, publishing results through three public LiveData fields. Errors from every call,
 * and the privacy success text, all go to statusMessage, so one observer can show them all. Follow
 * and unfollow results share followingStatus and are told apart by the tag in FollowingStatusInfo.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.FollowRelationApi
import app.live.api.LiveRoomApi
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.FansAndFollowInfo
import com.valbevo.live.bean.FollowingStatusInfo
import com.valbevo.live.util.AppStateManager

class FansFollowViewModel : RxSubscriptionHelper() {
    val fansFollowList = MutableLiveData<ArrayList<FansAndFollowInfo>>()
    val statusMessage = MutableLiveData<String>()
    val followingStatus = MutableLiveData<FollowingStatusInfo>()


    fun loadFansOrFollowing(userid: String, page: Int, type: String) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["userid"] = userid
        map["page"] = page.toString()
        // Page size is fixed at 10 and page is sent as text; type selects which list the server
        // returns.
        map["limit"] = "10"
        subscribe2(RetrofitManager.retrofit().create(FollowRelationApi::class.java)
                .getFollowList(map), object : RetrofitRxSubscribe<ArrayList<FansAndFollowInfo>>() {

            override fun onSuccess(bean: ArrayList<FansAndFollowInfo>?) {
                fansFollowList.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
                statusMessage.value = errMsg
            }
        }
        )
    }

    /**
     * status is never sent to the server; it is only carried back, together with the ResultBean
     * and the tag "follow", so the observer receives it along with the result.
     */
    fun follow(userid: String, status: Int) {
        subscribe2(RetrofitManager.retrofit().create(FollowRelationApi::class.java)
                .followUser(userid), object : MyDisposableObserver<ResultBean>() {

            override fun onError(errorMsg: String?) {
                statusMessage.value = errorMsg
            }

            override fun onSuccess(bean: ResultBean) {
                followingStatus.value = FollowingStatusInfo(status, bean, "follow")
            }
        }
        )
    }

    fun unfollow(userid: String, status: Int) {
        subscribe2(RetrofitManager.retrofit().create(FollowRelationApi::class.java)
                .unfollowUser(userid), object : MyDisposableObserver<ResultBean>() {

            override fun onError(errorMsg: String?) {
                statusMessage.value = errorMsg
            }

            override fun onSuccess(bean: ResultBean) {
                followingStatus.value = FollowingStatusInfo(status, bean, "unFollow")
            }
        }
        )
    }

    fun updatePrivacy(type: String, status: String) {
        val map = HashMap<String, String>()
        // type "follower" sets fans_privacy and "following" sets fav_privacy in the request.
        if (type == "follower") {
            map["fans_privacy"] = status
        } else if (type == "following") {
            map["fav_privacy"] = status
        }
        subscribe2(RetrofitManager.retrofit().create(LiveRoomApi::class.java)
                .saveUserInfo(map), object : RetrofitRxSubscribe<Any>() {

            override fun onSuccess(bean: Any?) {
                statusMessage.value = "修改完成"
                // Once the server accepts the change, the cached user info in AppStateManager
                // takes the same status, so later reads of that cache match the server without a
                // reload.
                if (type == "follower"){
                    AppStateManager.getInstance().userInfo.fans_privacy = status
                }
                else{
                    AppStateManager.getInstance().userInfo.fav_privacy = status
                }

            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
                statusMessage.value = errMsg
            }
        }
        )
    }

}
