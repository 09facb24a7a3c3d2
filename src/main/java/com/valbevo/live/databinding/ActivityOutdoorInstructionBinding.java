/*
 * Binds the activity_outdoor_instruction layout to a LinearLayout, a QdWebView and three
 * RTextViews under a LinearLayout root. Callers use inflate, which inflates the layout and passes
 * its root to bind, or they call bind on an existing tree. bind resolves the five children in
 * order and fails with a NullPointerException naming the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;
import com.ruffian.library.widget.RTextView;

public final class ActivityOutdoorInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null and final, set once by the constructor from bind's results.
   */
  @NonNull
  public final LinearLayout mLlNext;

  @NonNull
  public final QdWebView mQdWebview;

  @NonNull
  public final RTextView mRtvArrow;

  @NonNull
  public final RTextView mRtvCancel;

  @NonNull
  public final RTextView mRtvNext;

  private ActivityOutdoorInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlNext, @NonNull QdWebView mQdWebview, @NonNull RTextView mRtvArrow,
      @NonNull RTextView mRtvCancel, @NonNull RTextView mRtvNext) {
    this.rootView = rootView;
    this.mLlNext = mLlNext;
    this.mQdWebview = mQdWebview;
    this.mRtvArrow = mRtvArrow;
    this.mRtvCancel = mRtvCancel;
    this.mRtvNext = mRtvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutdoorInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its own layout_ attributes until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutdoorInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outdoor_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutdoorInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If, say, mRtvArrow is absent, mLlNext and mQdWebview are found,
    // the break leaves id as R.id.mRtvArrow, and mRtvCancel and mRtvNext are never searched.
    missingId: {
      id = R.id.mLlNext;
      LinearLayout mLlNext = ViewBindings.findChildViewById(rootView, id);
      if (mLlNext == null) {
        break missingId;
      }

      id = R.id.mQdWebview;
      QdWebView mQdWebview = ViewBindings.findChildViewById(rootView, id);
      if (mQdWebview == null) {
        break missingId;
      }

      id = R.id.mRtvArrow;
      RTextView mRtvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvArrow == null) {
        break missingId;
      }

      id = R.id.mRtvCancel;
      RTextView mRtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mRtvCancel == null) {
        break missingId;
      }

      id = R.id.mRtvNext;
      RTextView mRtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNext == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityOutdoorInstructionBinding((LinearLayout) rootView, mLlNext, mQdWebview,
          mRtvArrow, mRtvCancel, mRtvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
