/*
 * Wraps the PK endpoints of DmPkApi for the screens that use this view model. Each public method
 * builds a fresh DmPkApi proxy from RetrofitManager.retrofit(), calls one endpoint, and passes the
 * request to RetrofitManager.getData along with a nested observer or subscriber that holds the
 * caller's callback. On success that nested class invokes the callback, with the parsed body where
 * one is expected. On failure most of them show a short toast through the global application
 * context. No state is kept between calls, so results reach the caller only through the callbacks.
 */
package com.valbevo.live.viewmodel

import android.widget.Toast
import androidx.lifecycle.ViewModel
import app.live.api.DmPkApi
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.pk.DmGameResultBean
import com.valbevo.live.bean.pk.DmPkConfigBean
import com.valbevo.live.bean.pk.DmPkRecordBean
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.response.BaseResponseData
import es.dmoral.toasty.Toasty

class PkViewModel : ViewModel() {
    /**
     * Sends page and page_size as strings, so page 1 with size 20 goes out as "1" and "20"; the
     * whole response wrapper, not just its list, is handed to unit.
     */
    fun sendPkAction(action: String, type: String, page: Int, page_size: Int, unit: (BaseResponseData<PkLiveAnchor>?) -> Unit){
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .getPkList(action, type, page.toString(), page_size.toString())
        RetrofitManager.getData(response, AnchorResponseObserver(unit))
    }


    /**
     * Because onError does nothing, a failed request neither calls unit nor shows a message, so
     * the caller simply never hears back.
     */
    class AnchorResponseObserver (private val unit: (BaseResponseData<PkLiveAnchor>?) -> Unit) :MyDisposableObserver<BaseResponseData<PkLiveAnchor>>() {
        override fun onError(p0: String?) {}

        override fun onSuccess(value: BaseResponseData<PkLiveAnchor>) {
            unit.invoke(value)
        }

    }

    /**
     * 获取连麦的主播
     * */
    fun fetchAnchors(page: Int, page_size: Int, unit: (BaseResponseData<PkLiveAnchor>?) -> Unit)  {
        // Uses the same response type as sendPkAction but reads from getPkHistory, and errors
        // reach the user through AnchorResponseToastObserver instead of being dropped.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .getPkHistory(page.toString(),page_size.toString())
        RetrofitManager.getData(response,AnchorResponseToastObserver(unit))
    }


    /**
     * Same success path as AnchorResponseObserver; the only difference is that failures are shown
     * to the user.
     */
    class AnchorResponseToastObserver (private val unit: (BaseResponseData<PkLiveAnchor>?) -> Unit) :MyDisposableObserver<BaseResponseData<PkLiveAnchor>>() {
        override fun onError(p0: String?) {
            // A null message falls back to the text "error", so a toast always appears on failure.
            Toasty.normal(MyApplication.getGlobalContext(),p0?:"error").show()
        }

        override fun onSuccess(value: BaseResponseData<PkLiveAnchor>) {
            unit.invoke(value)
        }

    }

    /**
     * 接受邀请
     * */
    fun respondInvite(invite_id:String,unit:()->Unit) {
        // unit takes no argument, so the caller learns only that the invite was accepted, not what
        // the server returned.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .agreeInvite(invite_id)
        RetrofitManager.getData(response,InviteSubscriber(unit))
    }

