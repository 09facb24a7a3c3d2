/*
 * Shows one family-type tab inside a live room: a header with up to three ranked avatars, a
 * pending family-invitation panel and a create/join button, then a list of families that the user
 * can apply to. Setup happens in adjustTopMargin, which binds the header views, builds the adapter
 * and creates the presenter before any data arrives. The presenter feeds family search results and
 * the family index back through onSuccess, which stores the index and redraws the header. The view
 * model's rank and index lists are observed in initData2 and only refresh the three avatars. The
 * same three loads run on resume and whenever the tab becomes visible, using familyType + 1 as the
 * request type.
 */
package com.valbevo.live.fragment.family

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString2
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.activity.family.FamilyDetailActivity
import com.valbevo.live.activity.family.FamilyRankingListActivity
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.adapter.FamilyListAdapter
import com.valbevo.live.bean.Config
import com.valbevo.live.bean.FamilyIndexBean
import com.valbevo.live.presenter.FamilyApplyPresenter
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.CommonCenterAgreementPopup
import com.valbevo.live.view.popup.CommonCenterPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.viewmodel.FamilyViewModel
import com.ruffian.library.widget.RImageView

import de.hdodenhof.circleimageview.CircleImageView

import mvp.ProfileContract

/**
 * Implements ProfileView so that FamilyApplyPresenter can push FamilyIndexBean results into it;
 * the header view fields are lateinit and are only safe to touch after adjustTopMargin has run.
 */
class LiveRoomFamilyFragment : BaseFragment2(), ProfileContract.ProfileView<FamilyIndexBean?, FamilyIndexBean?> {
    lateinit var familyAdapter: FamilyListAdapter
    /**
     * Null until adjustTopMargin creates it, so every call goes through a null check or a safe
     * call.
     */
    private var presenter: FamilyApplyPresenter? = null
    lateinit var avatarView1: CircleImageView
    lateinit var avatarView2: RImageView
    lateinit var avatarView3: RImageView
    lateinit var mLlFamilyApply: LinearLayout
    lateinit var mIvFamilyImg: ImageView
    lateinit var mTvFamilyName: TextView
    lateinit var mIvFamilyLevel: ImageView
    lateinit var mTvFamilyDes: TextView
    lateinit var mTvFamilyLeader: TextView
    lateinit var mTvFamilyStatus: TextView
    /**
     * Read from AppStateManager in adjustTopMargin; updateHeaderView uses its jiazu_icon list to
     * pick the level badge.
     */
    lateinit var config: Config
    /**
     * Zero-based tab type taken from the "type" argument; requests send it plus one, so tab 0 asks
     * for type "1".
     */
    private var familyType: Int = 0
    /**
     * Last index delivered to onSuccess; onJoinClick and updateHeaderView do nothing useful while
     * it is null.
     */
    private var familyIndex: FamilyIndexBean? = null
    /**
     * Created on first access, so the observers in initData2 and the load calls share one instance
     * for the fragment's lifetime.
     */
    private val familyViewModel: FamilyViewModel by lazy {
        FamilyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_room_family
    }

