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

/**
 * Binds the popup's avatar and name views and six click targets. Each target is kept in a field so
 * unbind can detach its listener.
 */
public class RoomLiveManagePopup_ViewBinding implements Unbinder {
  private RoomLiveManagePopup target;

  private View manageView;

  private View managerListView;

  private View blackListView;

  private View languageView;

  private View leaveView;

  private View cancelView;

  @UiThread
  public RoomLiveManagePopup_ViewBinding(RoomLiveManagePopup target) {
    // The popup itself is the root that is searched for every view id.
    this(target, target);
  }

  @UiThread
  public RoomLiveManagePopup_ViewBinding(final RoomLiveManagePopup target, View source) {
    this.target = target;

    target.mUserPicIv = Utils.findRequiredViewAsType(source, R.id.mUserPicIv, "field 'mUserPicIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.mUserNameTv, "field 'mUserNameTv'", TextView.class);
    View view;
    // Every id is required, so a layout without it fails here instead of leaving a null field. All
    // six targets forward to the same onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_manager, "method 'onClick'");
    manageView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager_list, "method 'onClick'");
    managerListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_list, "method 'onClick'");
    blackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_language, "method 'onClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave, "method 'onClick'");
    leaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from the wheelview library's R, so the layout must include that library's
    // cancel view.
    view = Utils.findRequiredView(source, lib.wheelview.R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    RoomLiveManagePopup target = this.target;
    // A second unbind throws. Clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserPicIv = null;
    target.mUserNameTv = null;

    manageView.setOnClickListener(null);
    manageView = null;
    managerListView.setOnClickListener(null);
    managerListView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
