/*
 * Binds the view_room_user_in_floating_screen layout, whose root is a LinearLayout. It exposes a
 * LevelView, a nickname TextView, an SVGAImageView and two LinearLayout containers named for the
 * svga and no-svga cases. bind resolves the five ids in order and throws a NullPointerException
 * naming the first one absent. Otherwise it casts the root and calls the private constructor. Both
 * inflate overloads end in bind, so the same checks apply whether a view is freshly inflated or
 * already exists.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.LevelView;

public final class ViewRoomUserInFloatingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LevelView vruifsLevelView;

  @NonNull
  public final TextView vruifsNicknameTv;

  @NonNull
  public final LinearLayout vruifsNoSvgaLl;

  @NonNull
  public final SVGAImageView vruifsSvga;

  @NonNull
  public final LinearLayout vruifsSvgaLl;

  /**
   * vruifsNoSvgaLl and vruifsSvgaLl have the same type. Their positions here and in the call
   * inside bind must stay aligned, or each field would silently hold the other container with no
   * compile error.
   */
  private ViewRoomUserInFloatingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LevelView vruifsLevelView, @NonNull TextView vruifsNicknameTv,
      @NonNull LinearLayout vruifsNoSvgaLl, @NonNull SVGAImageView vruifsSvga,
      @NonNull LinearLayout vruifsSvgaLl) {
    this.rootView = rootView;
    this.vruifsLevelView = vruifsLevelView;
    this.vruifsNicknameTv = vruifsNicknameTv;
    this.vruifsNoSvgaLl = vruifsNoSvgaLl;
    this.vruifsSvga = vruifsSvga;
    this.vruifsSvgaLl = vruifsSvgaLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomUserInFloatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without LayoutParams from its XML,
    // ready for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomUserInFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only LayoutParams; attaching is done by addView below. That call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_user_in_floating_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomUserInFloatingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.vruifs_levelView;
      LevelView vruifsLevelView = ViewBindings.findChildViewById(rootView, id);
      if (vruifsLevelView == null) {
        break missingId;
      }

      id = R.id.vruifs_nickname_tv;
      TextView vruifsNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (vruifsNicknameTv == null) {
        break missingId;
      }

      id = R.id.vruifs_no_svga_ll;
      LinearLayout vruifsNoSvgaLl = ViewBindings.findChildViewById(rootView, id);
      if (vruifsNoSvgaLl == null) {
        break missingId;
      }

      id = R.id.vruifs_svga;
      SVGAImageView vruifsSvga = ViewBindings.findChildViewById(rootView, id);
      if (vruifsSvga == null) {
        break missingId;
      }

      id = R.id.vruifs_svga_ll;
      LinearLayout vruifsSvgaLl = ViewBindings.findChildViewById(rootView, id);
      if (vruifsSvgaLl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout, even after all five lookups succeeded.
      return new ViewRoomUserInFloatingScreenBinding((LinearLayout) rootView, vruifsLevelView,
          vruifsNicknameTv, vruifsNoSvgaLl, vruifsSvga, vruifsSvgaLl);
    }
    // id still names the lookup that failed, so the message identifies exactly which of the five
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
