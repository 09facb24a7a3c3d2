/*
 * Hosts two FollowDynamicFragment pages, created with "square" and "follow", in a ViewPager2
 * switched by two tab views. Tab clicks and page swipes both call updateTabStyle, so the
 * highlighted tab follows whichever page is current. When this fragment is hidden or stops being
 * visible, both pages stop video and ExoMediaInterface.isMuted is cleared. When it is shown again,
 * isMuted is restored from the shared FollowDynamicFragment.soundOn flag. On resume, a pending
 * "follow2" switch refreshes both lists and is then cleared.
 */
package com.valbevo.live.fragment.follow

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter2
import com.valbevo.live.databinding.FragmentSquareBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.CustomJzvd.ExoMediaInterface

/**
 * 关注Fragment
 */
class SquareFragment : ViewBindingFragment<FragmentSquareBinding>() {

    /**
     * Lazy, so the pager and the stopVideo and refreshList calls below all use the same instance;
     * the first access from any of them creates it.
     */
    private val squareDynamicFragment: FollowDynamicFragment by lazy {
        FollowDynamicFragment(
            "square"
        )
    }
    private val followDynamicFragment: FollowDynamicFragment by lazy {
        FollowDynamicFragment(
            "follow"
        )
    }

    override fun initView(view: View?) {

    }

    /**
     * 切换Tab选中样式
     * @param sel Int
     */
    @SuppressLint("ResourceType")
    private fun updateTabStyle(sel: Int) {
        // Case 0 gives the first tab white text on a three-colour gradient and the second a flat
        // background; case 1 swaps them. Any other value leaves both tabs unchanged.
        when (sel) {
            0 -> {
                binding.mRtvTab1.setTextColor(Color.parseColor(getString(R.color.white)))
                binding.mRtvTab2.setTextColor(Color.parseColor(getString(R.color.color_2F314A)))

                binding.mRtvTab1.helper.setBackgroundColorNormalArray(
                    listOf(
                        Color.parseColor("#75A4FF"),
                        Color.parseColor("#AA8AFF"),
                        Color.parseColor("#EB6BFF")
                    ).toIntArray()
                )
                binding.mRtvTab2.helper.setBackgroundColorNormal(
                    Color.parseColor(
                        getString(R.color.color_1AB7B4D8)
                    )
                )

            }
            1 -> {
                binding.mRtvTab1.setTextColor(Color.parseColor(getString(R.color.color_2F314A)))
                binding.mRtvTab2.setTextColor(Color.parseColor(getString(R.color.white)))

                binding.mRtvTab1.helper.setBackgroundColorNormal(
                    Color.parseColor(
                        getString(R.color.color_1AB7B4D8)
                    )
                )
                binding.mRtvTab2.helper.setBackgroundColorNormalArray(
                    listOf(
                        Color.parseColor("#75A4FF"),
                        Color.parseColor("#AA8AFF"),
                        Color.parseColor("#EB6BFF")
                    ).toIntArray()
                )
            }
        }
    }

    override fun initData() {

        val fList = ArrayList<Fragment>().apply {
            add(squareDynamicFragment)
            add(followDynamicFragment)
        }
        val fAdapter = FragmentListAdapter2(fList, childFragmentManager, lifecycle)
        binding.mVp2.apply {
            // With only two pages, this keeps the page that is not shown alive, so its list and
            // position survive switching.
            offscreenPageLimit = 1
            adapter = fAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Keeps tab styling in step when the page changes by swiping.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTabStyle(position)
                }
            })
        }

        binding.mRtvTab1.setOnClickListener {
            // Restyled directly as well, because selecting the page that is already current does
            // not fire onPageSelected.
            binding.mVp2.setCurrentItem(0, false)
            updateTabStyle(0)
        }

        binding.mRtvTab2.setOnClickListener {
            binding.mVp2.setCurrentItem(1, false)
            updateTabStyle(1)
        }
    }

    /**
     * 界面销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // soundOn is shared through FollowDynamicFragment, so it is reset here so that a later
        // instance does not inherit the sound setting.
        FollowDynamicFragment.soundOn = false
    }

    /**
     * 隐藏展示
     * @param hidden Boolean
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops playback in both pages and clears the mute flag; showing again restores
        // mute from soundOn.
        if (hidden) {
            followDynamicFragment.stopVideo()
            squareDynamicFragment.stopVideo()
            ExoMediaInterface.isMuted = false
        } else {
            ExoMediaInterface.isMuted = FollowDynamicFragment.soundOn
        }
    }

    override fun onResume() {
        super.onResume()
        // The "follow2" switch is one-shot: it is cleared after both lists refresh and scroll to
        // the top, so later resumes do not repeat this.
        if (AppStateManager.getInstance().isSwitchOn("follow2")) {
            followDynamicFragment.refreshList()
            followDynamicFragment.recyclerView.smoothScrollToPosition(0)
            squareDynamicFragment.refreshList()
            squareDynamicFragment.recyclerView.smoothScrollToPosition(0)
            AppStateManager.getInstance().clearSwitch("follow2")
        }
    }

    /**
     * 到用户可见
     * @param isVisibleToUser Boolean
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Mirrors onHiddenChanged for visibility changes reported through the user-visible hint
        // rather than show and hide.
        if (!isVisibleToUser) {
            followDynamicFragment.stopVideo()
            squareDynamicFragment.stopVideo()
            ExoMediaInterface.isMuted = false
        } else {
            ExoMediaInterface.isMuted = FollowDynamicFragment.soundOn
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
