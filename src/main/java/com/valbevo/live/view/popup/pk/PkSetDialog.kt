/*
 * Bottom sheet for two PK invite settings, seeded from `userInfo` by the string "1" meaning on.
 * Tapping a row sends the opposite of the current checkbox state to `pkYbUrl`. The checkbox only
 * changes when the server answers with `api_code` 200, so the boxes show confirmed values. On
 * dismiss, the box states are copied back into `userInfo` and handed to `mPkHelper`.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.bean.pk.PkUserInfo
import com.valbevo.live.bean.response.BaseDataContent
import com.valbevo.live.databinding.PopupPkSetLayoutBinding
import com.valbevo.live.util.AppStateManager

@SuppressLint("ViewConstructor")
class PkSetDialog(context: Context, private val userInfo: PkUserInfo?) : BasePkBottomPopView(context) {
    
    private val binding = PopupPkSetLayoutBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        // Height comes from `getCommonBottomHeight()` rather than wrap_content, so the sheet keeps
        // a fixed size.
        bottomPopupContainer.addView(binding.root, LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        
        // 绑定点击事件
        binding.mSetBackIv.setOnClickListener { dismiss() }
        // The click only computes the target state and does not touch the box. For example, an
        // unchecked box posts "1" and stays unchecked until the request succeeds.
        binding.mAttentionRl.setOnClickListener {
            setAttentionBoxStatus(!binding.mAttentonCheckBox.isChecked)
        }
        binding.mStrangerRl.setOnClickListener {
            setStrangerBoxStatus(!binding.mStrangerCheckBox.isChecked)
        }
        
        // 初始化状态
        updateCheckBoxes()
    }

    private fun updateCheckBoxes() {
        // Any value other than "1", including a null `userInfo` or field, shows the box unchecked.
        binding.mAttentonCheckBox.isChecked = userInfo?.invite_fav == "1"
        binding.mStrangerCheckBox.isChecked = userInfo?.invite_stranger == "1"
    }

    private fun setAttentionBoxStatus(status: Boolean) {
        val type = "invite_fav"
        val value = if (status) "1" else "0"
        
        postSetting(type, value)
    }

    private fun setStrangerBoxStatus(status: Boolean) {
        val type = "invite_stranger"
        val value = if (status) "1" else "0"
        postSetting(type, value)
    }

    /**
     * Both settings share this request. The server tells them apart by the `type` form field, and
     * the user token goes in the `Authorization` header.
     */
    private fun postSetting(type: String, value: String) {
        val params = HttpParams().apply {
            put("action", "set")
            put("type", type)
            put("set_value", value)
        }
        
        OkGo.post<BaseDataContent>(ApiUrls.pkYbUrl)
           .headers("Authorization", AppStateManager.getInstance().getUserToken())
           .params(params)
           .execute(object : JsonCallback<BaseDataContent>() {
               override fun onSuccess(response: Response<BaseDataContent>?) {
                   // A null response or body, or any other `api_code`, leaves the box as it was.
                   response?.body()?.let { result ->
                       if (result.api_code == 200) {
                           // 成功更新UI状态
                           if (type == "invite_fav") {
                               // `value` and `type` are captured from the call, so each response
                               // updates only the box for its own request. Any type other than
                               // "invite_fav" goes to the stranger box.
                               binding.mAttentonCheckBox.isChecked = value == "1"
                           } else {
                               binding.mStrangerCheckBox.isChecked = value == "1"
                           }
                       }
                   }
               }
               
               // Failures are left to `JsonCallback`, and neither checkbox changes.
               override fun onError(response: Response<BaseDataContent>?) {
                   super.onError(response)
               }
           })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        // 检查的状态
        userInfo?.invite_fav = if (binding.mAttentonCheckBox.isChecked) "1" else "0"
        // Because the boxes only move after a successful post, this writes back the last confirmed
        // values. With a null `userInfo` both assignments are skipped, but `updateStartInvite` is
        // still called with null.
        userInfo?.invite_stranger = if (binding.mStrangerCheckBox.isChecked) "1" else "0"
        mPkHelper?.updateStartInvite(userInfo)
        super.onDismiss()
    }
}
