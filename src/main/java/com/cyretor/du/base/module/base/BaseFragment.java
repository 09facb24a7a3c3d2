package com.cyretor.du.base.module.base;

import android.view.View;

/**
 * Layout-id fragment (see BaseFragment2) with the hooks its screens override: bindViews and
 * initView get the root, then initListener/setListeners, then initData; onFirstVisible runs on the
 * first resume.
 */
public abstract class BaseFragment extends BaseFragment2 {

    private boolean firstVisible = true;

    @Override
    protected void initViews(View view) {
        bindViews(view);
        initView(view);
    }

    @Override
    protected void initListeners() {
        initListener();
        setListeners();
    }

    @Override
    protected void initData2() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
    }

    protected void bindViews(View view) {
    }

    protected void initView(View view) {
    }

    protected void initListener() {
    }

    protected void setListeners() {
    }

    protected void initData() {
    }

    protected void onFirstVisible() {
    }
}
