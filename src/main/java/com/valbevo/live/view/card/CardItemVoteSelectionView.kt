/*
 * Edits one row of a vote option list. bindItem stores the item, its position and the minimum
 * count. It then shows either the add-button row or a numbered title editor, and the delete
 * control appears only past the minimum. The text watcher writes each edit into the bound item's
 * title and, for rows below the minimum, asks the listener to refresh. Delete and add clicks go to
 * the same listener, which receives nothing until setActionListener is called.
 */
package com.valbevo.live.view.card

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.valbevo.live.bean.VoteSelectionItemData
import com.valbevo.live.databinding.ItemVoteSelectionLayoutBinding

class CardItemVoteSelectionView : RelativeLayout {

    private val viewBinding = ItemVoteSelectionLayoutBinding.inflate(LayoutInflater.from(context))

    private var position: Int = 0
    private var currentItem: VoteSelectionItemData? = null
    private var listener: ActionListener2? = null
    private var minSelectionCount = 2

    init {
        addView(viewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindListeners()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    private fun bindListeners() {
        viewBinding.mVoteTitleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // Writes into whichever item was bound last; with a null item, the edit stays only
                // in the field.
                currentItem?.title = editable.toString()
                // Rows with an index below the minimum trigger a refresh on every text change, for
                // example rows 0 and 1 when the minimum is 2.
                if (position < minSelectionCount)
                    listener?.onRequestRefresh()
            }

        })

        viewBinding.mDeleteRl.setOnClickListener(this::onDeleteClick)
        viewBinding.mAddItemRlayout.setOnClickListener(this::onAddClick)
    }

    private fun onDeleteClick(view: View) {
        // Sends the position from the last bindItem call, so the index is current only if the row
        // was rebound after the list changed.
        this.listener?.onDeleteSelection(this.position)
    }

    private fun onAddClick(view: View) {
        this.listener?.onAddSelection()
    }

    fun bindItem(item: VoteSelectionItemData?, position: Int, minCount: Int) {
        // Item and position are stored before the setText calls below because setText fires the
        // watcher. The watcher writes that text into currentItem and may request a refresh.
        this.currentItem = item
        this.position = position
        this.minSelectionCount = minCount
        item?.let {
            if (it.isAddSelection) {
                viewBinding.mContainerRl.visibility = View.GONE
                viewBinding.mAddItemRlayout.visibility = View.VISIBLE
                viewBinding.mVoteTitleEdit.setText("")
            } else {
                viewBinding.mContainerRl.visibility = View.VISIBLE
                viewBinding.mAddItemRlayout.visibility = View.GONE
                // Labels are one-based: position 0 shows 选项1.
                viewBinding.mSelectionPositionTv.text = "选项${position + 1}"
                viewBinding.mVoteTitleEdit.setText(it.title ?: "")
                // Same as position >= minCount: with minCount 2, rows 0 and 1 have no delete
                // control and row 2 has one.
                if (position > minCount - 1) {
                    viewBinding.mDeleteRl.visibility = VISIBLE
                } else {
                    viewBinding.mDeleteRl.visibility = GONE
                }
            }
        }
    }


    fun setActionListener(listener: ActionListener2?) {
        this.listener = listener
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

    interface ActionListener2 {

        fun onAddSelection()

        fun onDeleteSelection(index: Int)

        fun onRequestRefresh()
    }
}
