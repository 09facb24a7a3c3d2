/*
 * Wires RoomPwdInputFragment to its layout. Each @BindView field gets the view with the same id
 * from source. Each id in the fragment's @OnClick gets a debounced click listener that forwards
 * the clicked view to target.onClick. Clickable views are also held in this object's own fields so
 * that unbind can detach their listeners; iv_close and ll_input have a listener but no field on
 * the fragment. unbind nulls target first, then every bound field on the fragment, then removes
 * every listener, and a second call throws IllegalStateException.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomPwdInputFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so that a repeated unbind can be detected.
   */
  private RoomPwdInputFragment target;

  /**
   * Holds the tv_1 view so unbind can still remove its click listener after the fragment's own
   * field has been cleared.
   */
  private View tv1View;

  private View tv4View;

  private View tv2View;

  private View tv5View;

  private View tv3View;

  private View tv6View;

  private View backView;

  private View tv7View;

  private View tv8View;

  private View tv0View;

  private View tv9View;

  private View tvOkView;

  private View parentView;

  private View closeView;

  private View inputView;

  @UiThread
  public RoomPwdInputFragment_ViewBinding(final RoomPwdInputFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a TextView; the description
    // string names the field in that message.
    target.tvP1 = Utils.findRequiredViewAsType(source, R.id.tv_p_1, "field 'tvP1'", TextView.class);
    // The vP views are bound as plain View, so no type check is made.
    target.vP1 = Utils.findRequiredView(source, R.id.v_p_1, "field 'vP1'");
    target.tvP2 = Utils.findRequiredViewAsType(source, R.id.tv_p_2, "field 'tvP2'", TextView.class);
    target.vP2 = Utils.findRequiredView(source, R.id.v_p_2, "field 'vP2'");
    target.tvP3 = Utils.findRequiredViewAsType(source, R.id.tv_p_3, "field 'tvP3'", TextView.class);
    target.vP3 = Utils.findRequiredView(source, R.id.v_p_3, "field 'vP3'");
    target.tvP4 = Utils.findRequiredViewAsType(source, R.id.tv_p_4, "field 'tvP4'", TextView.class);
    target.vP4 = Utils.findRequiredView(source, R.id.v_p_4, "field 'vP4'");
    target.tvP5 = Utils.findRequiredViewAsType(source, R.id.tv_p_5, "field 'tvP5'", TextView.class);
    target.vP5 = Utils.findRequiredView(source, R.id.v_p_5, "field 'vP5'");
    target.tvP6 = Utils.findRequiredViewAsType(source, R.id.tv_p_6, "field 'tvP6'", TextView.class);
    // Scratch variable, reused for every clickable view below.
    View view;
    // The description names both the field and onClick, because this view serves both.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
    // castView checks the view already found against TextView instead of looking it up again.
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its re-enable
    // message has run on the main thread; otherwise it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so target.onClick can branch on its id, which here appends "1".
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onClick'");
    target.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv6' and method 'onClick'");
    target.tv6 = Utils.castView(view, R.id.tv_6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // backRL forwards to onClick, where it deletes the last digit.
    view = Utils.findRequiredView(source, R.id.backRL, "field 'backRL' and method 'onClick'");
    target.backRL = Utils.castView(view, R.id.backRL, "field 'backRL'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'onClick'");
    target.tv7 = Utils.castView(view, R.id.tv_7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv8' and method 'onClick'");
    target.tv8 = Utils.castView(view, R.id.tv_8, "field 'tv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_0, "field 'tv0' and method 'onClick'");
    target.tv0 = Utils.castView(view, R.id.tv_0, "field 'tv0'", TextView.class);
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv9' and method 'onClick'");
    target.tv9 = Utils.castView(view, R.id.tv_9, "field 'tv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_ok leads to password verification in target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llSoftKey gets no listener; target.onClick only animates it.
    target.llSoftKey = Utils.findRequiredViewAsType(source, R.id.llSoftKey, "field 'llSoftKey'", LinearLayout.class);
    // parentRL gets a listener because it is listed in @OnClick, although target.onClick has no
    // branch for its id.
    view = Utils.findRequiredView(source, R.id.parentRL, "field 'parentRL' and method 'onClick'");
    target.parentRL = Utils.castView(view, R.id.parentRL, "field 'parentRL'", RelativeLayout.class);
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_close has no matching field, so only the listener is attached and the description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_input, like iv_close, is looked up only to receive the listener that slides the keypad
    // in.
    view = Utils.findRequiredView(source, R.id.ll_input, "method 'onClick'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fragment's fields can still be cleared after this.target is nulled.
    RoomPwdInputFragment target = this.target;
    // Thrown on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the destroyed views.
    target.tvP1 = null;
    target.vP1 = null;
    target.tvP2 = null;
    target.vP2 = null;
    target.tvP3 = null;
    target.vP3 = null;
    target.tvP4 = null;
    target.vP4 = null;
    target.tvP5 = null;
    target.vP5 = null;
    target.tvP6 = null;
    target.tv1 = null;
    target.tv4 = null;
    target.tv2 = null;
    target.tv5 = null;
    target.tv3 = null;
    target.tv6 = null;
    target.backRL = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv0 = null;
    target.tv9 = null;
    target.tvOk = null;
    target.llSoftKey = null;
    target.parentRL = null;

    // Each listener is removed because it captures target; the holder field is then cleared.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    backView.setOnClickListener(null);
    backView = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    // iv_close and ll_input are cleared here too, although they have no field on the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
