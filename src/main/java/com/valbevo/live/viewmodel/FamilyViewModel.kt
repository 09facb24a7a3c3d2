/*
 * Loads family, anchor, ranking, voice-room and star-point data from the family and live-room
 * Retrofit services and passes it to the UI. Most loaders hand the call to subscribe2 from the
 * base helper and write the result into one private MutableLiveData field, which screens read
 * through the matching getter. Those fields are var, so a setter can swap in another LiveData
 * instance, and every later load writes to whichever instance is current then. The manage-list,
 * detail-list and recommend calls keep no field: they go through RetrofitManager.getData and
 * report to a ResultListener the caller supplies.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.FamilyApi
import app.live.api.LiveRoomApi
import com.blankj.utilcode.util.ToastUtils
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.AnchorProfit
import com.valbevo.live.bean.FamilyDetailListBean
import com.valbevo.live.bean.FamilyIndexBean
import com.valbevo.live.bean.FamilyInfoBean
import com.valbevo.live.bean.FamilyManageAnchorDataBean
import com.valbevo.live.bean.FamilyMemberInfo
import com.valbevo.live.bean.FamilyRank
import com.valbevo.live.bean.FamilyVoiceRoomInfo
import com.valbevo.live.bean.NewFamilyDetail
import com.valbevo.live.bean.VoiceRoomStarPointRank
import com.valbevo.live.bean.VoiceStarPointInfo
import com.valbevo.live.presenter.ResultListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class FamilyViewModel : RxSubscriptionHelper() {
    /**
     * Each list or detail field stores the payload exactly as onSuccess receives it, so a null
     * payload from the server is stored as null rather than skipped.
     */
    private var anchorProfit = MutableLiveData<AnchorProfit>()
    private var familyDetail = MutableLiveData<NewFamilyDetail>()
    private var familyInfo = MutableLiveData<FamilyInfoBean.DataBean>()
    private var memberList = MutableLiveData<List<FamilyMemberInfo>>()
    private var rankList = MutableLiveData<List<FamilyRank>>()
    private var indexList = MutableLiveData<List<FamilyIndexBean.DataBean>>()
    /**
     * Written only by joinFamily, which stores the fixed string "success" rather than the server
     * payload, so observers learn that the call succeeded but get no data from it.
     */
    private var statusResult = MutableLiveData<Any>()
    /**
     * Written only by updateFamilyInfo, with the whole response wrapper instead of its payload.
     */
    private var updateResult = MutableLiveData<Any>()
    private var voiceRoomList = MutableLiveData<List<FamilyVoiceRoomInfo>>()
    private var starPointRankList = MutableLiveData<List<VoiceRoomStarPointRank>>()
    private var starPointInfo = MutableLiveData<VoiceStarPointInfo>()
    /**
     * Written only by uploadCover, from the cover field of the full response wrapper.
     */
    private var coverUrl = MutableLiveData<String>()


    /**
     * LiveData.setValue must be called on the main thread, so writing value from onSuccess relies
     * on these callbacks arriving there; the same holds for every loader below that sets a field.
     * Each call replaces the previous list rather than appending to it, so a caller that pages
     * must collect the pages itself.
     */
    fun loadVoiceRoomList(agentId: String, page: Int, limit: Int) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .getVoiceRooms(agentId,page,limit)
                , object : RetrofitRxSubscribe<List<FamilyVoiceRoomInfo>>() {
            override fun onSuccess(bean: List<FamilyVoiceRoomInfo>?) {
                voiceRoomList.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        }
        )
    }

    fun uploadCover(file: File) {
        val requestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("upload_cover", file.name, requestBody)
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .uploadFamilyCover(body)
                , object : RetrofitRxSubscribe<String>() {
            override fun onSuccess(bean: String?) {

            }

            // Failures are also shown as a long toast, unlike most loaders here, which rely only
            // on the base onFailed.
            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
                ToastUtils.showLong(errMsg)
            }

            // The URL comes from the cover field of the full BaseModel, not from the unwrapped
            // string passed to onSuccess; a null wrapper stores null.
            override fun onFullSuccess(bean: BaseModel<String>?) {
                coverUrl.value = bean?.cover
            }
        }
        )
    }

    fun loadStarPointRank(userId: String, type: String, page: Int, limit: Int) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .getVoiceRoomStarPointRank(userId,type,page,limit)
                , object : RetrofitRxSubscribe<List<VoiceRoomStarPointRank>>() {
            override fun onSuccess(bean: List<VoiceRoomStarPointRank>?) {
                starPointRankList.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        }
        )
    }

    fun loadStarPointInfo(userId: String, type: String) {

        // Unlike the other loaders, this one calls the live-room service rather than the family
        // service, but it still stores its result in a field of this class.
        subscribe2(RetrofitManager.retrofit().create(LiveRoomApi::class.java)
                .getVoiceStarPoint(userId, type)
                , object : RetrofitRxSubscribe<VoiceStarPointInfo>() {
            override fun onSuccess(bean: VoiceStarPointInfo?) {
                starPointInfo.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        }
        )
    }

    fun loadAnchorProfit(userId: String, type: String, page: Int, limit: Int) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .getShowLogs(userId, type, page, limit)
                , object : RetrofitRxSubscribe<AnchorProfit>() {
            override fun onSuccess(bean: AnchorProfit?) {
                anchorProfit.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        })
    }


    fun loadFamilyDetail(userId: String) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .getFamilyDetail(userId)
                , object : RetrofitRxSubscribe<NewFamilyDetail>() {
            override fun onSuccess(bean: NewFamilyDetail?) {
                familyDetail.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        })
    }

    fun loadFamilyInfo(userId: String) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .getFamilyInfo(userId)
                , object : RetrofitRxSubscribe<FamilyInfoBean.DataBean>() {
            override fun onSuccess(bean: FamilyInfoBean.DataBean?) {
                familyInfo.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        })
    }

    /**
     * keyword, page and limit are forwarded for the given agentId; as with the voice-room list,
     * each page replaces memberList instead of adding to it.
     */
    fun searchMembers(agentId: String, keyword: String, page: Int, limit: Int) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .getFamilyMembers(agentId, keyword, page, limit)
                , object : RetrofitRxSubscribe<List<FamilyMemberInfo>>() {
            override fun onSuccess(bean: List<FamilyMemberInfo>?) {
                memberList.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        })
    }

    fun loadRank(clanType: String, type: String) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .getFamilyRank(clanType, type)
                , object : RetrofitRxSubscribe<List<FamilyRank>>() {
            override fun onSuccess(bean: List<FamilyRank>?) {
                rankList.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        })
    }

    fun loadFamilyIndex(type: String) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .getFamilyIndexRanking(type)
                , object : RetrofitRxSubscribe<List<FamilyIndexBean.DataBean>>() {
            override fun onSuccess(bean: List<FamilyIndexBean.DataBean>?) {
                indexList.value = bean
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
            }
        })
    }


    /**
     * On success statusResult receives the literal "success" whatever the payload is; on failure
     * the message is toasted and statusResult keeps its old value.
     */
    fun joinFamily(userId: String) {
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .quitFamily(userId)
                , object : RetrofitRxSubscribe<Any>() {
            override fun onSuccess(bean: Any?) {
                statusResult.value = "success"
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
                ToastUtils.showLong(errMsg)
            }
        })
    }

    /**
     * The getters return the mutable instances themselves, so callers can both observe them and
     * write to them.
     */
    fun getAnchorProfit() = anchorProfit

    fun getFamilyDetail() = familyDetail

    fun getFamilyInfo() = familyInfo

    fun getMemberList() = memberList

    fun getRankList() = rankList

    fun getIndexList() = indexList

    fun getStatusResult() = statusResult

    fun getUpdateResult() = updateResult

    fun getVoiceRoomList() = voiceRoomList

    fun getCoverUrl() = coverUrl

    fun getStarPointRankList() = starPointRankList

    fun getStarPointInfo() = starPointInfo

    /**
     * The result is not kept in this view model: it goes straight to listener, and with a null
     * listener both the result and the error are dropped. The query parameters are taken whole
     * from map.
     */
    fun loadAnchorManageList(
        map: HashMap<String, String>,
        listener: ResultListener<List<FamilyManageAnchorDataBean>>?
    ) {
        RetrofitManager.getData(RetrofitManager.retrofit().create(FamilyApi::class.java).getFamilyManageAnchors(map), object :
            RetrofitRxSubscribe<List<FamilyManageAnchorDataBean>>() {
            override fun onSuccess(bean: List<FamilyManageAnchorDataBean>?) {
                listener?.onSuccess(bean)
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
                listener?.onError(errMsg)
            }
        })
    }

    fun loadFamilyDetailList(
        map: HashMap<String, String>,
        listener: ResultListener<FamilyDetailListBean>?
    ) {
        // Uses MyDisposableObserver, whose onSuccess receives a non-null bean and whose onError
        // receives only a message, with no error code.
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(FamilyApi::class.java).getFamilyDetailList(map),
            object : MyDisposableObserver<FamilyDetailListBean>() {

                override fun onError(errorMsg: String?) {
                    listener?.onError(errorMsg)
                }

                override fun onSuccess(bean: FamilyDetailListBean) {
                    listener?.onSuccess(bean)
                }
            })
    }

    /**
     * Sends roomnumber to the recommend endpoint and forwards either the ResultBean or the error
     * message to listener, if one is given.
     */
    fun recommendFamily(
        roomnumber: String,
        listener: ResultListener<ResultBean>?
    ) {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(FamilyApi::class.java)
                .recommendFamily(roomnumber),
            object : MyDisposableObserver<ResultBean>() {

                override fun onError(errorMsg: String?) {
                    listener?.onError(errorMsg)
                }

                override fun onSuccess(bean: ResultBean) {
                    listener?.onSuccess(bean)
                }
            })
    }

    fun updateFamilyInfo(userId: String, name: String, notice: String, avatar: String) {
        // All four values go out in one save request.
        subscribe2(RetrofitManager.retrofit().create(FamilyApi::class.java)
                .saveFamilyInfo(userId, name, notice, avatar)
                , object : RetrofitRxSubscribe<Any>() {
            override fun onSuccess(bean: Any?) {

            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                super.onFailed(errCode, errMsg)
                ToastUtils.showLong(errMsg)
            }

            // super.onFullSuccess runs first; then updateResult receives the whole BaseModel
            // wrapper, so observers read the wrapper rather than a payload.
            override fun onFullSuccess(bean: BaseModel<Any>?) {
                super.onFullSuccess(bean)
                updateResult.value = bean
            }
        })
    }

    /**
     * Each setter replaces the field's reference. Observers attached to the old instance stop
     * receiving results, later loads write to the passed instance, and so several owners can share
     * one LiveData.
     */
    fun setAnchorProfit(liveData: MutableLiveData<AnchorProfit>) {
        anchorProfit = liveData
    }

    fun setFamilyDetail(liveData: MutableLiveData<NewFamilyDetail>) {
        familyDetail = liveData
    }

    fun setFamilyInfo(liveData: MutableLiveData<FamilyInfoBean.DataBean>) {
        familyInfo = liveData
    }

    fun setMemberList(liveData: MutableLiveData<List<FamilyMemberInfo>>) {
        memberList = liveData
    }

    fun setRankList(liveData: MutableLiveData<List<FamilyRank>>) {
        rankList = liveData
    }

    fun setIndexList(liveData: MutableLiveData<List<FamilyIndexBean.DataBean>>) {
        indexList = liveData
    }

    fun setStatusResult(liveData: MutableLiveData<Any>) {
        statusResult = liveData
    }

    fun setUpdateResult(liveData: MutableLiveData<Any>) {
        updateResult = liveData
    }

    fun setVoiceRoomList(liveData: MutableLiveData<List<FamilyVoiceRoomInfo>>) {
        voiceRoomList = liveData
    }

    fun setCoverUrl(liveData: MutableLiveData<String>) {
        coverUrl = liveData
    }

    fun setStarPointRankList(liveData: MutableLiveData<List<VoiceRoomStarPointRank>>) {
        starPointRankList = liveData
    }

    fun setStarPointInfo(liveData: MutableLiveData<VoiceStarPointInfo>) {
        starPointInfo = liveData
    }

}
