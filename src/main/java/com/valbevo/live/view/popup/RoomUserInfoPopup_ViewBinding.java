/*
 * Connects a RoomUserInfoPopup to the views of its layout. The constructor finds each view by id
 * inside a source view, casts it and stores it in a field of the popup. It also attaches a
 * debounced click listener to thirteen of those views, and each listener forwards the click to the
 * popup's single onClick. A missing id or a view of the wrong type throws while binding, not later
 * as a null field. The binding keeps the popup and the clickable views so that unbind, callable
 * once, can clear the popup's fields and remove the listeners.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomUserInfoPopup_ViewBinding implements Unbinder {
  /**
   * The popup whose fields this binding fills. It is set to null by unbind, and a repeated unbind
   * detects that state.
   */
  private RoomUserInfoPopup target;

  /**
   * The clickable views are held only so unbind can remove their listeners. Each listener captures
   * the popup, so a view that keeps its listener also keeps the popup reachable.
   */
  private View reportView;

  private View adminView;

  private View avatarView;

  private View trueLoveView;

  private View privateLetterView;

  private View addFollowView;

  private View atView;

  private View jumpTaView;

  private View userinfoView;

  private View svgaHeadView;

  private View inviteBossView;

  private View inviteOtherView;

  private View giftExhibitionView;

  @UiThread
  public RoomUserInfoPopup_ViewBinding(RoomUserInfoPopup target) {
    // Uses the popup itself as the root of the search, so every id bound below must lie inside the
    // popup's own view tree.
    this(target, target);
  }

  @UiThread
  public RoomUserInfoPopup_ViewBinding(final RoomUserInfoPopup target, View source) {
    // Stored before any lookup. If a lookup below throws, the constructor never completes and no
    // binding is returned.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and its message names
    // the field and the method. castView throws when the view found is not the requested type.
    view = Utils.findRequiredView(source, R.id.prui_report_tv, "field 'pruiReportTv' and method 'onClick'");
    target.pruiReportTv = Utils.castView(view, R.id.prui_report_tv, "field 'pruiReportTv'", TextView.class);
    reportView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable posted by the previous click, so a fast double tap reaches onClick once. The flag
    // it uses is shared by every such listener, so a tap on one view also blocks an immediate tap
    // on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick and passes the tapped view. That
        // method therefore has to tell the views apart, for example by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prui_admin_tv, "field 'pruiAdminTv' and method 'onClick'");
    target.pruiAdminTv = Utils.castView(view, R.id.prui_admin_tv, "field 'pruiAdminTv'", TextView.class);
    adminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and
    // attaches no listener.
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.mLlBg, "field 'mLlBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.prui_avatar, "field 'pruiAvatar' and method 'onClick'");
    target.pruiAvatar = Utils.castView(view, R.id.prui_avatar, "field 'pruiAvatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname, the sex icon and the mLlHaoma and mTvHaoma pairs below are bound for display
    // only, so tapping them does not reach onClick.
    target.pruiNicknameTv = Utils.findRequiredViewAsType(source, R.id.prui_nickname_tv, "field 'pruiNicknameTv'", TextView.class);
    target.pruiSexIv = Utils.findRequiredViewAsType(source, R.id.prui_sex_iv, "field 'pruiSexIv'", ImageView.class);
    target.mLlHaoma_qdh = Utils.findRequiredViewAsType(source, R.id.mLlHaoma_qdh, "field 'mLlHaoma_qdh'", LinearLayout.class);
    target.mTvHaoma_qdh = Utils.findRequiredViewAsType(source, R.id.mTvHaoma_qdh, "field 'mTvHaoma_qdh'", TextView.class);
    target.mLlHaoma_lh = Utils.findRequiredViewAsType(source, R.id.mLlHaoma_lh, "field 'mLlHaoma_lh'", LinearLayout.class);
    target.mTvHaoma_lh = Utils.findRequiredViewAsType(source, R.id.mTvHaoma_lh, "field 'mTvHaoma_lh'", TextView.class);
    target.mLlHaoma_zz = Utils.findRequiredViewAsType(source, R.id.mLlHaoma_zz, "field 'mLlHaoma_zz'", LinearLayout.class);
    target.mTvHaoma_zz = Utils.findRequiredViewAsType(source, R.id.mTvHaoma_zz, "field 'mTvHaoma_zz'", TextView.class);
    target.mTvHaoma_god = Utils.findRequiredViewAsType(source, R.id.mTvHaoma_god, "field 'mTvHaoma_god'", TextView.class);
    target.pruiCityTv = Utils.findRequiredViewAsType(source, R.id.prui_city_tv, "field 'pruiCityTv'", TextView.class);
    target.pruiTitleIv = Utils.findRequiredViewAsType(source, R.id.prui_title_iv, "field 'pruiTitleIv'", ImageView.class);
    target.pruiDescTv = Utils.findRequiredViewAsType(source, R.id.prui_desc_tv, "field 'pruiDescTv'", TextView.class);
    target.pruiTrueLoveCountTv = Utils.findRequiredViewAsType(source, R.id.prui_true_love_count_tv, "field 'pruiTrueLoveCountTv'", TextView.class);
    // For the true love row, the LinearLayout container takes the click, while the count text
    // above it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.prui_true_love_ll, "field 'pruiTrueLoveLl' and method 'onClick'");
    target.pruiTrueLoveLl = Utils.castView(view, R.id.prui_true_love_ll, "field 'pruiTrueLoveLl'", LinearLayout.class);
    trueLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pruiNobleDescTv = Utils.findRequiredViewAsType(source, R.id.prui_noble_desc_tv, "field 'pruiNobleDescTv'", TextView.class);
    target.pruiNobleLl = Utils.findRequiredViewAsType(source, R.id.prui_noble_ll, "field 'pruiNobleLl'", LinearLayout.class);
    target.pruiFamilyPic = Utils.findRequiredViewAsType(source, R.id.prui_family_pic, "field 'pruiFamilyPic'", CircleImageView.class);
    target.pruiFamilyCountTv = Utils.findRequiredViewAsType(source, R.id.prui_family_count_tv, "field 'pruiFamilyCountTv'", TextView.class);
    target.pruiFamilyLl = Utils.findRequiredViewAsType(source, R.id.prui_family_ll, "field 'pruiFamilyLl'", LinearLayout.class);
    target.pruiFansTv = Utils.findRequiredViewAsType(source, R.id.prui_fans_tv, "field 'pruiFansTv'", TextView.class);
    target.pruiFollowTv = Utils.findRequiredViewAsType(source, R.id.prui_follow_tv, "field 'pruiFollowTv'", TextView.class);
    target.pruiMasonryCountTv = Utils.findRequiredViewAsType(source, R.id.prui_masonry_count_tv, "field 'pruiMasonryCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prui_private_letter_tv, "field 'pruiPrivateLetterTv' and method 'onClick'");
    target.pruiPrivateLetterTv = Utils.castView(view, R.id.prui_private_letter_tv, "field 'pruiPrivateLetterTv'", TextView.class);
    privateLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pruiAddFollowIv = Utils.findRequiredViewAsType(source, R.id.prui_add_follow_iv, "field 'pruiAddFollowIv'", ImageView.class);
    target.pruiAddFollowTv = Utils.findRequiredViewAsType(source, R.id.prui_add_follow_tv, "field 'pruiAddFollowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prui_add_follow_ll, "field 'pruiAddFollowLl' and method 'onClick'");
    target.pruiAddFollowLl = Utils.castView(view, R.id.prui_add_follow_ll, "field 'pruiAddFollowLl'", LinearLayout.class);
    addFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prui_at_tv, "field 'pruiAtTv' and method 'onClick'");
    target.pruiAtTv = Utils.castView(view, R.id.prui_at_tv, "field 'pruiAtTv'", TextView.class);
    atView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_ta_tv, "field 'jumpTaTv' and method 'onClick'");
    target.jumpTaTv = Utils.castView(view, R.id.jump_ta_tv, "field 'jumpTaTv'", TextView.class);
    jumpTaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prui_userinfo_tv, "field 'pruiUserinfoTv' and method 'onClick'");
    target.pruiUserinfoTv = Utils.castView(view, R.id.prui_userinfo_tv, "field 'pruiUserinfoTv'", TextView.class);
    userinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pruiLevelView = Utils.findRequiredViewAsType(source, R.id.prui_levelView, "field 'pruiLevelView'", LevelView.class);
    target.pruiLevelView2 = Utils.findRequiredViewAsType(source, R.id.prui_levelView2, "field 'pruiLevelView2'", LevelView.class);
    target.pruiFamilyName = Utils.findRequiredViewAsType(source, R.id.prui_family_name, "field 'pruiFamilyName'", TextView.class);
    target.pruiTrueLoveName = Utils.findRequiredViewAsType(source, R.id.prui_true_love_name, "field 'pruiTrueLoveName'", TextView.class);
    target.pruiNobleIv = Utils.findRequiredViewAsType(source, R.id.prui_noble_iv, "field 'pruiNobleIv'", ImageView.class);
    target.pruiLl = Utils.findRequiredViewAsType(source, R.id.prui_ll, "field 'pruiLl'", LinearLayout.class);
    // svgaImageview is bound without a listener, while svgaHead just below gets one. Both are
    // SVGAImageView instances found under separate ids.
    target.svgaImageview = Utils.findRequiredViewAsType(source, R.id.svga_imageview, "field 'svgaImageview'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.svga_head, "field 'svgaHead' and method 'onClick'");
    target.svgaHead = Utils.castView(view, R.id.svga_head, "field 'svgaHead'", SVGAImageView.class);
    svgaHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pruiNobleTopFrameIv = Utils.findRequiredViewAsType(source, R.id.prui_noble_top_frame_iv, "field 'pruiNobleTopFrameIv'", ImageView.class);
    target.pruiGroupLl = Utils.findRequiredViewAsType(source, R.id.prui_group_ll, "field 'pruiGroupLl'", LinearLayout.class);
    target.pruiOperationLl = Utils.findRequiredViewAsType(source, R.id.prui_operation_ll, "field 'pruiOperationLl'", LinearLayout.class);
    target.llNudge = Utils.findRequiredViewAsType(source, R.id.ll_nudge, "field 'llNudge'", LinearLayout.class);
    target.mImpressionLayout = Utils.findRequiredViewAsType(source, R.id.mImpressionLayout, "field 'mImpressionLayout'", LinearLayout.class);
    target.mVoiceMenuLayout = Utils.findRequiredViewAsType(source, R.id.mVoiceMenuLayout, "field 'mVoiceMenuLayout'", LinearLayout.class);
    // The two invite texts are clickable and go through the same shared onClick as the other
    // views.
    view = Utils.findRequiredView(source, R.id.mInviteBossTv, "field 'mInviteBossTv' and method 'onClick'");
    target.mInviteBossTv = Utils.castView(view, R.id.mInviteBossTv, "field 'mInviteBossTv'", TextView.class);
    inviteBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mInviteOtherTv, "field 'mInviteOtherTv' and method 'onClick'");
    target.mInviteOtherTv = Utils.castView(view, R.id.mInviteOtherTv, "field 'mInviteOtherTv'", TextView.class);
    inviteOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineTv = Utils.findRequiredViewAsType(source, R.id.mLineTv, "field 'mLineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mGiftExhibitionLayout, "field 'mGiftExhibitionLayout' and method 'onClick'");
    target.mGiftExhibitionLayout = Utils.castView(view, R.id.mGiftExhibitionLayout, "field 'mGiftExhibitionLayout'", LinearLayout.class);
    giftExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // After this last lookup, every field that unbind clears has been set.
    target.mGiftExhibitionTv = Utils.findRequiredViewAsType(source, R.id.mGiftExhibitionTv, "field 'mGiftExhibitionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled after this.target is null.
    RoomUserInfoPopup target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double-release
    // mistakes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be collected even while the popup object lives on.
    // Any use of these fields after unbind gives a NullPointerException.
    target.pruiReportTv = null;
    target.pruiAdminTv = null;
    target.mLlBg = null;
    target.pruiAvatar = null;
    target.pruiNicknameTv = null;
    target.pruiSexIv = null;
    target.mLlHaoma_qdh = null;
    target.mTvHaoma_qdh = null;
    target.mLlHaoma_lh = null;
    target.mTvHaoma_lh = null;
    target.mLlHaoma_zz = null;
    target.mTvHaoma_zz = null;
    target.mTvHaoma_god = null;
    target.pruiCityTv = null;
    target.pruiTitleIv = null;
    target.pruiDescTv = null;
    target.pruiTrueLoveCountTv = null;
    target.pruiTrueLoveLl = null;
    target.pruiNobleDescTv = null;
    target.pruiNobleLl = null;
    target.pruiFamilyPic = null;
    target.pruiFamilyCountTv = null;
    target.pruiFamilyLl = null;
    target.pruiFansTv = null;
    target.pruiFollowTv = null;
    target.pruiMasonryCountTv = null;
    target.pruiPrivateLetterTv = null;
    target.pruiAddFollowIv = null;
    target.pruiAddFollowTv = null;
    target.pruiAddFollowLl = null;
    target.pruiAtTv = null;
    target.jumpTaTv = null;
    target.pruiUserinfoTv = null;
    target.pruiLevelView = null;
    target.pruiLevelView2 = null;
    target.pruiFamilyName = null;
    target.pruiTrueLoveName = null;
    target.pruiNobleIv = null;
    target.pruiLl = null;
    target.svgaImageview = null;
    target.svgaHead = null;
    target.pruiNobleTopFrameIv = null;
    target.pruiGroupLl = null;
    target.pruiOperationLl = null;
    target.llNudge = null;
    target.mImpressionLayout = null;
    target.mVoiceMenuLayout = null;
    target.mInviteBossTv = null;
    target.mInviteOtherTv = null;
    target.mLineTv = null;
    target.mGiftExhibitionLayout = null;
    target.mGiftExhibitionTv = null;

    // Removing each listener breaks the path from the view to the popup held by the anonymous
    // listener. Each field is then nulled so the binding itself holds no views.
    reportView.setOnClickListener(null);
    reportView = null;
    adminView.setOnClickListener(null);
    adminView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    trueLoveView.setOnClickListener(null);
    trueLoveView = null;
    privateLetterView.setOnClickListener(null);
    privateLetterView = null;
    addFollowView.setOnClickListener(null);
    addFollowView = null;
    atView.setOnClickListener(null);
    atView = null;
    jumpTaView.setOnClickListener(null);
    jumpTaView = null;
    userinfoView.setOnClickListener(null);
    userinfoView = null;
    svgaHeadView.setOnClickListener(null);
    svgaHeadView = null;
    inviteBossView.setOnClickListener(null);
    inviteBossView = null;
    inviteOtherView.setOnClickListener(null);
    inviteOtherView = null;
    giftExhibitionView.setOnClickListener(null);
    giftExhibitionView = null;
  }
}
