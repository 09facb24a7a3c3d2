/*
 * Bottom sheet with three tabs, a talent page and two status list pages, shown in a ViewPager2
 * under a MagicIndicator tab strip. setupTabs builds the fragments and titles in matching order
 * and drives the strip by forwarding every pager callback to it. On each page selection it
 * publishes a code to TalentStatusObservable. Between onCreate and onDismiss the popup is
 * registered on TalentNumObservable, and update turns each count it receives into a badge on the
 * second tab. The navigator is created in setupTabs, so update relies on setupTabs having run.
 */
package com.valbevo.live.fragment.talent.pop

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.PopupRoomTalentNewBinding
import com.valbevo.live.fragment.talent.util.TalentNumObservable
import com.valbevo.live.fragment.talent.util.TalentStatusObservable
import com.valbevo.live.util.GiftResourceManager
import java.util.Observable
import java.util.Observer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import app.talent.ui.FragmentsAdapter

class TalentMainPopup(context: Context, val broadcastType: String, val roomInfo: RoomInfo) :
    BottomPopupView(context), Observer {
    var mContext: Context = context
    var binding: PopupRoomTalentNewBinding = PopupRoomTalentNewBinding.inflate(LayoutInflater.from(context))
    /**
     * Page order here fixes each tab's index, which update and onPageSelected depend on.
     */
    var fragmentList: ArrayList<Fragment> = arrayListOf()
    var commonNavigator: CommonNavigator? = null

    /**
     * Tab titles, held at the same indexes as fragmentList.
     */
    val tableList = ArrayList<String>()

    private fun setupTabs() {
        binding.iconLeft.setOnClickListener {
            dismiss()
        }
        // The second argument differs per page: "0" for the talent page, "1" and "2" for the two
        // status lists.
        fragmentList.add(TalentAnchorFragment.newInstance(broadcastType, "0", roomInfo))
        fragmentList.add(TalentStatusListFragment.newInstance(broadcastType, "1", roomInfo))
        fragmentList.add(TalentStatusListFragment.newInstance(broadcastType, "2", roomInfo))
        tableList.add(activity.getString(R.string.text_talent))
        tableList.add(activity.getString(R.string.text_wait))
        tableList.add(activity.getString(R.string.text_finished))

        // A limit equal to the page count keeps all three fragments alive once created, so
        // switching tabs does not rebuild them.
        binding.vpViewpagerTalent.offscreenPageLimit = tableList.size
        // The popup's context must be a FragmentActivity, since the adapter is built from it by
        // cast.
        val pageAdapter = FragmentsAdapter(mContext as FragmentActivity, fragmentList)
        binding.vpViewpagerTalent.adapter = pageAdapter
        commonNavigator = CommonNavigator(mContext)
        // getCount and getTitleView read tableList, so it is filled above before the navigator is
        // attached.
        commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tableList.size
            }

            // One underline of fixed scaled width (MODE_EXACTLY), with rounded ends and pushed
            // down by a scaled offset.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    lineWidth = GiftResourceManager.getInstance().scaleWidth(18).toFloat()
                    lineHeight = GiftResourceManager.getInstance().scaleWidth(3).toFloat()
                    roundRadius = GiftResourceManager.getInstance().scaleWidth(8).toFloat()
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(Color.parseColor("#FF2C2C3B"))
                    yOffset = GiftResourceManager.getInstance().scaleWidth(6).toFloat()

                }
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // Each title sits inside a badge wrapper so update can later attach a count badge
                // to it.
                val badgeView = BadgePagerTitleView(context)
                val tabTitleView = ColorTransitionPagerTitleView(context)
                tabTitleView.text = tableList[index]
                tabTitleView.normalColor = Color.parseColor("#662C2C3B")
                tabTitleView.selectedColor = Color.parseColor("#FF2C2C3B")
                tabTitleView.textSize = 14f
                tabTitleView.setTypeface(null, Typeface.BOLD)
                // Tapping a title switches the pager; the strip then follows through the forwarded
                // onPageSelected.
                tabTitleView.setOnClickListener {
                    binding.vpViewpagerTalent.currentItem = index
                }
                tabTitleView.setPadding( GiftResourceManager.getInstance().scaleWidth(20), 0,  GiftResourceManager.getInstance().scaleWidth(20), 0)
                badgeView.innerPagerTitleView = tabTitleView
                return badgeView
            }

        }
        binding.magicIndicator.navigator = commonNavigator
        // The strip has no direct link to ViewPager2, so scroll state, offsets and selection are
        // all forwarded by hand.
        binding.vpViewpagerTalent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
                // Page 0 publishes 3, page 1 publishes 4 and page 2 publishes 5; no other index
                // sends anything.
                when (position) {
                    0 -> {
                        TalentStatusObservable.getInstance().notifyStatus(3)
                    }

                    1 -> {
                        TalentStatusObservable.getInstance().notifyStatus(4)

                    }

                    2 -> {
                        TalentStatusObservable.getInstance().notifyStatus(5)
                    }
                }
            }
        })
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, GiftResourceManager.getInstance().scaleWidth(572))
    }

    override fun onCreate() {
        // Registered before the tabs are built; the matching removal is in onDismiss.
        TalentNumObservable.getInstance().addObserver(this)
        setupTabs()
    }

    override fun onDismiss() {
        super.onDismiss()
        TalentNumObservable.getInstance().deleteObserver(this)
    }

    override fun update(observable: Observable?, arg: Any?) {
        if(observable is TalentNumObservable) {
            // Index 1 is the waiting tab; the title view returned must be the badge wrapper made
            // in getTitleView for this cast to hold.
            val titleView = commonNavigator!!.getPagerTitleView(1) as BadgePagerTitleView
            val titleView1 = LayoutInflater.from(mContext).inflate(R.layout.layout_talent_tab_num, null) as TextView
            // Keeps the badge showing when the tab is selected rather than clearing it.
            titleView.isAutoCancelBadge = false
            // The count arrives as an arbitrary object and is handled through its text, which must
            // parse as an integer.
            val text = "${arg}"
            if (isNonEmpty(text) && Integer.parseInt(text) > 0) {
                // Counts from 1 to 98 show as they are; 99 and above show 99, so 150 reads 99.
                val number = if ((Integer.parseInt(text) < 99)) text else "99"
                titleView1.setText(number)
                titleView.badgeView = titleView1
                // The badge is anchored to the content's top right and shifted by a scaled 6 units
                // on each axis so it overlaps the corner.
                titleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -GiftResourceManager.getInstance().scaleWidth(6))
                titleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -GiftResourceManager.getInstance().scaleWidth(6))
            }else {
                // Empty text, or a count of zero or less, removes the badge.
                titleView.badgeView = null
            }
        }
    }

}
