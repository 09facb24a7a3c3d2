/*
 * Shows past PK anchors in a horizontal list and reports the user id of the row whose invite
 * button was tapped to one registered listener. init must call initAdapter before initListeners,
 * because the lateinit adapter is only assigned in initAdapter and would throw if read earlier.
 */
package com.valbevo.live.view.room.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.valbevo.live.R
import com.valbevo.live.adapter.PkHistoryAnchorAdapter
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.databinding.IncludePkSearchHistoryLayoutBinding

class PkAnchorHistoryView : RelativeLayout {

  private val binding: IncludePkSearchHistoryLayoutBinding =
    IncludePkSearchHistoryLayoutBinding.inflate(
      LayoutInflater.from(context)
    )
  private lateinit var adapter: PkHistoryAnchorAdapter
  private var viewCache: MutableMap<Int, View> = mutableMapOf()
  private var listener: OnAnchorSelectedListener? = null


  init {
    addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    initAdapter()
    initListeners()
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * 初始化适配器
   */
  private fun initAdapter() {
    binding.mHorRecyView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // With the item animator set to null, item changes are applied without animation.
    binding.mHorRecyView.itemAnimator = null
    adapter = PkHistoryAnchorAdapter()
    binding.mHorRecyView.adapter = adapter
  }

  /**
   * 初始化监听
   */
  fun initListeners() {
    adapter.addChildClickViewIds(R.id.mInviteTv)
    // Until setViewOnClickListener is called the listener is null and taps are dropped. A null
    // item or userid is passed on as null.
    adapter.setOnItemChildClickListener { _, _, position ->
      listener?.onAnchorSelected(adapter.getItem(position)?.userid)
    }
  }

  fun setHistoryData(data: List<PkLiveAnchor>?) {
    // A null list is passed on as null; otherwise the adapter gets a new mutable copy, so later
    // changes to the caller's list do not reach it.
    adapter.setNewInstance(data?.toMutableList())
  }

  fun setViewOnClickListener(listerer: OnAnchorSelectedListener) {
    listener = listerer
  }

  interface OnAnchorSelectedListener {
    fun onAnchorSelected(userId: String?)
  }
  fun clearViewCache() {
    viewCache.clear()
  }

  // 缓存获取View的方法
  fun getCachedView(viewId: Int): View? {
    // Views that findViewById cannot find are returned as null and not stored.
    return viewCache.getOrPut(viewId) { findViewById<View>(viewId) ?: return null }
  }
}
