/*
 * Shows a centered new-user gift package popup with five fixed gift slots. onCreate fills the
 * slots from the list by index, so entry 0 goes to slot 1 and so on. The get button first calls
 * onConfirm and then dismisses. onDismiss forwards to the listener each time the popup finishes
 * closing, so after a tap on the button the listener gets onConfirm followed by onDismiss.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.bean.NewPersonGiftPackageBean
import com.valbevo.live.databinding.PopupNewPersionGiftPackageBinding

/**
 * 新人礼包弹窗
 */
class NewPersonGiftPackagePopup(
    val mContext: Context,
    val data: MutableList<NewPersonGiftPackageBean.Data>?,
    val listener: NewPersonGiftPackageListener
) :
    CenterPopupView(mContext) {

    lateinit var binding: PopupNewPersionGiftPackageBinding

    override fun addInnerContent() {
        binding =
            PopupNewPersionGiftPackageBinding.inflate(
                LayoutInflater.from(context),
                centerPopupContainer,
                false
            )
        val params = binding.root.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(binding.root, params)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // A null list leaves every slot as laid out. A list of 3 fills slots 1 to 3 and leaves
        // slots 4 and 5 untouched, and entries past index 4 are ignored. Each check stands alone,
        // so their order does not matter.
        data?.apply {
            //礼物五
            if (size > 4) {
                // The day count is shown with a leading "+"; the icon path is turned into a full
                // URL by getStaticUrl before it is loaded with -1 for both size arguments.
                binding.tvNum5.text = "+" + this[4].prize_day
                binding.tvName5.text = this[4].name
                ImageLoader.getInstance().loadUrlResized(mContext, ApiUrls.getStaticUrl(this[4].prize_icon), binding.ivGift5, -1, -1)
            }
            //礼物四
            if (size > 3) {
                binding.tvNum4.text = "+" + this[3].prize_day
                binding.tvName4.text = this[3].name
                ImageLoader.getInstance().loadUrlResized(mContext, ApiUrls.getStaticUrl(this[3].prize_icon), binding.ivGift4, -1, -1)
            }
            //礼物三
            if (size > 2) {
                binding.tvNum3.text = "+" + this[2].prize_day
                binding.tvName3.text = this[2].name
                ImageLoader.getInstance().loadUrlResized(mContext, ApiUrls.getStaticUrl(this[2].prize_icon), binding.ivGift3, -1, -1)
            }
            //礼物二
            if (size > 1) {
                binding.tvNum2.text = "+" + this[1].prize_day
                binding.tvName2.text = this[1].name
                ImageLoader.getInstance().loadUrlResized(mContext, ApiUrls.getStaticUrl(this[1].prize_icon), binding.ivGift2, -1, -1)
            }
            //礼物一
            if (this.isNotEmpty()) {
                binding.tvNum1.text = "+" + this[0].prize_day
                binding.tvName1.text = this[0].name
                ImageLoader.getInstance().loadUrlResized(mContext, ApiUrls.getStaticUrl(this[0].prize_icon), binding.ivGift1, -1, -1)
            }
        }

        binding.ivGetGift.setOnClickListener {
            // Rapid repeat taps are dropped, so onConfirm is not called twice for one quick double
            // tap.
            if (ClickUtils.isViewFastClick(it)) return@setOnClickListener

            listener.onConfirm()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        listener.onDismiss()
    }

    /**
     * onConfirm is called only from the get button, while onDismiss follows every close.
     */
    interface NewPersonGiftPackageListener {
        //点击确定按钮
        fun onConfirm()

        //关闭弹窗
        fun onDismiss()
    }
}
