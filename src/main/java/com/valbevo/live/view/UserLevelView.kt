/*
 * Displays a level string in one of four styled badges and picks which badge is visible from a
 * role type. The constructors chain down to the three-argument one, which inflates the binding
 * into this layout. setLevel then fills every badge's text and toggles visibility.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.valbevo.live.databinding.ViewUserLevelBinding

class UserLevelView : RelativeLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        this.mContext = context
        initBinding()
    }

    var mContext: Context

    private fun initBinding() {
        // Inflating against this parent without attaching keeps the root's XML layout params,
        // which addView then applies.
        binding = ViewUserLevelBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    lateinit var binding: ViewUserLevelBinding

    /***
     *
     * 1主播 2宗主  3长老  0普通用户
     */

    fun setLevel(type: String, level: String) {
        // Every badge gets the same text, so a later change of type needs no further text update.
        binding.tvPtNum.text = level
        binding.tvPtLh.text = level
        binding.tvZzLh.text = level
        binding.tvCsLh.text = level

        // Exactly one badge stays visible: "1", "2" and "3" each select their own, while "0" or
        // any other string falls back to llPt. For "3" the text view itself is toggled instead of
        // its container.
        if ("1" == type) {
            binding.llPt.visibility = View.GONE
            binding.llPtLh.visibility = View.VISIBLE
            binding.llZzLh.visibility = View.GONE
            binding.tvCsLh.visibility = View.GONE
        } else if ("2" == type) {
            binding.llPt.visibility = View.GONE
            binding.llPtLh.visibility = View.GONE
            binding.llZzLh.visibility = View.VISIBLE
            binding.tvCsLh.visibility = View.GONE
        } else if ("3" == type) {
            binding.llPt.visibility = View.GONE
            binding.llPtLh.visibility = View.GONE
            binding.llZzLh.visibility = View.GONE
            binding.tvCsLh.visibility = View.VISIBLE
        } else {
            binding.llPt.visibility = View.VISIBLE
            binding.llPtLh.visibility = View.GONE
            binding.llZzLh.visibility = View.GONE
            binding.tvCsLh.visibility = View.GONE
        }

    }
}
