/*
 * Connects RedPacketRecordListPopup's list field to the RecyclerView in its layout and sends close
 * clicks to its onClick. unbind clears the field and detaches the listener.
 */
package com.valbevo.live.view.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RedPacketRecordListPopup_ViewBinding implements Unbinder {
  private RedPacketRecordListPopup target;

  private View closeView;

  @UiThread
  public RedPacketRecordListPopup_ViewBinding(RedPacketRecordListPopup target) {
    this(target, target);
  }

  @UiThread
  public RedPacketRecordListPopup_ViewBinding(final RedPacketRecordListPopup target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks rcv_record_list or it is not a RecyclerView.
    target.rcvRecordList = Utils.findRequiredViewAsType(source, R.id.rcv_record_list, "field 'rcvRecordList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Kept so that unbind can remove the listener.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecordListPopup target = this.target;
    if (target == null) {
      // A second call throws, because target is cleared on the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, onCreate's list setup cannot run again without binding anew.
    target.rcvRecordList = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
