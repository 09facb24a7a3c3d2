/*
 * Hosts a gift panel that swaps one of two child fragments into the mLlContent1 container: the
 * first is built from the room's userid, the second from the whole RoomInfo. Setup runs from
 * adjustTopMargin, which creates both children and shows the first. After that, showChild1Fragment
 * and showChild2Fragment switch between them. Transactions go through the activity's fragment
 * manager, so without an activity every switch silently does nothing.
 */
package com.valbevo.live.fragment.live

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.databinding.FragmentPlayFucGiftHallBinding

class LiveGiftHallFragment(var mRoomInfo: RoomInfo = RoomInfo()) : BaseFragment2() {

    var mFragmentManager: FragmentManager? = null
    lateinit var viewBinding: FragmentPlayFucGiftHallBinding

    private lateinit var child1Fragment: GiftHallChildFragment
    private lateinit var child2Fragment: GiftHallChild2Fragment

    private fun initData(){
        child1Fragment = GiftHallChildFragment(mRoomInfo.userid)
        child2Fragment = GiftHallChild2Fragment(mRoomInfo)

        // Stays null when the fragment has no activity, which turns every later transaction call
        // into a no-op through the safe calls.
        mFragmentManager = activity?.supportFragmentManager

        val transaction = mFragmentManager?.beginTransaction()
        transaction?.replace(R.id.mLlContent1, child1Fragment)
        transaction?.commit()
    }

    fun showChild1Fragment(){
        val transaction = mFragmentManager?.beginTransaction()
        transaction?.replace(R.id.mLlContent1, child1Fragment)
        transaction?.commit()
    }

    fun showChild2Fragment(position: Int,  bean: ShowGiftData){
        val transaction = mFragmentManager?.beginTransaction()
        // The same child2 instance is reused, so its gift data is updated before it is put back
        // into the container.
        transaction?.replace(R.id.mLlContent1, child2Fragment.apply { updateGiftData(position, bean) })
        transaction?.commit()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    private fun initView() {

    }

    /**
     * The root view comes from the binding rather than from getLayoutId.
     */
    override fun createRootView(): View {
        viewBinding = FragmentPlayFucGiftHallBinding.inflate(LayoutInflater.from(context))
        return viewBinding.root
    }

    /**
     * Used as the setup hook, so the show methods work only after this has run.
     */
    override fun adjustTopMargin(view: View?) {
        initView()
        initData()
    }



}
