/*
 * Connects a TaskSign2Popup's view fields to the views in its layout and sends taps on the mIvKnow
 * view to the popup's onClick. The constructor looks up mTvDes, six coin and six exp TextViews and
 * seven signed ImageViews by id and writes them straight into the target's fields. unbind reverses
 * this and may be called only once. The binding keeps the target and the one clickable view so
 * that unbind can detach them later.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class TaskSign2Popup_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private TaskSign2Popup target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View viewKnow;

  @UiThread
  public TaskSign2Popup_ViewBinding(TaskSign2Popup target) {
    // Uses the popup itself as the source view, so every id must be found within the popup's own
    // view hierarchy.
    this(target, target);
  }

  @UiThread
  public TaskSign2Popup_ViewBinding(final TaskSign2Popup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field name in the message, if the id is missing from
    // source or the view has another type. Every id listed here must therefore exist in the
    // layout.
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTvDes, "field 'mTvDes'", TextView.class);
    target.mTvCoin1 = Utils.findRequiredViewAsType(source, R.id.mTvCoin1, "field 'mTvCoin1'", TextView.class);
    target.mTvCoin2 = Utils.findRequiredViewAsType(source, R.id.mTvCoin2, "field 'mTvCoin2'", TextView.class);
    target.mTvCoin3 = Utils.findRequiredViewAsType(source, R.id.mTvCoin3, "field 'mTvCoin3'", TextView.class);
    target.mTvCoin4 = Utils.findRequiredViewAsType(source, R.id.mTvCoin4, "field 'mTvCoin4'", TextView.class);
    target.mTvCoin5 = Utils.findRequiredViewAsType(source, R.id.mTvCoin5, "field 'mTvCoin5'", TextView.class);
    target.mTvCoin6 = Utils.findRequiredViewAsType(source, R.id.mTvCoin6, "field 'mTvCoin6'", TextView.class);
    target.mTvExp1 = Utils.findRequiredViewAsType(source, R.id.mTvExp1, "field 'mTvExp1'", TextView.class);
    target.mTvExp2 = Utils.findRequiredViewAsType(source, R.id.mTvExp2, "field 'mTvExp2'", TextView.class);
    target.mTvExp3 = Utils.findRequiredViewAsType(source, R.id.mTvExp3, "field 'mTvExp3'", TextView.class);
    target.mTvExp4 = Utils.findRequiredViewAsType(source, R.id.mTvExp4, "field 'mTvExp4'", TextView.class);
    target.mTvExp5 = Utils.findRequiredViewAsType(source, R.id.mTvExp5, "field 'mTvExp5'", TextView.class);
    target.mTvExp6 = Utils.findRequiredViewAsType(source, R.id.mTvExp6, "field 'mTvExp6'", TextView.class);
    target.mIvSigned1 = Utils.findRequiredViewAsType(source, R.id.mIvSigned1, "field 'mIvSigned1'", ImageView.class);
    target.mIvSigned2 = Utils.findRequiredViewAsType(source, R.id.mIvSigned2, "field 'mIvSigned2'", ImageView.class);
    target.mIvSigned3 = Utils.findRequiredViewAsType(source, R.id.mIvSigned3, "field 'mIvSigned3'", ImageView.class);
    target.mIvSigned4 = Utils.findRequiredViewAsType(source, R.id.mIvSigned4, "field 'mIvSigned4'", ImageView.class);
    target.mIvSigned5 = Utils.findRequiredViewAsType(source, R.id.mIvSigned5, "field 'mIvSigned5'", ImageView.class);
    target.mIvSigned6 = Utils.findRequiredViewAsType(source, R.id.mIvSigned6, "field 'mIvSigned6'", ImageView.class);
    target.mIvSigned7 = Utils.findRequiredViewAsType(source, R.id.mIvSigned7, "field 'mIvSigned7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvKnow, "method 'onClick'");
    viewKnow = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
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
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second call then hits the null check and throws instead of clearing again.
    TaskSign2Popup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDes = null;
    target.mTvCoin1 = null;
    target.mTvCoin2 = null;
    target.mTvCoin3 = null;
    target.mTvCoin4 = null;
    target.mTvCoin5 = null;
    target.mTvCoin6 = null;
    target.mTvExp1 = null;
    target.mTvExp2 = null;
    target.mTvExp3 = null;
    target.mTvExp4 = null;
    target.mTvExp5 = null;
    target.mTvExp6 = null;
    target.mIvSigned1 = null;
    target.mIvSigned2 = null;
    target.mIvSigned3 = null;
    target.mIvSigned4 = null;
    target.mIvSigned5 = null;
    target.mIvSigned6 = null;
    target.mIvSigned7 = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which
    // captures the target.
    viewKnow.setOnClickListener(null);
    viewKnow = null;
  }
}
