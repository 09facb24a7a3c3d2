/*
 * Holds typed references to the views of the fragment_message2 layout, so callers do not have to
 * look views up repeatedly. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds nine required child views by id and hands them to the private constructor; it can
 * also be called directly on a tree that was inflated elsewhere. The instance keeps no state
 * beyond these final references, all fixed at construction, and getRoot returns the top-level
 * FrameLayout for the caller to attach or return.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 消息
 */
public final class FragmentMessage2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to FrameLayout, so the layout's top
   * element must be a FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RelativeLayout mIvFriend;

  @NonNull
  public final ImageView mIvRefresh;

  @NonNull
  public final RLinearLayout mRllNoticeTips;

  @NonNull
  public final RTextView mRtvOpenNotice;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvLinkStatus;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, which passes views that were all found non-null
   * under the same root.
   */
  private FragmentMessage2Binding(@NonNull FrameLayout rootView, @NonNull ImageView mIvClose,
      @NonNull RelativeLayout mIvFriend, @NonNull ImageView mIvRefresh,
      @NonNull RLinearLayout mRllNoticeTips, @NonNull RTextView mRtvOpenNotice,
      @NonNull RecyclerView rvRecyclerview, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvLinkStatus, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvFriend = mIvFriend;
    this.mIvRefresh = mIvRefresh;
    this.mRllNoticeTips = mRllNoticeTips;
    this.mRtvOpenNotice = mRtvOpenNotice;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefresh = srlRefresh;
    this.tvLinkStatus = tvLinkStatus;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root. Attachment
    // is always false here and is done by hand below, after inflation and before bind.
    View root = inflater.inflate(R.layout.fragment_message2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view in this order. For example, if tv_link_status is absent, the
    // seven lookups before it pass and the break leaves id on R.id.tv_link_status, and only that
    // name is reported even if tv_message is also missing.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvFriend;
      RelativeLayout mIvFriend = ViewBindings.findChildViewById(rootView, id);
      if (mIvFriend == null) {
        break missingId;
      }

      id = R.id.mIvRefresh;
      ImageView mIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mIvRefresh == null) {
        break missingId;
      }

      id = R.id.mRllNoticeTips;
      RLinearLayout mRllNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (mRllNoticeTips == null) {
        break missingId;
      }

      id = R.id.mRtvOpenNotice;
      RTextView mRtvOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (mRtvOpenNotice == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_link_status;
      TextView tvLinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkStatus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reaching this return means all nine lookups succeeded, so every field of the new binding
      // is non-null.
      return new FragmentMessage2Binding((FrameLayout) rootView, mIvClose, mIvFriend, mIvRefresh,
          mRllNoticeTips, mRtvOpenNotice, rvRecyclerview, srlRefresh, tvLinkStatus, tvMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a number. bind never returns null; a missing view always ends in this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
