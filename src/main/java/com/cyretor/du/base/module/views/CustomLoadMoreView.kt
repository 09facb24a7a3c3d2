package com.cyretor.du.base.module.views

import a0.a_2
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.R
import loadmore.b_2

/**
 * Each override returns one view from the load-more layout, looked up by its id in the holder.
 */
class CustomLoadMoreView : b_2() {

    override fun f(parent: ViewGroup): View {
        return a_2.a(parent, R.layout.custom_quick_view_load_more)
    }

    override fun e(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
