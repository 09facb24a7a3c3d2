/*
 * Binds the voice room stream rank list layout, which has a LinearLayout root, to three TextViews
 * and a ViewPager2. Both inflate overloads end in bind. bind resolves the four children in a fixed
 * order and either constructs the holder or throws on the first one it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;

public final class ActivityVoiceRoomStreamRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLeftTabTv;

  @NonNull
  public final TextView mRightTabTv;

  @NonNull
  public final TextView mSumStreamTv;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private. bind is the only caller and passes four views it has already checked for null.
   */
  private ActivityVoiceRoomStreamRankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mLeftTabTv, @NonNull TextView mRightTabTv, @NonNull TextView mSumStreamTv,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mLeftTabTv = mLeftTabTv;
    this.mRightTabTv = mRightTabTv;
    this.mSumStreamTv = mSumStreamTv;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRoomStreamRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomStreamRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root. It is then added to the parent if
    // requested. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_room_stream_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomStreamRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides what is reported. If mRightTabTv and mViewPager are both
    // absent, the message names mRightTabTv, because the block exits before mViewPager is
    // searched.
    missingId: {
      id = R.id.mLeftTabTv;
      TextView mLeftTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTabTv == null) {
        break missingId;
      }

      id = R.id.mRightTabTv;
      TextView mRightTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTabTv == null) {
        break missingId;
      }

      id = R.id.mSumStreamTv;
      TextView mSumStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (mSumStreamTv == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // A view with this id that is not a ViewPager2 raises ClassCastException on this assignment
      // instead of reaching the null check.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs last, after all lookups have succeeded.
      return new ActivityVoiceRoomStreamRankListBinding((LinearLayout) rootView, mLeftTabTv,
          mRightTabTv, mSumStreamTv, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
