/*
 * Connects a FamilyEditInfoActivity to its layout. It looks up two EditText fields and an
 * ImageView by id, stores them in the activity, and gives four clickable views listeners that all
 * call the activity's single onClick, which tells them apart by the clicked view. The binding
 * keeps each clickable view so unbind can detach its listener and clear the activity's fields.
 * unbind may run only once per binding, and a second call throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class FamilyEditInfoActivity_ViewBinding implements Unbinder {
  private FamilyEditInfoActivity target;

  /**
   * Held only so unbind can remove the listener; the same applies to the three view fields below.
   */
  private View viewTvSave;

  private View viewFlAvatar;

  private View viewFlFamilyName;

  private View viewFlEditTips;

  @UiThread
  public FamilyEditInfoActivity_ViewBinding(FamilyEditInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyEditInfoActivity_ViewBinding(final FamilyEditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field from the description string in its message.
    target.editTips = Utils.findRequiredViewAsType(source, R.id.edit_tips, "field 'editTips'", EditText.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_family_name, "field 'etFamilyName'", EditText.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The save button's id is taken from the lib.wheelview R class, not from the app's own R.
    view = Utils.findRequiredView(source, lib.wheelview.R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_avatar, "method 'onClick'");
    viewFlAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_family_name, "method 'onClick'");
    viewFlFamilyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_edit_tips, "method 'onClick'");
    viewFlEditTips = view;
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
    FamilyEditInfoActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of dereferencing view
    // fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTips = null;
    target.etFamilyName = null;
    target.ivAvatar = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewFlAvatar.setOnClickListener(null);
    viewFlAvatar = null;
    viewFlFamilyName.setOnClickListener(null);
    viewFlFamilyName = null;
    viewFlEditTips.setOnClickListener(null);
    viewFlEditTips = null;
  }
}
