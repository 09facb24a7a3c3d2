/*
 * Builds a bottom sheet of room tools whose first section depends on the viewer's role in the
 * voice room, followed by any footer sections the room supplies. onCreate must call loadToolItems
 * before initMenuData, because initMenuData reads the three parallel tool lists that loadToolItems
 * fills. initMenuData then sets the lock and mute entries from the room's pwd and no_talking
 * fields. The two update methods can be called again later to relabel those entries in place and
 * refresh the adapter, which holds the same list instance.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.adapter.PartyRoomSettingAdapter
import com.valbevo.live.bean.BottomMenuBean
import com.valbevo.live.bean.BottomMenuData
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.room.helper.VoiceRoomManager
import listener.ActivityEventListener

class PartyRoomSettingPopup(
    context: Context,
    roomInfo: RoomInfo,
    listener: ActivityEventListener?
) :
    BottomPopupView(context) {
    var mContext: Context? = context
    var roomInfo: RoomInfo? = roomInfo
    var listener: ActivityEventListener? = listener
    var list: MutableList<BottomMenuData> = ArrayList()
    /**
     * The adapter wraps this exact list object, so entries added or changed in list appear once
     * the adapter is notified.
     */
    private val adapter by lazy {
        PartyRoomSettingAdapter(
            list, listener
        )
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_look_more
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before initMenuData, otherwise reading the lateinit tool lists throws
        // UninitializedPropertyAccessException.
        loadToolItems()
        val rv = findViewById<RecyclerView>(R.id.prlm_rv)
        rv.adapter = adapter
        initMenuData()
    }

    /**
     * These three lists are parallel: index i in each describes one tool, so they must stay the
     * same length.
     */
    private lateinit var toolString: MutableList<String>
    private lateinit var toolKey: MutableList<String>
    private lateinit var toolIcon: MutableList<Int>

    @SuppressLint("NotifyDataSetChanged")
    private fun initMenuData() {
        val first = BottomMenuData()
        first.name = getString3(R.string.s_tools)
        val dataTools = mutableListOf<BottomMenuBean>()
        // Loops over toolString's indices and reads the other two lists at the same index; an
        // ordinary user with the floating window enabled gets three entries, with keys "3", "8"
        // and "9".
        toolString.indices.forEach {
            val bottomM = BottomMenuBean()
            bottomM.text = toolString[it]
            // The drawable resource id is stored as its decimal string.
            bottomM.icon = toolIcon[it].toString()
            bottomM.key = toolKey[it]
            dataTools.add(bottomM)
        }
        first.list = dataTools
        // The tools section is always at index 0, and both update methods rely on that position.
        list.add(first)
        roomInfo?.let {
            if (it.foot_menu != null) {
                // Footer sections from the room follow the tools section in their given order.
                list.addAll(it.foot_menu!!)
            }
        }
        roomInfo?.let {
            // A non-empty pwd counts as locked, so the entry shows the unlock label.
            updateRoomLockItem(!TextUtils.isEmpty(it.pwd))
            // Only a no_talking value of exactly "1" selects the unmute label; any other value,
            // including null, keeps the mute label.
            updateMuteItem(it.no_talking == "1")
        }
    }

    private fun loadToolItems() {
        // The owner check runs first, so a user who is both owner and admin gets the owner list,
        // and this branch never adds the small-window entry.
        if (VoiceRoomManager.obtain().isSelfRoomOwner) {
            toolString = ArrayList(
                listOf(
                    getString3(R.string.s_clear_public_screen),
                    getString3(R.string.s_gpjy),
                    getString3(R.string.s_heart_value_clear),
                    getString3(R.string.s_sixin),
                    getString3(R.string.s_room_manager),
                    getString3(R.string.s_room_jiasuo),
                    getString3(R.string.s_personal_manager),
                    getString3(R.string.s_room_back),
                    getString3(R.string.s_font_size))
            )

            // The keys here are 0 to 8 in list order, and the other roles reuse the same key for
            // the same tool; for example, the admin list omits "4", "5" and "7".
            toolKey = ArrayList(listOf("0", "1", "2", "3", "4", "5", "6", "7", "8"))

            toolIcon = ArrayList(
                listOf(
                    R.mipmap.ic_close_public_screen,
                    R.mipmap.ic_off_speech,
                    R.mipmap.ic_clear_heard_value,
                    R.mipmap.room_more_private_letter_icon,
                    R.mipmap.ic_video_room_manager,
                    R.mipmap.room_more_set_password_icon,
                    R.mipmap.ic_user_manager,
                    R.mipmap.ic_room_bg,
                    R.mipmap.icon_text_size)
            )
        } else if (VoiceRoomManager.obtain().isSelfAdmin) {
            // 管理员
            toolString = ArrayList(
                listOf(
                    getString3(R.string.s_clear_public_screen),
                    getString3(R.string.s_gpjy),
                    getString3(R.string.s_heart_value_clear),
                    getString3(R.string.s_sixin),
                    getString3(R.string.s_personal_manager),
                    getString3(R.string.s_font_size))
            )

            toolKey = ArrayList(listOf("0", "1", "2", "3", "6", "8"))

            toolIcon = ArrayList(
                listOf(R.mipmap.ic_close_public_screen,
                    R.mipmap.ic_off_speech,
                    R.mipmap.ic_clear_heard_value,
                    R.mipmap.room_more_private_letter_icon,
                    R.mipmap.ic_user_manager,
                    R.mipmap.icon_text_size)
            )
            // The small-window entry is appended with key "9" only when the config reports the
            // floating window as open, and it is added to all three lists so they stay aligned.
            if (AppStateManager.getInstance().getConfig().isFloatOpen() ) {
                toolString.add(getString3(R.string.s_small_window_play))
                toolKey.add("9")
                toolIcon.add(R.mipmap.ic_float_set)
            }
        } else {
            // 普通用户
            toolString = ArrayList(
                listOf(
                    getString3(R.string.s_sixin),
                    getString3(R.string.s_font_size))
            )

            toolKey = ArrayList(listOf("3", "8"))

            toolIcon = ArrayList(listOf(R.mipmap.room_more_private_letter_icon, R.mipmap.icon_text_size))
            if (AppStateManager.getInstance().getConfig().isFloatOpen() ) {
                toolString.add(getString3(R.string.s_small_window_play))
                toolKey.add("9")
                toolIcon.add(R.mipmap.ic_float_set)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateRoomLockItem(state:Boolean){
        if (list.isNotEmpty()) {
            val data = list[0].list
            if (data.isNullOrEmpty()) {
                return
            }
            // Index 5 is the lock entry only in the owner list. The change is applied only when
            // the current user's id equals the room's userid.
            if (data.size >= 6) {
                if (AppStateManager.getInstance().getUserInfo().id == roomInfo?.userid) {
                    // icons are stored as resource ids in string form
                    if (state) {
                        data[5]?.text = getString3(R.string.s_room_jiesuo)
                        data[5]?.icon = R.mipmap.room_more_remove_password_icon.toString()
                    } else {
                        data[5]?.text = getString3(R.string.s_room_jiasuo)
                        data[5]?.icon = R.mipmap.room_more_set_password_icon.toString()
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMuteItem(state:Boolean){
        if (list.isNotEmpty()) {
            val data = list[0].list
            if (data.isNullOrEmpty()) {
                return
            }
            // Index 1 is the mute entry, key "1", in both the owner and admin lists. This branch
            // runs only when isSelfAdmin is true, so a state change by itself does nothing for
            // other users.
            if(data.size >= 2 && VoiceRoomManager.obtain().isSelfAdmin){
                if (state) {
                    data[1]?.text = getString3(R.string.s_gpjj)
                    data[1]?.icon = R.mipmap.ic_open_speech.toString()
                } else {
                    data[1]?.text = getString3(R.string.s_gpjy)
                    data[1]?.icon = R.mipmap.ic_off_speech.toString()
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
