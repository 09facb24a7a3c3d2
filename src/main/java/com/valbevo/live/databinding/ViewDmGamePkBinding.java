/*
 * Binds the layout view_dm_game_pk, a FrameLayout root with fourteen named descendants: two
 * FrameLayouts, one ImageView, two LinearLayouts, three TextureViews and six TextViews, most of
 * them paired by L and R suffixes. inflate builds the view tree and passes its root to bind. bind
 * resolves each id in a fixed order and either returns a binding that holds all fourteen views or
 * throws on the first one it cannot find. Every field is final, so a binding always points at the
 * same views it was built with.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ViewDmGamePkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFlLeft;

  @NonNull
  public final FrameLayout mFlRight;

  /**
   * This is the only ImageView, and unlike the other L-suffixed fields it has no R-suffixed
   * partner.
   */
  @NonNull
  public final ImageView mIvVoiceL;

  @NonNull
  public final LinearLayout mLlLeaveL;

  @NonNull
  public final LinearLayout mLlLeaveR;

  @NonNull
  public final TextureView mTextureView;

  @NonNull
  public final TextureView mTextureViewL;

  @NonNull
  public final TextureView mTextureViewR;

  @NonNull
  public final TextView mTvNameL;

  @NonNull
  public final TextView mTvNameR;

  @NonNull
  public final TextView mTvRoleL1;

  @NonNull
  public final TextView mTvRoleL2;

  @NonNull
  public final TextView mTvRoleR1;

  @NonNull
  public final TextView mTvRoleR2;

  /**
   * Called from bind once all fourteen lookups succeed. Arguments must follow the lookup order,
   * because a swap between two views of the same type, such as mTvNameL and mTvNameR, would still
   * compile yet bind the wrong view.
   */
  private ViewDmGamePkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlLeft,
      @NonNull FrameLayout mFlRight, @NonNull ImageView mIvVoiceL, @NonNull LinearLayout mLlLeaveL,
      @NonNull LinearLayout mLlLeaveR, @NonNull TextureView mTextureView,
      @NonNull TextureView mTextureViewL, @NonNull TextureView mTextureViewR,
      @NonNull TextView mTvNameL, @NonNull TextView mTvNameR, @NonNull TextView mTvRoleL1,
      @NonNull TextView mTvRoleL2, @NonNull TextView mTvRoleR1, @NonNull TextView mTvRoleR2) {
    this.rootView = rootView;
    this.mFlLeft = mFlLeft;
    this.mFlRight = mFlRight;
    this.mIvVoiceL = mIvVoiceL;
    this.mLlLeaveL = mLlLeaveL;
    this.mLlLeaveR = mLlLeaveR;
    this.mTextureView = mTextureView;
    this.mTextureViewL = mTextureViewL;
    this.mTextureViewR = mTextureViewR;
    this.mTvNameL = mTvNameL;
    this.mTvNameR = mTvNameR;
    this.mTvRoleL1 = mTvRoleL1;
    this.mTvRoleL2 = mTvRoleL2;
    this.mTvRoleR1 = mTvRoleR1;
    this.mTvRoleR2 = mTvRoleR2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the FrameLayout passed to bind, and every other field lies somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ViewDmGamePkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and its XML layout attributes are dropped because no parent
    // supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDmGamePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than parent. addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dm_game_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDmGamePkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order decides which id the error names. If mTvNameL and mTvRoleR2 were both absent,
      // the checks would stop at mTvNameL, the ninth lookup, and mTvRoleR2 would never be
      // searched.
      id = R.id.mFlLeft;
      FrameLayout mFlLeft = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeft == null) {
        break missingId;
      }

      id = R.id.mFlRight;
      FrameLayout mFlRight = ViewBindings.findChildViewById(rootView, id);
      if (mFlRight == null) {
        break missingId;
      }

      id = R.id.mIvVoiceL;
      ImageView mIvVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoiceL == null) {
        break missingId;
      }

      id = R.id.mLlLeaveL;
      LinearLayout mLlLeaveL = ViewBindings.findChildViewById(rootView, id);
      if (mLlLeaveL == null) {
        break missingId;
      }

      id = R.id.mLlLeaveR;
      LinearLayout mLlLeaveR = ViewBindings.findChildViewById(rootView, id);
      if (mLlLeaveR == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      // The expected type comes from the variable. A view with this id but of another class fails
      // with ClassCastException instead of the missing-view message.
      TextureView mTextureView = ViewBindings.findChildViewById(rootView, id);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.mTextureViewL;
      TextureView mTextureViewL = ViewBindings.findChildViewById(rootView, id);
      if (mTextureViewL == null) {
        break missingId;
      }

      id = R.id.mTextureViewR;
      TextureView mTextureViewR = ViewBindings.findChildViewById(rootView, id);
      if (mTextureViewR == null) {
        break missingId;
      }

      id = R.id.mTvNameL;
      TextView mTvNameL = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameL == null) {
        break missingId;
      }

      id = R.id.mTvNameR;
      TextView mTvNameR = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameR == null) {
        break missingId;
      }

      id = R.id.mTvRoleL1;
      TextView mTvRoleL1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleL1 == null) {
        break missingId;
      }

      id = R.id.mTvRoleL2;
      TextView mTvRoleL2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleL2 == null) {
        break missingId;
      }

      id = R.id.mTvRoleR1;
      TextView mTvRoleR1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleR1 == null) {
        break missingId;
      }

      id = R.id.mTvRoleR2;
      TextView mTvRoleR2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleR2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all
      // fourteen lookups have passed.
      return new ViewDmGamePkBinding((FrameLayout) rootView, mFlLeft, mFlRight, mIvVoiceL,
          mLlLeaveL, mLlLeaveR, mTextureView, mTextureViewL, mTextureViewR, mTvNameL, mTvNameR,
          mTvRoleL1, mTvRoleL2, mTvRoleR1, mTvRoleR2);
    }
    // getResourceName turns the id left by the last failed check into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
