/*
 * Binds the views of the pop_gift_tips layout to typed fields, so callers need no lookups of their
 * own. Either inflate overload creates the layout and hands its root to bind. bind looks up eight
 * required views under that root and builds the binding only when every one is found; otherwise it
 * throws and no instance is made. The fields are final and set once in the private constructor, so
 * a binding always refers to one inflated tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopGiftTipsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null, because bind calls the constructor only after each lookup
   * succeeded.
   */
  @NonNull
  public final CheckBox mCbAgree;

  @NonNull
  public final LinearLayout mLlLookRule;

  @NonNull
  public final TextView mTvDes1;

  @NonNull
  public final TextView mTvDes2;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvNorm;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView tvTitle;

  private PopGiftTipsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox mCbAgree,
      @NonNull LinearLayout mLlLookRule, @NonNull TextView mTvDes1, @NonNull TextView mTvDes2,
      @NonNull TextView mTvLeft, @NonNull TextView mTvNorm, @NonNull TextView mTvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mCbAgree = mCbAgree;
    this.mLlLookRule = mLlLookRule;
    this.mTvDes1 = mTvDes1;
    this.mTvDes2 = mTvDes2;
    this.mTvLeft = mTvLeft;
    this.mTvNorm = mTvNorm;
    this.mTvRight = mTvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the parent only supplies
    // the root's layout params and the attaching happens below.
    View root = inflater.inflate(R.layout.pop_gift_tips, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.mCbAgree;
      CheckBox mCbAgree = ViewBindings.findChildViewById(rootView, id);
      if (mCbAgree == null) {
        break missingId;
      }

      id = R.id.mLlLookRule;
      LinearLayout mLlLookRule = ViewBindings.findChildViewById(rootView, id);
      if (mLlLookRule == null) {
        break missingId;
      }

      id = R.id.mTvDes1;
      TextView mTvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes1 == null) {
        break missingId;
      }

      id = R.id.mTvDes2;
      TextView mTvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes2 == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvNorm;
      TextView mTvNorm = ViewBindings.findChildViewById(rootView, id);
      if (mTvNorm == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      // The title id is taken from the lib.wheelview R class rather than the app's, so the
      // layout's title view must carry that id.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopGiftTipsBinding((LinearLayout) rootView, mCbAgree, mLlLookRule, mTvDes1,
          mTvDes2, mTvLeft, mTvNorm, mTvRight, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/name form, for example the
    // mCbAgree id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
