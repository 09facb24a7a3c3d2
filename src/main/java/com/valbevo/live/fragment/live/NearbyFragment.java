/*
 * Shows a paged list of nearby users that depends on the device location. The first time the
 * fragment becomes visible it checks location permission, showing a confirm popup first when
 * either permission is missing, and once permission is granted it starts LocationHelper. The fix
 * arrives as an EventBus event on the main thread, is saved to the "location" preferences and
 * triggers a list request through NearbyPresenter, whose results reach the adapter through
 * showNearby and onDataResult. Pull-to-refresh, refreshData and load-more share the page counter
 * and set it before calling requestNearbyList. After a never-ask-again denial the popup can open
 * the system settings screen, and onPause and onResume use two flags to recheck permission when
 * the user comes back.
 */
package com.valbevo.live.fragment.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LocationHelper;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.NearbyAdapter;
import com.valbevo.live.bean.nearby.NearByBean;
import com.valbevo.live.presenter.NearbyPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

@RuntimePermissions
public class NearbyFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, NearByBean>, ItemClickListener {
    @BindView(R.id.nbf_recyclerView)
    RecyclerView nbfRecyclerView;
    @BindView(R.id.nbf_swipe_refresh)
    SwipeRefreshLayout nbfSwipeRefresh;
    @BindView(R.id.open_location_tv)
    TextView openLocationTv;
    @BindView(R.id.no_location_ll)
    LinearLayout noLocationLl;
    private NearbyAdapter adapter;
    /**
     * page is the 1-based page to request and the page the last result belongs to; pageSize is the
     * limit sent to the server and also the size below which a result counts as the last page.
     */
    private int page = 1, pageSize = 30;
    private ProfileContract.ProfilePresenter presenter;
    Unbinder unbinder;
    /**
     * Both coordinates stay 0.0 until a location event arrives; requestNearbyList treats 0.0 in
     * either one as having no fix and falls back to the saved values.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private NearbyPresenter nearbyPresenter;
    /**
     * city is only set from a location event, so a request built before any fix carries a null
     * city.
     */
    private String city;
    /**
     * Mirrors the last visibility hint so that onPause knows whether the pause happened while this
     * page was on screen.
     */
    private boolean visibleToUser;
    /**
     * Set on the first visible hint so that the permission check and popup run once per fragment
     * instance, not on every later visibility change.
     */
    private boolean hasRequestedLocation;
    /**
     * Set by the never-ask-again callback and cleared when permission is granted or a rationale is
     * shown; it decides whether the popup's confirm button opens system settings or asks again.
     */
    private boolean permissionNeverAsk;

    /**
     * Needs both fine and coarse location; if either is missing, callers show the explanation
     * popup instead of requesting location directly.
     */
    private boolean hasLocationPermission() {
        return (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Builds the list request from the current page, pageSize, city and coordinates and hands it
     * to NearbyPresenter. Callers set page first: 1 for a reload, or the next page for load-more.
     */
    private void requestNearbyList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "show_list_location");
        httpParams.put("page", page + "");
        httpParams.put("limit", pageSize + "");
        httpParams.put("city", city);
        // A 0.0 coordinate means there is no fix this session, so the last saved pair is read from
        // the "location" preferences; if nothing was saved, the default "0.0" parses back to 0.0.
        if (longitude == 0.0 || latitude == 0.0) {
            latitude = Double.parseDouble(PrefsHelper.getStringPref("latitude", "0.0", "location"));
            longitude = Double.parseDouble(PrefsHelper.getStringPref("longitude", "0.0", "location"));
        }
        httpParams.put("lat", String.valueOf(latitude));
        httpParams.put("lng", String.valueOf(longitude));
        nearbyPresenter.fetchNearby(httpParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void initListeners() {

    }

    public static NearbyFragment newInstance() {
        NearbyFragment fragment = new NearbyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Waits 2000 ms, then reloads page 1 and hides the spinner only if the spinner is still
     * showing. If the binding is cleared or the spinner was already stopped, nothing is requested.
     */
    private void reloadAfterRefresh() {
        //2秒后重新加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (nbfSwipeRefresh != null) {
                    if (nbfSwipeRefresh.isRefreshing()) {
                        // Starting again at page 1 makes onDataResult replace the list instead of
                        // appending to it.
                        page = 1;
                        requestNearbyList();
                        // The spinner is hidden as soon as the request is sent, not when its
                        // result arrives.
                        nbfSwipeRefresh.setRefreshing(false);
                    }
                }
            }
        }, 2000);
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initData2() {
        // Created with this fragment as its view and the host activity as context.
        nearbyPresenter = new NearbyPresenter(this, getActivity());
    }

