/*
 * Connects RoomPrankPopup to its layout: it looks up the required views by id, assigns them to the
 * popup's fields, and sends clicks on the four buttons to its onClick. It keeps each clickable
 * view so unbind can detach the listeners and clear the fields.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.FlowLayout;
import com.valbevo.live.view.QdWebView;

public class RoomPrankPopup_ViewBinding implements Unbinder {
  private RoomPrankPopup target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the popup's
   * fields have been cleared.
   */
  private View viewPrankRule;

  private View viewSendPrank;

  private View viewGoSet;

  private View viewGoModify;

  @UiThread
  public RoomPrankPopup_ViewBinding(RoomPrankPopup target) {
    // Uses the popup itself as the root view to search, since its layout is its own content.
    this(target, target);
  }

  @UiThread
  public RoomPrankPopup_ViewBinding(final RoomPrankPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the error message.
    target.slPrankAll = Utils.findRequiredViewAsType(source, R.id.sl_prank_all, "field 'slPrankAll'", ScrollView.class);
    target.llPrankAll = Utils.findRequiredViewAsType(source, R.id.ll_prank_all, "field 'llPrankAll'", FlowLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", QdWebView.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tv_empty_list, "field 'tvEmptyList'", TextView.class);
    target.flAll = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'flAll'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_prank_rule, "field 'ivPrankRule' and method 'onClick'");
    target.ivPrankRule = Utils.castView(view, R.id.iv_prank_rule, "field 'ivPrankRule'", ImageView.class);
    viewPrankRule = view;
    // Debounced listeners drop a quick second tap, so one press cannot, for example, open two
    // confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_prank, "field 'ivSendPrank' and method 'onClick'");
    target.ivSendPrank = Utils.castView(view, R.id.iv_send_prank, "field 'ivSendPrank'", ImageView.class);
    viewSendPrank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_set, "field 'ivGoSet' and method 'onClick'");
    target.ivGoSet = Utils.castView(view, R.id.iv_go_set, "field 'ivGoSet'", ImageView.class);
    viewGoSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_modify, "field 'ivGoModify' and method 'onClick'");
    target.ivGoModify = Utils.castView(view, R.id.iv_go_modify, "field 'ivGoModify'", ImageView.class);
    viewGoModify = view;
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
    RoomPrankPopup target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slPrankAll = null;
    target.llPrankAll = null;
    target.webView = null;
    target.tvEmptyList = null;
    target.flAll = null;
    target.ivPrankRule = null;
    target.ivSendPrank = null;
    target.ivGoSet = null;
    target.ivGoModify = null;

    // Listeners are removed so the kept views no longer hold a reference back to the popup.
    viewPrankRule.setOnClickListener(null);
    viewPrankRule = null;
    viewSendPrank.setOnClickListener(null);
    viewSendPrank = null;
    viewGoSet.setOnClickListener(null);
    viewGoSet = null;
    viewGoModify.setOnClickListener(null);
    viewGoModify = null;
  }
}
