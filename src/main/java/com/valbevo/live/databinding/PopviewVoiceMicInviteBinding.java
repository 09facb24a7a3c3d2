/*
 * Binds the inflated popup to typed fields for its root RelativeLayout, four TextViews, a
 * CircleImageView and two LinearLayouts. inflate creates the view tree, and bind looks up each
 * child in a fixed order, stopping at the first id it cannot find. The private constructor runs
 * only once all seven lookups succeed, so callers never see a partly filled binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopviewVoiceMicInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAgreeTv;

  @NonNull
  public final CircleImageView mCiv;

  @NonNull
  public final TextView mDesTv;

  @NonNull
  public final LinearLayout mPart1Ll;

  @NonNull
  public final LinearLayout mPart2Ll;

  @NonNull
  public final TextView mRefuseTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private; called only from bind, after every lookup has returned a non-null view.
   */
  private PopviewVoiceMicInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView mAgreeTv,
      @NonNull CircleImageView mCiv, @NonNull TextView mDesTv, @NonNull LinearLayout mPart1Ll,
      @NonNull LinearLayout mPart2Ll, @NonNull TextView mRefuseTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mAgreeTv = mAgreeTv;
    this.mCiv = mCiv;
    this.mDesTv = mDesTv;
    this.mPart1Ll = mPart1Ll;
    this.mPart2Ll = mPart2Ll;
    this.mRefuseTv = mRefuseTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewVoiceMicInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewVoiceMicInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the addView call below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_voice_mic_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewVoiceMicInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the error path, leaving id at the lookup that failed.
    missingId: {
      id = R.id.mAgreeTv;
      TextView mAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeTv == null) {
        break missingId;
      }

      // Worked case: if mCiv is absent, the mAgreeTv check has already passed and id is now
      // R.id.mCiv, so the error names mCiv even when mDesTv or later views are also missing.
      id = R.id.mCiv;
      CircleImageView mCiv = ViewBindings.findChildViewById(rootView, id);
      if (mCiv == null) {
        break missingId;
      }

      id = R.id.mDesTv;
      TextView mDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mDesTv == null) {
        break missingId;
      }

      id = R.id.mPart1Ll;
      LinearLayout mPart1Ll = ViewBindings.findChildViewById(rootView, id);
      if (mPart1Ll == null) {
        break missingId;
      }

      id = R.id.mPart2Ll;
      LinearLayout mPart2Ll = ViewBindings.findChildViewById(rootView, id);
      if (mPart2Ll == null) {
        break missingId;
      }

      id = R.id.mRefuseTv;
      TextView mRefuseTv = ViewBindings.findChildViewById(rootView, id);
      if (mRefuseTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PopviewVoiceMicInviteBinding((RelativeLayout) rootView, mAgreeTv, mCiv, mDesTv,
          mPart1Ll, mPart2Ll, mRefuseTv, mTitleTv);
    }
    // This line is reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
