/*
 * Connects PayLivePopup's view fields and click handling to the views in its layout. The
 * constructor looks up each required view by id and assigns it to the popup's field, and it
 * attaches debouncing click listeners to the next and exit views that forward to the popup's
 * onClick. unbind reverses all of this and may run only once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class PayLivePopup_ViewBinding implements Unbinder {
  private PayLivePopup target;

  private View viewLlNext;

  private View viewTvExit;

  @UiThread
  public PayLivePopup_ViewBinding(PayLivePopup target) {
    // The popup is itself the root of its view hierarchy, so it serves as both the target and the
    // lookup source.
    this(target, target);
  }

  @UiThread
  public PayLivePopup_ViewBinding(final PayLivePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when a view is missing or has
    // the wrong type.
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTvDes, "field 'mTvDes'", TextView.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.mIv1, "field 'mIv1'", ImageView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.mTvName1, "field 'mTvName1'", TextView.class);
    target.mTvDes1 = Utils.findRequiredViewAsType(source, R.id.mTvDes1, "field 'mTvDes1'", TextView.class);
    target.mIvCheck1 = Utils.findRequiredViewAsType(source, R.id.mIvCheck1, "field 'mIvCheck1'", ImageView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.mLl1, "field 'mLl1'", LinearLayout.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.mIv2, "field 'mIv2'", ImageView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.mTvName2, "field 'mTvName2'", TextView.class);
    target.mTvDes2 = Utils.findRequiredViewAsType(source, R.id.mTvDes2, "field 'mTvDes2'", TextView.class);
    target.mIvCheck2 = Utils.findRequiredViewAsType(source, R.id.mIvCheck2, "field 'mIvCheck2'", ImageView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.mLl2, "field 'mLl2'", LinearLayout.class);
    // mLlNext is needed both as a field and as a click source, so it is looked up once and cast.
    // mTvExit gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.mLlNext, "field 'mLlNext' and method 'onClick'");
    target.mLlNext = Utils.castView(view, R.id.mLlNext, "field 'mLlNext'", LinearLayout.class);
    // Kept so that unbind can detach the listener after the target's fields are cleared.
    viewLlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.mTvBtn, "field 'mTvBtn'", TextView.class);
    target.mTvBtnDes = Utils.findRequiredViewAsType(source, R.id.mTvBtnDes, "field 'mTvBtnDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvExit, "method 'onClick'");
    viewTvExit = view;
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
    PayLivePopup target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDes = null;
    target.mIv1 = null;
    target.mTvName1 = null;
    target.mTvDes1 = null;
    target.mIvCheck1 = null;
    target.mLl1 = null;
    target.mIv2 = null;
    target.mTvName2 = null;
    target.mTvDes2 = null;
    target.mIvCheck2 = null;
    target.mLl2 = null;
    target.mLlNext = null;
    target.mTvBtn = null;
    target.mTvBtnDes = null;

    // Removing the listeners drops the anonymous classes' references to the popup.
    viewLlNext.setOnClickListener(null);
    viewLlNext = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
  }
}
