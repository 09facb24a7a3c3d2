/*
 * Bottom pop-up that shows two rank lists in a ViewPager2. Each page is a DmGameRankFragment for
 * game_id "10002", with "model" set to "1" on the first page and "2" on the second. onCreate fills
 * the titles before building the pages and the MagicIndicator tab strip, which reads those titles,
 * so initViews must run first. A page-change callback keeps the tab strip in step with the pager
 * and, when the popup is hosted by RoomRankActivity, tells that activity which page is selected.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.valbevo.live.activity.live.RoomRankActivity
import com.valbevo.live.adapter.FragmentListAdapter
import com.valbevo.live.adapter.TabNavigatorAdapter
import com.valbevo.live.databinding.PopupDmGameRankBinding
import com.valbevo.live.fragment.dm.DmGameRankFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class DmGameRankPopup(context: Context) : BaseDmGameBottomPopView(context) {
    /**
     * Inflated against bottomPopupContainer for its layout params but not attached.
     * addInnerContent attaches it at the common bottom height.
     */
    val viewBinding by lazy { PopupDmGameRankBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false) }
    var titles: Array<String>? = null

    override fun addInnerContent() {
        bottomPopupContainer.addView(viewBinding.root, FrameLayout.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
        setupViewPager()
    }

    private fun initViews() {
        // Order must match the fragments in setupViewPager: index 0 pairs with model "1" and index
        // 1 with model "2".
        titles = arrayOf("匹配模式", "单人模式")

        viewBinding.mIvClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setupViewPager() {
        val fragments = ArrayList<Fragment>()
        val matchingRankFragment = DmGameRankFragment().apply {
            arguments = Bundle().apply {
                putString("model", "1")
                putString("game_id", "10002")
            }
        }
        fragments.add(matchingRankFragment)

        val singleRankFragment = DmGameRankFragment().apply {
            arguments = Bundle().apply {
                putString("model", "2")
                putString("game_id", "10002")
            }
        }
        fragments.add(singleRankFragment)

        // The host activity must be a FragmentActivity, or this cast throws ClassCastException.
        val adapter = FragmentListAdapter(activity as FragmentActivity, fragments)
        viewBinding.mVp2.adapter = adapter

        setupIndicator(viewBinding.mMagicIndicator, viewBinding.mVp2)
    }

    private fun setupIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.25f
        val adapter = TabNavigatorAdapter(titles, viewPager)
        adapter.setTextColors(Color.parseColor("#42FFFFFF"), Color.WHITE)
        commonNavigator.adapter = adapter
        magicIndicator.setNavigator(commonNavigator)
        // Each pager event is forwarded by hand, so the tab strip follows the page while it is
        // dragged and settles on the selected tab.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
                // Position 0 is the model "1" list and position 1 is the model "2" list, in the
                // order set up in setupViewPager.
                if (activity != null && activity is RoomRankActivity) {
                    (activity as RoomRankActivity).showRank(position)
                }
            }
        })
    }
}
