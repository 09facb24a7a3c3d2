/*
 * Builds a follow screen from three lists fetched through the same view model call, keyed
 * "follow", "history" and "hot": followed anchors and watch history in horizontal rows, and hot
 * anchors in a two-column grid. Pull-to-refresh, refreshData and a one-shot "follow3" flag checked
 * in onResume all reset the hot page to 1 and reload all three lists. The refresh spinner is
 * cleared only by the hot request's callbacks. Tapping a card opens the live room for that item's
 * room number and banner, unless a fast-click or teen-mode check stops it. The "look all" links
 * open the full list screens.
 */
package com.valbevo.live.fragment.follow

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.Logger
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.base.module.views.EdgeSpacingDecoration
import com.valbevo.live.R
import com.valbevo.live.activity.follow.FollowAnchorActivity
import com.valbevo.live.activity.live.WatchHistoryActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.FollowLiveBean
import com.valbevo.live.databinding.FragmentFollow2Binding
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.FollowLiveViewModel

class Follow2Fragment : ViewBindingFragment<FragmentFollow2Binding>() {

    /**
     * Built with a direct constructor call inside lazy, so each fragment instance gets its own
     * view model on first use.
     */
    val viewModel: FollowLiveViewModel by lazy { FollowLiveViewModel() }
    val followAdapter by lazy { AnchorAdapter() }
    val recentAdapter by lazy { AnchorAdapter() }
    val hotAdapter by lazy { HotAnchorAdapter() }

    /**
     * followPage and limit are shared by the follow and history requests and are never changed
     * here, so both always ask for page 1 with 10 items.
     */
    var followPage = 1
    var limit = 10
    /**
     * hotPage decides whether loadHot replaces or appends the grid; every refresh path sets it
     * back to 1.
     */
    var hotPage = 1
    var hotLimit = 20

    /**
     * Only wires listeners; adapters and layout managers are attached later in initData.
     */
    override fun initView(view: View?) {

        binding.apply {
            mTvFollowLookAll.setOnClickListener(this@Follow2Fragment::onFollowLookAllClick)
            mTvRecentLookAll.setOnClickListener(this@Follow2Fragment::onRecentLookAllClick)

            mSrlRefresh.apply {
                setColorSchemeResources(R.color.purple_500)
                setOnRefreshListener(this@Follow2Fragment::onRefresh)
            }
        }
    }

    /**
     * Adapters and layout managers are attached before the first loads so that their callbacks
     * fill lists already on screen. This first load never sets the spinner, but loadHot's
     * callbacks still set isRefreshing to false.
     */
    override fun initData() {

        followAdapter.setOnItemClickListener(this::onFollowItemClick)
        recentAdapter.setOnItemClickListener(this::onRecentItemClick)
        hotAdapter.setOnItemClickListener(this::onHotItemClick)

        binding.apply {
            mRvFollow.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mRvFollow.addItemDecoration(EdgeSpacingDecoration(7, context))
            mRvFollow.adapter = followAdapter
            mRvRecent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mRvRecent.addItemDecoration(EdgeSpacingDecoration(7, context))
            mRvRecent.adapter = recentAdapter
            mRvRecommend.layoutManager = GridLayoutManager(context, 2)
            mRvRecommend.addItemDecoration(GridSpacingItemDecoration(2, ConvertUtils.dp2px(7F), false))
            mRvRecommend.adapter = hotAdapter
        }

        loadFollowAndRecent()
        loadHot()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the refresh, so later resumes skip reloading until the
        // flag is set again.
        if (AppStateManager.getInstance().isSwitchOn("follow3")) {
            Logger.debug("switchswitch", "onResume-关注-关注");
            refreshData()
            AppStateManager.getInstance().clearSwitch("follow3")
        }
    }


