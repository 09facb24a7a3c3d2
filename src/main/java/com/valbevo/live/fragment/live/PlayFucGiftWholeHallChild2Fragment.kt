/*
 * Shows one gift's sender–receiver ranking, read from the arguments bundle and a rank request, and
 * opens a naming popup for that gift. initView fills the header from the arguments, wires the back
 * and naming buttons, and installs an empty adapter. initData then fetches the rank, numbers the
 * rows, replaces the adapter's list and fills the user's own row. needNum and the naming entry's
 * visibility are both changed by that response. The naming popup reads needNum when it is clicked,
 * so a click before the response arrives passes -1.
 */
package com.valbevo.live.fragment.live

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader2
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.setOnClick
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.bean.GiftUserRankModel
import com.valbevo.live.bean.GiftWeekUserRankData
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.bean.Who
import com.valbevo.live.databinding.FragmentWholeGiftHallForWeekRankChild2Binding
import com.valbevo.live.view.popup.wanfa.OneClickNamingPopup
import com.ruffian.library.widget.RTextView
import app.live.api.GiftApi2
import org.greenrobot.eventbus.EventBus

/**
 * description： 全站礼物榜-child2
 */
class PlayFucGiftWholeHallChild2Fragment(mRoomInfo: RoomInfo = RoomInfo()) : ViewBindingFragment<FragmentWholeGiftHallForWeekRankChild2Binding>() {

    /**
     * Supplies the userid for the rank request and is handed unchanged to the naming popup.
     */
    var roomInfo: RoomInfo = mRoomInfo
    /**
     * Stays -1 until a response carries self.need_num; it is kept unchanged when that field is
     * null.
     */
    var needNum = -1

    override fun initView(view: View?) {
        binding.apply {
            tvTitle.text = arguments?.getString("giftName")
            tvSpec.text = arguments?.getString("textSpec")
            // TextUtils.equals accepts null, so a missing "time" argument leaves the naming entry
            // visible; only "last_week" hides it.
            llNaming.visibility =
                if (TextUtils.equals(arguments?.getString("time"), "last_week")) View.GONE else View.VISIBLE

            // Posts the string "show" on the default bus, then calls showChild1Fragment on every
            // PlayFucGiftWholeHallFragment listed directly in the activity's fragment manager;
            // fragments nested as children are not in that list.
            binding.ivBack.setOnClick() {
                EventBus.getDefault().post("show")
                activity?.supportFragmentManager?.fragments?.let {
                    for (item in it) {
                        if (item is PlayFucGiftWholeHallFragment) {
                            item.showChild1Fragment()
                        }
                    }
                }
            }

            binding.rtvNaming.setOnClick() {
                // The gift data is rebuilt from the arguments at each click, with gift_img passed
                // by name.
                val data = ShowGiftData(
                    arguments?.getString("giftId"),
                    arguments?.getString("giftName"),
                    arguments?.getString("giftPrice"),
                    gift_img = arguments?.getString("giftImg")
                )
                PopupUtils.createDialogBuilder(activity).isViewMode(true).enableDrag(false)
                    .asCustom(
                        OneClickNamingPopup(
                            requireContext(),
                            roomInfo,
                            data,
                            needNum
                        )
                    )
                    .show()
            }

            // The adapter starts with no data; onSuccess casts it back to GiftWeekUserRankAdapter,
            // so this must stay that type.
            binding.rvRankList.adapter = GiftWeekUserRankAdapter(activity, null)
        }

    }

