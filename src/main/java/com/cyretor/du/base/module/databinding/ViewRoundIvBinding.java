/*
 * Binds the view_round_iv layout, a CardView root holding one MyCustomImageView, to typed fields.
 * The inflate methods build the tree and pass its root to bind, which finds the image view by ID
 * or throws an exception naming the missing ID.
 */
package com.cyretor.du.base.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.R;
import com.cyretor.du.base.module.views.ninegridelayout.MyCustomImageView;

public final class ViewRoundIvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyCustomImageView mcivImageview;

  private ViewRoundIvBinding(@NonNull CardView rootView,
      @NonNull MyCustomImageView mcivImageview) {
    this.rootView = rootView;
    this.mcivImageview = mcivImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is always the CardView from the layout; attaching is
    // done explicitly afterwards so bind gets that root either way.
    View root = inflater.inflate(R.layout.view_round_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundIvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single lookup either returns the binding or breaks out with id still set for the error
    // message.
    missingId: {
      id = R.id.mciv_imageview;
      MyCustomImageView mcivImageview = ViewBindings.findChildViewById(rootView, id);
      if (mcivImageview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other type throws
      // ClassCastException.
      return new ViewRoundIvBinding((CardView) rootView, mcivImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
