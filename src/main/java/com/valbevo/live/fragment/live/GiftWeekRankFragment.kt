/*
 * Shows a weekly gift ranking in a RecyclerView. initView installs a GiftWeekRankAdapter with
 * ItemSpacingDecoration, and initData requests the rank for the fragment's time and the room's
 * userid through GiftApi2, then fills the adapter and the title from the response. Each row shows
 * a gift, its count, and a from and to user; when a userid is present, the name and avatar open
 * PersonalHomePageActivity. Tapping a row posts "hide" on the EventBus and passes the gift's
 * details, the time and the current title to each PlayFucGiftWholeHallFragment in the host
 * activity.
 */
package com.valbevo.live.fragment.live

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.dpToPx
import com.cyretor.du.base.module.utils.ImageLoader2
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.bean.GiftRankModel
import com.valbevo.live.bean.GiftWeekRankData
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.FragmentPlayFucWholeGiftHallForWeekRankBinding
import app.live.api.GiftApi2
import org.greenrobot.eventbus.EventBus

/**
 * time is sent as the request's "time" parameter and passed on when a row is tapped; mRoomInfo
 * supplies the userid for the request.
 */
class GiftWeekRankFragment(val time: String = "", var mRoomInfo: RoomInfo = RoomInfo()) :
    ViewBindingFragment<FragmentPlayFucWholeGiftHallForWeekRankBinding>() {

    override fun initView(view: View?) {
        binding.rvRankList.run {
            GiftWeekRankAdapter(activity, null).apply {
                setOnItemClickListener { _, view, position ->
                    EventBus.getDefault().post("hide")
                    activity?.run {
                        supportFragmentManager?.fragments?.forEach {
                            if (it is PlayFucGiftWholeHallFragment) {
                                // Every PlayFucGiftWholeHallFragment in the activity's fragment
                                // manager receives the call. The title argument is whatever
                                // tvTitle shows at tap time, which is the response label once
                                // initData has succeeded.
                                it.showGiftChild2(data[position].gift_id,data[position].gift_img, data[position].gift_price,
                                    this@GiftWeekRankFragment.time,data[position].gift_name,binding.tvTitle.text.toString())
                            }
                        }
                    }
                }
            }.let {
                adapter = it
            }
            addItemDecoration(ItemSpacingDecoration())
        }
    }

    override fun initData() {
        // The query map holds exactly two keys, time and userid, both taken from the constructor
        // arguments.
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(
                GiftApi2::class.java
            ).getWeekRank(
                mapOf("time" to time, "userid" to mRoomInfo.userid)
            ),
            object : RetrofitRxSubscribe<GiftWeekRankData>() {

                override fun onSuccess(data: GiftWeekRankData?) {
                    data?.run {
                        (binding.rvRankList.adapter as GiftWeekRankAdapter).setNewInstance(this.list.toMutableList())
                        binding.tvTitle.text = this.label
                    }
                }

                override fun onFailed(code: Int, s: String?) {
                    super.onFailed(code, s)
                    // The server message is shown if present; otherwise a generic failure string
                    // is used.
                    showFragmentToast(this@GiftWeekRankFragment, s ?: ResourceUtils.getString(R.string.s_get_data_fail))
                }
            })
    }

    /**
     * Rows are bound from GiftRankModel. activity is used only to start the profile screen, and
     * nothing opens while it is null.
     */
    class GiftWeekRankAdapter(var activity: FragmentActivity?, data: MutableList<GiftRankModel>?) : BaseQuickAdapter<GiftRankModel,
            BaseViewHolder>(R.layout.item_gift_week_rank_list_layout, data) {

        private fun ellipsizeName(name: String): String {
            var result = name
            if (name.length > 4) {
                result = name.substring(0, 3) + "..."
            }
            return result
        }

        override fun convert(holder: BaseViewHolder, item: GiftRankModel) {
            holder.setText(R.id.tv_gift_name, item.gift_name)
            SpannableString(ResourceUtils.getString(R.string.text_dssl_) + " " + item.num).let {
                // The span colours from offset 5 to the end of the combined string, so the count
                // after the label gets the highlight colour.
                it.setSpan(ForegroundColorSpan(Color.parseColor("#FFEED4")), 5, it.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.setText(R.id.tv_gift_num, it)
            }


            ImageLoader2.load(item.gift_img, holder.getView(R.id.iv_gift))

            // These are ARGB colours that differ only in alpha (cc versus 66), so a missing
            // participant is drawn fainter than a present one.
            holder.setTextColor(
                R.id.tv_from,
                if (item.from?.userid.isNonEmpty()) {
                    Color.parseColor("#ccffe4cc")
                } else {
                    Color.parseColor("#66ffe4cc")
                }
            )
            holder.setTextColor(R.id.tv_to,
                if (item.to?.userid.isNonEmpty()) {
                    Color.parseColor("#ccffe4cc")
                } else {
                    Color.parseColor("#66ffe4cc")
                }
            )

            // A participant counts as present only when its userid passes isNonEmpty; otherwise
            // the fixed placeholder text is shown instead of a nickname.
            holder.setText(R.id.tv_from, if (item.from?.userid.isNonEmpty()) item.from?.nickname ?: "" else ResourceUtils.getString(R.string.text_xwyd))
            holder.setText(R.id.tv_to, if (item.to?.userid.isNonEmpty()) item.to?.nickname ?: "" else ResourceUtils.getString(R.string.text_xwyd))

            val tvFrom = holder.getView<TextView>(R.id.tv_from)
            val tvTo = holder.getView<TextView>(R.id.tv_to)
            val ivFrom = holder.getView<ImageView>(R.id.iv_from)
            val ivTo = holder.getView<ImageView>(R.id.iv_to)

            // A TextView's marquee scrolling only runs while the view is selected, so both names
            // are selected on every bind.
            tvFrom.isSelected = true
            tvTo.isSelected = true


            // An absent participant gets an empty URL, and the same placeholder resource is passed
            // for both avatars.
            val fromAvatar = if (item.from?.userid.isNonEmpty()) {
                ApiUrls.getAvatarUrl(item.from?.userid, null)
            } else {
                ""
            }
            ImageLoader2.load(
                fromAvatar,
                ivFrom,
                placeholderImgID = R.mipmap.gift_hall_detail_icon5
            )

            val toAvatar = if (item.to?.userid.isNonEmpty()) {
                ApiUrls.getAvatarUrl(item.to?.userid, null)
            } else {
                ""
            }
            ImageLoader2.load(toAvatar, ivTo, placeholderImgID = R.mipmap.gift_hall_detail_icon5
            )

            //点击头像进个人主页
            tvFrom.setOnClickListener(if (item.from?.userid.isNonEmpty()) View.OnClickListener {
                // The userid extra tells PersonalHomePageActivity which user to open. The from
                // name and from avatar open the same user, and the to name and to avatar do the
                // same for theirs.
                activity?.run {
                    startActivity(Intent(
                        activity,
                        PersonalHomePageActivity::class.java
                    ).apply { putExtra("userid", item.from?.userid) })
                }
            } else {
                // The listener is cleared explicitly because row views are recycled; otherwise a
                // row without a user would keep the previous item's click target.
                null
            })

            ivFrom.setOnClickListener(if (item.from?.userid.isNonEmpty()) View.OnClickListener {
                activity?.run { startActivity(Intent(activity, PersonalHomePageActivity::class.java).apply { putExtra("userid", item.from?.userid) }) }
            } else {
                null
            })

            tvTo.setOnClickListener(if (item.to?.userid.isNonEmpty()) View.OnClickListener {
                activity?.run { startActivity(Intent(activity, PersonalHomePageActivity::class.java).apply { putExtra("userid", item.to?.userid) }) }
            } else {
                null
            })
            ivTo.setOnClickListener(if (item.to?.userid.isNonEmpty()) View.OnClickListener {
                activity?.run { startActivity(Intent(activity, PersonalHomePageActivity::class.java).apply { putExtra("userid", item.to?.userid) }) }
            } else {
                null
            })
        }

    }

    companion object {
        const val THIS_WEEK = "this_week"
        const val LAST_WEEK = "last_week"
    }

    /**
     * Splits a fixed gap between two columns. For example, with itemWidth 40, column 0 gets left 0
     * and right 40 - 40*1/2 = 20, and column 1 gets left 20 and right 40 - 40*2/2 = 0. The gap
     * between the columns is 40 and the outer edges get none.
     */
    class ItemSpacingDecoration() : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        val spanCount = 2  // 列数
        /**
         * Computed once, when the decoration is created, from the screen width minus 354dp in
         * total; it is not recomputed if the screen width changes later.
         */
        val itemWidth: Int = ScreenUtils.getScreenWidth() - dpToPx(100) - dpToPx(254)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // The column comes from the adapter position, so even positions sit on the left and
            // odd ones on the right.
            val column = position % spanCount

            outRect.left = itemWidth * column / spanCount
            outRect.right = itemWidth - itemWidth * (column + 1) / spanCount
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
