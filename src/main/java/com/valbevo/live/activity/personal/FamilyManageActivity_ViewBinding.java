/*
 * Generated Butter Knife binding for FamilyManageActivity. The constructor looks up the back
 * button, the title and the stream-title views by id and stores them in the activity's fields. It
 * then finds eight menu rows and gives each a debouncing listener that forwards the tapped view to
 * the activity's onClick, which branches on the view id. Each row is also kept in a field here, so
 * unbind can detach its listener and drop the reference after clearing the activity's fields. One
 * binding serves one unbind, and a second call throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class FamilyManageActivity_ViewBinding implements Unbinder {
  private FamilyManageActivity target;

  /**
   * One field per clickable row; these fields exist only so unbind can reach the listeners it must
   * remove.
   */
  private View viewLlApplyList;

  private View viewLlAnchorRevenue;

  private View viewLlFamilyInfo;

  private View viewLlRevenueRecord;

  private View viewLlRoomManagerList;

  private View viewLlAnchorData;

  private View viewLlDinghuang;

  private View viewLlAnchorActive;

  @UiThread
  public FamilyManageActivity_ViewBinding(FamilyManageActivity target) {
    // Binds against the window's decor view, so every id must be present in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyManageActivity_ViewBinding(final FamilyManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException, and the quoted description
    // names the field or method in the message.
    target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.tv_title_stream = Utils.findRequiredViewAsType(source, R.id.tv_title_stream, "field 'tv_title_stream'", TextView.class);
    // Each row gets its own listener instance, but all of them call the same target.onClick, so a
    // new row needs both a lookup here and a case in that switch.
    view = Utils.findRequiredView(source, R.id.ll_apply_list, "method 'onClick'");
    viewLlApplyList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anchor_revenue, "method 'onClick'");
    viewLlAnchorRevenue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_info, "method 'onClick'");
    viewLlFamilyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_revenue_record, "method 'onClick'");
    viewLlRevenueRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_manager_list, "method 'onClick'");
    viewLlRoomManagerList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlAnchorData, "method 'onClick'");
    viewLlAnchorData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlDinghuang, "method 'onClick'");
    viewLlDinghuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlAnchorActive, "method 'onClick'");
    viewLlAnchorActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is nulled before anything else is touched, so the row fields are cleared only while a
   * live binding exists.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.titleView = null;
    target.tv_title_stream = null;

    // Removing the listener drops the anonymous class's hold on the activity, and the row
    // reference itself is then released.
    viewLlApplyList.setOnClickListener(null);
    viewLlApplyList = null;
    viewLlAnchorRevenue.setOnClickListener(null);
    viewLlAnchorRevenue = null;
    viewLlFamilyInfo.setOnClickListener(null);
    viewLlFamilyInfo = null;
    viewLlRevenueRecord.setOnClickListener(null);
    viewLlRevenueRecord = null;
    viewLlRoomManagerList.setOnClickListener(null);
    viewLlRoomManagerList = null;
    viewLlAnchorData.setOnClickListener(null);
    viewLlAnchorData = null;
    viewLlDinghuang.setOnClickListener(null);
    viewLlDinghuang = null;
    viewLlAnchorActive.setOnClickListener(null);
    viewLlAnchorActive = null;
  }
}
