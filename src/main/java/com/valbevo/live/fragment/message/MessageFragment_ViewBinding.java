/*
 * Binds MessageFragment's six view fields by resource id when the fragment's view is bound, and
 * clears them again on unbind. findRequiredViewAsType fails at once if an id is missing from the
 * layout or names a view of another type, so layout mismatches surface at bind time.
 */
package com.valbevo.live.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Keeps the target so that unbind can null the same fields later.
   */
  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mRllNoticeTips = Utils.findRequiredViewAsType(source, R.id.mRllNoticeTips, "field 'mRllNoticeTips'", RLinearLayout.class);
    target.mRtvOpenNotice = Utils.findRequiredViewAsType(source, R.id.mRtvOpenNotice, "field 'mRtvOpenNotice'", RTextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, the fragment's view fields are null, which is why its late callbacks check
    // them before use.
    this.target = null;

    target.mRllNoticeTips = null;
    target.mRtvOpenNotice = null;
    target.mIvClose = null;
    target.ll_empty = null;
    target.srl_refresh = null;
    target.rv_recyclerview = null;
  }
}