    /**
     * Returning while a refresh is running stops overlapping requests. The spinner set here is
     * turned off only by loadHot's callbacks, so a hot request that never returns leaves it
     * spinning and blocks every later refreshData call.
     */
    override fun refreshData() {
        if (binding.mSrlRefresh == null) {
            return
        }
        if (binding.mSrlRefresh.isRefreshing) {
            return
        }
        binding.mSrlRefresh.isRefreshing = true
        hotPage = 1;
        loadFollowAndRecent()
        loadHot()
    }


    /**
     * position indexes followAdapter.data directly; the "follow" source string tells the room
     * which list the tap came from.
     */
    private fun onFollowItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickUtils.isFastClick()) return
        if (AppStateManager.getInstance().tryTeenModePopup(activity)) return

        LiveBroadcastRoomActivity.startRoomFromSource(
            activity,
            followAdapter.data[position].roomnumber,
            followAdapter.data[position].live_banner, "follow", ""
        )
    }

    /**
     * Same flow as a follow tap, but reads recentAdapter and passes "history" as the source.
     */
    private fun onRecentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickUtils.isFastClick()) return
        if (AppStateManager.getInstance().tryTeenModePopup(activity)) return

        LiveBroadcastRoomActivity.startRoomFromSource(
            activity,
            recentAdapter.data[position].roomnumber,
            recentAdapter.data[position].live_banner, "history", ""
        )
    }

    /**
     * Hot taps use startRoom, which takes no source string, unlike the two horizontal rows.
     */
    private fun onHotItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickUtils.isFastClick()) return
        if (AppStateManager.getInstance().tryTeenModePopup(activity)) return

        LiveBroadcastRoomActivity.startRoom(
            activity,
            hotAdapter.data[position].roomnumber,
            hotAdapter.data[position].live_banner
        )
    }

    private fun onFollowLookAllClick(view: View) {
        val intent = Intent(activity, FollowAnchorActivity::class.java)
        startActivity(intent)
    }

    private fun onRecentLookAllClick(view: View) {
        val intent = Intent(activity, WatchHistoryActivity::class.java)
        startActivity(intent)
    }

    /**
     * The swipe layout's listener; unlike refreshData it neither checks nor sets isRefreshing
     * before reloading.
     */
    private fun onRefresh() {
        hotPage = 1;
        loadFollowAndRecent()
        loadHot()
    }

    /**
     * Sends two independent requests whose replies may come back in either order. Neither one
     * touches the spinner. An empty follow list swaps the row for mLlEmpty, while an empty history
     * hides the whole section, title included.
     */
    private fun loadFollowAndRecent() {
        viewModel.loadList("follow", followPage, limit, object : ResultListener<List<FollowLiveBean.Data>?> {
            override fun onSuccess(list: List<FollowLiveBean.Data>?) {
                if (list.isNullOrEmpty()) {
                    binding.mRvFollow.visibility = View.GONE
                    binding.mLlEmpty.visibility = View.VISIBLE
                } else {
                    binding.mRvFollow.visibility = View.VISIBLE
                    binding.mLlEmpty.visibility = View.GONE
                    followAdapter.setList(list)
                }
            }

            override fun onError(s: String?) {
                // an empty message is shown as a generic error text
                showFragmentToast(this@Follow2Fragment, s?.ifEmpty { "error" })
            }
        })

        viewModel.loadList("history", followPage, limit, object : ResultListener<List<FollowLiveBean.Data>?> {
            override fun onSuccess(list: List<FollowLiveBean.Data>?) {
                if (list.isNullOrEmpty()) {
                    binding.mLlRecentTitle.visibility = View.GONE
                    binding.mRvRecent.visibility = View.GONE
                } else {
                    binding.mLlRecentTitle.visibility = View.VISIBLE
                    binding.mRvRecent.visibility = View.VISIBLE
                    recentAdapter.setList(list)
                }
            }

            override fun onError(s: String?) {
                showFragmentToast(this@Follow2Fragment, s?.ifEmpty { "error" })
            }
        })
    }

    /**
     * The spinner is cleared on both success and error. On page 1 the grid is replaced with the
     * reply, even a null one. On later pages a non-null reply is appended and a null one is
     * ignored.
     */
    private fun loadHot() {
        viewModel.loadList("hot", hotPage, hotLimit, object : ResultListener<List<FollowLiveBean.Data>?> {
            override fun onSuccess(list: List<FollowLiveBean.Data>?) {
                binding.mSrlRefresh.isRefreshing = false
                if (hotPage == 1) {
                    hotAdapter.setList(list)
                } else if (list != null) {
                    hotAdapter.addData(list)
                }
            }

            override fun onError(s: String?) {
                binding.mSrlRefresh.isRefreshing = false
                showFragmentToast(this@Follow2Fragment, s?.ifEmpty { "error" })
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Shared by the follow and recent rows; both placeholder arguments of the cover load get the
     * same default bitmap.
     */
    class AnchorAdapter(data: MutableList<FollowLiveBean.Data>? = null) :
            BaseQuickAdapter<FollowLiveBean.Data, BaseViewHolder>(R.layout.item_anchor_cus, data) {
        override fun convert(holder: BaseViewHolder, item: FollowLiveBean.Data) {
            val ivCover = holder.getView<ImageView>(R.id.mIvCover)
            ImageLoader.getInstance().loadUrlResized(
                    context, ApiUrls.getStaticUrl(item.live_banner), ivCover, R.mipmap.default_occupy_bitmap,
                    R.mipmap.default_occupy_bitmap
            )
            holder.setText(R.id.mTvLocation, item.location)
            holder.setText(R.id.mTvName, item.nickname)
            holder.setText(R.id.mTvRedu, item.redu)
        }


    }

    /**
     * Binds the same item layout as AnchorAdapter, but as square grid cells with an optional
     * corner icon.
     */
    class HotAnchorAdapter(data: MutableList<FollowLiveBean.Data>? = null) :
            BaseQuickAdapter<FollowLiveBean.Data, BaseViewHolder>(R.layout.item_anchor_cus, data), LoadMoreModule {

        // square cell size for the two-column grid
        var itemSize =
            (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(27F)) / 2

        /**
         * itemSize is computed once, when the adapter is built. For example, a 1080 px screen at
         * density 3 gives 27dp = 81 px, so (1080 - 81) / 2 = 499 px after integer division.
         */
        override fun convert(holder: BaseViewHolder, item: FollowLiveBean.Data) {

            // Width and height are both written on every bind, so recycled views keep the square
            // size.
            val layoutPrams = holder.itemView.getLayoutParams()
            layoutPrams.height = itemSize
            layoutPrams.width = itemSize

            val ivCover = holder.getView<ImageView>(R.id.mIvCover)
            // override(200, 200) makes Glide load the cover at 200x200 pixels whatever the cell
            // size, with no placeholder.
            Glide.with(ivCover).load(ApiUrls.getStaticUrl(item.live_banner)).override(200, 200).into(ivCover)


            val mIvLT = holder.getView<ImageView>(R.id.mIvLT)
            // Visibility is set on every bind because views are recycled: GONE for a null or empty
            // left_icon, VISIBLE otherwise.
            mIvLT.visibility =
                if (item.left_icon == null || item.left_icon!!.isEmpty()) View.GONE else View.VISIBLE
            if (item.left_icon.isNonEmpty()) {

                ImageLoader.getInstance().loadUrlResized(
                    mIvLT.context, ApiUrls.getStaticUrl(item.left_icon), mIvLT, 0, 0
                )
                // The icon height is only changed when an icon exists, so hidden icons keep their
                // last height. Without a positive left_icon_height the icon is 20dp high.
                mIvLT.layoutParams.height = ConvertUtils.dp2px(if (item.left_icon_height > 0) item.left_icon_height.toFloat() else 20f)
            }

            // These three texts are bound exactly as AnchorAdapter binds them.
            holder.setText(R.id.mTvLocation, item.location)
            holder.setText(R.id.mTvName, item.nickname)
            holder.setText(R.id.mTvRedu, item.redu)
        }


    }
}