    /**
     * EventBus delivers each fix on the main thread, so views and fields can be touched directly;
     * registration happens in initViews and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationReceived(@Nullable AMapLocation aMapLocation) {
        // One fix is enough, so updates stop as soon as a result arrives.
        LocationHelper.getInstance().stopLocation();
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        // Saving city and coordinates lets a later requestNearbyList reuse them when no fix has
        // arrived in that session.
        PrefsHelper.putStringPref("latCity", aMapLocation.getCity(), "location");
        PrefsHelper.putStringPref("latitude", String.valueOf(latitude), "location");
        PrefsHelper.putStringPref("longitude", String.valueOf(longitude), "location");
        // 定位成功回调信息，设置相关消息
        String address = aMapLocation.getAddress();
        String country = aMapLocation.getCountry();
        String province = aMapLocation.getProvince();
        // city is the only address field kept in a field; the others feed only the debug log.
        city = aMapLocation.getCity();
        String district = aMapLocation.getDistrict();
        String street = aMapLocation.getStreet();
        String streetNum = aMapLocation.getStreetNum();
        String cityCode = aMapLocation.getCityCode();
        String adCode = aMapLocation.getAdCode();
        LogUtils2.debug("permission", "--near-" + "获取纬度" + "---" + latitude + "---" + "获取经度-" + "-" + longitude
                + "---" + "address-" + "-" + address + "---" + "国家信息-" + "-" + country + "--" + "省信息---" +
                province + "---" + "城市信息-" + "-" + city + "--" + "城区信息---" + district + "--" + "街道信息---"
                + street + "---" + "街道门牌号信息-" + "-" + streetNum + "---" + "城市编码-" + "-" + cityCode + "-" +
                "-地区编码---" + adCode);
        // Requests whatever page is current; page is not reset here.
        requestNearbyList();
    }

    /**
     * Runs once both location permissions are granted: it clears the never-ask flag, starts
     * location (the result comes back through onLocationReceived) and hides the no-location panel.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermission() {
        LogUtils2.debug("permission", "onLocationPermission");
        permissionNeverAsk = false;
        LocationHelper.getInstance().startLocation();
        noLocationLl.setVisibility(View.GONE);
    }

    /**
     * After a denial with "don't ask again", shows the panel and sets the flag so that the
     * open-location button sends the user to system settings.
     */
    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionNeverAsk() {
        LogUtils2.debug("permission", "onLocationPermissionNeverAsk");
        permissionNeverAsk = true;
        noLocationLl.setVisibility(View.VISIBLE);
    }

