/*
 * Shows the family ranking as two FamilyRankListFragment pages in a ViewPager2. Both pages use the
 * rank type from the "type" extra, with period "1" on page 0 and "2" on page 1. Swiping is turned
 * off, so the two month tabs change pages through setCurrentItem. The page-change callback keeps
 * the tab selection in step with the page and tells the current fragment whether it is visible.
 * Other screens open this one through start, which sets the extra.
 */
package com.valbevo.live.activity.family

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3
import com.valbevo.live.fragment.family.FamilyRankListFragment
import com.ruffian.library.widget.RTextView

class FamilyRankingListActivity : BasicActivity() {

    /**
     * Stays "1" when the intent has no "type" extra.
     */
    private var rankType = "1"

    /**
     * List index equals pager position, which the scroll callback relies on when it indexes by
     * currentItem.
     */
    private val fragments: MutableList<BaseFragment2> = ArrayList()

    /**
     * Returning false asks the base class for light status bar text.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_ranking_list
    }

    override fun applyThemeMode(isDarkMode: Boolean) {
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            val atyp = intent.getStringExtra("type")
            if (atyp != null) {
                rankType = atyp
            }
        }

        val view_title: TextView? = findViewById(R.id.tv_title_view)
        view_title?.apply {
            setText(getString(R.string.s_family_rank))
        }

        // Page 0 is the current month, page 1 the last month
        fragments.add(FamilyRankListFragment(rankType, "1"))
        fragments.add(FamilyRankListFragment(rankType, "2"))

        val viewPager: ViewPager2 = findViewById(R.id.view_pager)
        // The adapter is given the activity's fragment manager and lifecycle, so the fragments are
        // tied to this activity.
        viewPager.adapter = FragmentListAdapter3(supportFragmentManager, lifecycle, fragments)
        // With user input off, page changes come only from the tab click handlers.
        viewPager.isUserInputEnabled = false

        // The current-month tab starts selected to match page 0.
        findViewById<RTextView>(R.id.tv_curr_month).isSelected = true
        viewPager.setCurrentItem(0)
    }

    override fun initListeners() {
        // The back view is looked up as nullable, so a layout without it simply gets no listener.
        val view_back: ImageView? = findViewById(R.id.iv_left_view)
        view_back?.apply {
            view_back?.setOnClickListener(){
                onBackClick(it)
            }
        }
        val view_last = findViewById<RTextView>(R.id.tv_last_month)
        view_last?.apply {
            setOnClickListener {
                onLastMonthClick(it)
            }
        }

        val view_current = findViewById<RTextView>(R.id.tv_curr_month)
        view_current?.apply {
            setOnClickListener {
                onCurrMonthClick(it)
            }
        }

        val view_pager: ViewPager2 = findViewById(R.id.view_pager)
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 exist, so other positions need no handling.
                when (position) {
                    0 -> {
                        findViewById<RTextView>(R.id.tv_last_month).isSelected = false
                        findViewById<RTextView>(R.id.tv_curr_month).isSelected = true
                    }
                    1 -> {
                        findViewById<RTextView>(R.id.tv_curr_month).isSelected = false
                        findViewById<RTextView>(R.id.tv_last_month).isSelected = true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The current page is reported not visible only while dragging.
                try {
                    // State DRAGGING passes false; IDLE and SETTLING pass true. Any exception from
                    // the lookup or the call is caught and ignored.
                    fragments[findViewById<ViewPager2>(R.id.view_pager).currentItem].onUserVisible(
                        state != ViewPager2.SCROLL_STATE_DRAGGING
                    )
                } catch (e: Exception) {
                }
            }
        })
    }



    private fun onBackClick(view: View) {
                finish()
    }

    private fun onLastMonthClick(view: View) {
                // Selecting the tab here and then changing the page also triggers onPageSelected,
                // which sets the same selection again.
                findViewById<RTextView>(R.id.tv_curr_month).isSelected = false
                view.isSelected = true

                findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
    }

    private fun onCurrMonthClick(view: View) {
                findViewById<RTextView>(R.id.tv_last_month).isSelected = false
                view.isSelected = true

                findViewById<ViewPager2>(R.id.view_pager).currentItem = 0
    }

    companion object {

        /**
         * Launches the screen with the rank type under the "type" extra, which initData reads into
         * rankType.
         */
        fun start(activity: Activity, type: String) {
            val intent = Intent(activity, FamilyRankingListActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }


    }

}
