/*
 * Binds the item_voice_room_user_manager layout: a RelativeLayout root holding an RTextView, a
 * TextView and a CircleImageView, all required. The inflate overloads build the tree and pass it
 * to bind, which looks each child up in order and only then calls the private constructor. The
 * first absent child ends bind with a NullPointerException naming that id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoiceRoomUserManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mRemoveTv;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final CircleImageView mUserPicIv;

  private ItemVoiceRoomUserManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mRemoveTv, @NonNull TextView mUserNameTv,
      @NonNull CircleImageView mUserPicIv) {
    this.rootView = rootView;
    this.mRemoveTv = mRemoveTv;
    this.mUserNameTv = mUserNameTv;
    this.mUserPicIv = mUserPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only provides layout params. When attachToParent is
   * true, addView runs on parent, which must then be non-null.
   */
  @NonNull
  public static ItemVoiceRoomUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_room_user_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before searching, so a null result breaks out with that id. For
   * example, with mUserNameTv absent, mRemoveTv is found, id becomes R.id.mUserNameTv, and
   * mUserPicIv is never looked up.
   */
  @NonNull
  public static ItemVoiceRoomUserManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRemoveTv;
      RTextView mRemoveTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveTv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemVoiceRoomUserManagerBinding((RelativeLayout) rootView, mRemoveTv, mUserNameTv,
          mUserPicIv);
    }
    // getResourceName turns the id left at the break into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
