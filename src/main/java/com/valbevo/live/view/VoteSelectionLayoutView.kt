/*
 * Edits the rows of a vote's options, with one view per data row. The options list and the child
 * views are kept index-aligned, and the final row acts as an "add" button. bindConfig builds the
 * list and its views. Each view's action listener then calls addOption or removeOption, which
 * update the list and the views in the same step. Row counts stay between minOptions and
 * maxOptions. getVoteOptions and hasMinOptionsFilled read the titles that were entered.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.bean.VoteConfigData
import com.valbevo.live.bean.VoteSelectionItemData
import com.valbevo.live.view.card.CardItemVoteSelectionView

/**
 *
 * 选项编辑器(投票)
 */
class VoteSelectionLayoutView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    interface OnCheckListener {
        public fun onCheck()
    }

    private var checkListener: OnCheckListener? = null

    fun setCheckListener(checkListener: OnCheckListener?) {
        this.checkListener = checkListener
    }

    /**
     * Row i of this list is bound to child view i. When the list is below maxOptions, its last
     * item is the add row.
     */
    private var options: MutableList<VoteSelectionItemData> = VoteSelectionItemData.itemDatas

    private var maxOptions: Int = 6
    private var minOptions: Int = 2

    /**
     * When the list is already full, the add row becomes the last real option instead of a new row
     * being added. For example, with max 6, tapping add on the sixth row clears its add flag and
     * empties its title.
     */
    private fun addOption() {
        if (options.size == maxOptions) {
            options.last().isAddSelection = false
            options.last()?.title = ""

            (getChildAt(options.size - 1) as CardItemVoteSelectionView).bindItem(
                options.last(),
                options.size - 1, minOptions
            )

        } else {
            // The new option goes before the add row, so the add row stays last. Its view is
            // inserted at childCount - 1 for the same reason.
            options.add(
                options.size - 1, VoteSelectionItemData.commonItemData
            )

            (CardItemVoteSelectionView(context)).apply {
                bindItem(
                    options[options.size - 2],
                    options.size - 2, minOptions
                )

                setActionListener(object : CardItemVoteSelectionView.ActionListener2 {
                    override fun onRequestRefresh() {
                        checkListener?.onCheck()
                    }

                    override fun onAddSelection() {
                        addOption()
                    }

                    override fun onDeleteSelection(position: Int) {
                        removeOption(position)
                    }
                })
                this@VoteSelectionLayoutView.addView(this, this@VoteSelectionLayoutView.childCount - 1)
                // Only a NestedScrollView two levels up is scrolled. The scroll is posted so it
                // runs after the new row has been laid out.
                val scrollParent = this@VoteSelectionLayoutView.parent.parent
                if (scrollParent is NestedScrollView) {
                    scrollParent.post {
                        scrollParent.scrollToBottom()
                    }
                }
            }
        }

    }

    private fun ViewParent.scrollToBottom() {
        if (this is NestedScrollView) {
            fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Positions past the end of the list are ignored.
     */
    private fun removeOption(position: Int) {
        if (options.size < position + 1) {
            return
        }
        options.removeAt(position)
        // The row and its view are removed at the same index, which keeps them aligned.
        removeViewAt(position)
        // If dropping from a full list left no add row, one is added back. For example, removing
        // one of 6 filled options leaves 5 and then appends the add row.
        if (options.size == maxOptions - 1 && !options.last().isAddSelection) {
            options.add(VoteSelectionItemData.addItemData)
        }


        // After that append there is one more item than views, so the layout is rebuilt. Otherwise
        // each view is rebound so it carries its new index.
        if (options.size == childCount) {
            options.forEachIndexed { index, item ->
                (getChildAt(index) as CardItemVoteSelectionView).bindItem(item, index, minOptions)
            }
        } else {
            rebuildViews()
        }

    }

    /**
     * Recreates every row view from options and attaches the same listener to each one that
     * addOption uses.
     */
    private fun rebuildViews() {
        removeAllViews()
        options.forEachIndexed { index, item ->
            (CardItemVoteSelectionView(context)).apply {
                bindItem(
                    item,
                    index, minOptions
                )
                this@VoteSelectionLayoutView.addView(
                    this
                )
                setActionListener(object : CardItemVoteSelectionView.ActionListener2 {
                    override fun onRequestRefresh() {
                        checkListener?.onCheck()
                    }

                    override fun onAddSelection() {
                        addOption()
                    }

                    override fun onDeleteSelection(position: Int) {
                        removeOption(position)

                    }
                })
            }
        }

    }

    /**
     * Collects the non-empty titles in order, so blank rows and the add row are skipped.
     */
    fun getVoteOptions(): MutableList<String> {
        val strs = mutableListOf<String>()
        options.forEach {
            if (it.title.isNonEmpty()) {
                strs.add(it.title!!)
            }
        }
        return strs
    }

    /**
     * With fewer views than minOptions, this reports true. Otherwise all of the first minOptions
     * titles must be non-empty.
     */
    fun hasMinOptionsFilled(): Boolean {
        if (childCount < minOptions) {
            return true
        }
        var result = true
        for (position in 0 until minOptions) {
            val item = options[position]
            if (item.title.isNullOrEmpty()) {
                result = false
            }
        }
        return result
    }

    fun bindConfig(config: VoteConfigData, initOptions: List<VoteSelectionItemData>? = null) {
        options = mutableListOf()

        // Copies only id, title, num and total_num into new items, so the add flag is not carried
        // over.
        initOptions?.forEach{
            options.add(VoteSelectionItemData().apply {
                id = it.id
                title = it.title
                num = it.num
                total_num = it.total_num
            })
        }
        // The config limits are used only when max is greater than min. Otherwise the previous
        // limits stay in effect.
        if (config.max_option > config.min_option) {
            maxOptions = config.max_option
            minOptions = config.min_option
        }

        // If there are more initial options than the max, the max is raised so none of them are
        // dropped.
        if (options.size > maxOptions) {
            maxOptions = options.size
        }

        if (maxOptions > options.size) {
            // A non-empty list gets a single add row. An empty list gets minOptions + 1 items:
            // with min 2, that is two blank rows followed by the add row.
            if (options.size in 1 until maxOptions) {
                options.add(VoteSelectionItemData().apply {
                    isAddSelection = true
                })
            } else {
                for (i in 0..minOptions) {
                    options.add(
                        VoteSelectionItemData().apply {
                            if( i == minOptions ){
                                isAddSelection = true
                            }

                        })
                }

            }
        }
        rebuildViews()


    }

    // 缓存findViewById结果
    private val viewCache = mutableMapOf<Int, View?>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // Only views that are found are cached, so a missing id is looked up again on each call.
        // Entries stay until clearViewCache is called.
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }


}
