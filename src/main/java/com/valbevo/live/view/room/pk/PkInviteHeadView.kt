/*
 * Shows the PK invite header with the current user's PK stats and profile, two tabs for a friends
 * list and a PK anchor list, and a spinning refresh icon. bindUserInfo fills the name, win rate,
 * count, level icon, gender icon and avatar from one PkUserInfo. updateAttentionState styles the
 * tabs, and the animator listener keeps isRefresh in step with the spin. The getters hand the tab,
 * refresh, search, record and random PK views to callers for wiring, and found views are cached by
 * id until clearViewCache.
 */
package com.valbevo.live.view.room.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkUserInfo
import com.valbevo.live.databinding.IncludePkInviteLayoutBinding
import com.valbevo.live.util.GiftResourceManager

class PkInviteHeadView : RelativeLayout {

  /**
   * Inflated without a parent. init then attaches its root to this layout at MATCH_PARENT width
   * and height, and because this initializer comes first in the class, it has run by then.
   */
  private val binding: IncludePkInviteLayoutBinding = IncludePkInviteLayoutBinding.inflate(
    LayoutInflater.from(context)
  )
  private var refreshAnimator: ObjectAnimator? = null
  private var viewCache: MutableMap<Int, View> = mutableMapOf()
  /**
   * Set true in the animator's start callback and false in its end callback.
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
    // Created on the first call only, so one listener is attached. Each call then starts a 1000 ms
    // rotation of the icon from 0 to 360 degrees.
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
    // A null argument leaves both the flag and the styling unchanged.
    showAttention ?: return
    this.showAttentionList = showAttention
    // One tab is always white with its underline visible, while the other uses color_50_white and
    // hides its line.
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

  fun getRandomPkLayout(): LinearLayout {
    return binding.mRandomPkRl
  }

  fun bindUserInfo(pkUserInfo: PkUserInfo?) {
    // A null argument leaves whatever was shown before in place. Missing fields fall back to an
    // empty string, or to "0" for the level.
    if (null != pkUserInfo) {
      binding.mWinRateTv.text = pkUserInfo.win_rate ?: ""
      binding.mPkNumTv.text = pkUserInfo.num ?: ""
      GiftResourceManager.getInstance().setLevelIcon(
        context, binding.mUserLevelIv, pkUserInfo.level ?: "0"
      )
      binding.mUserNameTv.text = pkUserInfo.nickname ?: ""
      binding.mUserGenderIv.setImageResource(
        if ("0" == pkUserInfo.gender) R.mipmap.img_sex_girl else R.mipmap.img_sex_man
      )
      // The avatar URL is derived from userid alone, with an empty string if none comes back.
      // default_occupy_bitmap is passed for both image arguments.
      ImageLoader.getInstance().loadUrlWithContext(
        context, ApiUrls.getAvatarUrl(
          pkUserInfo.userid, null
        ) ?: "",
        binding.mAvatorIv, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap
      )
    }
  }

  fun release() {

  }

  fun clearViewCache() {
    viewCache.clear()
  }

  // 缓存获取View的方法
  fun getCachedView(viewId: Int): View? {
    return viewCache.getOrPut(viewId) { findViewById<View>(viewId) ?: return null }
  }
}
