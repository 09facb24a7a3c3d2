/*
 * Shows game types from `LiveRankViewModel` in a four-column bottom grid. Tapping an item passes
 * its `GameType` to the optional listener and closes the popup. The adapter is given the popup's
 * own list, and the LiveData observer refills that same list in place before notifying the
 * adapter. The view model is released in `onDestroy`.
 */
package com.valbevo.live.view.popup

import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.valbevo.live.R
import com.valbevo.live.adapter.GameTypeAdapter
import com.valbevo.live.bean.GameType
import com.valbevo.live.viewmodel.LiveRankViewModel

class GameTypePopup(context: Context, listener: GameTypeClickListener?) : BottomPopupView(context) {
    private val liveViewModel: LiveRankViewModel by lazy { LiveRankViewModel() }
    val adapter: GameTypeAdapter by lazy { GameTypeAdapter() }
    private var gameTypes: ArrayList<GameType> = arrayListOf()

    private var listener: GameTypeClickListener? = null

    override fun onCreate() {
        super.onCreate()
        setupRecyclerView()
        liveViewModel.loadGameTypes()
    }

    override fun onDestroy() {
        super.onDestroy()
        liveViewModel.release()
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        // Passes the same list instance that the observer later clears and refills, so new data
        // shows up after `notifyDataSetChanged`.
        adapter.setNewInstance(gameTypes)
        adapter.setOnItemClickListener { _, _, position ->
            val gameType: GameType = adapter!!.getItem(position)
            listener?.onGameTypeClick(gameType)
            dismiss()
        }
        val data = liveViewModel.gameTypes
        data.observe(this, Observer { gameTypes: List<GameType?>? ->
            if (gameTypes != null) {
                this.gameTypes.clear()
                this.gameTypes.addAll(gameTypes.filterNotNull())
                adapter!!.notifyDataSetChanged()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_type
    }

    interface GameTypeClickListener {
        fun onGameTypeClick(type: GameType)
    }

    init {
        // The constructor's listener is kept here; when it is null, tapping an item only dismisses
        // the popup.
        this.listener = listener
    }
}
