/*
 * Shows the diamond exchange title with the left button visible over its own layout; its listener
 * and theme hooks are empty.
 */
package com.valbevo.live.activity.personal;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;

/**
 * 兑换钻石页面
 */
public class ExchangeDiamondsActivity extends BasicTitleActivity {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_exchange_diamonds;
  }

  @Override
  protected void initData() {
    setTitleWithLeftVisible(getString(R.string.s_exchange_diamond), true);
  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
  }
}
