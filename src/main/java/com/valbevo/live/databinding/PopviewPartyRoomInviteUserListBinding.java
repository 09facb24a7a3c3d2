/*
 * Inflates or wraps the popview_party_room_invite_user_list layout and exposes its title TextView,
 * RecyclerView and SwipeRefreshLayout as typed final fields. Both inflate overloads funnel into
 * bind, which looks each child up by id under the root and stops at the first one absent, throwing
 * with that id's resource name; otherwise it builds the binding through the private constructor,
 * so every instance holds non-null views. getRoot hands back the root so the caller can place the
 * whole tree in a popup or window.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class PopviewPartyRoomInviteUserListBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final TextView mInviteTitleTv;

  @NonNull
  public final RecyclerView mRecyView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  private PopviewPartyRoomInviteUserListBinding(@NonNull RRelativeLayout rootView,
      @NonNull TextView mInviteTitleTv, @NonNull RecyclerView mRecyView,
      @NonNull SwipeRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mInviteTitleTv = mInviteTitleTv;
    this.mRecyView = mRecyView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPartyRoomInviteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPartyRoomInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // still returning the inflated root rather than parent, which is what bind must receive;
    // attaching is then done by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_party_room_invite_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPartyRoomInviteUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view; for
    // example, a layout lacking mRecyView yields a message ending in id/mRecyView.
    missingId: {
      id = R.id.mInviteTitleTv;
      TextView mInviteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteTitleTv == null) {
        break missingId;
      }

      id = R.id.mRecyView;
      RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      return new PopviewPartyRoomInviteUserListBinding((RRelativeLayout) rootView, mInviteTitleTv,
          mRecyView, mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
