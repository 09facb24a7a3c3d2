/*
 * Loads ranking, room-password, timer and video-config data through LiveRoomApi and publishes each
 * result into a MutableLiveData for observers; it also starts a live show. Most loaders follow one
 * path: build a LiveRoomApi proxy, pass the observable to subscribe2, and set the field on
 * success, skipping null payloads. loadUserRanks, loadPersonRank and loadRanks all write
 * userRanks, so whichever response arrives last is what observers see, and a failure in any of
 * them sets it to null. Starting a show goes through StartLiveCallback, which reads the full
 * response model to choose between success, an unauthorized callback and an error toast.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.LiveRoomApi
import com.blankj.utilcode.util.ToastUtils
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribeWithoutCode
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.bean.GameType
import com.valbevo.live.bean.LiveTimeInfo
import com.valbevo.live.bean.RoomRankZhuboBean
import com.valbevo.live.bean.SetPwdRoomBean
import com.valbevo.live.bean.UserRankInfo
import com.valbevo.live.bean.VideoLiveConfig
import com.valbevo.live.bean.VoiceRoomPointRank

class LiveRankViewModel: RxSubscriptionHelper() {
    var liveTimeInfo: MutableLiveData<LiveTimeInfo?> = MutableLiveData()
    var roomPwdInfo: MutableLiveData<SetPwdRoomBean.DataDTO?> = MutableLiveData()
    var zhuboRank: MutableLiveData<RoomRankZhuboBean.DataDTO?> = MutableLiveData()
    //开播
    var startLiveResult: MutableLiveData<Any> = MutableLiveData()
    //视频开播配置
    var videoConfig: MutableLiveData<VideoLiveConfig?> = MutableLiveData()
    //用户排行
    var userRanks: MutableLiveData<List<UserRankInfo?>?> = MutableLiveData()
    // 游戏类型
    var gameTypes: MutableLiveData<List<GameType?>?> = MutableLiveData()
    //语音房排行
    var voiceRoomRanks: MutableLiveData<List<VoiceRoomPointRank?>?> = MutableLiveData()
    //指定时间的排行
    var periodRanks: MutableLiveData<List<UserRankInfo?>?> = MutableLiveData()


    /**
     * Every map value is sent as its toString form, so a null value becomes the text "null"
     * instead of being dropped; for example, "type" to 1 is sent as "1". unit runs only when the
     * response code is "401".
     */
    fun startLive(map: Map<String, Any?>, unit: () -> Unit) {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java).startShow(map.mapValues { it.value.toString() })
        subscribe2(observable, StartLiveCallback(unit, this))
    }

    /**
     * The result is stored in zhuboRank only when non-null; a failure runs only the base handler
     * and leaves the previous value.
     */
    fun loadZhuboRank(userId: String, type: String) {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java).getZhuboRank(userId, type)
        subscribe2(observable, object : RetrofitRxSubscribe<RoomRankZhuboBean.DataDTO?>() {
            override fun onSuccess(dto: RoomRankZhuboBean.DataDTO?) {
                if (dto != null) {
                    zhuboRank.setValue(dto)
                }
            }
        })
    }

    /**
     * A failure sets userRanks to null, and observers receive that as an emission. A null success
     * payload emits nothing.
     */
    fun loadUserRanks(type: String, time: String, hours: String, limit: String) {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java)
                .getVoiceUserRank(type, time, hours, limit)
        subscribe2(observable, object : RetrofitRxSubscribe<List<UserRankInfo?>?>() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                userRanks.setValue(null)
            }

            override fun onSuccess(data: List<UserRankInfo?>?) {
                if (data != null) {
                    userRanks.setValue(data)
                }
            }
        })
    }

    /**
     * start and limit pass straight to getVoiceRoomPointRank. The rule is the same as
     * loadUserRanks, but writes voiceRoomRanks: null on failure, unchanged on a null payload.
     */
    fun loadVoiceRoomRanks(type: String, start: Int, limit: Int) {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java)
                .getVoiceRoomPointRank(type, start, limit)
        subscribe2(observable, object : RetrofitRxSubscribe<List<VoiceRoomPointRank?>?>() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                voiceRoomRanks.setValue(null)
            }

            override fun onSuccess(voiceRoomPointRanks: List<VoiceRoomPointRank?>?) {
                if (voiceRoomPointRanks != null) {
                    voiceRoomRanks.setValue(voiceRoomPointRanks)
                }
            }
        })
    }

    /**
     * Sends a form map with action fixed to person_rank plus userid, time and type. It uses the
     * same getUserRankByForm endpoint as loadRanks and shares userRanks with it.
     */
    fun loadPersonRank(userId: String, type: String, time: String) {
        val map = HashMap<String, String>()
        map["action"] = "person_rank"
        map["userid"] = userId
        map["time"] = time
        map["type"] = type
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java).getUserRankByForm(map)
        subscribe2(observable, object : RetrofitRxSubscribe<Any?>() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                userRanks.setValue(null)
            }

            // 结果按排行列表处理
            override fun onSuccess(data: Any?) {
                // The untyped payload is cast to a rank list and handed to the overload below. A
                // null payload passes the cast and is stored as null, unlike the typed loaders,
                // which skip nulls.
                onSuccess(data as List<UserRankInfo?>?)
            }

            // This is an overload on the anonymous object, not an override; it is reached only
            // through the call above.
            fun onSuccess(list: List<UserRankInfo?>?) {
                userRanks.setValue(list)
            }
        })
    }

    fun loadGameTypes() {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java).getGameTypes()
        subscribe2(observable, object : RetrofitRxSubscribe<List<GameType?>?>() {
            override fun onSuccess(list: List<GameType?>?) {
                if (list != null) {
                    gameTypes.setValue(list)
                }
            }
        })
    }

    fun loadLiveTimeInfo() {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java)
                .getLiveTimerInfo()
        subscribe2(observable, object : RetrofitRxSubscribe<LiveTimeInfo?>() {
            override fun onSuccess(timeInfo: LiveTimeInfo?) {
                if (timeInfo != null) {
                    liveTimeInfo.setValue(timeInfo)
                }
            }
        })
    }

    fun loadVideoConfig() {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java)
                .getVideoLiveConfig()
        subscribe2(observable, object : RetrofitRxSubscribe<VideoLiveConfig?>() {
            override fun onSuccess(config: VideoLiveConfig?) {
                if (config != null) {
                    videoConfig.setValue(config)
                }
            }
        })
    }

    /**
     * hours and limit are added to the form only when non-null. For example, loadRanks("a", "b")
     * sends just action, time and type, while also passing limit = "10" adds limit=10.
     */
    fun loadRanks(type: String, time: String, hours: String? = null, limit: String? = null) {
        val params = HashMap<String, String>()
        params["action"] = "rank"
        params["time"] = time
        params["type"] = type
        if (hours != null) {
            params["hours"] = hours
        }
        if (limit != null) {
            params["limit"] = limit
        }
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java).getUserRankByForm(params)
        subscribe2(observable, object : RetrofitRxSubscribe<Any?>() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                userRanks.setValue(null)
            }

            // 结果按排行列表处理
            override fun onSuccess(data: Any?) {
                // Same cast-and-store path as loadPersonRank, so a null payload also clears
                // userRanks.
                onSuccess(data as List<UserRankInfo?>?)
            }

            fun onSuccess(list: List<UserRankInfo?>?) {
                userRanks.setValue(list)
            }
        })
    }

    /**
     * Writes periodRanks rather than userRanks, so these results never overwrite the other rank
     * lists; a failure sets periodRanks to null.
     */
    fun loadPeriodRanks(type: String, time: String, hours: String, limit: String) {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java)
                .getOtherUserRank(type, time, hours, limit)
        subscribe2(observable, object : RetrofitRxSubscribe<List<UserRankInfo?>?>() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                periodRanks.setValue(null)
            }

            override fun onSuccess(data: List<UserRankInfo?>?) {
                if (data != null) {
                    periodRanks.setValue(data)
                }
            }
        })
    }

    /**
     * Sends roomNumber and type to setRoomPassword and stores the returned DataDTO in roomPwdInfo.
     * A null payload or a failure leaves the previous value.
     */
    fun loadRoomPwdInfo(roomNumber: String, type: String) {
        val observable = RetrofitManager.retrofit().create(LiveRoomApi::class.java).setRoomPassword(roomNumber, type)
        subscribe2(observable, object : RetrofitRxSubscribe<SetPwdRoomBean.DataDTO?>() {
            override fun onSuccess(dto: SetPwdRoomBean.DataDTO?) {
                if (dto != null) {
                    roomPwdInfo.setValue(dto)
                }
            }
        })
    }

    /**
     * Does its work in onFullSuccess, which receives the whole BaseModel, so it can check code,
     * showid and api_msg. onSuccess is left empty.
     */
    class StartLiveCallback(private val onUnauthorized: () -> Unit, private val viewModel: LiveRankViewModel) : RetrofitRxSubscribeWithoutCode<Any?>() {
        override fun onFailed(code: Int, message: String?) {
            super.onFailed(code, message)
            ToastUtils.showLong(message)
        }

        override fun onFullSuccess(model: BaseModel<Any?>?) {
            // A null model shows the generic start-failure string and stops before any field is
            // read.
            if (model == null) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.s_start_live_fail))
                return
            }
            try {
                // A "401" code runs the caller's callback and returns before showid is read.
                if ("401" == model!!.code) {
                    onUnauthorized.invoke()
                    return
                }
                val showId = model!!.showid
                // showid must parse to a positive integer. For example, "12" posts the whole model
                // to startLiveResult, while "0" falls through to the error toast. A null or
                // non-numeric showid throws and is caught below, which shows the generic failure
                // text.
                if (showId!!.toInt() > 0) {
                    //成功
                    viewModel.startLiveResult.setValue(model)
                    return
                }
                val errMsg = model!!.api_msg
                // The server's api_msg is preferred; the generic start-failure string is shown
                // instead when it is null or empty.
                if (errMsg == null || errMsg.isEmpty()) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.s_start_live_fail))
                } else {
                    ToastUtils.showLong(model!!.api_msg)
                }
            } catch (e: Exception) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.s_start_live_fail))
            }
        }

        override fun onSuccess(data: Any?) {}
    }
}
