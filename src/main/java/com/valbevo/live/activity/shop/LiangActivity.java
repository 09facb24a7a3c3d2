/*
 * Pretty-number shop home screen. initData sets the title bar and binds views, then applyThemeMode
 * builds the list, creates the adapter and asks ConfigPresenter for the home data. That data
 * arrives as a JSON string in onDataLoaded and fills the top image and list. Item clicks open a
 * buy popup, or for type 4 first fetch a price through NumberOrderPresenter. The header shortcuts
 * and more links open LiangListActivity with a type from 1 to 4 and a matching title.
 */
package com.valbevo.live.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.HaomaMultiAdapter;
import com.valbevo.live.bean.UltimatePricePopInfoBean;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.bean.shop.LiangHomeBean;
import com.valbevo.live.presenter.ConfigPresenter;
import com.valbevo.live.presenter.NumberOrderPresenter;
import com.valbevo.live.presenter.ResultCallback;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.LiangBuyPopup;
import com.valbevo.live.view.popup.LiangUltimateBuyPopup;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

public class LiangActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<String> {

    private SearchContract.SearchPresenter presenter;
    private ConfigPresenter homePresenter;
    private NumberOrderPresenter pricePresenter;

    /**
     * Last home data with api_code 200; replaced on every successful load.
     */
    private LiangHomeBean.DataDTO homeData;

    private HaomaMultiAdapter adapter;

