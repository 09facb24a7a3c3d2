/*
 * Shows the talent feature's popups and runs the network calls behind two of them.
 * checkTalentStatus fetches a user's talent records and, if any come back, opens a quit
 * confirmation through showTipDialog. showTipDialog styles that popup with buildTipPopup. The
 * caller's ActionListener2 gets onSuccess only when the user presses the left button, and
 * onFailure on a request error or an empty result. The highlight helpers build colored text that
 * can be passed as a tip description, and the other show methods open popups with fixed display
 * options and keep no state between calls.
 */
package com.valbevo.live.fragment.talent.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.live.api.TalentApi
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PopupUtils
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.TalentEditBean
import com.valbevo.live.bean.talent.TalentStatusListBean
import com.valbevo.live.bean.talent.config.TalentConfigListBean
import com.valbevo.live.fragment.talent.pop.TalentAddAndEditPopup
import com.valbevo.live.fragment.talent.pop.TalentCustomPopup
import com.valbevo.live.fragment.talent.pop.TalentMainPopup
import com.valbevo.live.fragment.talent.pop.TalentTipPopup
import com.valbevo.live.view.popup.PopupHelper
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.ArrayList
import java.util.HashMap

object TalentDialogs {

    /**
     * Outcome callback used by the network helpers and by the quit dialog.
     */
    interface ActionListener2 {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Button callback for showTipDialog: onConfirm maps to the left button and onCancel to the
     * right one.
     */
    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Sends the record id and new status as a map to setTalentRecordStatus. Any error message is
     * dropped and reported only as onFailure, and a success result is passed on without reading
     * its contents.
     */
    private fun updateStatus(id: String, status: String, listener: ActionListener2) {
        val conferenceApi = RetrofitManager.retrofit().create(TalentApi::class.java)
        val params = HashMap<String, String>()
        params["id"] = id
        params["status"] = status
        val disposable = conferenceApi.setTalentRecordStatus(params)
        RetrofitManager.getData(disposable, object : MyDisposableObserver<ResultBean>() {
            override fun onSuccess(result: ResultBean) {
                listener.onSuccess()
            }

            override fun onError(msg: String?) {
                listener.onFailure()
            }
        })
    }

    /**
     * The left button reports onSuccess, while the right button calls no listener method, so the
     * caller gets no callback for a cancel.
     */
    private fun showQuitDialog(
        context: Context,
        list: ArrayList<TalentStatusListBean>,
        listener: ActionListener2
    ) {
        val title = context.resources.getString(R.string.txt_talent_quit_title)
        val desc = context.resources.getString(R.string.txt_talent_quit_content)
        val left = context.resources.getString(R.string.s_ryxb)
        val right = context.resources.getString(R.string.s_action_cancel)
        showTipDialog(context, title, desc, left, right, object : ConfirmListener {
            override fun onConfirm() {
                listener.onSuccess()
            }

            override fun onCancel() {
            }

        })
    }

    /**
     * The lint suppression covers the resources.getDrawable call used for the right background;
     * the left and popup backgrounds go through ContextCompat.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun buildTipPopup(
        context: Context,
        title: String,
        desc: CharSequence,
        left: String,
        right: String
    ): TalentTipPopup.Builder {
        // Returns the builder unbuilt so callers such as showTipDialog can attach a listener
        // before build(). The popup takes 75% of the width, with title, description and button
        // text sizes of 16, 13 and 11.
        val builder = TalentTipPopup.Builder(context, title, desc)
            .setLeftText(left)
            .setRightText(right)
            .setLeftBackground(
                ContextCompat.getDrawable(
                    context, R.drawable
                        .shape_talent_tip_left
                )
            )
            .setRightBackground(
                context.resources.getDrawable(
                    R.drawable
                        .shape_talent_tip_right
                )
            )
            .setWidthPercentage(0.75f)
            .setLeftTextColor(ContextCompat.getColor(context, R.color.color_talent_edittext))
            .setTitleColor(ContextCompat.getColor(context, R.color.color_50_242433))
            .setTitleSize(16.0f)
            .setDescSize(13.0f)
            .setLeftAndRightSize(11f)
            .setBackground(ContextCompat.getDrawable(context, R.drawable.shape_talent_tip_bg))

        return builder
    }

    /**
     * Appends end after start and colors only the end part; for start "Total: " and end "12", the
     * span covers indexes 7 to 9.
     */
    fun highlightText(start: String, end: String, color: Int): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(start)
        val span = ForegroundColorSpan(color)
        val spanStart = sb.length
        sb.append(end)
        val spanEnd = spanStart + end.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the span uncolored.
        sb.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Colors other, which is placed between start and end, so the parameter order differs from the
     * text order. For "a", "d", "bc" the result is "abcd" with the span over indexes 1 to 3.
     */
    fun highlightMiddle(
        start: String,
        end: String,
        other: String,
        color: Int
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(start)
        val span = ForegroundColorSpan(color)
        val spanStart = sb.length
        sb.append(other)
        val spanEnd = spanStart + other.length
        sb.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(end)
        return sb
    }

