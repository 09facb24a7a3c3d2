/*
 * Binds the fragment_party_rank_inner layout, whose root is a LinearLayout, to typed fields. The
 * fields hold a RecyclerView, a SwipeRefreshLayout and a PartyRankTopThreeView. Both inflate
 * overloads end in bind, and bind can also take a root inflated elsewhere. bind resolves the three
 * children in a fixed order and builds the binding only when all three exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.PartyRankTopThreeView;

public final class FragmentPartyRankInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id mRv, the same as the field name; renaming either the id or the field in
   * isolation breaks the lookup or the generated name.
   */
  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SwipeRefreshLayout mSrlRefresh;

  /**
   * Custom view type; findChildViewById returns whatever view carries this id, and it is assigned
   * to this type without an explicit cast check.
   */
  @NonNull
  public final PartyRankTopThreeView mTopThreeView;

  private FragmentPartyRankInnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRv, @NonNull SwipeRefreshLayout mSrlRefresh,
      @NonNull PartyRankTopThreeView mTopThreeView) {
    this.rootView = rootView;
    this.mRv = mRv;
    this.mSrlRefresh = mSrlRefresh;
    this.mTopThreeView = mTopThreeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyRankInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyRankInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only shapes the root's layout params; any attaching
    // is done by addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_party_rank_inner, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyRankInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the constructor call and
    // leads to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mSrlRefresh;
      SwipeRefreshLayout mSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSrlRefresh == null) {
        break missingId;
      }

      id = R.id.mTopThreeView;
      PartyRankTopThreeView mTopThreeView = ViewBindings.findChildViewById(rootView, id);
      if (mTopThreeView == null) {
        break missingId;
      }

      // The LinearLayout cast is done only after all three lookups succeed, and it throws
      // ClassCastException if the layout's root is of another type.
      return new FragmentPartyRankInnerBinding((LinearLayout) rootView, mRv, mSrlRefresh,
          mTopThreeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
