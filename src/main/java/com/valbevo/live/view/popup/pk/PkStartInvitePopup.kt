/*
 * Shows a bottom popup that lists anchors the user can invite to a PK, in one of two modes: a
 * paged list of followed anchors, or the PK history, which comes in one reply. It also offers a
 * random invite. The header view's showAttentionList flag picks the mode: loadAnchors reads it to
 * choose the request, and each reply handler reads it to drop replies meant for the other mode.
 * Page, isLoading and the adapter are shared by both loaders. onCreate builds the list, wires
 * clicks, then starts the anchor load and the user-info load. A successful random invite pops up
 * an overlay, then after 2 seconds shrinks it away and dismisses the popup; dismiss is refused
 * while that overlay is visible.
 */
package com.valbevo.live.view.popup.pk

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.lxj.xpopup.util.XPopupUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getBooleanPref
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.isViewActivityFinished
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.putBooleanPref
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity
import com.valbevo.live.adapter.PkLiveFriendAdapter
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.pk.PkUserInfo
import com.valbevo.live.bean.response.BaseModelResponseData
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.PopupPkStartInviteLayoutBinding
import com.valbevo.live.event.EventMessage
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.PkApi
import com.valbevo.live.view.room.pk.PkInviteHeadView
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import v2.InviteCallback

