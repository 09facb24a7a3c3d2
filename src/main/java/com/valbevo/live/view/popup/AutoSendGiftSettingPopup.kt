/*
 * Presents a bottom popup for choosing an auto-send duration in seconds. The preset durations from
 * LiveTimeInfo.time fill times, which the adapter shows in a four-column grid. Tapping a preset,
 * or entering a custom number of minutes, updates selectedSeconds and the selection highlight, and
 * the start button reports selectedSeconds to listener. After onCreate, a caller can replace the
 * presets with setTimeInfo or restore the first preset with resetSelection.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.CommonUtils
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.adapter.AutoSendGiftTimeAdapter
import com.valbevo.live.bean.LiveTimeInfo
import com.valbevo.live.bean.Time
import com.ruffian.library.widget.RTextView

/**
 * 连接礼物设置弹窗
 */
@SuppressLint("ViewConstructor")
class AutoSendGiftSettingPopup(
    private val mContext: Context,
    private var timeInfo: LiveTimeInfo?,
    private var listener: OnSendTimeListener?
) : BottomPopupView(mContext) {

    interface OnSendTimeListener {
        fun onTimeSelected(seconds: Int)  // 回调秒数
        fun onHintClicked()  // 回调提示点击
    }

    /**
     * The list that backs the adapter. setTimeInfo clears and refills it in place.
     */
    private val times = mutableListOf<Time>()
    /**
     * Stays 0 when there are no presets and no custom input, and the start button then reports 0.
     */
    private var selectedSeconds = 0

    // 懒加载 adapter
    val adapter: AutoSendGiftTimeAdapter by lazy {
        // Created on first access, which is normally in onCreate.
        AutoSendGiftTimeAdapter(times)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_auto_send_gift_setting_layout
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()

        // 初始化时间数据
        timeInfo?.let { info ->
            times.addAll(info.time)
            (findViewCached(R.id.tv_times_view) as TextView).text = info.limit.toString()
        }

        // 设置默认选中第一个
        if (times.isNotEmpty()) {
            // The first preset becomes the default value sent when the user taps start without
            // choosing.
            selectedSeconds = times[0].second
        }

        // 设置 RecyclerView
        val spanCount = 4  // 每行显示 4 个
        (findViewCached(R.id.recycler_view) as RecyclerView).apply {
            layoutManager = GridLayoutManager(mContext, spanCount)
            addItemDecoration(
                GridSpacingItemDecoration(spanCount, CommonUtils.dpToPx(mContext, 7f), false)
            )
            // The qualified this is needed because a plain adapter inside apply would mean the
            // RecyclerView's own adapter property.
            adapter = this@AutoSendGiftSettingPopup.adapter
        }

        // item 点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.getItem(position)
            // A preset tap replaces any custom value and deselects the custom button, so only one
            // choice appears active.
            selectedSeconds = info.second
            adapter.kotlinItemClick(position)
            (findViewCached(R.id.custom_time_button) as RTextView).isSelected = false
            // The list is redrawn after kotlinItemClick(position) so the highlight change becomes
            // visible.
            adapter.notifyDataSetChanged()
        }
        adapter.notifyDataSetChanged()

        // 自定义时间按钮
        (findViewCached(R.id.custom_time_button) as RTextView?)?.setOnClickListener {
            PopupHelper.showPopup(
                mContext,
                InputCountPopup(mContext).apply {
                    // The input is a whole number of minutes from 1 to 999.
                    minNum = 1
                    maxNum = 999
                    toastText = getString3(R.string.s_input_1_1000_num)
                    hintText = getString3(R.string.s_please_input_lianji_time)
                }.setListener(object : InputCountPopup.OnCountSelectedListener {
                    @SuppressLint("SetTextI18n")
                    override fun onCountSelected(count: Int) {
                        (findViewCached(R.id.custom_time_button) as RTextView).text = "${count}${getString3(R.string.s_fenzhong)}"
                        (findViewCached(R.id.custom_time_button) as RTextView).isSelected = true
                        // The input is in minutes and converted to seconds; for example, 5 becomes
                        // 300.
                        selectedSeconds = count * 60
                        // Passes -1 instead of a preset position, because the custom button now
                        // holds the selection.
                        adapter.kotlinItemClick(-1)
                        adapter.notifyDataSetChanged()
                    }
                }),
                null,
                true
            )
        }

        // 开始连礼按钮
        (findViewCached(R.id.start_button) as RTextView).setOnClickListener {
            // The click returns early when isRepeatClick(1000) is true, so listener is not called
            // for that click.
            if (ClickUtils.isRepeatClick(1000)) return@setOnClickListener
            // The popup does not dismiss itself here; listener handles what happens next.
            listener?.onTimeSelected(selectedSeconds)
        }

        // 提示按钮点击 - 回调到外部处理
        (findViewCached(R.id.iv_hint_view) as ImageView).setOnClickListener {
            listener?.onHintClicked()
        }
    }

    /**
     * 动态更新时间数据（由外部调用）
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTimeInfo(info: LiveTimeInfo?) {
        // A null info is ignored and the old presets stay. selectedSeconds is not changed, so an
        // earlier choice is kept.
        info?.let {
            times.clear()
            times.addAll(it.time)
            adapter.notifyDataSetChanged()
            (findViewCached(R.id.tv_times_view) as TextView).text = it.limit.toString()
        }
    }

    /**
     * 重置选择状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection() {
        // times must not be empty here, or indexing 0 throws.
        selectedSeconds = times[0].second
        adapter.kotlinItemClick(0)
        (findViewCached(R.id.custom_time_button) as RTextView).isSelected = false
        (findViewCached(R.id.custom_time_button) as RTextView).text =
            getString3(R.string.s_custom_time_fenzhong)
        adapter.notifyDataSetChanged()
    }

   private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(resId: Int): View? {
        // Only non-null results are cached. A cached view stays until clearViewCache is called.
        return viewCache[resId] ?: findViewById<View>(resId)?.also {
            viewCache[resId] = it
        }
    }

}
