/*
 * Shows an anchor's income screen with two record pages and a header of totals. initData reads the
 * user id from the launch intent and builds two FamilyProfitRecordFragment pages from it, one for
 * "show" and one for "cash". It then joins the pages to a TabLayout in both directions. The header
 * totals are filled only by EventBus messages of type "anchor_profit". The activity registers with
 * EventBus in initData and unregisters in onDestroy.
 */
package com.valbevo.live.activity.personal

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3
import com.valbevo.live.bean.AnchorProfit
import com.valbevo.live.fragment.family.FamilyProfitRecordFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnchorProfitActivity : BasicActivity() {
    /**
     * Maps a view id to the view found for it, so each id is looked up in the hierarchy at most
     * once while it stays cached.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * 兼容 findViewById 写法的缓存获取方法
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T? {
        // getOrPut is inline, so the return inside the lambda leaves the whole method. A missing
        // view therefore returns null and is not stored, and the next call searches again.
        return viewCache.getOrPut(id) {
            super.findViewById<T>(id) ?: return null
        } as T?
    }

    /**
     * 清除视图缓存（谨慎使用）
     */
    fun clearViewCache() {
        // After this, each id is looked up again on its next use. The views held by earlier
        // callers are not changed.
        viewCache.clear()
    }

    companion object Launcher {
        /**
         * The id is put under the "userId" key, which initData reads back.
         */
        fun start(activity: BasicActivity, userId: String) {
            val intent = Intent(activity, AnchorProfitActivity::class.java)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }

    }

    /**
     * List order is page order: index 0 holds the "show" records and index 1 the "cash" records,
     * matching tab positions 0 and 1.
     */
    val fragments = mutableListOf<BaseFragment2>()
    private var userId = ""

    override fun applyThemeMode(isDark: Boolean) {}
    override fun initData() {

        // Registration lets onProfitMessage receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        findCachedViewById<TextView>(R.id.tv_title_view)?.text = getString(R.string.s_anchor_income)
        // userId must be set before the fragments below are built, because each one gets it in its
        // constructor. If the extra is missing, the field keeps its initial value.
        intent?.getStringExtra("userId")?.let {
            userId = it
        }

        fragments.add(FamilyProfitRecordFragment(userId, "show"))
        fragments.add(FamilyProfitRecordFragment(userId, "cash"))

        // Swiping is turned off, so pages change only through the tab listener below.
        findCachedViewById<ViewPager2>(R.id.view_pager)!!.isUserInputEnabled = false
        findCachedViewById<ViewPager2>(R.id.view_pager)!!.adapter = FragmentListAdapter3(
            supportFragmentManager,
            lifecycle,
            fragments
        )

        findCachedViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 0
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // between them.
        findCachedViewById<ViewPager2>(R.id.view_pager)!!.offscreenPageLimit = 2

        findCachedViewById<TabLayout>(R.id.tab_layout)!!.setOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val position = it.position
                        // Tab position is used directly as page index, so the tabs and the
                        // fragments list must have the same order and count.
                        findCachedViewById<ViewPager2>(R.id.view_pager)!!.currentItem = position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })
        findCachedViewById<ViewPager2>(R.id.view_pager)!!.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // When a page is selected, this selects the matching tab. That tab is already
                // selected when the change came from a tap, and TabLayout then calls
                // onTabReselected, which is empty, so the two listeners do not loop.
                if (position == 0) {
                    findCachedViewById<TabLayout>(R.id.tab_layout)
                        ?.selectTab(findCachedViewById<TabLayout>(R.id.tab_layout)?.getTabAt(position))
                } else {
                    findCachedViewById<TabLayout>(R.id.tab_layout)
                        ?.selectTab(findCachedViewById<TabLayout>(R.id.tab_layout)?.getTabAt(position))
                }
            }
        })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    override fun initListeners() {
        findCachedViewById<ImageView>(R.id.iv_left_view)?.setOnClickListener {
            finish()
        }
    }

    /**
     * Delivered on the main thread, so the text views can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfitMessage(message: EventBusMessage<AnchorProfit>?) {
        // A null message gives a null type, so it and any other type leave the header unchanged.
        if ("anchor_profit" == message?.type) {
            // Each total goes through CountFormatUtils.formatBillionWan; a null data gives it null
            // values.
            findCachedViewById<TextView>(R.id.tv_total_point)?.text =
                CountFormatUtils.formatBillionWan(message.data?.total_cash)
            findCachedViewById<TextView>(R.id.tv_total_ticket)?.text =
                CountFormatUtils.formatBillionWan(message.data?.total_point)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_anchor_profit
    }
}