    /**
     * Used as the fragment's setup step rather than for margins: it needs requireView(), so it
     * must run after the layout is inflated or requireView throws.
     */
    override fun adjustTopMargin(loadingLayout: View?) {
        config = AppStateManager.getInstance().getConfig(context)
        val bundle = arguments
        if (bundle != null) {
            // A missing "type" argument gives 0 from getInt, the same as the field's default.
            familyType = bundle.getInt("type")
        }
        // Header and footer are inflated without a parent and then handed to the adapter, which
        // places them above and below the family rows.
        val header = View.inflate(context, R.layout.header_family, null)
        val foot = View.inflate(context, R.layout.family_empty_foot_view_layout, null)
        avatarView1 = header.findViewById(R.id.avatarView1)
        avatarView2 = header.findViewById(R.id.avatarView2)
        avatarView3 = header.findViewById(R.id.avatarView3)
        val mLlFamilyRank: LinearLayout = header.findViewById(R.id.ll_family_rank)
        mLlFamilyApply = header.findViewById<LinearLayout>(R.id.mLlFamilyApply)
        mIvFamilyImg = header.findViewById<ImageView>(R.id.mIvFamilyImg)
        mTvFamilyName = header.findViewById<TextView>(R.id.mTvFamilyName)
        mIvFamilyLevel = header.findViewById<ImageView>(R.id.mIvFamilyLevel)
        mTvFamilyDes = header.findViewById<TextView>(R.id.mTvFamilyDes)
        mTvFamilyLeader = header.findViewById<TextView>(R.id.mTvFamilyLeader)
        mTvFamilyStatus = header.findViewById<TextView>(R.id.mTvFamilyStatus)

        // The ranking strip is inside the header, while the create/join button below is looked up
        // in the fragment's own layout.
        mLlFamilyRank.setOnClickListener(this@LiveRoomFamilyFragment::onRankClick)
        requireView().findViewById<TextView>(R.id.tv_create_family).setOnClickListener {
            onJoinClick(it)
        }
        // The trailing lambda receives a family id from a row's join action and opens the join
        // confirmation for it.
        familyAdapter = FamilyListAdapter(R.layout.item_family_layout, null,activity) {
            showJoinConfirm(it)
        }
        familyAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onFamilyItemClick(adapter, view, position)
        }
        familyAdapter.addHeaderView(header)
        familyAdapter.addFooterView(foot)

        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcv_family)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        val mDividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        mDividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.inset_recyclerview_divider))
        mRecyclerView.addItemDecoration(mDividerItemDecoration)
        mRecyclerView.adapter = familyAdapter
        // The presenter is created after the adapter because its results go to onSuccess, which
        // writes into familyAdapter.
        presenter = FamilyApplyPresenter(this, activity)
        // Starts the first rank load; its result arrives through the LiveData observed in
        // initData2.
        familyViewModel.loadRank((familyType + 1).toString(), "1")
    }

    override fun initViews(loadingLayout: View?) {
    }

    override fun initListeners() {
    }

    /**
     * Both observers fill the same three header avatars from positions 0 to 2 of their list, so
     * whichever list emits last decides the pictures. Entries past position 2 are ignored, and
     * with fewer than three entries the remaining avatars keep whatever they showed before.
     */
    override fun initData2() {
        familyViewModel.getRankList().observe(this) {
            if (it != null) {
                for (i in it.indices) {
                    when (i) {
                        0 -> ImageLoader.getInstance().loadUrlResized(
                            context,
                            it[i].avatar,
                            avatarView1,
                            R.mipmap.default_head_pic_icon,
                            R.mipmap.default_head_pic_icon
                        )

                        1 -> ImageLoader.getInstance().loadUrlResized(
                            context,
                            it[i].avatar,
                            avatarView2,
                            R.mipmap.default_head_pic_icon,
                            R.mipmap.default_head_pic_icon
                        )

                        2 -> ImageLoader.getInstance().loadUrlResized(
                            context,
                            it[i].avatar,
                            avatarView3,
                            R.mipmap.default_head_pic_icon,
                            R.mipmap.default_head_pic_icon
                        )
                    }
                }
            }
        }
        familyViewModel.getIndexList().observe(this){
            if (it != null) {
                for (i in it.indices) {
                    when (i) {
                        0 -> ImageLoader.getInstance().loadUrlResized(
                            context,
                            it[i].avatar,
                            avatarView1,
                            R.mipmap.default_head_pic_icon,
                            R.mipmap.default_head_pic_icon
                        )

                        1 -> ImageLoader.getInstance().loadUrlResized(
                            context,
                            it[i].avatar,
                            avatarView2,
                            R.mipmap.default_head_pic_icon,
                            R.mipmap.default_head_pic_icon
                        )

                        2 -> ImageLoader.getInstance().loadUrlResized(
                            context,
                            it[i].avatar,
                            avatarView3,
                            R.mipmap.default_head_pic_icon,
                            R.mipmap.default_head_pic_icon
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing until a family index has arrived. a_type 0 opens the creation web page; any
     * other a_type falls through to a_status, where 0 shows a wait toast, 1 may open the family
     * detail, and every other status does nothing.
     */
    private fun onJoinClick(view: View) {
        if (familyIndex == null) {
            return
        }
        if (familyIndex != null && familyIndex!!.join_info != null) {
            val join = familyIndex!!.join_info
            when (join!!.a_type) {
                0 -> {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    // The user token is appended as a query parameter, so create_url is expected
                    // to already contain a query string.
                    intent.putExtra("url", join.create_url + "&token=" + userToken)
                    intent.putExtra("type", 0)
                    startActivity(intent)
                }

                else -> when (join.a_status) {
                    0 -> {
                        showFragmentToast(this,getString2(R.string.s_please_wait_family_apply))
                    }

                    1 -> {
                        val userIn = AppStateManager.getInstance()
                            .userInfo
                        val did = userIn?.agentid
                        val id = AppStateManager.getInstance().userInfo?.id

                        // A non-numeric agent id makes toInt throw; the exception is swallowed and
                        // agint stays 0.
                        var agint = 0
                        try {
                            agint = did?.toInt() ?:0
                        } catch (e: Exception) {
                         }
                        // Because && binds tighter than ||, this opens the detail either when the
                        // agent id is a positive number equal to a_agentid, or when the user id
                        // equals a_agentid whatever the agent id is. For example, agentid "0" with
                        // id equal to a_agentid still opens it.
                        if (!did.isNullOrEmpty() && agint > 0 &&
                            did == join.a_agentid || id == join.a_agentid
                        ) {
                            val intent =
                                Intent(activity, FamilyDetailActivity::class.java)
                            intent.putExtra("familyId", join.a_agentid)
                            intent.putExtra("familyType", familyType)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the user to accept the family rules before applying to join family id; only the right
     * button sends the request.
     */
    private fun showJoinConfirm(id: String) {
        val popupBuilder = PopupHelper.getPopBuilder(activity).isLightStatusBar(false)
        popupBuilder.asCustom(
            CommonCenterAgreementPopup(requireContext(), msg = getString2(R.string.s_join_family_attention), autoClose = true,
                listener = object : CommonCenterAgreementPopup.OnAgreementListener {
                    override fun onLookAgreementClick() {
                        val config = AppStateManager.getInstance().getConfig()
                        // The rules link comes from the config's quit_jz_rule; with no config or
                        // no link, the tap does nothing.
                        val jiaZuUrl = config?.quit_jz_rule
                        if (jiaZuUrl != null) {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("url", jiaZuUrl)
                            startActivity(intent)
                        }
                    }
                    override fun onLeftClick(popView: CommonCenterAgreementPopup) {

                    }
                    override fun onRightClick(popView: CommonCenterAgreementPopup) {
                        presenter?.applyForFamily(id, object : ResultListener<ResultBean> {
                            override fun onSuccess(resultBean: ResultBean) {
                                // 200 shows the server message and re-runs the search so the list
                                // reflects the application; 501 and 502 show explanatory dialogs,
                                // and any other code produces no feedback.
                                when (resultBean.api_code) {
                                    200 -> {
                                        showFragmentToast(this@LiveRoomFamilyFragment,resultBean.api_msg.toString())
                                        presenter?.searchFamily("", (familyType + 1).toString())
                                    }

                                    501 -> {
                                        val popupBuilder = PopupHelper.getPopBuilder(
                                            activity
                                        ).isLightStatusBar(false)
                                        popupBuilder.asCustom(
                                            CommonCenterPopup(
                                                requireContext(), getString2(R.string.s_warm_tips),
                                                if (resultBean.api_msg.isEmpty()) getString2(R.string.text_dqzhbksqjrgjz_) else resultBean.api_msg, true,
                                                getString2(R.string.s_has_konw), getString2(R.string.text_lxkf),
                                                listener = object : CommonCenterPopup.CommonCenterPopupListener {
                                                    override fun onLeftClick(popView: CommonCenterPopup) {
                                                    }
                                                    override fun onRightClick(popView: CommonCenterPopup) {
                                                        val intent = Intent(
                                                            activity,
                                                            WebViewActivity::class.java
                                                        )
                                                        val config =
                                                            AppStateManager.getInstance().getConfig()
                                                        // The customer-service page comes from
                                                        // config.about_kefu, or from the fixed help page
                                                        // when the config or that field is missing.
                                                        var url = if (config != null) config.about_kefu else null
                                                        if (url == null) {
                                                            url = ApiUrls.HELP_PAGE_6_URL
                                                        }
                                                        intent.putExtra("url", url)
                                                        intent.putExtra("title", getString2(R.string.text_lxwm))
                                                        startActivity(intent)
                                                    }

                                                }
                                            )
                                        ).show()
                                    }

                                    502 -> {
                                        val popupBuilder = PopupHelper.getPopBuilder(
                                            activity
                                        ).isLightStatusBar(false)
                                        popupBuilder.asCustom(
                                            CommonCenterPopup(
                                                requireContext(), getString2(R.string.s_warm_tips),
                                                if (resultBean.api_msg.isEmpty()) getString2(R.string.text_dqnysqjrbdjz_) else resultBean.api_msg, true,
                                                rightText = getString2(R.string.s_has_konw),
                                                listener = object : CommonCenterPopup.CommonCenterPopupListener {
                                                    override fun onLeftClick(popView: CommonCenterPopup) {
                                                    }
                                                    override fun onRightClick(popView: CommonCenterPopup) {
                                                    }

                                                }).setButtonsGone(true, false)
                                        ).show()
                                    }
                                }
                            }

                            override fun onError(msg: String?) {
                                // A null or empty error message is replaced with the generic
                                // failure text.
                                showFragmentToast(this@LiveRoomFamilyFragment, if (msg.isNullOrEmpty()) getString2(R.string.s_deal_fail) else msg)
                            }
                        })
                    }
                })
        ).show()
    }

    /**
     * Visibility callbacks can come before the fragment is attached, so a null context makes it
     * return without loading. On becoming visible it reloads the family list, the family index and
     * the rank avatars.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (context == null) {
            return
        }
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter!!.searchFamily("", (familyType + 1).toString())
            }
            if (presenter != null) {
                presenter!!.loadFamilyIndex()
            }
            familyViewModel.loadRank((familyType + 1).toString(), "1")
        }
    }

    /**
     * A row opens the family detail only under the same agent-id or user-id test as onJoinClick,
     * compared here with the row's userid; otherwise the tap is ignored. getItem can return null,
     * which the !! turns into an exception.
     */
    private fun onFamilyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = familyAdapter.getItem(position)

        val userIn = AppStateManager.getInstance()
            .userInfo
        val did = userIn?.agentid
        val id = AppStateManager.getInstance().userInfo?.id

        var agint = 0
        try {
            agint = did?.toInt() ?: 0
        } catch (e: Exception) {
        }
        if (!did.isNullOrEmpty() && agint > 0 &&
            did == bean!!.userid || id == bean!!.userid
        ) {
            val intent = Intent(activity, FamilyDetailActivity::class.java)
            intent.putExtra("familyId", bean!!.userid)
            intent.putExtra("familyType", familyType)
            startActivity(intent)
        }
    }

    /**
     * The ranking screen gets the same one-based type string as the other requests.
     */
    private fun onRankClick(view: View) {
        activity?.let {
            FamilyRankingListActivity.start(it, (familyType + 1).toString())
        }
    }

    /**
     * Left empty because the presenter is passed in through FamilyApplyPresenter's constructor
     * instead.
     */
    override fun setPresenter(profilePresenter: ProfileContract.ProfilePresenter?) {}

    /**
     * The index is stored even when null, but the list is replaced only when data is non-empty, so
     * an empty result leaves the previous rows on screen.
     */
    override fun onSuccess(bean: FamilyIndexBean?) {
        familyIndex = bean
        if (bean != null && bean.data != null && !bean.data!!.isEmpty()) {
            familyAdapter.setList(bean.data)
        }
        updateHeaderView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateHeaderView() {
        // Returns before the !! uses below, which would throw on a null index.
        if (null == familyIndex) return
        if (familyIndex != null && familyIndex!!.join_info != null) {
            val join = familyIndex!!.join_info
            var text: String?
            if (join!!.a_type == 0) {
                text = "+ " + getString2( R.string.s_create_family)
            } else if (join.a_status == 0) {
                text = getString2(R.string.s_my_family_applying)
            } else if (join.a_status == 1) {
                text = getString2(R.string.s_my_family)
            } else {
                text = getString2( R.string.s_family_apply_refused)
            }
            // view can be null if the fragment's view has already been destroyed, so the text is
            // only set when the button is found.
            val button = view?.findViewById<TextView>(R.id.tv_create_family)
            if (null != button) {
                button.setText(text)
            }
        }
        // The invitation panel is shown only when apply_jiazu exists and has a non-empty id; both
        // other cases hide it.
        if (familyIndex!!.apply_jiazu != null) {
            val familyApply = familyIndex!!.apply_jiazu
            if (familyApply?.id.isNullOrEmpty()) {
                mLlFamilyApply.setVisibility(View.GONE)
                return
            }
            mLlFamilyApply.setVisibility(View.VISIBLE)
            ImageLoader.getInstance().loadUrlResized(
                context,
                ApiUrls.getStaticUrl(familyApply?.avatar),
                mIvFamilyImg,
                R.mipmap.default_head_pic_icon,
                R.mipmap.default_head_pic_icon
            )
            if (config.jiazu_icon != null) {
                // The icon list is indexed directly by the family level, so level 2 reads
                // jiazu_icon[2]; a level outside the list's range throws.
                val jiaZuIconbean = config.jiazu_icon!![familyApply!!.level.toInt()]
                ImageLoader.getInstance().loadUrlResized(
                    context,
                    ApiUrls.getStaticUrl(jiaZuIconbean!!.img),
                    mIvFamilyLevel,
                    R.mipmap.default_head_pic_icon,
                    R.mipmap.default_head_pic_icon
                )
            }
            mTvFamilyName.setText(familyApply!!.company.toString())
            // Labels and values are joined with a full-width colon.
            mTvFamilyDes.setText(getString2(R.string.s_family_leader_hao) + "：" + familyApply!!.usernumber)
            mTvFamilyLeader.setText(getString2(R.string.s_family_leader) + "：" + familyApply!!.nickname)
            // The status text is the accept action for the invitation, handled by onApplyClick.
            mTvFamilyStatus.setOnClickListener(this@LiveRoomFamilyFragment::onApplyClick)
        } else {
            mLlFamilyApply.setVisibility(View.GONE)
        }
    }

    /**
     * Asks the presenter to act on the invitation; on success the panel is hidden without
     * reloading the index.
     */
    private fun onApplyClick(view: View) {
        if (presenter != null) {
            presenter!!.loadFamilyDetail(object : FamilyApplyPresenter.FamilyCallback {
                override fun onError(msg: String?) {
                    // ifEmpty replaces only an empty message; a null message stays null and is
                    // passed on as is.
                    showFragmentToast(this@LiveRoomFamilyFragment,msg?.ifEmpty { getString2(R.string.s_deal_fail) })
                }

                override fun onSuccess(msg: String?) {
                    mLlFamilyApply.setVisibility(View.GONE)
                    showFragmentToast(this@LiveRoomFamilyFragment,msg?.ifEmpty { getString2(R.string.s_deal_success) })
                }
            })
        }
    }


    /**
     * Errors from the presenter's index and search calls are ignored, so the header and list keep
     * their previous state.
     */
    override fun onError(bean: FamilyIndexBean?) {
    }

    override fun getPageName(): String {
        return ""
    }

    /**
     * Delegates explicitly to BaseFragment2 so that the ProfileView interface's getUserToken
     * resolves to the base fragment's value.
     */
    override fun getUserToken(): String = super<BaseFragment2>.getUserToken()

    /**
     * Unlike getUserToken, this reads the token straight from AppStateManager.
     */
    override fun getAuthToken(): String = AppStateManager.getInstance().userToken

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    /**
     * Disposes the view model's pending requests, since it is not scoped to a ViewModelStore and
     * would not be cleared otherwise.
     */
    override fun onDestroy() {
        super.onDestroy()
        familyViewModel.disposeAll()
    }

    /**
     * Runs the same three loads as setUserVisibleHint, so a tab that becomes visible while
     * resuming can issue each request twice.
     */
    override fun onResume() {
        super.onResume()
        presenter?.searchFamily("", (familyType + 1).toString())
        presenter?.loadFamilyIndex()
        familyViewModel.loadRank((familyType + 1).toString(), "1")
    }
}
