/*
 * Hosts two gift-hall child fragments in fl_content, one for the room's anchor and one for the
 * whole hall, and switches between them with two tabs. Each tab click restyles both tab labels,
 * the rounded backing shape and the background image, then shows one child and hides the other.
 * Both children receive the RoomInfo given to the constructor. The fragment registers with
 * EventBus in initView and unregisters in onDestroyView, and "hide" or "show" events toggle the
 * tab group. A question-mark icon opens the rule page from the app config in an H5 dialog.
 */
package com.valbevo.live.fragment.live

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.noober.background.drawable.DrawableCreator
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.dp
import com.cyretor.du.base.module.utils.setOnClick
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.FragmentPlayFucGeneralGiftHallBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.CommonH5Dialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayFucGeneralGiftHallFragment(mRoomInfo: RoomInfo = RoomInfo()) : ViewBindingFragment<FragmentPlayFucGeneralGiftHallBinding>() {
    /**
     * Children go into the activity's fragment manager, not childFragmentManager, so they are
     * added at activity level.
     */
    private val fm: FragmentManager by lazy { requireActivity().supportFragmentManager }
    /**
     * Both children are built when this fragment is constructed, so assigning roomInfo later does
     * not reach them.
     */
    private val anchorHallFragment = LiveGiftHallFragment(mRoomInfo)
    private val wholeHallFragment = PlayFucGiftWholeHallFragment(mRoomInfo)

    // 添加Fragment到页面中
    private fun addFragments() {
        val transaction = fm.beginTransaction()
        // The isAdded checks stop a repeated initView from adding the same instance twice; the
        // anchor hall always starts visible.
        if (!anchorHallFragment.isAdded) transaction.add(R.id.fl_content, anchorHallFragment)
        if (!wholeHallFragment.isAdded) transaction.add(R.id.fl_content, wholeHallFragment)
        transaction.show(anchorHallFragment)
        transaction.hide(wholeHallFragment)
        transaction.commit()
    }

    // 切换Fragment
    private fun switchFragment(showFragment: Fragment, hideFragment: Fragment) {
        fm.beginTransaction().run {
            show(showFragment)
            hide(hideFragment)
            commit()
        }
    }

    private fun updateTabStyles(
        selectedTab: TextView,
        deselectedTab: TextView
    ) {
    }

    override fun initData() {}
    /**
     * This is only read for the tab label, so a new value shows up at the next initView.
     */
    var roomInfo: RoomInfo = mRoomInfo;
    override fun initView(view: View?) {
        EventBus.getDefault().register(this)
        addFragments()
        // Nicknames longer than 4 characters are cut. "ABCDEFG" becomes "ABCD...的展馆", while "Tom"
        // becomes "Tom的展馆".
        binding.tvAnchorHall.text = roomInfo.nickname.let {
            if (it.length > 4) {
                it.substring(0, 4) + "...的展馆"
            } else {
                it + "的展馆"
            }
        }
        // Highlights the anchor tab, dims the other one and applies the purple shape and
        // background before switching.
        binding.tvAnchorHall.setOnClick {
            binding.tvAnchorHall.setBackgroundResource(R.mipmap.bg_tv_hall)
            binding.tvAnchorHall.setTextColor(requireActivity().getColor(R.color.color_fbf3ff))
            binding.tvWholeHall.setBackgroundColor(Color.TRANSPARENT)
            binding.tvWholeHall.setTextColor(requireActivity().getColor(R.color.color_60_fbf3ff))
           binding. vBg.background = DrawableCreator.Builder()
                .setCornersRadius(34f.dp)
                .setSolidColor(Color.parseColor("#B1231334"))
                .setStrokeColor(Color.parseColor("#ccd9b3ff"))
                .setStrokeWidth(1f.dp)
                .build()
            binding.ivBg.setBackgroundResource(R.mipmap.gift_hall_bg)
            switchFragment(anchorHallFragment, wholeHallFragment)
        }
        // This mirrors the anchor tab with the warm-toned colours and the whole-hall background.
        binding.tvWholeHall.setOnClick {
            binding.tvWholeHall.setBackgroundResource(R.mipmap.bg_tv_whole_hall)
            binding.tvWholeHall.setTextColor(requireActivity().getColor(R.color.color_ffdebf))
            binding.tvAnchorHall.setBackgroundColor(Color.TRANSPARENT)
            binding.tvAnchorHall.setTextColor(requireActivity().getColor(R.color.color_60_fbf3ff))
           binding. vBg.background = DrawableCreator.Builder()
                .setCornersRadius(34f.dp)
                .setSolidColor(Color.parseColor("#66341713"))
                .setStrokeColor(Color.parseColor("#66FFDCB3"))
                .setStrokeWidth(1f.dp)
                .build()
            binding.ivBg.setBackgroundResource(R.mipmap.whole_gift_hall_bg)
            switchFragment(wholeHallFragment, anchorHallFragment)
        }

        binding.ivWenhao.setOnClick {
            val config = AppStateManager.getInstance().getConfig()
            // The URL may be null when the config or the field is missing, and showRuleDialog then
            // does nothing.
            this.showRuleDialog(config?.gift_exhibition_rule_url, "展示规则")
        }
    }

    fun showRuleDialog(url: String?, title: String?) {
        // A null or empty URL opens no dialog, and a null title becomes an empty string.
        if (url == null || url.isEmpty()) return

        val attr = WebAttr(title ?: "", url, 0.70f, 0, false, "gift_hall")

        val builder = PopupUtils.createDialogBuilder(context)
        PopupUtils.showPopup(builder, CommonH5Dialog(requireContext(), attr))
    }

    /**
     * Receives every String posted on the default bus, on the main thread. Strings other than
     * "hide" and "show" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabVisibilityEvent(event: String) {
        if (TextUtils.equals(event, "hide")) {
            binding.gTab.visibility = View.GONE
        } else if (TextUtils.equals(event, "show")) {
            binding.gTab.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Unregistering here matches the registration in initView, so binding is not touched by
        // events after the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
