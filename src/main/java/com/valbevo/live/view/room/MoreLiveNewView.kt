/*
 * Shows a drawer panel of live rooms in family, follow, hour and hot sections, loaded through
 * LiveMoreViewModel and displayed by four RecommendGridAdapter instances. openRoom stores the
 * filter values, opens the drawer and requests the first load. The liveListData observer then
 * fills the sections by type, and the recommendData observer appends further hot pages on
 * load-more. The view is its own LifecycleOwner, driven by window attach, detach and visibility,
 * so its LiveData observers are tied to that lifecycle. bindDrawerLayout must run first, because
 * every drawer method does nothing while drawerLayout is null.
 */
package com.valbevo.live.view.room

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.activity.live.QuicklyBrowseRoomsActivity2
import com.valbevo.live.adapter.RecommendGridAdapter
import com.valbevo.live.bean.live.RecommendBean
import com.valbevo.live.databinding.IncludeMoreLiveLayoutNewBinding
import com.valbevo.live.view.MoreLiveDrawerLayout
import com.valbevo.live.viewmodel.LiveMoreViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements OnCardClickListener so that card taps from all four adapters reach onClick.
 */
class MoreLiveNewView @JvmOverloads constructor(
    private var context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : RelativeLayout(
    context, attrs, defStyleAttr
), LifecycleOwner, RecommendGridAdapter.OnCardClickListener {
    var followAdapter: RecommendGridAdapter? = null
    var familyAdapter: RecommendGridAdapter? = null
    var hotAdapter: RecommendGridAdapter? = null
    var hourAdapter: RecommendGridAdapter? = null
    /**
     * Next page number for the hot list. Refresh and openRoom reset it to 1, and each delivery to
     * either observer adds one. After the first load it is 2, so the first load-more asks for page
     * 2.
     */
    var curPage = 1

    /**
     * Sent as the "roomnumber" extra when the top image opens the browse activity.
     */
    var roomId: String = ""

    /**
     * Filter values stored by openRoom so that pull-to-refresh reloads the same sections with the
     * same arguments.
     */
    var showFamilyName = ""
    var showFamilyIcon = ""
    var agentid = ""
    var show_family_users = ""
    private var listener: MoreLiveListener? = null
    /**
     * Last state reported by the drawer listener, so isDrawerIdleClosed can tell a settled closed
     * drawer from one being dragged.
     */
    private var drawerState: Int = DrawerLayout.STATE_IDLE
    private var drawerLayout: MoreLiveDrawerLayout? = null
    private var inflated = true

    /**
     * First read by the observe calls in initView during construction, while it is still
     * INITIALIZED; the attach and visibility callbacks below advance it.
     */
    val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Inflated without a parent; init adds the root with explicit layout sizes.
     */
    private val binding: IncludeMoreLiveLayoutNewBinding =
        IncludeMoreLiveLayoutNewBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

    val moreViewModel: LiveMoreViewModel by lazy {
        LiveMoreViewModel()
    }


    init {
        // The width is fixed to the full screen width rather than taken from the parent.
        addView(binding.root, ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
    }

    private fun initView() {
        binding.ivTop.setOnClickListener {
            openRoomActivity(it)
        }

        // The numbers 1 to 4 passed to the adapters match the type values the liveListData
        // observer uses to route each section.
        familyAdapter = RecommendGridAdapter(context, 1)
        binding.rvFamily.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFamily.adapter = familyAdapter
        familyAdapter!!.setItemClickListener(this)

        followAdapter = RecommendGridAdapter(context, 2)
        binding.rvFollow.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFollow.adapter = followAdapter
        followAdapter!!.setItemClickListener(this)

        hourAdapter = RecommendGridAdapter(context, 3)
        binding.rvHour.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHour.adapter = hourAdapter
        hourAdapter!!.setItemClickListener(this)

        // The hot section is a two-column grid and the only one that grows through load-more.
        binding.rvHot.layoutManager = GridLayoutManager(context, 2)
        hotAdapter = RecommendGridAdapter(context, 4)
        binding.rvHot.adapter = hotAdapter
        hotAdapter!!.setItemClickListener(this)

        val materialHeader = MaterialHeader(context)
        materialHeader.setColorSchemeResources(R.color.purple_500,R.color.purple_500,R.color.purple_500,R.color.purple_500)
        binding.srl.setRefreshHeader(materialHeader)
        binding.srl.setRefreshFooter(ClassicsFooter(context))
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again from page 1 and reloads every section, not only the hot
                // list.
                curPage = 1
                moreViewModel.loadMoreLive(
                    context,
                    curPage,
                    showFamilyName,
                    showFamilyIcon,
                    agentid,
                    show_family_users
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more requests only the hot list, at the current page, and the result
                // arrives through recommendData.
                moreViewModel.loadHotRecommend(context, curPage)
            }
        })

        // Sections are matched by type, and any type outside 1 to 4 is ignored. The hot section's
        // visibility is never changed here, unlike the other three.
        moreViewModel.liveListData.observe(this) { list ->
            for (data in list) {
                if (data.type == 1) {
                    if (!TextUtils.isEmpty(data.title)) {
                        binding.tvFamily.text = data.title
                    }

                    if (!TextUtils.isEmpty(data.icon)) {
                        ImageLoader.getInstance()
                            .loadUrlResized(
                                context,
                                ApiUrls.getStaticUrl(data.icon),
                                binding.ivFamily,
                                R.mipmap.ic_chat_open_im_icon_default,
                                R.mipmap.ic_chat_open_im_icon_default
                            )
                    }
                    familyAdapter!!.setNewData(data.contentList)

                    binding.clFamily.visibility = VISIBLE
                    // This overrides the line above, so the family block ends up hidden when its
                    // list is null or empty.
                    binding.clFamily.visibility = if (data.contentList != null && data.contentList.size != 0) VISIBLE else GONE
                }

                if (data.type == 2) {
                    if (!TextUtils.isEmpty(data.title)) {
                        binding.tvFollow.text = data.title
                    }

                    followAdapter!!.setNewData(data.contentList)
                    binding.clFollow.visibility = if (data.contentList != null && data.contentList.size != 0) VISIBLE else GONE
                }

                if (data.type == 3) {
                    if (!TextUtils.isEmpty(data.title)) {
                        binding.tvHour.text = data.title
                    }

                    hourAdapter!!.setNewData(data.contentList)
                    binding.clHour.visibility = if (data.contentList != null && data.contentList.size != 0) VISIBLE else GONE
                }

                if (data.type == 4) {
                    if (!TextUtils.isEmpty(data.title)) {
                        binding.tvHot.text = data.title
                    }

                    hotAdapter!!.setNewData(data.contentList)
                }
            }
            // Both finish calls run because this delivery may answer either openRoom or a
            // pull-to-refresh.
            curPage++
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
        }

        moreViewModel.recommendData.observe(this) { datas ->
            hotAdapter!!.addItems(datas)
            curPage++

            // fewer than a full page means there is nothing more to load
            if (datas.size < 20) {
                // Finishes after a 200 ms delay with success and flags no more data, so the footer
                // stops offering load-more. For example, a page of 12 items lands here and a page
                // of 20 does not.
                binding.srl.finishLoadMore(200,true,true)
            } else {
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
            }

        }
    }

    /**
     * Starts the browse activity for the stored roomId, then closes the drawer if it is open.
     */
    private fun openRoomActivity(it: View) {
        val intent = Intent(context, QuicklyBrowseRoomsActivity2::class.java)
        intent.putExtra("roomnumber", roomId)

        context.startActivity(intent)

        closeDrawerIfOpen()
    }

    /**
     * The argument defaults are empty strings, so a bare call clears all stored filters.
     */
    fun openRoom(
        roomId: String = "",
        showFamilyName: String = "",//家族名称
        show_family_icon: String = "",//家族图标
        agentid: String = "",
        show_family_users: String = ""
    ) {
        curPage = 1
        this.roomId = roomId
        this.showFamilyName = showFamilyName
        this.showFamilyIcon = show_family_icon
        this.agentid = agentid
        this.show_family_users = show_family_users
        // Does nothing if bindDrawerLayout has not been called, although the load below still
        // runs.
        drawerLayout?.openDrawer(this)
        moreViewModel.loadMoreLive(
            context,
            curPage,
            showFamilyName,
            showFamilyIcon,
            agentid,
            show_family_users
        )
        // Sets the app bar offset back to 0 so the header is fully expanded when the drawer
        // reopens after being scrolled. For example, an offset of -200 is reset to 0.
        binding.appLayout?.let {
            val behavior = (it.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                val topAndBottomOffset = behavior.getTopAndBottomOffset()
                if (topAndBottomOffset != 0) {
                    behavior.setTopAndBottomOffset(0)
                }
            }
        }
    }

    override fun onClick(info: RecommendBean.DataBean) {
        // Sends only the room number, and nothing happens if no listener is bound.
        listener?.onRoomSelected(info.roomnumber)
    }

    fun isDrawerIdleClosed(): Boolean {
        // A drawer that is being dragged shut reports DRAGGING or SETTLING, so this stays false
        // until the drawer reaches rest.
        return drawerLayout != null && !drawerLayout!!.isDrawerOpen(this) && drawerState == DrawerLayout.STATE_IDLE
    }

    fun isDrawerOpen() = drawerLayout != null && drawerLayout!!.isDrawerOpen(this)

    fun closeDrawerIfOpen() {
        if (drawerLayout != null && drawerLayout!!.isDrawerOpen(this)) {
            drawerLayout?.closeDrawer(this)
        }
    }

    /**
     * CREATED alone does not make the LiveData observers active; they wait for ON_START from the
     * visibility callback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED makes LiveData remove the observers registered with this owner.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // VISIBLE moves the lifecycle to RESUMED and makes the observers active. INVISIBLE or GONE
        // steps it back to CREATED, so updates are held and the latest value arrives when the view
        // is visible again.
        when(visibility){
            VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            INVISIBLE,GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    /**
     * Must run before the drawer methods do anything. It also supplies the listener that onClick
     * and onDrawerOpened report to.
     */
    fun bindDrawerLayout(drawerLayout: MoreLiveDrawerLayout, listener: MoreLiveListener) {
        this.drawerLayout = drawerLayout
        // Registers the refresh layout and the hour and follow lists with the drawer through
        // addLimitId.
        drawerLayout.addLimitId(R.id.srl)
        drawerLayout.addLimitId(R.id.rv_hour)
        drawerLayout.addLimitId(R.id.rv_follow)
        this.listener = listener
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                this@MoreLiveNewView.listener?.onDrawerOpened()
            }

            override fun onDrawerClosed(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {
                // Stored for isDrawerIdleClosed.
                drawerState = newState
            }
        })
    }

    /**
     * Callbacks to the owner for a tapped room card and for the drawer finishing opening.
     */
    interface MoreLiveListener {
        fun onRoomSelected(roomId: String?)
        fun onDrawerOpened()
    }
}
