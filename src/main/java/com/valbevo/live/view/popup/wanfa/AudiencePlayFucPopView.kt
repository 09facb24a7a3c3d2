/*
 * Bottom popup that shows an audience member a room's play features as tabs, each backed by a
 * fragment placed in one shared container. On create it registers with EventBus, builds the wish
 * fragment and fetches the feature list. The response drives populateTabs, which fills three lists
 * that must stay index-aligned with tab positions: titles, fragments and showResults. Fragments
 * are added lazily: showFragment adds one and flags it in showResults, and selectTab hides every
 * added fragment before showing the chosen one. show and dismiss keep PartyPopupManager's showing
 * flag in step.
 */
package com.valbevo.live.view.popup.wanfa

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.live.api.GiftApi2
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.PlayFucItemData
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.PopviewAudiencePlayFucBinding
import com.valbevo.live.fragment.live.PlayFucGeneralGiftHallFragment
import com.valbevo.live.fragment.live.PlayFucH5Fragment
import com.valbevo.live.fragment.live.PlayFucLoveTargetFragment
import com.valbevo.live.fragment.live.VoteFragment
import com.valbevo.live.fragment.live.WishListFragment
import com.valbevo.live.fragment.live.WishListFragment2
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.room.helper.PartyPopupManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

//观众玩法弹窗
class AudiencePlayFucPopView(
    context: Context,
    var mRoomInfo: RoomInfo,
    var typeStr: String = ""
) : BottomPopupView(context) {

    //可能为空
    private var wishFragment: BaseFragment2? = null
    //选中项
    private var selectedTabIndex = 0

    /**
     * Inflated without a parent; addInnerContent attaches its root to the popup container.
     */
    val viewBinding = PopviewAudiencePlayFucBinding.inflate(LayoutInflater.from(context))

    /**
     * Assigned in initView from the host activity, so the host must be a FragmentActivity; every
     * add, hide and show transaction goes through it.
     */
    lateinit var fm: FragmentManager

    lateinit var ft: FragmentTransaction

    /**
     * Parallel lists: index i of titles, fragments and showResults refers to the same tab, and
     * showResults[i] turns true once fragments[i] has been added to the container.
     */
    var titles = mutableListOf<String>()
    var fragments = mutableListOf<BaseFragment2>()

    var showResults = mutableListOf<Boolean>()

    /**
     * Native fragments are created once per popup, so a list that names the same open_value twice
     * puts the same instance at two indices.
     */
    private var loveGroupFragment= PlayFucLoveTargetFragment(mRoomInfo)
    private var giftHallFragment = PlayFucGeneralGiftHallFragment(mRoomInfo)
    private var voteFragment = VoteFragment(mRoomInfo.userid)
    /**
     * Bound to the constructing thread's looper; cleared on dismiss and destroy so the delayed
     * first show cannot run after the popup closes.
     */
    private var handler = Handler(Looper.myLooper()!!)

    /**
     * The wish fragment and fm are both set before the fetch, because populateTabs dereferences
     * wishFragment and the delayed show uses fm.
     */
    private fun initView() {
        EventBus.getDefault().register(this)
        viewBinding.mIvBack.setOnClickListener { dismiss() }
        wishFragment = getOrCreateWishFragment()
        fm = (activity as FragmentActivity).supportFragmentManager

        fetchPlayFucList()
    }

    private fun populateTabs(list: ArrayList<PlayFucItemData>) {
        list.forEach { item ->
            if (!item.hasSet()) return@forEach
            // title is force-unwrapped, so an item that passes hasSet with a null title throws
            // here.
            titles.add(item.title!!)
            when {
                item.open_type == "native" -> {
                    when (item.open_value) {
                        "love_group" -> {
                            fragments.add(loveGroupFragment)
                            showResults.add(false)
                        }
                        "vote" -> {
                            fragments.add(voteFragment)
                            showResults.add(false)
                        }
                        "wish" -> {
                            fragments.add(wishFragment!!)
                            showResults.add(false)
                        }
                        "gift_wall" -> {
                            fragments.add(giftHallFragment)
                            showResults.add(false)
                        }
                    }
                }
                item.open_type == "h5" -> {
                    fragments.add(PlayFucH5Fragment(item.open_value))
                    showResults.add(false)
                }
            }
            // Keeps titles the same length as fragments after an item produced no fragment.
            if (fragments.size < titles.size) titles.removeAt(titles.lastIndex)
        }

        //定位选中的项！
        selectTabByType(typeStr)

        // With no usable items, no tabs or listener are created, and the delayed show in onSuccess
        // also skips because fragments is empty.
        if (titles.isEmpty()) {
            return
        }

        // Tabs are added in list order, so a tab's position equals its fragment index.
        titles.forEachIndexed { index, s ->
            val tab = viewBinding.mTabLayout.newTab()
            tab.setText(s)

            viewBinding.mTabLayout.addTab(tab)
        }

        // This selection happens before the listener is attached, so it does not call selectTab;
        // the delayed post in onSuccess adds the fragment instead.
        viewBinding.mTabLayout.selectTab(viewBinding.mTabLayout.getTabAt(selectedTabIndex))

        viewBinding.mTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null)
                    // The tab position indexes fragments and showResults directly.
                    selectTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun fetchPlayFucList() {

        val api = RetrofitManager.retrofit().create(GiftApi2::class.java)

        // Requests the list for the room's userid with the fixed "task" argument.
        RetrofitManager.getData(api.getPlayFucList(mRoomInfo.userid, "task"),
            object : RetrofitRxSubscribe<ArrayList<PlayFucItemData>>() {

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // Shows the server message or a fallback string; no tabs are built on failure.
                    showViewToast(this@AudiencePlayFucPopView, msg ?: ResourceUtils.getString(R.string.s_get_data_fail))
                }

                override fun onSuccess(t: ArrayList<PlayFucItemData>?) {

                    t?.let {
                        populateTabs(it)
                        // After 500 ms, shows the preselected fragment unless it was already
                        // added, e.g. typeStr "vote" at index 2 adds fragments[2]. A null response
                        // does nothing.
                        handler.postDelayed({
                            if (fragments.isNotEmpty() && !showResults[selectedTabIndex])
                                showFragment(selectedTabIndex)
                        }, 500L)
                    }
                }

            })
    }

    /**
     * Scans every fragment: for a known type the last matching index wins, a known type with no
     * match leaves selectedTabIndex unchanged, and any other type sets it to 0. Example: "wish"
     * with [love target, WishListFragment2] gives 1.
     */
    private fun selectTabByType(type: String) {
        fragments.forEachIndexed { index, baseFragment2 ->
            when(type) {
                "love_group" -> {
                    if (baseFragment2 is PlayFucLoveTargetFragment) {
                        selectedTabIndex = index
                    }
                }
                "vote" -> {
                    if (baseFragment2 is VoteFragment) {
                        selectedTabIndex = index
                    }
                }
                "wish" -> {
                    if (baseFragment2 is WishListFragment2 || baseFragment2 is WishListFragment) {
                        selectedTabIndex = index
                    }
                }
                "gift_wall" -> {
                    if (baseFragment2 is PlayFucGeneralGiftHallFragment) {
                        selectedTabIndex = index
                    }
                }
                else ->{
                    selectedTabIndex = 0
                }
            }
        }
    }

    /**
     * The room owner (userid equal to the current user's id) gets WishListFragment and others get
     * WishListFragment2; the result is cached in wishFragment after the first call.
     */
    private fun getOrCreateWishFragment(): BaseFragment2 {
        if (wishFragment == null) {
            wishFragment = if (mRoomInfo.userid == AppStateManager.getInstance().userInfo.id) {
                WishListFragment()
            } else {
                WishListFragment2(mRoomInfo)
            }
        }
        return wishFragment!!
    }

    /**
     * Runs on the main thread; a Message whose what is 140 closes the popup, and other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: Message){
        when(msg.what){
            //关闭弹窗的消息
            140 -> {
                dismiss()
            }
        }
    }

    /**
     * Adds the target first if needed, which also flags it. One transaction then hides every added
     * fragment, the target included, and a second commit shows the target, so the target ends up
     * visible.
     */
    fun selectTab(index: Int) {
        if (!showResults[index]){
            showFragment(index)
        }
        val hideTransaction = fm.beginTransaction()
        showResults.forEachIndexed { index1, b ->
            if (b){
                hideTransaction.hide(fragments[index1])
            }
        }
        hideTransaction.commit()
        val showTransaction = fm.beginTransaction()

        showTransaction.show(fragments[index])
        showTransaction.commit()
    }




    /**
     * Fixed height of 638 dp.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(viewBinding.root,ViewGroup.LayoutParams.MATCH_PARENT,context.dip(638))
    }

    /**
     * Clears the showing flag that show sets.
     */
    override fun dismiss() {
        PartyPopupManager.peekInstance().setPopupShowing(false)
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }


    /**
     * Drops pending handler callbacks and unregisters from EventBus; onDismiss does the same.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDismiss() {
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)

        super.onDismiss()
    }

    override fun show(): BasePopupView {
        PartyPopupManager.peekInstance().setPopupShowing(true)
        return super.show()
    }
    /**
     * No-op when fragments is empty; otherwise adds fragments[index] to mFlSubstance and marks it
     * added. It does not check showResults itself, so callers check it first.
     */
    fun showFragment(index: Int) {
        if (fragments.size > 0){
            val transaction = fm.beginTransaction()

            transaction.add(R.id.mFlSubstance, fragments[index])
            transaction.commitAllowingStateLoss()
            showResults[index] = true
        }

    }
}
