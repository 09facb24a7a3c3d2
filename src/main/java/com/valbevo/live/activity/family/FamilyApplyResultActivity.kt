package com.valbevo.live.activity.family

import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.family.FamilyApplyResultAdapter
import com.valbevo.live.bean.FamilyAnchorListBean
import kotlinx.android.synthetic.main.activity_family_apply_result.iv_left_view
import kotlinx.android.synthetic.main.activity_family_apply_result.recycler_view
import kotlinx.android.synthetic.main.activity_family_apply_result.tv_title_view

class FamilyApplyResultActivity : BasicActivity() {

    /**
     * The adapter keeps this same list. Changes must be made to dataList and then the adapter
     * notified.
     */
    val dataList: MutableList<FamilyAnchorListBean.DataDTO> = mutableListOf()

    val adapter by lazy {
        FamilyApplyResultAdapter(dataList)
    }
    override fun applyThemeMode(isDarkMode: Boolean) {
    }

    override fun initListeners() {
        // The view may be missing from the layout, so the listener is set only when it exists.
        iv_left_view?.let { btn ->
            btn.setOnClickListener { finish() }
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_family_apply_result
    }

    override fun initData() {
        tv_title_view?.let { titleTextView ->
            titleTextView.text = getString(R.string.s_apply_result)
        }
        recycler_view.adapter = adapter
    }

}
