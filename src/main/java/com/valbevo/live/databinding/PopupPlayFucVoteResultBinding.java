/*
 * Binds popup_play_fuc_vote_result, whose root is an RLinearLayout, to four typed child fields.
 * inflate builds the tree and passes it to bind. bind resolves each child by ID in order and
 * returns an instance only when all four exist; otherwise it throws and names the first missing
 * ID.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupPlayFucVoteResultBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final RTextView mRtvGo;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTvDes;

  private PopupPlayFucVoteResultBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mIvTitle, @NonNull RTextView mRtvGo, @NonNull RecyclerView mRv,
      @NonNull TextView mTvDes) {
    this.rootView = rootView;
    this.mIvTitle = mIvTitle;
    this.mRtvGo = mRtvGo;
    this.mRv = mRv;
    this.mTvDes = mTvDes;
  }

  /**
   * Narrows ViewBinding's View return type to RLinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayFucVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayFucVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so the binding wraps the inflated root. Requesting
    // attachment with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_play_fuc_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayFucVoteResultBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and is still set when a break leaves this block, so the
    // error message names the absent view.
    missingId: {
      id = R.id.mIvTitle;
      // Only descendants of rootView are searched. A view of a different class under this ID
      // throws ClassCastException on assignment.
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mRtvGo;
      RTextView mRtvGo = ViewBindings.findChildViewById(rootView, id);
      if (mRtvGo == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      // The cast to RLinearLayout comes after the four child checks, so a missing child is always
      // reported before a wrong root class.
      return new PopupPlayFucVoteResultBinding((RLinearLayout) rootView, mIvTitle, mRtvGo, mRv,
          mTvDes);
    }
    // Example: if mRv is missing, mIvTitle and mRtvGo are found, the third lookup breaks with id
    // set to R.id.mRv, and mTvDes is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
