/*
 * Shows a chat screen inside a bottom sheet. onCreate builds an OpenImChatFragment for the sender,
 * target, session type and room type, adds it to the activity's fragment manager inside the
 * popup's frame, and subscribes the popup to the ChatFragmentFinishObservable singleton. When that
 * observable notifies and the fragment reports isShowFragment, update closes the popup and removes
 * the fragment. onDismiss unsubscribes and removes the fragment if it is still added, so both the
 * subscription and the fragment last from onCreate to dismissal.
 */
package com.cyretor.du.im.ui.xpopup

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenImChatPopupBinding
import com.cyretor.du.im.ui.fragment.OpenImChatFragment
import com.cyretor.du.im.util.observable.ChatFragmentFinishObservable
import com.cyretor.du.im.util.openim.OpenImOtherUtil
import java.util.Observable
import java.util.Observer

class OpenImChatPopup(
    val mContext: FragmentActivity,
    val fromUserId: String,
    val toUserIdOrGroupId: String,
    val sessionType: Int,
    val roomType: String
) : BottomPopupView(mContext), Observer {
    /**
     * Inflated at construction without a parent; addInnerContent attaches its root before onCreate
     * looks up frameOpenImPopupChat.
     */
    var binding = LayoutOpenImChatPopupBinding.inflate(LayoutInflater.from(mContext));
    var fragment :OpenImChatFragment?=null;

    override fun addInnerContent() {
        // The height is fixed at 0.7 of ScreenUtils.getScreenHeight(), truncated to an Int; for example, 2000 gives
        // 1400.
        bottomPopupContainer.addView(
            binding.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.7).toInt()
        );
    }

    override fun onCreate() {
        // The cast only succeeds when the frame's parent in the layout is a LinearLayout; any
        // other parent throws ClassCastException.
        val layoutParams = binding.frameOpenImPopupChat.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = (OpenImOtherUtil.dp2px(20f)).toInt()
        // The singleton keeps a reference to this popup until onDismiss deletes it, and every
        // notification from it arrives in update.
        ChatFragmentFinishObservable.getInstance().addObserver(this)

        fragment = OpenImChatFragment.newInstance(fromUserId,toUserIdOrGroupId,sessionType,roomType, false)
        val transaction = mContext.supportFragmentManager.beginTransaction()!!
        // The fragment goes into the activity's fragment manager, so it stays attached until
        // update or onDismiss removes it.
        transaction.add(R.id.frame_open_im_popup_chat, fragment!!).commit()
    }

    override fun onDismiss() {
        super.onDismiss()
        ChatFragmentFinishObservable.getInstance().deleteObserver(this)
        // The isAdded check skips removal when the fragment was never attached or is already gone.
        fragment?.let {
            if (it.isAdded) {
                mContext.supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun update(o: Observable?, arg: Any?) {
        if (o is ChatFragmentFinishObservable){
            // The comparison with true also covers a null fragment, so nothing happens before
            // onCreate has run.
            if (fragment?.isShowFragment == true){
                dismiss();
                val beginTransaction = mContext.supportFragmentManager.beginTransaction()
                beginTransaction.remove(fragment!!).commit()
            }
        }
    }

}
