/*
 * Loads room profile data from UserHomeApi: the admin list for a room and a user's personal home
 * page. Both methods build a query map and pass the request, with an inline observer, to
 * RetrofitManager.getData. The parsed bean is published into adminData or homeData. Failure
 * messages from either call land in the shared errorData.
 */
package com.valbevo.live.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.live.api.UserHomeApi
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.utils.AppUtils
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.PersonalHomeBean
import com.valbevo.live.bean.RoomAdminListBean
import lib.util.StringUtils

class RoomInfoViewModel : RxSubscriptionHelper() {
    var errorData = MutableLiveData<String>()

    var adminData = MutableLiveData<RoomAdminListBean>()
    /**
     * 获取房管列表
     */
    fun fetchRoomAdmins(roomNumber: String? = "", token: String? = "") {
        // num and page are fixed at "0" and "1000". Only a null token is left out, so the default
        // empty token is still sent.
        val map = HashMap<String, String>()
        map["num"] = "0"
        map["page"] = "1000"
        token?.let {
            map["token"] = it
        }

        // roomNumber must not be null, because the !! throws before any request is made.
        RetrofitManager.getData(RetrofitManager.retrofit()
            .create(UserHomeApi::class.java).getGuardList(roomNumber!!, map), object :
            MyDisposableObserver<RoomAdminListBean>() {
            override fun onSuccess(t: RoomAdminListBean) {
                adminData.value = t
            }

            override fun onError(message: String?) {
                errorData.value = message
            }

        })

    }

    var homeData = MutableLiveData<PersonalHomeBean>()

    /**
     * 查询个人首页信息
     * type = roomnumber是用户直播间号
     */

    fun fetchPersonalHome(userid: String, roomNumber: String? = "", token: String? = "") {
        var map = HashMap<String, String>()
        // isEmpty is true for both null and empty strings, so the default roomNumber adds no key.
        if (!TextUtils.isEmpty(roomNumber)) {
            map["roomnumber"] = roomNumber!!
        }
        // For userid "12345", type=roomnumber is added; for "ab12", no type key is sent.
        if (StringUtils.isNumeric(userid)) {
            map["type"] = "roomnumber"
        }

        // version_app is sent on every call, taken from the application context's version name.
        map["version_app"] = AppUtils.getVersionName(MyApplication.getGlobalContext())

        token?.let {
            map["token"] = it
        }

        RetrofitManager.getData(RetrofitManager.retrofit()
            .create(UserHomeApi::class.java).getUserDetail(userid, map), object : MyDisposableObserver<PersonalHomeBean>() {
            override fun onSuccess(t: PersonalHomeBean) {
                homeData.value = t
            }

            override fun onError(message: String?) {
                errorData.value = message

            }

        })
    }

}
