/*
 * Holds typed references to the eleven required views of the activity_authentication_result layout
 * under a LinearLayout root: a BGABanner, an ImageView, two nested LinearLayouts, two
 * RecyclerViews and five TextViews. inflate builds the view tree and hands its root to bind. bind
 * looks up every id in a fixed order and either returns an immutable holder or throws, naming the
 * first id it could not find. No instance exists unless all eleven views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;

public final class ActivityAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView mTvContactMeDes;

  @NonNull
  public final RecyclerView rvRecyclerviewInfo;

  @NonNull
  public final RecyclerView rvRecyclerviewProblem;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultContactMe;

  @NonNull
  public final TextView tvResultDes;

  /**
   * Private, so bind is the only way to build an instance, and every argument comes from a
   * successful lookup.
   */
  private ActivityAuthenticationResultBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bgaBanner, @NonNull ImageView ivResult, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llSuccess, @NonNull TextView mTvContactMeDes,
      @NonNull RecyclerView rvRecyclerviewInfo, @NonNull RecyclerView rvRecyclerviewProblem,
      @NonNull TextView tvNext, @NonNull TextView tvResult, @NonNull TextView tvResultContactMe,
      @NonNull TextView tvResultDes) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.ivResult = ivResult;
    this.llOther = llOther;
    this.llSuccess = llSuccess;
    this.mTvContactMeDes = mTvContactMeDes;
    this.rvRecyclerviewInfo = rvRecyclerviewInfo;
    this.rvRecyclerviewProblem = rvRecyclerviewProblem;
    this.tvNext = tvNext;
    this.tvResult = tvResult;
    this.tvResultContactMe = tvResultContactMe;
    this.tvResultDes = tvResultDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done by hand below, because
    // passing true would make inflate return the parent rather than the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_authentication_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the missing view and
    // the code after the block reports it.
    missingId: {
      // Ids are checked in this order and the first absent one ends the search. For example, if
      // only tv_next and tv_result_des were missing, the seven lookups before tv_next succeed, the
      // break fires there, and the error names tv_next alone.
      id = R.id.bga_banner;
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.mTvContactMeDes;
      TextView mTvContactMeDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvContactMeDes == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview_info;
      RecyclerView rvRecyclerviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewInfo == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview_problem;
      RecyclerView rvRecyclerviewProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewProblem == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_contact_me;
      TextView tvResultContactMe = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContactMe == null) {
        break missingId;
      }

      id = R.id.tv_result_des;
      TextView tvResultDes = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAuthenticationResultBinding((LinearLayout) rootView, bgaBanner, ivResult,
          llOther, llSuccess, mTvContactMeDes, rvRecyclerviewInfo, rvRecyclerviewProblem, tvNext,
          tvResult, tvResultContactMe, tvResultDes);
    }
    // Turns the numeric id into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
