/*
 * Turns the dialog_noble_tip_layout layout into typed view references. inflate builds the tree and
 * passes its root to bind. bind finds four child views in order, two RTextViews, a LinearLayout
 * and a TextView, and builds an instance around the root cast to LinearLayout. The first lookup
 * that returns null aborts the build with an exception naming that id.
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
import com.ruffian.library.widget.RTextView;

public final class DialogNobleTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mRejectTv;

  /**
   * This field is distinct from the private rootView. It holds a child found by id, while rootView
   * is the layout root itself. Both are non-null once bind returns.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final RTextView mSureTv;

  @NonNull
  public final TextView mTipMsgTv;

  private DialogNobleTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull RTextView mRejectTv,
      @NonNull LinearLayout mRootView, @NonNull RTextView mSureTv, @NonNull TextView mTipMsgTv) {
    this.rootView = rootView;
    this.mRejectTv = mRejectTv;
    this.mRootView = mRootView;
    this.mSureTv = mSureTv;
    this.mTipMsgTv = mTipMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies layout params. addView then
    // attaches manually, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_noble_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id set to the view that was missing. For example, a
    // layout lacking mSureTv reports R.id.mSureTv by its resource name.
    missingId: {
      id = R.id.mRejectTv;
      RTextView mRejectTv = ViewBindings.findChildViewById(rootView, id);
      if (mRejectTv == null) {
        break missingId;
      }

      // This id comes from the lib.wheelview R class rather than the app's own R. The layout's
      // view must carry that same id value for the lookup to succeed.
      id = lib.wheelview.R.id.mRootView;
      LinearLayout mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.mTipMsgTv;
      TextView mTipMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipMsgTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed.
      return new DialogNobleTipLayoutBinding((LinearLayout) rootView, mRejectTv, mRootView, mSureTv,
          mTipMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
