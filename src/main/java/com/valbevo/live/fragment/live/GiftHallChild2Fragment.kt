/*
 * Shows the ranking page for one gift in a live room. A header card either features the current
 * top sender or shows only a background image, and the list below holds the other ranked senders
 * fetched from the server. giftData and rankType are set by updateGiftData and read by initView
 * and renderGift. adjustTopMargin runs initView and then initData, which needs the binding and
 * header that createRootView inflated. renderGift also works out neededNum, the count passed to
 * OneClickNamingPopup when the naming button is tapped.
 */
package com.valbevo.live.fragment.live

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.live.api.GiftApi2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLConstraintLayout
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.bean.GiftRankData
import com.valbevo.live.bean.OthersRank
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.databinding.FragmentPlayFucGiftHallChild2Binding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.view.popup.wanfa.OneClickNamingPopup
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus

class GiftHallChild2Fragment(mRoomInfo: RoomInfo = RoomInfo()) :
    BaseFragment2() {
    var giftData: ShowGiftData? = null
    var roomInfo: RoomInfo = mRoomInfo
    /**
     * Chooses between the TYPE_NORMAL and TYPE_TOP_ONE branches in initView and renderGift, and is
     * set only through updateGiftData.
     */
    var rankType = 0
    /**
     * Stays 0 until renderGift runs with non-null data, and is read when the naming popup opens.
     */
    var neededNum = 0

    companion object {
        const val TYPE_NORMAL = 0 //普通排行
        const val TYPE_TOP_ONE = 1 //第一名展示
    }

    /**
     * Binds one OthersRank per row. Rows whose userid is empty get a placeholder icon and a dimmed
     * name instead of an avatar.
     */
    class GiftRankAdapter(data: MutableList<OthersRank>?) :
        BaseQuickAdapter<OthersRank, BaseViewHolder>(R.layout.item_gift_rank_list_layout, data) {

        /**
         * Pads single-digit positions with a leading zero, so 3 becomes "03" while 12 stays "12".
         */
        private fun formatRank(position: Int): String {
            return if (position < 10) {
                "0$position"
            } else {
                position.toString()
            }
        }

        override fun convert(
            holder: BaseViewHolder,
            item: OthersRank
        ) {
            // layoutPosition counts the header view added in initView, so the first data row is
            // numbered 1 and shows "01".
            holder.setText(R.id.tv_order, formatRank(holder.layoutPosition))
            holder.setText(R.id.tv_name, item.nickname)
            holder.setText(R.id.tv_gift_num, item.num)
            // A non-empty userid loads that user's avatar and uses a white name. Otherwise a fixed
            // icon is shown and the name uses the 40% white color.
            if (item.userid.isNonEmpty()) {
                ImageLoader.getInstance()
                    .loadUrlResized(
                        context, ApiUrls.getAvatarUrl(item.userid, null),
                        holder.getView(R.id.iv_avatar),
                        R.mipmap.default_head_pic_icon,
                        R.mipmap.default_head_pic_icon
                    )
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.bg_white))
            } else {
                ImageLoader.getInstance()
                    .loadResourceResized(
                        context, R.mipmap.gift_hall_detail_icon5,
                        holder.getView(R.id.iv_avatar),
                        R.mipmap.default_head_pic_icon,
                        R.mipmap.default_head_pic_icon
                    )
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.color_40_ffffff))
            }
        }
    }


    lateinit var viewBinding: FragmentPlayFucGiftHallChild2Binding
    var userInfo: UserInfo? = null
    lateinit var header: View
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The header is inflated here as well, because initView adds it to the adapter and adjusts its
     * sizes right away.
     */
    override fun createRootView(): View {
        viewBinding = FragmentPlayFucGiftHallChild2Binding.inflate(LayoutInflater.from(context))
        header = LayoutInflater.from(context)
            .inflate(R.layout.header_gift_top1, null)
        return viewBinding.root
    }

    /**
     * Serves as the setup hook: userInfo is read first because renderGift, called at the end of
     * initView, uses it for the avatar and the top-sender check.
     */
    override fun adjustTopMargin(view: View?) {
        userInfo = AppStateManager.getInstance().getUserInfo()
        initView()
        initData()
    }

    /**
     * Stores the data and type, then re-renders the texts. The header layout that initView chose
     * from rankType is not revisited here.
     */
    fun updateGiftData(type: Int, data: ShowGiftData) {
        giftData = data
        rankType = type
        renderGift(data)
    }

    /**
     * Sizes the header card from screen-scaled widths: card height 76, ring 62 with a start margin
     * of 10, and avatar 52.
     */
    private fun adjustItemSizes(top1Layout: View) {
        val rvRankItem = top1Layout.findViewById<BLConstraintLayout>(R.id.mBlCl)
        rvRankItem.layoutParams.height =
            GiftResourceManager.getInstance().scaleWidth(76)
        val ivCircleBg = top1Layout.findViewById<ImageView>(R.id.iv_circle)
        ivCircleBg.layoutParams.height =
            GiftResourceManager.getInstance().scaleWidth(62)
        ivCircleBg.layoutParams.width =
            GiftResourceManager.getInstance().scaleWidth(62)
        val circleMarginStart = ivCircleBg.layoutParams as ViewGroup.MarginLayoutParams
        circleMarginStart.marginStart =
            GiftResourceManager.getInstance().scaleWidth(10)
        val ivFirstAvatar = top1Layout.findViewById<CircleImageView>(R.id.iv_first_avatar)
        ivFirstAvatar.layoutParams.height =
            GiftResourceManager.getInstance().scaleWidth(52)
        ivFirstAvatar.layoutParams.width =
            GiftResourceManager.getInstance().scaleWidth(52)
    }

    private fun initView() {
        viewBinding.mIvBack.setOnClickListener {
            onBackClicked(it)
        }
        viewBinding.mRtvGoNaming.setOnClickListener {
            onNamingClicked(it)

        }
        val rvRankList = viewBinding.rvRankList
        val adapter = GiftRankAdapter(null)
        adapter.addHeaderView(header)
        // Runs on the header whichever branch follows, so the sizes apply even when its children
        // are hidden below.
        adjustItemSizes(header)
        if (rankType == TYPE_TOP_ONE) {
            header.findViewById<TextView>(R.id.tv_first_name).text =
                giftData?.top_nickname
            // Interpolating the nullable value gives the text "null" when giftData is null.
            header.findViewById<TextView>(R.id.tv_num).text = "${giftData?.top_num}"
            ImageLoader.getInstance()
                .loadUrlResized(
                    context,
                    ApiUrls.getAvatarUrl(giftData?.top_userid, null),
                    header.findViewById<ImageView>(R.id.iv_first_avatar),
                    -1,
                    -1
                )
        } else {
            // Hides every direct child of the header except those tagged "top_bg", then swaps that
            // background for no_name_bg, center-cropped to fill the card.
            val header = header as ViewGroup
            for (index in 0 until header.childCount) {
                if (header.getChildAt(index).tag != "top_bg") {
                    header.getChildAt(index).visibility = View.GONE
                }
            }
            val iv_top_bg = header.findViewById<ImageView>(R.id.iv_top_bg)
            iv_top_bg.setImageResource(R.mipmap.no_name_bg)
            iv_top_bg.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        rvRankList.adapter = adapter
        // Runs after the adapter is attached so the title, value and user rows reflect the
        // giftData held at this point.
        renderGift(giftData)
    }

    /**
     * The popup gets the neededNum from the latest renderGift call.
     */
    private fun onNamingClicked(it: View) {
        PopupUtils.builder(activity)
            .isViewMode(true).enableDrag(false)
            .asCustom(
                OneClickNamingPopup(
                    requireContext(),
                    roomInfo,
                    giftData,
                    neededNum
                )
            )
            .show()
    }

    /**
     * Posts the string "show" on EventBus, then finds any LiveGiftHallFragment among the
     * activity's top-level fragments and tells it to show its first child.
     */
    private fun onBackClicked(it: View) {
        EventBus.getDefault().post("show")
        activity?.supportFragmentManager?.fragments?.forEach {
            if (it is LiveGiftHallFragment) {
                it.showChild1Fragment()
            }
        }
    }

    /**
     * Asks for the rank of this gift in the room owner's context. If giftData is null, the giftid
     * value becomes the text "null".
     */
    private fun initData() {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(GiftApi2::class.java)
                .getGiftRank(
                    mapOf("giftid" to "${giftData?.gift_id}", "userid" to roomInfo.userid)
                ),
            object : RetrofitRxSubscribe<GiftRankData>() {
                // A null payload leaves the list as it was; otherwise the whole list is replaced
                // by the returned rank.
                override fun onSuccess(data: GiftRankData?) {
                    if (data != null) {
                        (viewBinding.rvRankList.adapter as GiftRankAdapter).setNewInstance(data.rank.toMutableList())
                    }
                }

                // Shows the server message, or the generic failure text when there is none.
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    showFragmentToast(
                        this@GiftHallChild2Fragment,
                        message ?: ResourceUtils.getString(R.string.s_get_data_fail)
                    )
                }
            })
    }

    /**
     * The whole body sits in a try with an empty catch, so an exception part-way leaves the
     * earlier views updated and the rest untouched, with no report.
     */
    fun renderGift(data: ShowGiftData? = null) {
        try {
            if (rankType == TYPE_TOP_ONE) {
                data?.let {
                    viewBinding.mTvTitle.text = it.gift_name
                    viewBinding.mTvValue.text = Html.fromHtml(
                        "<font color='#FFFFFF'>${ResourceUtils.getString(R.string.text_yidianliang)}</font>(礼物价值" + " ${it.gift_price}钻石/个)"
                    )
                    // One more than the gap to the leader: with top_num 10 and me_num 4 the result
                    // is 7.
                    neededNum = it.top_num - it.me_num + 1
                    // Hides the bottom bar when the viewer is the top sender. Nothing here makes
                    // it visible again.
                    if (userInfo != null && userInfo!!.id == it.top_userid) {
                        viewBinding.mLlBottom.visibility = View.GONE
                    }
                }
            } else {
                data?.let {
                    viewBinding.mTvTitle.text = it.gift_name
                    viewBinding.mTvValue.text = Html.fromHtml(
                        ResourceUtils.getString(R.string.text_weidianliang) + "<font color='#FFFFFF'>${it.me_num}/${it.num}</font>(礼物价值 ${it.gift_price}钻石/个)"
                    )
                    // remaining = num - now_num. With num 100 and now_num 30, remaining is 70. If
                    // top_num is 0 the result is 100. If top_num is 50 it is 70, because 70 > 50.
                    // If top_num is 80 it is 80 - 70 + 1 = 11.
                    neededNum = when {
                        it.top_num == 0 -> {
                            it.num
                        }
                        it.num - it.now_num > it.top_num -> {
                            it.num - it.now_num
                        }
                        else -> {
                            it.top_num - (it.num - it.now_num) + 1
                        }
                    }
                }
            }
            // Uses whichever neededNum the branch above produced.
            data?.let {
                viewBinding.mTvUserDes.text = Html.fromHtml(
                    ResourceUtils.getString(R.string.text_jlgmhxzs) + "<font color='#FFF7AF'>${neededNum}</font>" + ResourceUtils.getString(
                        R.string.s_ge
                    )
                )
            }
            // Fills the viewer's own avatar and nickname whenever user info was loaded, whatever
            // the rank type.
            userInfo?.let {
                ImageLoader.getInstance()
                    .loadUrlResized(
                        context,
                        ApiUrls.getAvatarUrl(it.id, null),
                        viewBinding.mCivUserAvatar,
                        -1,
                        -1
                    )
                viewBinding.mTvUserName.text = it.nickname
            }
        } catch (e: Exception) {

        }
    }
}
