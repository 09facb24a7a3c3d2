/*
 * Binds item_group_member_text_item, whose whole layout is a single TextView. The root doubles as
 * tvTitle, so bind does no child lookup and has no missing-id case.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class ItemGroupMemberTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both arguments are the same TextView when called from bind.
   */
  private ItemGroupMemberTextItemBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_member_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any null-parent or attach rule from the other bindings applies here too: addView needs a
    // non-null parent.
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberTextItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object; a root of any other type throws ClassCastException
    // here.
    TextView tvTitle = (TextView) rootView;

    return new ItemGroupMemberTextItemBinding((TextView) rootView, tvTitle);
  }
}
