/*
 * Binds the eight views of the apk update dialog layout to final typed fields, including a
 * progress bar, its frame and text, and a RecyclerView. Callers either inflate the layout, which
 * passes the root to bind, or bind a root they already have. bind checks each ID in a fixed order
 * and throws on the first one not found. A returned instance therefore holds every view, with the
 * root typed as LinearLayout.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class DialogApkupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvSkip;

  @NonNull
  public final TextView mTvGoBrowser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView tvDownload;

  /**
   * Only located here. No adapter or layout manager is set by this class, and a RecyclerView shows
   * no items until both are supplied.
   */
  @NonNull
  public final RecyclerView updateRecyclerView;

  @NonNull
  public final TextView versionTv;

  private DialogApkupdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvSkip,
      @NonNull TextView mTvGoBrowser, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressFl, @NonNull TextView progressTv, @NonNull TextView tvDownload,
      @NonNull RecyclerView updateRecyclerView, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.mIvSkip = mIvSkip;
    this.mTvGoBrowser = mTvGoBrowser;
    this.progressBar = progressBar;
    this.progressFl = progressFl;
    this.progressTv = progressTv;
    this.tvDownload = tvDownload;
    this.updateRecyclerView = updateRecyclerView;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. The root is attached below only if
    // attachToParent is true, and that fails at addView when parent is null.
    View root = inflater.inflate(R.layout.dialog_apkupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkupdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup skip the constructor and reach the throw, with id
    // still holding that lookup's ID. If progress_bar and version_tv are both absent, progress_bar
    // is reported.
    missingId: {
      id = R.id.mIvSkip;
      ImageView mIvSkip = ViewBindings.findChildViewById(rootView, id);
      if (mIvSkip == null) {
        break missingId;
      }

      id = R.id.mTvGoBrowser;
      TextView mTvGoBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoBrowser == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_fl;
      FrameLayout progressFl = ViewBindings.findChildViewById(rootView, id);
      if (progressFl == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.update_recyclerView;
      RecyclerView updateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (updateRecyclerView == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogApkupdateBinding((LinearLayout) rootView, mIvSkip, mTvGoBrowser, progressBar,
          progressFl, progressTv, tvDownload, updateRecyclerView, versionTv);
    }
    // The entry name from getResourceName is used in place of the raw integer, so the message
    // shows, for example, update_recyclerView when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
