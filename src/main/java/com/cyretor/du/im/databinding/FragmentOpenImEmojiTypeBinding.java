/*
 * Binds the fragment_open_im_emoji_type layout, a ConstraintLayout holding a TabLayout and a
 * ViewPager2, to final fields. inflate builds the layout, bind finds prc_tablayout and then
 * vp_emoji, and the private constructor stores them only when both exist.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyretor.du.im.R;

public final class FragmentOpenImEmojiTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout prcTablayout;

  @NonNull
  public final ViewPager2 vpEmoji;

  private FragmentOpenImEmojiTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout prcTablayout, @NonNull ViewPager2 vpEmoji) {
    this.rootView = rootView;
    this.prcTablayout = prcTablayout;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImEmojiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImEmojiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the call returns the layout root for bind; when attachToParent is true the
    // root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_open_im_emoji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImEmojiTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.prc_tablayout;
      // A view found under this id that is not a TabLayout makes the assignment throw
      // ClassCastException rather than break.
      TabLayout prcTablayout = ViewBindings.findChildViewById(rootView, id);
      if (prcTablayout == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      // Searched only after the tab layout was found; if only vp_emoji is absent, the message
      // names vp_emoji.
      ViewPager2 vpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      return new FragmentOpenImEmojiTypeBinding((ConstraintLayout) rootView, prcTablayout, vpEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
