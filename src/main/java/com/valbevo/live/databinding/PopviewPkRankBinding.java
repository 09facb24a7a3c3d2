/*
 * Binds the popview_pk_rank layout: a title ImageView, an anchor TextView, a RecyclerView, a
 * FrameLayout, several RelativeLayout containers and two included rows wrapped in
 * ItemPkRankLayoutBinding. inflate creates the tree and hands its root to bind. bind finds each
 * child by id, wraps each included view in its own binding as soon as it is found, and uses the
 * root itself as mRlParent. The first missing id aborts with a NullPointerException carrying its
 * resource name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopviewPkRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mFlBottom;

  /**
   * Nested binding for an included row; the row's inner views are reached through this field
   * rather than directly from this class.
   */
  @NonNull
  public final ItemPkRankLayoutBinding mIncludeItemBottom;

  @NonNull
  public final ItemPkRankLayoutBinding mIncludeItemTop;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final RelativeLayout mRlEmpty;

  /**
   * The same object as getRoot's result, not a separate child view.
   */
  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTvAnchor;

  private PopviewPkRankBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mFlBottom,
      @NonNull ItemPkRankLayoutBinding mIncludeItemBottom,
      @NonNull ItemPkRankLayoutBinding mIncludeItemTop, @NonNull ImageView mIvTitle,
      @NonNull RelativeLayout mRlEmpty, @NonNull RelativeLayout mRlParent,
      @NonNull RelativeLayout mRlTop, @NonNull RecyclerView mRv, @NonNull TextView mTvAnchor) {
    this.rootView = rootView;
    this.mFlBottom = mFlBottom;
    this.mIncludeItemBottom = mIncludeItemBottom;
    this.mIncludeItemTop = mIncludeItemTop;
    this.mIvTitle = mIvTitle;
    this.mRlEmpty = mRlEmpty;
    this.mRlParent = mRlParent;
    this.mRlTop = mRlTop;
    this.mRv = mRv;
    this.mTvAnchor = mTvAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, which bind needs; parent only lends
    // layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popview_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPkRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mFlBottom;
      FrameLayout mFlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mFlBottom == null) {
        break missingId;
      }

      id = R.id.mIncludeItemBottom;
      View mIncludeItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeItemBottom == null) {
        break missingId;
      }
      // The include is bound right after its null check, so its inner views are resolved before
      // mIvTitle is even looked up; any failure raised inside that nested bind comes from
      // ItemPkRankLayoutBinding, not from this block.
      ItemPkRankLayoutBinding binding_mIncludeItemBottom = ItemPkRankLayoutBinding.bind(mIncludeItemBottom);

      id = R.id.mIncludeItemTop;
      View mIncludeItemTop = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeItemTop == null) {
        break missingId;
      }
      ItemPkRankLayoutBinding binding_mIncludeItemTop = ItemPkRankLayoutBinding.bind(mIncludeItemTop);

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      // No lookup here: the root is itself mRlParent, so this step needs no id check and can never
      // cause a break.
      RelativeLayout mRlParent = (RelativeLayout) rootView;

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mTvAnchor;
      TextView mTvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnchor == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field; both casts refer to
      // the same object.
      return new PopviewPkRankBinding((RelativeLayout) rootView, mFlBottom,
          binding_mIncludeItemBottom, binding_mIncludeItemTop, mIvTitle, mRlEmpty, mRlParent,
          mRlTop, mRv, mTvAnchor);
    }
    // Reached only via break; if mIncludeItemTop were absent, id would still hold it and the
    // message would end in id/mIncludeItemTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
