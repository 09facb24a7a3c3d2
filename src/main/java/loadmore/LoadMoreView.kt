/*
 * Supplies the load-more footer for the adapter library's BaseLoadMoreView. It inflates the
 * library's own load-more layout and returns its loading, complete, end and fail child views,
 * which the base class switches between as the load state changes.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.inflate

class LoadMoreView : BaseLoadMoreView() {
    /**
     * The layout and the four ids read below all come from the library's R, so each getter finds
     * its view inside this inflated root.
     */
    override fun getRootView(parent: ViewGroup): View = parent.inflate(R.layout.brvah_quick_view_load_more)

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
