/*
 * Hosts a two-page pager for a voice room's members, with a VoiceUserManagerFragment page and a
 * VoiceUserBlackFragment page, both built for the room number from the launch intent. initData
 * reads the extras through onPreInit before initViewPager, because the fragments are created with
 * roomNum. initViewPager attaches the tab layout to the pager, adds one tab per name in the
 * tab_user_manager array, hands the fragment list to the adapter and then opens the page given by
 * the tab extra.
 */
package com.valbevo.live.activity.voice

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyretor.du.base.module.adapter.TitledFragmentAdapter
import com.cyretor.du.base.module.base.BasicTitleActivity
import com.cyretor.du.base.module.base.fragment.BaseListFragment
import com.valbevo.live.R
import com.valbevo.live.databinding.ActivityVoiceRoomUserManagerBinding
import com.valbevo.live.fragment.voice.VoiceUserBlackFragment
import com.valbevo.live.fragment.voice.VoiceUserManagerFragment
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.startActivity

//成员管理
class VoiceRoomUserManagerActivity : BasicTitleActivity() {

    override fun isStatusBarDarkFont(): Boolean = false
    override fun getLayoutId(): Int = 0
    override fun applyThemeMode(isDark: Boolean) {}
    private var roomNum: String? = null
    private var fragments: List<BaseListFragment<*>>? = null
    private var tabIndex = 0

    private lateinit var binding: ActivityVoiceRoomUserManagerBinding
    override fun createContentView(): View {
        binding = ActivityVoiceRoomUserManagerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        onPreInit()
        applyWhiteStyle(R.color.color_161)
        setTitleText(getString(R.string.s_member_manager))
        initViewPager()
    }

    override fun onPreInit() {
        roomNum = intent?.getStringExtra("roomNum")
        // getIntExtra already falls back to 0, and the elvis covers a null intent.
        tabIndex = (intent?.getIntExtra("tab", 0)) ?: 0
    }

    override fun initListeners() {}

    private fun initViewPager() {
        val names = resources.getStringArray(R.array.tab_user_manager)
        fragments = listOf(
            VoiceUserManagerFragment.newInstance(roomNum),
            VoiceUserBlackFragment.createInstance(roomNum)
        )
        val fragmentPagerAdapter = TitledFragmentAdapter(this)
        binding.mViewPager.adapter = fragmentPagerAdapter
        // The configure lambda is empty, so tab labels come from the loop below rather than from
        // the mediator.
        TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager,
            true
        ){ _, _ ->
        }.attach()
        // Names are matched to pages by position, so the array order must follow the fragment
        // list: the first name for the member fragment, the second for the blacklist one.
        for (name in names) {
            val tab: TabLayout.Tab = binding.mTabLayout.newTab()
            tab.setText(name)
            binding.mTabLayout.addTab(tab)
        }
        fragmentPagerAdapter.setBaseFragments(fragments)
        // For example, start(context, room, TAB_BLACK) stores tab 1, which selects
        // VoiceUserBlackFragment here.
        binding.mViewPager.setCurrentItem(tabIndex)
    }

    companion object Launcher {

        const val TAB_MANAGER = 0
        const val TAB_BLACK = 1
        const val TAB_OTHER = 2

        /**
         * JvmStatic lets Java callers call start directly on the class, and tab defaults to 0, the
         * first page.
         */
        @JvmStatic
        fun start(context: Context, roomNum: String?, tab: Int = 0){
            context.startActivity<VoiceRoomUserManagerActivity>("roomNum" to roomNum, "tab" to tab)
        }
    }
}
