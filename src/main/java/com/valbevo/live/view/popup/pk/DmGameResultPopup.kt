/*
 * Shows a bottom popup with the result of a dm game round: a ViewPager2 with two
 * DmGameResultFragment pages and a tab indicator, a result image and action buttons. Three inputs
 * change what is drawn: result codes from DmResultObservable land in currResult, page changes set
 * dmTab, and invite replies set dmBtnStatus. Each of these calls refreshIcons, which picks images
 * from dmModel and getCurrentResult. For an anchor, the bottom area is shown and a countdown keyed
 * "dm-result" reveals the buttons when it ends; dismiss and onDismiss both cancel that countdown.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.activity.live.RoomRankActivity
import com.valbevo.live.adapter.FragmentListAdapter
import com.valbevo.live.adapter.TabNavigatorAdapter
import com.valbevo.live.databinding.PopupDmGameResultBinding
import com.valbevo.live.fragment.dm.DmGameResultFragment
import com.valbevo.live.view.room.helper.CountDownUtil
import com.valbevo.live.view.room.helper.PkState
import com.valbevo.live.viewmodel.PkViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import observable.DmResultObservable
import java.util.Observer

class DmGameResultPopup : BaseDmGameBottomPopView {
    var mContext: Context
    var dmAnchor: Boolean = false
    var dmPkId: String = ""
    var dmModel: String? = null
    /**
     * Latest result code as text: "1", "2" and "3" map to their own images in getCurrentResult,
     * and any other value, including the starting "0", falls to the default image.
     */
    var currResult: String = "0"
    val mViewModel: PkViewModel by lazy {
        PkViewModel()
    }
    /**
     * Index of the selected page, set in onPageSelected: 0 is the page that received playID, 1 the
     * other.
     */
    var dmTab: Int = 0
    var dmResult: Int = 0
    /**
     * Left-button state in model "2": 0 lets a tap send the request, 1 is set once that request's
     * callback runs, 2 is set by getRefuse; refreshIcons draws a different image for each.
     */
    var dmBtnStatus: Int = 0

    var titles: Array<String>? = null

    /**
     * Stores any update from DmResultObservable through toString, so a null argument becomes
     * "null" and shows the default image.
     */
    private val resultObserver = Observer { observable, o ->
        if (observable is DmResultObservable) {
            currResult = o.toString()
            refreshIcons()
        }
    }

    /**
     * The pkid reaches only the first page; model "1" or "2" selects the layout variant, and any
     * other model makes refreshIcons change nothing.
     */
    constructor(
        mContext: Context,
        isDmAnchor: Boolean,
        pkid: String,
        model: String?,
    ) : super(mContext) {
        this.mContext = mContext
        dmAnchor = isDmAnchor
        dmPkId = pkid
        dmModel = model
    }

    override fun onCreate() {
        super.onCreate()
        setupListeners()
        setupContent()
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(viewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Inflated lazily against bottomPopupContainer for layout params but not attached;
     * addInnerContent attaches it at full size.
     */
    val viewBinding: PopupDmGameResultBinding by lazy {
        PopupDmGameResultBinding.inflate(
            LayoutInflater.from(mContext),
            bottomPopupContainer, false
        )
    }

    private fun setupListeners() {
        viewBinding.apply {
            mIvClose.setOnClickListener {

                dismiss()

            }

            mIvLeft.setOnClickListener {
                // Repeated fast taps on the same view are dropped.
                if (ClickUtils.isViewFastClick(it)) return@setOnClickListener
                // Only status 0 sends the request; in states 1 and 2 a tap just shows a status
                // toast, so the request is not sent twice.
                when (dmBtnStatus) {
                    0 -> {
                        mViewModel.removePkUser(PkState.game, PkState.type, PkState.opponentUserId) {
                            dmBtnStatus = 1
                            refreshIcons()
                        }
                    }
                    1 -> showViewToast("邀请中")
                    2 -> showViewToast("已拒绝邀请")
                }
            }


            mIvRight.setOnClickListener {
                if (ClickUtils.isViewFastClick(it)) return@setOnClickListener
                // In model "1" the request names the opponent and the popup stays open; otherwise
                // an empty user id is sent and the popup closes when the callback runs.
                if (dmModel == "1") {
                    mViewModel.removePkUser(PkState.game, PkState.type, PkState.opponentUserId) {
                    }
                } else {
                    mViewModel.removePkUser(PkState.game, PkState.type, "") {
                        dismiss()
                    }
                }
            }

            // Only the anchor sees the bottom area; others never get the buttons.
            if (dmAnchor) {
                mFlBottom.visibility = View.VISIBLE
            } else {
                mFlBottom.visibility = View.GONE
            }
        }
    }

    private fun setupContent() {
        refreshIcons()

        val mFragments = mutableListOf<Fragment>()

        // Both pages share model and game_id, but only this first page receives playID.
        val fragment0 = DmGameResultFragment()
        val bundle0 = Bundle()
        bundle0.putString("model", dmModel)
        bundle0.putString("playID", dmPkId)
        bundle0.putString("game_id", PkState.game)
        fragment0.arguments = bundle0
        mFragments.add(fragment0)

        val fragment1 = DmGameResultFragment()
        val bundle1 = Bundle()
        bundle1.putString("model", dmModel)
        bundle1.putString("game_id", PkState.game)
        fragment1.arguments = bundle1
        mFragments.add(fragment1)

        // The host activity is cast to FragmentActivity, so hosting this popup elsewhere throws
        // ClassCastException.
        viewBinding.mVp2.adapter =
            FragmentListAdapter(activity as FragmentActivity, mFragments)

        titles =
            arrayOf(
                ResourceUtils.getString(context, R.string.s_beanju),
                ResourceUtils.getString(context, R.string.s_shijie)
            )

        bindIndicator(viewBinding.mMagicIndicator, viewBinding.mVp2)

        // The same observer is also added in onShow and removed only in onDismiss.
        DmResultObservable.addObserver(resultObserver)

        // The tick callback is empty; only completion matters here.
        var countdown = 5
        if (dmAnchor) {
            // the bottom buttons appear once the countdown has finished
            CountDownUtil.startCountDown("dm-result", countdown, tick = {
            }) {
                viewBinding.mIvIng.visibility = View.GONE
                viewBinding.mLlBottom.visibility = View.VISIBLE
            }
        }
    }

    private fun bindIndicator(
        magicIndicator: MagicIndicator,
        viewPager: ViewPager2,
    ) {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.25f

        val adapter = TabNavigatorAdapter(titles, viewPager)
        // The first color is the second with alpha 0x66, a faded shade of the same yellow.
        adapter.setTextColors(
            Color.parseColor("#66FFDB5D"),
            Color.parseColor("#FFDB5D")
        )
        adapter.setIndicatorColor(Color.parseColor("#FFDB5D"))
        adapter.enableBold()

        commonNavigator.adapter = adapter
        magicIndicator.navigator = commonNavigator
        // Pager events are forwarded to the indicator by hand, keeping tab highlight and swipe
        // position in step.
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    magicIndicator.onPageSelected(position)

                    // When hosted by RoomRankActivity, the activity's rank view follows the
                    // selected page too.
                    val act = activity
                    if (act is RoomRankActivity) {
                        act.showRank(position)
                    }

                    // The tab index feeds getCurrentResult, so the title image is redrawn after
                    // each page change.
                    dmTab = position
                    refreshIcons()
                }
            }
        )
    }

    /**
     * Model "1" hides the left button; model "2" shows it with one image per dmBtnStatus and
     * unknown statuses keep the last image. Both models set right and tag images and load the
     * title image from getCurrentResult with 0, 0 sizes.
     */
    fun refreshIcons() {
        if ("1" == dmModel) {
            viewBinding.mIvLeft.visibility = View.GONE
            viewBinding.mIvRight.setImageResource(R.mipmap.dm_game_26)
            viewBinding.mIvTag.setImageResource(R.mipmap.dm_game_53)


            ImageLoader.getInstance()
                .loadResourceResized(context, getCurrentResult(), viewBinding.mIvTitle, 0, 0)
        } else if ("2" == dmModel) {
            viewBinding.mIvLeft.visibility = View.VISIBLE
            when (dmBtnStatus) {
                0 -> {
                    viewBinding.mIvLeft.setImageResource(R.mipmap.dm_game_27)
                }
                1 -> {
                    viewBinding.mIvLeft.setImageResource(R.mipmap.dm_game_29)

                }
                2 -> {
                    viewBinding.mIvLeft.setImageResource(R.mipmap.dm_game_30)
                }
            }
            viewBinding.mIvRight.setImageResource(R.mipmap.dm_game_28)
            viewBinding.mIvTag.setImageResource(R.mipmap.dm_game_54)


            ImageLoader.getInstance()
                .loadResourceResized(context, getCurrentResult(), viewBinding.mIvTitle, 0, 0)
        }
    }

    fun isDmAnchor(): Boolean {
        return dmAnchor
    }

    fun cancelCountDown() {
        CountDownUtil.cancelCountDown("dm-result")
    }

    /**
     * Page 1 always gives a fixed image per model. On page 0 in model "2", results "2" and "3"
     * depend on the own anchor's camp: result "2" with camp "1" gives dm_game_23, with camp "2"
     * dm_game_24, and result "3" swaps them. A null selfAnchor or camp counts as not "1". Any
     * dmModel other than "1" takes the second branch.
     */
    fun getCurrentResult(): Int {

        if ("1" == dmModel) {
            if (dmTab == 0) {
                return when (currResult) {
                    "1" -> R.mipmap.dm_game_49
                    "2" -> R.mipmap.dm_game_20
                    "3" -> R.mipmap.dm_game_21
                    else -> R.mipmap.dm_game_50
                }

            } else {
                return R.mipmap.dm_game_22
            }

        } else {
            val camp = PkState.selfAnchor?.camp
            if (dmTab == 0) {
                return when (currResult) {
                    "1" -> R.mipmap.dm_game_49
                    "2" -> if (camp == "1") R.mipmap.dm_game_23 else R.mipmap.dm_game_24
                    "3" -> if (camp != "1") R.mipmap.dm_game_23 else R.mipmap.dm_game_24
                    else -> R.mipmap.dm_game_50
                }

            } else {
                return R.mipmap.dm_game_25
            }
        }
    }


    /**
     * Marks the invite as refused; later left taps only toast.
     */
    fun getRefuse() {
        dmBtnStatus = 2
        refreshIcons()
    }

    /**
     * The countdown is cancelled after the base dismiss so its completion cannot reveal buttons on
     * a closed popup.
     */
    override fun dismiss() {
        super.dismiss()
        cancelCountDown()
    }

    override fun onShow() {
        super.onShow()
        DmResultObservable.addObserver(resultObserver)
    }

    /**
     * Cancelling again is kept for dismiss paths that bypass dismiss(); the observer is removed
     * here so results stop arriving after close.
     */
    override fun onDismiss() {
        super.onDismiss()
        cancelCountDown()
        DmResultObservable.deleteObserver(resultObserver)
    }

}
