/*
 * Wraps the PK endpoints as static calls. Most public methods check their required ids, fill
 * HttpParams with an "action" name plus their fields, and hand them to postWithParams.
 * postWithParams posts to ApiUrls.pkYbUrl with the user token as the Authorization header. Replies
 * go through LenientMsgCallback, which turns api_code 200 into InviteCallback.onSuccess and
 * anything else into onFail. A missing required value shows a toast through showParamsError and
 * returns before any request, so the callback is not called. playBreakZero sends its own GET, and
 * the three-argument sendPkEvent posts to ApiUrls.setEventMessageUrl instead.
 */
package com.valbevo.live.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.bean.response.BaseDataContent
import kotlin.jvm.JvmStatic
import v2.InviteCallback

/**
 * PK接口
 *
 */
class PkApi {

    companion object {

        /**
         * Accepts an invite by its invite_id; a null or empty id stops at the toast and sends
         * nothing.
         */
        @JvmStatic
        fun agreeInvite(context: Context, inviteId: String?, callback: InviteCallback?) {
            //参数检查
            if (inviteId.isNullOrEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "agree")
            params.put("invite_id", inviteId ?: "")
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * 取消匹配
         */
        @JvmStatic
        fun cancelMatching(context: Context, callback: InviteCallback?) {
            // Needs no id; the request carries only the action.
            val params = HttpParams()
            params.put("action", "matching_cancel")
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * Ends the PK named by pk_id, with the same empty check as agreeInvite.
         */
        @JvmStatic
        fun disconnect(context: Context, pkId: String?, callback: InviteCallback?) {
            if (pkId.isNullOrEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "disconnect")
            params.put("pk_id", pkId)
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * Builds the same request as postWithParams but as a GET, so the params go in the query
         * string, and the reply is mapped by BaseMsgCallback.
         */
        private fun getWithParams(params: HttpParams, callback: InviteCallback?, url: String) {
            OkGo.get<BaseDataContent>(url)
                .headers(
                    "Authorization",
                    AppStateManager.getInstance().userToken
                )
                .params(params)
                .execute(BaseMsgCallback(callback))
        }

        /**
         * The token is read from AppStateManager on every call, so a changed login applies from
         * the next request on.
         */
        private fun postWithParams(params: HttpParams, callback: InviteCallback?, url: String) {
            OkGo.post<BaseDataContent>(url)
                .headers(
                    "Authorization",
                    AppStateManager.getInstance().userToken
                )
                .params(params)
                .execute(LenientMsgCallback(callback))
        }

        @JvmStatic
        fun changeLoc(context: Context, pkId: String?, loc: String, callback: InviteCallback?) {
            // Both pk_id and loc are required; an empty loc is rejected the same way as a missing
            // id.
            if (pkId.isNullOrEmpty() || loc.isEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "change_loc")
            params.put("pk_id", pkId)
            params.put("loc", loc)
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        @JvmStatic
        fun clearInviteRecord(context: Context, callback: InviteCallback?) {
            val params = HttpParams()
            params.put("action", "clear_invite_record")
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        @JvmStatic
        fun startPkOpt(context: Context, pkId: String?, opt: String = "agree", callback: InviteCallback?) {
            if (pkId.isNullOrEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "start_pk_opt")
            params.put("pk_id", pkId)
            params.put("opt", opt)
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        @JvmStatic
        fun changeType(context: Context, pkId: String?, type: String, callback: InviteCallback?) {
            // type is sent as given, with no empty check, unlike loc in changeLoc.
            if (pkId.isNullOrEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "change_type")
            params.put("pk_id", pkId)
            params.put("type", type)
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * 发起PK邀请，未指定用户时按类型"2"邀请
         */
        @JvmStatic
        fun invite(
            context: Context,
            userId: String?,
            pkId: String?,
            matchMore: String? = null,
            from: String = "",
            callback: InviteCallback?,
        ) {
            if (pkId.isNullOrEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "invite")
            params.put("pk_id", pkId)
            // Example: userId null and pkId "7" give action=invite, pk_id=7, invite_type=2 and no
            // invite_userid; userId "42" gives invite_type=1 plus invite_userid=42. start uses the
            // opposite codes for pk_type.
            params.put(
                "invite_type",
                if (userId.isNullOrEmpty()) "2" else "1"
            )
            if (!userId.isNullOrEmpty()) {
                params.put("invite_userid", userId)
            }
            // matchMore and from are sent only when non-empty, so null and "" both leave their
            // keys out.
            if (!matchMore.isNullOrEmpty()) {
                params.put("match_more", matchMore)
            }
            if (from.isNotEmpty()) {
                params.put("_from", from)
            }
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * 为pk主播开启计时
         */
        @JvmStatic
        fun startPk(context: Context, pkId: String?, time: String = "5", callback: InviteCallback?) {
            // time defaults to "5" and is sent as a string without any check.
            if (pkId.isNullOrEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "start_pk")
            params.put("pk_id", pkId)
            params.put("time", time)
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * 重发开始
         */
        fun reissueStart(context: Context, callback: InviteCallback?) {
            // Has no @JvmStatic, so Java code reaches it only through PkApi.Companion.
            val params = HttpParams()
            params.put("action", "reissue_start")
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * 拒绝邀请
         */
        @JvmStatic
        fun refuse(context: Context, inviteId: String?, callback: InviteCallback?) {
            if (inviteId.isNullOrEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "refuse")
            params.put("invite_id", inviteId)
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * pk中一方持续为0时，服务器定时统计破零次数。
         */
        @JvmStatic
        fun playBreakZero(pkid: String) {
            // Unlike the other calls, this is a GET and uses the key "pkid" rather than "pk_id".
            // It skips the empty check and takes no InviteCallback, so its outcome never reaches
            // the caller.
            val params = HttpParams()
            params.put("action", "play_break_zero")
            params.put("pkid", pkid)
            OkGo.get<BaseDataContent>(ApiUrls.pkYbUrl)
                .headers(
                    "Authorization",
                    AppStateManager.getInstance().userToken
                )
                .params(params)
                .execute(PlayBreakCallback())
        }

        @JvmStatic
        fun sendPkEvent(
            context: Context,
            pkId: String?,
            pkEvent: String,
            userId: String? = "",
            eventValue: String = "",
            callback: InviteCallback?,
        ) {
            if (pkId.isNullOrEmpty()) {
                showParamsError(context)
                return
            }
            val params = HttpParams()
            params.put("action", "set_event_message")
            params.put("pk_id", pkId)
            params.put("event", pkEvent)
            // userId defaults to "", and null or empty both omit set_userid; an empty eventValue
            // likewise omits event_value.
            if (!userId.isNullOrEmpty()) {
                params.put("set_userid", userId)
            }
            if (eventValue.isNotEmpty()) {
                params.put("event_value", eventValue)
            }
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        @JvmStatic
        fun sendPkEvent(context: Context, pkEvent: String, callback: InviteCallback?) {
            // This overload sends no action, no pk_id and no argument check, and posts to
            // ApiUrls.setEventMessageUrl rather than pkYbUrl.
            val params = HttpParams()
            params.put("event", pkEvent)
            postWithParams(params, callback, ApiUrls.setEventMessageUrl)
        }

        /**
         * 开始PK，包括随机匹配
         *
         */
        fun start(context: Context, userId: String?, from: String = "", callback: InviteCallback?) {
            // Example: userId null gives pk_type=1 with no invite_userid, the random-matching case
            // in the doc comment; userId "42" gives pk_type=2 and invite_userid=42.
            val pkType = if (userId.isNullOrEmpty()) "1" else "2"
            val params = HttpParams()
            params.put("action", "start")
            params.put("pk_type", pkType)
            if (pkType == "2") {
                params.put("invite_userid", userId)
            }
            if (from.isNotEmpty()) {
                params.put("_from", from)
            }
            postWithParams(params, callback, ApiUrls.pkYbUrl)
        }

        /**
         * The calls under the names other callers reach them by.
         */
        @JvmStatic
        val requests: Companion
            get() = this

        /**
         * Alias for start, so sendInvite(ctx, "42") sends action=start, not action=invite.
         */
        @JvmStatic
        fun sendInvite(context: Context, userId: String?, from: String = "", callback: InviteCallback?) =
            start(context, userId, from, callback)

        /**
         * Forwards to the three-argument sendPkEvent, so the event goes to setEventMessageUrl
         * without a pk_id.
         */
        @JvmStatic
        fun sendLiveEvent(context: Context, pkEvent: String, callback: InviteCallback?) =
            sendPkEvent(context, pkEvent, callback)

        /**
         * Alias for playBreakZero, with the same GET and no caller callback.
         */
        @JvmStatic
        fun notifyNoGift(pkid: String) = playBreakZero(pkid)

        /**
         * Only api_code 200 counts as success. A null body makes api_code null, so that case goes
         * to onFail(null).
         */
        class BaseMsgCallback(private val callback: InviteCallback?) : JsonCallback<BaseDataContent>() {

            override fun onSuccess(response: Response<BaseDataContent>?) {
                val content = response?.body()
                if (content?.api_code == 200) {
                    callback?.onSuccess(content?.api_msg)
                } else {
                    callback?.onFail(content?.api_msg)
                }
            }

            // Runs JsonCallback's own error handling first, then reports onFail(null), so callers
            // see a null message both here and when the body is missing.
            override fun onError(response: Response<BaseDataContent>?) {
                super.onError(response)
                callback?.onFail(null)
            }
        }

        /**
         * Handles playBreakZero replies without any caller callback; errors get only
         * JsonCallback's default handling.
         */
        class PlayBreakCallback : JsonCallback<BaseDataContent>() {

            override fun onError(response: Response<BaseDataContent>?) {
                super.onError(response)
            }

            override fun onSuccess(response: Response<BaseDataContent>?) {
                val content = response?.body() ?: return
                if (content.api_code == 200) {
                }
            }
        }

        /**
         * Maps replies exactly as BaseMsgCallback does. Every postWithParams request uses this
         * class, so changing one of the two classes does not affect the other's calls.
         */
        class LenientMsgCallback(private val callback: InviteCallback?) : JsonCallback<BaseDataContent>() {

            override fun onSuccess(response: Response<BaseDataContent>?) {
                val content = response?.body()
                if (content?.api_code == 200) {
                    callback?.onSuccess(content?.api_msg)
                } else {
                    callback?.onFail(content?.api_msg)
                }
            }

            override fun onError(response: Response<BaseDataContent>?) {
                super.onError(response)
                callback?.onFail(null)
            }
        }

        /**
         * Also skips the dismiss for contexts that are not Activities.
         */
        private fun dismissDialog(context: Context, dialog: Dialog) {
            // 仅在Activity未结束时关闭对话框
            if (context is Activity) {
                if (context != null && !context.isFinishing()) {
                    dialog.dismiss()
                }
            }
        }

        /**
         * A null context or a missing string shows nothing. Callers return right after, so no
         * InviteCallback fires for a rejected argument.
         */
        private fun showParamsError(context: Context?) {
            val errorMessage = context?.getString(R.string.s_params_error)
            if (errorMessage != null && context != null) {
                context.showContextToast(errorMessage)
            }
        }
    }
}
