/*
 * Connects NewPkItemView's @BindView fields to the children of a source view. The constructor
 * looks up each id and casts it to the field's type. Utils.findRequiredViewAsType throws when an
 * id is missing or has the wrong type. unbind sets every bound field to null and can run only
 * once.
 */
package com.valbevo.live.view;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class NewPkItemView_ViewBinding implements Unbinder {
  private NewPkItemView target;

  @UiThread
  public NewPkItemView_ViewBinding(NewPkItemView target) {
    // With one argument, the target view is also the root that the ids are looked up under.
    this(target, target);
  }

  @UiThread
  public NewPkItemView_ViewBinding(NewPkItemView target, View source) {
    this.target = target;

    // Each lookup names its field, so a failure message says which field could not be bound.
    target.llTempLeave = Utils.findRequiredViewAsType(source, R.id.ll_temp_leave, "field 'llTempLeave'", LinearLayout.class);
    target.textureviewPk = Utils.findRequiredViewAsType(source, R.id.textureview_pk, "field 'textureviewPk'", TextureView.class);
    target.tvPkTag = Utils.findRequiredViewAsType(source, R.id.tv_pk_tag, "field 'tvPkTag'", TextView.class);
    target.ivPkControlVoice = Utils.findRequiredViewAsType(source, R.id.iv_pk_control_voice, "field 'ivPkControlVoice'", ImageView.class);
    target.tvPkUsername = Utils.findRequiredViewAsType(source, R.id.tv_pk_username, "field 'tvPkUsername'", TextView.class);
    target.llRb = Utils.findRequiredViewAsType(source, R.id.ll_rb, "field 'llRb'", LinearLayout.class);
    target.tvPkNumR = Utils.findRequiredViewAsType(source, R.id.tv_pk_num_r, "field 'tvPkNumR'", TextView.class);
    target.tvPkGiftNumR = Utils.findRequiredViewAsType(source, R.id.tv_pk_gift_num_r, "field 'tvPkGiftNumR'", TextView.class);
    target.mLlLeftBottom = Utils.findRequiredViewAsType(source, R.id.mLlLeftBottom, "field 'mLlLeftBottom'", LinearLayout.class);
    target.ivPkResult = Utils.findRequiredViewAsType(source, R.id.iv_pk_result, "field 'ivPkResult'", ImageView.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.mIvRank, "field 'mIvRank'", ImageView.class);
    target.mPkBlowFloatView = Utils.findRequiredViewAsType(source, R.id.mPkBlowFloatView, "field 'mPkBlowFloatView'", PkBlowFloatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPkItemView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, NewPkItemView's timer callbacks skip their work, while its other
    // methods would fail on the null fields.
    target.llTempLeave = null;
    target.textureviewPk = null;
    target.tvPkTag = null;
    target.ivPkControlVoice = null;
    target.tvPkUsername = null;
    target.llRb = null;
    target.tvPkNumR = null;
    target.tvPkGiftNumR = null;
    target.mLlLeftBottom = null;
    target.ivPkResult = null;
    target.mIvRank = null;
    target.mPkBlowFloatView = null;
  }
}
