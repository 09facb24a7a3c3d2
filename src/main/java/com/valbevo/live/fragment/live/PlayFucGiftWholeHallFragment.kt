/*
 * Hosts two child panels in the container fl_child_content and swaps between them with fragment
 * transactions on the activity's fragment manager. initView builds both children with the same
 * room info and shows the first one. showChild1Fragment goes back to it, and showGiftChild2 packs
 * six gift strings into the second child's arguments before showing it. Both children are
 * lateinit, so initView must run before either show method.
 */
package com.valbevo.live.fragment.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.FragmentPlayFucWholeGiftHallBinding

class PlayFucGiftWholeHallFragment(var mRoomInfo: RoomInfo = RoomInfo()) :
    ViewBindingFragment<FragmentPlayFucWholeGiftHallBinding>() {

    private lateinit var child1Fragment: PlayFucGiftWholeHallChild1Fragment
    private lateinit var child2Fragment: PlayFucGiftWholeHallChild2Fragment
    /**
     * Set in initView from the host activity. While it is null, every show method does nothing,
     * because each call chain is null-safe.
     */
    var hostFragmentManager: FragmentManager? = null

    override fun initView(rootView: View?) {
        child1Fragment = PlayFucGiftWholeHallChild1Fragment(mRoomInfo)
        child2Fragment = PlayFucGiftWholeHallChild2Fragment(mRoomInfo)

        // The transactions use the activity's manager, not this fragment's child manager.
        hostFragmentManager = activity?.supportFragmentManager
        hostFragmentManager?.beginTransaction()?.apply {
            replace(R.id.fl_child_content, child1Fragment)
        }?.commit()
    }

    fun showChild1Fragment() {
        hostFragmentManager?.beginTransaction()?.apply {
            replace(R.id.fl_child_content, child1Fragment)
        }?.commit()
    }

    fun showGiftChild2(
        giftId: String,
        giftImg: String,
        giftPrice: String,
        time: String,
        giftName: String,
        textSpec: String
    ) {
        // Only one child is in the container at a time, because each replace swaps out whatever is
        // there.
        hostFragmentManager?.beginTransaction()?.apply {
            val mBundle = Bundle().apply {
                putString("giftId", giftId)
                putString("giftImg", giftImg)
                putString("giftPrice", giftPrice)
                putString("time", time)
                putString("giftName", giftName)
                putString("textSpec", textSpec)
            }
            // The same child instance is reused, so each call overwrites the arguments from the
            // previous call. The arguments are set before replace, so they are present when the
            // child is shown.
            child2Fragment.arguments = mBundle
            replace(R.id.fl_child_content, child2Fragment)
        }?.commit()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
