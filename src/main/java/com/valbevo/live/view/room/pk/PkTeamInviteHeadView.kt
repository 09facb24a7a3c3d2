/*
 * Inflates a team invite header into this RelativeLayout and wires its horizontal list to a
 * PkAnchorAdapter, alongside tab highlighting, a refresh spin and a view-id cache. Every
 * constructor inflates the layout and then calls setupRecyclerView, so mAdapter is assigned before
 * setAnchorList can reach it. setAnchorList pads the incoming list to eight entries through
 * fillPlaceholders before handing it to the adapter. updateAttentionState records the chosen tab
 * in showAttentionList and recolours the two tab labels, while startRefreshAnimation rotates the
 * refresh icon and keeps isRefresh true while it runs.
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
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.views.EdgeSpacingDecoration
import com.valbevo.live.R
import com.valbevo.live.adapter.PkAnchorAdapter
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.databinding.IncludePkTeamInviteLayoutBinding
import org.jetbrains.anko.textColor

class PkTeamInviteHeadView : RelativeLayout {

    /**
     * Maps view ids to views found by getCachedView. Only successful lookups are stored, and
     * entries stay until clearViewCache is called.
     */
    val viewCache = mutableMapOf<Int, View>()
    private val binding: IncludePkTeamInviteLayoutBinding
    /**
     * Assigned only in setupRecyclerView. Reading it before that call would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PkAnchorAdapter

    constructor(context: Context) : super(context) {
        // Inflating without a parent drops the root's XML layout params, so addView supplies
        // MATCH_PARENT for both sizes.
        binding =
            IncludePkTeamInviteLayoutBinding.inflate(LayoutInflater.from(context)).also {
                addView(
                    it.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        // Must come after binding is assigned, since setupRecyclerView reaches mRvHorizontal
        // through it.
        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        binding.mRvHorizontal.apply {
            // The decoration is given 10 dp converted to pixels, so its size follows screen
            // density.
            addItemDecoration(EdgeSpacingDecoration(ConvertUtils.dp2px(10F), context))
            mAdapter = PkAnchorAdapter()
            adapter = mAdapter
        }
    }

    /**
     * 不足8个时用空主播补齐
     */
    private fun fillPlaceholders(user: MutableList<PkLiveAnchor>?): MutableList<PkLiveAnchor>? {
        // Pads the caller's list in place and returns that same instance, so the list passed to
        // setAnchorList is itself changed. For example, a list of 5 gets 3 placeholders to reach
        // 8, a list of 8 or more is left unchanged, and null comes back as null.
        user?.let {
            if (it.size < 8) {
                for (i in 0 until 8 - it.size) {
                    // Each placeholder is a new PkLiveAnchor with a fixed userid and loc set to
                    // left. It is appended after the real anchors, so those keep their positions.
                    val pkLiveAnchor = PkLiveAnchor()
                    pkLiveAnchor.userid = ""
                    pkLiveAnchor.loc = "left"
                    it.add(pkLiveAnchor)
                }
            }
        }
        return user

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            IncludePkTeamInviteLayoutBinding.inflate(LayoutInflater.from(context)).also {
                addView(
                    it.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        binding =
            IncludePkTeamInviteLayoutBinding.inflate(LayoutInflater.from(context)).also {
                addView(
                    it.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        setupRecyclerView()
    }

    fun setAnchorList(users: MutableList<PkLiveAnchor>?) {
        // A null list is ignored, and the adapter keeps whatever it showed before.
        users?.let { mAdapter.setList(fillPlaceholders(it)) }
    }

    /**
     * Holds the last non-null value passed to updateAttentionState. It starts true, but the views
     * are not styled from it until updateAttentionState runs.
     */
    var showAttentionList = true

    /**
     * True between the spin animation's start and end callbacks.
     */
    var isRefresh = false

    fun startRefreshAnimation() {
        // The animator and its listener are created only on the first call. Later calls restart
        // the same 0 to 360 degree, 1000 ms rotation.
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

    private var animator: ObjectAnimator? = null

    @SuppressLint("SetTextI18n")
    fun setLiveFriendsNum(num: Int?) {
    }


    /**
     * 是否显示粉丝列表
     */
    fun updateAttentionState(showAttention: Boolean?) {
        // A null argument is ignored, leaving the flag and tab styling unchanged.
        if (showAttention == null) return
        showAttentionList = showAttention
        val white = getColor(R.color.white)
        val g1 = getColor(R.color.color_50_white)
        // One underline is visible either way. True highlights the friends label in white with its
        // line shown and dims the anchor label with its line gone; false swaps the two.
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
        // On a miss it searches with findViewById. Ids that are not found are never cached, so
        // each later call searches again.
        if (null == viewCache[id]) {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return viewCache[id]
    }

    /**
     * These getters return the bound child layouts directly, so changes a caller makes act on the
     * views shown here.
     */
    fun getLiveFriendNumLayout() = binding.mLiveFriendLayout

    fun getPkAnchorLayout() = binding.mLivePkAnchorLayout

    fun getPkRefreshLayout() = binding.mPKRefreshLayout

    fun getPkSearchLayout(): LinearLayout = binding.mPkSearchLayout
}
