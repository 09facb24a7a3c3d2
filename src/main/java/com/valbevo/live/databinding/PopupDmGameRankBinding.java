/*
 * Wraps the popup_dm_game_rank layout. inflate creates the tree and delegates to bind, which
 * fetches three required descendants and stores them, with the RRelativeLayout root, in immutable
 * public fields. Lookups run in a fixed order and stop at the first one that fails, which becomes
 * an exception naming that id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;
import com.ruffian.library.widget.RRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopupDmGameRankBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ViewPager2 mVp2;

  private PopupDmGameRankBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull MagicIndicator mMagicIndicator, @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mMagicIndicator = mMagicIndicator;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDmGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is unattached and takes no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDmGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens on the next line, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_dm_game_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDmGameRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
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

      // rootView must be an RRelativeLayout or the cast throws ClassCastException.
      return new PopupDmGameRankBinding((RRelativeLayout) rootView, mIvClose, mMagicIndicator,
          mVp2);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
