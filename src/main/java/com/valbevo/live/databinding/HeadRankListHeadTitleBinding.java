/*
 * Gives typed access to the head_rank_list_head_title layout: its RLinearLayout root plus one
 * LinearLayout child, mLlTitleHead. The inflate overloads build the tree and pass it to bind,
 * which must find that child before it builds the binding, so both fields are non-null on every
 * instance.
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
import com.ruffian.library.widget.RLinearLayout;

public final class HeadRankListHeadTitleBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final LinearLayout mLlTitleHead;

  private HeadRankListHeadTitleBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout mLlTitleHead) {
    this.rootView = rootView;
    this.mLlTitleHead = mLlTitleHead;
  }

  /**
   * Returns the root typed as RLinearLayout, the class that the cast in bind requires.
   */
  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRankListHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRankListHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from parent, then attaches by hand
    // only when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.head_rank_list_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRankListHeadTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child, the block has a single exit: a miss breaks out to build the error
    // from id, and otherwise the constructor runs.
    missingId: {
      id = R.id.mLlTitleHead;
      LinearLayout mLlTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (mLlTitleHead == null) {
        break missingId;
      }

      // If the root is not an RLinearLayout, this cast throws ClassCastException even when
      // mLlTitleHead is present.
      return new HeadRankListHeadTitleBinding((RLinearLayout) rootView, mLlTitleHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
