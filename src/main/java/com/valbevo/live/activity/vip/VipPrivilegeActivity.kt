/*
 * Shows VIP privilege levels as a swipeable pager with a row of icon tabs, plus a button that
 * opens a recharge popup. The VipInfo passed in the intent supplies the level list. That list
 * feeds both the pager adapter and the tab navigator, so a tab and a page share an index.
 * applyThemeMode fills vipList in initVipInfo before initMagicIndicator builds tabs from it, then
 * jumps to the level named by the "id" extra. Tab clicks set the pager's item, and a page callback
 * forwards swipes to the indicator, which keeps the two in step.
 */
package com.valbevo.live.activity.vip

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.popup.VipPopupHelper
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.bean.Info
import com.valbevo.live.bean.VipInfo
import com.valbevo.live.databinding.ActivityVipPrivilegeBinding
import com.valbevo.live.databinding.ItemVipPrivilegeBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class VipPrivilegeActivity : BasicImmerseTitleActivity() {

    /**
     * Read from the "vipInfo" extra; when it is null, the list stays empty and the button handler
     * does nothing.
     */
    var vipInfo: VipInfo? = null
    /**
     * Index of the level shown first; it stays 0 unless the "id" extra matches a level.
     */
    var currentPosition = 0
    val binding by lazy { ActivityVipPrivilegeBinding.inflate(LayoutInflater.from(this)) }
    val vipVpAdapter by lazy { VipPagerAdapter(this) }
    var fragments = arrayListOf<Fragment>()
    var selectedId: String = ""

    /**
     * Levels shown by both the pager and the tabs, in the same order.
     */
    var vipList = arrayListOf<Info>()

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {
        setTitleText(ResourceUtils.getString(R.string.s_qdhytq))
    }

    override fun applyThemeMode(dark: Boolean) {
        initViewPager()
        initVipInfo()
        initMagicIndicator()
        // getStringExtra gives null when the extra is absent, and toString turns that into the
        // text "null". The string is then non-empty, the lookup runs, finds no match, and falls
        // back to 0.
        selectedId = intent.getStringExtra("id").toString()
        if (selectedId.isNotEmpty()){
            currentPosition = findPositionById(selectedId)
            // Changing currentItem fires the page callback registered in initMagicIndicator, which
            // moves the tabs to the same level.
            binding.mVp2.currentItem = currentPosition
        }
    }

    override fun initListeners() {
        binding.mIvNext.setOnClickListener { v: View -> onAgreementClick(v) }
    }

    /**
     * Linear scan that returns the first index whose id matches; for ids [a, b, c], "b" gives 1,
     * and an id with no match gives 0, the first level.
     */
    private fun findPositionById(id: String): Int {
        vipList.forEachIndexed { index, it ->
            if (it.id == id) {
                return index
            }
        }
        return 0
    }

    private fun initMagicIndicator() {
        binding.mMagicIndicator.setBackgroundColor(Color.TRANSPARENT)
        val commonNavigator = CommonNavigator(this)
        // Pads each end by half the screen less 36 dp, so the end tabs can scroll in toward the
        // middle; for example, a 1080 px screen at 3x density gives 540 - 108 = 432 px.
        val sidePadding = ScreenUtils.getAppScreenWidth() / 2 - ConvertUtils.dp2px(36f)
        commonNavigator.setSkimOver(true)
        commonNavigator.setRightPadding(sidePadding)
        commonNavigator.setLeftPadding(sidePadding)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = vipList.size
            override fun getIndicator(context: Context): IPagerIndicator? {
                // No underline indicator is drawn; the selected tab is marked only by its icon and
                // scale.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val binding =
                    ItemVipPrivilegeBinding.inflate(LayoutInflater.from(context)) //自定义布局
                ImageLoader.getInstance().loadUrlResized(context, vipList[index].icon, binding.mRiv, 0, 0)
                commonPagerTitleView.setContentView(binding.root)
                // Tapping a tab selects the matching page, and the page callback then updates the
                // indicator.
                commonPagerTitleView.setOnClickListener {
                    this@VipPrivilegeActivity.binding.mVp2.currentItem = index
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Deselected tabs reload the plain icon at 0.9 scale, while onSelected loads
                    // icon_on at 1.1, so the current tab differs in both image and size.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        ImageLoader.getInstance()
                            .loadUrlResized(context, vipList[index].icon, binding.mRiv, 0, 0)
                        binding.mRiv.scaleX = 0.9f
                        binding.mRiv.scaleY = 0.9f
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        ImageLoader.getInstance()
                            .loadUrlResized(context, vipList[index].icon_on, binding.mRiv, 0, 0)
                        binding.mRiv.scaleX = 1.1f
                        binding.mRiv.scaleY = 1.1f
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                })
                return commonPagerTitleView
            }
        }
        binding.mMagicIndicator.setNavigator(commonNavigator)
        // ViewPager2 does not drive the indicator itself, so each page event is passed on by hand
        // to keep the tabs following swipes.
        binding.mVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.mMagicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.mMagicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.mMagicIndicator.onPageSelected(position)
            }

        })
    }

    private fun initViewPager() {
        binding.mVp2.adapter = vipVpAdapter
    }

    /**
     * Copies the info list into vipList, hands it to the pager adapter, and sets the button's
     * visibility. When the extra or its list is null, nothing changes and the button keeps its
     * layout visibility.
     */
    private fun initVipInfo() {
        vipInfo =
            intent.getSerializableExtra("vipInfo") as VipInfo?
        if (vipInfo != null && vipInfo!!.info != null) {
            vipList.addAll(
                vipInfo?.info!!
            )
            vipVpAdapter.updateDatas(vipList)
            // Current VIPs, marked by "1", get no button.
            binding.mIvNext.visibility = if ("1" == vipInfo?.vip) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Opens the recharge popup only when vipInfo, a non-empty price and vip are all present. The
     * mode argument is 1 when vip is "1" and 0 otherwise.
     */
    private fun onAgreementClick(view: View) {
        val info = vipInfo
        if (info != null && info.price != null && !info.price.isEmpty() && info.vip != null) {
            val isVip = "1" == info.vip
            if (isVip) {
                VipPopupHelper
                    .showRechargePopup(this, 1, info.open_agreement ?: "", info.price)
            } else {
                VipPopupHelper
                    .showRechargePopup(this, 0, info.open_agreement ?: "", info.price)
            }
        }
    }
}
