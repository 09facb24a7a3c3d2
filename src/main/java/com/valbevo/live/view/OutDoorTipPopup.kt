/*
 * Shows a centered consent dialog that has to be passed before outdoor live content is viewed. The
 * left button posts an android.os.Message with what set to 143 on the default EventBus and closes
 * the dialog. The right button writes a version-keyed MMKV flag and closes it. The body text is
 * built from three appended pieces, and only the middle one is clickable.
 */
package com.valbevo.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

/**
 * 查看户外直播内容前的声明提示弹窗
 */
class OutDoorTipPopup(context: Context,unit: () -> Unit) : CenterPopupView(context) {
    var unit=unit

    override fun getImplLayoutId() = R.layout.pop_outdoor_tips

    @SuppressLint("WrongViewCast")
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.mTvLeft).setOnClickListener {
            val message = Message()
            message.what = 143
            EventBus.getDefault().post(message)
            dismiss()
        }

        findViewById<TextView>(R.id.mTvRight).setOnClickListener {
            // The right button stores false under the key prefix plus AppUtils.getAppVersionName(). Anything reading
            // this flag must build the key the same way.
            MMKV.defaultMMKV()
                .encode("outdoor_instruction_tag" + AppUtils.getAppVersionName(), false)

            dismiss()
        }
        val mTvContent = findViewById<CustomTextView>(R.id.mTvContent)

        mTvContent.appendStyled("请阅读并同意", resources.getColor(R.color.color_992F314A, null))
        mTvContent.appendClickable("《户外板块声明》", getColor(context, R.color.color_9A74FF)) {
            // unit() here reads the unit property at tap time, because constructor parameters are
            // not in scope inside onCreate; reassigning unit after construction changes what the
            // link calls.
            unit()
        }
        mTvContent.appendStyled("后查看户外直播内容", resources.getColor(R.color.color_992F314A, null))


    }
}
