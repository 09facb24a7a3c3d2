/*
 * Lists a vote's options in a vertical RecyclerView through a VoteOptionAdapter created with the
 * view. setCardValueView gives the adapter a fresh copy of the data's option list. A null data
 * leaves the current list showing.
 */
package com.valbevo.live.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.adapter.VoteOptionAdapter
import com.valbevo.live.bean.VoteDetailData
import com.valbevo.live.databinding.CardVoteDetailSelectionLayoutBinding
import org.jetbrains.anko.dip

class CardVoteDetailSelectionView : RelativeLayout {

    private val viewBinding = CardVoteDetailSelectionLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * One adapter lasts for the view's lifetime; only its data is replaced.
     */
    private val adapter = VoteOptionAdapter()

    init {
        addView(viewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupRecyclerView()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)


    private fun setupRecyclerView() {
        viewBinding.mRecyView.layoutManager = LinearLayoutManager(context)
        // The decoration is added once, here in init. Adding it again in a later call would stack
        // a second spacing.
        viewBinding.mRecyView.addItemDecoration(
            GridSpacingDecoration(
                1,
                context.dip(6),
                false
            )
        )
        viewBinding.mRecyView.adapter = adapter
    }

    fun setCardValueView(data: VoteDetailData?) {
        data?.apply {
            // toMutableList makes a copy, so later changes to the data's option list reach the
            // adapter only through another call.
            adapter.setNewInstance(option?.toMutableList())
        }
    }


    private val viewCache = mutableMapOf<Int, View>()
    fun clearCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
