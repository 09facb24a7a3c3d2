/*
 * Holds the three TextViews and one ImageView of the popup_room_chat_tips layout under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves each id in
 * a fixed order and either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupRoomChatTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsDescTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView tipsTitleTv;

  @NonNull
  public final TextView tipsTv;

  private PopupRoomChatTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsDescTv,
      @NonNull ImageView tipsIv, @NonNull TextView tipsTitleTv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.tipsDescTv = tipsDescTv;
    this.tipsIv = tipsIv;
    this.tipsTitleTv = tipsTitleTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its LayoutParams shape the root without adding
    // it; with a null parent, the root's layout_ attributes from the XML are not applied.
    View root = inflater.inflate(R.layout.popup_room_chat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a LinearLayout whose
   * children hold all four ids.
   */
  @NonNull
  public static PopupRoomChatTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the first missing one.
    int id;
    missingId: {
      id = R.id.tips_desc_tv;
      TextView tipsDescTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsDescTv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_title_tv;
      TextView tipsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // If tips_title_tv is absent, the first two lookups pass, id is left at R.id.tips_title_tv,
      // the break skips this line, and tips_tv is never searched.
      return new PopupRoomChatTipsBinding((LinearLayout) rootView, tipsDescTv, tipsIv, tipsTitleTv,
          tipsTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
