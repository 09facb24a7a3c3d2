/*
 * Binds the popup_room_bcakground layout, whose root is an RLinearLayout, to two RecyclerViews,
 * two RTextViews, a RelativeLayout and two TextViews. inflate builds the views and passes the root
 * to bind, which looks up each child by id in a fixed order. It returns a binding only when all
 * seven are found and otherwise throws NullPointerException naming the first id that was missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupRoomBcakgroundBinding implements ViewBinding {
  /**
   * Typed as RLinearLayout because bind casts the root to that class. A root of any other class
   * fails that cast with ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RecyclerView mCustomRecycleView;

  @NonNull
  public final RTextView mCustomTypeTv;

  @NonNull
  public final RTextView mOfficeTypeTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments are positional, and the two RecyclerView and two RTextView arguments share a type.
   * Swapping recycleView and mCustomRecycleView, or mCustomTypeTv and mOfficeTypeTv, would still
   * compile but bind the wrong views.
   */
  private PopupRoomBcakgroundBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView mCustomRecycleView, @NonNull RTextView mCustomTypeTv,
      @NonNull RTextView mOfficeTypeTv, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.mCustomRecycleView = mCustomRecycleView;
    this.mCustomTypeTv = mCustomTypeTv;
    this.mOfficeTypeTv = mOfficeTypeTv;
    this.recycleView = recycleView;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomBcakgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. When attachToParent is true the root is added with
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static PopupRoomBcakgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_bcakground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomBcakgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mCustomRecycleView;
      RecyclerView mCustomRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mCustomRecycleView == null) {
        break missingId;
      }

      id = R.id.mCustomTypeTv;
      RTextView mCustomTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCustomTypeTv == null) {
        break missingId;
      }

      id = R.id.mOfficeTypeTv;
      RTextView mOfficeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeTypeTv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The tv_cancel and tv_save ids come from lib.wheelview.R rather than the app's R. Both
      // lookups succeed only if the layout's views carry those same id values.
      id = lib.wheelview.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = lib.wheelview.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view; the root cast happens here, after
      // the child checks.
      return new PopupRoomBcakgroundBinding((RLinearLayout) rootView, mCustomRecycleView,
          mCustomTypeTv, mOfficeTypeTv, recycleView, titleLayout, tvCancel, tvSave);
    }
    // id holds the constant assigned just before the lookup that returned null, so the message
    // names that view's resource in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
