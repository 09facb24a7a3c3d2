/*
 * A side-drawer panel that lists live rooms in a two-column grid filtered by a row of tabs, plus a
 * second grid for keyword search. Construction builds both lists, wires listeners and asks
 * HomeRecommendPresenter for the tab labels. The host then calls attachDrawer and openDrawer,
 * which trigger the list, header and label requests. Results come back through the DetailView
 * callbacks, which fill the tabs, the header and the grids. The selected tab view's tag decides
 * every list request, and the page counters and followLoading decide what load-more fetches next.
 */
package com.valbevo.live.view.room

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.cyretor.du.base.module.utils.PrefsHelper
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.views.CustomLoadMoreView
import com.cyretor.du.base.module.views.DataStatusView
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.R
import com.valbevo.live.adapter.MoreLiveGridAdapter
import com.valbevo.live.bean.live.HotLabelBean
import com.valbevo.live.bean.live.RecommendBean
import com.valbevo.live.bean.live.RecommendHeadBean
import com.valbevo.live.databinding.IncludeMoreLiveLayoutBinding
import com.valbevo.live.presenter.HomeRecommendPresenter
import com.ruffian.library.widget.RTextView
import mvp.DetailContract
import org.jetbrains.anko.dip

/**
 * Acts as the DetailView for two presenters: one it creates itself for lists, labels and search,
 * and one injected through setPresenter that only loads the header.
 */
