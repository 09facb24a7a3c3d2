/*
 * Inflates or binds a layout rooted in a LinearLayout and keeps typed references to seven of its
 * child views: a circular avatar image, a row container, a RecyclerView, two RTextView widgets and
 * two TextViews. Both inflate overloads end in bind. bind looks up each required child by id and
 * then either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Callers then reach the views through the public final fields and the root
 * through getRoot.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout {@code activity_roomlive_finish_for_guest.xml}.
 */
public final class ActivityRoomliveFinishForGuestBinding implements ViewBinding {
  /**
   * Always the same object that was passed to bind, cast to LinearLayout, so getRoot hands back
   * exactly the view the lookups searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayout mLlBtn;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final RTextView tvGoHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatchNum;

  private ActivityRoomliveFinishForGuestBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull LinearLayout mLlBtn,
      @NonNull RecyclerView rvRecyclerview, @NonNull RTextView tvFollow,
      @NonNull RTextView tvGoHome, @NonNull TextView tvName, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.mLlBtn = mLlBtn;
    this.rvRecyclerview = rvRecyclerview;
    this.tvFollow = tvFollow;
    this.tvGoHome = tvGoHome;
    this.tvName = tvName;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomliveFinishForGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomliveFinishForGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while leaving the adding to the next step. The parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_roomlive_finish_for_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomliveFinishForGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path below, with id
    // still holding the id that failed. Only a complete set of seven views reaches the return.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.mLlBtn;
      LinearLayout mLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLlBtn == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      RTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      RTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even after every
      // child was found.
      return new ActivityRoomliveFinishForGuestBinding((LinearLayout) rootView, civAvatar, mLlBtn,
          rvRecyclerview, tvFollow, tvGoHome, tvName, tvWatchNum);
    }
    // getResourceName turns the int id into its full resource name, so a layout without tv_name
    // produces a message that names tv_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
