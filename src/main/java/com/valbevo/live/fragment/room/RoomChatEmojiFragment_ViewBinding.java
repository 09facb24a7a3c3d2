/*
 * Binds RoomChatEmojiFragment's grid RecyclerView and its plain-View overlay by id, and clears
 * both fields on unbind. A missing view makes the constructor throw. A second unbind throws
 * IllegalStateException.
 */
package com.valbevo.live.fragment.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomChatEmojiFragment_ViewBinding implements Unbinder {
  private RoomChatEmojiFragment target;

  @UiThread
  public RoomChatEmojiFragment_ViewBinding(RoomChatEmojiFragment target, View source) {
    this.target = target;

    target.emojiRecyclerview = Utils.findRequiredViewAsType(source, R.id.emoji_recyclerview, "field 'emojiRecyclerview'", RecyclerView.class);
    // The overlay is bound as a plain View, since only its visibility is used.
    target.emojiMantle = Utils.findRequiredView(source, R.id.emoji_mantle, "field 'emojiMantle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomChatEmojiFragment target = this.target;
    // Throws on repeat calls, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emojiRecyclerview = null;
    target.emojiMantle = null;
  }
}
