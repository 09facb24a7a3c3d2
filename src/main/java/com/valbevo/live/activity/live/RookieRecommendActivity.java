/*
 * Title screen that hosts one HotCommFragment in its fl_framelayout container, under a fixed
 * title, and sets the fragment up through an arguments bundle.
 */
package com.valbevo.live.activity.live;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.fragment.live.HotCommFragment;

/**
 * @describe:主播新秀（推荐）
 */

public class RookieRecommendActivity extends BasicTitleActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rookie_recommend;
    }

    @Override
    protected void initData() {
        // The title is read from a string resource, so it follows the app's locale.
        setTitleText(getString(R.string.s_new_star));
    }


    @Override
    protected void initListeners() {
    }


    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // A HotCommFragment is added to fl_framelayout only when it holds none yet; nothing
        // removes or replaces one that is already there.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_framelayout) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Both arguments go in as strings, the id included, and newInstanceWithArgs builds the
        // fragment from this bundle.
        bundle.putString("type", "xinxiu");
        bundle.putString("id", "0");
        HotCommFragment commFragment = HotCommFragment.newInstanceWithArgs(bundle);
        transaction.add(R.id.fl_framelayout, commFragment);
        // commit() runs the transaction asynchronously on the main thread, so the fragment is not
        // yet attached when this method returns.
        transaction.commit();
    }
}
