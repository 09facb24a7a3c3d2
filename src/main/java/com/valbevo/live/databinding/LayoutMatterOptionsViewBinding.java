/*
 * Wraps the layout_matter_options_view tree, a LinearLayout root with four TextView children, so
 * callers reach those children through typed fields rather than repeated id lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind resolves every child, then
 * calls the private constructor. bind can also be called directly on a tree that is already
 * inflated. Only bind calls the constructor, so every instance holds all four views.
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

public final class LayoutMatterOptionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMasonryBuy;

  @NonNull
  public final TextView tvSort;

  private LayoutMatterOptionsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvIntegral, @NonNull TextView tvMasonryBuy, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvIntegral = tvIntegral;
    this.tvMasonryBuy = tvMasonryBuy;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatterOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root's own layout_ attributes get no
    // parent to be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatterOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done separately by addView below. The parent
    // is still passed so the root's layout attributes become params that suit it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_matter_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatterOptionsViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order, and the first null result leaves the block. For example,
    // with tv_all found and tv_integral absent, id still equals R.id.tv_integral, and the message
    // names that entry.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_masonry_buy;
      TextView tvMasonryBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMasonryBuy == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. It runs only after all four
      // children were found.
      return new LayoutMatterOptionsViewBinding((LinearLayout) rootView, tvAll, tvIntegral,
          tvMasonryBuy, tvSort);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for instance one ending
    // in id/tv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