class PkStartInvitePopup(context: Context) : BasePkBottomPopView(context) {
    private val binding = PopupPkStartInviteLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * One-based page sent with the follow-list request. Load-more increments it, refresh and tab
     * switches reset it to 1, and a failed follow-list page above 1 decrements it so a retry asks
     * for the same page again.
     */
    private var page =1
    /**
     * A reply shorter than this ends load-more; for example, 12 rows on page 2 means page 3 is
     * never requested.
     */
    private var pageSize =20
    private lateinit var adapter: PkLiveFriendAdapter
    /**
     * Stays null until initList runs; its showAttentionList flag selects the follow list (true) or
     * the PK history (otherwise).
     */
    private var headView: PkInviteHeadView?=null
    /**
     * Stays null until loadUserInfo succeeds, so the set button passes null and setInviteSettings
     * does nothing before then.
     */
    private var userInfo:PkUserInfo?=null
    /**
     * Set by loadAnchors and cleared in the reply callbacks; while it is true, refresh taps are
     * ignored.
     */
    private var isLoading=false
    /**
     * Called with true from the live-friend tab and false from the PK-anchor tab. The header is
     * updated first, then rows are cleared and page reset, so loadAnchors reads the header's flag
     * after the change.
     */
    private fun reloadList(isReLoad:Boolean){
        headView?.updateAttentionState(isReLoad)
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        page=1
        loadAnchors()
    }
    private fun initList(){
        binding.mRecView.layoutManager= LinearLayoutManager(context)
        // With no item animator, the full notifyDataSetChanged calls below redraw rows without
        // change animations.
        binding.mRecView.itemAnimator=null
        adapter= PkLiveFriendAdapter()
        binding.mRecView.adapter=adapter
        val headLayout=PkInviteHeadView(context)
        headView=headLayout
        adapter.addHeaderView(headLayout)
        // Keeps the header, with its tabs and refresh button, on screen when the empty status is
        // shown, so the user can still switch or reload.
        adapter.headerWithEmptyEnable = true
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.addChildClickViewIds(R.id.mInviteTv)
        adapter.setOnItemChildClickListener { _, _, position ->
            var activity = context as? LiveBroadcastPrepareActivity
            if (activity!=null&& activity.isScreenShareMode&&activity.lianmaiType=="2"){
                showViewToast(this,getString3(this,R.string.s_video_lianmai_cannot_pk))
            }else{
                val userId= adapter.data[position].userid
                invitePk(userId)
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The PK history comes whole in one reply, so only the follow list loads more pages.
            if (headView?.showAttentionList!=true){
                adapter.loadMoreModule.loadMoreEnd()
                return@setOnLoadMoreListener
            }
            // Incremented before the request; the follow-list error handler undoes it.
            page++
            loadAnchors()
        }
    }

    /**
     * Requests one page of followed anchors, sending the user token as the Authorization header.
     */
    private fun loadFollowList(){
        val params =HttpParams().apply {
            put("action","show_list")
            put("page",page.toString())
            put("limit",pageSize.toString())
            put("type","follow")
        }
        OkGo.get<BaseResponseData<PkLiveAnchor>>(ApiUrls.showLegacyUrl).headers("Authorization",AppStateManager.getInstance().userToken).params(params).execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>(){
            override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                super.onError(response)
                isLoading=false
                headView?.release()
                // Marks load-more failed so the adapter offers a retry of the same page.
                adapter.loadMoreModule.loadMoreFail()
                if (page>1) page--
            }

            override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                // Drops a reply that arrives after the header has switched to PK history, so it
                // can't overwrite that list.
                if (headView?.showAttentionList!=true) return
                adapter.loadMoreModule.loadMoreComplete()
                headView?.release()
                isLoading=false
                if (response!=null){
                    val body=response.body()
                    if (body!=null&&body.api_code==200){
                        val list=body.data
                        // An empty page 1 clears rows and shows the empty tip for this mode; an
                        // empty later page only ends load-more.
                        if (list==null||list.isEmpty()){
                            if (page==1){
                                adapter.data.clear()
                                adapter.notifyDataSetChanged()
                                val emptyTip=getEmptyText()
                                adapter.showStatus("status_empty",emptyTip)
                            }else{
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                        }else{
                            if (page==1){
                                // Page 1 replaces the rows; later pages are appended.
                                adapter.setNewInstance(body.data)
                            }else{
                                adapter.addData(body.data!!)
                            }
                            // With pageSize 20, a full page of 20 keeps load-more on, while 19
                            // rows end it.
                            if (body.data!!.size<pageSize){
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // The header count is the number of rows loaded so far, not a server total.
                    headView?.setLiveFriendsNum(adapter.data.size)
                }
            }

        })
    }
    /**
     * The result is applied only if the activity is still running; a failure leaves userInfo as it
     * was.
     */
    private fun loadUserInfo(){
        val params =HttpParams().apply {
            put("action","info")
        }
        OkGo.get<BaseModelResponseData<PkUserInfo>>(ApiUrls.pkYbUrl).headers("Authorization",AppStateManager.getInstance().userToken).params(params).execute(object : JsonCallback<BaseModelResponseData<PkUserInfo>>(){
            override fun onError(response: Response<BaseModelResponseData<PkUserInfo>>?) {
                super.onError(response)
            }

            override fun onSuccess(response: Response<BaseModelResponseData<PkUserInfo>>?) {
                // The context is tested for null before isActivityFinished is called on it.
                if (context!=null&&!context.isActivityFinished()){
                    if (response!=null){
                        val body=response.body()
                        if (body!=null&&body.api_code==200){
                            userInfo=body.data
                            applyUserInfo()
                        }
                    }
                }
            }

        })
    }
    /**
     * Sends no page or limit, so the whole history arrives in one reply.
     */
    private fun loadPkLogs(){
        val params =HttpParams().apply {
            put("action","pk_logs")
        }
        OkGo.get<BaseResponseData<PkLiveAnchor>>(ApiUrls.pkYbUrl).headers("Authorization",AppStateManager.getInstance().userToken).params(params).execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>(){
            override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                super.onError(response)
                isLoading=false
                headView?.release()
            }

            override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                // Mirror of the follow-list check: a history reply is dropped once the follow list
                // is showing.
                if (headView?.showAttentionList==true) return
                adapter.loadMoreModule.loadMoreComplete()
                headView?.release()
                isLoading=false
                if (response!=null){
                    val body=response.body()
                    if (body!=null&&body.api_code==200){
                        val list=body.data
                        if (list==null||list.isEmpty()){
                            if (page==1){
                                adapter.data.clear()
                                adapter.notifyDataSetChanged()
                                val emptyTip=getEmptyText()
                                adapter.showStatus("status_empty",emptyTip)
                            }else{
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                        }else{
                            if (page==1){
                                adapter.setNewInstance(body.data)
                            }else{
                                adapter.addData(body.data!!)
                            }
                            if (body.data!!.size<pageSize){
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    headView?.setLiveFriendsNum(adapter.data.size)
                }
            }

        })
    }
    /**
     * Marks a load in flight, then sends the request that fits the header's current mode.
     */
    private fun loadAnchors(){
        isLoading=true
        if (headView?.showAttentionList==true){
            loadFollowList()
        }else{
            loadPkLogs()
        }
    }

    private fun getEmptyText(): String {
        return if (headView?.showAttentionList==true){
            getString3(this,R.string.s_pk_more_attention_anchor_tip)
        }else{
            getString3(this,R.string.s_no_pk_goto_pk_tip)
        }
    }

    /**
     * Needs initList to have run first, because every header listener is attached through
     * headView.
     */
    private fun bindClickListeners(){
        binding.mPkSetIv.setOnClickListener {
            mPkHelper?.showSetPk(userInfo)
        }
        binding.mPkQuestionTv.setOnClickListener {
            // The rules dialog opens only when the server sent non-empty rule text; otherwise an
            // error toast is shown.
            if (userInfo?.rule.isNullOrEmpty()){
                showViewToast(this,getString3(this,R.string.s_rule_data_error))
                return@setOnClickListener
            }else{
                mPkHelper?.showRules(userInfo?.rule)
            }
        }
        headView?.getPkSearchLayout()?.setOnClickListener {
            mPkHelper?.showSearchAnchor()
        }
        headView?.getRecorTv()?.setOnClickListener {
            mPkHelper?.showRecordList()
        }
        headView?.getPkRefreshLayout()?.setOnClickListener {
            // Ignores taps while a load is in flight or the header is already refreshing;
            // otherwise it reloads page 1 of the current mode.
            if (isLoading||headView?.isRefresh==true){
                return@setOnClickListener
            }
            page=1
            headView?.startRefreshAnimation()
            loadAnchors()
        }
        headView?.getLiveFriendNumLayout()?.setOnClickListener {
            // Tapping the tab that is already active does nothing.
            if (headView?.showAttentionList==true){
                return@setOnClickListener
            }
            reloadList(true)
        }
        headView?.getPkAnchorLayout()?.setOnClickListener {
            if (headView?.showAttentionList==false){
                return@setOnClickListener
            }
            reloadList(false)
        }
        // Applies the same screen-share check as the row buttons, then sends an invite with no
        // anchor id.
        headView?.getRandomPkLayout()?.setOnClickListener {
            val activity = context as? LiveBroadcastPrepareActivity
            if (activity != null &&activity.isScreenShareMode){
                if (activity.lianmaiType == "2"){
                    Toasty.normal(context, getString3(this, R.string.s_video_lianmai_cannot_pk)).show()
                    return@setOnClickListener
                }
            }
            // A null id takes the random-match branch of InviteResultCallback.
            invitePk(null)
        }
    }
    private fun playExitAnimation(){
        // Horizontal shift is half of XPopupUtils.getAppWidth(context) minus 114dp. For example, with getAppWidth returning
        // 1080 at density 3, dip(114) is 342, so the layout moves 198px. The vertical shift is the
        // popup height minus 203dp.
        var w=XPopupUtils.getAppWidth(context)/2-dip(114)
        var h=getCommonBottomHeight()-dip(203)
        var animator=ObjectAnimator.ofFloat(binding.mRandomPkLayout,"translationX",w.toFloat()).setDuration(600)
        var animator2=ObjectAnimator.ofFloat(binding.mRandomPkLayout,"translationY",h.toFloat()).setDuration(600)
        var animator3=ObjectAnimator.ofFloat(binding.mRandomPkLayout,"scaleX",1f,0f).setDuration(600)
        var animator4=ObjectAnimator.ofFloat(binding.mRandomPkLayout,"scaleY",1f,0f).setDuration(600)
        var animatorSet= AnimatorSet().apply {
            playTogether(animator,animator2,animator3,animator4)
        }
        val listener=object :Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Skips the hide and dismiss if the activity has already finished.
                if (!isViewActivityFinished()){
                    binding.mRandomPkLayout.clearAnimation()
                    // The overlay must be hidden before dismiss, because dismiss refuses to close
                    // while it is visible.
                    binding.mRandomPkLayout.visibility=View.GONE
                    dismiss()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        }
        animatorSet.addListener(listener)
        animatorSet.start()
    }
    /**
     * A null userId asks for a random match; otherwise the named anchor is invited.
     */
    private fun invitePk(userId:String?){
        var callback = InviteResultCallback(userId, this)
        PkApi.requests.sendInvite(context,userId,callback=callback)
    }

    /**
     * A non-empty anchorId means a targeted invite and only shows a toast. A null or empty id
     * means a random match: the list container is hidden, the overlay pops in, a
     * start_single_pk_match event is posted, and after 2000 ms the overlay shrinks out and the
     * popup closes.
     */
    class InviteResultCallback(private val anchorId:String?, private val popup:PkStartInvitePopup):InviteCallback{
        override fun onFailure(errorMsg: String?) {
            showViewToast(popup, errorMsg ?: getString3(popup,R.string.s_deal_fail))
        }

        override fun onSuccess(contentName: String?) {
            if(!anchorId.isNullOrEmpty()){
                showViewToast(popup,getString3(popup,R.string.s_invite_success_wait_agree))
            }else{
                popup.binding.mContainerLayout.visibility=View.GONE
                popup.playEnterAnimation()
                // Posted on the main looper; the callback checks the activity again, since it may
                // finish during the 2 seconds.
                Handler(popup.context.mainLooper).postDelayed({
                    if (!popup.isViewActivityFinished()){
                        popup.playExitAnimation()
                    }
                },2000)
                EventBus.getDefault().post(EventMessage().apply {
                    type="start_single_pk_match"
                })
                showViewToast(popup,getString3(popup,R.string.s_suiji_invite_success_wait_agree))
            }
        }

    }
    /**
     * The overlay is made visible before it scales up from 0 over 200 ms; the exit animation later
     * runs for 600 ms.
     */
    private fun playEnterAnimation(){
        binding.mRandomPkLayout.visibility=View.VISIBLE
        var animator3=ObjectAnimator.ofFloat(binding.mRandomPkLayout,"scaleX",0f,1f).setDuration(200)
        var animator4=ObjectAnimator.ofFloat(binding.mRandomPkLayout,"scaleY",0f,1f).setDuration(200)
        var animatorSet= AnimatorSet().apply {
            playTogether(animator3,animator4)
        }
        animatorSet.start()
    }

    private fun applyUserInfo() {
        headView?.bindUserInfo(userInfo)
        showRuleOnce()
    }
    /**
     * The stored flag defaults to true, so the rules open on the first visit only. The flag is
     * saved as false at once, even though showing the rules is posted to run later.
     */
    private fun showRuleOnce(){
        if (userInfo?.rule.isNullOrEmpty()){
            return
        }
        if(getBooleanPref("firstshowrule", true, "firstshowrule")){
            post {
                mPkHelper?.showRules(userInfo?.rule)
            }
            putBooleanPref("firstshowrule", false, "firstshowrule")
        }
    }
    /**
     * The content uses getCommonBottomHeight, the same height the exit animation uses for its
     * vertical shift.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    /**
     * Refused while the random-match overlay is visible; the exit animation hides the overlay and
     * then calls this again.
     */
    override fun dismiss() {
        if (binding.mRandomPkLayout.visibility==View.VISIBLE){
            return
        }
        super.dismiss()
    }
    /**
     * Order matters: initList creates the adapter and header, which bindClickListeners and
     * loadAnchors both use.
     */
    override fun onCreate() {
        super.onCreate()
        initList()
        bindClickListeners()
        loadAnchors()
        loadUserInfo()
    }

    /**
     * Writes into the cached userInfo, so the set screen later sees these values; it does nothing
     * while userInfo is null.
     */
    fun setInviteSettings(s: String?, s1: String?) {
        userInfo?.invite_fav=s
        userInfo?.invite_stranger=s1
    }
}