class MoreLiveView : RelativeLayout,
        DetailContract.DetailView<RecommendHeadBean, RecommendBean, RecommendBean, HotLabelBean, RecommendBean> {

    /**
     * Host callback; onRoomSelected receives the roomnumber of a tapped grid item, and
     * onDrawerOpened is forwarded from the drawer listener set up in attachDrawer.
     */
    interface OnRoomSelectListener {
        fun onRoomSelected(liveRoomId: String?)
        fun onDrawerOpened()
    }

    /**
     * Inflated without a parent; init attaches the root to this layout at full size.
     */
    private val binding: IncludeMoreLiveLayoutBinding = IncludeMoreLiveLayoutBinding.inflate(LayoutInflater.from(context))
    private var drawerLayout: DrawerLayout? = null
    private var recomAdapter: MoreLiveGridAdapter? = null
    private var searchAdapter: MoreLiveGridAdapter? = null
    private var headView: MoreLiveHeadView? = null
    /**
     * The first two entries are always the hot and follow tabs from buildTabs, so a size above 2
     * means server labels have arrived; several methods test that.
     */
    private var tabList: MutableList<HotLabelBean.DataBean> = arrayListOf()

    /**
     * The first openDrawer does a full load; later opens only reset to the first tab once labels
     * exist.
     */
    private var firstOpen = true
    /**
     * True while the tab strip is scrolled to x = 0; the tab touch listener reads it to choose the
     * drawer lock mode.
     */
    private var atListTop = true
    /**
     * Last state reported by the drawer, read by isDrawerIdle.
     */
    private var drawerState = DrawerLayout.STATE_IDLE
    /**
     * 1-based page for the main grid, shared by the tab list and the follow fallback list;
     * load-more increments it before requesting.
     */
    private var recomPage = 1
    private val pageSize = 20
    private var searchPage = 1
    /**
     * Set once an empty follow tab has switched to loadRecommendList, so load-more keeps calling
     * that source; reloadRecomList clears it when the tab changes.
     */
    private var followLoading = false
    /**
     * Its tag holds the tab's HotLabelBean.DataBean; while null, getSelectTabData returns null and
     * callers treat that as the hot tab.
     */
    private var selectedTabView: View? = null
    /**
     * Both empty-state views are created lazily by the show…EmptyStatus methods.
     */
    private var recomEmptyView: DataStatusView? = null
    private var searchEmptyView: DataStatusView? = null

    private var roomSelectListener: OnRoomSelectListener? = null
    /**
     * Injected by the host; loadData("") on it requests the header content shown only for the hot
     * tab.
     */
    private var viewPresenter: DetailContract.DetailPresenter? = null
    private var dataPresenter: HomeRecommendPresenter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Skipped in the layout editor so previews create no presenter and make no requests;
        // loadMenu's answer arrives in onLabelsLoaded.
        if (!isInEditMode) {
            addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            dataPresenter = HomeRecommendPresenter(this, context)
            initRecomList()
            initSearchList()
            bindListeners()
            dataPresenter?.loadMenu()
        }
    }

    private fun showSearchResults() {
        binding.mSearchRefreshView.visibility = View.VISIBLE
        binding.mTabDataLayout.visibility = View.GONE
    }

    /**
     * The search button's text doubles as its mode, so putting it back to "search" here is what
     * makes the next tap search again.
     */
    private fun resetSearch() {
        binding.mSearchTv.text = getString3(R.string.s_search)
        binding.mSearchEdit.setText("")
        binding.mSearchRefreshView.visibility = View.GONE
        binding.mTabDataLayout.visibility = View.VISIBLE
        KeyboardUtils.hideSoftInput(binding.mSearchEdit)
    }

    /**
     * A blank keyword shows a toast and stops the spinner without a request. A fresh search resets
     * to page 1, switches the button to cancel and clears old results. A load-more keeps the page
     * its caller already raised, e.g. the second page sends searchLive("2", keyword).
     */
    private fun doSearch(isLoadMore: Boolean) {
        val keyWord = binding.mSearchEdit.text?.toString()
        if (keyWord.isNullOrEmpty()) {
            Toast.makeText(context, getString3(R.string.s_please_input_qianduhao_or_nickname), Toast.LENGTH_SHORT).show()
            binding.mSearchRefreshView.setRefreshing(false)
            return
        }

        if (!isLoadMore) {
            searchPage = 1
            binding.mSearchTv.text = getString3(R.string.s_action_cancel)
            showSearchResults()
            searchEmptyView?.setVisibility(View.GONE)
            searchAdapter?.data?.clear()
            searchAdapter?.notifyDataSetChanged()
            KeyboardUtils.hideSoftInput(binding.mSearchEdit)
        }
        dataPresenter?.searchLive("$searchPage", keyWord)
    }

    /**
     * Runs when a tab is chosen or re-chosen: it drops any follow fallback, clears the grid,
     * restarts at page 1 and reloads the header only for the hot tab.
     */
    private fun reloadRecomList() {
        followLoading = false
        updateHeadVisibility()
        recomAdapter?.data?.clear()
        recomAdapter?.notifyDataSetChanged()
        recomPage = 1
        getRecomListData()
        val tabData = getSelectTabData()
        if (tabData == null || TYPE_HOT == tabData.type) {
            viewPresenter?.loadData("")
        }
    }

    /**
     * Missing type or id fall back to "hot" and "-1", so with no tab selected on page 1 this calls
     * loadLiveList("1", "20", "hot", "-1").
     */
    private fun getRecomListData() {
        val tabData = getSelectTabData()
        var type = tabData?.type
        if (type.isNullOrEmpty()) {
            type = TYPE_HOT
        }
        var typeId = tabData?.id
        if (typeId.isNullOrEmpty()) {
            typeId = "-1"
        }
        recomEmptyView?.setVisibility(View.GONE)
        // dataPresenter is assigned in init, which is skipped only in edit mode.
        dataPresenter!!.loadLiveList("$recomPage", "$pageSize", type, typeId)
    }

    private fun getSelectTabData(): HotLabelBean.DataBean? {
        // The tag is set by createTabView to the tab's data bean.
        return if (selectedTabView?.getTag() == null) null else selectedTabView?.getTag() as HotLabelBean.DataBean
    }

    private fun isHotTabSelected(): Boolean {
        val tab = getSelectTabData()
        return tab == null || tab.type == TYPE_HOT
    }

    /**
     * Header shows only for the hot tab or with no selection; other tabs hide it.
     */
    private fun updateHeadVisibility() {
        val tab = getSelectTabData()
        if (tab == null || tab.type == TYPE_HOT) {
            headView?.setVisibility(View.VISIBLE)
            headView?.showRecomHeader()
        } else {
            headView?.setVisibility(View.GONE)
        }
    }

    /**
     * Requests the general recommended list at the current recomPage and flags that this source is
     * now active.
     */
    private fun loadFollowData() {
        followLoading = true
        dataPresenter?.loadRecommendList("$recomPage", "$pageSize")
    }

    /**
     * Two columns with 5dp spacing; a tap passes the tapped item's roomnumber to the host.
     */
    private fun initRecomList() {
        binding.mRecyclerView.setLayoutManager(GridLayoutManager(context, 2))
        binding.mRecyclerView.addItemDecoration(GridSpacingDecoration(2, context.dip(5), true))
        recomAdapter = MoreLiveGridAdapter(null)
        binding.mRecyclerView.setAdapter(recomAdapter)
        recomAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        recomAdapter?.setOnItemClickListener { adapter, view, position ->
            val dataBean = recomAdapter?.data?.get(position)
            roomSelectListener?.onRoomSelected(dataBean?.roomnumber)
        }

        binding.mSwipeRefreshView.setColorSchemeResources(
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500
        )
        // Pull-to-refresh restarts at page 1, refreshes the header on the hot tab, and reloads the
        // current tab's list.
        binding.mSwipeRefreshView.setOnRefreshListener {
            recomPage = 1
            if (isHotTabSelected()) {
                viewPresenter?.loadData("")
            }
            getRecomListData()
        }
        // Stops load-more from firing when the first page does not fill the screen.
        recomAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Raises the page first, then asks whichever source is active, the follow fallback or the
        // tab list.
        recomAdapter?.loadMoreModule?.setOnLoadMoreListener {
            recomPage++
            if (followLoading) {
                loadFollowData()
            } else {
                getRecomListData()
            }
        }
    }

    /**
     * Same grid setup as the main list, but for search results with its own adapter and page
     * counter.
     */
    private fun initSearchList() {
        binding.mSearchRecyclerView.setLayoutManager(GridLayoutManager(context, 2))
        binding.mSearchRecyclerView.addItemDecoration(GridSpacingDecoration(2, context.dip(5), true))
        searchAdapter = MoreLiveGridAdapter(null)
        binding.mSearchRecyclerView.setAdapter(searchAdapter)
        searchAdapter?.setOnItemClickListener { adapter, view, position ->
            val dataBean = searchAdapter?.data?.get(position)
            roomSelectListener?.onRoomSelected(dataBean?.roomnumber)
        }

        binding.mSearchRefreshView.setColorSchemeResources(
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500
        )
        // Pulling down repeats the current keyword from page 1.
        binding.mSearchRefreshView.setOnRefreshListener {
            searchPage = 1
            doSearch(false)
        }
        searchAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Raises searchPage, then doSearch(true) requests that page without clearing results.
        searchAdapter?.loadMoreModule?.setOnLoadMoreListener {
            searchPage++
            doSearch(true)
        }
    }

    private fun bindListeners() {
        // Tracks whether the tab strip sits at its start and unlocks the drawer there, undoing any
        // lock the tab touch listener applied.
        binding.mHorScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollX == 0) {
                atListTop = true
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                atListTop = false
            }
        }

        binding.mCloseIv.setOnClickListener {
            closeDrawerAndHideKeyboard()
        }
        binding.mSearchClearIv.setOnClickListener {
            binding.mSearchEdit.setText("")
        }
        // Shows the clear icon only while the search box has text.
        binding.mSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                if (text.isNullOrEmpty()) {
                    binding.mSearchClearIv.setVisibility(View.GONE)
                } else {
                    binding.mSearchClearIv.setVisibility(View.VISIBLE)
                }
            }
        })
        // The button's displayed text is its state: "search" runs a new search and "cancel" closes
        // the results and restores the tab list.
        binding.mSearchTv.setOnClickListener {
            val action = binding.mSearchTv.text.toString()
            if (action == getString3(R.string.s_search)) {
                doSearch(false)
            } else if (action == getString3(R.string.s_action_cancel)) {
                resetSearch()
            }
        }
        // Only the IME search action searches, but returning true consumes every editor action.
        binding.mSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(false)
            }
            true
        }
    }

    /**
     * Must be called before openDrawer, since with no drawer opening does nothing. The listener
     * also feeds drawerState and resets the search when the drawer closes.
     */
    fun attachDrawer(drawerLayout: DrawerLayout, listener: OnRoomSelectListener) {
        this.drawerLayout = drawerLayout
        roomSelectListener = listener
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                roomSelectListener?.onDrawerOpened()
            }

            override fun onDrawerClosed(drawerView: View) {
                // Posted so the reset runs after the close has been dispatched; open search
                // results are cleared, otherwise only the keyboard is hidden.
                this@MoreLiveView.post {
                    if (binding.mSearchRecyclerView.visibility == View.VISIBLE) {
                        resetSearch()
                    } else {
                        KeyboardUtils.hideSoftInput(binding.mSearchEdit)
                    }
                }
            }

            override fun onDrawerStateChanged(newState: Int) {
                drawerState = newState
            }
        })
    }

    /**
     * Posted so the drawer opens after layout. On the first open, or while only the two fixed tabs
     * exist, it does a full load via getMoreData. Later opens with labels, e.g. five tabs, go back
     * to the first tab instead.
     */
    fun openDrawer() {
        this.post {
            drawerLayout?.openDrawer(this)
            if (!firstOpen && tabList.size > 2) {
                selectFirstTab()
            } else {
                getMoreData()
                firstOpen = false
            }
        }
    }

    /**
     * False when no drawer has been attached.
     */
    fun isDrawerOpened() = drawerLayout != null && drawerLayout!!.isDrawerOpen(this)

    /**
     * True only when attached, closed and not being dragged or settling.
     */
    fun isDrawerIdle() =
            drawerLayout != null && drawerLayout!!.isDrawerOpen(this) == false && drawerState == DrawerLayout.STATE_IDLE

    /**
     * Closes only if open, but always hides the keyboard.
     */
    fun closeDrawerAndHideKeyboard() {
        if (drawerLayout != null && drawerLayout!!.isDrawerOpen(this@MoreLiveView)) {
            drawerLayout!!.closeDrawer(this@MoreLiveView)
        }
        KeyboardUtils.hideSoftInput(binding.mSearchEdit)
    }

    /**
     * Scrolls the strip to its start. If the first tab is already selected, selectTab would return
     * early, so the list is reloaded directly. Otherwise performClick runs the tab's click
     * handler, which re-centres it and selects it.
     */
    private fun selectFirstTab() {
        findViewById<HorizontalScrollView>(R.id.mHorScrollView).scrollTo(0, 0)
        if (binding.mTabLayout.childCount > 0) {
            val tab = binding.mTabLayout.getChildAt(0)
            if (selectedTabView == tab) {
                reloadRecomList()
            } else {
                tab.performClick()
            }
        }
    }

    /**
     * Requests labels again only if just the fixed tabs exist, then loads the header and the
     * current tab's list.
     */
    private fun getMoreData() {
        if (tabList.size <= 2) {
            dataPresenter?.loadMenu()
        }
        viewPresenter?.loadData("")
        getRecomListData()
    }

    override fun setPresenter(presenter: DetailContract.DetailPresenter?) {
        viewPresenter = presenter
    }

    /**
     * Ignores non-200 replies and empty header lists. The head view is created once and added as
     * the adapter's header, later replies only replace its data, and a posted scroll returns the
     * grid to the top.
     */
    override fun onHeadLoaded(recommendBean: RecommendHeadBean?) {
        if (recommendBean == null || recommendBean.api_code != 200) {
            return
        }
        val headerList = recommendBean.data?.toutiao?.list
        if (headerList.isNullOrEmpty()) {
            return
        }
        if (headView == null) {
            headView = MoreLiveHeadView(context)
            headView!!.attachDrawerAndListener(drawerLayout, roomSelectListener)
            recomAdapter?.addHeaderView(headView!!)
        }
        headView?.setDataList(recommendBean.data?.toutiao?.list)
        this.post {
            binding.mRecyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Once server labels are present, later label replies are ignored, so reopening the drawer
     * keeps the existing tabs and selection.
     */
    override fun onLabelsLoaded(bean: HotLabelBean?) {
        if (tabList.size > 2) {
            return
        }
        buildTabs(bean)
        refreshTabs()
    }

    /**
     * On a 200 reply, an empty first page clears the grid and shows the empty state, and an empty
     * later page just ends that load. Data replaces the grid on page 1 and is appended on later
     * pages. Fewer than pageSize items, e.g. 12 of 20, marks the end. The refresh spinner stops
     * for any reply.
     */
    override fun onRecomFirstPageLoaded(recommendBean: RecommendBean?) {
        if (recommendBean != null && recommendBean.api_code == 200) {
            if (recommendBean.data.isNullOrEmpty()) {
                if (recomPage == 1) {
                    recomAdapter?.data?.clear()
                    recomAdapter?.loadMoreModule?.loadMoreEnd()
                    showRecomEmptyStatus("status_empty", "")
                } else {
                    recomAdapter?.loadMoreModule?.loadMoreComplete()
                }
            } else {
                if (recomPage == 1) {
                    recomAdapter?.setList(recommendBean.data)
                } else {
                    recomAdapter?.addData(recommendBean.data as MutableList<RecommendBean.DataBean>)
                }
                if (recommendBean.data!!.size < pageSize) {
                    recomAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    recomAdapter?.loadMoreModule?.loadMoreComplete()
                }
            }
            recomAdapter?.notifyDataSetChanged()
        }
        binding.mSwipeRefreshView.setRefreshing(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRecomPageLoaded(recommendBean: RecommendBean?) {
        if (recommendBean != null && recommendBean.api_code == 200) {
            if (recommendBean.data.isNullOrEmpty()) {
                if (recomPage == 1) {
                    val tabData = getSelectTabData()
                    if (tabData?.type == TYPE_FOLLOW) {
                        loadFollowData()
                        headView?.setVisibility(View.VISIBLE)
                        headView?.showNoFollowTip()
                    } else {
                        recomAdapter?.data?.clear()
                        recomAdapter?.loadMoreModule?.loadMoreEnd()
                        showRecomEmptyStatus("status_empty", "")
                    }
                } else {
                    recomAdapter?.loadMoreModule?.loadMoreComplete()
                }
            } else {
                if (recomPage == 1) {
                    recomAdapter?.setList(recommendBean.data)
                } else {
                    recomAdapter?.addData(recommendBean.data as MutableList<RecommendBean.DataBean>)
                }
                if (recommendBean.data!!.size < pageSize) {
                    recomAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    recomAdapter?.loadMoreModule?.loadMoreComplete()
                }
            }
            recomAdapter?.notifyDataSetChanged()
        }
        binding.mSwipeRefreshView.setRefreshing(false)
    }

    /**
     * An empty first page ends load-more with the footer hidden (loadMoreEnd(true)) and shows a
     * "not found" message. Otherwise paging works as in the main grid, and the search spinner
     * stops for any reply.
     */
    override fun onSearchPageLoaded(recommendBean: RecommendBean?) {
        if (recommendBean != null && recommendBean.api_code == 200) {
            if (recommendBean.data.isNullOrEmpty()) {
                if (searchPage == 1) {
                    searchAdapter?.data?.clear()
                    searchAdapter?.loadMoreModule?.loadMoreEnd(true)
                    showSearchEmptyStatus("status_empty", getString3(R.string.s_no_fand_or_no_live))
                } else {
                    searchAdapter?.loadMoreModule?.loadMoreComplete()
                }
            } else {
                if (searchPage == 1) {
                    searchAdapter?.setList(recommendBean.data)
                } else {
                    searchAdapter?.addData(recommendBean.data as MutableList<RecommendBean.DataBean>)
                }
                if (recommendBean.data!!.size < pageSize) {
                    searchAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    searchAdapter?.loadMoreModule?.loadMoreComplete()
                }
            }
            searchAdapter?.notifyDataSetChanged()
        }
        binding.mSearchRefreshView.setRefreshing(false)
    }

    /**
     * No loading indicator is shown for these requests.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun getPageName(): String? {
        return null
    }

    /**
     * Rebuilds every tab view from tabList; createTabView restores the selection from each bean's
     * isSelected flag.
     */
    private fun refreshTabs() {
        binding.mTabLayout.removeAllViews()
        for (bean in tabList) {
            binding.mTabLayout.addView(createTabView(bean))
        }
    }

    /**
     * Builds the fixed hot tab, marked selected, and the follow tab, both with id "-1". It then
     * appends server labels except those of type "pk". A null or empty reply leaves only the two
     * fixed tabs.
     */
    private fun buildTabs(tabDataBean: HotLabelBean?) {
        tabList.clear()
        val recom = HotLabelBean.DataBean()
        recom.type = TYPE_HOT
        recom.id = "-1"
        recom.catename = getString3(R.string.s_remen)
        recom.isSelected = true
        tabList.add(recom)

        val follow = HotLabelBean.DataBean()
        follow.type = TYPE_FOLLOW
        follow.id = "-1"
        follow.catename = getString3(R.string.text_guanzhu)
        tabList.add(follow)
        if (tabDataBean != null && tabDataBean.data?.isEmpty() == false) {
            for (dataBean in tabDataBean.data!!) {
                if (dataBean.type != "pk") {
                    tabList.add(dataBean)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createTabView(dataBean: HotLabelBean.DataBean): View {
        val inflater = LayoutInflater.from(getContext())
        val inflate: View = inflater.inflate(R.layout.item_more_live_tab, null)
        inflate.findViewById<RTextView>(R.id.mTabNameTv).text = dataBean.catename
        inflate.tag = dataBean
        if (dataBean.isSelected) {
            inflate.findViewById<RTextView>(R.id.mTabNameTv).helper.setBackgroundColorNormal(getResources().getColor(R.color.color_ff8744ff))
            selectedTabView?.findViewById<RTextView>(R.id.mTabNameTv)?.setTextColor(getResources().getColor(R.color.white))
            selectedTabView = inflate
        } else {
            inflate.findViewById<RTextView>(R.id.mTabNameTv).helper.setBackgroundColorNormal(getResources().getColor(R.color.color_3f4))
            inflate.findViewById<RTextView>(R.id.mTabNameTv).setTextColor(resources.getColor(R.color.color_eae))
        }
        // Lock the drawer open while the tab strip is scrolled away from its start, so a swipe scrolls the tabs
        inflate.setOnTouchListener(OnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> if (atListTop) {
                    drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    return@OnTouchListener false
                } else {
                    drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                    return@OnTouchListener false
                }
                // Every branch returns false, so the tab's click and the strip's scroll still
                // receive the event.
                MotionEvent.ACTION_MOVE -> return@OnTouchListener false
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    return@OnTouchListener false
                }
                else -> false
            }
            false
        })
        // Centres the tapped tab once both views are measured: the target scrollX is left +
        // width/2 − stripWidth/2, e.g. 300 + 50 − 200 = 150.
        inflate.setOnClickListener { view ->
            if (inflate.width > 0 && binding.mHorScrollView.width > 0) {
                binding.mHorScrollView.post { binding.mHorScrollView.smoothScrollTo(inflate.left + inflate.width / 2 - binding.mHorScrollView.width / 2, 0) }
            }
            selectTab(view)
        }
        return inflate
    }

    /**
     * Tapping the current tab does nothing. Otherwise the old bean and view are unselected and the
     * new ones highlighted before the list reloads. selectedTabView must already be set, since its
     * tag is cast without a null check; buildTabs' selected hot tab sets it.
     */
    private fun selectTab(view: View) {
        if (selectedTabView === view) {
            return
        } else {
            val preTabData: HotLabelBean.DataBean = selectedTabView?.getTag() as HotLabelBean.DataBean
            preTabData.isSelected = false
            val preTabNameView = selectedTabView?.findViewById<RTextView>(R.id.mTabNameTv)
            preTabNameView?.helper?.setBackgroundColorNormal(getResources().getColor(R.color.color_3f4))
            selectedTabView?.findViewById<RTextView>(R.id.mTabNameTv)?.setTextColor(getResources().getColor(R.color.color_eae))
            val tabData = view.getTag() as HotLabelBean.DataBean?
            tabData!!.isSelected = true
            val tabNameView: RTextView = view.findViewById<RTextView>(R.id.mTabNameTv)
            tabNameView.helper.setBackgroundColorNormal(getResources().getColor(R.color.color_ff8744ff))
            view.findViewById<RTextView>(R.id.mTabNameTv).setTextColor(getResources().getColor(R.color.white))
            selectedTabView = view
            reloadRecomList()
        }
    }

    /**
     * The empty view is created once, registered with the adapter, and reused by later calls.
     */
    private fun showSearchEmptyStatus(status: String, msg: String) {
        if (searchEmptyView == null) {
            searchEmptyView = DataStatusView(getContext())
            searchAdapter?.setEmptyView(searchEmptyView!!)
        }
        searchEmptyView?.setVisibility(View.VISIBLE)
        searchEmptyView?.showStatus(status, msg)
    }

    /**
     * Same lazy set-up as the search empty view, for the main grid.
     */
    private fun showRecomEmptyStatus(status: String, msg: String) {
        if (recomEmptyView == null) {
            recomEmptyView = DataStatusView(getContext())
            recomAdapter?.setEmptyView(recomEmptyView!!)
        }
        recomEmptyView?.setVisibility(View.VISIBLE)
        recomEmptyView?.showStatus(status, msg)
    }

    companion object {
        /**
         * Matched against each tab's type to pick header visibility and the follow fallback.
         */
        const val TYPE_HOT = "hot"
        const val TYPE_FOLLOW = "follow"
    }

    /**
     * Reads "userToken" from the "user" preferences, defaulting to an empty string.
     */
    override fun getUserToken(): String {
        return PrefsHelper.getStringPref(
                "userToken",
                "",
                "user"
        )
    }
}
