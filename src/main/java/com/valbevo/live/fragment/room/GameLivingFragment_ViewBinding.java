/*
 * Extends the base binding with the cover image view. The constructor runs the base lookups first,
 * then binds iv_cover_imgs. unbind clears that field and its own reference before delegating to
 * the base unbind, so a second call throws here.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valbevo.live.R;

public class GameLivingFragment_ViewBinding extends BaseLivingFragment_ViewBinding {
  /**
   * Kept separately because the base class's fragment field is private. It is cleared
   * independently in unbind.
   */
  private GameLivingFragment fragment;

  @UiThread
  public GameLivingFragment_ViewBinding(GameLivingFragment target, View source) {
    super(target, source);

    this.fragment = target;

    target.iv_cover_imgs = Utils.findRequiredViewAsType(source, R.id.iv_cover_imgs, "field 'iv_cover_imgs'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameLivingFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.iv_cover_imgs = null;

    super.unbind();
  }
}
