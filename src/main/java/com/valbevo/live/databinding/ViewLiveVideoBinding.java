/*
 * Binds the view_live_video layout to typed view fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order,
 * then either builds an instance holding them all or throws, naming the first id it could not
 * find. The root must be a LinearLayout; it is held as the private root returned by getRoot and
 * again as the public mLl field. The fields are final and set once in the private constructor, so
 * a binding never points at a different view later.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ViewLiveVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in mLl, so both give the one LinearLayout at
   * the top of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCvCard;

  @NonNull
  public final CardView mCvCard2;

  @NonNull
  public final CardView mCvCard3;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final ImageView mIvCover2;

  @NonNull
  public final ImageView mIvCover3;

  @NonNull
  public final ImageView mIvRank;

  @NonNull
  public final ImageView mIvRank2;

  @NonNull
  public final ImageView mIvRank3;

  /**
   * Not found by id like the other fields: bind fills it by casting the root view, so it is
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final TextView mTvLocation2;

  @NonNull
  public final TextView mTvLocation3;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvName2;

  @NonNull
  public final TextView mTvName3;

  @NonNull
  public final TextView mTvRedu;

  @NonNull
  public final TextView mTvRedu2;

  @NonNull
  public final TextView mTvRedu3;

  /**
   * Held as a TextureView; if the view with id mTvVideo has another class, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextureView mTvVideo;

  private ViewLiveVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView mCvCard,
      @NonNull CardView mCvCard2, @NonNull CardView mCvCard3, @NonNull ImageView mIvCover,
      @NonNull ImageView mIvCover2, @NonNull ImageView mIvCover3, @NonNull ImageView mIvRank,
      @NonNull ImageView mIvRank2, @NonNull ImageView mIvRank3, @NonNull LinearLayout mLl,
      @NonNull TextView mTvLocation, @NonNull TextView mTvLocation2, @NonNull TextView mTvLocation3,
      @NonNull TextView mTvName, @NonNull TextView mTvName2, @NonNull TextView mTvName3,
      @NonNull TextView mTvRedu, @NonNull TextView mTvRedu2, @NonNull TextView mTvRedu3,
      @NonNull TextureView mTvVideo) {
    this.rootView = rootView;
    this.mCvCard = mCvCard;
    this.mCvCard2 = mCvCard2;
    this.mCvCard3 = mCvCard3;
    this.mIvCover = mIvCover;
    this.mIvCover2 = mIvCover2;
    this.mIvCover3 = mIvCover3;
    this.mIvRank = mIvRank;
    this.mIvRank2 = mIvRank2;
    this.mIvRank3 = mIvRank3;
    this.mLl = mLl;
    this.mTvLocation = mTvLocation;
    this.mTvLocation2 = mTvLocation2;
    this.mTvLocation3 = mTvLocation3;
    this.mTvName = mTvName;
    this.mTvName2 = mTvName2;
    this.mTvName3 = mTvName3;
    this.mTvRedu = mTvRedu;
    this.mTvRedu2 = mTvRedu2;
    this.mTvRedu3 = mTvRedu3;
    this.mTvVideo = mTvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching: the root gets no layout params from a container, and
   * the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is still passed so the inflater can
    // create layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_live_video, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a null breaks out of this block, id still
    // holds the view that was absent.
    missingId: {
      id = R.id.mCvCard;
      // findChildViewById searches the root's children and their subtrees; the generic result is
      // cast to the declared type, so a view of the wrong class throws ClassCastException at this
      // assignment.
      CardView mCvCard = ViewBindings.findChildViewById(rootView, id);
      if (mCvCard == null) {
        break missingId;
      }

      id = R.id.mCvCard2;
      CardView mCvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (mCvCard2 == null) {
        break missingId;
      }

      id = R.id.mCvCard3;
      CardView mCvCard3 = ViewBindings.findChildViewById(rootView, id);
      if (mCvCard3 == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvCover2;
      ImageView mIvCover2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover2 == null) {
        break missingId;
      }

      id = R.id.mIvCover3;
      ImageView mIvCover3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover3 == null) {
        break missingId;
      }

      id = R.id.mIvRank;
      ImageView mIvRank = ViewBindings.findChildViewById(rootView, id);
      if (mIvRank == null) {
        break missingId;
      }

      id = R.id.mIvRank2;
      ImageView mIvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRank2 == null) {
        break missingId;
      }

      id = R.id.mIvRank3;
      ImageView mIvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRank3 == null) {
        break missingId;
      }

      // This cast sits between the lookups: a layout missing mCvCard2 reports that id, while one
      // with all nine earlier views but a non-LinearLayout root throws ClassCastException here
      // before any TextView is checked.
      LinearLayout mLl = (LinearLayout) rootView;

      id = R.id.mTvLocation;
      TextView mTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.mTvLocation2;
      TextView mTvLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation2 == null) {
        break missingId;
      }

      id = R.id.mTvLocation3;
      TextView mTvLocation3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation3 == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvName2;
      TextView mTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvName2 == null) {
        break missingId;
      }

      id = R.id.mTvName3;
      TextView mTvName3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvName3 == null) {
        break missingId;
      }

      id = R.id.mTvRedu;
      TextView mTvRedu = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedu == null) {
        break missingId;
      }

      id = R.id.mTvRedu2;
      TextView mTvRedu2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedu2 == null) {
        break missingId;
      }

      id = R.id.mTvRedu3;
      TextView mTvRedu3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedu3 == null) {
        break missingId;
      }

      id = R.id.mTvVideo;
      TextureView mTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideo == null) {
        break missingId;
      }

      // Reached only after all 19 lookups found a view.
      return new ViewLiveVideoBinding((LinearLayout) rootView, mCvCard, mCvCard2, mCvCard3,
          mIvCover, mIvCover2, mIvCover3, mIvRank, mIvRank2, mIvRank3, mLl, mTvLocation,
          mTvLocation2, mTvLocation3, mTvName, mTvName2, mTvName3, mTvRedu, mTvRedu2, mTvRedu3,
          mTvVideo);
    }
    // getResourceName turns the int id into its full resource name, ending in id/mTvVideo when
    // that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: if mIvRank2 and mTvName are both absent, the block breaks at
    // mIvRank2 and the message names it alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
