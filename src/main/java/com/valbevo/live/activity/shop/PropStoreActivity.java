/*
 * Runs the prop store home screen: a banner, two rows of shortcut tiles, a grid of special-number
 * zones and a list of prop zones. applyThemeMode builds both adapters and starts the AdvPresenter.
 * The presenter returns the store home JSON through showData and the banner through showExtraData,
 * and those fill the views. Every tile, zone row and prop tap ends in openPropMatter with a
 * category index, in a special-number screen, or in a popup. An UpdateShopUserInfoEvent from
 * EventBus fetches the config again and stores the user JSON. onDestroy undoes the EventBus
 * registration and the view binding.
 */
package com.valbevo.live.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateShopUserInfoEvent;
import com.cyretor.du.base.module.views.EdgeSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.PropZoneAdapter;
import com.valbevo.live.adapter.PropBeautifulAdapter;
import com.valbevo.live.bean.banner.AdvItem;
import com.valbevo.live.bean.shop.PropStoreHomeBean;
import com.valbevo.live.presenter.ResultCallback;
import com.valbevo.live.presenter.ConfigFetcher;
import com.valbevo.live.presenter.AdvPresenter;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.UrlUtils;
import com.valbevo.live.view.popup.StoreHomePopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城
 */
public class PropStoreActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, AdvItem> {

    @BindView(R.id.store_Banner)
    BGABanner storeBanner;

    @BindView(R.id.rl_group1_1)
    RelativeLayout rl_group1_1;
    @BindView(R.id.rl_group1_2)
    RelativeLayout rl_group1_2;
    @BindView(R.id.rl_group1_3)
    RelativeLayout rl_group1_3;
    @BindView(R.id.rl_group1_4)
    RelativeLayout rl_group1_4;

    @BindView(R.id.rl_group2_1)
    RelativeLayout rl_group2_1;
    @BindView(R.id.rl_group2_2)
    RelativeLayout rl_group2_2;
    @BindView(R.id.rl_group2_3)
    RelativeLayout rl_group2_3;
    @BindView(R.id.rl_group2_4)
    RelativeLayout rl_group2_4;

    @BindView(R.id.recy_lhzq)
    RecyclerView recy_lhzq;

    @BindView(R.id.recy_txk)
    RecyclerView recy_txk;

    @BindView(R.id.ll_lhzq)
    RelativeLayout llLhzq;

