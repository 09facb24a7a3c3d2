/*
 * Binds the popup_outdoor_instruction layout's eight child views under an RConstraintLayout root.
 * inflate builds the view tree from the layout and passes its root to bind, which looks each view
 * up by ID in declaration order. bind stops at the first missing view with an exception and
 * otherwise passes them all to the private constructor. The instance keeps only these final
 * references.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupOutdoorInstructionBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * The four Guideline fields are required like any visible view, so removing a guideline from the
   * layout makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline mLineB;

  @NonNull
  public final Guideline mLineL;

  @NonNull
  public final Guideline mLineR;

  @NonNull
  public final Guideline mLineT;

  @NonNull
  public final QdWebView mQdWebview;

  @NonNull
  public final RTextView mRtvLeft;

  @NonNull
  public final RTextView mRtvRight;

  @NonNull
  public final TextView mTvTitle;

  private PopupOutdoorInstructionBinding(@NonNull RConstraintLayout rootView,
      @NonNull Guideline mLineB, @NonNull Guideline mLineL, @NonNull Guideline mLineR,
      @NonNull Guideline mLineT, @NonNull QdWebView mQdWebview, @NonNull RTextView mRtvLeft,
      @NonNull RTextView mRtvRight, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLineB = mLineB;
    this.mLineL = mLineL;
    this.mLineR = mLineR;
    this.mLineT = mLineT;
    this.mQdWebview = mQdWebview;
    this.mRtvLeft = mRtvLeft;
    this.mRtvRight = mRtvRight;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOutdoorInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOutdoorInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so the binding always
    // wraps the layout's own root.
    View root = inflater.inflate(R.layout.popup_outdoor_instruction, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOutdoorInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every lookup, a break leaves it on the first missing view. With
    // mQdWebview absent, all four guidelines are found, id becomes R.id.mQdWebview, and the three
    // text views are never searched.
    missingId: {
      id = R.id.mLineB;
      Guideline mLineB = ViewBindings.findChildViewById(rootView, id);
      if (mLineB == null) {
        break missingId;
      }

      id = R.id.mLineL;
      Guideline mLineL = ViewBindings.findChildViewById(rootView, id);
      if (mLineL == null) {
        break missingId;
      }

      id = R.id.mLineR;
      Guideline mLineR = ViewBindings.findChildViewById(rootView, id);
      if (mLineR == null) {
        break missingId;
      }

      id = R.id.mLineT;
      Guideline mLineT = ViewBindings.findChildViewById(rootView, id);
      if (mLineT == null) {
        break missingId;
      }

      id = R.id.mQdWebview;
      // The QdWebView type is enforced only by the cast this assignment performs, so another view
      // class under this ID throws ClassCastException.
      QdWebView mQdWebview = ViewBindings.findChildViewById(rootView, id);
      if (mQdWebview == null) {
        break missingId;
      }

      id = R.id.mRtvLeft;
      RTextView mRtvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRtvLeft == null) {
        break missingId;
      }

      id = R.id.mRtvRight;
      RTextView mRtvRight = ViewBindings.findChildViewById(rootView, id);
      if (mRtvRight == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed, and the cast requires an
      // RConstraintLayout root.
      return new PopupOutdoorInstructionBinding((RConstraintLayout) rootView, mLineB, mLineL, mLineR,
          mLineT, mQdWebview, mRtvLeft, mRtvRight, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
