/*
 * Header for the vote record list. Each constructor inflates the same layout and adds it full
 * width, and hideEmptyView and showEmptyView switch its empty-state block on and off.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.valbevo.live.databinding.IncludeVoteRecordHeaderLayoutBinding

class VoteRecordHeaderView : RelativeLayout {

    private val binding: IncludeVoteRecordHeaderLayoutBinding

    constructor(context: Context) : super(context) {
        // Inflating with no parent ignores the root's own layout params, so each constructor
        // passes MATCH_PARENT width and WRAP_CONTENT height in addView.
        binding = IncludeVoteRecordHeaderLayoutBinding.inflate(LayoutInflater.from(context))
        addView(
            binding.root, RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = IncludeVoteRecordHeaderLayoutBinding.inflate(LayoutInflater.from(context))
        addView(
            binding.root, RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = IncludeVoteRecordHeaderLayoutBinding.inflate(LayoutInflater.from(context))
        addView(
            binding.root, RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun hideEmptyView() {
        // GONE also frees the block's space, so the header shrinks to its other content.
        binding.mVoteEmptyLayout.visibility = View.GONE
    }

    fun showEmptyView() {
        binding.mVoteEmptyLayout.visibility = View.VISIBLE
    }
}
