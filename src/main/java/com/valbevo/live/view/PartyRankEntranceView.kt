/*
 * Shows a party ranking entrance with three tabs, a background image and a three-column grid of
 * entries. A tab click swaps the background through Glide, updates currentType and shows that
 * type's list from the map given to setViewData. The bottom view reports currentType to a
 * listener. Lists for all types are stored at once, so switching tabs needs no further data calls.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.valbevo.live.R
import com.valbevo.live.adapter.PartyRankTopAdapter
import com.valbevo.live.bean.PartyRankInnerFragmentBean

/**
 *  派对排行榜入口view
 *
 */
class PartyRankEntranceView(context: Context,attrs: AttributeSet?): RelativeLayout(context, attrs) {
    var currentType=1
    lateinit var adapter: PartyRankTopAdapter;
    interface OnTypeSelectedListener {
        fun onTypeSelected(type: Int)
    }
    private var rankDataMap: MutableMap<Int, MutableList<PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData>>? =null

    constructor(context: Context) : this(context, null)

    /**
     * Inflation must come before the two init calls, because both look up child views with
     * findViewById; adapter is assigned there, so showRankData can be called right after
     * construction.
     */
    init {
        LayoutInflater.from(getContext()).inflate(
            R.layout.view_party_rank_entrance, this, true
        );

        initTabListeners()

        initRecyclerView()

        if (isInEditMode) {
        } else {
        }
    }

    fun setViewData(map: MutableMap<Int, MutableList<PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData>>) {
        rankDataMap = map
        showRankData(currentType)
    }

    /**
     * 初始化榜单recyclerview
     */
    private fun initRecyclerView() {
        findViewById<NoClickableRecyclerView>(
            R.id.rv_recyclerview
        ).layoutManager = GridLayoutManager(getContext(),3)

        adapter = PartyRankTopAdapter(getContext(), R.layout.item_party_rank_entrance, null)

        findViewById<NoClickableRecyclerView>(
            R.id.rv_recyclerview
        ).adapter = adapter
    }

    private fun initTabListeners() {
        findViewById<View>(R.id.view_1).setOnClickListener{
            // Tapping the tab that is already selected returns early, so the background is not
            // reloaded and the adapter is not reset.
            if(currentType==1){
                return@setOnClickListener
            }
            Glide.with(getContext())
                .load(R.mipmap.party_rank_11)
                .into(findViewById<ImageView>(R.id.iv_bg))
            currentType=1
            showRankData(1)
        }
        findViewById<View>(R.id.view_2).setOnClickListener{
            if(currentType==2){
                return@setOnClickListener
            }
            Glide.with(getContext())
                .load(R.mipmap.party_rank_22)
                .into(findViewById<ImageView>(R.id.iv_bg))
            currentType=2

            showRankData(2)
        }
        findViewById<View>(R.id.view_3).setOnClickListener{
            if(currentType==3){
                return@setOnClickListener
            }
            Glide.with(getContext())
                .load(R.mipmap.party_rank_33)
                .into(findViewById<ImageView>(R.id.iv_bg))
            currentType=3
            showRankData(3)
        }
    }

    /**
     * Each call replaces the click listener on view_bottom, so only the most recently passed
     * listener is notified, with the type selected at tap time.
     */
    fun setOnBottomClickListener(myListener: OnTypeSelectedListener) {
        findViewById<View>(R.id.view_bottom).setOnClickListener {
            myListener.onTypeSelected(currentType)
        }
    }

    fun showRankData(i: Int) {
        // rankDataMap?.get(i) gives null both before setViewData is called and when the map has no
        // list for type i, and that null is passed to the adapter as is.
        adapter.setNewInstance(rankDataMap?.get(i))
    }
}
