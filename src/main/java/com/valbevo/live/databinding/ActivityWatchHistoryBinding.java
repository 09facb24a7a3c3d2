/*
 * Wraps the watch-history layout so callers reach its empty-state include, list, refresh header
 * and refresh container as typed fields. Both inflate overloads inflate the layout and pass the
 * new root to bind, which resolves each child by id and builds the instance through the private
 * constructor. bind can also be used on a view that already holds this layout.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included empty-data view, so that layout's own children are
   * reached through this object rather than through the include itself.
   */
  @NonNull
  public final LayoutEmptydataBinding includeEmpty;

  @NonNull
  public final ListView mLv;

  @NonNull
  public final MaterialHeader mSrlHeader;

  @NonNull
  public final SmartRefreshLayout mSrlRefresh;

  private ActivityWatchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptydataBinding includeEmpty, @NonNull ListView mLv,
      @NonNull MaterialHeader mSrlHeader, @NonNull SmartRefreshLayout mSrlRefresh) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.mLv = mLv;
    this.mSrlHeader = mSrlHeader;
    this.mSrlRefresh = mSrlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the root
    // detached. Attachment happens only below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      LayoutEmptydataBinding binding_includeEmpty = LayoutEmptydataBinding.bind(includeEmpty);

      id = R.id.mLv;
      ListView mLv = ViewBindings.findChildViewById(rootView, id);
      if (mLv == null) {
        break missingId;
      }

      id = R.id.mSrlHeader;
      MaterialHeader mSrlHeader = ViewBindings.findChildViewById(rootView, id);
      if (mSrlHeader == null) {
        break missingId;
      }

      id = R.id.mSrlRefresh;
      SmartRefreshLayout mSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSrlRefresh == null) {
        break missingId;
      }

      return new ActivityWatchHistoryBinding((LinearLayout) rootView, binding_includeEmpty, mLv,
          mSrlHeader, mSrlRefresh);
    }
    // Reached only by a break, with id still holding the first lookup that failed. If mLv were
    // absent, getResourceName would give a name in the package:type/entry form, such as
    // com.valbevo.live:id/mLv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
