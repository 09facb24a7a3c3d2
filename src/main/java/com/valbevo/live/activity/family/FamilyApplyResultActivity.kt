/*
 * Shows the apply-result screen: initListeners makes the back button finish the activity, and
 * initData sets the title and attaches the adapter to the recycler view.
 */
package com.valbevo.live.activity.family

import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.family.FamilyApplyResultAdapter
import com.valbevo.live.bean.FamilyAnchorListBean
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FamilyApplyResultActivity : BasicActivity() {

    val dataList: MutableList<FamilyAnchorListBean.DataDTO> = mutableListOf()

    /**
     * The adapter is built on first access, which happens in initData, and is constructed with
     * dataList.
     */
    val adapter by lazy {
        FamilyApplyResultAdapter(dataList)
    }
    override fun applyThemeMode(isDarkMode: Boolean) {
    }

    override fun initListeners() {
        // The safe call skips wiring when the layout has no iv_left_view, but recycler_view must
        // exist.
        findViewById<View>(R.id.iv_left_view)?.let { btn ->
            btn.setOnClickListener { finish() }
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_family_apply_result
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_title_view)?.let { titleTextView ->
            titleTextView.text = getString(R.string.s_apply_result)
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

}