    @BindView(R.id.img_top_pic)
    ImageView imgTopPic;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_icon_djlh)
    TextView tvIconDjlh;
    @BindView(R.id.tv_icon_aqlh)
    TextView tvIconAqlh;
    @BindView(R.id.tv_icon_srlh)
    TextView tvIconSrlh;
    @BindView(R.id.tv_icon_mylh)
    TextView tvIconMylh;
    @BindView(R.id.lh_home_recy)
    RecyclerView lhHomeRecy;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liang;
    }

    @Override
    public String getKeyword() {
        // Supplies the user token as the SearchView keyword.
        return getUserToken();
    }

    /** ConfigPresenter hands the pretty-number home to showResults. */
    @Override
    public void showResults(String data) {
        onDataLoaded(data);
    }

    @Override
    public void onDataLoaded(String data) {
        // A response arriving after the screen is destroyed is dropped before any view is touched.
        if (isDestroyed()) {
            return;
        }

        // Empty or null data is ignored, keeping whatever is already shown.
        if (TextUtils.isEmpty(data)) return;

        // Gson maps the JSON onto LiangHomeBean; a null result is tolerated by the check below.
        LiangHomeBean liangHomeBean = new Gson().fromJson(data, LiangHomeBean.class);

        // Only api_code 200 updates homeData; other codes leave the old data and views as they
        // were.
        if (liangHomeBean != null && liangHomeBean.getApi_code() == 200) {
            homeData = liangHomeBean.data;
            if (databaseList() != null) {
                showHomeData(homeData);
            }
        }
    }

    private void showHomeData(LiangHomeBean.DataDTO data) {
        // Replaces the adapter's data with the haoma sections, so the adapter must already exist,
        // which applyThemeMode arranges before loading.
        ImageLoader.getInstance().loadRoundedUrl(this, data.topImage, imgTopPic, 0, 0, 4);
        adapter.setNewData(data.haoma);
    }

    /**
     * These SearchView callbacks have no work on this screen; getHint returns null.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initData() {

        // The right title action opens the beauty-number rule page in WebViewActivity, only when
        // the config provides a non-empty URL.
        setTitleWithActions(getString(R.string.s_lianghao_center), true, -1,
                R.mipmap.ultimate_rt_img, -1, new TitleActionListener() {
                    @Override
                    public void onRightClick(View view) {
                        String ruleUrl = AppStateManager.getInstance().getConfig().beauty_number_rule;
                        if (!TextUtils.isEmpty(ruleUrl)) {
                            Intent intent = new Intent(LiangActivity.this, WebViewActivity.class);
                            intent.putExtra("url", ruleUrl);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onSecondRightClick(View view) {

                    }
                });

        // Binding happens here, after the title is set; lhHomeRecy and the header views stay null
        // until it runs.
        unbinder = ButterKnife.bind(this);

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Uses lhHomeRecy, so the ButterKnife binding from initData must already have run.
        lhHomeRecy.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        lhHomeRecy.addItemDecoration(dividerItemDecoration);
        // The adapter starts with no data and is created before loadConfig, so showHomeData has an
        // adapter to fill.
        adapter = new HaomaMultiAdapter(this, null);
        lhHomeRecy.setAdapter(adapter);

        homePresenter = new ConfigPresenter(this, this);
        homePresenter.loadConfig();

        adapter.setListener(new HaomaMultiAdapter.HaomaListener() {

            @Override
            public void onHaomaItemClick(int hType, LiangDataBean liangDataBean) {
                // Rapid repeated taps are dropped by ClickUtils.isFastClick before any popup or
                // request.
                if (ClickUtils.isFastClick()) return;
                // Type 4 needs a server price before its ultimate buy popup; every other type
                // opens LiangBuyPopup directly with the tapped item.
                if (hType != 4) {
                    // Back dismisses the popup, touches outside it do not.
                    PopupHelper.getPopBuilder(LiangActivity.this)
                            .hasBlurBg(true)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .asCustom(new LiangBuyPopup(LiangActivity.this, liangDataBean))
                            .show();
                } else {
                    // The price presenter is created on first use and reused for later type-4
                    // taps.
                    if (pricePresenter == null) {
                        pricePresenter = new NumberOrderPresenter();
                    }
                    // Looks up the price for the item's haoma with an empty second argument;
                    // success opens LiangUltimateBuyPopup with the returned info, failure shows
                    // the message as a toast.
                    pricePresenter.checkPrice(liangDataBean.haoma, "",
                            new ResultCallback<UltimatePricePopInfoBean>() {
                                @Override
                                public void onSuccess(UltimatePricePopInfoBean data) {
                                    PopupHelper.getPopBuilder(LiangActivity.this)
                                            .hasBlurBg(true)
                                            .dismissOnBackPressed(Boolean.TRUE)
                                            .dismissOnTouchOutside(Boolean.FALSE)
                                            .asCustom(new LiangUltimateBuyPopup(LiangActivity.this, liangDataBean, data))
                                            .show();
                                }

                                @Override
                                public void onError(String msg) {
                                    Toasty.normal(LiangActivity.this, msg).show();
                                }
                            });
                }
            }

            @Override
            public void onMoreClick(LiangHomeBean.DataDTO.HaomaDTO data) {
                String htitle = data.title;
                //跳转界面
                Bundle bundle = new Bundle();
                Intent intent = new Intent(LiangActivity.this, LiangListActivity.class);
                // Types 1 to 4 set the list type and zone title; any other type starts
                // LiangListActivity with an empty bundle.
                if (data.type == 1) {
                    bundle.putString("type", "1");
                    bundle.putString("title", getString(R.string.s_top_lianghao_zone));
                } else if (data.type == 2) {
                    bundle.putString("type", "2");
                    bundle.putString("title", getString(R.string.s_love_lianghao_zone));
                } else if (data.type == 3) {
                    bundle.putString("type", "3");
                    bundle.putString("title", getString(R.string.s_birdhday_lianghao_zone));
                } else if (data.type == 4) {
                    bundle.putString("type", "4");
                    bundle.putString("title", getString(R.string.s_zhizhen_lianghao_zone));
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });

    }

    @OnClick({R.id.img_top_pic, R.id.tv_search, R.id.tv_icon_djlh, R.id.tv_icon_aqlh, R.id.tv_icon_srlh, R.id.tv_icon_zzlh, R.id.tv_icon_mylh})
    public void onClick(View view) {
        // One bundle and intent are built for every click, but only the four zone cases fill and
        // send them; the other cases start their own intents.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(LiangActivity.this, LiangListActivity.class); //跳转至 LiangListActivity，"type" 取值为1-4
        switch (view.getId()) {
            case R.id.img_top_pic:
                startActivity(new Intent(LiangActivity.this, LiangMysteryIntroduceActivity.class)); //神秘靓号
                break;
            case R.id.tv_search:  //搜索
                startActivity(new Intent(LiangActivity.this, LiangSearchActivity.class)); //跳转至LiangSearchActivity
                break;
            case R.id.tv_icon_djlh:  //大吉靓号
                bundle.putString("type", "1");
                bundle.putString("title", getString(R.string.s_top_lianghao_zone));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_icon_aqlh: //爱情靓号
                bundle.putString("type", "2");
                bundle.putString("title", getString(R.string.s_love_lianghao_zone));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_icon_srlh:  //生日靓号
                bundle.putString("type", "3");
                bundle.putString("title", getString(R.string.s_birdhday_lianghao_zone));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // tv_icon_zzlh has no field here, yet the view binding wires it to this handler and it
            // opens the type 4 zone.
            case R.id.tv_icon_zzlh:  //终极靓号
                bundle.putString("type", "4");
                bundle.putString("title", getString(R.string.s_zhizhen_lianghao_zone));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_icon_mylh: //我的靓号
                startActivity(new Intent(this, MyLiangActivity.class));
                break;
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy; unbinder is null if initData never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
