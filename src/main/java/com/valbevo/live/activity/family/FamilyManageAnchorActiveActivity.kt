/*
 * Shows four pages of FamilyManageAnchorActiveFragment in a ViewPager2 with a hand-built four-tab
 * header. Each page gets its own type argument, 1 to 4, plus the agentId passed in the launching
 * intent. Tapping a tab only moves the pager. The page-change callback then highlights the
 * matching tab, so swipes and taps share one path.
 */
package com.valbevo.live.activity.family

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter4
import com.valbevo.live.databinding.ActivityFamilyManageAnchorActiveBinding
import com.valbevo.live.fragment.family.FamilyManageAnchorActiveFragment

class FamilyManageAnchorActiveActivity : BasicImmerseTitleActivity() {

    /**
     * Assigned only in createContentView, so that method must run before any other method reads
     * the binding.
     */
    lateinit var viewBinding: ActivityFamilyManageAnchorActiveBinding
    lateinit var mAdapter: FragmentListAdapter4
    /**
     * Puts all four tab labels in the dimmer colour and hides their underline bars, so that
     * selectTab can then highlight just one.
     */
    private fun resetTabColors() {
        viewBinding.mTv1.setTextColor(Color.parseColor("#80ffffff"))
        viewBinding.mLlBottom1.visibility = View.INVISIBLE

        viewBinding.mTv2.setTextColor(Color.parseColor("#80ffffff"))
        viewBinding.mLlBottom2.visibility = View.INVISIBLE

        viewBinding.mTv3.setTextColor(Color.parseColor("#80ffffff"))
        viewBinding.mLlBottom3.visibility = View.INVISIBLE

        viewBinding.mTv4.setTextColor(Color.parseColor("#80ffffff"))
        viewBinding.mLlBottom4.visibility = View.INVISIBLE
    }
    /**
     * The index maps to the tabs in order, so 0 selects mTv1 and mLlBottom1. A value outside 0 to
     * 3 matches no branch and changes nothing.
     */
    private fun selectTab(index: Int) {
        when (index) {
            0 -> {
                resetTabColors()
                viewBinding.mTv1.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.mLlBottom1.visibility = View.VISIBLE
            }
            1 -> {
                resetTabColors()
                viewBinding.mTv2.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.mLlBottom2.visibility = View.VISIBLE
            }
            2 -> {
                resetTabColors()
                viewBinding.mTv3.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.mLlBottom3.visibility = View.VISIBLE
            }
            3 -> {
                resetTabColors()
                viewBinding.mTv4.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.mLlBottom4.visibility = View.VISIBLE
            }
        }
    }
    override fun getLayoutId(): Int {
        // Returns 0, and the content view is built from the binding in createContentView.
        return 0
    }

    override fun applyThemeMode(isNightMode: Boolean) {
        setTitleText(resources.getString(R.string.text_zbhyqk))
        //从上一页获取到当前经纪人id
        val agentId=intent.getStringExtra("agentId")
        //fragment集合
        val mathFrags: MutableList<Fragment> = ArrayList()
        // Page index i-1 holds the fragment built with i, so tab 0 shows type 1. agentId is null
        // if the intent lacks that extra.
        for (i in 1..4) {
            mathFrags.add(FamilyManageAnchorActiveFragment(i,agentId))
        }

        mAdapter=FragmentListAdapter4(mathFrags,supportFragmentManager,lifecycle)
        // With four pages, a limit of 3 keeps all the other pages within range of any current
        // page, so switching tabs does not rebuild them.
        viewBinding.mVp.offscreenPageLimit=3
        viewBinding.mVp.adapter=mAdapter
    }

    override fun initListeners() {
        viewBinding.mLl1.setOnClickListener {
            viewBinding.mVp.setCurrentItem(0,true)
        }

        viewBinding.mLl2.setOnClickListener {
            viewBinding.mVp.setCurrentItem(1,true)
        }
        viewBinding.mLl3.setOnClickListener {
            viewBinding.mVp.setCurrentItem(2,true)
        }
        viewBinding.mLl4.setOnClickListener {
            viewBinding.mVp.setCurrentItem(3,true)
        }

        // This is the only place selectTab is called, so the tab highlight follows the pager
        // whether the user swipes or taps.
        viewBinding.mVp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

    }

    override fun initData() {

    }

    override fun createContentView(): View {
        viewBinding=ActivityFamilyManageAnchorActiveBinding.inflate(LayoutInflater.from(this))
        return viewBinding.root
    }


}
