/*
 * Drives the party home screen, whose setup entry is adjustTopMargin: it creates the data
 * repository, wires pull-to-refresh, the horizontal follow list and the two random-room buttons,
 * then requests the ad banner, the top card with its rank banner, and the room category tabs. Each
 * request answers through a ResultCallback whose success path first checks that the host activity
 * is still valid and then fills views held by viewBinding. Category tabs become one
 * PartyInnerFragment per tab inside a ViewPager2. Pull-to-refresh and refreshData both run
 * loadData, which reloads the banner and top card and posts a PartyInnerRefreshEvent. Listeners on
 * the follow list, the pager and the AppBarLayout share verticalOffset and scrollIdle to decide
 * when the refresh gesture and pager swiping are allowed.
 */
package com.valbevo.live.fragment.live

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.opensource.svgaplayer.SVGAImageView
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.LogUtils2
import com.valbevo.live.R
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.activity.live.PartyRankActivity
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.PartyFollowRvTouchNoticeHotVp2Event
import com.valbevo.live.bean.PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData
import com.valbevo.live.bean.PartyRecommendTabBean
import com.valbevo.live.bean.PartyRoomTitlesBean
import com.valbevo.live.bean.VoiceFollowAnchorBean
import com.valbevo.live.bean.banner.AdvItem
import com.valbevo.live.bean.voice.PartyTopInfoBean
import com.valbevo.live.databinding.FragmentParty2Binding
import com.valbevo.live.event.PartyInnerRefreshEvent
import com.valbevo.live.presenter.PartyDataRepository
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.UrlUtils
import com.valbevo.live.view.VoiceLivingView
import callback.ResultCallback
import mvp.SearchContract
import org.greenrobot.eventbus.EventBus

class PartyFragment : BaseFragment2(), SearchContract.SearchView<String> {
    /** The token as the base fragment reads it (the view interface has its own default too). */
    override fun getUserToken(): String = super<BaseFragment2>.getUserToken()

    private lateinit var followAdapter: FollowAnchorAdapter
    /**
     * Passed unchanged as the first two arguments of every random-room request; nothing in this
     * class reassigns them.
     */
    private var partyType = "4"
    private var partySort = "1"
    /**
     * Assigned only when the room-title request succeeds, so it cannot be read before that answer
     * arrives.
     */
    private lateinit var recommendedAnchorAdapter: PartyPagerAdapter
    private var pageNum = 1
    private var pageSize = 20
    private var verticalOffset = 0 //AppBarLayout的垂直偏移量
    /**
     * Stays true until a drag starts on the follow list and is set back on idle, so the disabling
     * event and view changes happen once per drag rather than on every dragging callback.
     */
    var scrollIdle = true

    private lateinit var viewBinding: FragmentParty2Binding

    private lateinit var partyPresenter: PartyDataRepository


    /**
     * Builds viewBinding without a parent view; every other method reads viewBinding, so this must
     * run before any of them.
     */
    override fun createRootView(): View {
        viewBinding = FragmentParty2Binding.inflate(LayoutInflater.from(context))
        return viewBinding.root
    }

