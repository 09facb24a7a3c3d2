/*
 * Activity that shows the activity_alipush_middle layout, does no setup, and finishes itself as
 * soon as applyThemeMode is called, whatever its argument.
 */
package com.valbevo.live.push;

import com.cyretor.du.base.module.base.BasicActivity;
import com.valbevo.live.R;

public class AliPushMiddleActivity extends BasicActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipush_middle;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        finish();
    }

}
