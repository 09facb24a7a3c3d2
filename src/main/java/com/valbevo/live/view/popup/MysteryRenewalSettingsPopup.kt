/*
 * Shows a centered popup that lists the user's mystery numbers in a two-column grid so that one
 * can be picked for renewal settings. addInnerContent places the inflated layout in the center
 * container. onCreate then sets up the grid, the single-choice click handler and the next button,
 * and only at the end hands the constructor's list to the adapter. The current choice lives both
 * in the isRenewSelect flag of the shared data beans and in selectBean. Next opens the confirm
 * popup for that bean, and dismiss clears every flag so the beans carry no selection afterwards.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.MyLiangBean
import com.valbevo.live.databinding.PopupMysteryRenewalSettingsBinding
import com.valbevo.live.util.AppStateManager

/**
 * Description : 神秘靓号续费设置弹窗
 */
class MysteryRenewalSettingsPopup(context: Context, var data: MutableList<MyLiangBean.DataDTO>?) :
    CenterPopupView(context) {

    lateinit var binding: PopupMysteryRenewalSettingsBinding
    lateinit var myAdapter: MysteryRenewalAdapter
    var selectBean: MyLiangBean.DataDTO? = null

    /**
     * Passing centerPopupContainer as the parent gives the root layout params of that container's
     * type, which the cast to FrameLayout.LayoutParams relies on; attachToRoot is false because
     * the view is added by hand with centered gravity.
     */
    override fun addInnerContent() {
        binding =
            PopupMysteryRenewalSettingsBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        val params = binding.root.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(binding.root, params)
    }

    /**
     * Needs onCreate to have run first, since myAdapter is lateinit and is only assigned there.
     */
    override fun dismiss() {
        for (item in myAdapter.data) {
            item.isRenewSelect = false
        }
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        //列表
        binding.mRvContent.layoutManager = GridLayoutManager(context, 2)
        // Spacing of 9 dp is converted to pixels and applied between the 2 spans set on the
        // GridLayoutManager above.
        binding.mRvContent.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(9f), false
            )
        )
        // The adapter starts empty; the real list is set by setNewInstance at the end of onCreate,
        // after the listeners are attached.
        myAdapter = MysteryRenewalAdapter(null)
        binding.mRvContent.adapter = myAdapter

        //item 点击
        myAdapter.setOnItemClickListener { _, _, position ->

            //去掉其他选中
            for (item in myAdapter.data) {
                // Clearing every flag before setting the tapped one keeps at most one item
                // selected; tapping the same item again leaves it selected.
                item.isRenewSelect = false
            }

            //选中其中一个
            val item = myAdapter.data[position]
            item.isRenewSelect = true
            this.selectBean = item
            // A full refresh is used because the position of the previous selection is not kept,
            // so every row must redraw its check mark.
            myAdapter.notifyDataSetChanged()

        }

        //下一步
        binding.mTvNext.setOnClickListener {
            // selectBean keeps the last tapped item until another is tapped, so the confirm popup
            // gets the latest choice.
            if (selectBean != null) {
                PopupHelper.getBasePopBuilder2(context).hasShadowBg(true).asCustom(
                    MysteryRenewalSettingsConfirmPopup(context, selectBean!!)
                ).show()
            } else {
                showViewToast(getString3(R.string.s_please_choose_need_set_lianghao))
            }
        }

        myAdapter.setNewInstance(data)
    }

    //适配
    class MysteryRenewalAdapter(data: MutableList<MyLiangBean.DataDTO>?) :
        BaseQuickAdapter<MyLiangBean.DataDTO, BaseViewHolder>(
            R.layout.item_popup_mystery_renewal_settings, data
        ) {
        override fun convert(holder: BaseViewHolder, item: MyLiangBean.DataDTO) {
            //号码
            holder.setText(
                R.id.mTvValue, item.haoma
            )
            //到期时间
            holder.setText(
                R.id.mTvTimeDes,
                context.getString(R.string.s_yxq_zhi) + "：" + item.expiration
            )
            //可续费类型
            val mTvTypeDes = holder.getView(R.id.mTvTypeDes) as TextView
            // A renewal_type of "0", empty or null hides the type label, "1" shows the
            // purchase-renewal text, and "2" shows a recharge text; any other value leaves the
            // label as it is.
            if ("0" == item.renewal_type || TextUtils.isEmpty(item.renewal_type)) {
                mTvTypeDes.visibility = View.GONE
            } else if ("1" == item.renewal_type) {
                holder.setText(
                    R.id.mTvTypeDes,
                    "【" + context.getString(R.string.s_buy_xufei) + "】"
                )
                mTvTypeDes.visibility = View.VISIBLE
            } else if ("2" == item.renewal_type) {
                // With isAnySfType true the "2" label names both recharge and the flow option,
                // otherwise only recharge.
                if (AppStateManager.getInstance().isAnySfType) {
                    holder.setText(
                        R.id.mTvTypeDes,
                        "【" + context.getString(R.string.s_recharge_or_flow_xufei) + "】"
                    )
                } else {
                    holder.setText(
                        R.id.mTvTypeDes,
                        "【" + context.getString(R.string.s_recharge_xufei) + "】"
                    )
                }
                mTvTypeDes.visibility = View.VISIBLE
            }
            //选中状态
            val select = holder.getView(R.id.mIvSelect) as ImageView
            // The check mark shows only for the item whose isRenewSelect flag was set by the click
            // handler.
            select.visibility = if (item.isRenewSelect) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
