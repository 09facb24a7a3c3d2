/*
 * Lets the user pick which occupied seats receive a gift, shown as a horizontal list of seat
 * copies with Select All and Cancel buttons. refresh shows the view only for voice-room types and
 * rebuilds the list with nothing selected. updateSeats rebuilds it from the current room seats but
 * keeps selections by userid. Taps, select-all and cancel all end in updateButtons, which swaps
 * the two buttons and posts the same select-gift event on EventBus so listeners can read
 * getSelectedSeat. Both rebuilds do nothing while the view is not visible.
 */
package com.valbevo.live.view.room.voice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomEvent
import com.valbevo.live.adapter.VoiceRoomGiftSeatAdapter
import com.valbevo.live.databinding.IncludeVoiceGiftSeatLayoutBinding
import com.valbevo.live.util.ViewAnimator
import com.valbevo.live.view.room.helper.VoiceRoomManager
import org.greenrobot.eventbus.EventBus

/**
 *  描述： 礼物赠送对象选择
 */
class VoiceGiftSeatView : BaseVoiceRoomView {

    private val binding = IncludeVoiceGiftSeatLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds copies, made with copyNewSeat, of the room's occupied non-boss seats in room order;
     * selection toggles act on these copies.
     */
    private var seats = mutableListOf<Seat>()
    /**
     * Scratch list that updateSeats uses to rebuild seats from the current room seats.
     */
    private var roomSeatCopy = mutableListOf<Seat>()

    private var adapter: VoiceRoomGiftSeatAdapter? = null
    /**
     * Number of selected entries in seats; updateButtons compares it to seats.size.
     */
    private var selectedCount = 0

    /**
     * A single instance, built on first use, is posted on every updateButtons call.
     */
    private val voiceRoomEvent by lazy {
        VoiceRoomEvent().apply {
            action = "type_voice_room_select_gift"
        }
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.mSelectAllTv.setOnClickListener { view -> onSelectAllClick(view) }
        binding.mCancelTv.setOnClickListener { view -> onCancelClick(view) }
    }

    private fun onSelectAllClick(view: View) {
        selectAllSeats()
    }

    private fun onCancelClick(view: View) {
        cancelSelection()
    }

    /**
     * Adapter items are matched to seats by id, so the flag reaches the entry with that id even
     * when the adapter's item is a different object; the count is then recomputed from seats.
     */
    private fun onSeatToggled(seat: Seat) {
        seats.forEach {
            if (it.id == seat.id) {
                it.isSelected = seat.isSelected
            }
        }
        selectedCount = seats.count { it.isSelected }
        updateButtons()
    }

    private fun setupAdapter() {
        if (adapter == null) {
            binding.mRecyView.run {
                layoutManager = LinearLayoutManager(this@VoiceGiftSeatView.context, LinearLayoutManager.HORIZONTAL, false)
                itemAnimator = null
                adapter = VoiceRoomGiftSeatAdapter().also {
                    this@VoiceGiftSeatView.adapter = it
                }
            }
        }
        // Runs on every setupAdapter call, so the listener is set again each time loadSeats runs.
        adapter?.setOnItemClickListener { adapter, view, pos ->
            onItemClick(adapter, view, pos)
        }
    }

    /**
     * The tapped row is flipped in place and redrawn alone before the change is mirrored into
     * seats.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val seat = this.adapter?.data?.get(pos)
        seat?.run {
            isSelected = !seat.isSelected
            this@VoiceGiftSeatView.adapter?.notifyItemChanged(pos)
            onSeatToggled(seat)
        }
    }

    private fun selectAllSeats() {
        seats.forEach { it.isSelected = true }
        adapter?.notifyDataSetChanged()
        // Every entry is now selected, so the count is simply the list size.
        selectedCount = seats.size
        updateButtons()
    }

    private fun loadSeats() {
        if (visibility != VISIBLE) return
        setupAdapter()
        seats.run {
            clear()
            // Only occupied seats (non-empty userid) that are not the boss seat are listed; each
            // such room seat also has isSelected cleared before its copy is made.
            VoiceRoomManager.peekInstance().seats?.forEach { seat ->
                if (!seat.isBossSeat && seat.userid.isNonEmpty()) {
                    seat.isSelected = false
                    val entity = Seat().apply {
                        copyNewSeat(seat)
                    }
                    add(entity)
                }
            }
        }
        // A fresh load starts with nothing selected.
        selectedCount = 0
        adapter?.setList(seats)
        adapter?.notifyDataSetChanged()
        updateButtons()
    }

    private fun updateButtons() {
        // Cancel shows only when every listed seat is selected and there is at least one; example:
        // 3 seats with 3 selected shows Cancel, 3 with 2 selected shows Select All, and an empty
        // list shows Select All.
        if (selectedCount > 0 && selectedCount == seats.size) {
            binding.mCancelTv.visibility = View.VISIBLE
            binding.mSelectAllTv.visibility = View.GONE
        } else {
            binding.mCancelTv.visibility = View.GONE
            binding.mSelectAllTv.visibility = View.VISIBLE
        }
        EventBus.getDefault().post(voiceRoomEvent)
    }

    private fun cancelSelection() {
        seats.forEach { it.isSelected = false }
        selectedCount = 0
        adapter?.notifyDataSetChanged()
        updateButtons()
    }

    override fun release() {
    }

    /**
     * Returns a new list of the selected copies, empty when nothing is selected.
     */
    fun getSelectedSeat() = seats.filter { it.isSelected }

    fun shakeSeatList() {
        binding.mRecyView.run {
            clearAnimation()
            ViewAnimator.shakeHorizontal(this, 6f, 200)
        }
    }

    fun refresh() {
        val roomInfo = VoiceRoomManager.peekInstance().roomInfo
        // Visibility is set first because loadSeats returns early unless the view is VISIBLE.
        visibility = if (roomInfo?.isVoiceRoomType == true) VISIBLE else GONE
        loadSeats()
    }

    fun updateSeats() {
        if (visibility != VISIBLE) return
        roomSeatCopy.clear()
        VoiceRoomManager.peekInstance().seats?.forEach { seat ->
            if (!seat.isBossSeat && seat.userid.isNonEmpty()) {
                seat.isSelected = false
                val entity = Seat().apply {
                    copyNewSeat(seat)
                }
                roomSeatCopy.add(entity)
            }
        }

        // Example: if seats had userid A selected and the room now holds A and B, A comes back
        // selected and B does not, giving selectedCount 1; a selected user who left the room is
        // dropped.
        roomSeatCopy.forEach { seat->
            seat.isSelected = seats.firstOrNull {
                seat.userid == it.userid && it.isSelected
            } != null
        }
        selectedCount = roomSeatCopy.count { it.isSelected }
        seats.run {
            clear()
            addAll(roomSeatCopy)
        }
        adapter?.setList(seats)
        adapter?.notifyDataSetChanged()
        updateButtons()
    }
}