    override fun initData() {
        // A missing giftId or time argument becomes the text "null" through toString() on the
        // nullable string.
        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(GiftApi2::class.java)
                .getGiftWeekUserRank(
                    mapOf(
                        "userid" to roomInfo.userid,
                        "giftid" to arguments?.getString("giftId").toString(),
                        "time" to arguments?.getString("time").toString()
                    )
                ),
            object : RetrofitRxSubscribe<GiftWeekUserRankData>() {
                override fun onSuccess(data: GiftWeekUserRankData?) {
                    data?.self?.need_num?.let {
                        needNum = it.toInt()
                    }

                    data?.rank?.let { itx ->
                        val rankAdapter = binding.rvRankList.adapter as GiftWeekUserRankAdapter
                        // Rank comes from list position, not from the server: index 0 gets rank 1
                        // and index 4 gets rank 5, which the adapter uses to choose badge or
                        // number.
                        val listx = itx.toMutableList()
                        listx.forEachIndexed { index, giftUserRankModel ->
                            giftUserRankModel.rank = index + 1
                        }
                        // setNewInstance replaces the whole list, so a repeated load does not
                        // append rows.
                        rankAdapter.setNewInstance(listx)

                        //榜首是当前用户时隐藏冠名入口
                        if (itx.isNotEmpty() && itx[0].is_exhibition_user == "1" && itx[0].from?.userid == data.self?.userid) {
                            // Hidden only when the list is non-empty, its first entry has
                            // is_exhibition_user "1", and that entry's sender id equals
                            // self.userid; otherwise the visibility set in initView stays.
                            binding.llNaming.visibility = View.GONE
                        }
                    }

                    // The avatar uses the "userId" argument rather than anything in the response,
                    // with a fallback image on error.
                    ImageLoader2.load(
                        ApiUrls.getAvatarUrl(
                            arguments?.getString("userId"),
                            null
                        ), binding.civAvatar, errorImgID = R.mipmap.gift_hall_detail_icon5
                    )

                    binding.tvSelfName.text = data?.self?.nickname

                    // The HTML puts need_num in a colored font tag between two strings; a null
                    // self or need_num is printed as the text "null".
                    binding.tvNeedNum.text =
                        Html.fromHtml(
                            "${ResourceUtils.getString(R.string.text_jlgmhxzs)}<font color='#FFF7AF'>${data?.self?.need_num}</font>${
                                ResourceUtils.getString(
                                    R.string.s_ge
                                )
                            }"
                        )

                }

                // Runs the base handling first, then shows the server message, or a generic
                // failure string when the message is null.
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    showFragmentToast(
                        this@PlayFucGiftWholeHallChild2Fragment,
                        message ?: ResourceUtils.getString(R.string.s_get_data_fail)
                    )
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Renders one row per GiftUserRankModel; rank must be set before binding because convert uses
     * it to choose the badge.
     */
    class GiftWeekUserRankAdapter(activity: FragmentActivity?, data: MutableList<GiftUserRankModel>?) :
        BaseQuickAdapter<GiftUserRankModel, BaseViewHolder>(
            R.layout.item_gift_week_user_rank_list_layout,
            data
        ) {

        /**
         * Used to start profile pages; when null, every click handler does nothing.
         */
        var activity: FragmentActivity? = activity

        override fun convert(holder: BaseViewHolder, item: GiftUserRankModel) {

            var text =
                "${ResourceUtils.getString(R.string.text_dssl_)} ${item.num}"
            // The span below always starts at character 5, whatever the label's length; with a
            // four-character label, "abcd 12" has its space at index 4, so only "12" is colored.
            val ss = SpannableString(text)
            //设置指定位置文本的颜色
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#e6ffe4cc")), 5, ss.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.setText(R.id.tv_gift_num, ss)

            // Rows are recycled, so a numbered row clears its background to color 0 in case it
            // last showed a badge.
            if (item.rank > 3) {
                holder.setText(R.id.tv_rank, "${item.rank}")
                holder.setBackgroundColor(R.id.tv_rank, 0)
            } else {
                // Ranks 1 and 2 get their own images and every other rank up to 3 gets the third;
                // ranks start at 1 after onSuccess.
                val imv: TextView = holder.getView(R.id.tv_rank)
                imv.setBackgroundResource(
                    when (item.rank) {
                        1 -> {
                            R.mipmap.icon_user_rank1
                        }
                        2 -> {
                            R.mipmap.icon_user_rank2
                        }
                        else -> {
                            R.mipmap.icon_user_rank3
                        }
                    }
                )
                // The text is cleared so a recycled number does not cover the badge.
                imv.text = ""
            }

            // A missing nickname on either side shows the same fallback string.
            holder.setText(R.id.tv_from, item.from?.nickname ?: ResourceUtils.getString(R.string.text_xwyd))
            holder.setText(R.id.tv_to, item.to?.nickname ?: ResourceUtils.getString(R.string.text_xwyd))
            // An avatar URL is built only for a non-empty userid; otherwise an empty string is
            // passed to the loader.
            ImageLoader2.load(
                if (item.to?.userid.isNonEmpty()) ApiUrls.getAvatarUrl(item.to?.userid, null) else "",
                holder.getView(R.id.iv_to), errorImgID = R.mipmap.gift_hall_detail_icon5
            )
            ImageLoader2
                .load(
                    if (item.from?.userid.isNonEmpty()) ApiUrls.getAvatarUrl(item.from?.userid, null) else "",
                    holder.getView(R.id.iv_from), errorImgID = R.mipmap.gift_hall_detail_icon5
                )

            val tvSender = holder.getView<TextView>(R.id.tv_from)
            val tvReceiverName = holder.getView<TextView>(R.id.tv_to)
            val imvSender = holder.getView<ImageView>(R.id.iv_from)
            val receiverAvatar = holder.getView<ImageView>(R.id.iv_to)

            // A TextView runs marquee scrolling only while it is selected, so both name views are
            // marked selected on every bind.
            tvSender.isSelected = true
            tvReceiverName.isSelected = true

            // Each listener is set or cleared on every bind, so a recycled view never keeps a
            // handler for a row whose user has no id.
            tvSender.setOnClickListener(if (item.from?.userid.isNonEmpty()) View.OnClickListener {
                openSenderName(item, it)
            } else null)
            imvSender.setOnClickListener(if (item.from?.userid.isNonEmpty()) View.OnClickListener {
                openSenderAvatar(item, it)
            } else null)
            tvReceiverName.setOnClickListener(if (item.to?.userid.isNonEmpty()) View.OnClickListener {
                openReceiverName(item, it)
            } else null)
            receiverAvatar.setOnClickListener(if (item.to?.userid.isNonEmpty()) View.OnClickListener {
                openReceiverHome(item, it)
            } else null)
        }

        //打开赠与人主页
        private fun openSenderName(item: GiftUserRankModel, view: View) {
            // Starts PersonalHomePageActivity with the sender's id under the "userid" extra.
            activity?.let {
                val intent = Intent(it, PersonalHomePageActivity::class.java)
                intent.putExtra("userid", item.from?.userid)
                it.startActivity(intent)
            }
        }

        //打开被赠与人主页
        private fun openReceiverName(item: GiftUserRankModel, view: View) {
            // Starts PersonalHomePageActivity with the receiver's id under the "userid" extra.
            activity?.let {
                val intent = Intent(it, PersonalHomePageActivity::class.java)
                intent.putExtra("userid", item.to?.userid)
                it.startActivity(intent)
            }
        }

        //打开赠与人主页
        private fun openSenderAvatar(item: GiftUserRankModel, view: View) {
            // Same as the sender-name handler, but wired to the sender's avatar.
            activity?.let {
                val intent = Intent(it, PersonalHomePageActivity::class.java)
                intent.putExtra("userid", item.from?.userid)
                it.startActivity(intent)
            }
        }

        //打开被赠与人主页
        private fun openReceiverHome(item: GiftUserRankModel, view: View) {
            // Same as the receiver-name handler, but wired to the receiver's avatar.
            activity?.let {
                val intent = Intent(it, PersonalHomePageActivity::class.java)
                intent.putExtra("userid", item.to?.userid)
                it.startActivity(intent)
            }
        }

        /**
         * Names longer than four characters keep their first three and gain "...": "abcdef"
         * becomes "abc...", while "abcd" is returned unchanged.
         */
        private fun truncateName(name: String): String {
            var truncatedName = name
            if (name.length > 4) {
                truncatedName = name.substring(0, 3) + "..."
            }
            return truncatedName
        }
    }
}
