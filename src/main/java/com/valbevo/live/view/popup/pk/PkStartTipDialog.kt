/*
 * Bottom tip with two actions, both of which close the tip. The right action also posts an
 * `EventMessage` carrying "pk_user_exchange_dialog" on the default EventBus, for whichever
 * subscriber reacts to that key.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.valbevo.live.databinding.PopupPkStartTipLayoutBinding
import com.valbevo.live.event.EventMessage
import org.greenrobot.eventbus.EventBus

@SuppressLint("ViewConstructor")
class PkStartTipDialog(context: Context) : BasePkBottomPopView(context) {
    
    private val binding = PopupPkStartTipLayoutBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        // Height is wrap_content, so the sheet is only as tall as the tip layout.
        bottomPopupContainer.addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        
        // 绑定点击事件
        binding.mLeftActionTv.setOnClickListener { 
            dismiss()
        }
        
        binding.mRightActionTv.setOnClickListener { 
            dismiss()
            // 通知切换到PK用户选择界面
            EventBus.getDefault().post(EventMessage("pk_user_exchange_dialog"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
