/*
 * Shows the outcome of a blessing-bag draw held in a BlessingBagResultEvent. onCreate first runs
 * adjustLayoutSizes, which sets rate from the screen width and resizes the layout. It then runs
 * setupResultViews, which shows the won amount, or swaps in the lose images and text. Tapping the
 * description closes this popup and opens BlessBagWinningListPopup for the event's id, while the
 * next button only closes it.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.websocket.socket_event.BlessingBagResultEvent
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupBlessingBagLotteryResultBinding

class BlessBagLotteryResultPopup(
    context: Context,
    var event: BlessingBagResultEvent
) : CenterPopupView(context) {

    lateinit var viewBinding: PopupBlessingBagLotteryResultBinding
    /**
     * Stays 1.0 until adjustLayoutSizes replaces it with the screen-to-design ratio.
     */
    var rate = 1.0

    private fun setupResultViews() {
        // On a win the layout's own images stay and only the amount is set; a loss replaces the
        // top image and background and shows the lose text instead of the win text.
        if (event.isWin) {
            viewBinding.mTvValue.text = event.money
        } else {
            ImageLoader.getInstance().loadResourceResized(
                context, R.mipmap.blessbag_lottery_lose_top,
                viewBinding.mIvTop, 0, 0
            )
            viewBinding.mRlLayout.setBackgroundResource(R.mipmap.blessbag_lottery_lose_bg)
            viewBinding.mTvResultWin.visibility = GONE
            viewBinding.mTvResultLose.visibility = VISIBLE
        }

        viewBinding.mIvNext.setOnClickListener {
            dismiss()
        }

        viewBinding.mTvDes.setOnClickListener {
            dismiss()
            // This popup is dismissed first, then the winning list popup is built from the same
            // context and shown.
            PopupHelper.getPopBuilder(context)
                .asCustom(BlessBagWinningListPopup(context, event.id))
                .show()
        }
    }

    // Scales the layout from a 375-wide design to the screen width
    private fun adjustLayoutSizes() {
        // For a 1080 px wide screen, rate = 1080 / 375 = 2.88.
        rate = (ScreenUtils.getScreenWidth() / 375f).toDouble()

        viewBinding.mRlLayout.layoutParams.apply {
            // With rate 2.88 this gives 1080 × 1261 px (438 × 2.88 = 1261.44, truncated).
            width = (rate * 375).toInt()
            height = (rate * 438).toInt()
        }

        viewBinding.mIvTop.layoutParams.apply {
            // With rate 2.88 the top image is 351 px square (122 × 2.88 = 351.36).
            width = (rate * 122).toInt()
            height = (rate * 122).toInt()
        }

        (viewBinding.mTvResultLose.layoutParams as RelativeLayout.LayoutParams).setMargins(
            0, SizeUtils.dp2px(196f),
            0, 0
        )

        (viewBinding.mTvResultWin.layoutParams as RelativeLayout.LayoutParams).setMargins(
            0, SizeUtils.dp2px(175f),
            0, 0
        )

        // Only the height scales here; 62 × 2.88 = 178.56 gives 178 px.
        viewBinding.mTvValue.layoutParams.height = (rate * 62).toInt()

        (viewBinding.mTvUnit.layoutParams as RelativeLayout.LayoutParams).setMargins(
            SizeUtils.dp2px(4f),
            0,
            0,
            SizeUtils.dp2px(14f)
        )

        (viewBinding.mIvNext.layoutParams as RelativeLayout.LayoutParams).apply {
            // The top margin is a fixed dp value, not scaled by rate, while width and height are;
            // at rate 2.88 the button is 809 × 259 px.
            setMargins(0, SizeUtils.dp2px(237f), 0, 0)
            width = (rate * 281).toInt()
            height = (rate * 90).toInt()
        }

        viewBinding.mTvDes.setPadding(
            SizeUtils.dp2px(5f),
            0,
            SizeUtils.dp2px(5f),
            SizeUtils.dp2px(5f)
        )
    }

    override fun addInnerContent() {
        viewBinding =
            PopupBlessingBagLotteryResultBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        contentView = viewBinding.root
        val lp = contentView.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, lp)
    }

    override fun getMaxWidth(): Int {
        val info = popupInfo ?: return 0
        return if (info.maxWidth == 0) (ScreenUtils.getScreenWidth() * 1f).toInt() else info.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        // The sizes are set before the result views are filled, so the lose branch works on
        // already scaled views.
        adjustLayoutSizes()
        setupResultViews()
    }
}
