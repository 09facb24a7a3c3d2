/*
 * Connects the views of an NpvGiverView layout to that view's fields and sends clicks on seven of
 * them to target.onClick, then undoes all of it in unbind. The two-argument constructor looks up
 * each id under source and casts the result to the expected type. ButterKnife's lookup helpers
 * throw if an id is missing or has the wrong type, and the quoted field name appears in the
 * message. The seven clickable views are also kept in this class's own fields, so unbind can still
 * remove their listeners after it has nulled the target's fields.
 */
package com.valbevo.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.room.pk.CircleImageView;

public class NpvGiverView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings have already been cleared.
   */
  private NpvGiverView target;

  /**
   * This and the following six fields hold the only views that get a click listener, so unbind can
   * detach each one without going through the target.
   */
  private View viewCivGiverL1;

  private View viewCivGiverL2;

  private View viewCivGiverL3;

  private View viewRlGiverMiddle;

  private View viewCivGiverR1;

  private View viewCivGiverR2;

  private View viewCivGiverR3;

  @UiThread
  public NpvGiverView_ViewBinding(NpvGiverView target) {
    // Uses the target itself as the root to search, so every id must be found among the view's own
    // descendants.
    this(target, target);
  }

  @UiThread
  public NpvGiverView_ViewBinding(final NpvGiverView target, View source) {
    this.target = target;

    // The background circle is only looked up and stored, and it gets no click handling.
    target.civGiverBgL1 = Utils.findRequiredViewAsType(source, R.id.civ_giver_bg_l1, "field 'civGiverBgL1'", CircleImageView.class);
    View view;
    // The lookup and the cast are separate steps because the raw View is also needed, both for the
    // listener and for the field at 49. The description names both the field and onClick, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.civ_giver_l1, "field 'civGiverL1' and method 'onClick'");
    target.civGiverL1 = Utils.castView(view, R.id.civ_giver_l1, "field 'civGiverL1'", CircleImageView.class);
    viewCivGiverL1 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread post. Two taps on different avatars in the same frame
    // therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the seven listeners calls the same target.onClick with the clicked view. onClick
        // has to tell the sources apart from p0, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvGiverValueL1 = Utils.findRequiredViewAsType(source, R.id.tv_giver_value_l1, "field 'tvGiverValueL1'", TextView.class);
    target.rlGiverL1 = Utils.findRequiredViewAsType(source, R.id.rl_giver_l1, "field 'rlGiverL1'", RelativeLayout.class);
    target.ivNewpkMvpL1 = Utils.findRequiredViewAsType(source, R.id.iv_newpk_mvp_l1, "field 'ivNewpkMvpL1'", ImageView.class);
    target.civGiverBgL2 = Utils.findRequiredViewAsType(source, R.id.civ_giver_bg_l2, "field 'civGiverBgL2'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_giver_l2, "field 'civGiverL2' and method 'onClick'");
    target.civGiverL2 = Utils.castView(view, R.id.civ_giver_l2, "field 'civGiverL2'", CircleImageView.class);
    viewCivGiverL2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGiverValueL2 = Utils.findRequiredViewAsType(source, R.id.tv_giver_value_l2, "field 'tvGiverValueL2'", TextView.class);
    target.rlGiverL2 = Utils.findRequiredViewAsType(source, R.id.rl_giver_l2, "field 'rlGiverL2'", RelativeLayout.class);
    target.ivNewpkMvpL2 = Utils.findRequiredViewAsType(source, R.id.iv_newpk_mvp_l2, "field 'ivNewpkMvpL2'", ImageView.class);
    target.civGiverBgL3 = Utils.findRequiredViewAsType(source, R.id.civ_giver_bg_l3, "field 'civGiverBgL3'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_giver_l3, "field 'civGiverL3' and method 'onClick'");
    target.civGiverL3 = Utils.castView(view, R.id.civ_giver_l3, "field 'civGiverL3'", CircleImageView.class);
    viewCivGiverL3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGiverValueL3 = Utils.findRequiredViewAsType(source, R.id.tv_giver_value_l3, "field 'tvGiverValueL3'", TextView.class);
    target.rlGiverL3 = Utils.findRequiredViewAsType(source, R.id.rl_giver_l3, "field 'rlGiverL3'", RelativeLayout.class);
    target.ivNewpkMvpL3 = Utils.findRequiredViewAsType(source, R.id.iv_newpk_mvp_l3, "field 'ivNewpkMvpL3'", ImageView.class);
    // The middle image and the two guess texts are bound without listeners. In the middle area,
    // only the enclosing rlGiverMiddle at 88 takes clicks.
    target.ivGiverMiddle = Utils.findRequiredViewAsType(source, R.id.iv_giver_middle, "field 'ivGiverMiddle'", ImageView.class);
    target.tvGiverGuess = Utils.findRequiredViewAsType(source, R.id.tv_giver_guess, "field 'tvGiverGuess'", TextView.class);
    target.tvGuessTimer = Utils.findRequiredViewAsType(source, R.id.tv_guess_timer, "field 'tvGuessTimer'", TextView.class);
    // The middle container is the one RelativeLayout with a listener, while rlGiverL1 to rlGiverR3
    // are bound without one.
    view = Utils.findRequiredView(source, R.id.rl_giver_middle, "field 'rlGiverMiddle' and method 'onClick'");
    target.rlGiverMiddle = Utils.castView(view, R.id.rl_giver_middle, "field 'rlGiverMiddle'", RelativeLayout.class);
    viewRlGiverMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right side repeats the left side's pattern for slots R1 to R3: background circle,
    // clickable avatar, value text, container and MVP image.
    target.civGiverBgR1 = Utils.findRequiredViewAsType(source, R.id.civ_giver_bg_r1, "field 'civGiverBgR1'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_giver_r1, "field 'civGiverR1' and method 'onClick'");
    target.civGiverR1 = Utils.castView(view, R.id.civ_giver_r1, "field 'civGiverR1'", CircleImageView.class);
    viewCivGiverR1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGiverValueR1 = Utils.findRequiredViewAsType(source, R.id.tv_giver_value_r1, "field 'tvGiverValueR1'", TextView.class);
    target.rlGiverR1 = Utils.findRequiredViewAsType(source, R.id.rl_giver_r1, "field 'rlGiverR1'", RelativeLayout.class);
    target.ivNewpkMvpR1 = Utils.findRequiredViewAsType(source, R.id.iv_newpk_mvp_r1, "field 'ivNewpkMvpR1'", ImageView.class);
    target.civGiverBgR2 = Utils.findRequiredViewAsType(source, R.id.civ_giver_bg_r2, "field 'civGiverBgR2'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_giver_r2, "field 'civGiverR2' and method 'onClick'");
    target.civGiverR2 = Utils.castView(view, R.id.civ_giver_r2, "field 'civGiverR2'", CircleImageView.class);
    viewCivGiverR2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGiverValueR2 = Utils.findRequiredViewAsType(source, R.id.tv_giver_value_r2, "field 'tvGiverValueR2'", TextView.class);
    target.rlGiverR2 = Utils.findRequiredViewAsType(source, R.id.rl_giver_r2, "field 'rlGiverR2'", RelativeLayout.class);
    target.ivNewpkMvpR2 = Utils.findRequiredViewAsType(source, R.id.iv_newpk_mvp_r2, "field 'ivNewpkMvpR2'", ImageView.class);
    target.civGiverBgR3 = Utils.findRequiredViewAsType(source, R.id.civ_giver_bg_r3, "field 'civGiverBgR3'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_giver_r3, "field 'civGiverR3' and method 'onClick'");
    target.civGiverR3 = Utils.castView(view, R.id.civ_giver_r3, "field 'civGiverR3'", CircleImageView.class);
    viewCivGiverR3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGiverValueR3 = Utils.findRequiredViewAsType(source, R.id.tv_giver_value_r3, "field 'tvGiverValueR3'", TextView.class);
    target.rlGiverR3 = Utils.findRequiredViewAsType(source, R.id.rl_giver_r3, "field 'rlGiverR3'", RelativeLayout.class);
    target.ivNewpkMvpR3 = Utils.findRequiredViewAsType(source, R.id.iv_newpk_mvp_r3, "field 'ivNewpkMvpR3'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call super so the field clearing and listener removal
   * below still run.
   */
  @Override
  @CallSuper
  public void unbind() {
    NpvGiverView target = this.target;
    // A second call finds target already null and throws, because the null check runs before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so an exception later in this method still leaves
    // the binding marked as cleared.
    this.target = null;

    // After these assignments, NpvGiverView code that reads any of these fields gets null. Such
    // code should run only while bound.
    target.civGiverBgL1 = null;
    target.civGiverL1 = null;
    target.tvGiverValueL1 = null;
    target.rlGiverL1 = null;
    target.ivNewpkMvpL1 = null;
    target.civGiverBgL2 = null;
    target.civGiverL2 = null;
    target.tvGiverValueL2 = null;
    target.rlGiverL2 = null;
    target.ivNewpkMvpL2 = null;
    target.civGiverBgL3 = null;
    target.civGiverL3 = null;
    target.tvGiverValueL3 = null;
    target.rlGiverL3 = null;
    target.ivNewpkMvpL3 = null;
    target.ivGiverMiddle = null;
    target.tvGiverGuess = null;
    target.tvGuessTimer = null;
    target.rlGiverMiddle = null;
    target.civGiverBgR1 = null;
    target.civGiverR1 = null;
    target.tvGiverValueR1 = null;
    target.rlGiverR1 = null;
    target.ivNewpkMvpR1 = null;
    target.civGiverBgR2 = null;
    target.civGiverR2 = null;
    target.tvGiverValueR2 = null;
    target.rlGiverR2 = null;
    target.ivNewpkMvpR2 = null;
    target.civGiverBgR3 = null;
    target.civGiverR3 = null;
    target.tvGiverValueR3 = null;
    target.rlGiverR3 = null;
    target.ivNewpkMvpR3 = null;

    // The retained references are needed here because the target's matching fields were already
    // nulled above. Once the listeners are cleared, taps no longer reach target.onClick.
    viewCivGiverL1.setOnClickListener(null);
    viewCivGiverL1 = null;
    viewCivGiverL2.setOnClickListener(null);
    viewCivGiverL2 = null;
    viewCivGiverL3.setOnClickListener(null);
    viewCivGiverL3 = null;
    viewRlGiverMiddle.setOnClickListener(null);
    viewRlGiverMiddle = null;
    viewCivGiverR1.setOnClickListener(null);
    viewCivGiverR1 = null;
    viewCivGiverR2.setOnClickListener(null);
    viewCivGiverR2 = null;
    viewCivGiverR3.setOnClickListener(null);
    // After this, the binding holds no views and no target, and it cannot be bound again.
    viewCivGiverR3 = null;
  }
}
