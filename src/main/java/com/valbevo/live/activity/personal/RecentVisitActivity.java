/*
 * Hosts a RecentVisitFragment in the rl_parent container under a title bar with a back button.
 * applyThemeMode adds the fragment only when the container is empty, so a fragment already
 * attached there, such as one the fragment manager restored, is kept rather than doubled.
 */
package com.valbevo.live.activity.personal;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.fragment.personal.RecentVisitFragment;

public class RecentVisitActivity extends BasicTitleActivity {
  @BindView(R.id.rl_parent)
  FrameLayout rlParent;
  private Unbinder unbinder;

  @Override
  protected void initData() {
    unbinder = ButterKnife.bind(this);
    setTitleWithLeftVisible(getString(R.string.s_come_visit), true);

  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    FragmentManager manager = getSupportFragmentManager();
    // Returns early when rl_parent already holds a fragment.
    if (manager.findFragmentById(R.id.rl_parent) != null) {
      return;
    }
    FragmentTransaction transaction = manager.beginTransaction();
    // This uses add, not replace, so a fragment instance is added only when rl_parent holds
    // none yet.
    transaction.add(R.id.rl_parent, new RecentVisitFragment());
    // commit schedules the add to run on the main thread rather than applying it immediately.
    transaction.commit();
  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected int getLayoutId() {
    // The layout must contain a FrameLayout with id rl_parent, which the binding requires.
    return R.layout.activity_fans_and_follow;
  }

  @Override
  protected void onDestroy() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }
}
