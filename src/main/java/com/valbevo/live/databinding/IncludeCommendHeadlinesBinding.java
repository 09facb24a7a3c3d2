/*
 * Binds the include_commend_headlines resource, a LinearLayout root holding one MarqueeView, and
 * exposes that view as mvMarqueeView. The inflate methods build the tree and pass its root to
 * bind. bind finds the marquee by id and throws a NullPointerException naming the id when it is
 * absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gongwen.marqueen.MarqueeView;
import com.valbevo.live.R;

public final class IncludeCommendHeadlinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView mvMarqueeView;

  private IncludeCommendHeadlinesBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeView mvMarqueeView) {
    this.rootView = rootView;
    this.mvMarqueeView = mvMarqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommendHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommendHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not the parent; addView below attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_commend_headlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommendHeadlinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mv_marqueeView;
      MarqueeView mvMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (mvMarqueeView == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout root; other types throw
      // ClassCastException.
      return new IncludeCommendHeadlinesBinding((LinearLayout) rootView, mvMarqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
