/*
 * Shows a three-column grid of rooms for the room number passed in the intent, fetched one page at
 * a time, with a close countdown whose length comes from the app config. initData sets up the
 * timer and the grid and loads page 1. The next button raises pageIndex up to 10 and reloads.
 * Tapping a room opens it and ends this screen. Running out of time also ends it, and onDestroy
 * cancels the timer.
 */
package com.valbevo.live.activity.live

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.adapter.QuicklyBrowseRoomsAdapter
import com.valbevo.live.bean.QuicklyBrowseRoomsBean
import com.valbevo.live.databinding.ActivityQuicklyBrowseRoomsBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.QuicklyBrowseRoomsPopup
import app.live.api.ExtremeSpeedApi
import lib.util.CountDownHelper

/**
 * 功能描述：房间快速浏览页面
 */
class QuicklyBrowseRoomsActivity : BasicActivity() {
    /**
     * Inflated lazily so that createContentView can return its root; getLayoutId returns 0 to go
     * with this.
     */
    val viewBinding: ActivityQuicklyBrowseRoomsBinding by lazy {
        ActivityQuicklyBrowseRoomsBinding.inflate(LayoutInflater.from(this))
    }
    val mAdapter: QuicklyBrowseRoomsAdapter by lazy {
        QuicklyBrowseRoomsAdapter(
            this
        )
    }

    var countdownSeconds = 60
    /**
     * Read from the "roomnumber" extra; loadRooms asserts it is non-null, so a missing extra
     * throws on the first load.
     */
    val roomNumber by lazy {
        intent.getStringExtra("roomnumber")
    }
    /**
     * Sent as the page parameter; the next button stops at 10.
     */
    var pageIndex = 1 // 默认设置为1

    var countDownTimer: CountDownHelper? = null

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {

    }

    override fun applyThemeMode(darkModel: Boolean) {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val config = AppStateManager.getInstance().config
        if (config != null) {
            // Falls back to 60 when speed_room does not parse; with no config the field keeps its default of 60.
            var countdownSeconds = 60
            try {
                countdownSeconds = config.speed_room.toInt()
            } catch (e: Exception) {
            }
            this.countdownSeconds = countdownSeconds
        }

        // Runs for countdownSeconds times 1000 ms and ticks each second, e.g. 60 gives 60000 ms.
        countDownTimer = object : CountDownHelper(countdownSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Subtracting 1 before the integer division shows one less than the whole seconds
                // left, e.g. 60000 ms shows 59s and 59999 ms shows 59s.
                viewBinding.mRtvClose.text =
                    resources.getString(R.string.s_close) + " " + (millisUntilFinished - 1) / 1000 + "s"
            }

            override fun onStart() {
            }

            override fun onFinish() {
                finish()
            }
        }

        countDownTimer?.start()

        viewBinding.mRtvClose.text =
            resources.getString(R.string.s_close) + " " + countdownSeconds + "s"

        // Three columns, so the nine slots that loadRooms pads to fill a 3×3 grid.
        viewBinding.mRv.layoutManager = GridLayoutManager(this, 3)
        viewBinding.mRv.adapter = mAdapter
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) return@OnItemClickListener
            val data = mAdapter.data[position]
            // Entries with no room number cannot be opened, so taps on them are ignored.
            if (data.roomnumber.isNullOrBlank()) return@OnItemClickListener
            LiveBroadcastRoomActivity.start(
                this@QuicklyBrowseRoomsActivity,
                data.roomnumber,
                data.live_cover
            )
            // Finishing after the launch keeps this screen out of the back stack.
            finish()
        })

        loadRooms()
    }

    override fun initListeners() {
        // Closing asks through a popup, whose callback finishes the activity.
        viewBinding.mRtvClose.setOnClickListener {  view ->
            if (ClickUtils.isFastClick(view)) return@setOnClickListener
            PopupHelper.show(this, QuicklyBrowseRoomsPopup(
                this
            ) { finish() })
        }

        viewBinding.mFlNext.setOnClickListener { view ->
            if (ClickUtils.isFastClick(view, 1500)) return@setOnClickListener
            // Past page 10 only a toast is shown and no request is made.
            if (pageIndex >= 10) {
                showContextToast(this, "今日点击已达上限哦")
                return@setOnClickListener
            } else {
                pageIndex++
                loadRooms()
            }
        }
    }

    private fun loadRooms() {
        // Asks for the current page for this room; the response list is passed to onSuccess.
        RetrofitManager.getData(RetrofitManager.retrofit().create(
            ExtremeSpeedApi::class.java
        ).getExtremeSpeedRooms(roomNumber!!, pageIndex.toString()),object : RetrofitRxSubscribe<MutableList<QuicklyBrowseRoomsBean>>() {
            override fun onSuccess(bean: MutableList<QuicklyBrowseRoomsBean>?) {
                // A null body leaves the grid as it was.
                if (bean != null) {
                    // 不足 9 个时补齐空位
                    if (bean.size < 9) {
                        // e.g. 4 rooms gives 5 blank beans, making 9 cells; 9 or more are left as
                        // they are.
                        val supplement: Int = 9 - bean.size
                        for (i in 0 until supplement) {
                            bean.add(QuicklyBrowseRoomsBean())
                        }
                    }
                    // Replaces the grid contents with this page rather than appending to them.
                    mAdapter.setList(bean)
                }
            }
        })  }

    override fun onDestroy() {
        mAdapter.destroy()
        // Cancelling keeps onFinish from calling finish on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        countDownTimer = null
        super.onDestroy()
    }


}
