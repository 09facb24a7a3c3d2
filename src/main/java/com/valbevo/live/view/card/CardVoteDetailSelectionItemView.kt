/*
 * Draws one vote result row as a progress bar, filled by its vote count out of a total, together
 * with the option title and a "票" count label. A selected row changes the text colours, the tag
 * icon and the bar drawable. bindOption takes an Option with an explicit total and also sets the
 * border colour and an optional larger style. setCardValueView takes a VoteSelectionItemData that
 * carries its own total_num. Both methods set the same views, so whichever runs last decides the
 * row's look.
 */
package com.valbevo.live.view.card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.Option
import com.valbevo.live.bean.VoteSelectionItemData
import com.valbevo.live.databinding.CardVoteDetailSelectionItemLayoutBinding
import org.jetbrains.anko.dip

class CardVoteDetailSelectionItemView : RelativeLayout {

    private val viewBinding = CardVoteDetailSelectionItemLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        addView(viewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    companion object {
        // Style values for bindOption; any value other than STYLE_LARGE is drawn like the default.
        const val STYLE_DEFAULT = 0
        const val STYLE_LARGE = 1
    }



    private fun initViews() {

    }

    fun bindOption(option: Option?, total: Int, style: Int = STYLE_DEFAULT) {
        option?.apply {
            // The default style sets no size, so the height and text sizes keep what the layout or
            // an earlier large bind gave them.
            if (style == STYLE_LARGE) {
                viewBinding.mContainerRl.layoutParams.height = context.dip(38)
                // setTextSize with a float uses scaled pixels.
                viewBinding.mVoteNumTv.setTextSize(14f)
                viewBinding.mVoteSelectionTitleTv.setTextSize(14f)
            }
            // Max is set before progress because setProgress clamps to the current max. For
            // example, total 10 and num 3 fill 30% of the bar.
            viewBinding.mProgressbar.setMax(total)
            viewBinding.mProgressbar.setProgress(num.toInt())
            viewBinding.mVoteSelectionTitleTv.text = name ?: ""
            viewBinding.mVoteNumTv.text = "$num" + "票"
            // Both branches set the border colour, so a rebound row does not keep the other
            // state's border.
            if (isSelect) {
                viewBinding.mVoteNumTv.setTextColor(getColor(this@CardVoteDetailSelectionItemView, R.color.color_3d50))
                viewBinding.mVoteSelectionTitleTv.setTextColor(getColor(this@CardVoteDetailSelectionItemView, R.color.color_3d50))
                viewBinding.mSelectTagIv.visibility = View.VISIBLE
                viewBinding.mContainerRl.helper.setBorderColorNormal(Color.parseColor("#ECEEFF"))
                viewBinding.mProgressbar.progressDrawable =
                    context.resources.getDrawable(R.drawable.shape_vote_selection_select_item)

            } else {
                viewBinding.mVoteNumTv.setTextColor(getColor(this@CardVoteDetailSelectionItemView, R.color.color_60_2c))
                viewBinding.mVoteSelectionTitleTv.setTextColor(getColor(this@CardVoteDetailSelectionItemView, R.color.color_60_2c))
                viewBinding.mSelectTagIv.visibility = View.GONE
                viewBinding.mContainerRl.helper.setBorderColorNormal(Color.parseColor("#0F2C2C3B"))
                viewBinding.mProgressbar.progressDrawable =
                    context.resources.getDrawable(R.drawable.shape_vote_selection_item)

            }
        }
    }


    fun setCardValueView(data: VoteSelectionItemData?) {
        // A null data is drawn as unselected. Unlike bindOption, this path leaves the border
        // colour and sizes unchanged.
        if (data?.isSelected == true) {
            viewBinding.mVoteNumTv.setTextColor(getColor(this, R.color.color_3d50))
            viewBinding.mVoteSelectionTitleTv.setTextColor(getColor(this, R.color.color_3d50))
            viewBinding.mSelectTagIv.visibility = View.VISIBLE
            viewBinding.mProgressbar.progressDrawable =
                context.resources.getDrawable(R.drawable.shape_vote_selection_select_item)

        } else {
            viewBinding.mSelectTagIv.visibility = View.GONE
            viewBinding.mVoteNumTv.setTextColor(getColor(this, R.color.color_60_2c))
            viewBinding.mVoteSelectionTitleTv.setTextColor(getColor(this, R.color.color_60_2c))
            viewBinding.mProgressbar.progressDrawable =
                context.resources.getDrawable(R.drawable.shape_vote_selection_item)
        }
        // With null data, the bar gets max 0 and progress 0, and the title and count texts keep
        // their previous values.
        viewBinding.mProgressbar.setMax(data?.total_num ?: 0)
        viewBinding.mProgressbar.setProgress(data?.num ?: 0)
        if (data != null) {
            viewBinding.mVoteSelectionTitleTv.text = data.title ?: ""
            viewBinding.mVoteNumTv.text = "${data.num}票"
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
