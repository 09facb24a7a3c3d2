/*
 * Centered dialog for renaming a group. onCreate fills the title and hint with the current group
 * name and labels the two buttons with left and right. The left button closes the dialog and the
 * right one calls editGroupName. That method rejects empty input, writes the text into groupInfo
 * and sends it with OpenIMHelper.setGroupInfo. On success it dismisses and passes the new name to
 * the listener; on error it shows the error as a toast. A TextWatcher caps the input at limit
 * characters and keeps a counter up to date.
 */
package com.cyretor.du.im.ui.xpopup

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.im.databinding.LayoutOpenImGroupEditBinding
import com.cyretor.du.im.util.openim.OpenIMHelper
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.GroupInfo

class OpenImGroupEditNamePopup(
    val mContext: Context,
    val groupInfo: GroupInfo,
    val left: String,
    val right: String
)  :  CenterPopupView(mContext){
    /**
     * Assigned in addInnerContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutOpenImGroupEditBinding;
    /**
     * Used both for the length check and in the counter and toast text, such as "5/8".
     */
    val limit: Int = 8;
    /**
     * Holds the sequence passed to beforeTextChanged; afterTextChanged compares its length with
     * limit.
     */
    var temp: CharSequence? = null
    var editStart = 0
    var editEnd = 0
    //change listener
    var listener: OnGroupChangeListener? = null

    private fun editGroupName(){
        if (TextUtils.isEmpty(binding.tvContent.text.toString())) {
            showViewToast("请输入要修改的群名")
            return
        }
        // The name is written into groupInfo before the request, so that object carries the new
        // name whether the request succeeds or fails.
        groupInfo.groupName = binding.tvContent.text.toString()
        OpenIMHelper.setGroupInfo(groupInfo, object :OnBase<String>{
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                showViewToast(error)
            }

            override fun onSuccess(data: String?) {;
                super.onSuccess(data)
                dismiss()
                listener?.let {
                    // Reads the text field again at callback time instead of keeping the value
                    // that was sent.
                    listener!!.onResult(binding.tvContent.text.toString())
                }
            }

        })
    }
    /**
     * 具体中心弹窗的内容
     * */
    override fun addInnerContent() {
        // Inflating against centerPopupContainer with attach false gives the root FrameLayout
        // params, which the cast below needs.
        binding = LayoutOpenImGroupEditBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        contentView = binding.root
        var params: FrameLayout.LayoutParams = contentView.layoutParams as FrameLayout.LayoutParams;
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView,params);
    }

    /**
     * 弹窗进入完毕的初始化完成
     * */
    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = groupInfo.groupName
        binding.tvContent.hint = groupInfo.groupName
        binding.tvLeft.text = left
        binding.tvRight.text = right
        binding.tvLeft.setOnClickListener{
            dismiss()
        }

        binding.tvRight.setOnClickListener{
            editGroupName()
        }
        binding.tvContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                temp = s
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Read after the edit, so for a typed character both values sit just after it.
                editStart = binding.tvContent.selectionStart
                editEnd = binding.tvContent.selectionEnd
                s?.let {
                    // When temp is longer than limit, the range from editStart - 1 to editEnd is
                    // deleted; with the caret at 9 and no selection, that removes the character at
                    // index 8.
                    if (temp!!.length > limit) {
                        s.delete(editStart - 1, editEnd)
                        val tempSelection = editStart
                        binding.tvContent.text = s
                        binding.tvContent.setSelection(tempSelection)
                        showViewToast("不能超过${limit}个字")
                    }
                    binding.tvNum.text = "${s.length}/${limit}"
                    // 显示数量
                    if (s.isNotEmpty()){
                        // The counter shows only while the field has text.
                        binding.tvNum.visibility = View.VISIBLE
                    }else{
                        binding.tvNum.visibility = View.GONE
                    }
                }
            }
        })

    }

     fun setOnGroupChangeListener(listener: OnGroupChangeListener){
        this.listener = listener;
    }

    /**
     * onResult receives the field's text after setGroupInfo reports success.
     */
    interface OnGroupChangeListener {
        fun onResult(name: String)
    }

}
