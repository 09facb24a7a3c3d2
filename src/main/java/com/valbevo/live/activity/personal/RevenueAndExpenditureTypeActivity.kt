/*
 * Shows the income, exchange and cash records for one kind of earnings account, chosen by the
 * "type" extra. initView uses that type to pick the header background and title, and to fill the
 * parallel titles and fragments lists with three tabs. setupPagerAndIndicator then binds the
 * fragments to the ViewPager2 and the titles to the MagicIndicator, and forwards pager scroll
 * events to the indicator. getData observes the view model's income and error LiveData, then asks
 * it to load income for the same type. Both lists must be filled before the pager is set up,
 * because the adapter and the navigator count read them at that point.
 */
package com.valbevo.live.activity.personal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.cyretor.du.base.module.adapter.FragmentListStateAdapter
import com.cyretor.du.base.module.base.BaseActivity
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.databinding.ActivityRevenueAndExpenditureBinding
import com.valbevo.live.fragment.personal.RevenueAndExpenditureTypeFragment
import com.valbevo.live.util.BillTypeConfig
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.AssetsViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class RevenueAndExpenditureTypeActivity : BaseActivity() {

    lateinit var binding: ActivityRevenueAndExpenditureBinding

    /**
     * Parallel to titles: page i of the pager shows fragments[i] under the tab labelled titles[i].
     * Every branch of initView adds exactly three of each.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    val titles: ArrayList<String> = ArrayList()

    /**
     * Created on first use in getData; its LiveData is observed with this activity as the
     * lifecycle owner.
     */
    private val viewModel: AssetsViewModel by lazy { AssetsViewModel() }

    /**
     * Read from the intent in initView and passed unchanged to each fragment, to the exchange
     * screen and to loadIncome.
     */
    var type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRevenueAndExpenditureBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // A missing extra becomes an empty string, which falls into the final else branch and gets
        // the same tabs as "point".
        type = intent.getStringExtra("type") ?: ""

        binding.apply {
            toolbar.apply {
                tvTitleText.setTextColor(Color.parseColor("#FF242433"))
                tvTitleText.visibility = View.VISIBLE

                ivTitleLeft.setImageResource(R.mipmap.img_top_left_back1)
                ivTitleLeft.setOnClickListener {
                    finish()
                }
            }

            disableOverScroll(vpContent)

            // The exchange screen receives the same type, so it works on the account this screen
            // is showing.
            mTvExchange.setOnClickListener {
                val intent =
                    Intent(this@RevenueAndExpenditureTypeActivity, DiamondsExchangeActivity::class.java)
                intent.putExtra("type", type)
                startActivity(intent)
            }
        }

        // Each branch sets the background, the title, the three tab titles and three fragments in
        // matching tab order. "old_point" differs from "point" only in its background, and the
        // else branch copies "point" exactly.
        if ("point" == type) {
            binding.rlTopBg.setBackgroundResource(R.mipmap.img_profit_live)
            binding.toolbar.tvTitleText.text = getString(R.string.s_live_income_detail_info)
            addPointTitles()
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance(type,BillTypeConfig.liveIncomeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance(type,BillTypeConfig.liveExchangeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance(type,BillTypeConfig.liveCashType))
        } else if ("point_voice" == type) {
            binding.rlTopBg.setBackgroundResource(R.mipmap.img_profit_voice)
            binding.toolbar.tvTitleText.text = getString(R.string.s_voice_income_detail)
            addPointTitles()
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.voiceIncomeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.voiceExchangeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.voiceCashType))
        } else if ("xingtan" == type) {
            binding.rlTopBg.setBackgroundResource(R.mipmap.img_profit_star)
            binding.toolbar.tvTitleText.text = getString(R.string.s_star_yongjin_detail)
            // Star tabs run team, income, cash, which matches the order of the three fragments
            // added below.
            addStarTitles()
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.starTeamType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.starIncomeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.starCashType))
        } else if ("old_point" == type) {
            binding.rlTopBg.setBackgroundResource(R.mipmap.img_profit_old_point)
            binding.toolbar.tvTitleText.text = getString(R.string.s_live_income_detail_info)
            addPointTitles()
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.liveIncomeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.liveExchangeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.liveCashType))
        } else {
            binding.rlTopBg.setBackgroundResource(R.mipmap.img_profit_live)
            binding.toolbar.tvTitleText.text = getString(R.string.s_live_income_detail_info)
            addPointTitles()
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.liveIncomeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.liveExchangeType))
            fragments.add(RevenueAndExpenditureTypeFragment.newInstance( type,BillTypeConfig.liveCashType))
        }

        // The pager and indicator must be built after the lists are filled; called earlier, both
        // would see zero tabs.
        setupPagerAndIndicator()
        getData()
    }

    private fun setupPagerAndIndicator() {
        // With three tabs this keeps up to three pages on each side alive, so all three fragments
        // stay created while the user switches between them.
        binding.vpContent.offscreenPageLimit = titles.size
        val adapter = FragmentListStateAdapter(this, fragments)
        binding.vpContent.adapter = adapter

        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = false
            this.adapter = object : CommonNavigatorAdapter() {
                // The tab count comes from titles, so a titles list shorter than fragments would
                // leave pages without a tab.
                override fun getCount(): Int = titles.size
                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setLineWidth(GiftResourceManager.getInstance().scaleWidth(6).toFloat())
                        setLineHeight(GiftResourceManager.getInstance().scaleWidth(2).toFloat())
                        setRoundRadius(GiftResourceManager.getInstance().scaleWidth(1).toFloat())
                        setMode(2)
                        setColors(Color.parseColor("#FF8744FF"))
                        setYOffset(GiftResourceManager.getInstance().scaleWidth(6).toFloat())
                    }
                }
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    // The badge view only wraps the coloured title view, which is set as its inner
                    // view before it is returned.
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.setNormalColor(Color.parseColor("#FFC4C5CA"))
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#FF242433"))
                    simplePagerTitleView.textSize = 15f
                    simplePagerTitleView.setTypeface(null, Typeface.BOLD)
                    // Tapping a tab only changes the pager page. The indicator then follows
                    // through the page-change callback registered below.
                    simplePagerTitleView.setOnClickListener {
                        binding.vpContent.currentItem = index
                    }
                    simplePagerTitleView.setPadding(
                        GiftResourceManager.getInstance().scaleWidth(10), 0,
                        GiftResourceManager.getInstance().scaleWidth(10), 0)
                    badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                    return badgePagerTitleView
                }


            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)
        // Forward the pager's scroll events to the tab indicator
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)

            }
        })
    }

    /**
     * Both observers are registered before loadIncome, so the first result or error is handled as
     * soon as it is posted.
     */
    fun getData() {
        viewModel.income.observe(this) { data ->
            if (AppStateManager.getInstance().isActivityInvalid(this)) return@observe
            binding.tvSy.text = data?.balance
            binding.tvTx.text = data?.convert_rmb
            binding.tvZs.text = CountFormatUtils.formatBillionWan(data?.convert_diamond)
            // The exchange button is visible only when is_show_exchange is exactly "1". A null
            // result or any other value hides it.
            if ("1" == data?.is_show_exchange) {
                binding.mTvExchange.visibility = View.VISIBLE
            } else {
                binding.mTvExchange.visibility = View.GONE
            }
        }

        viewModel.errorMessage.observe(this) { msg ->
            msg?.let { showContextToast(it) }
        }

        viewModel.loadIncome(type)
    }

    /**
     * Order matters: income, exchange, cash matches the fragment order in the point branches.
     */
    fun addPointTitles() {
        titles.add(getString(R.string.s_income_record))
        titles.add(getString(R.string.s_exchange_record))
        titles.add(getString(R.string.s_cash_record))
    }

    fun addStarTitles() {
        titles.add(getString(R.string.s_my_team))
        titles.add(getString(R.string.s_income_record))
        titles.add(getString(R.string.s_cash_record))
    }

    /**
     * ViewPager2 keeps its pages in a RecyclerView at child index 0, and only that view's
     * overscroll effect is switched off. If there is no child, the method returns, and any
     * exception is swallowed, so setup goes on either way.
     */
    fun disableOverScroll(vp: ViewPager2) {
        try {
            val child = vp.getChildAt(0) ?: return
            if (child is RecyclerView) {
                child.overScrollMode = View.OVER_SCROLL_NEVER
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * Starts this screen with the given type as the "type" extra that initView reads.
         */
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, RevenueAndExpenditureTypeActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }
}
