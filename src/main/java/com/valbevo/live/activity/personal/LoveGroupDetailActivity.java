/*
 * Hosts a group detail fragment for the user id given in the "userid" extra, adding
 * LoveTrueGroupDetailFragment to fl_framelayout at most once. The title is built by appending a
 * fixed suffix string to the name it receives.
 */
package com.valbevo.live.activity.personal;

import androidx.fragment.app.FragmentTransaction;

import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.fragment.personal.LoveTrueGroupDetailFragment;

public class LoveGroupDetailActivity extends BasicImmerseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_love_group;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // A missing extra passes null to newInstance.
        String userid = getIntent().getStringExtra("userid");
        // When the system recreates the activity it restores the old fragment into the container,
        // and this return keeps a second copy from being stacked on it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_framelayout) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This is an add, so a fragment instance is put into fl_framelayout only when it holds
        // none yet.
        transaction.add(R.id.fl_framelayout, LoveTrueGroupDetailFragment.newInstance(userid));
        transaction.commit();
    }

    @Override
    public void setTitleText(String titleName) {
        // The suffix is appended directly with no separator, and the three flags are the same for
        // every title.
        setTitleStyleFull(titleName + getString(R.string.s_de_tuan), true,false,false);
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
