/*
 * Holds typed references to the twelve required child views of the activity_publish_dynamic layout
 * and to its LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads, which delegate to bind, or call bind on a view they already have. bind resolves the
 * children one by one and stops at the first missing one, reporting its resource name in a
 * NullPointerException. Only a complete set reaches the private constructor, so all fields are
 * non-null afterwards.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is returned by getRoot and is not itself one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final EditText etEdittext;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView mIvAction;

  /**
   * bind assigns the lookup result to RTextView, so the view declared at mRtvLoc in the layout
   * must be that type or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final RTextView mRtvLoc;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvGoPublish;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Called only from bind after all twelve lookups succeed; it just stores each view, in the same
   * order bind found them.
   */
  private ActivityPublishDynamicBinding(@NonNull LinearLayout rootView, @NonNull CardView cvVideo,
      @NonNull EditText etEdittext, @NonNull ImageView ivTitleLeft, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoClose, @NonNull LinearLayout ll1, @NonNull ImageView mIvAction,
      @NonNull RTextView mRtvLoc, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvGoPublish, @NonNull TextView tvTitleText,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.etEdittext = etEdittext;
    this.ivTitleLeft = ivTitleLeft;
    this.ivVideo = ivVideo;
    this.ivVideoClose = ivVideoClose;
    this.ll1 = ll1;
    this.mIvAction = mIvAction;
    this.mRtvLoc = mRtvLoc;
    this.rvRecyclerview = rvRecyclerview;
    this.tvGoPublish = tvGoPublish;
    this.tvTitleText = tvTitleText;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root, which bind needs; the
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still names the view that was not
    // found. For example, a layout lacking only iv_video reports iv_video, because cv_video,
    // et_edittext and iv_title_left were found first.
    int id;
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.et_edittext;
      EditText etEdittext = ViewBindings.findChildViewById(rootView, id);
      if (etEdittext == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_close;
      ImageView ivVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoClose == null) {
        break missingId;
      }

      // The lookup uses the ID ll_1 while the field is ll1; only the R.id constant ties them to
      // the layout.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.mIvAction;
      ImageView mIvAction = ViewBindings.findChildViewById(rootView, id);
      if (mIvAction == null) {
        break missingId;
      }

      id = R.id.mRtvLoc;
      RTextView mRtvLoc = ViewBindings.findChildViewById(rootView, id);
      if (mRtvLoc == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_go_publish;
      TextView tvGoPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPublish == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown even when
      // all children exist.
      return new ActivityPublishDynamicBinding((LinearLayout) rootView, cvVideo, etEdittext,
          ivTitleLeft, ivVideo, ivVideoClose, ll1, mIvAction, mRtvLoc, rvRecyclerview, tvGoPublish,
          tvTitleText, tvVideoDuration);
    }
    // Runs only after a break. It converts the failing numeric ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
