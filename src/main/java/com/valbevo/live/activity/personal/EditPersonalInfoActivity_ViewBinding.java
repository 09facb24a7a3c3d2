/*
 * Attaches EditPersonalInfoActivity's progress bar, avatar, live cover, images list, profile text
 * rows and five switch buttons to views under a root view. It also connects fifteen clickable
 * views to the activity's single onClick through debouncing listeners. The constructor must run on
 * the UI thread before the activity reads those fields. unbind nulls every field and removes each
 * listener; it may be called only once, and a second call throws IllegalStateException.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
  private EditPersonalInfoActivity target;

  /**
   * Each of these fifteen fields holds one clicked view so unbind can detach its listener. Only
   * liveCoverView also backs an activity field; the rest are click-only rows.
   */
  private View liveCoverView;
  private View userAvatarView;
  private View liveCoverContainerView;
  private View imagesView;
  private View nicknameView;
  private View qdNumberView;
  private View sexView;
  private View signView;
  private View birthdayView;
  private View emotionView;
  private View hometownView;
  private View jobView;
  private View identityAuthenticationView;
  private View qdAuthenticationView;
  private View yqmView;

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(final EditPersonalInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the error names
    // the field from the quoted text. A layout lacking any of these views therefore fails at bind
    // time rather than later.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    View view;
    // iv_live_cover serves twice: it is cast into the ivLiveCover field and also given a click
    // listener, so the lookup text names both roles.
    view = Utils.findRequiredView(source, R.id.iv_live_cover, "field 'ivLiveCover' and method 'onClick'");
    target.ivLiveCover = Utils.castView(view, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
    liveCoverView = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity must
    // tell the sources apart by view id. The debouncing base ignores a tap that follows another
    // too soon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain field bindings resume here; these views only display values and get no listener.
    target.tvImagesNum = Utils.findRequiredViewAsType(source, R.id.tv_images_num, "field 'tvImagesNum'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNicknameStatus = Utils.findRequiredViewAsType(source, R.id.tv_nickname_status, "field 'tvNicknameStatus'", TextView.class);
    target.tvQbNum = Utils.findRequiredViewAsType(source, R.id.tv_qb_num, "field 'tvQbNum'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvEmotion = Utils.findRequiredViewAsType(source, R.id.tv_emotion, "field 'tvEmotion'", TextView.class);
    target.tvHometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHometown'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvIdentityAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_identity_authentication, "field 'tvIdentityAuthentication'", TextView.class);
    target.tvQdAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_qd_authentication, "field 'tvQdAuthentication'", TextView.class);
    target.tvYqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    // Five SwitchButton toggles are bound from here, and this class gives none of them a listener.
    target.sbHiding = Utils.findRequiredViewAsType(source, R.id.sb_hiding, "field 'sbHiding'", SwitchButton.class);
    target.sbMystery = Utils.findRequiredViewAsType(source, R.id.sb_mystery, "field 'sbMystery'", SwitchButton.class);
    target.sbNearby = Utils.findRequiredViewAsType(source, R.id.sb_nearby, "field 'sbNearby'", SwitchButton.class);
    // The field name differs from the id: sbChat is bound to sb_show_message.
    target.sbChat = Utils.findRequiredViewAsType(source, R.id.sb_show_message, "field 'sbChat'", SwitchButton.class);
    target.sb_whll = Utils.findRequiredViewAsType(source, R.id.sb_whll, "field 'sb_whll'", SwitchButton.class);
    // The ll_ rows from here on have no field. Their lookup text mentions only the method, and
    // each view is kept solely so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_user_avatar, "method 'onClick'");
    userAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_live_cover is a second click target beside iv_live_cover. Both reach onClick, each with
    // its own id.
    view = Utils.findRequiredView(source, R.id.ll_live_cover, "method 'onClick'");
    liveCoverContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_images, "method 'onClick'");
    imagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onClick'");
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The view local is reassigned for each row, so its own field must be stored before moving on,
    // or unbind could not reach the listener.
    view = Utils.findRequiredView(source, R.id.ll_qd_number, "method 'onClick'");
    qdNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emotion, "method 'onClick'");
    emotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hometown, "method 'onClick'");
    hometownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job, "method 'onClick'");
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_authentication, "method 'onClick'");
    identityAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qd_authentication, "method 'onClick'");
    qdAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last of the fifteen click targets. Adding another needs a matching field, a
    // listener here and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.ll_yqm, "method 'onClick'");
    yqmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    // Nulling these drops the activity's references to the view tree. The activity must not read
    // them after unbinding.
    target.tvProgress = null;
    target.pbProgress = null;
    target.civAvatar = null;
    target.ivLiveCover = null;
    target.tvImagesNum = null;
    target.rvImages = null;
    target.tvNickname = null;
    target.tvNicknameStatus = null;
    target.tvQbNum = null;
    target.tvSex = null;
    target.tvSign = null;
    target.tvBirthday = null;
    target.tvEmotion = null;
    target.tvHometown = null;
    target.tvJob = null;
    target.tvIdentityAuthentication = null;
    target.tvQdAuthentication = null;
    target.tvYqm = null;
    target.sbHiding = null;
    target.sbMystery = null;
    target.sbNearby = null;
    target.sbChat = null;
    target.sb_whll = null;

    // Each listener is removed before its field is cleared, because once the reference is gone the
    // listener can no longer be reached. Every row gets the same two steps.
    liveCoverView.setOnClickListener(null);
    liveCoverView = null;
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    liveCoverContainerView.setOnClickListener(null);
    liveCoverContainerView = null;
    imagesView.setOnClickListener(null);
    imagesView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    qdNumberView.setOnClickListener(null);
    qdNumberView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    signView.setOnClickListener(null);
    signView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    emotionView.setOnClickListener(null);
    emotionView = null;
    hometownView.setOnClickListener(null);
    hometownView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    identityAuthenticationView.setOnClickListener(null);
    identityAuthenticationView = null;
    qdAuthenticationView.setOnClickListener(null);
    qdAuthenticationView = null;
    // This is the last pair, and the pairs must match the fifteen listeners set in the
    // constructor.
    yqmView.setOnClickListener(null);
    yqmView = null;
  }
}
