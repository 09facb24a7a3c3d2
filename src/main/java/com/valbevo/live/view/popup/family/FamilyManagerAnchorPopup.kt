/*
 * Shows a bottom sheet listing two actions for one user in a RecyclerView and reports the tapped
 * row, together with the user id, to the listener passed in. setUserId stores the id, and the id
 * is read only when a row is clicked, so it can be set at any time before that. The cancel view
 * only dismisses the sheet.
 */
package com.valbevo.live.view.popup.family

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.adapter.family.FamilyManagerAnchorAdapter

class FamilyManagerAnchorPopup(context: Context,
    private val listener: OnAnchorActionListener?
) : BottomPopupView(context) {

    /**
     * position is the row index in titles: 0 for the income entry and 1 for the remove entry.
     */
    interface OnAnchorActionListener {
        fun onAction(position: Int, userId: String)
    }

    private val titles = listOf(
        getString3(R.string.s_watch_anchor_income),
        getString3(R.string.s_remove_family)
    )
    /**
     * Replaced by setUserId and read inside the click lambda, so a click always sends the latest
     * value.
     */
    private var userId: String = ""

    private val adapter: FamilyManagerAnchorAdapter by lazy {
        FamilyManagerAnchorAdapter(titles)
    }

    override fun onCreate() {
        super.onCreate()

        (findCachedView(R.id.recycler_view) as RecyclerView).adapter = adapter
        adapter.notifyDataSetChanged()

        // The row index and current userId are forwarded as they are; with a null listener a click
        // does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onAction(position, userId)
        }

        (findCachedView(R.id.tv_cancel_view) as TextView?)?.setOnClickListener {
            dismiss()
        }
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_family_anchor_manager_layout
    }

    private val viewCache = mutableMapOf<Int, View?>()

    public fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view by id and keeps it for later calls
    public fun findCachedView(resId: Int): View? {
        // Only non-null results are cached, so an id missing from the layout is searched again on
        // each call.
        return viewCache[resId] ?: findViewById<View?>(resId)?.also {
            viewCache[resId] = it
        }
    }
}
