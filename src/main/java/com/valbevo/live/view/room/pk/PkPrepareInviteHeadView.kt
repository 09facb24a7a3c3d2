/*
 * Inflates a header layout into this RelativeLayout and lets the owner drive it:
 * updateAttentionState switches which of two tab labels is highlighted, and startRefreshAnimation
 * spins the refresh icon while isRefresh reports whether a spin is running. getCachedView memoises
 * findViewById lookups in viewCache, and getters hand out the bound child layouts. All three
 * constructors inflate and attach the same layout, so the binding is ready before any method runs.
 */
package com.valbevo.live.view.room.pk

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.databinding.IncludePkPrepareInviteHeaderLayoutBinding
import org.jetbrains.anko.textColor

class PkPrepareInviteHeadView : RelativeLayout {

    /**
     * Maps view ids to views found by getCachedView. Only successful lookups are stored, and
     * entries stay until clearViewCache is called, so it keeps old views if the layout's children
     * are replaced.
     */
    val viewCache = mutableMapOf<Int, View>()
    private val binding: IncludePkPrepareInviteHeaderLayoutBinding

    constructor(context: Context) : super(context) {
        // Inflating without a parent drops the root's XML layout params, so addView supplies
        // MATCH_PARENT for both sizes to make the content fill this view.
        binding =
            IncludePkPrepareInviteHeaderLayoutBinding.inflate(LayoutInflater.from(context)).also {
                addView(
                    it.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            IncludePkPrepareInviteHeaderLayoutBinding.inflate(LayoutInflater.from(context)).also {
                addView(
                    it.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        binding =
            IncludePkPrepareInviteHeaderLayoutBinding.inflate(LayoutInflater.from(context)).also {
                addView(
                    it.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
    }

    /**
     * Holds the last non-null value passed to updateAttentionState. It starts true, but nothing
     * here applies that default to the views until updateAttentionState runs.
     */
    var showAttentionList = true

    /**
     * Set true by the spin animation's start callback and false by its end callback, so it tells
     * callers whether a refresh spin is in progress.
     */
    var isRefresh = false

    fun reset() {

    }

    fun startRefreshAnimation() {
        // The animator is built and given its listener only on the first call. Later calls start
        // the same 0 to 360 degree, 1000 ms rotation again.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.mRefreshIv, "rotation", 0F, 360F)
            animator?.duration = 1000
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isRefresh = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isRefresh = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        animator?.start()
    }

    /**
     * Stays null until the first startRefreshAnimation call.
     */
    private var animator: ObjectAnimator? = null

    @SuppressLint("SetTextI18n")
    fun setLiveFriendsNum(num: Int?) {
    }


    /**
     * 是否显示粉丝列表
     */
    fun updateAttentionState(showAttention: Boolean?) {
        // A null argument is ignored, leaving both the flag and the tab styling as they were.
        if (showAttention == null) return
        showAttentionList = showAttention
        val white = getColor(R.color.white)
        val g1 = getColor(R.color.color_50_white)
        // Exactly one underline is visible afterwards. With true, the friends label turns white
        // and shows its line, while the anchor label takes the color_50_white colour and hides its
        // line; false swaps the two.
        if (showAttentionList){//显示粉丝
            binding.mLiveFriendNumTv.textColor = white
            binding.mLiveFriendLineView.visibility=View.VISIBLE
            binding.mLivePkAnchorTv.textColor = g1
            binding.mPkAnchorLineView.visibility=View.GONE
        }else{
            binding.mLiveFriendNumTv.textColor = g1
            binding.mLiveFriendLineView.visibility=View.GONE
            binding.mLivePkAnchorTv.textColor = white
            binding.mPkAnchorLineView.visibility=View.VISIBLE
        }
    }

    /**
     * 清空view缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 获取view
     */
    fun getCachedView(id: Int): View? {
        // On a miss it falls back to findViewById on this view's tree. A missing id is never
        // cached, so repeated calls for it search again and keep returning null.
        if (null == viewCache[id]) {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return viewCache[id]
    }

    /**
     * These getters return the bound child layouts themselves, so anything a caller sets on them
     * acts on the views shown here.
     */
    fun getLiveFriendNumLayout() = binding.mLiveFriendLayout

    fun getPkAnchorLayout() = binding.mLivePkAnchorLayout

    fun getPkRefreshLayout() = binding.mPKRefreshLayout

    fun getPkSearchLayout(): LinearLayout = binding.mPkSearchLayout

    fun getRandomSingleLayout() = binding.mInviteSingleAnchorLayout

    fun getRandomDoubleLayout() = binding.mInviteMoreAnchorLayout
}
