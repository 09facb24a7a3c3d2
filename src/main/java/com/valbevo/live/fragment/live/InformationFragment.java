/*
 * Supplies a fragment that only inflates R.layout.fragment_information through BaseFragment2. Its
 * view, listener and data hooks are empty, so it shows the layout as it stands.
 */
package com.valbevo.live.fragment.live;

import android.os.Bundle;
import android.view.View;

import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class InformationFragment extends BaseFragment2 {


    public InformationFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a non-null Bundle for this
     * fragment.
     */
    public static InformationFragment newInstance() {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    protected void initViews(View contentView) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData2() {

    }
}