    /**
     * Typed as Any, so the response body is received but discarded; on failure the code argument
     * is ignored and only the message is shown.
     */
    class InviteSubscriber (private val unit:()->Unit) : RetrofitRxSubscribe<Any>(){
        override fun onSuccess(t: Any?) {
            unit.invoke()
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * 结束匹配
     */
    fun endPk(unit: () -> Unit) {
        // Calls the cancelMatching endpoint, not endPk; ending a PK by its id goes through quitPk
        // instead.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .cancelMatching()
        RetrofitManager.getData(response, EndPkSubscriber(unit))
    }

    class EndPkSubscriber(private val unit: () -> Unit) : RetrofitRxSubscribe<Any>(){
        override fun onSuccess(t: Any?) {
            unit.invoke()
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * PK设置
     * */
    fun loadPkConfig(unit: (DmPkConfigBean?) -> Unit) {
        // The config arrives through PkConfigSubscriber and may be null, so callers must handle a
        // null DmPkConfigBean.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .getConfig()
        RetrofitManager.getData(response, PkConfigSubscriber(unit))
    }

    class PkConfigSubscriber(private val unit: (DmPkConfigBean?) -> Unit)
        : RetrofitRxSubscribe<DmPkConfigBean>(){
        override fun onSuccess(t: DmPkConfigBean?) {
            unit.invoke(t)
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * 结束PK
     * */
    fun quitPk(pk_id: String, unit: (() -> Unit)?) {
        // Posts pk_id to the endPk endpoint; unit may be null when the caller only needs the
        // request to be sent.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .endPk(pk_id)
        RetrofitManager.getData(response, QuitPkSubscriber(unit))
    }

    /**
     * unit?.invoke makes a null callback a no-op on success, while failures still raise a toast.
     */
    class QuitPkSubscriber(private val unit: (() -> Unit)?) : RetrofitRxSubscribe<Any>(){
        override fun onSuccess(t: Any?) {
            unit?.invoke()
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * The four strings are forwarded to setEvent in this order; since unit defaults to null,
     * callers can omit it and rely only on the failure toast.
     */
    fun sendPkEvent(
        pk_id: String, event: String,
        set_value: String, set_userid: String,
        unit: (() -> Unit)? = null
    ) {
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .setEvent(pk_id, event, set_value, set_userid)
        RetrofitManager.getData(response, PkEventSubscriber(unit))
    }

    class PkEventSubscriber(private val unit: (() -> Unit)?) : RetrofitRxSubscribe<Any>(){
        override fun onSuccess(t: Any?) {
            unit?.invoke()
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * 获取PK主播列表
     * */
    fun loadPkAnchorList(unit: (List<PkLiveAnchor>?) -> Unit) {
        // Unlike fetchAnchors, this takes no paging arguments and expects a bare list rather than
        // a BaseResponseData wrapper.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .getPkHistoryInviteUser()
        RetrofitManager.getData(response, PkAnchorListSubscriber(unit))
    }

    /**
     * Only onSuccess is overridden, so a failure is left to RetrofitRxSubscribe's own handling and
     * never reaches unit from this class.
     */
    class PkAnchorListSubscriber(private val unit: (List<PkLiveAnchor>?) -> Unit) : RetrofitRxSubscribe<List<PkLiveAnchor>>(){
        override fun onSuccess(t: List<PkLiveAnchor>?) {
            unit.invoke(t)

        }
    }

    /**
     * 获取游戏结果
     * */
    fun loadGameResult(
        pk_id: String? = null, play_id: String,
        type: String, model: String,
        unit: (DmGameResultBean?) -> Unit
    ) {


        // pk_id defaults to null and is passed through unchanged, so requestDmPkRank must accept a
        // missing PK id; play_id, type and model are always sent.
        RetrofitManager.retrofit().create(DmPkApi::class.java)
            .requestDmPkRank(pk_id, play_id, type, model)
            .run {
                // Inside run, this is the request returned by requestDmPkRank.
                RetrofitManager.getData(this,GameResultSubscriber(unit))
            }
    }

    /**
     * The result bean may be null on success, and unit receives it as is.
     */
    class GameResultSubscriber(private val unit: (DmGameResultBean?) -> Unit) : RetrofitRxSubscribe<DmGameResultBean>(){
        override fun onSuccess(t: DmGameResultBean?) {
            unit.invoke(t)
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * 获取PK记录
     */
    fun loadPkRecords(page: Int, pageSize: Int, unit: (List<DmPkRecordBean>?) -> Unit) {
        // Paging is converted like sendPkAction, so page 2 with pageSize 10 is sent as "2" and
        // "10"; the records arrive as a bare list.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .getPkRecord(page.toString(), pageSize.toString())
        RetrofitManager.getData(response, PkRecordListSubscriber(unit))
    }

    class PkRecordListSubscriber (private val unit: (List<DmPkRecordBean>?) -> Unit) : RetrofitRxSubscribe<List<DmPkRecordBean>>(){
        override fun onSuccess(t: List<DmPkRecordBean>?) {
            unit.invoke(t)
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * 拒绝邀请
     * */
    fun rejectInvite(invite_id: String, unit: () -> Unit) {

        // Counterpart of respondInvite: same invite_id and callback shape, but it calls
        // rejectInvite.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .rejectInvite(invite_id)
        RetrofitManager.getData(response, RejectInviteSubscriber(unit))
    }

    class RejectInviteSubscriber (private val unit:()->Unit) : RetrofitRxSubscribe<Any>(){
        override fun onSuccess(t: Any?) {
            unit.invoke()
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * 设置pk
     * */
    fun setPkSetting(type: String, set_value: String, unit: () -> Unit) {
        // type selects which setting setConfig changes and set_value is sent as a string; unit
        // only confirms success and carries no updated config.
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .setConfig(type, set_value)
        RetrofitManager.getData(response, PkSettingSubscriber(unit))
    }

    class PkSettingSubscriber(private val unit:()->Unit) : RetrofitRxSubscribe<Any>(){
        override fun onSuccess(t: Any?) {
            unit.invoke()
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Despite the method name, this sends pk_id, type and userid to the startPk endpoint; pk_id
     * may be null.
     */
    fun removePkUser(pk_id: String?, type: String, userid: String, unit: () -> Unit) {
        val response = RetrofitManager.retrofit().create(DmPkApi::class.java)
            .startPk(pk_id, type, userid)
        RetrofitManager.getData(response, RemoveUserSubscriber(unit))

    }


    /**
     * Has the same success and failure handling as the other Any-typed subscribers: the body is
     * ignored and failures show the error message as a toast.
     */
    class RemoveUserSubscriber(private val unit:()->Unit) : RetrofitRxSubscribe<Any>(){
        override fun onSuccess(t: Any?) {
            unit.invoke()
        }

        override fun onFailed(code: Int, errorMassage: String?) {
            Toast.makeText(MyApplication.getGlobalContext(), errorMassage, Toast.LENGTH_SHORT).show()
        }

    }
}
