/*
 * Lets the user pick a PK duration from a horizontal list. Options come from the config's
 * comma-separated pk_time_length, falling back to 5, 10 and 15. The preselected value is the one
 * saved in preferences if it is still offered, else the first option. Clicks change the choice
 * only in memory, and saveSelectedTime must be called to keep it.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.PrefsHelper
import com.valbevo.live.R
import com.valbevo.live.adapter.PkTimeAdapter
import com.valbevo.live.bean.Config
import com.valbevo.live.util.AppStateManager
import androidx.recyclerview.widget.RecyclerView

class PkTimeSelectView:LinearLayout {
    lateinit var mContext: Context
    private lateinit var mAdapter: PkTimeAdapter
    /**
     * Current choice; loadTimeOptions replaces it during construction, so "5" remains only in edit
     * mode.
     */
    private var pkTime: String = "5"
    private val timeOptions = mutableListOf<String>()

    /**
     * Setting it changes the value read back and saved, not the highlighted item.
     */
    var mPkTime: String
        get() = pkTime
        set(value) {
            pkTime = value
        }

    constructor(context: Context):this(context,null){}
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // In the layout editor nothing is inflated or bound.
        if (isInEditMode) {
            return
        }
        this.mContext = context
        setupView()
        bindAdapter()
    }


    /**
     * loadTimeOptions must run first, since it fills timeOptions and picks the pkTime that the
     * adapter then highlights.
     */
    private fun bindAdapter() {
        loadTimeOptions()
        mAdapter.selectedTime = pkTime
        mAdapter.setNewInstance(timeOptions)
    }

    private fun setupView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_pk_time_select, this, true)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        mAdapter = PkTimeAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter


        mAdapter.setOnItemClickListener { adapter, view, position ->

            val selectedTime = mAdapter.getItem(position) as String
            // Re-clicking the selected item does nothing; otherwise the whole list redraws to move
            // the highlight.
            if (selectedTime != mAdapter.selectedTime) {
                // 直接更新适配器的选中状态
                mAdapter.selectedTime = selectedTime
                pkTime = selectedTime
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadTimeOptions() {
        // 从配置中读取时间选项
        val config: Config? = AppStateManager.getInstance().getConfig(context)
        val pkTimeConfig = config?.pk_time_length
        timeOptions.clear()

        // 添加来自配置的选项
        if (!pkTimeConfig.isNullOrEmpty()) {
            // E.g. "5,,10" gives 5 and 10 with empty pieces dropped; a value without commas
            // becomes a single option.
            if (pkTimeConfig.contains(",")) {
                pkTimeConfig.split(",").forEach {
                    if (it.isNotEmpty()) {
                        timeOptions.add(it)
                    }
                }
            } else {
                timeOptions.add(pkTimeConfig)
            }
        }

        // 确保至少有一些默认选项
        if (timeOptions.isEmpty()) {
            timeOptions.add("5")
            timeOptions.add("10")
            timeOptions.add("15")
        }

        // 从CacheStore加载上次选择的时间
        var last = PrefsHelper.getStringPref("defaultPkTime", "", "defaultPkTime")
        // A saved value that is no longer offered falls back to the first option, e.g. "20" saved
        // with options 5 and 10 gives 5.
        if (last.isNullOrEmpty()) {
            last = timeOptions[0]
        } else {
            if (!timeOptions.contains(last)) {
                last = timeOptions[0]
            }
        }
        pkTime = last
    }

    // 公开方法，用于手动保存选择的时间到CacheStore
    fun saveSelectedTime() {
        // Same key and store that loadTimeOptions reads back.
        PrefsHelper.putStringPref("defaultPkTime", pkTime, "defaultPkTime")
    }
}
