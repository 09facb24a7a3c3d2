/*
 * Shows one blessing bag record in a bottom popup, with a header for the record, a list of users
 * who received rewards and a button that sends the same bag again. onCreate first wires the views,
 * then requests the reward list, and the result fills the adapter behind the header. The resend
 * path goes through a confirm dialog whose right button posts the record's fields with the current
 * room number. The send callback then shows a toast and closes the popup, or opens a dialog for
 * code 501.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.BlessingBagRewardUserAdapter
import com.valbevo.live.bean.BlessingBagRecordBean
import com.valbevo.live.bean.BlessingBagRewardListContent
import com.valbevo.live.databinding.PopviewBlessingBagDetailBinding
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import org.jetbrains.anko.dip
import app.live.api.BlessingBagApi

/**
 * 祝福包红包详情项目
 */

@SuppressLint("ViewConstructor")
class BlessingBagDetailPopView(
    context: Context,
    val bagRecordBean: BlessingBagRecordBean,
    val currRoomNumber: String
) : BaseBlessingBottomPopView(context) {

    /**
     * Inflated without a parent at construction; addInnerContent later attaches its root to the
     * popup container.
     */
    private var binding = PopviewBlessingBagDetailBinding.inflate(LayoutInflater.from(context))
    private val rewardAdapter = BlessingBagRewardUserAdapter()
    /**
     * Created on first use in setupViews, where it is bound to the record and attached as the
     * adapter header; loadRewardList later toggles its reward title.
     */
    private val headerView by lazy { BlessingBagDetailHeaderView(context) }

    /**
     * Builds the message as prefix, a purple font-tagged placeholder, suffix and a full stop; the
     * single %s becomes total_price followed by the diamond label, so a price of "500" reads "500"
     * plus that label.
     */
    private fun showSendConfirm(v: View) {
        var content =
            getString3(R.string.s_fafang_blessing_bag_tip_pre) + "<font color='#8744FF'>%s</font>" + getString3(R.string.s_jinxingfafang) + "。"
        content = String.format(content, bagRecordBean.total_price + this.getString3(R.string.s_diamond))
        PopupHelper.getPopBuilder(context)
            .asCustom(
                ConfirmPopup.Builder(context, this.getString3(R.string.s_sure_fafang), content)
                    .setRightText(this.getString3(R.string.s_action_sure))
                    .setListener(SendConfirmListener(this))
                    .build()
            ).show()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Requests rewards by record id; on success the adapter data is replaced wholesale and the
     * header's reward title is hidden when no entries came back.
     */
    private fun loadRewardList() {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(BlessingBagApi::class.java).getLuckBagResult(bagRecordBean.id),
            object : RetrofitRxSubscribe<BlessingBagRewardListContent>() {
                override fun onSuccess(result: BlessingBagRewardListContent?) {
                    rewardAdapter.setNewInstance(result?.list)
                    rewardAdapter.notifyDataSetChanged()
                    headerView.setRewardTitleHidden(rewardAdapter.data == null || rewardAdapter.data.isEmpty())
                }

                // Failure only goes to the base handler, so the list keeps whatever it held, empty
                // on first load.
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                }
            }
        )
    }

    /**
     * The header is added before the adapter is set, and headerWithEmptyEnable keeps it visible
     * while the reward list is empty.
     */
    private fun setupViews() {
        headerView.bindRecord(bagRecordBean, false)
        binding.mUserRecyView.layoutManager = LinearLayoutManager(context)
        rewardAdapter.addHeaderView(headerView)
        rewardAdapter.headerWithEmptyEnable = true
        binding.mUserRecyView.adapter = rewardAdapter

        binding.mAgainSendTv.setOnClickListener { showSendConfirm(it) }
        binding.mBackIv.setOnClickListener { onCloseClick(it) }
    }

    /**
     * The content gets full width and a fixed height of 575dp.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.dip(575)
        )
    }

    /**
     * setupViews must run before loadRewardList so the header is already attached when results
     * arrive.
     */
    override fun onCreate() {
        super.onCreate()
        setupViews()
        loadRewardList()
    }

    private class SendConfirmListener(private val popView: BlessingBagDetailPopView) :
        ConfirmPopup.ConfirmListener {
        override fun onLeft() {
        }

        /**
         * Resends with the record's type, price, count, sleep_time and condition, but uses the
         * room the viewer is in now rather than one stored on the record.
         */
        override fun onRight() {
            val reqParam = hashMapOf<String, String>()
            reqParam["type"] = popView.bagRecordBean.type
            reqParam["money"] = popView.bagRecordBean.total_price
            reqParam["num"] = popView.bagRecordBean.num
            reqParam["sleep_time"] = popView.bagRecordBean.sleep_time
            reqParam["roomnumber"] = popView.currRoomNumber
            reqParam["condition"] = popView.bagRecordBean.condition
            // The password is sent only for condition "5" and only when it is non-empty.
            if (popView.bagRecordBean.condition == "5" && popView.bagRecordBean.pwd.isNotEmpty()) {
                reqParam["pwd"] = popView.bagRecordBean.pwd
            }
            RetrofitManager.getData(
                RetrofitManager.retrofit().create(BlessingBagApi::class.java).sendLuckBag(reqParam),
                SendResultCallback(popView)
            )
        }

        private class SendResultCallback(private val popView: BlessingBagDetailPopView) :
            RetrofitRxSubscribe<Any>() {
            override fun onSuccess(result: Any?) {}

            /**
             * On full success it shows the server's api_msg, or a default text if that is null,
             * and then closes the detail popup.
             */
            override fun onFullSuccess(model: BaseModel<Any>?) {
                super.onFullSuccess(model)
                popView.showViewToast(model?.api_msg ?: popView.getString3(R.string.s_blessing_bag_send_success))
                popView.dismiss()
            }

            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                // Code 501 shows the server message in a confirm dialog instead of a toast, and
                // the return skips the generic failure toast.
                if (code == 501) {
                    PopupHelper.getPopBuilder(popView.context).asCustom(
                        ConfirmPopup.Builder(popView.context, popView.getString3(R.string.s_blessing_bag_not_pass_shenhe), msg, true)
                            .setRightText(popView.getString3(R.string.s_action_sure))
                            .build()
                    ).show()
                    return
                }

                popView.showViewToast(msg ?: popView.getString3(R.string.s_blessing_bag_send_failed))
            }

        }
    }

}
