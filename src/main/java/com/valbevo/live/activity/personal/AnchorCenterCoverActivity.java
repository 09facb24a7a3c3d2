/*
 * Shows the anchor's current live cover: applyThemeMode creates a LiveCoverPresenter and requests
 * covers with "2", and the list reaches showCover through showResults. showCover draws the first
 * cover marked in use into the ButterKnife-bound image. The edit button opens LiveCoverActivity,
 * and onDestroy unbinds the views.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveCoverBean;
import com.valbevo.live.presenter.LiveCoverPresenter;
import com.valbevo.live.view.RatioImageView;

import java.util.List;

import mvp.SearchContract;

/**
 * 主播封面
 */
public class AnchorCenterCoverActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<List<LiveCoverBean>> {

    @BindView(R.id.iv_img)
    RatioImageView ivImg;
    private Unbinder unbinder;
    private SearchContract.SearchPresenter presenter;
    private LiveCoverPresenter coverPresenter;


    /** LiveCoverPresenter hands the covers to showResults. */
    @Override
    public void showResults(List<LiveCoverBean> coverBeanList) {
        showCover(coverBeanList);
    }

    @Override
    public void showCover(List<LiveCoverBean> coverBeanList) {
        // Scans in list order and stops at the first cover whose is_used is "1"; an empty list, or
        // one without such a cover, leaves the image as it was.
        for (int i=0;i<coverBeanList.size();i++) {
            if ("1".equals(coverBeanList.get(i).getIs_used()) && ivImg!=null) {
                ImageLoader.getInstance().loadRoundedUrl(this, coverBeanList.get(i).get_img(), ivImg, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap,8);
                return;
            }
        }
    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_live_cover), true, false,false);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        coverPresenter = new LiveCoverPresenter(this,this);
        coverPresenter.loadLiveCovers("2");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cover_anchor_center;
    }


    @Override
    public void dismissLoading() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showLoading() {

    }

    @OnClick({2131365545})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_cover:
                startActivity(new Intent(this, LiveCoverActivity.class));
                break;
        }
    }

    @OnClick
    public void onClick() {
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
    }

    @Override
    public String getHint() {
        return null;
    }
}
