/*
 * Holds typed references to the views of the R.layout.item_receive_online_invite item. inflate
 * creates the layout unattached, adds it to the parent only on request, then calls bind. bind
 * looks up the avatar and name views by id, and it takes the LinearLayout root itself for
 * mFirstUserLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReceiveOnlineInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCivAvatar;

  /**
   * Same object as the root: bind assigns it from rootView, not from an id lookup.
   */
  @NonNull
  public final LinearLayout mFirstUserLayout;

  @NonNull
  public final TextView mTvName;

  private ItemReceiveOnlineInviteBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCivAvatar, @NonNull LinearLayout mFirstUserLayout,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mCivAvatar = mCivAvatar;
    this.mFirstUserLayout = mFirstUserLayout;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveOnlineInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveOnlineInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_receive_online_invite, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemReceiveOnlineInviteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.mCivAvatar;
      CircleImageView mCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mCivAvatar == null) {
        break missingId;
      }

      // No lookup and no null check are needed here because the root is never missing; a root that
      // is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout mFirstUserLayout = (LinearLayout) rootView;

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      // Example: if mCivAvatar exists but mTvName does not, id holds R.id.mTvName at the break and
      // the exception names it.
      if (mTvName == null) {
        break missingId;
      }

      return new ItemReceiveOnlineInviteBinding((LinearLayout) rootView, mCivAvatar,
          mFirstUserLayout, mTvName);
    }
    // Reached only after a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