    private Unbinder unbinder;
    /**
     * Last successfully parsed home payload; replaced on each 200 response from onHomeDataLoaded.
     */
    private PropStoreHomeBean.DataDTO homeData;
    private PropBeautifulAdapter haomaAdapter;//靓号专区
    private PropZoneAdapter propAdapter;//道具专区
    /**
     * Set each time openPropMatter runs, pointing at the room/ and roomtemp/ folders under the app
     * files root.
     */
    private File roomDir, roomTempDir;
    private AdvPresenter presenterHolder;
    private ProfileContract.ProfilePresenter homePresenter;
    /**
     * 数据请求
     */
    ConfigFetcher storeRequest;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_prop_store;
    }


    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        homePresenter = presenter;
    }


    /**
     * Delivered on the main thread. It does not update the views; it only refreshes the stored
     * user JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateShopUserInfo(UpdateShopUserInfoEvent event) {
        storeRequest.fetchConfig(new ResultCallback<String>() {
            @Override
            public void onSuccess(String body) {
                // The fetch is asynchronous, so the activity may already be finishing when the
                // reply arrives; in that case the reply is dropped.
                if (AppStateManager.getInstance().isActivityInvalid(PropStoreActivity.this)) {
                    return;
                }
                if (!TextUtils.isEmpty(body)) {
                    // The body is parsed only to read api_code. On 200 the raw body string itself
                    // is what gets saved.
                    ResultBean result = new Gson().fromJson(body, ResultBean.class);
                    if (result != null) {
                        if (200 == result.getApi_code()) {
                            final String userJson = body;
                            AppStateManager.getInstance().saveUserInfoJson(userJson);
                        }
                    }
                }
            }

            // A failed fetch is ignored and leaves the previously saved user JSON in place.
            @Override
            public void onError(String msg) {

            }

        });
    }


    /** AdvPresenter hands the store home to showData and the banner to showExtraData. */
    @Override
    public void showData(String body) {
        onHomeDataLoaded(body);
    }

    @Override
    public void showExtraData(Object resultBean) {
        onBannerDataLoaded((AdvItem) resultBean);
    }

    /**
     * Parses the store home JSON into PropStoreHomeBean and does nothing unless api_code is 200
     * and data is present.
     */
    @Override
    public void onHomeDataLoaded(String body) {
        if (isDestroyed()) return;
        if (!TextUtils.isEmpty(body)) {
            PropStoreHomeBean resultBean = new Gson().fromJson(body, PropStoreHomeBean.class);
            if (resultBean != null) {
                if (200 == resultBean.getApi_code()) {
                    homeData = resultBean.data;
                    if (homeData != null) {
                        // A non-empty haomaImgs list replaces the grid's data. An empty one hides
                        // the whole special-number section (llLhzq), tile row included.
                        if (homeData.haomaImgs.size() > 0) {
                            haomaAdapter.setNewData(homeData.haomaImgs);
                        } else {
                            llLhzq.setVisibility(View.GONE);
                        }
                        // An empty prop list leaves propAdapter with its previous data, which is
                        // empty until a first successful load.
                        if (homeData.data.size() > 0) {
                            propAdapter.setNewData(homeData.data);
                        }

                    }

                }
            }
        }
    }

    /**
     * Fills the banner only on api_code 200. A null or empty banner list hides it, and a non-200
     * result leaves the visibility as it was.
     */
    @Override
    public void onBannerDataLoaded(AdvItem resultBean) {
        if (isDestroyed()) return;
        if (resultBean != null) {
            if (resultBean.getApi_code() == 200) {
                List<AdvItem.DataBean> homePageBanners = resultBean.getData();
                if (homePageBanners != null) {
                    if (homePageBanners.size() > 0) {
                        // Built one-to-one and in order from homePageBanners, so a banner position
                        // also indexes the matching DataBean in onBannerItemClick. For example,
                        // position 2 is the third banner's URL and the third bean.
                        ArrayList<String> bannerUrls = new ArrayList<>();
                        for (int i = 0; i < homePageBanners.size(); i++) {
                            bannerUrls.add(ApiUrls.getStaticUrl(homePageBanners.get(i).getBanner()));
                        }
                        // Each page's model is the resolved URL string from bannerUrls, and
                        // loadBannerImage draws it.
                        storeBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner1, itemView, model, position1) -> PropStoreActivity.this.loadBannerImage(banner1, itemView, model, position1));
                        storeBanner.setData(R.layout.item_banner, bannerUrls, null);
                        storeBanner.setDelegate((banner1, itemView, model, position1) -> onBannerItemClick(homePageBanners, banner1, itemView, model, position1));
                        if (bannerUrls.isEmpty()) {
                            storeBanner.setVisibility(View.GONE);
                        } else {
                            storeBanner.setVisibility(View.VISIBLE);
                        }
                    } else {
                        storeBanner.setVisibility(View.GONE);
                    }
                } else {
                    storeBanner.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public String getTitleText() {
        return getString(R.string.s_qiandu_shop);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Builds the purple "my props" button on the right of the title bar. A tap on it opens
     * MyPropsActivity.
     */
    @Override
    protected void initData() {
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.s_my_prop));
        // 5 dp is converted to pixels for the current screen density and used as equal padding on
        // all four sides.
        int padding = CommonUtils.dpToPx(this, 5.0F);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.parseColor("#8744FF"));
        textView.setTextSize(12);
        Drawable drawable = getResources().getDrawable(R.mipmap.mall_right_top);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here
        // to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setBackground(getResources().getDrawable(R.drawable.bg_178744ff_50_btn));
        setTitleWithCustomView(getString(R.string.s_qiandu_shop), true, textView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PropStoreActivity.this, MyPropsActivity.class);
                PropStoreActivity.this.startActivity(intent);
            }
        });
        // Must run before applyThemeMode, which uses the bound RecyclerViews and banner.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Sets up the screen: EventBus registration (undone in onDestroy), adapters, then the first
     * data requests.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        EventBus.getDefault().register(this);

        // The special-number zones are laid out three per row.
        recy_lhzq.setLayoutManager(new GridLayoutManager(this, 3));
        recy_lhzq.addItemDecoration(new EdgeSpacingDecoration(15, this));
        haomaAdapter = new PropBeautifulAdapter(this, null);
        recy_lhzq.setAdapter(haomaAdapter);
        haomaAdapter.setOnItemClickListener((adapter, view, position) -> PropStoreActivity.this.onHaomaItemClick(adapter, view, position));


        recy_txk.setLayoutManager(new LinearLayoutManager(this));
        propAdapter = new PropZoneAdapter(this, null, new PropZoneAdapter.PropClickListener() {
            @Override
            public void onZoneSelected(PropStoreHomeBean.DataDTO.ValueDTO valueDTO) {
                // Maps the zone's display name to the same category index the tiles use in
                // onClick. For example, a name equal to s_qipao gives 3, like rl_group1_4. The
                // s_zuojia name and any unmatched name both stay at 0.
                int type = 0;
                if (!valueDTO.name.equals(PropStoreActivity.this.getString(R.string.s_zuojia))) {
                    if (valueDTO.name.equals(PropStoreActivity.this.getString(R.string.s_touxiangkuang))) {
                        type = 1;
                    } else if (valueDTO.name.equals(PropStoreActivity.this.getString(R.string.s_chenghao))) {
                        type = 2;
                    } else if (valueDTO.name.equals(PropStoreActivity.this.getString(R.string.s_qipao))) {
                        type = 3;
                    } else if (valueDTO.name.equals(PropStoreActivity.this.getString(R.string.s_ruchang_texiao))) {
                        type = 4;
                    } else if (valueDTO.name.equals(PropStoreActivity.this.getString(R.string.s_zlk_pifu))) {
                        type = 5;
                    } else if (valueDTO.name.equals(PropStoreActivity.this.getString(R.string.s_daoju))) {
                        type = 6;
                    }
                }
                openPropMatter(type);
            }

            @Override
            public void onPropSelected(PropStoreHomeBean.DataDTO.ValueDTO.ListDTO prop) {
                // Shows the prop in a blurred-background popup. The back key closes it, but a tap
                // outside does not.
                PopupHelper.getPopBuilder(PropStoreActivity.this).hasBlurBg(true).dismissOnBackPressed(true).dismissOnTouchOutside(false).asCustom(new StoreHomePopup(PropStoreActivity.this, prop)).show();
            }
        });
        recy_txk.setAdapter(propAdapter);

        // The activity is both the view and the context of this presenter. Its results come back
        // through showData and showExtraData.
        presenterHolder = new AdvPresenter(this, this);
        presenterHolder.loadAdvert();
        presenterHolder.submitRequest();
        // Created after the requests start. onUpdateShopUserInfo uses this instance.
        storeRequest = new ConfigFetcher();
    }


    /**
     * Tile indices: group1 tiles give 0 to 3 and group2 tiles 2 to 4 give 4 to 6, matching
     * onZoneSelected. group2_1 and the section header both open LiangActivity.
     */
    @OnClick({R.id.rl_group1_1, R.id.rl_group1_2, R.id.rl_group1_3, R.id.rl_group1_4,
            R.id.rl_group2_1, R.id.rl_group2_2, R.id.rl_group2_3, R.id.rl_group2_4, R.id.ll_lhzq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_group1_1:
                openPropMatter(0);
                break;
            case R.id.rl_group1_2:
                openPropMatter(1);
                break;
            case R.id.rl_group1_3:
                openPropMatter(2);
                break;
            case R.id.rl_group1_4:
                openPropMatter(3);
                break;

            case R.id.rl_group2_1://靓号
            case R.id.ll_lhzq://靓号
                startActivity(new Intent(this, LiangActivity.class));
                break;
            case R.id.rl_group2_2:
                openPropMatter(4);
                break;
            case R.id.rl_group2_3:
                openPropMatter(5);
                break;
            case R.id.rl_group2_4:
                openPropMatter(6);
                break;
        }
    }


    /**
     * Makes sure the room/ and roomtemp/ folders exist under the files root, then opens
     * PropStoreMatterActivity with the category in the "index" extra.
     */
    private void openPropMatter(int index) {
        String addStr = StoragePaths.getFilesRoot() + File.separator;
        roomTempDir = new File(addStr + "roomtemp/");
        roomDir = new File(addStr + "room/");
        //查看目录是否存在，不存在创建
        if (!roomTempDir.exists()) {
            roomTempDir.mkdirs();
        }
        //查看目录是否存在，不存在创建
        if (!roomDir.exists()) {
            roomDir.mkdirs();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        Intent details = new Intent(this, PropStoreMatterActivity.class);
        details.putExtras(bundle);
        startActivity(details);
    }

    /**
     * Keys s1 to s4 open LiangListActivity with type "1" to "4" and the matching zone title. For
     * example, "s3" sends type "3" with the birthday zone title. Any other key opens LiangActivity
     * with no extras.
     */
    private void onHaomaItemClick(BaseQuickAdapter adapter, View view, int position) {
        PropStoreHomeBean.DataDTO.HaomaImgsDTO bean = (PropStoreHomeBean.DataDTO.HaomaImgsDTO) haomaAdapter.getData().get(position);
        if (bean == null) {
            return;
        }
        String key = bean.getKey();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if ("s1".equals(key)) {
            intent = new Intent(this, LiangListActivity.class);
            bundle.putString("type", "1");
            bundle.putString("title", getString(R.string.s_top_lianghao_zone));
            intent.putExtras(bundle);
        } else if ("s2".equals(key)) {
            intent = new Intent(this, LiangListActivity.class);
            bundle.putString("type", "2");
            bundle.putString("title", getString(R.string.s_love_lianghao_zone));
            intent.putExtras(bundle);
        } else if ("s3".equals(key)) {
            intent = new Intent(this, LiangListActivity.class);
            bundle.putString("type", "3");
            bundle.putString("title", getString(R.string.s_birdhday_lianghao_zone));
            intent.putExtras(bundle);
        } else if ("s4".equals(key)) {
            intent = new Intent(this, LiangListActivity.class);
            bundle.putString("type", "4");
            bundle.putString("title", getString(R.string.s_zhizhen_lianghao_zone));
            intent.putExtras(bundle);
        } else {
            intent.setClass(this, LiangActivity.class);
        }
        startActivity(intent);
    }


    /**
     * model is the URL string set in onBannerDataLoaded. Any exception is printed and swallowed,
     * so one bad item leaves its page blank instead of stopping the banner.
     */
    private void loadBannerImage(BGABanner banner, View itemView, Object model, int position) {
        try {
            if (model != null) {
                ImageView sdv_item_fresco_content = itemView.findViewById(R.id.sdv_item_fresco_content);
                ImageLoader.getInstance().loadUrlResized(this, (String) model, sdv_item_fresco_content, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the banner's link in WebViewActivity, with the current user token added to the URL by
     * UrlUtils.appendToken.
     */
    private void onBannerItemClick(List<AdvItem.DataBean> homePageBanners, BGABanner banner1, View itemView, Object model, int position) {
        AdvItem.DataBean bannerBean = homePageBanners.get(position);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", UrlUtils.appendToken(bannerBean.getUrl(), getUserToken()));
        intent.putExtra("title", bannerBean.getTitle());
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The null check covers the case where initData never bound the views. Unbinding clears the
     * view fields and detaches their click listeners.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }


}
