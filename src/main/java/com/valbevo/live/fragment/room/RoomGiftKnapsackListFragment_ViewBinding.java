/*
 * Connects the list fragment to its layout. The constructor looks up the two pagers and two
 * indicators by id, casts each one to its type and stores it in the fragment's field, failing with
 * a message that names the field if a view is missing or of the wrong type. unbind clears those
 * fields and drops this object's reference to the fragment.
 */
package com.valbevo.live.fragment.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import me.relex.circleindicator.CircleIndicator;

public class RoomGiftKnapsackListFragment_ViewBinding implements Unbinder {
  private RoomGiftKnapsackListFragment target;

  @UiThread
  public RoomGiftKnapsackListFragment_ViewBinding(RoomGiftKnapsackListFragment target,
      View source) {
    this.target = target;

    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.propViewPager = Utils.findRequiredViewAsType(source, R.id.propViewPager, "field 'propViewPager'", ViewPager.class);
    target.propIndicator = Utils.findRequiredViewAsType(source, R.id.prop_indicator, "field 'propIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftKnapsackListFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicViewPager = null;
    target.indicator = null;
    target.propViewPager = null;
    target.propIndicator = null;
  }
}