    /*********************************************************************************
     * 获取横幅广告
     */
    private fun loadBanner() {
        // Failures are ignored, so the banner keeps whatever it showed before; it only becomes
        // visible after a response with api_code 200 and a non-empty data list.
        partyPresenter.loadAdvert(object  :ResultCallback<AdvItem> {
            override fun onFailure() {
            }

            override fun onSuccess(advItem: AdvItem?) {

                if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                    return
                }
                if (advItem == null) {
                    return
                }
                if (advItem.api_code != 200) {
                    return
                }
                val data = advItem.data
                if (data != null) {
                    if (data.size > 0) {
                        val urls: MutableList<String> = ArrayList()

                        // URLs are added in the same order as data, so banner page i always
                        // corresponds to data[i] in the click delegate below.
                        for (i in data.indices) {
                            val s = data[i].banner
                            val url = ApiUrls.getImageUrl(s)
                            urls.add(url)
                        }
                        viewBinding.hcBanner.setAdapter(BannerImageBinder(this@PartyFragment))
                        viewBinding.hcBanner.setData(R.layout.item_banner, urls, null)

                        // The delegate captures the data list from this response, so a click maps
                        // to the same list the pages were built from; each reload replaces
                        // adapter, data and delegate together.
                        viewBinding.hcBanner.setDelegate { _, _, _, i ->

                            val advDetailBean = data[i]
                            val act: Intent
                            act = Intent(activity, WebViewActivity::class.java)
                            act.putExtra(
                                "url",
                                UrlUtils.appendToken(advDetailBean.url, userToken)
                            )
                            act.putExtra("title", advDetailBean.title)
                            // Type 1 is set when either the full banner URL or the click URL is
                            // non-empty; with both empty the extra is left out.
                            if (!TextUtils.isEmpty(UrlUtils.getFullUrl(advDetailBean.banner))
                                || !TextUtils.isEmpty(
                                    advDetailBean.url
                                )
                            ) {
                                act.putExtra("type", 1)
                            }
                            act.putExtra("sharepic", UrlUtils.getFullUrl(advDetailBean.banner))
                            act.putExtra("shareurl", advDetailBean.url)
                            startActivity(act)

                        }
                        viewBinding.hcBanner.setVisibility(View.VISIBLE)
                    }
                }

            }

        })


    }

    private fun bindClickListeners() {
        viewBinding.mIvQgpd.setOnClickListener { onQgpdClick() }
        viewBinding.mIvXcdg.setOnClickListener { onXcdgClick() }
    }

    /**
     * Both buttons send the same request and differ only in the third argument and in the callback
     * that handles the answer; fast repeated taps are dropped by ClickUtils.isFastClick.
     */
    private fun onQgpdClick() {
        if (ClickUtils.isFastClick()) {
            return
        }
        partyPresenter.loadRandomRoom(
            partyType,
            partySort,
            "1", RandomQingganRoomCallback(this)

        )
    }

    private fun onXcdgClick() {
        if (ClickUtils.isFastClick()) {
            return
        }
        partyPresenter.loadRandomRoom(
            partyType,
            partySort,
            "2", RandomXianchangRoomCallback(this)
        )
    }

    // 关注主播相关
    private fun hideFollowAnchor() {
        // Runs during setup and on every loadData call.
        viewBinding.rvFollowAnchor.visibility = View.GONE
        viewBinding.tvFollowAnchorDes.visibility = View.GONE

    }


    // 加载排行榜
    private fun loadPartyRanks() {
        val rankMap: MutableMap<Int, List<PartyRankInnerFragmentBeanData>> =
            LinkedHashMap()
        for (i in 1..3) {
            partyPresenter.loadRank(i.toString(), object : ResultCallback<MutableList<PartyRankInnerFragmentBeanData>?> {
                override fun onFailure() {
                    if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                        return
                    }
                    //填充成1 2 3 列表使之显示,但其实数据为空
                    val list = mutableListOf<PartyRankInnerFragmentBeanData>()
                    for (i in 1..3) {
                        list.add(PartyRankInnerFragmentBeanData())
                    }

                    rankMap[i] = list
                }

                override fun onSuccess(data: MutableList<PartyRankInnerFragmentBeanData>?) {
                    if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                        return
                    }
                    if (data != null) {

                        if (data.size < 3) {
                            for (j in 1..(3 - data.size)) {
                                data.add(PartyRankInnerFragmentBeanData())
                            }
                        }
                        rankMap[i] = data
                    }
                }
            })
        }
    }


    /**********************************************顶部用户信息（派队子）**************************************************/
    private fun loadTopCard() {
        // Failures are ignored; on success the card section and the rank section are handled
        // independently, so a missing show list still lets the rank banner update.
        partyPresenter.loadPartyTop(object  :ResultCallback<PartyTopInfoBean.Data> {
            override fun onFailure() {

            }

            override fun onSuccess(data: PartyTopInfoBean.Data?) {
                if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                    return
                }
                if (data == null) {
                    return
                }
                val show = data.show
                if (show != null) {
                    if (!show.isEmpty()) {
                        // Only the first entry of show is used for the card.
                        val cardInfo = show[0]
                        ImageLoader.getInstance().loadUrlResized(
                            context, cardInfo.cover,
                            viewBinding.mIvTopCardCover, R.mipmap.default_occupy_bitmap,
                            R.mipmap.default_occupy_bitmap
                        )
                        viewBinding.mTvTopCardUserName.text = cardInfo.nickname
                        viewBinding.mTvTopCardRedu.text = cardInfo.redu
                        val avatarUrl = ApiUrls.getAvatarUrl(
                            cardInfo.userid,
                            cardInfo.update_avatar_time
                        )
                        ImageLoader.getInstance().loadUrlResized(
                            context, avatarUrl,
                            viewBinding.mCivTopCardUserAvatar,
                            R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon
                        )
                        // An is_live value of exactly "1" opens the live room with its room number
                        // and cover; any other value, including null, opens the personal home page
                        // instead.
                        viewBinding.mRrlCard.setOnClickListener { v: View? ->
                            if ("1" == cardInfo.is_live) {

                                LiveBroadcastRoomActivity.startRoom(
                                    requireContext(), cardInfo.roomnumber,
                                    cardInfo.cover
                                )
                            } else {

                                // The listener can fire after the fragment has left its activity,
                                // so a null activity makes the click do nothing.
                                if (activity != null) {
                                    val act = Intent(
                                        activity,
                                        PersonalHomePageActivity::class.java
                                    )
                                    act.putExtra("userid", cardInfo.userid)
                                    act.putExtra("isFromHomePartyCard", true)
                                    activity!!.startActivity(act)
                                }

                            }
                        }
                    }
                }
                val listBannerRank = data.rank
                // A null rank list leaves the banner's visibility as it was, while an empty list
                // hides it.
                if (listBannerRank != null) {
                    if (listBannerRank.isNotEmpty()) {
                        viewBinding.hcRankBanner.visibility = View.VISIBLE
                        viewBinding.hcRankBanner.setIndicatorVisibility(false)
                        viewBinding.hcRankBanner.setAdapter(
                            RankBannerBinder(
                                this@PartyFragment
                            )
                        )
                        viewBinding.hcRankBanner.setData(
                            R.layout.item_rank_banner,
                            listBannerRank,
                            null
                        )
                        // The inner position shadows the lambda parameter: the item type picks the
                        // tab, "room" to 1, "give" to 2, "charm" to 3 and any other value to 1, so
                        // tapping a "charm" item opens PartyRankActivity with tabPosition 3.
                        viewBinding.hcRankBanner.setDelegate { banner, itemView, model, position ->
                            /**"room" "give" "charm"*/
                            val position = when (listBannerRank.get(position).type) {
                                "room" -> 1
                                "give" -> 2
                                "charm" -> 3
                                else -> {1}
                            }


                            /****************************打开排行榜Activity**************************/
                            val intent = Intent(activity, PartyRankActivity::class.java).apply {
                                putExtra("tabPosition", position)
                            }
                            if (activity != null) {
                                activity!!.startActivity(intent)
                            }

                        }
                    } else {
                        viewBinding.hcRankBanner.visibility = View.GONE
                    }
                }
            }

        })


    }

    // 加载房间选项卡
    private fun loadRoomTabs() {
        partyPresenter.loadRoomTitles(object :ResultCallback<PartyRoomTitlesBean>{
            override fun onFailure() {

            }

            // Only api_code 200 builds tabs; a null data list still creates the pager adapter, but
            // with no pages.
            override fun onSuccess(bean: PartyRoomTitlesBean?) {
                if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                    return
                }
                if (bean == null) {
                    return
                }
                if (200 == bean.api_code) {
                    val data = bean.data
                    val recommendTabs: MutableList<PartyRecommendTabBean> = ArrayList()
                    if (data != null) {
                        for (t in data) {
                            LogUtils2.debug("partyinner", t.catename + "===" + t.id)
                            recommendTabs.add(
                                PartyRecommendTabBean(
                                    t.catename,
                                    t.id
                                )
                            )
                        }
                    }

                    // Safe to call here only because the validity check above has already passed.
                    val activity = requireActivity()
                    // The adapter starts with a null list, so it reports zero pages until the
                    // fragments are assigned at the end of this method.
                    recommendedAnchorAdapter = PartyPagerAdapter(
                        activity,
                        null
                    )
                    viewBinding.vp2Viewpager.setAdapter(recommendedAnchorAdapter)
                    // The mediator is attached while the adapter has no pages, so it makes no tabs
                    // itself; the loop below adds one custom tab and one page per category,
                    // keeping tab order and page order the same.
                    TabLayoutMediator(
                        viewBinding.tabLayout,
                        viewBinding.vp2Viewpager,
                        true
                    ) { _, _ -> }.attach()
                    val fragments: MutableList<Fragment> = ArrayList()
                    for (i in recommendTabs) {
                        val tab = viewBinding.tabLayout.newTab()
                        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_party, null)
                        tabView.findViewById<TextView>(R.id.tv_tab).text = i.name
                        tab.setCustomView(tabView)
                        viewBinding.tabLayout.addTab(tab)
                        val arguments = Bundle()
                        // Each page receives its category id under the "id" argument key.
                        arguments.putString("id", i.id)
                        val fragment = PartyInnerFragment()
                        fragment.arguments = arguments
                        fragments.add(fragment)
                    }
                    recommendedAnchorAdapter.fragments = fragments
                }
            }

        })

    }

    // 监听各种滑动
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun initScrollListeners() {
        // Dragging the follow list locks the pager and the refresh gesture and posts a false
        // event; they stay locked through settling and are released, with a true event, only when
        // the list goes idle.
        viewBinding.rvFollowAnchor.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {

                        scrollIdle = true
                        LogUtils2.debug("MotionEventMotionEvent", "SCROLL_STATE_IDLE空闲")
                        EventBus.getDefault()
                            .post(PartyFollowRvTouchNoticeHotVp2Event(true))
                        viewBinding.vp2Viewpager.setUserInputEnabled(true)
                        viewBinding.srlRefresh.setEnabled(true)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        LogUtils2.debug("MotionEventMotionEvent","SCROLL_STATE_DRAGGING拖动中")
                        if (scrollIdle) {
                            scrollIdle = false
                            EventBus.getDefault()
                                .post(PartyFollowRvTouchNoticeHotVp2Event(false))

                            //设置viewpager不能滑动
                            viewBinding.vp2Viewpager.setUserInputEnabled(false)
                            viewBinding.srlRefresh.setEnabled(false)
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        LogUtils2.debug("MotionEventMotionEvent","SCROLL_STATE_DRAGGING惯性")
                    }
                }
            }

        })
        // A pager drag turns off pull-to-refresh; when the page settles, refresh is allowed again
        // only if the app bar is fully expanded.
        viewBinding.vp2Viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        viewBinding.srlRefresh.setEnabled(false)
                    }
                    ViewPager2.SCROLL_STATE_SETTLING -> {

                        // AppBarLayout完全展开时才允许下拉刷新
                        viewBinding.srlRefresh.setEnabled(verticalOffset >= 0)
                    }
                    ViewPager2.SCROLL_STATE_IDLE
                    -> {

                    }
                }
            }
        })

        // The offset is 0 when the app bar is fully expanded and negative as it collapses, so an
        // offset of -120 turns refresh off and a return to 0 turns it back on; it is stored for
        // the pager's settling check.
        viewBinding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset2 ->
                verticalOffset = verticalOffset2
                viewBinding.srlRefresh.setEnabled(verticalOffset2 >= 0)
                LogUtils2.debug("YYFPARTY", "verticalOffset=$verticalOffset")
            })
        // Pager swiping starts off; in this class only the follow list reaching idle turns it back
        // on.
        viewBinding.vp2Viewpager.setUserInputEnabled(false)
    }

    /*********************************调整布局高度************************************************/
    private fun adjustLayoutHeights() {
        // Posted so the heights are set after the views are attached and have layout params.
        viewBinding.mLlView1.post { setTopViewHeight() }
        viewBinding.mLlView2.post { setBottomViewHeight() }
    }

    /**
     * A view with no layout params yet is left unchanged.
     */
    private fun setBottomViewHeight() {
        val layoutParams = viewBinding.mLlView2.layoutParams
        if (layoutParams != null) {
            layoutParams.height = GiftResourceManager.getInstance().scaleWidth(75)
            viewBinding.mLlView2.layoutParams = layoutParams
        }
    }

    private fun setTopViewHeight() {
        val layoutParams = viewBinding.mLlView1.layoutParams
        if (layoutParams != null) {
            layoutParams.height = GiftResourceManager.getInstance().scaleWidth(122)
            viewBinding.mLlView1.layoutParams = layoutParams
        }
    }

    /**
     * Carries the API 23 requirement of initScrollListeners, which it calls. The repository must
     * be created before any load method runs, and the follow adapter before its click listener is
     * set.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        partyPresenter = PartyDataRepository(context)
        viewBinding.srlRefresh.setColorSchemeResources(R.color.purple_500)
        viewBinding.srlRefresh.setOnRefreshListener {
            loadData()
        }
        viewBinding.rvFollowAnchor.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        followAdapter = FollowAnchorAdapter(
            requireContext(),
            R.layout.item_party_follow_anchor,
            null
        )
        viewBinding.rvFollowAnchor.setAdapter(followAdapter)
        // Each tap opens the tapped anchor's live room by room number, with an empty cover.
        followAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VoiceFollowAnchorBean.Data
            LiveBroadcastRoomActivity.startRoom(
                requireContext(), bean.roomnumber, ""

            )
        }
        hideFollowAnchor()
        disableOverScroll()
        bindClickListeners()
        loadBanner()
        adjustLayoutHeights()
        loadTopCard()
        loadRoomTabs()
        initScrollListeners()


    }


    /**
     * The refresh spinner is stopped as soon as these calls return, without waiting for their
     * callbacks.
     */
    private fun loadData() {
        loadBanner()
        loadTopCard()
        hideFollowAnchor()
        //派队子加载大厅
        EventBus.getDefault().post(PartyInnerRefreshEvent())
        viewBinding.srlRefresh.setRefreshing(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 屏蔽viewpager2的过度滑动
    private fun disableOverScroll() {
        // Reads ViewPager2's private mRecyclerView field by reflection so the edge overscroll
        // effect can be turned off; if that field name is absent, getDeclaredField throws
        // NoSuchFieldException.
        val recyclerViewField =
            viewBinding.vp2Viewpager.javaClass.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField[viewBinding.vp2Viewpager] as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }




    class FollowAnchorAdapter(
        var mContext: Context,
        layoutResID: Int,
        data: MutableList<VoiceFollowAnchorBean.Data?>?
    ) : BaseQuickAdapter<VoiceFollowAnchorBean.Data?, BaseViewHolder>(layoutResID, data) {

        /**
         * A null item returns early, leaving the reused row's views as they were.
         */
        protected override fun convert(helper: BaseViewHolder, item: VoiceFollowAnchorBean.Data?) {
            if (item == null) {
                return
            }
            helper.setText(R.id.tv_name, item.nickname)

            val mIvAvatar = helper.getView<ImageView>(R.id.iv_avatar)
            val mIvAvatarFrame = helper.getView<SVGAImageView>(R.id.svga_frame)
            val lvLiving = helper.getView<VoiceLivingView>(R.id.mVlvLiving)

            // Every row gets the same living status and the voice-type frame animation, whatever
            // the item holds.
            lvLiving.setLivingStatus(2)

            GiftResourceManager.getInstance()
                .showLiveTypeSvga(mContext, mIvAvatarFrame, GiftResourceManager.TYPE_VOICE)


            // The avatar URL is built from the user id and the avatar update time.
            val url = ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time)
            ImageLoader.getInstance().loadUrlResized(
                context, url, mIvAvatar, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon
            )
        }

    }

    /**********************************************ViewPager2适配器**************************************************/
    class PartyPagerAdapter(
        var activity: FragmentActivity,
        var fragments: List<Fragment>?
    ) : FragmentStateAdapter(activity) {


        /**
         * Reports zero pages while the fragment list is still null.
         */
        override fun getItemCount(): Int {
            return if (fragments != null) fragments!!.size else 0
        }

        override fun createFragment(position: Int): Fragment {
            // Hands back the prebuilt fragment at this position, so each page keeps the arguments
            // set in loadRoomTabs; a null list yields a blank Fragment.
            return if (fragments != null && fragments!![position] != null) fragments!![position] else Fragment()
        }

    }

    /***********************************************刷新view*********************************************************/
    override fun refresh() {

    }

    /***********************************************初始化数据*********************************************************/
    override fun initData2() {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initListeners() {
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {
    }

    /**
     * Answers the search view's keyword with the current user token from AppStateManager.
     */
    override fun getKeyword(): String {
        return AppStateManager.getInstance().userToken
    }

    override fun getHint(): String {
        return ""
    }

    override fun initViews(view: View?) {
    }

    override fun refreshData() {
        if (viewBinding.srlRefresh == null) {
            return
        }
        // Only starts a reload when no refresh is in progress, so repeated calls while the spinner
        // is showing do not issue the requests again.
        if (!viewBinding.srlRefresh.isRefreshing) {
            viewBinding.srlRefresh.isRefreshing = true
            loadData()
        }
    }

    override fun setPresenter(searchPresenter: SearchContract.SearchPresenter?) {
    }

    override fun showResults(strings: String?) {
    }

    override fun onUserVisible(visible: Boolean) {
        super.onUserVisible(visible)
        // This overrides the app-bar rule until the next offset change sets refresh again.
        viewBinding.srlRefresh.setEnabled(visible)
    }

}
