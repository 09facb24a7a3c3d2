/*
 * Shows the winners of one blessing bag in a centred popup. addInnerContent inflates the binding.
 * onCreate then runs three steps in order: it scales the layout to the screen width, builds the
 * RecyclerView and its adapter, and requests getLuckBagResult. The reply decides whether each row
 * shows a price or the header shows one shared diamond amount, and then fills the adapter.
 * setupViews has to run before loadWinningList, because the request's callback uses the lateinit
 * adapter.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.api.BlessingBagApi
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagRewardListContent
import com.valbevo.live.bean.BlessingBagRewardUserBean
import com.valbevo.live.databinding.PopupBlessBagWinningListBinding
import de.hdodenhof.circleimageview.CircleImageView

class BlessBagWinningListPopup(
    context: Context,
    val bagId: String? = null
) : CenterPopupView(context) {

    lateinit var viewBinding: PopupBlessBagWinningListBinding
    lateinit var adapter: WinningListAdapter
    /**
     * Screen width divided by 375, set in adjustLayoutSizes and multiplied by the design sizes
     * there.
     */
    var rate = 1.0

    private fun setupViews() {
        viewBinding.mIvClose.setOnClickListener { dismiss() }

        viewBinding.mRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Adds a 16dp drawable as a vertical divider between winner rows.
        decoration.setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_h_16dp, null))
        viewBinding.mRv.addItemDecoration(decoration)

        adapter = WinningListAdapter(R.layout.item_bless_bag_winning_list_layout)
        viewBinding.mRv.adapter = adapter
    }

    /**
     * Reads viewBinding, which only addInnerContent sets, so it relies on the base class having
     * called that first. On a 1080-pixel-wide screen, rate is 2.88, the frame becomes 1080×1385
     * and the content becomes 696×887, since toInt truncates.
     */
    private fun adjustLayoutSizes() {
        // Scale relative to a 375-wide design
        rate = (ScreenUtils.getAppScreenWidth() / 375.0f).toDouble()

        val layoutParams = viewBinding.mRlLayout.layoutParams
        layoutParams.width = (rate * 375).toInt()
        layoutParams.height = (rate * 481).toInt()

        val contentLayoutParams = viewBinding.mLlContent.layoutParams as RelativeLayout.LayoutParams
        // The 99dp top offset is converted with dp2px and is not multiplied by rate, unlike the
        // widths and heights.
        contentLayoutParams.setMargins(0, ConvertUtils.dp2px(99f), 0, 0)
        contentLayoutParams.width = (rate * 242).toInt()
        contentLayoutParams.height = (rate * 308).toInt()

        val desLayoutParams = viewBinding.mLlDes.layoutParams as LinearLayout.LayoutParams
        desLayoutParams.setMargins(0, ConvertUtils.dp2px(7f), 0, ConvertUtils.dp2px(16f))

        val lineStartParams = viewBinding.mIvLineStart.layoutParams
        lineStartParams.width = (32.0 * rate).toInt()
        // With toInt truncation, this 1-unit line is 1 pixel tall only when rate is between 1 and
        // 2.
        lineStartParams.height = (1.0 * rate).toInt()

        val lineEndParams = viewBinding.mIvLineEnd.layoutParams
        lineEndParams.width = (32.0 * rate).toInt()
        lineEndParams.height = (1.0 * rate).toInt()

        viewBinding.mTvDes.maxWidth = (rate * 154).toInt()
        val desParams = viewBinding.mTvDes.layoutParams as LinearLayout.LayoutParams
        desParams.setMargins(ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f), 0)

        val padding = ConvertUtils.dp2px(15f)
        viewBinding.mIvClose.setPadding(padding, padding, padding, padding)
        val closeParams = viewBinding.mIvClose.layoutParams
        closeParams.width = (rate * 62).toInt()
        closeParams.height = (rate * 62).toInt()
    }

    private fun loadWinningList() {
        // A null or empty bagId skips the request and leaves the list empty.
        if (bagId.isNullOrEmpty()) {
            return
        }

        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(BlessingBagApi::class.java)
                .getLuckBagResult(bagId),
            object : RetrofitRxSubscribe<BlessingBagRewardListContent?>() {
                override fun onSuccess(data: BlessingBagRewardListContent?) {
                    val rewardList = data?.list
                    // An empty or missing list leaves both the adapter and the description text
                    // untouched.
                    if (!rewardList.isNullOrEmpty()) {
                        // Type "4" hides the per-row value and shows one "reward: money diamonds"
                        // line in the header. Every other type, including a missing luck_bag,
                        // shows each winner's price on its row.
                        when (data?.luck_bag?.type) {
                            "4" -> {
                                adapter.setShowValue(false)
                                viewBinding.mTvDes.text = StringBuilder().apply {
                                    append(getString3(R.string.s_ge_get_reward))
                                    append('：')
                                    append(data?.luck_bag?.money.orEmpty())
                                    append(getString3(R.string.s_diamond))
                                }.toString()
                                viewBinding.mTvDes.isVisible = true
                            }
                            else -> {
                                adapter.setShowValue(true)
                                viewBinding.mTvDes.isGone = true
                            }
                        }

                        // setShowValue is called before the data is set, so rows bound by this
                        // update already use the chosen mode.
                        adapter.setNewInstance(data?.list)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // The popup is closed before the toast, so a failed load never leaves an empty
                    // list on screen.
                    dismiss()
                    showViewToast(msg ?: getString3(R.string.s_get_data_fail))
                }
            })
    }

    override fun addInnerContent() {
        // Inflated against centerPopupContainer without attaching, so the root gets FrameLayout
        // params that can be cast and centred before addView.
        viewBinding = PopupBlessBagWinningListBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        contentView = viewBinding.root
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, layoutParams)
    }

    override fun getMaxWidth(): Int {
        // A null popupInfo gives 0, and a maxWidth of 0 is replaced by the ScreenUtils.getAppScreenWidth() value. Any
        // other maxWidth is returned as is.
        val maxWidth = popupInfo?.maxWidth ?: return 0
        return if (maxWidth == 0) {
            (ScreenUtils.getAppScreenWidth() * 1.0f).toInt()
        } else {
            maxWidth
        }
    }

    override fun onCreate() {
        super.onCreate()
        adjustLayoutSizes()
        setupViews()
        loadWinningList()
    }

    /**
     * convert reads showValue, so setShowValue has to be called before the rows are bound.
     */
    class WinningListAdapter(
        layoutResId: Int,
        data: MutableList<BlessingBagRewardUserBean>? = null
    ) : BaseQuickAdapter<BlessingBagRewardUserBean, BaseViewHolder>(layoutResId, data) {

        private var showValue = false

        fun isShowValue(): Boolean {
            return showValue
        }

        fun setShowValue(show: Boolean) {
            showValue = show
        }

        override fun convert(holder: BaseViewHolder, item: BlessingBagRewardUserBean) {
            // The rank comes from the row's position, so the first row shows "1" and the order is
            // the order of the list.
            holder.setText(R.id.mTvSort, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.mTvName, item.nickname)
            holder.setText(R.id.mTvDes, "ID: " + item.usernumber)
            // The avatar URL is built from userId. default_headpic is passed for both fallback
            // images, so a missing or failed avatar shows the default picture.
            ImageLoader.getInstance().loadUrlWithContext(
                context,
                ApiUrls.getAvatarUrl(item.userId, null).orEmpty(),
                holder.getView<CircleImageView>(R.id.mIvUser),
                R.mipmap.default_headpic,
                R.mipmap.default_headpic
            )

            if (showValue) {
                // setGone(false) makes the value visible, showing the price followed by the
                // diamond unit text.
                holder.setGone(R.id.mTvValue, false)
                holder.setText(R.id.mTvValue, "${item.price}${context.getString(R.string.s_diamond)}")
            } else {
                holder.setGone(R.id.mTvValue, true)
            }
        }
    }
}
