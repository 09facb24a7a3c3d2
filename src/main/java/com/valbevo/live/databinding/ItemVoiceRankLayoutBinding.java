/*
 * Holds typed references to the views of the item_voice_rank_layout layout, so callers can reach
 * them without their own id lookups. Both inflate overloads build the view tree and pass it to
 * bind, which can also be used on a tree inflated elsewhere. bind looks up each required child by
 * id, casts the root, and only then calls the private constructor, so a returned binding has every
 * field set. The first absent child stops construction with a NullPointerException naming that id.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemVoiceRankLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and to the public rootView field, so the
   * two always refer to one view.
   */
  @NonNull
  private final RRelativeLayout rootView_;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final RImageView ivHeadBottom;

  @NonNull
  public final RImageView ivHeadView;

  @NonNull
  public final ImageView ivRankView;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RRelativeLayout lyHead;

  @NonNull
  public final RelativeLayout lyRankView;

  @NonNull
  public final LinearLayout lyTicket;

  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvRankView;

  @NonNull
  public final TextView tvTicketView;

  /**
   * Only reached from bind, after every lookup has succeeded; it just stores the references it is
   * given.
   */
  private ItemVoiceRankLayoutBinding(@NonNull RRelativeLayout rootView_, @NonNull ImageView ivAnim,
      @NonNull RImageView ivHeadBottom, @NonNull RImageView ivHeadView,
      @NonNull ImageView ivRankView, @NonNull ImageView ivUserTag, @NonNull LinearLayout lyContent,
      @NonNull RRelativeLayout lyHead, @NonNull RelativeLayout lyRankView,
      @NonNull LinearLayout lyTicket, @NonNull RRelativeLayout rootView,
      @NonNull TextView tvContentView, @NonNull TextView tvRankView,
      @NonNull TextView tvTicketView) {
    this.rootView_ = rootView_;
    this.ivAnim = ivAnim;
    this.ivHeadBottom = ivHeadBottom;
    this.ivHeadView = ivHeadView;
    this.ivRankView = ivRankView;
    this.ivUserTag = ivUserTag;
    this.lyContent = lyContent;
    this.lyHead = lyHead;
    this.lyRankView = lyRankView;
    this.lyTicket = lyTicket;
    this.rootView = rootView;
    this.tvContentView = tvContentView;
    this.tvRankView = tvRankView;
    this.tvTicketView = tvTicketView;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemVoiceRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params; attaching
   * is done separately by addView. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ItemVoiceRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is an RRelativeLayout with all twelve looked-up children beneath it. Each
   * step assigns id before searching, so when a lookup returns null the break leaves id holding
   * exactly that view's id. Because the order is fixed, it decides which name is reported when
   * several views are absent.
   */
  @NonNull
  public static ItemVoiceRankLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if iv_head_view is absent, iv_anim and iv_head_bottom are found, id then equals
    // R.id.iv_head_view, the break skips every later lookup, and the exception names that entry.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_head_bottom;
      RImageView ivHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBottom == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      RImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_rank_view;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.iv_user_tag;
      ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_head;
      RRelativeLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.ly_rank_view;
      RelativeLayout lyRankView = ViewBindings.findChildViewById(rootView, id);
      if (lyRankView == null) {
        break missingId;
      }

      id = R.id.ly_ticket;
      LinearLayout lyTicket = ViewBindings.findChildViewById(rootView, id);
      if (lyTicket == null) {
        break missingId;
      }

      // The root fills the rootView field directly, without an id lookup. The cast sits between
      // lookups, so a root of another type throws ClassCastException before tv_content_view and
      // the later ids are checked.
      RRelativeLayout rootView_ = (RRelativeLayout) rootView;

      id = R.id.tv_content_view;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }

      id = R.id.tv_rank_view;
      TextView tvRankView = ViewBindings.findChildViewById(rootView, id);
      if (tvRankView == null) {
        break missingId;
      }

      id = R.id.tv_ticket_view;
      TextView tvTicketView = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView_, so both root fields hold the same object.
      return new ItemVoiceRankLayoutBinding((RRelativeLayout) rootView, ivAnim, ivHeadBottom,
          ivHeadView, ivRankView, ivUserTag, lyContent, lyHead, lyRankView, lyTicket, rootView_,
          tvContentView, tvRankView, tvTicketView);
    }
    // Reached only through a break, never after the return; getResourceName turns the integer id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never hand back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
