/*
 * Sends talent requests through TalentApi and publishes each result in its own MutableLiveData
 * field for observers. Each method builds a TalentApi proxy from RetrofitManager and passes the
 * call and an observer to subscribe2; the observer's success callback writes one field. Every
 * failure callback writes the shared message field, and some success callbacks write it too, so
 * message observers see both outcomes. Deleting and confirming a talent also pass a code to the
 * TalentStatusObservable singleton, which reaches listeners outside this view model.
 */
package com.valbevo.live.fragment.talent.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.TalentApi
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.TalentSwitchBean
import com.valbevo.live.bean.talent.TalentDataBean
import com.valbevo.live.bean.talent.TalentStatusListBean
import com.valbevo.live.bean.talent.config.TalentConfigListBean
import com.valbevo.live.fragment.talent.util.TalentStatusObservable
import com.valbevo.live.viewmodel.RxSubscriptionHelper

class TalentViewModel : RxSubscriptionHelper() {

    /**
     * These fields are declared var, so assigning a new instance would leave observers attached to
     * the old one. The list is filled only by loadTalentList.
     */
    var talentList = MutableLiveData<ArrayList<TalentDataBean>>()


    var talentConfig = MutableLiveData<TalentConfigListBean>()

    /**
     * Filled by switchStatus with the whole model as received, which may be null.
     */
    var switchResult = MutableLiveData<BaseModel<TalentSwitchBean>>()

    /**
     * Shared by every method: each failure writes its error text here, and some successes write
     * the server message here too.
     */
    var message = MutableLiveData<String>()
    var priceMessage = MutableLiveData<String>()
    var contentMessage = MutableLiveData<String>()

    /**
     * Written only after updateStatus succeeds.
     */
    var statusChange = MutableLiveData<TalentStatusChange>()

    /**
     * Keeps the whole BaseModel wrapper, while talentList receives the list alone.
     */
    var statusList = MutableLiveData<BaseModel<ArrayList<TalentStatusListBean>>>()
    var extraMessage = MutableLiveData<String>()

    /**
     * 修改达人申请状态
     */
    fun updateStatus(id: String, status: String) {
        // Sends the keys "id" and "status" to setTalentRecordStatus.
        val queryHashMap = HashMap<String, String>()
        queryHashMap["id"] = id
        queryHashMap["status"] = status
        subscribe2(
            RetrofitManager.retrofit().create(TalentApi::class.java).setTalentRecordStatus(queryHashMap),
            object : MyDisposableObserver<ResultBean>() {
                override fun onSuccess(t: ResultBean) {
                    message.value = t.api_msg
                    // Carries the id and status the caller passed, not values read from the
                    // response, and is set only on success.
                    statusChange.value = TalentStatusChange(id, status)
                }

                override fun onError(s: String?) {
                    message.value = s
                }
            }
        )


    }


    /**
     * 切换达人状态
     */
    fun switchStatus(status: String) {
        subscribe2(
            RetrofitManager.retrofit().create(TalentApi::class.java).switchTalentStatus(status),
            object : MyDisposableObserver<BaseModel<TalentSwitchBean>?>() {
                override fun onSuccess(model: BaseModel<TalentSwitchBean>?) {
                    // Null is passed through, so switchResult observers must accept null.
                    switchResult.value = model
                }

                override fun onError(s: String?) {
                    message.value = s
                }

            }
        )
    }


    /**
     *  删除达人
     */
    fun removeTalent(id: String) {
        subscribe2(
            RetrofitManager.retrofit().create(TalentApi::class.java).deleteTalent(id),
            object : MyDisposableObserver<ResultBean>() {
                override fun onSuccess(t: ResultBean) {
                    message.value = t.api_msg
                    // Passes code 4 to the shared TalentStatusObservable, and only after the
                    // delete succeeds.
                    TalentStatusObservable.getInstance().notifyStatus(4)
                }

                override fun onError(s: String?) {
                    message.value = s
                }

            }
        )
    }

