/*
 * Inflates or wraps the popup_bottom_follow layout and holds typed references to its LinearLayout
 * root and four children: an RImageView, an RTextView and two TextViews. inflate defers to bind,
 * which finds each child by ID in a fixed order and throws a NullPointerException naming the first
 * missing one instead of returning a partial object.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class PopupBottomFollowBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView mRivFollowAvatar;

  @NonNull
  public final RTextView mRtvFollow;

  @NonNull
  public final TextView mTvFollowDes;

  @NonNull
  public final TextView mTvFollowName;

  private PopupBottomFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView mRivFollowAvatar, @NonNull RTextView mRtvFollow,
      @NonNull TextView mTvFollowDes, @NonNull TextView mTvFollowName) {
    this.rootView = rootView;
    this.mRivFollowAvatar = mRivFollowAvatar;
    this.mRtvFollow = mRtvFollow;
    this.mTvFollowDes = mTvFollowDes;
    this.mTvFollowName = mTvFollowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height attributes are not turned
    // into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bottom_follow, parent, false);
    if (attachToParent) {
      // Added only after inflation so that bind below receives the layout root, which is also what
      // getRoot returns.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: reaching its closing brace means some lookup broke out, while a full pass
    // returns from inside.
    missingId: {
      id = R.id.mRivFollowAvatar;
      RImageView mRivFollowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mRivFollowAvatar == null) {
        break missingId;
      }

      id = R.id.mRtvFollow;
      RTextView mRtvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow == null) {
        break missingId;
      }

      id = R.id.mTvFollowDes;
      TextView mTvFollowDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollowDes == null) {
        break missingId;
      }

      id = R.id.mTvFollowName;
      TextView mTvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollowName == null) {
        break missingId;
      }

      // The cast is checked only at runtime; a root of another type throws ClassCastException
      // here.
      return new PopupBottomFollowBinding((LinearLayout) rootView, mRivFollowAvatar, mRtvFollow,
          mTvFollowDes, mTvFollowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
