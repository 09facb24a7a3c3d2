/*
 * Shows a tabbed picker of emoji groups for one room type. onViewCreated reads roomType from the
 * arguments and rank_id from the stored user-info JSON, then asks the view model for the groups.
 * Each list the live data delivers rebuilds one tab and one ChatOpenImEmojiFragment page per
 * group, in matching order. Groups whose level is above rank_id get a lock overlay and cannot be
 * tapped. Tab selection moves the pager and tints the selected tab.
 */
package com.cyretor.du.im.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.cyretor.du.base.module.adapter.FragmentListStateAdapter
import com.cyretor.du.base.module.utils.UserStorage
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.FragmentOpenImEmojiTypeBinding
import com.cyretor.du.im.databinding.LayoutEmojiTypeTabItemBinding
import com.cyretor.du.im.model.OpenImEmojiTypeInfo
import com.cyretor.du.im.viewmodel.OpenImEmojiViewModel

class ChatOpenImEmojiTypeFragment : Fragment() {
    lateinit var roomType: String
    val emojiViewModel: OpenImEmojiViewModel by lazy {
        OpenImEmojiViewModel()
    }
    lateinit var binding: FragmentOpenImEmojiTypeBinding
    /**
     * Stays 0 until onViewCreated reads it; each group's level is compared against it.
     */
    var rank_id = 0

    companion object {
        /**
         * onViewCreated calls requireArguments, which throws unless the fragment was built here
         * with its roomType.
         */
        fun newInstance(roomType: String): ChatOpenImEmojiTypeFragment {
            val args = Bundle()
            args.putString("roomType", roomType)
            val fragment = ChatOpenImEmojiTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenImEmojiTypeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view model's subscriptions together with the view.
        emojiViewModel.removeDisposable()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives the text "null" here, because toString on a null String? does not
        // throw.
        roomType = requireArguments().getString("roomType").toString()
        val userInfo = UserStorage.getInstance().getUserInfo(requireActivity())
        val jsonObject = JsonParser().parse(userInfo).asJsonObject
        // asInt throws if the stored JSON lacks an integer rank_id.
        rank_id = jsonObject["rank_id"].asInt
        // initView must run before initData so the tab listener is in place before tabs are added
        // and selected.
        initView()
        initData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.let {
            // Swiping is off, so pages change only through tab selection, and the locked tabs
            // cannot be bypassed.
            it.vpEmoji.isUserInputEnabled = false
            it.prcTablayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.vpEmoji.setCurrentItem(tab.position, false)
                    // The !! holds because showEmojiFragment gives every tab a custom view
                    // containing tab_ll.
                    tab.customView!!.findViewById<View>(R.id.tab_ll).setBackgroundColor(
                        Color.parseColor("#F5F6FA")
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView!!.findViewById<View>(R.id.tab_ll).setBackgroundColor(
                        Color.parseColor("#FFFFFFFF")
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    /**
     * 绑定表情fragment
     * */
    private fun showEmojiFragment(list: List<OpenImEmojiTypeInfo>?) {
        val fragmentList = mutableListOf<Fragment>()
        // Tabs and pages are rebuilt from scratch on each delivery, so tab index N stays paired
        // with page N.
        binding.prcTablayout.removeAllTabs()
        list!!.forEach { emotionsBean ->
            val tab = binding.prcTablayout.newTab()
            val inflate =
                LayoutEmojiTypeTabItemBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
            val tiImg = inflate.tiImg
            val suspensionFl = inflate.suspensionFl
            val suspensionDecTv = inflate.suspensionDecTv

            // Level must parse as an integer. For example, level "3" with rank_id 2 shows the
            // overlay with "3" and the two unlock strings, while rank_id 3 hides it.
            val level = emotionsBean.level.toInt()
            if (rank_id < level) {
                suspensionFl.visibility = View.VISIBLE
                suspensionDecTv.text = emotionsBean.level + requireActivity().getString(R.string.string_s_ji) +
                        requireActivity().getString(R.string.string_jiesuo)
            } else {
                suspensionFl.visibility = View.GONE
            }
            ImageLoader.getInstance().loadUrlResized(
                requireActivity(),
                emotionsBean.img, tiImg, 0, 0
            )
            tab.setCustomView(inflate.root)
            // 等级不足时拦截触摸，禁止切换到该分组
            tab.customView!!.setOnTouchListener { _, _ -> rank_id < level }
            binding.prcTablayout.addTab(tab)
            fragmentList.add(ChatOpenImEmojiFragment.newInstance(emotionsBean))
        }
        // A new adapter replaces the old one so the pages match the new tab list.
        binding.vpEmoji.adapter = FragmentListStateAdapter(requireActivity(), fragmentList)
    }


    fun initData() {
        emojiViewModel.emojiListMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            showEmojiFragment(it)
            // 默认选中第一个表情分组
            val tab = binding.prcTablayout.getTabAt(0)!!
            tab.select()
        }
        // The result arrives through the observer above, which builds the tabs.
        emojiViewModel.getUserLoveGroup(roomType)
    }
}
