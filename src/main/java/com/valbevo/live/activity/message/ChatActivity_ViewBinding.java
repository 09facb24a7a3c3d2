/*
 * Wires ChatActivity's chat layout into its fields and routes taps on seven views to the
 * activity's single onClick handler. The constructor looks up every view in the given root,
 * failing at bind time if a required id is absent. For clickable views it also keeps a private
 * reference to the raw View so unbind can detach the listener later. unbind must be called at most
 * once; it nulls every activity field, then strips each stored listener so the views no longer
 * reference the activity.
 */
package com.valbevo.live.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.CommonVoiceRecordBgView;
import com.valbevo.live.view.VoiceRecordView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Raw view behind ivVoice, kept only so unbind can remove its click listener; the other six View
   * fields below serve the same purpose for their own ids.
   */
  private View ivVoiceView;

  private View ivInputView;

  private View etInputView;

  private View ivMoreView;

  private View tvSendView;

  private View ivChooseView;

  private View ivTakeView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Convenience form that uses the window's decor view as the search root; the layout must be
    // inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Views that take no click handler are found and cast in one step; a missing id or wrong type
    // throws IllegalStateException naming the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.recordview = Utils.findRequiredViewAsType(source, R.id.recordview, "field 'recordview'", VoiceRecordView.class);
    // Reused for each clickable view: found once, cast into the activity field, stored for unbind,
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    // A debouncing listener drops rapid repeat taps; all seven listeners forward the tapped View,
    // so ChatActivity.onClick must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input, "field 'ivInput' and method 'onClick'");
    target.ivInput = Utils.castView(view, R.id.iv_input, "field 'ivInput'", ImageView.class);
    ivInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field also gets a click listener, so taps on the input box reach the same onClick
    // as the buttons.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBgAnim = Utils.findRequiredViewAsType(source, R.id.ivBgAnim, "field 'ivBgAnim'", CommonVoiceRecordBgView.class);
    target.ivPressVoice = Utils.findRequiredViewAsType(source, R.id.ivPressVoice, "field 'ivPressVoice'", ImageView.class);
    target.rlReadyVoice = Utils.findRequiredViewAsType(source, R.id.rlReadyVoice, "field 'rlReadyVoice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onClick'");
    // Both ivChoose and ivTake are cast to LinearLayout, not ImageView, so the layout must declare
    // these ids as linear layouts or the cast throws.
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", LinearLayout.class);
    ivChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take, "field 'ivTake' and method 'onClick'");
    target.ivTake = Utils.castView(view, R.id.iv_take, "field 'ivTake'", LinearLayout.class);
    ivTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moreLL = Utils.findRequiredViewAsType(source, R.id.moreLL, "field 'moreLL'", LinearLayout.class);
    target.parentLL = Utils.findRequiredViewAsType(source, R.id.parentLL, "field 'parentLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind fails here, before any listener is touched, because target was already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the stored raw views below stay valid until their
    // listeners are removed.
    target.rvList = null;
    target.recordview = null;
    target.ivVoice = null;
    target.ivInput = null;
    target.etInput = null;
    target.tvVoice = null;
    target.ivMore = null;
    target.tvSend = null;
    target.ivBgAnim = null;
    target.ivPressVoice = null;
    target.rlReadyVoice = null;
    target.ivChoose = null;
    target.ivTake = null;
    target.moreLL = null;
    target.parentLL = null;

    // Removing each listener drops the anonymous class's reference to the activity; every stored
    // view is then nulled so this binding holds nothing.
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivInputView.setOnClickListener(null);
    ivInputView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
    ivTakeView.setOnClickListener(null);
    ivTakeView = null;
  }
}
