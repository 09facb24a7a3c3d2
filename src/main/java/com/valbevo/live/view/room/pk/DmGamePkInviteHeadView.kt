/*
 * Shows a PK invite header whose two tabs switch between a friends list and a PK anchor list, and
 * which spins a refresh icon. The binding property is initialized before the init block runs, so
 * init can attach its root. Getter methods expose the tab, refresh, search, record and list views
 * so callers can wire them up. A map caches findViewById lookups until clearViewCache empties it.
 */
package com.valbevo.live.view.room.pk

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.databinding.IncludePkInviteDmGameLayoutBinding

class DmGamePkInviteHeadView : RelativeLayout {

  private val binding: IncludePkInviteDmGameLayoutBinding =
    IncludePkInviteDmGameLayoutBinding.inflate(
      LayoutInflater.from(context)
    )

  private var refreshAnimator: ObjectAnimator? = null
  private var viewCache: MutableMap<Int, View> = mutableMapOf()
  /**
   * Set true in the animator's start callback and false in its end callback, so it stays false
   * before the first refresh.
   */
  var isRefresh: Boolean = false
  var showAttentionList: Boolean = true

  init {
    addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    initViews()
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  fun initViews() {
  }

  fun startRefreshAnimation() {
    // The animator is built on the first call only, so its listener is attached once. Every call
    // then starts it again, turning the icon from 0 to 360 degrees in 1000 ms.
    if (refreshAnimator == null) {
      refreshAnimator = ObjectAnimator.ofFloat(binding.mRefreshIv, "rotation", 0f, 360f)
      refreshAnimator?.duration = 1000
      refreshAnimator?.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
          isRefresh = true
        }

        override fun onAnimationEnd(animation: Animator) {
          isRefresh = false
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
      })
    }
    refreshAnimator?.start()
  }

  fun updateAttentionState(showAttention: Boolean?) {
    // A null argument returns before any change, leaving both the flag and the tab styling as they
    // were.
    showAttention ?: return
    this.showAttentionList = showAttention
    // Afterwards exactly one tab is highlighted: true makes the friends text white and shows its
    // line, false does the same for the anchor tab, and the other side gets color_50_white with
    // its line GONE.
    if (showAttentionList) {
      // 更新关注状态
      binding.mLiveFriendNumTv.setTextColor(getColor(R.color.white))
      binding.mLiveFriendLineView.visibility = VISIBLE
      binding.mLivePkAnchorTv.setTextColor(getColor(R.color.color_50_white))
      binding.mPkAnchorLineView.visibility = GONE
    } else {
      // 更新关注状态
      binding.mLiveFriendNumTv.setTextColor(getColor(R.color.color_50_white))
      binding.mLiveFriendLineView.visibility = GONE
      binding.mLivePkAnchorTv.setTextColor(getColor(R.color.white))
      binding.mPkAnchorLineView.visibility = VISIBLE
    }
  }

  @SuppressLint("SetTextI18n")
  fun setLiveFriendsNum(num: Int?) {

  }

  fun getLiveFriendNumLayout(): LinearLayout {
    return binding.mLiveFriendLayout
  }

  fun getPkAnchorLayout(): LinearLayout {
    return binding.mLivePkAnchorLayout
  }

  fun getRecorTv(): TextView {
    return binding.mBattleRecordTv
  }

  fun getPkRefreshLayout(): LinearLayout {
    return binding.mPKRefreshLayout
  }

  fun getPkSearchLayout(): LinearLayout {
    return binding.mPkSearchLayout
  }

  fun getRvWanfa(): RecyclerView {
    return binding.mRvWanfa
  }

  fun clearViewCache() {
    viewCache.clear()
  }

  fun release() {

  }

  fun getCachedView(viewId: Int): View? {
    // Only found views are cached: when findViewById returns null, the inner return exits the
    // method with null before getOrPut stores anything, so a missing id is looked up again on the
    // next call.
    return viewCache.getOrPut(viewId) { findViewById<View>(viewId) ?: return null }
  }
}
