/*
 * Minimal fragment that inflates R.layout.fragment_comm and does no data loading, listener setup
 * or view work. newInstance attaches an empty argument Bundle, so no arguments are read anywhere.
 */
package com.valbevo.live.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;

public class CommFragment extends BaseFragment2 {


    public static CommFragment newInstance() {
        Bundle args = new Bundle();
        CommFragment fragment = new CommFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comm;
    }

    @Override
    protected void initViews(View view) {

    }
}
