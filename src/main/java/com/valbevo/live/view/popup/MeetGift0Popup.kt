/*
 * Shows a centered dialog that announces a gift built from obj's data, with an icon and an HTML
 * description, and lets the user claim it. Claiming disables the button and calls
 * receiveNounReward on a view model that setupView creates. Either result dismisses the dialog and
 * shows a toast, but listener.onComplete fires only on success. onDestroy clears the view model's
 * pending work.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.GiftPrizeAdapter
import com.valbevo.live.bean.MeetGift0Info
import com.valbevo.live.databinding.PopupMeetGift0LayoutBinding
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.viewmodel.MeetGiftViewModel

/**
 * 见面礼-贵族
 */
class MeetGift0Popup(
    var mContext: Context,
    var obj: MeetGift0Info? = null,
    var listener: Listener? = null
) : CenterPopupView(mContext) {

    /**
     * This is assigned in addInnerContent. setupView and the click handlers read it, so that step
     * must come first.
     */
    lateinit var binding: PopupMeetGift0LayoutBinding
    /**
     * This is created in setupView and read in onDestroy, so it relies on setupView having run,
     * because reading an unassigned lateinit throws.
     */
    lateinit var meetGiftViewModel: MeetGiftViewModel
    lateinit var mAdapter: GiftPrizeAdapter
    interface Listener {
        fun onComplete()
    }

    override fun addInnerContent() {
        binding = PopupMeetGift0LayoutBinding.inflate(LayoutInflater.from(context),this.centerPopupContainer,false)
        binding.root.also {
            this.centerPopupContainer.addView(it, (it.layoutParams as FrameLayout.LayoutParams)
                .also { it.gravity = Gravity.CENTER })
        }
    }

    override fun onCreate() {
        super.onCreate()
        setupView()
    }

    private fun setupView() {
        meetGiftViewModel = MeetGiftViewModel()
        binding.mRtvKnow.setOnClickListener {
            //点击领取
            it.isEnabled = false
            // The button is disabled beforehand to block repeated taps. It is not re-enabled,
            // because both callbacks dismiss the dialog.
            meetGiftViewModel.receiveNounReward(object :ResultListener<ResultBean>{
                override fun onSuccess(t: ResultBean?) {
                    dismiss()
                    // The toast shows the server's api_msg when it is non-empty. An empty message
                    // or a null result falls back to the localized success text followed by a
                    // full-width exclamation mark.
                    t?.let {
                        it.api_msg.run {
                            this@MeetGift0Popup.showViewToast(if (this.isEmpty()) "${this@MeetGift0Popup.getString3(R.string.s_get_success)}！" else this)
                        }
                    }?:kotlin.run {this@MeetGift0Popup.showViewToast("${this@MeetGift0Popup.getString3(R.string.s_get_success)}！")}

                    listener?.onComplete()
                }

                override fun onError(msg: String?) {
                    dismiss()
                    // A null msg shows no toast. An empty msg shows the network-error text
                    // instead.
                    msg?.let {
                        this@MeetGift0Popup.showViewToast(if (msg.isEmpty()) "${this@MeetGift0Popup.getString3(R.string.s_net_work_error)}！" else msg)
                    }
                }

            })
        }

        // Without obj or its data, the icon and description keep whatever the layout defines.
        obj?.let {
            it.data?.let {
                // The icon field is turned into a full URL before loading, and the same mipmap is
                // passed for both drawable arguments.
                val icon = ApiUrls.getStaticUrl(it.icon)
                ImageLoader.getInstance().loadUrlResized(activity, icon, binding.mIvIcon,  R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
                // fromHtml colors the name and the day with the font tag, and the br tags split
                // the text into three lines around the localized strings.
                binding.mTvDes.text = Html.fromHtml("${getString3(R.string.s_you_most_top_nobel)}" +
                    "<font color='#FF4173'>${it.name}</font>，<br>" +
                    "${getString3(R.string.s_system_send_noble)}" +
                    "${it.name}<font color='#FF4173'>${it.day}</font>，<br>" +
                    "${getString3(R.string.s_welcome_home)}")
            }
        }
    }

    override fun onDestroy() {
        // disposeAll runs before the base teardown.
        meetGiftViewModel.disposeAll()
        super.onDestroy()
    }

    override fun onDismiss() {
        super.onDismiss()
    }


}
