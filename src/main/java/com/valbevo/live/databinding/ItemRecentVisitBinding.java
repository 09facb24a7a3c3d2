/*
 * Holds typed references to the views of the R.layout.item_recent_visit item, whose root is a
 * RelativeLayout. inflate creates the tree unattached, adds it to the parent only on request, then
 * passes the root to bind. bind looks up the required children by id in a fixed order, reuses the
 * root itself as rlParent, and either builds the binding or throws at the first id it cannot find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecentVisitBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llName;

  /**
   * The same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SVGAImageView sivHeader;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAfter;

  private ItemRecentVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlParent,
      @NonNull SVGAImageView sivHeader, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNumAfter) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivHeader = ivHeader;
    this.llName = llName;
    this.rlParent = rlParent;
    this.sivHeader = sivHeader;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumAfter = tvNumAfter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params suited to that
    // parent without adding it yet.
    View view = inflater.inflate(R.layout.item_recent_visit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemRecentVisitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A failed lookup breaks out to the throw after this block, and only a full pass returns from
    // inside it.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // Because this comes from the root, there is no id to report and no break, and the lookups
      // after it still run in order.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.sivHeader;
      SVGAImageView sivHeader = ViewBindings.findChildViewById(rootView, id);
      if (sivHeader == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Example: with all earlier children present and tv_num_after absent, id is
      // R.id.tv_num_after at the break and the exception names it.
      id = R.id.tv_num_after;
      TextView tvNumAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAfter == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rlParent hold one and the same
      // RelativeLayout.
      return new ItemRecentVisitBinding((RelativeLayout) rootView, civAvatar, ivHeader, llName,
          rlParent, sivHeader, tvDes, tvName, tvNum, tvNumAfter);
    }
    // Resolves the failing id to its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
