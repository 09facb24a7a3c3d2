/*
 * A bottom popup for choosing the condition for claiming a red packet, with six rows. Each row's
 * click handler ticks its own check box, remembers the row and stores two values: the condition
 * code in condition and the row's label in result. Only the word row enables the text field for a
 * password. The popup applies the initial condition by calling performClick on the matching row,
 * so the same handlers set its state. The next button passes the label, the code and the typed
 * word to the listener. addInnerContent must run before onCreate, because initViews reads the
 * viewBinding it inflates.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupRedPacketConditionBinding

/**
 * 红包领取条件选择弹窗
 */
class RedPacketConditionPopup (context: Context
    ,var roomNickname:String
    , var condition:String
    , var pwd:String
    , var listener: RedPacketConditionListener?
) :  BottomPopupView(context) {
    /**
     * The row picked last; it is null before any click, so the first row click always runs.
     */
    var selectView:View?=null
    lateinit  var viewBinding:PopupRedPacketConditionBinding
    /**
     * The label text of the selected row, which is reported to the listener as the first argument.
     */
    var result:String=""
    interface  RedPacketConditionListener{
        fun onConditionConfirmed(condition:String,type:String,word:String)
    }

    /**
     * Maps codes to rows ("5" is the word row, "6" the gift row), and any unknown code falls back
     * to no condition.
     */
    private fun performConditionClick(conditionType: String) {
        when(conditionType) {
            "1" -> {
                viewBinding.mLlNoCondition.performClick()
            }
            "2" -> {
                viewBinding.mLlFollowAnchor.performClick()
            }
            "3" -> {
                viewBinding.mLlShareRoom.performClick()
            }
            "4" -> {
                viewBinding.mLlJoinLove.performClick()
            }
            "5" -> {
                viewBinding.mLlSendWord.performClick()
                // This must follow the click, because the row's handler clears the field; the
                // saved password is then restored with the cursor at its end.
                viewBinding.mEtWord.setText(pwd)
                viewBinding.mEtWord.setSelection(pwd.length)
            }
            "6" -> {
                viewBinding.mLlSendGift.performClick()
            }
            else -> viewBinding.mLlNoCondition.performClick()
        }
    }

    override fun addInnerContent() {
        viewBinding = PopupRedPacketConditionBinding.inflate(
            LayoutInflater.from(context)
            ,bottomPopupContainer
            ,false)
        bottomPopupContainer.addView(viewBinding.root)
    }

    override fun onCreate() {
        super.onCreate()
        disableParentIntercept()
        initViews()
    }

    private fun disableParentIntercept() {
        // Each check box's parent is passed false, so its ancestors may still intercept touches.
        viewBinding.mCbNoCondition.parent.requestDisallowInterceptTouchEvent(false)
        viewBinding.mCbFollowAnchor.parent.requestDisallowInterceptTouchEvent(false)
        viewBinding.mCbShareRoom.parent.requestDisallowInterceptTouchEvent(false)
        viewBinding.mCbJoinLove.parent.requestDisallowInterceptTouchEvent(false)
        viewBinding.mCbSendGift.parent.requestDisallowInterceptTouchEvent(false)
        viewBinding.mCbSendWord.parent.requestDisallowInterceptTouchEvent(false)

    }

    private fun initViews() {
        // This default is used until performConditionClick below replaces it.
        result=viewBinding.mTvNoCondition.text.toString()
        viewBinding.mEtWord.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Text over 20 characters is cut to its first 20. The setText call fires this
                // watcher again, and the new 20-character text then takes the else branch. For
                // example, pasting 25 characters leaves the first 20 and shows "（20/20）".
                if (!TextUtils.isEmpty(p0)){
                    p0?.let {
                        // 口令最多 20 个字
                        if (it.length>20){
                            viewBinding.mTvWordNum.setText("（20/20）")
                            viewBinding.mEtWord.setText(it.subSequence(0,20))
                            viewBinding.mEtWord.setSelection(it.subSequence(0,20).length)
                        }else{
                            viewBinding.mTvWordNum.setText("（${it.length}/20）")
                        }
                    }
                }else{
                    viewBinding.mTvWordNum.setText("（0/20）")
                }
            }
        })
        viewBinding.apply {
            mRtvNext.setOnClickListener{
                // The word row cannot be confirmed with an empty field; a toast is shown and the
                // popup stays open.
                if ("5"==condition
                    &&viewBinding.mEtWord.text.isEmpty()){
                    showViewToast(this@RedPacketConditionPopup,getString3(this@RedPacketConditionPopup,R.string.s_commond_cannot_empty))
                    return@setOnClickListener
                }
                // The keyboard is hidden before the listener runs and the popup is dismissed.
                KeyboardUtils.hideSoftInput(viewBinding.mEtWord)
                listener?.onConditionConfirmed(result,condition,viewBinding.mEtWord.text.toString())
                dismiss()
            }
            mLlNoCondition.setOnClickListener {
                // A click on the row that is already selected does nothing, so any typed word
                // stays.
                if (selectView!=it){
                    viewBinding.mCbNoCondition.resetChecks()
                    selectView=it
                    // Every row except the word row disables the field and clears it. This means a
                    // word is only sent with code "5".
                    viewBinding.mEtWord.isEnabled=false
                    result=viewBinding.mTvNoCondition.text.toString()
                    condition="1"
                    viewBinding.mEtWord.text.clear()
                }
            }
            mLlFollowAnchor.setOnClickListener {
                if (selectView!=it){
                    viewBinding.mCbFollowAnchor.resetChecks()
                    selectView=it
                    viewBinding.mEtWord.isEnabled=false
                    result=viewBinding.mTvFollowAnchor.text.toString()
                    condition="2"
                    viewBinding.mEtWord.text.clear()
                }
            }
            mLlShareRoom.setOnClickListener {
                if (selectView!=it){
                    viewBinding.mCbShareRoom.resetChecks()
                    selectView=it
                    viewBinding.mEtWord.isEnabled=false
                    result=viewBinding.mTvShareRoom.text.toString()
                    condition="3"
                    viewBinding.mEtWord.text.clear()
                }
            }
            mLlJoinLove.setOnClickListener {
                if (selectView!=it){
                    viewBinding.mCbJoinLove.resetChecks()
                    selectView=it
                    viewBinding.mEtWord.isEnabled=false
                    result=viewBinding.mTvJoinLove.text.toString()
                    condition="4"
                    viewBinding.mEtWord.text.clear()
                }
            }
            mLlSendGift.setOnClickListener {
                if (selectView!=it){
                    viewBinding.mCbSendGift.resetChecks()
                    selectView=it
                    viewBinding.mEtWord.isEnabled=false
                    result=viewBinding.mTvSendGift.text.toString()
                    condition="6"
                    viewBinding.mEtWord.text.clear()
                }
            }
            mLlSendWord.setOnClickListener {
                if (selectView!=it){
                    viewBinding.mCbSendWord.resetChecks()
                    selectView=it
                    viewBinding.mEtWord.isEnabled=true
                    result=viewBinding.mTvSendWord.text.toString()
                    condition="5"
                    viewBinding.mEtWord.text.clear()
                }
            }
        }
        // This runs after the watcher and the handlers are set, so the initial click updates the
        // state and the character counter.
        performConditionClick(condition)
        // This is set after the initial click. For an initial code "2", result keeps the label
        // text read before the nickname was added.
        viewBinding.mTvFollowAnchor.text="${getString3(this,R.string.s_attention_anchor)}（$roomNickname）"
    }

    /**
     * Makes the check boxes act as a single choice: all six are cleared, then the check box it is
     * called on is checked.
     */
    private fun CheckBox.resetChecks() {
        viewBinding.mCbNoCondition.isChecked=false
        viewBinding.mCbFollowAnchor.isChecked=false
        viewBinding.mCbShareRoom.isChecked=false
        viewBinding.mCbJoinLove.isChecked=false
        viewBinding.mCbSendGift.isChecked=false
        viewBinding.mCbSendWord.isChecked=false
        this.isChecked=true
    }

}