    /**
     *  修改申诉内容
     */
    fun updateContent(id: String, content: String) {
        val queryHashMap = HashMap<String, String>()
        queryHashMap["id"] = id
        queryHashMap["content"] = content
        subscribe2(
            RetrofitManager.retrofit().create(TalentApi::class.java).complaintTalent(queryHashMap),
            object : MyDisposableObserver<ResultBean>() {
                override fun onSuccess(t: ResultBean) {
                    // On success the server message goes to contentMessage instead of message, so
                    // message observers see only failures from this call.
                    contentMessage.value = t.api_msg
                }

                override fun onError(s: String?) {
                    message.value = s
                }

            }
        )
    }


    /**
     *  修改自定义达人名称和价格
     */

    fun updateTalentPrice(userID: String, price: String, talentName: String) {

        // Sends the keys "name", "price" and "userid", with price passed through as the caller's
        // string.
        val queryHashMap = HashMap<String, String>()
        queryHashMap["name"] = talentName
        queryHashMap["price"] = price
        queryHashMap["userid"] = userID

        subscribe2(
            RetrofitManager.retrofit().create(TalentApi::class.java).customTalent(queryHashMap),
            object : MyDisposableObserver<ResultBean>() {
                override fun onSuccess(t: ResultBean) {
                    // On success the server message goes to priceMessage; failures still go to
                    // message.
                    priceMessage.value = t.api_msg
                }

                override fun onError(s: String?) {
                    message.value = s
                }

            }

        )


    }

    /**
     * 确认达人
     */
    fun confirmTalent(id: String) {

        subscribe2(
            RetrofitManager.retrofit().create(TalentApi::class.java).chooseTalent(id),
            object : MyDisposableObserver<ResultBean?>() {
                override fun onSuccess(bean: ResultBean?) {
                    // The type allows null, but !! requires a non-null bean; a null bean throws
                    // NullPointerException inside onSuccess before notifyStatus(2) runs.
                    message.value = bean!!.api_msg
                    TalentStatusObservable.getInstance().notifyStatus(2)
                }

                override fun onError(s: String?) {
                    message.value = s
                }
            }
        )
    }

    /**
     *  获取达人配置
     */
    fun loadTalentConfig(userid: String) {
        subscribe2(

            RetrofitManager.retrofit().create(TalentApi::class.java).getTalentConfig(userid),
            object : RetrofitRxSubscribe<TalentConfigListBean>() {
                override fun onSuccess(bean: TalentConfigListBean?) {
                    // A null bean is stored as is.
                    talentConfig.value = bean
                }

                override fun onFailed(code: Int, s: String?) {
                    // Keeps the base class's failure handling and also sends s to message; the
                    // code is not passed on.
                    super.onFailed(code, s)
                    message.value = s
                }


            }

        )

    }


    /**
     *  获取达人申请列表
     */
    fun loadStatusList(queryHashMap: HashMap<String, String>) {
        // Passes the caller's map straight to getTalentRecords, so the caller chooses the query
        // keys.
        subscribe2(
            RetrofitManager.retrofit().create(TalentApi::class.java).getTalentRecords(queryHashMap),
            object : MyDisposableObserver<BaseModel<ArrayList<TalentStatusListBean>>>() {
                override fun onSuccess(t: BaseModel<ArrayList<TalentStatusListBean>>) {
                    statusList.value = t
                }

                override fun onError(s: String?) {
                    message.value = s
                }

            })
    }


    fun submitExtra(hashMap: HashMap<String, String>) {
        subscribe2(
            RetrofitManager.retrofit().create(TalentApi::class.java).addTalent(hashMap),
            object : MyDisposableObserver<ResultBean?>() {
                override fun onSuccess(bean: ResultBean?) {
                    // As in confirmTalent, !! makes a null bean throw before extraMessage is set.
                    extraMessage.value = bean!!.api_msg
                }

                override fun onError(s: String?) {
                    message.value = s
                }


            }

        )
    }

    fun loadTalentList(userid: String) {
        subscribe2(

            RetrofitManager.retrofit().create(TalentApi::class.java).getTalentList(userid),

            object : RetrofitRxSubscribe<ArrayList<TalentDataBean>>() {
                override fun onSuccess(list: ArrayList<TalentDataBean>?) {
                    // A null list is stored as is, so talentList observers must accept null.
                    talentList.value = list
                }

                override fun onFailed(code: Int, s: String?) {
                    super.onFailed(code, s)
                    message.value = s
                }


            }

        )
    }
}
