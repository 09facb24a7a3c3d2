/*
 * Gives typed access to the popup_dm_game_result layout, whose root is a plain RelativeLayout.
 * Either inflate overload builds the tree and routes it through bind. bind resolves twelve
 * required descendants one after another and only then calls the private constructor, so a
 * returned binding never holds a null view. When several views are absent, the one earliest in the
 * sequence is reported. All fields are final and set once, so a binding stays tied to the tree it
 * was made from.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopupDmGameResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mFlBottom;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvIng;

  @NonNull
  public final ImageView mIvLeft;

  @NonNull
  public final ImageView mIvRight;

  @NonNull
  public final ImageView mIvTag;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ViewPager2 mVp2;

  private PopupDmGameResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mFlBottom, @NonNull FrameLayout mFlContent, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvIng, @NonNull ImageView mIvLeft, @NonNull ImageView mIvRight,
      @NonNull ImageView mIvTag, @NonNull ImageView mIvTitle, @NonNull LinearLayout mLlBottom,
      @NonNull LinearLayout mLlContent, @NonNull MagicIndicator mMagicIndicator,
      @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mFlBottom = mFlBottom;
    this.mFlContent = mFlContent;
    this.mIvClose = mIvClose;
    this.mIvIng = mIvIng;
    this.mIvLeft = mIvLeft;
    this.mIvRight = mIvRight;
    this.mIvTag = mIvTag;
    this.mIvTitle = mIvTitle;
    this.mLlBottom = mLlBottom;
    this.mLlContent = mLlContent;
    this.mMagicIndicator = mMagicIndicator;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDmGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDmGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the layout pick up parent's layout params without being
    // added yet. The explicit addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.popup_dm_game_result, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDmGameResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mFlBottom;
      // Returns null both when no descendant has this id and when rootView has no children to
      // search; either case ends the block.
      FrameLayout mFlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mFlBottom == null) {
        break missingId;
      }

      id = R.id.mFlContent;
      FrameLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvIng;
      ImageView mIvIng = ViewBindings.findChildViewById(rootView, id);
      if (mIvIng == null) {
        break missingId;
      }

      id = R.id.mIvLeft;
      ImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      ImageView mIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvRight == null) {
        break missingId;
      }

      id = R.id.mIvTag;
      ImageView mIvTag = ViewBindings.findChildViewById(rootView, id);
      if (mIvTag == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new PopupDmGameResultBinding((RelativeLayout) rootView, mFlBottom, mFlContent,
          mIvClose, mIvIng, mIvLeft, mIvRight, mIvTag, mIvTitle, mLlBottom, mLlContent,
          mMagicIndicator, mVp2);
    }
    // Example: if mIvClose and mVp2 are both missing, the mIvClose check runs first and breaks, so
    // only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
