/*
 * ButterKnife binder for LiveCoverPrepareFragment. The constructor puts the rv_recyclerview view
 * into the fragment's field and routes taps on tv_pre_wenhao to the fragment's onClick(). unbind
 * clears both and refuses a second call.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LiveCoverPrepareFragment_ViewBinding implements Unbinder {
  private LiveCoverPrepareFragment target;

  private View tvPreWenhaoView;

  @UiThread
  public LiveCoverPrepareFragment_ViewBinding(final LiveCoverPrepareFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no rv_recyclerview of type RecyclerView. The message names the
    // field.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pre_wenhao, "method 'onClick'");
    tvPreWenhaoView = view;
    // The debouncing listener drops quick repeat taps, so one tap posts one message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoverPrepareFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;

    tvPreWenhaoView.setOnClickListener(null);
    tvPreWenhaoView = null;
  }
}