    /**
     * Queries the user's records with type fixed at "1". A failed request or a null or empty list
     * reports onFailure, and a non-empty list opens the quit dialog, which reports onSuccess only
     * on confirm.
     */
    fun checkTalentStatus(context: Context, userId: String, listener: ActionListener2) {
        val conferenceApi = RetrofitManager.retrofit().create(TalentApi::class.java)
        val params = HashMap<String, String>()
        params["userid"] = userId
        params["type"] = "1"
        val disposable = conferenceApi.getTalentRecords(params)
        RetrofitManager.getData(
            disposable,
            object : RetrofitRxSubscribe<ArrayList<TalentStatusListBean>?>() {
                override fun onFailed(code: Int, msg: String?) {
                    listener.onFailure()
                }

                override fun onSuccess(t: ArrayList<TalentStatusListBean>?) {
                    if (t != null && t.size > 0) {
                        showQuitDialog(context, t, listener)
                    } else {
                        listener.onFailure()
                    }
                }

            })
    }

    /**
     * Wires the tip popup's left button to onConfirm and its right button to onCancel.
     */
    fun showTipDialog(
        context: Context,
        title: String,
        desc: CharSequence,
        left: String,
        right: String,
        listener: ConfirmListener
    ) {

        val builder = buildTipPopup(context, title, desc, left, right)
        builder.setListener(object : TalentTipPopup.TipClickListener {
            override fun onLeft() {
                listener.onConfirm()
            }

            override fun onRight() {
                listener.onCancel()
            }

        })

        // Outside touches, back presses and drags are all disabled, so none of these gestures
        // close the popup.
        PopupHelper.getPopBuilder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .asCustom(builder.build())
            .show()
    }


    /**
     * Creates a new TalentMainPopup on each call; it closes on an outside touch, is not destroyed
     * on dismiss and does not move up for the keyboard.
     */
    fun showMainPopup(context: Context, status: String, mRoomInfo: RoomInfo) {
        PopupUtils.createViewModeBuilder(context)
            .isDestroyOnDismiss(false)
            .enableDrag(false)
            .isViewMode(false)
            .dismissOnTouchOutside(true)
            .moveUpToKeyboard(false)
            .asCustom(
                TalentMainPopup(
                    context,
                    status,
                    mRoomInfo
                )
            ).show()
    }

    /**
     * Same popup as showMainPopup, with simpleCallback also registered through setPopupCallback.
     */
    fun showMainPopupWithCallback(
        context: Context,
        status: String,
        mRoomInfo: RoomInfo,
        simpleCallback: SimpleCallback
    ) {
        PopupUtils.createViewModeBuilder(context)
            .isDestroyOnDismiss(false)
            .enableDrag(false)
            .setPopupCallback(simpleCallback)
            .isViewMode(false)
            .dismissOnTouchOutside(true)
            .moveUpToKeyboard(false)
            .asCustom(
                TalentMainPopup(
                    context,
                    status,
                    mRoomInfo
                )
            ).show()
    }


    /**
     * No shadow is drawn behind the popup, and the keyboard neither opens nor takes focus on its
     * own.
     */
    fun showEditPopup(context: Context, bean: TalentEditBean) {
        PopupHelper.getPopBuilder(context)
            .isDestroyOnDismiss(false)
            .enableDrag(false)
            .hasShadowBg(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .asCustom(TalentAddAndEditPopup(context, bean))
            .show()
    }

    /**
     * Uses the same options as showEditPopup, applied to a TalentCustomPopup built from the config
     * and the room.
     */
    fun showCustomPopup(context: Context, config: TalentConfigListBean, roomInfo: RoomInfo) {
        PopupHelper.getPopBuilder(context)
            .isDestroyOnDismiss(false)
            .enableDrag(false)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .asCustom(TalentCustomPopup(context, config, roomInfo)).show()
    }
}
