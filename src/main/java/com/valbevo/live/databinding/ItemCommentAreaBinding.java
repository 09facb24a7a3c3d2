/*
 * Holds typed references to the views of the item_comment_area layout, so callers can use them
 * without looking them up again. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds twelve child views by id in a fixed order. It either returns a
 * binding that holds all twelve or throws an error naming the first id it could not find. The
 * fields are final and set once, so a binding keeps pointing at the views it was bound to even if
 * the tree changes later.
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

import com.valbevo.live.R;
import com.valbevo.live.view.AutoScrollImageView;
import com.valbevo.live.view.LevelView;

public final class ItemCommentAreaBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot and typed as RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icaAnchorIv;

  @NonNull
  public final ImageView icaBiaoqianIv;

  @NonNull
  public final TextView icaBiaoqianTv;

  @NonNull
  public final TextView icaContentTv;

  @NonNull
  public final AutoScrollImageView icaCostumIv;

  @NonNull
  public final ImageView icaEmoTv;

  @NonNull
  public final TextView icaLevelTv;

  @NonNull
  public final LevelView icaLevelView;

  @NonNull
  public final ImageView icaQqhIv;

  @NonNull
  public final RelativeLayout icaRvBg;

  @NonNull
  public final LinearLayout imageLl;

  @NonNull
  public final LinearLayout msgLl;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has returned a non-null view.
   */
  private ItemCommentAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icaAnchorIv,
      @NonNull ImageView icaBiaoqianIv, @NonNull TextView icaBiaoqianTv,
      @NonNull TextView icaContentTv, @NonNull AutoScrollImageView icaCostumIv,
      @NonNull ImageView icaEmoTv, @NonNull TextView icaLevelTv, @NonNull LevelView icaLevelView,
      @NonNull ImageView icaQqhIv, @NonNull RelativeLayout icaRvBg, @NonNull LinearLayout imageLl,
      @NonNull LinearLayout msgLl) {
    this.rootView = rootView;
    this.icaAnchorIv = icaAnchorIv;
    this.icaBiaoqianIv = icaBiaoqianIv;
    this.icaBiaoqianTv = icaBiaoqianTv;
    this.icaContentTv = icaContentTv;
    this.icaCostumIv = icaCostumIv;
    this.icaEmoTv = icaEmoTv;
    this.icaLevelTv = icaLevelTv;
    this.icaLevelView = icaLevelView;
    this.icaQqhIv = icaQqhIv;
    this.icaRvBg = icaRvBg;
    this.imageLl = imageLl;
    this.msgLl = msgLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are dropped; use the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand below. The return value is
    // therefore the layout's own root rather than parent, while parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.item_comment_area, parent, false);
    // Passing attachToParent true requires a non-null parent; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the inflated view stays inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommentAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ica_anchor_iv;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is assigned without a cast, so a view with this id but of another class throws a
      // ClassCastException here instead of taking the missing-id path.
      ImageView icaAnchorIv = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so the ids after it are never checked and each call
      // reports only one missing view, even when several are absent.
      if (icaAnchorIv == null) {
        break missingId;
      }

      id = R.id.ica_biaoqian_iv;
      ImageView icaBiaoqianIv = ViewBindings.findChildViewById(rootView, id);
      if (icaBiaoqianIv == null) {
        break missingId;
      }

      id = R.id.ica_biaoqian_tv;
      TextView icaBiaoqianTv = ViewBindings.findChildViewById(rootView, id);
      if (icaBiaoqianTv == null) {
        break missingId;
      }

      id = R.id.ica_content_tv;
      TextView icaContentTv = ViewBindings.findChildViewById(rootView, id);
      if (icaContentTv == null) {
        break missingId;
      }

      id = R.id.ica_costum_iv;
      AutoScrollImageView icaCostumIv = ViewBindings.findChildViewById(rootView, id);
      if (icaCostumIv == null) {
        break missingId;
      }

      id = R.id.ica_emo_tv;
      ImageView icaEmoTv = ViewBindings.findChildViewById(rootView, id);
      if (icaEmoTv == null) {
        break missingId;
      }

      id = R.id.ica_level_tv;
      TextView icaLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (icaLevelTv == null) {
        break missingId;
      }

      id = R.id.ica_levelView;
      LevelView icaLevelView = ViewBindings.findChildViewById(rootView, id);
      if (icaLevelView == null) {
        break missingId;
      }

      id = R.id.ica_qqh_iv;
      ImageView icaQqhIv = ViewBindings.findChildViewById(rootView, id);
      if (icaQqhIv == null) {
        break missingId;
      }

      id = R.id.ica_rv_bg;
      RelativeLayout icaRvBg = ViewBindings.findChildViewById(rootView, id);
      if (icaRvBg == null) {
        break missingId;
      }

      id = R.id.image_ll;
      LinearLayout imageLl = ViewBindings.findChildViewById(rootView, id);
      if (imageLl == null) {
        break missingId;
      }

      id = R.id.msg_ll;
      LinearLayout msgLl = ViewBindings.findChildViewById(rootView, id);
      if (msgLl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout; any other root type throws a ClassCastException rather than the
      // missing-view error.
      return new ItemCommentAreaBinding((RelativeLayout) rootView, icaAnchorIv, icaBiaoqianIv,
          icaBiaoqianTv, icaContentTv, icaCostumIv, icaEmoTv, icaLevelTv, icaLevelView, icaQqhIv,
          icaRvBg, imageLl, msgLl);
    }
    // id still holds the failed lookup's id, so the message names the absent view, e.g.
    // "com.valbevo.live:id/ica_qqh_iv". The exception is an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