    /**
     * A plain denial only shows the no-location panel; the button on it can ask again.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionRefuse() {
        LogUtils2.debug("permission", "onLocationPermissionRefuse");
        noLocationLl.setVisibility(View.VISIBLE);
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showLocationPermissionTip(final PermissionRequest request) {
        LogUtils2.debug("permission", "showLocationPermissionTip");
        permissionNeverAsk = false;
        // Proceeds without its own explanation, because every request made without permission
        // first passes through the confirm popup.
        request.proceed();
    }

    /**
     * Binds views, registers for location events and wires the list, refresh, tap and load-more
     * handlers that every later callback relies on.
     */
    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        //设置用户列表
        nbfRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Starts with no rows; data arrives through onDataResult.
        adapter = new NearbyAdapter(R.layout.item_nearby, null, getActivity(), this);
        nbfRecyclerView.setAdapter(adapter);
        nbfSwipeRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        nbfSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull does not request right away; reloadAfterRefresh reloads page 1 after the
                // delay.
                reloadAfterRefresh();

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int position) {
                // Taps that ClickUtils treats as too fast are dropped, and a true result from
                // tryTeenModePopup stops navigation.
                if (!ClickUtils.isFastClick()) {
                    if (AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                        return;
                    }
                    NearByBean.DataBean item = adapter.getData().get(position);
                    // is_live is compared with the string "1": a live user opens the room with
                    // source "nearby", and any other user opens the profile page with userid and
                    // download_video_add extras.
                    if (item.getIs_live().equals("1")) {
                        LiveBroadcastRoomActivity.startRoomFromSource(getActivity(), item.getRoomnumber(), item.getLive_banner(), "nearby","");
                    } else {
                        Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent.putExtra("userid", item.getUserid());
                        intent.putExtra("download_video_add", item.getDownload_video_add());
                        startActivity(intent);
                    }
                }
            }
        });

        // Load-more does not fire while the first page is too short to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page moves ahead before the request; onDataResult steps it back if that page
                // fails.
                page++;
                requestNearbyList();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints can arrive before a context exists; the call is then ignored entirely, including
        // the visibility flag and the one-time check.
        if (getContext() == null) {
            return;
        }
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // 只在首次可见时检查定位权限
            if (!hasRequestedLocation) {
                hasRequestedLocation = true;
                if (hasLocationPermission()) {
                    NearbyFragmentPermissions.requestLocation(this);
                } else {
                    // The popup cannot be closed with back or an outside touch, so the user must
                    // choose: the left button shows the no-location panel and the right button
                    // starts the permission request.
                    PopupHelper.newBuilder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(), R.string.s_permission_apply_title), ResourceUtils.getString(getContext(), R.string.s_apply_tiyan_location_permission)).setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {
                            noLocationLl.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onRight() {
                            NearbyFragmentPermissions.requestLocation(NearbyFragment.this);
                        }
                    }).build()).show();
                }
            }
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void showNearby(Object data) {
        onDataResult((NearByBean) data);
    }

    /**
     * Applies one page of results. With api_code 200, a non-empty page 1 replaces the list and
     * hides the panel, later pages append, and a page that is short or empty ends load-more. With
     * any other code a later page is rolled back and marked failed, while a failed page 1 leaves
     * the list unchanged; null input is ignored.
     */
    @Override
    public void onDataResult(NearByBean userListDataBean) {
        if (userListDataBean == null) {
            return;
        }
        if (userListDataBean.getApi_code() == 200) {
            List<NearByBean.DataBean> datalist = userListDataBean.getData();
            if (datalist != null) {
                if (datalist.size() > 0) {
                    if (page == 1) {
                        adapter.setList(datalist);
                        noLocationLl.setVisibility(View.GONE);
                    } else {
                        adapter.addData(datalist);
                    }
                    // With pageSize 30, a page of 30 rows means more may follow, and a page of 12
                    // rows is treated as the last.
                    if (datalist.size() < pageSize) {
                        //数量不够，取消下拉加载，显示没有更多
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else if (page > 1) {
            // Stepping back lets the next load-more retry the same page number.
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void onResult(String s) {

    }

    @Override
    public void onItemAction(int position, int type, BaseViewHolder helper) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getRequestTag() {
        return null;
    }

    /*
     * 打开定位服务回调
     */
    @OnClick(R.id.open_location_tv)
    public void onClick() {
        // With both permissions it requests location directly; otherwise it shows the explanation
        // popup, whose confirm button opens this app's settings page after a never-ask-again
        // denial, or asks for permission again.
        if (hasLocationPermission()) {
            NearbyFragmentPermissions.requestLocation(this);
        } else {
            PopupHelper.newBuilder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(), R.string.s_permission_apply_title), ResourceUtils.getString(getContext(), R.string.s_apply_tiyan_location_permission)).setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onLeft() {
                    noLocationLl.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRight() {
                    if (permissionNeverAsk) {
                        // Set before leaving so that onResume rechecks permission when the user
                        // returns from settings.
                        waitingSettingsReturn = true;
                        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        settingsIntent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        startActivity(settingsIntent);
                    } else {
                        NearbyFragmentPermissions.requestLocation(NearbyFragment.this);
                    }
                }
            }).build()).show();
        }
    }

    @Override
    public void  onDestroy() {
        // Unregistering before destruction stops later location events from reaching this
        // instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private boolean waitingSettingsReturn;
    /**
     * Set by onPause only while visible; onResume acts only when this and waitingSettingsReturn
     * are both true, which marks a return from settings.
     */
    private boolean pausedWhileVisible = false;

    @Override
    public void onPause() {
        super.onPause();
        if (visibleToUser) {
            pausedWhileVisible = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils2.debug("permission", "onRequestPermissionsResult");
        // Passes the grant results to NearbyFragmentPermissions so that it can pick the granted,
        // denied or never-ask-again callback.
        NearbyFragmentPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * On return from settings while visible, rechecks permission: if it is held, location starts;
     * if not, the popup appears again and can lead back to settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pausedWhileVisible && waitingSettingsReturn) {
            waitingSettingsReturn = false;
            if (hasLocationPermission()) {
                NearbyFragmentPermissions.requestLocation(this);
            } else {
                PopupHelper.newBuilder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(), R.string.s_permission_apply_title), ResourceUtils.getString(getContext(), R.string.s_apply_tiyan_location_permission)).setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onLeft() {
                        noLocationLl.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRight() {
                        if (permissionNeverAsk) {
                            waitingSettingsReturn = true;
                            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            settingsIntent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            startActivity(settingsIntent);
                        } else {
                            NearbyFragmentPermissions.requestLocation(NearbyFragment.this);
                        }
                    }
                }).build()).show();
            }
        }
        // Cleared on every resume so that a later, unrelated resume does not act on an old pause.
        pausedWhileVisible = false;
    }

    /**
     * A programmatic refresh that scrolls to the top, shows the spinner and uses the same delayed
     * page-1 reload as a pull; it returns early when the views are not bound or a refresh is
     * already running.
     */
    @Override
    public void refreshData() {
        if (nbfSwipeRefresh == null || nbfSwipeRefresh.isRefreshing()) {
            return;
        }
        if (nbfRecyclerView != null) {
            nbfRecyclerView.scrollToPosition(0);
        }
        nbfSwipeRefresh.setRefreshing(true);
        reloadAfterRefresh();
    }
}
