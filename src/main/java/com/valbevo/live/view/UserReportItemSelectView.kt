/*
 * Shows one report category as a titled three-column grid of options and tracks which ones the
 * user picks. setItmeData stores the bean and fills the title, the select-mode hint and the
 * adapter list. Taps then change the adapter's selected set according to that bean's mode, and
 * getItemContent reads the set back as one string.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.cyretor.du.base.module.adapter.UserReportAdapter
import com.valbevo.live.bean.report.UserReportBean
import com.valbevo.live.databinding.IncludeUserReportItemSelectLayoutBinding

class UserReportItemSelectView : RelativeLayout {

    /**
     * Property initializers run before init, so binding exists when init attaches its parentless
     * root.
     */
    private val binding = IncludeUserReportItemSelectLayoutBinding.inflate(LayoutInflater.from(context))
    private val viewCache = mutableMapOf<Int, View>()
    private var adapter: UserReportAdapter? = null
    private var bean: UserReportBean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initRecyclerView()
    }

    private fun initRecyclerView(){
        val layoutManager = GridLayoutManager(context,3)
        binding.mReportRecyView.layoutManager = layoutManager
        adapter = UserReportAdapter()
        binding.mReportRecyView.adapter = adapter
        adapter!!.setOnItemClickListener { _, _, position ->
            val itemContent = adapter!!.getItem(position) as String
            // While bean is null, as before setItmeData runs, taps take the multi-select branch.
            if(bean!=null && bean!!.isSingleSelect()){ //单选

                if(adapter!!.isSelected(itemContent)){
                    adapter!!.removeSelected(itemContent)
                }else{
                    // Clearing first keeps at most one item selected; tapping the selected item
                    // instead leaves none.
                    adapter!!.selectedItems.clear()
                    adapter!!.addSelected(itemContent)
                }
                // The whole list is redrawn because the previously selected row changed too, not
                // just the tapped one.
                adapter!!.notifyDataSetChanged()

            }else{ // 多选
                if(adapter!!.isSelected(itemContent)){
                    adapter!!.removeSelected(itemContent)
                }else{
                    adapter!!.addSelected(itemContent)
                }

                adapter!!.notifyItemChanged(position)
            }

        }
    }

    /**
     * 获取选中的item
     */
    fun getItemContent() : String{
        // Joins with commas, e.g. a then b gives "a,b"; no selection gives "", which callers read
        // as nothing chosen.
        val builder = StringBuilder()
        adapter!!.selectedItems?.forEachIndexed { index, s ->
            if(index>0)builder.append(",")

            builder.append(s)
        }
        return builder.toString()
    }

    fun setItmeData(bean: UserReportBean?){
        this.bean = bean
        if(bean!=null){
            // A null label shows as blank, and the hint becomes two spaces plus the mode text in
            // parentheses.
            binding.mReportTitleTv.text = bean.label?:""
            binding.mSelectTitleTv.text = "  (" +
                    (if(bean.isSingleSelect()){
                        ResourceUtils.getString(this, R.string.s_single_select)
                    }else{
                        ResourceUtils.getString(this, R.string.s_mul_select)
                    })+")"

            // A null data list leaves the adapter's current items in place.
            bean.data?.let {
                adapter!!.setNewInstance(it)
            }
        }
    }

    fun clearViewCache(){
        viewCache.clear()
    }

    /**
     * 通过控件id查找控件 并缓存到当前界面中
     */
    fun getCachedView(id : Int) : View?{
        // Only found views are cached, so a missing id is searched again on every call.
        var cv = viewCache[id]
        if(cv==null){
            cv = findViewById(id)
            cv?.let { viewCache[id] = it }
        }
        return cv
    }
}
