/*
 * Shows a header strip of up to three recommended room cards inside a horizontal scroll view, and
 * switches between that strip and a "no follow" tip. setDataList defers card binding to
 * populateCards, which stores each room on its card's tag. A card's click reads that tag back and
 * passes its roomnumber to the listener. A scroll listener keeps atScrollStart current.
 * DrawerLockTouchListener reads that flag on each touch to lock or unlock the outer DrawerLayout.
 * attachDrawerAndListener must be called before drawer locking or room clicks have any effect,
 * because both targets stay null until then.
 */
package com.valbevo.live.view.room

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout

import androidx.drawerlayout.widget.DrawerLayout

import com.valbevo.live.R
import com.valbevo.live.bean.live.RecommendHeadBean
import com.valbevo.live.bean.live.RecommendHeadBean.DataBean.ToutiaoBean.ListBean
import com.valbevo.live.databinding.IncludeMoreLiveHeadLayoutBinding

@SuppressLint("ClickableViewAccessibility")
class MoreLiveHeadView : RelativeLayout {

    private val viewCache = mutableMapOf<Int, View>()          // 缓存控件
    private var atScrollStart = true                           // 是否在最左侧
    private var drawerLayout: DrawerLayout? = null             // 外层抽屉
    /**
     * Receives the room number of a tapped card, so clicks do nothing until
     * attachDrawerAndListener sets it.
     */
    private var roomClickListener: MoreLiveView.OnRoomSelectListener? = null
    private val binding : IncludeMoreLiveHeadLayoutBinding
    /**
     * One instance is shared by all three cards, since it keeps no per-card state and reads the
     * scroll flag from this view.
     */
    private var touchListener: DrawerLockTouchListener

    init {
        // The binding is inflated without a parent and then added explicitly, so the included
        // layout fills this RelativeLayout.
        binding = IncludeMoreLiveHeadLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setupScrollListener();
        touchListener = DrawerLockTouchListener(this);

        binding.mFirstCardView.setOnTouchListener(touchListener);
        binding.mSecondCardView.setOnTouchListener(touchListener);
        binding.mThirdCardView.setOnTouchListener(touchListener);

        // The tag is set only by populateCards, so a card that was never populated has no tag and
        // its click is ignored; the same holds for the other two cards.
        binding.mFirstCardView.setOnClickListener {
            binding.mFirstCardView.tag?.let { tag ->
                roomClickListener?.onRoomSelected((tag as RecommendHeadBean.DataBean.ToutiaoBean.ListBean).roomnumber)
            }
        }

        binding.mSecondCardView.setOnClickListener {
            binding.mSecondCardView.tag?.let { tag ->
                roomClickListener?.onRoomSelected((tag as RecommendHeadBean.DataBean.ToutiaoBean.ListBean).roomnumber)
            }
        }

        binding.mThirdCardView.setOnClickListener {
            binding.mThirdCardView.tag?.let { tag ->
                roomClickListener?.onRoomSelected((tag as RecommendHeadBean.DataBean.ToutiaoBean.ListBean).roomnumber)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** 滚动监听：更新atScrollStart **/
    private fun setupScrollListener() {
        // This listener only unlocks the drawer when scrollX returns to 0; locking after scrolling
        // away happens on the next ACTION_DOWN in DrawerLockTouchListener.
        binding.mHorScrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            atScrollStart = scrollX == 0
            if (atScrollStart) {
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
    }

    /** 隐藏推荐布局 **/
    fun hideRecomHeader() {
        binding.mRecomHeaderLayout.visibility = View.GONE;
        binding.mNoFollowTipTv.visibility = View.GONE;
    }

    /** 对外API：外部注入Drawer和回调监听 **/
    fun attachDrawerAndListener(drawer: DrawerLayout?, listener: MoreLiveView.OnRoomSelectListener?) {
        drawerLayout = drawer
        roomClickListener = listener
    }

    fun showNoFollowTip(){
        binding.mRecomHeaderLayout.visibility = View.GONE;
        binding.mNoFollowTipTv.visibility = View.VISIBLE;
    }


    fun showRecomHeader(){
        binding.mRecomHeaderLayout.visibility = View.VISIBLE;
        binding.mNoFollowTipTv.visibility = View.GONE;
    }

    fun setDataList(dataList: List<ListBean>?){
        // A null or empty list hides the whole strip but leaves the cards' earlier tags and
        // visibility as they were.
        if (null == dataList || dataList!!.isEmpty()){
            binding.mHorScrollView.setVisibility(View.GONE);
        }else{
            binding.mHorScrollView.setVisibility(View.VISIBLE);
            (findCachedView(R.id.mHorScrollView) as HorizontalScrollView).post {
                populateCards(dataList)
            }
        }
    }

    private fun populateCards(dataList: List<ListBean>) {
        (findCachedView(R.id.mHorScrollView) as HorizontalScrollView).scrollTo(0,0);

        // All cards are hidden first so a shorter list leaves no stale card; for example, two
        // rooms show the first two cards and keep the third GONE.
        binding.mFirstCardView.visibility = GONE;
        binding.mSecondCardView.visibility = GONE;
        binding.mThirdCardView.visibility = GONE;
        // Items past index 2 are ignored, because only three card views exist.
        dataList.forEachIndexed { index, room ->
            when (index) {
                0 -> {
                    binding.mFirstCardView.visibility = VISIBLE;
                    binding.mFirstCardView.bindData(room, index)
                    binding.mFirstCardView.tag = room
                }
                1 -> {
                    binding.mSecondCardView.visibility = VISIBLE;
                    binding.mSecondCardView.bindData(room, index)
                    binding.mSecondCardView.tag = room
                }
                2 -> {
                    binding.mThirdCardView.visibility = VISIBLE;
                    binding.mThirdCardView.bindData(room, index)
                    binding.mThirdCardView.tag = room
                }
            }
        }
    }

    // ====================== 触摸时控制抽屉锁定状态 ====================== //
    class DrawerLockTouchListener(
        private val headView: MoreLiveHeadView // 引用外层控制器
    ) : View.OnTouchListener {

        /**
         * On a down event the drawer is locked open while the strip is scrolled away from its
         * start, so the drawer cannot be closed during that gesture. Returning false lets the card
         * still handle its own click.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 根据实时状态锁定或解锁
                    if (headView.atScrollStart) {
                        headView.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    } else {
                        // 如果卡片向右滚动了，锁定 Drawer
                        headView.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 无论是否还在最左侧，每次松手时都解锁
                    headView.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
            }

            // 返回 false，不消费事件
            return false
        }
    }

    /** 缓存控件，减少findViewById次数 **/
    fun findCachedView(id: Int): View? {
        // Only successful lookups are cached, so a missing id is searched again on every call;
        // cached views stay until clearViewCache empties the map.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /** 清空控件缓存 **/
    fun clearViewCache() {
        viewCache.clear()
    }
}
