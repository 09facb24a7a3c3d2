/*
 * Turns the dialog_prepare_to_start_pk layout into typed view references. inflate builds the tree
 * and passes its root to bind. bind finds eleven child views: two CircleImageViews, a
 * Prepare2StartPkUserView, two RTextViews, plain text and image views, and a LinearLayout. It
 * passes them, with the root cast to LinearLayout, to the private constructor. The first lookup
 * that returns null stops the build with an exception naming that id. The instance holds the
 * references and no other state.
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
import com.valbevo.live.view.Prepare2StartPkUserView;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPrepareToStartPkBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, since bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civAvatarFrame;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView mIvTitle;

  /**
   * The field type is Prepare2StartPkUserView, so the layout element with id p2s_user_view must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Prepare2StartPkUserView p2sUserView;

  @NonNull
  public final RTextView rtvAgree;

  @NonNull
  public final RTextView rtvRefuse;

  @NonNull
  public final TextView tvCountDownDes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  /**
   * The arguments are positional, and four of them are plain TextViews. Reordering them here or in
   * the call inside bind would compile but bind the wrong views.
   */
  private DialogPrepareToStartPkBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull CircleImageView civAvatarFrame,
      @NonNull LinearLayout llBottom, @NonNull ImageView mIvTitle,
      @NonNull Prepare2StartPkUserView p2sUserView, @NonNull RTextView rtvAgree,
      @NonNull RTextView rtvRefuse, @NonNull TextView tvCountDownDes, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civAvatarFrame = civAvatarFrame;
    this.llBottom = llBottom;
    this.mIvTitle = mIvTitle;
    this.p2sUserView = p2sUserView;
    this.rtvAgree = rtvAgree;
    this.rtvRefuse = rtvRefuse;
    this.tvCountDownDes = tvCountDownDes;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrepareToStartPkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved against any container and leaves
    // the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrepareToStartPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so parent only supplies layout params. The addView
    // below attaches instead, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prepare_to_start_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrepareToStartPkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return and reaches the throw, with id left at the failed lookup. For
    // example, if the first four views exist but p2s_user_view does not, id equals
    // R.id.p2s_user_view. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civAvatarFrame;
      CircleImageView civAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarFrame == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.p2s_user_view;
      Prepare2StartPkUserView p2sUserView = ViewBindings.findChildViewById(rootView, id);
      if (p2sUserView == null) {
        break missingId;
      }

      id = R.id.rtvAgree;
      RTextView rtvAgree = ViewBindings.findChildViewById(rootView, id);
      if (rtvAgree == null) {
        break missingId;
      }

      id = R.id.rtvRefuse;
      RTextView rtvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rtvRefuse == null) {
        break missingId;
      }

      id = R.id.tvCountDownDes;
      TextView tvCountDownDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDes == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // This id is read from the lib.wheelview R class, not the app's R. The view in the layout
      // must carry that same id value to be found.
      id = lib.wheelview.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all eleven lookups succeed. A root
      // of another type throws ClassCastException here.
      return new DialogPrepareToStartPkBinding((LinearLayout) rootView, civAvatar, civAvatarFrame,
          llBottom, mIvTitle, p2sUserView, rtvAgree, rtvRefuse, tvCountDownDes, tvDuration, tvTitle,
          tvWait);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message. The
    // error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
