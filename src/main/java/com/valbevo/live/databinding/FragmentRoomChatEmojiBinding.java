/*
 * Wraps the fragment_room_chat_emoji layout, whose root is a FrameLayout, and keeps direct
 * references to its emojiMantle view and its emoji RecyclerView. Callers can inflate the layout
 * through either inflate overload or bind an existing view tree. Both paths end in bind, which
 * resolves each child once so that later code reads fields instead of repeating lookups.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentRoomChatEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View emojiMantle;

  @NonNull
  public final RecyclerView emojiRecyclerview;

  private FragmentRoomChatEmojiBinding(@NonNull FrameLayout rootView, @NonNull View emojiMantle,
      @NonNull RecyclerView emojiRecyclerview) {
    this.rootView = rootView;
    this.emojiMantle = emojiMantle;
    this.emojiRecyclerview = emojiRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs unattached, and the addView below does the attaching, so passing
    // attachToParent as true needs a non-null parent. The parent still supplies layout parameters
    // during inflation.
    View root = inflater.inflate(R.layout.fragment_room_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomChatEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break out of this block therefore leaves id on the
    // first missing view, and the code after the block reports that view by resource name.
    missingId: {
      id = R.id.emoji_mantle;
      View emojiMantle = ViewBindings.findChildViewById(rootView, id);
      if (emojiMantle == null) {
        break missingId;
      }

      id = R.id.emoji_recyclerview;
      RecyclerView emojiRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, but only after
      // both children were found.
      return new FragmentRoomChatEmojiBinding((FrameLayout) rootView, emojiMantle,
          emojiRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
