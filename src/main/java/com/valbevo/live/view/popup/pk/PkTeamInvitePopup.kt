/*
 * Shows a bottom popup where a host invites teammates to a team PK, either one anchor from a list
 * or a random match. onCreate builds the list and its header, wires the clicks, then loads the
 * first page. The header's toggle picks either the paged follow list or the PK log reply, and both
 * fill the same adapter. page, loading and requestSeq are shared by both loaders, and a reply
 * whose captured sequence is stale is dropped. Match state shows as a loading layout with a frame
 * animation, and starting or cancelling a match posts EventBus messages.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.PkLiveFriendAdapter
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.PopupPkTeamInviteLayoutBinding
import com.valbevo.live.event.EventMessage
import com.valbevo.live.util.PkApi
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.room.pk.PkTeamInviteHeadView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource
import v2.InviteCallback

/**
 * actionMode "1" and "4" pick the title image. pkId goes to invites and search, isPkMatching opens
 * the popup already in the matching state, and anchors seed the header list.
 */
@SuppressLint("ViewConstructor")
class PkTeamInvitePopup(
    context: Context,
    private val actionMode: String,
    private val pkId: String?,
    private val isPkMatching: Boolean,
    private val anchors: List<PkLiveAnchor>?
) : BasePkBottomPopView(context) {
    /**
     * Inflated without a parent, and attached only in addInnerContent.
     */
    private val binding = PopupPkTeamInviteLayoutBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: PkLiveFriendAdapter
    private lateinit var headerView: PkTeamInviteHeadView
    /**
     * One-based page, advanced by load-more and reset to 1 on refresh or list switch.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * True while a list request runs, and it blocks the refresh click.
     */
    private var loading = false
    /**
     * Only switchListMode bumps this, and each loader captures it. For example, a follow-list
     * request captures 0, then a switch makes it 1, so that reply returns before touching the
     * list.
     */
    private var requestSeq = 0
    /**
     * Set by showMatchLoading and stopped by stopMatchLoading.
     */
    private var matchAnimation: AnimationDrawable? = null

    override fun addInnerContent() {
        // The height is fixed to commonBottomHeight.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    /**
     * initViews must run first because bindListeners and loadAnchors use the lateinit adapter and
     * headerView.
     */
    override fun onCreate() {
        super.onCreate()
        initViews()
        bindListeners()
        loadAnchors()
    }

    /**
     * Replaces the header's anchor list, and it works only after onCreate has created headerView.
     */
    fun setAnchorList(list: List<PkLiveAnchor>?) {
        headerView.setAnchorList(list?.toMutableList())
    }

    private fun initViews() {
        // Any other mode leaves the title image as laid out.
        if (actionMode == "1") {
            ImageLoader.getInstance().loadResourceResized(
                this@PkTeamInvitePopup.context,
                R.mipmap.prepare_pk_start_middle_3,
                binding.mIvTypeTitle,
                0,
                0
            )
        } else if (actionMode == "4") {
            ImageLoader.getInstance().loadResourceResized(
                this@PkTeamInvitePopup.context,
                R.mipmap.prepare_pk_start_middle_4,
                binding.mIvTypeTitle,
                0,
                0
            )
        }
        val layoutManager = LinearLayoutManager(context)
        binding.mRecView.layoutManager = layoutManager
        binding.mRecView.itemAnimator = null
        adapter = PkLiveFriendAdapter()
        binding.mRecView.adapter = adapter
        headerView = PkTeamInviteHeadView(context)
        headerView.setAnchorList(anchors?.toMutableList())
        adapter.addHeaderView(headerView)
        // Keeps the header visible while the empty status is shown.
        adapter.headerWithEmptyEnable = true
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.addChildClickViewIds(R.id.mInviteTv)
        // Each item is cast to PkLiveAnchor, and its userid becomes the invitee.
        adapter.setOnItemChildClickListener { _, _, position ->
            val anchor = adapter.data[position] as PkLiveAnchor
            inviteAnchor(anchor.userid)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The PK history comes whole in one reply, so only the follow list loads more pages.
            if (!headerView.showAttentionList) {
                adapter.loadMoreModule.loadMoreEnd()
                return@setOnLoadMoreListener
            }
            // If this page fails in follow mode, onError lowers page again so the next load-more
            // retries it.
            page++
            loadAnchors()
        }
        // A popup opened mid-match starts in the loading state.
        if (isPkMatching) {
            showMatchLoading()
        }
    }

    private fun bindListeners() {
        // Passing true makes a successful cancel also post the cancel event.
        binding.mCloseIv.setOnClickListener { cancelMatch(true) }
        // An empty id asks for a random match, which inviteAnchor's success branch handles.
        binding.mPkMatchTv.setOnClickListener { inviteAnchor("") }
        headerView.getPkRefreshLayout().setOnClickListener {
            // Page is reset to 1 so the reply replaces the list instead of appending.
            if (!loading && !headerView.isRefresh) {
                page = 1
                headerView.startRefreshAnimation()
                loadAnchors()
            }
        }
        // Does nothing if mPkHelper is null.
        headerView.getPkSearchLayout().setOnClickListener { mPkHelper?.showSearchAnchor(pkId) }
        headerView.getLiveFriendNumLayout().setOnClickListener {
            if (!headerView.showAttentionList) {
                switchListMode(true)
            }
        }
        headerView.getPkAnchorLayout().setOnClickListener {
            if (headerView.showAttentionList) {
                switchListMode(false)
            }
        }
    }

    private fun switchListMode(z: Boolean) {
        // Bumped first so any reply still in flight for the old mode is discarded. Clearing the
        // data stops the old items from showing under the new mode.
        requestSeq++
        headerView.updateAttentionState(z)
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        page = 1
        loadAnchors()
    }

    // Followed anchors while the attention list is shown, otherwise the PK log list.
    private fun loadAnchors() {
        // Cleared by the callbacks of a current request.
        loading = true
        if (headerView.showAttentionList) {
            loadFollowedAnchors()
        } else {
            loadPkLogs()
        }
    }

    private fun loadFollowedAnchors() {
        // Only this loader sends page and limit, so the follow list is the one that pages.
        val url = ApiUrls.showLegacyUrl
        val params = HttpParams()
        params.put("action", "show_list")
        params.put("page", page.toString())
        params.put("limit", pageSize.toString())
        params.put("type", "follow")
        val seq = requestSeq
        OkGo.get<BaseResponseData<PkLiveAnchor>>(url).headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params).execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>() {
                override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    // A stale reply leaves loading and load-more state to the newer request.
                    if (seq != requestSeq) return
                    adapter.loadMoreModule.loadMoreComplete()
                    loading = false
                    if (response != null) {
                        val data = response.body()
                        if (data != null && data.api_code == 200) {
                            val list = data.data
                            // An empty first page clears the list and shows the mode's empty text.
                            // An empty later page means the list is done.
                            if (list == null || list.isEmpty()) {
                                if (page == 1) {
                                    adapter.data.clear()
                                    adapter.notifyDataSetChanged()
                                    adapter.showStatus("status_empty", getEmptyText())
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            } else {
                                if (page == 1) {
                                    adapter.setNewInstance(data.data)
                                } else {
                                    adapter.addData(data.data!!)
                                }
                                // A short page ends paging. For example, 13 items against 20 ends
                                // it, while exactly 20 asks for another page that may come back
                                // empty.
                                if (data.data!!.size < pageSize) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                        // Counts every loaded row and runs even when api_code is not 200.
                        headerView.setLiveFriendsNum(adapter.data.size)
                    }
                }

                override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    super.onError(response)
                    if (seq != requestSeq) return
                    loading = false
                    // Page 3 failing sets page back to 2, so the next load-more asks for 3 again.
                    adapter.loadMoreModule.loadMoreFail()
                    if (page > 1) {
                        page--
                    }
                }
            })
    }

    /**
     * Sends no page or limit, so each reply is the whole log. The load-more listener ends paging
     * in this mode.
     */
    private fun loadPkLogs() {
        val params = HttpParams()
        params.put("action", "pk_logs")
        val seq = requestSeq
        OkGo.get<BaseResponseData<PkLiveAnchor>>(ApiUrls.pkYbUrl)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params).execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>() {
                override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    // Same stale-reply check as the follow list.
                    if (seq != requestSeq) return
                    adapter.loadMoreModule.loadMoreComplete()
                    loading = false
                    if (response != null) {
                        val data = response.body()
                        if (data != null && data.api_code == 200) {
                            val list = data.data
                            if (list == null || list.isEmpty()) {
                                if (page == 1) {
                                    adapter.data.clear()
                                    adapter.notifyDataSetChanged()
                                    adapter.showStatus("status_empty", getEmptyText())
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            } else {
                                if (page == 1) {
                                    adapter.setNewInstance(data.data)
                                } else {
                                    adapter.addData(data.data!!)
                                }
                                // Paging also ends on a full reply, because the load-more listener
                                // stops it outside follow mode.
                                if (data.data!!.size < pageSize) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                        // The header's count shows the log rows in this mode too.
                        headerView.setLiveFriendsNum(adapter.data.size)
                    }
                }

                override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    super.onError(response)
                    // Only loading is cleared, and the list and load-more state stay as they were.
                    loading = false
                }
            })
    }

    /**
     * The empty text follows the list mode in effect when the reply arrives.
     */
    private fun getEmptyText(): String {
        return if (headerView.showAttentionList) getString3(R.string.s_pk_more_attention_anchor_tip) else getString3(
            R.string.s_no_pk_goto_pk_tip
        )
    }

    private fun showMatchLoading() {
        binding.mMatchLoadingRl.visibility = View.VISIBLE
        binding.mMatchLoadingIv.imageResource = R.drawable.pk_match_loading_animation
        // The cast needs pk_match_loading_animation to be a frame animation. The drawable is kept
        // so stopMatchLoading can stop it.
        matchAnimation = binding.mMatchLoadingIv.drawable as AnimationDrawable
        matchAnimation?.start()
        binding.mPkMatchTv.helper.setBackgroundColorNormal(getColor(R.color.color_fe586b))
        binding.mPkMatchTv.text = getString3(R.string.s_match_ing)
    }

    /** The match is over: the loading layout goes and the button asks for a match again. */
    fun showMatchButton() {
        binding.mMatchLoadingRl.visibility = View.GONE
        binding.mPkMatchTv.helper.setBackgroundColorNormal(getColor(R.color.color_ff8744ff))
        binding.mPkMatchTv.text = getString3(R.string.s_onekey_match_teammate)
    }

    /**
     * Stops the animation and shows a still frame, while the loading layout's visibility is left
     * unchanged.
     */
    fun stopMatchLoading() {
        matchAnimation?.let {
            if (it.isRunning) {
                it.stop()
            }
        }
        binding.mMatchLoadingIv.imageResource = R.mipmap.ic_pk_match_01
    }

    /**
     * Loading layout visibility is the match-in-progress flag. No cancel event is posted from
     * here.
     */
    fun cancelMatchIfLoading() {
        if (binding.mMatchLoadingRl.visibility == View.VISIBLE) {
            cancelMatch()
        }
    }

    /**
     * b chooses whether a successful cancel posts "cancel_team_pk_match".
     */
    private fun cancelMatch(b: Boolean = false) {
        PkApi.cancelMatching(context, object : InviteCallback {
            override fun onSuccess(s: String?) {
                // Resets the same views as showMatchButton and also stops the animation.
                stopMatchLoading()
                binding.mMatchLoadingRl.visibility = View.GONE
                binding.mPkMatchTv.helper.setBackgroundColorNormal(getColor(R.color.color_ff8744ff))
                binding.mPkMatchTv.text = getString3(R.string.s_onekey_match_teammate)
                if (b) {
                    val message = EventMessage()
                    message.type = "cancel_team_pk_match"
                    EventBus.getDefault().post(message)
                }
            }

            override fun onFail(s: String?) {
                // On failure the match UI stays as it is, and the server text is shown or a
                // fallback.
                this@PkTeamInvitePopup.showViewToast(s ?: getString3(R.string.s_cancel_match_fail))
            }
        })
    }

    /**
     * A null or empty id means a random match. Success then shows loading and posts
     * "start_team_pk_match", and otherwise it toasts that the invite awaits agreement.
     */
    private fun inviteAnchor(inviteUserId: String?) {
        PkApi.invite(
            context, inviteUserId, pkId, callback = object : InviteCallback {
                override fun onSuccess(s: String?) {
                    if (inviteUserId.isNullOrEmpty()) {
                        showMatchLoading()
                        val message = EventMessage()
                        message.type = "start_team_pk_match"
                        EventBus.getDefault().post(message)
                    } else {
                        this@PkTeamInvitePopup.showViewToast(getString3(R.string.s_invite_success_wait_agree))
                    }
                }

                override fun onFail(s: String?) {
                    this@PkTeamInvitePopup.showViewToast(
                        s ?: getString3(R.string.s_deal_fail)
                    )
                }
            })
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
