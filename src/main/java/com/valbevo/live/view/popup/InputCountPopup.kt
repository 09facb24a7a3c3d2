/*
 * Shows a bottom sheet for typing a whole number. Callers set minNum, maxNum, toastText, hintText
 * and the listener before showing it. The confirm button and the keyboard's Done action both run
 * confirmInput. It parses the text, checks the bounds, and only then reports the count and
 * dismisses.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.ruffian.library.widget.RTextView

class InputCountPopup(context: Context) : BottomPopupView(context) {

    /**
     * The default 0 means there is no upper bound, because the maximum is checked only when maxNum
     * is greater than minNum: with min 1 and max 0, an entry of 500 is accepted.
     */
    var maxNum: Int = 0
    var minNum: Int = 1

    /**
     * One message is used for every rejection: empty input, unparsable input, below the minimum or
     * above the maximum.
     */
    var toastText: String = getString3(R.string.s_please_input_right_num)
    private var listener: OnCountSelectedListener? = null

    /**
     * This is applied only in onCreate, so changing it after the popup is created does not update
     * the hint.
     */
    var hintText: String = ""
    override fun getImplLayoutId(): Int = R.layout.popup_input_count_layout

    /**
     * Returns this so that the call can be chained while building the popup.
     */
    fun setListener(listener: OnCountSelectedListener): InputCountPopup {
        this.listener = listener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        if (!TextUtils.isEmpty(hintText)) {
            findViewById<EditText>(R.id.mInputCountEdit).hint = hintText
        }
        bindListeners()
    }

    private fun bindListeners() {
        bottomPopupContainer.findViewById<RTextView>(R.id.mSureTv).setOnClickListener(::onSureClick)
        bottomPopupContainer.findViewById<EditText>(R.id.mInputCountEdit).setOnEditorActionListener(::onEditorAction)
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            confirmInput()
        }
        // True is returned for every editor action, so non-Done actions are consumed too, though
        // they do nothing.
        return true
    }

    private fun onSureClick(v: View) {
        confirmInput()
    }

    override fun onDestroy() {
        // The soft keyboard is hidden before the popup is destroyed.
        KeyboardUtils.hideSoftInput(bottomPopupContainer?.findViewById<EditText>(R.id.mInputCountEdit)!!)
        super.onDestroy()
    }

    private fun confirmInput() {
        // If parsing throws (for example "abc", or a number beyond Int range), the toast is
        // shown and the popup stays open.
        var newCount = 1
        try {
            val content = bottomPopupContainer.findViewById<EditText>(R.id.mInputCountEdit).text?.toString()
            if (content.isNullOrEmpty()) {
                Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
                return
            } else {
                newCount = Integer.parseInt(content)
            }
        } catch (e: Exception) {
            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
            return
        }
        // With the default minNum of 1, an entry of "0" or "-3" is rejected and the sheet stays
        // open.
        if (newCount < minNum) {
            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
            return
        }
        // With minNum 1 and maxNum 10, "10" passes and "11" is rejected.
        if (maxNum > minNum && newCount > maxNum) {
            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
            return
        }
        // The popup is dismissed even when no listener has been set.
        listener?.onCountSelected(newCount)
        dismiss()
    }

    interface OnCountSelectedListener {
        fun onCountSelected(count: Int)
    }

}
