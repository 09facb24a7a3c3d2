/*
 * Shows one gift category as a horizontal list and keeps a single selection across categories
 * through EventBus. Clicking a gift selects it locally. It then posts PaintingEvent and
 * RoomGiftClearEvent and stores the gift's id in the static lastSelectGiftId shared with
 * RoomChoiceGiftPopup. Every registered instance receives RoomGiftClearEvent and clears its
 * highlight when the event's category differs from its own selected gift. Registration happens
 * when getView is called, and unregistration happens in onDestroy.
 */
package com.valbevo.live.fragment.room

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.adapter.RoomGiftAdapter
import com.valbevo.live.bean.RoomGiftListBean
import com.valbevo.live.event.PaintingEvent
import com.valbevo.live.event.RoomGiftClearEvent
import com.valbevo.live.view.popup.RoomChoiceGiftPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomGiftInteractFragment() : BaseFragment2() {

    private val giftList = mutableListOf<RoomGiftListBean>()

    private var selectedGift: RoomGiftListBean? = null

    /**
     * Copies the given gifts into giftList; the no-argument constructor leaves the list empty.
     */
    constructor(list: List<RoomGiftListBean>) : this() {
        this.giftList.addAll(list)
    }

    val adapter by lazy {
        RoomGiftAdapter(giftList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_gift_interact_layout
    }

    override fun getView(): View? {
        // The guard matters because getView can run many times and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.getView()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val response = adapter.getItem(position)
            // A click on the gift whose id matches the shared lastSelectGiftId does nothing, and an
            // empty id means no gift is selected yet.
            if(RoomChoiceGiftPopup.lastSelectGiftId.isEmpty() || response.id != RoomChoiceGiftPopup.lastSelectGiftId){
                // Set before posting so that this instance's own onRoomGiftClear sees a matching
                // giftcateid and keeps the new highlight.
                selectedGift = response
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(PaintingEvent(response, null))
                EventBus.getDefault().post(RoomGiftClearEvent(true, response.id,response.giftcateid,false))
                RoomChoiceGiftPopup.lastSelectGiftId = response.id
            }
        }
        // Refreshes the list once so any restored selectedPosition is drawn.
        adapter.notifyDataSetChanged()
    }

    /**
     * 其他分类的礼物被选中时清除本页的选中状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomGiftClear(event: RoomGiftClearEvent) {
        // Example: this page's selected gift has category 5 at position 2, and an event for
        // category 3 arrives, so selectedPosition becomes -1. If nothing was selected here,
        // selectedGift is null, but the -1 check still skips the redraw.
        if (event.giftcateid != selectedGift?.giftcateid && adapter.selectedPosition != -1){
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
        }
    }

}
