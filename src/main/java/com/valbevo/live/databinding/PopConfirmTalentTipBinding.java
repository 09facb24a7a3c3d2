/*
 * Binds the pop_confirm_talent_tip layout: a LinearLayout root that also serves as the background
 * layout, with title, content, left and right TextViews. inflate passes the new root to bind. bind
 * takes llTalentBg from the root itself and looks up the four texts by id in order. Because
 * llTalentBg and getRoot return the same object, changes made through one show through the other.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopConfirmTalentTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTalentBg;

  @NonNull
  public final TextView tvTalentContent;

  @NonNull
  public final TextView tvTalentLeft;

  @NonNull
  public final TextView tvTalentRight;

  @NonNull
  public final TextView tvTalentTitle;

  /**
   * rootView and llTalentBg receive the same view from bind, so the binding holds that one view
   * under two fields.
   */
  private PopConfirmTalentTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTalentBg, @NonNull TextView tvTalentContent,
      @NonNull TextView tvTalentLeft, @NonNull TextView tvTalentRight,
      @NonNull TextView tvTalentTitle) {
    this.rootView = rootView;
    this.llTalentBg = llTalentBg;
    this.tvTalentContent = tvTalentContent;
    this.tvTalentLeft = tvTalentLeft;
    this.tvTalentRight = tvTalentRight;
    this.tvTalentTitle = tvTalentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfirmTalentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfirmTalentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when asked, happens after inflation and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_confirm_talent_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfirmTalentTipBinding bind(@NonNull View rootView) {
    // The root view itself is the talent background layout.
    LinearLayout llTalentBg = (LinearLayout) rootView;

    // Only the four TextViews can be reported missing. The root cast above throws
    // ClassCastException first if the root is not a LinearLayout.
    int id;
    missingId: {
      id = R.id.tv_talent_content;
      TextView tvTalentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentContent == null) {
        break missingId;
      }

      id = R.id.tv_talent_left;
      TextView tvTalentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentLeft == null) {
        break missingId;
      }

      id = R.id.tv_talent_right;
      TextView tvTalentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentRight == null) {
        break missingId;
      }

      id = R.id.tv_talent_title;
      TextView tvTalentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as llTalentBg.
      return new PopConfirmTalentTipBinding((LinearLayout) rootView, llTalentBg, tvTalentContent,
          tvTalentLeft, tvTalentRight, tvTalentTitle);
    }
    // Example: if tv_talent_title alone is absent, the first three lookups succeed, id is left at
    // R.id.tv_talent_title, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
