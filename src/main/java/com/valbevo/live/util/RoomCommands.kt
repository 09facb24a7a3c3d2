/*
 * Sends the voice-room commands to the server. The public methods check the arguments they need;
 * if one is missing they show a parameter-error toast and return without sending anything.
 * Otherwise they build HttpParams, usually with an "action" value, and pass them to sendPost or
 * sendGet. Both attach the user token as the Authorization header and turn the BaseDataContent
 * reply into onSuccess or onFail on the HttpCallback. The companion is named RoomApi and exposed
 * through api, so the same methods are reachable by aliases such as quitLive, muteRoom and
 * manageUser.
 */
package com.valbevo.live.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import v2.HttpCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.AppConfig
import com.cyretor.du.base.module.utils.LogUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.bean.response.BaseDataContent

class RoomCommands {

    companion object RoomApi {
        /**
         * These are values for the "event" parameter when the action is set_event; the server
         * tells room events apart by them.
         */
        const val NO_TALKING_EVENT = "no_talking"
        const val CLEAR_SCREEN_EVENT = "clear_screen"
        const val CLEAR_POINT_EVENT = "clear_point"

        /**
         * The commands under the names some callers reach them by.
         */
        @JvmStatic
        val api: RoomApi
            get() = this

        /**
         * Has the same effect as endShow, so it sends no callback either.
         */
        @JvmStatic
        fun quitLive() = endShow()

        @JvmStatic
        fun muteRoom(mute: String, cb: HttpCallback? = null) = setMuteEvent(mute, cb)

        /**
         * Passes everything straight to inviteApply, so the same seat_type or id choice applies.
         */
        @JvmStatic
        fun manageUser(context: Context, roomNumber: String?, userId: String?, type: String?, cb: HttpCallback?) =
            inviteApply(context, roomNumber, userId, type, cb)

        /**
         * The owner leaving the voice room ends the audio engine.
         */
        @JvmStatic
        fun destroyEngine() = ZegoEngineUtils.destroyEngine()

        /**
         * A GET to url, which defaults to voiceUrl. The call counts as success only when the body
         * is present and api_code equals 200. For example, a reply with api_code 500 and api_msg
         * "busy" calls onFail("busy"). A network or parse error first runs JsonCallback's own
         * onError, then calls onFail(null), so the caller may get a null message.
         */
        private fun sendGet(p: HttpParams, cb: HttpCallback?, url: String = ApiUrls.voiceUrl) {
            OkGo.get<BaseDataContent>(url)
                .headers("Authorization", AppStateManager.getInstance().userToken)
                .params(p)
                .execute(object : JsonCallback<BaseDataContent>() {
                    override fun onError(rsp: Response<BaseDataContent>?) {
                        super.onError(rsp)
                        cb?.onFail(null)
                    }

                    override fun onSuccess(rsp: Response<BaseDataContent>?) {
                        val body = rsp?.body()
                        if (rsp != null && body != null && body.api_code == 200) cb?.onSuccess(body.api_msg)
                        else cb?.onFail(body?.api_msg)
                    }
                })
        }

        /**
         * Works exactly like sendGet, except that the params go out as a POST.
         */
        private fun sendPost(
            p: HttpParams,
            cb: HttpCallback?,
            url: String = ApiUrls.voiceUrl
        ) {
            OkGo.post<BaseDataContent>(url)
                .headers("Authorization", AppStateManager.getInstance().userToken)
                .params(p)
                .execute(object : JsonCallback<BaseDataContent>() {
                    override fun onError(rsp: Response<BaseDataContent>?) {
                        super.onError(rsp)
                        cb?.onFail(null)
                    }

                    override fun onSuccess(rsp: Response<BaseDataContent>?) {
                        val body = rsp?.body()
                        if (rsp != null && body != null && body.api_code == 200) cb?.onSuccess(body.api_msg)
                        else cb?.onFail(body?.api_msg)
                    }
                })
        }

        /**
         * Dismisses the dialog only when the context is an Activity that is not finishing; any
         * other context leaves the dialog open.
         */
        private fun dismissDialog(ctx: Context, dialog: Dialog) {
            if (ctx is Activity && !ctx.isFinishing) dialog.dismiss()
        }

        /**
         * A null context shows nothing, and the caller still returns.
         */
        private fun showParamError(ctx: Context?) {
            ctx?.showContextToast(ctx.getString(R.string.s_params_error))
        }

        /**
         * The room number and the mute flag are both required. A null userId is sent as an empty
         * string.
         */
        @JvmStatic
        fun muteSeat(
            context: Context,
            roomNumber: String?,
            flag: String?,
            userId: String?,
            cb: HttpCallback?
        ) {
            if (roomNumber.isNullOrEmpty() || flag.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            LogUtils.logVerbose("------seat mute1111 = $flag")
            val p = HttpParams().apply {
                put("action", "mute")
                put("roomnumber", roomNumber)
                put("userid", userId ?: "")
                put("mute", flag)
            }
            sendPost(p, cb)
        }

        /**
         * The params argument is the user id, sent as "userid", or an empty string when it is
         * null.
         */
        @JvmStatic
        fun downSeat(
            context: Context,
            roomNumber: String?,
            params: String?,
            cb: HttpCallback?
        ) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "down")
                put("roomnumber", roomNumber)
                put("userid", params ?: "")
            }
            sendPost(p, cb)
        }

        /**
         * The userId argument is not sent; token goes out as "id" and must not be empty.
         */
        @JvmStatic
        fun applySeat(
            context: Context,
            roomNumber: String?,
            userId: String?,
            token: String?,
            cb: HttpCallback?
        ) {
            if (roomNumber.isNullOrEmpty() || token.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "apply")
                put("roomnumber", roomNumber)
                put("id", token)
            }
            sendPost(p, cb)
        }

        /**
         * All three values are required, and the user id is sent under "id" rather than "userid".
         */
        @JvmStatic
        fun sealSeat(
            context: Context,
            roomNumber: String?,
            userId: String?,
            flag: String?,
            cb: HttpCallback?
        ) {
            if (roomNumber.isNullOrEmpty() || userId.isNullOrEmpty() || flag.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "seal")
                put("roomnumber", roomNumber)
                put("id", userId)
                put("seal", flag)
            }
            sendPost(p, cb)
        }

        /**
         * Has no argument checks; it sends an empty GET to officialExitUrl.
         */
        fun doOfficalExitAction(cb: HttpCallback?) {
            sendGet(HttpParams(), cb, ApiUrls.officialExitUrl)
        }

        /**
         * event_value is added only when extra passes isNonEmpty, so calling with extra = null
         * sends just the event name.
         */
        @JvmStatic
        fun clearPoint(
            context: Context,
            roomNumber: String?,
            extra: String? = null,
            cb: HttpCallback?
        ) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "set_event")
                put("roomnumber", roomNumber)
                put("event", "clear_point")
                if (extra.isNonEmpty()) {
                    put("event_value", extra)
                }
            }
            sendPost(p, cb)
        }

        /**
         * Sends the clear-screen event with no event_value.
         */
        @JvmStatic
        fun clearScreen(context: Context, roomNumber: String?, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "set_event")
                put("roomnumber", roomNumber)
                put("event", CLEAR_SCREEN_EVENT)
            }
            sendPost(p, cb)
        }

        /**
         * opt is non-null and is sent unchanged.
         */
        @JvmStatic
        fun agreeInvite(context: Context, roomNumber: String?, opt: String, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "agree_invite")
                put("roomnumber", roomNumber)
                put("opt", opt)
            }
            sendPost(p, cb)
        }

        /**
         * Unlike clearPoint, this always sends event_value, so the caller has to give one.
         */
        @JvmStatic
        fun setNoTalking(
            context: Context,
            roomNumber: String?,
            eventValue: String,
            cb: HttpCallback?
        ) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "set_event")
                put("roomnumber", roomNumber)
                put("event", NO_TALKING_EVENT)
                put("event_value", eventValue)
            }
            sendPost(p, cb)
        }

        /**
         * The room number goes into the path, followed by "?". For room 1234 the URL becomes
         * exitRoomUrl + "1234?", sent as a GET with no params.
         */
        fun exitRoom(context: Context, roomNumber: String?, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val url = ApiUrls.exitRoomUrl + roomNumber + "?"
            sendGet(HttpParams(), cb, url)
        }

        /**
         * The user id is required. When type is null or empty the request carries seat_type = "1";
         * otherwise type is sent as "id" and seat_type is left out. For example, type "5" sends
         * id=5.
         */
        @JvmStatic
        fun inviteApply(
            context: Context,
            roomNumber: String?,
            userId: String?,
            type: String?,
            cb: HttpCallback?
        ) {
            if (roomNumber.isNullOrEmpty() || userId.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "invite_apply")
                put("roomnumber", roomNumber)
                put("userid", userId)
                if (type.isNullOrEmpty()) {
                    put("seat_type", "1")
                } else {
                    put("id", type)
                }
            }
            sendPost(p, cb)
        }

        /**
         * Does no argument checks and takes no callback. The token goes out twice, once in the
         * Authorization header and once as the "token" param.
         */
        fun endShow() {
            val p = HttpParams().apply {
                put("action", "endshow")
                put("token", AppStateManager.getInstance().userToken)
            }
            // A String response type is used because the reply is thrown away; a failure reaches
            // only JsonCallback's default onError.
            OkGo.get<String>(ApiUrls.endShowUrl)
                .headers("Authorization", AppStateManager.getInstance().userToken)
                .params(p)
                .execute(object : JsonCallback<String>() {
                    override fun onSuccess(rsp: Response<String>?) {
                        // the response is ignored
                    }

                    override fun onError(rsp: Response<String>?) {
                        super.onError(rsp)
                    }
                })
        }

        /**
         * POSTs with no params, and the room number goes into the path.
         */
        fun requestRoomInfo(context: Context, roomNumber: String?, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val url = ApiUrls.roomInfoUrl + roomNumber + "?"
            sendPost(HttpParams(), cb, url)
        }

        /**
         * The user id is the only input and is required.
         */
        fun removeBlack(context: Context, userId: String?, cb: HttpCallback?) {
            if (userId.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            // The user id goes into the path, then "?", as the other blacklist screens send it.
            sendGet(HttpParams(), cb, ApiUrls.blacklistDeleteUrl + userId + "?")
        }

        /**
         * The URL is built on the API base, not on ApiUrls. For room 88 and guard 7 it becomes
         * base + "v1/live/88/guard/7?", sent as a POST.
         */
        fun queryGuard(context: Context, roomNumber: String?, guardId: String?, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty() || guardId.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val url = AppConfig.getApiBaseUrl() + "v1/live/" + roomNumber + "/guard/" + guardId + "?"
            sendPost(HttpParams(), cb, url)
        }

        /**
         * A POST to liveInfoUrl with the room number in the path.
         */
        @JvmStatic
        fun queryLiveInfo(context: Context, roomNumber: String?, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            sendPost(HttpParams(), cb, ApiUrls.liveInfoUrl + roomNumber + "?")
        }

        /**
         * Does no checks and sends no room number. It GETs eventUrl with event=mute and the given
         * value.
         */
        @JvmStatic
        fun setMuteEvent(mute: String, cb: HttpCallback? = null) {
            val p = HttpParams().apply {
                put("event", "mute")
                put("event_value", mute)
            }
            sendGet(p, cb, ApiUrls.eventUrl)
        }

        /**
         * The "v" = "new" param goes out with every request; the background id is sent as "id".
         */
        @JvmStatic
        fun changeBackground(context: Context, roomNumber: String?, bgId: String?, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty() || bgId.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val p = HttpParams().apply {
                put("action", "change_bg_img")
                put("v", "new")
                put("roomnumber", roomNumber)
                put("id", bgId)
            }
            sendPost(p, cb)
        }

        /**
         * An empty room number returns quietly, with no toast and no callback. The request POSTs
         * to eventUrl with no action param.
         */
        @JvmStatic
        fun pushSuccess(context: Context, roomNumber: String?, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty()) return
            val p = HttpParams().apply {
                put("event", "push_success")
                put("roomnumber", roomNumber)
            }
            sendPost(p, cb, ApiUrls.eventUrl)
        }

        /**
         * A GET to closeRoomUrl with the room number, then "?", in the path.
         */
        fun closeRoom(context: Context, roomNumber: String?, cb: HttpCallback?) {
            if (roomNumber.isNullOrEmpty()) {
                showParamError(context)
                return
            }
            val url = ApiUrls.closeRoomUrl + roomNumber + "?"
            sendGet(HttpParams(), cb, url)
        }
    }
}
