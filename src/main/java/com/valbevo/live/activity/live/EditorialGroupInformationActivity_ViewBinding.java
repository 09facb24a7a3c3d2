/*
 * Connects the group edit screen's recycler view and two text fields to the activity and forwards
 * taps on the confirm button to onClick, passing the tapped view. unbind nulls those three fields
 * and detaches the listener; it may run once per binding.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class EditorialGroupInformationActivity_ViewBinding implements Unbinder {
  private EditorialGroupInformationActivity target;

  private View clickView;

  @UiThread
  public EditorialGroupInformationActivity_ViewBinding(EditorialGroupInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorialGroupInformationActivity_ViewBinding(final EditorialGroupInformationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_love_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.etGroupNotice = Utils.findRequiredViewAsType(source, R.id.et_group_notice, "field 'etGroupNotice'", EditText.class);
    // The confirm button has no field of its own, so it is kept only in clickView for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view on lets onClick branch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorialGroupInformationActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.etGroupName = null;
    target.etGroupNotice = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
