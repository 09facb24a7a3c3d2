/*
 * Shows one report question as a title, a single or multiple selection hint and a three-column
 * grid of options backed by UserReportAdapter. Each constructor attaches the inflated binding root
 * and then wires the grid and its click handler. setItmeData stores the bean, whose
 * isSingleSelect() decides how clicks change the adapter's selected set, and getItemContent reads
 * that set back as one comma-joined string. findCachedView memoises child lookups until
 * clearViewCache.
 */
package com.cyretor.du.base.module.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.adapter.UserReportAdapter
import com.cyretor.du.base.module.bean.report.UserReportBean
import com.cyretor.du.base.module.databinding.IncludeUserReportItemSelectLayoutBinding
import com.cyretor.du.base.module.utils.getResString

class UserReportItemSelectView : RelativeLayout {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Inflated without a parent, so the layout parameters come from the addView calls in the
     * constructors.
     */
    private val binding: IncludeUserReportItemSelectLayoutBinding =
        IncludeUserReportItemSelectLayoutBinding.inflate(LayoutInflater.from(context))
    private var reportBean: UserReportBean? = null
    /**
     * Assigned in initRecyclerView during construction, before any public method can read it.
     */
    private lateinit var adapter: UserReportAdapter

    constructor(context: Context) : super(context) {
        addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initRecyclerView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initRecyclerView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.mReportRecyView.layoutManager = GridLayoutManager(context, 3)
        adapter = UserReportAdapter()
        binding.mReportRecyView.adapter = adapter
        // With no bean set, isSingleSelect() == true is false, so clicks follow the multi-select
        // branch.
        adapter.setOnItemClickListener { _, _, position ->
            val s = adapter.getItem(position)
            if (reportBean?.isSingleSelect() == true) {
                if (adapter.isSelected(s)) {
                    adapter.removeSelected(s)
                } else {
                    // Single select: picking a new option drops every other selection first, and
                    // since the dropped row can sit anywhere the whole list is refreshed rather
                    // than one item.
                    adapter.selectedItems.clear()
                    adapter.addSelected(s)
                }
                adapter.notifyDataSetChanged()
            } else {
                if (adapter.isSelected(s)) {
                    adapter.removeSelected(s)
                } else {
                    adapter.addSelected(s)
                }
                // Multi select toggles only the clicked option, so refreshing that one row is
                // enough.
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Joins the selected items in the set's iteration order, e.g. "a" and "b" give "a,b"; an empty
     * selection gives "".
     */
    fun getItemContent(): String {
        val sb = StringBuilder()
        var index = 0
        adapter.selectedItems.forEach {
            if (index > 0) {
                sb.append(",")
            }
            sb.append(it)
            index++
        }
        return sb.toString()
    }

    /**
     * A null bean is stored but leaves the title, hint and grid showing their previous contents; a
     * null data list likewise keeps the adapter's current items.
     */
    fun setItmeData(reportBean: UserReportBean?) {
        this.reportBean = reportBean
        reportBean?.let {
            binding.mReportTitleTv.text = it.label ?: ""
            binding.mSelectTitleTv.text = "  (" + getResString(
                if (it.isSingleSelect()) {
                    R.string.s_single_select
                } else {
                    R.string.s_mul_select
                }
            ) + ")"
            it.data?.let { list -> adapter.setNewInstance(list) }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        val view = viewCache[id] ?: this.findViewById<View>(id)
        if (view != null) {
            viewCache[id] = view
        }
        return view
    }
}
