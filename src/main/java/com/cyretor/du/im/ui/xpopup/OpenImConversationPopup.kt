/*
 * Shows an OpenImConversationFragment for fromUserId and roomType in a bottom sheet under a
 * toolbar. onCreate sets the toolbar's top margin and makes its back button dismiss the popup. It
 * then adds the fragment to the activity's fragment manager inside frame_open_im_conversation.
 * onDismiss removes the fragment again. No observer is registered, and removal is not guarded by
 * isAdded.
 */
package com.cyretor.du.im.ui.xpopup

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenImConversationPopupBinding
import com.cyretor.du.im.ui.fragment.OpenImConversationFragment
import com.cyretor.du.im.util.openim.OpenImOtherUtil
import com.wkq.workkotlin.custom.ToolBarView

class OpenImConversationPopup(val mContext: FragmentActivity,
                              val fromUserId :String,
                              val roomType :String)
    : BottomPopupView(mContext) {
    var binding = LayoutOpenImConversationPopupBinding.inflate(LayoutInflater.from(mContext));
    var fragment: OpenImConversationFragment? = null;

    /**
     * Height is 0.7 of the screen height truncated to an Int; for example, 2400 gives 1680.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.7).toInt()
        );
    }

    override fun onCreate() {
        // 顶部margin
        val layoutParams = binding.toolbar.layoutParams as LinearLayout.LayoutParams
        // The cast requires the toolbar's parent in the layout to be a LinearLayout; dp2px(20f) is
        // truncated to an Int for the margin.
        layoutParams.topMargin = (OpenImOtherUtil.dp2px(20f)).toInt()

        binding.toolbar.setOnToolBarOnBackListener(object : ToolBarView.OnToolBarBackListener {
            override fun clickBack() {
                dismiss()
            }
        })

        fragment=OpenImConversationFragment.newInstance(fromUserId,roomType)
        val transaction = mContext.supportFragmentManager.beginTransaction()!!
        transaction.add(R.id.frame_open_im_conversation, fragment!!).commit()
    }

    override fun onDismiss() {
        super.onDismiss()
        fragment?.let {
           // Runs whenever fragment is non-null, which is the case once onCreate has assigned it.
           mContext.supportFragmentManager.beginTransaction()!!.remove(it!!).commit()
        }

    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }
}
