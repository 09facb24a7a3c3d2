/*
 * Connects a Message2Fragment to the views of its inflated layout with Butter Knife. The
 * constructor looks up each id under the source view and stores the cast view in the fragment's
 * field. unbind later clears those fields and drops the fragment, and it may run only once after
 * construction.
 */
package com.valbevo.live.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Message2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on the null value to detect a repeated
   * call.
   */
  private Message2Fragment target;

  @UiThread
  public Message2Fragment_ViewBinding(Message2Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mRllNoticeTips = Utils.findRequiredViewAsType(source, R.id.mRllNoticeTips, "field 'mRllNoticeTips'", RLinearLayout.class);
    target.mRtvOpenNotice = Utils.findRequiredViewAsType(source, R.id.mRtvOpenNotice, "field 'mRtvOpenNotice'", RTextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // This layout must declare srl_refresh as a SmartRefreshLayout and, below, mIvFriend as a
    // RelativeLayout, or the lookup fails.
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
    target.mIvFriend = Utils.findRequiredViewAsType(source, R.id.mIvFriend, "field 'mIvFriend'", RelativeLayout.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.mIvRefresh, "field 'mIvRefresh'", ImageView.class);
    target.tv_link_status = Utils.findRequiredViewAsType(source, R.id.tv_link_status, "field 'tv_link_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Message2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is cleared before the fields, so any later unbind call reaches the exception above.
    this.target = null;

    target.mRllNoticeTips = null;
    target.mRtvOpenNotice = null;
    target.mIvClose = null;
    target.ll_empty = null;
    target.srl_refresh = null;
    target.rv_recyclerview = null;
    target.mIvFriend = null;
    target.mIvRefresh = null;
    target.tv_link_status = null;
  }
}
