/*
 * Shows hot comments for one category. initData reads the category bean passed as the "dataBean"
 * extra and titles the screen with its name. applyThemeMode then places a HotCommFragment in the
 * frame container with that category's type and id. If the extra is missing, the title is left
 * unchanged and the fragment gets an empty bundle.
 */
package com.valbevo.live.activity.live;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.bean.live.HotLabelBean;
import com.valbevo.live.fragment.live.HotCommFragment;

/**
 * 评论推荐界面
 */
public class CommentRecommendActivity extends BasicTitleActivity {

    /**
     * Category from the launching intent; null when the extra is absent.
     */
    HotLabelBean.DataBean dataBean;

    @Override
    protected void initData() {

        HotLabelBean.DataBean dataBean = (HotLabelBean.DataBean) getIntent().getSerializableExtra("dataBean");
        this.dataBean = dataBean;
        if (this.dataBean != null) {
            setTitleText(this.dataBean.getCatename());
        }

    }

    /**
     * Hands the category's type and id to HotCommFragment under the keys "type" and "id" when
     * the extra read in initData is present.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {

        FragmentManager fm = getSupportFragmentManager();
        // A fragment already in the container, such as one the FragmentManager restored after
        // recreation, is kept as is so the list is not added a second time.
        if (fm.findFragmentById(R.id.fl_framelayout) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        if (dataBean != null) {
            bundle.putString("type", dataBean.getType());
            bundle.putString("id", dataBean.getId());
        }
        transaction.add(R.id.fl_framelayout, HotCommFragment.newInstanceWithArgs(bundle));
        transaction.commit();

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rookie_recommend;
    }
}
