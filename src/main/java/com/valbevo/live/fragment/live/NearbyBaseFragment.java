/*
 * Obtains a location fix under the location permission and then loads a paged nearby feed, leaving
 * display to subclasses through showNearbyList, showHotList and onPermissionResult. The first time
 * the page becomes visible, setUserVisibleHint either hands off to LocationPermissionHelper or
 * shows a confirm popup. A granted permission leads to onLocationReady, which starts locating. The
 * AMapLocation then received on EventBus stores the fix and calls loadNearbyList. Denials report
 * onPermissionResult(true). When the user was sent to the app's settings screen, onPause and
 * onResume together re-check the permission on return.
 */
package com.valbevo.live.fragment.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LocationHelper;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.SearchResultHotBean;
import com.valbevo.live.bean.nearby.NearByBean;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 没有权限的时候，会弹窗提示 ==== 这里区分经纬度还没有获取到，请求授权
 * 1,获取经纬度成功后，获取附近列表 ==》显示
 * <p>
 * 2，打来热门的列表 ==》显示
 *
 */

@RuntimePermissions
public abstract class NearbyBaseFragment extends BaseFragment2 {

    /**
     * Set in onPause while the page is visible. onResume only re-checks when this and
     * returnedFromSettings are both true, and it always clears this flag.
     */
    private boolean pendingCheck = false;//待检查
    private boolean visibleToUser;
    /**
     * Limits the automatic permission prompt to the first visible call of setUserVisibleHint.
     */
    private boolean hasRequested;//已请求

    /**
     * 0 means no fix yet; loadNearbyList then falls back to the last values saved in preferences.
     */
    public double latitude = 0.00;//纬度
    public double longitude = 0.00;//经度
    public String city;

    public int page = 1;
    public int pageSize = 20;
    public int startPage = 1;
    /**
     * Set when the user chose not to be asked again, and cleared in onLocationReady and
     * onShowRationale. While it is set, the popups' open button goes to the app settings screen,
     * since the system dialog would no longer appear.
     */
    private boolean neverAskAgain;
    /**
     * Marks that the settings screen was opened from a popup, so onResume knows to check the
     * permission again.
     */
    private boolean returnedFromSettings;

    /**
     * Called with true when location is unavailable (denied, never ask again, or the popup's "not
     * now" button) and with false once locating has started.
     */
    public abstract void onPermissionResult(boolean isDown);

    /**
     * 判断是否权限已开启
     */
    private boolean hasLocationPermission() {
        // Both fine and coarse location must be granted; either one alone counts as missing.
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed from onCreate to onDestroy, so onLocationEvent receives fixes for as long as
        // the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives a fix on the main thread. Locating stops first. The coordinates and city are then
     * saved in the "location" preferences file under the same keys loadNearbyList reads back, and
     * only after that is the current page of the nearby list requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(@Nullable AMapLocation event) {
        //取消定位
        LocationHelper.getInstance().stopLocation();
        //纬度
        this.latitude = event.getLatitude();
        //经度
        this.longitude = event.getLongitude();

        PrefsHelper.putStringPref("latCity", event.getCity(), "location");
        PrefsHelper.putStringPref("latitude", String.valueOf(latitude), "location");
        PrefsHelper.putStringPref("longitude", String.valueOf(longitude), "location");
        city = event.getCity();

        //加载附近列表
        loadNearbyList(page);

    }

    /**
     * 定位权限已授予
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationReady() {
        // Clears the never-ask flag because the permission is now held.
        neverAskAgain = false;
        //开始定位
        LocationHelper.getInstance().startLocation();
        // false tells the subclass that location is available; the list itself loads only after a
        // fix arrives in onLocationEvent.
        onPermissionResult(false);

    }

    /**
     * 定位权限被永远拒绝且勾选了不再提示
     */
    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onNeverAskAgain() {
        //授权失败
        neverAskAgain = true;
        // Reports location as unavailable. Because of the flag set here, the next tap on open in
        // the requestLocationPermission or onResume popup routes to the settings screen.
        onPermissionResult(true);
    }

    /**
     * 定位权限被拒绝
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onPermissionGranted() {
        //授权被拒绝
        onPermissionResult(true);
    }

    /**
     * 定位权限需要提示
     */
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onShowRationale(final PermissionRequest request) {
        // Proceeds straight to the system dialog without showing any rationale to the user.
        neverAskAgain = false;
        request.proceed();
    }

    /**
     * Builds the query from the page argument, pageSize, and the last known city and coordinates;
     * city may still be null if no fix has arrived.
     */
    public void loadNearbyList(final int page) {
        HttpParams params = new HttpParams();
        params.put("action", "show_list_location", new boolean[0]);
        params.put("page", page + "", new boolean[0]);
        params.put("limit", pageSize + "", new boolean[0]);
        params.put("city", city, new boolean[0]);
        // If either coordinate is 0, both are reloaded from preferences. With nothing saved, the
        // default "0.0" parses to 0.0, so the request sends lat=0.0 and lng=0.0.
        if (longitude == 0 || latitude == 0) {
            latitude = Double.parseDouble(PrefsHelper.getStringPref("latitude", "0.0", "location"));
            longitude = Double.parseDouble(PrefsHelper.getStringPref("longitude", "0.0", "location"));
        }
        params.put("lat", String.valueOf(latitude), new boolean[0]);
        params.put("lng", String.valueOf(longitude), new boolean[0]);
        GetRequest<NearByBean> request = OkGo.<NearByBean>get(ApiUrls.showFeedUrl)
                .headers("Authorization", getUserToken())
                .params(params);
        request.execute(new JsonCallback<NearByBean>() {
            @Override
            public void onError(Response<NearByBean> response) {
                super.onError(response);


                // The error may arrive after the fragment is detached, so the toast is skipped
                // when there is no activity.
                if (getActivity() != null) {
                    ToastKt.showContextToast(getActivity(), response.message());
                }
            }

            @Override
            public void onSuccess(Response<NearByBean> response) {
                // A null response or body is ignored; showNearbyList is then not called and the
                // current list stays.
                if (response == null) return;
                NearByBean responseBean = response.body();
                if (responseBean != null) {
                    showNearbyList(responseBean.getData());
                }
            }
        });
    }

    /**
     * Requests the hot feed with a fixed type. Unlike loadNearbyList, it sends no location, and
     * page and limit go in as numbers. The body is parsed here with Gson instead of by the
     * callback.
     */
    public void loadHotList(final int page) {
        HttpParams params = new HttpParams();
        params.put("action", "show_list", new boolean[0]);
        params.put("page", page, new boolean[0]);
        params.put("limit", pageSize, new boolean[0]);
        params.put("type", "dihuang", new boolean[0]);
        GetRequest<String> request = OkGo.<String>get(ApiUrls.showFeedUrl)
                .params(params);
        request.headers("Authorization", getUserToken())//接口需要的token
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                if (!TextUtils.isEmpty(body)) {
                                    // An empty body skips parsing; any non-empty body is parsed
                                    // and its data list handed to showHotList.
                                    SearchResultHotBean bean = new Gson().fromJson(body, SearchResultHotBean.class);

                                    showHotList(bean.data);
                                }

                            }
                        }

                    }
                });
    }


    /**
     * 申请定位权限
     */
    public void requestLocationPermission() {

        // With the permission held, the helper goes straight to onLocationReady. Otherwise a popup
        // that cannot be dismissed by the back button or an outside touch asks the user to enable
        // it.
        if (hasLocationPermission()) {
            LocationPermissionHelper.requestLocationPermission(this);
        } else {
            //提示去开启权限
            PopupHelper
                    .getPopBuilder(getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmPopup.Builder(
                            getContext(),
                            ResourceUtils.getString(getContext(), R.string.s_permission_apply_title),
                            ResourceUtils.getString(getContext(), R.string.s_apply_tiyan_location_permission)
                    ).setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {//暂不
                            onPermissionResult(true);
                        }

                        @Override
                        public void onRight() {//开启
                            // After "don't ask again" the system dialog would not appear, so the
                            // app details settings screen is opened instead, and
                            // returnedFromSettings makes onResume re-check on return.
                            if (neverAskAgain) {
                                returnedFromSettings = true;
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                LocationPermissionHelper.requestLocationPermission(NearbyBaseFragment.this);
                            }

                        }
                    }).build()).show();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only a visible page arms the re-check, so a hidden tab that pauses does not prompt on
        // resume.
        if (visibleToUser) {
            pendingCheck = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the user taps open with neverAskAgain set, settings opens, and onPause sets
        // pendingCheck. On return both flags are true, so the permission is checked once.
        // returnedFromSettings is cleared first, so later resumes skip this block.
        if (pendingCheck && returnedFromSettings) {
            returnedFromSettings = false;
            boolean hasPermission = hasLocationPermission();
            if (hasPermission) {
                LocationPermissionHelper.requestLocationPermission(this);
            } else {
                //提示去开启权限
                PopupHelper
                        .getPopBuilder(getContext())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ConfirmPopup.Builder(
                                getContext(),
                                ResourceUtils.getString(getContext(), R.string.s_permission_apply_title),
                                ResourceUtils.getString(getContext(), R.string.s_apply_tiyan_location_permission)
                        ).setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {//暂不
                                onPermissionResult(true);
                            }

                            @Override
                            public void onRight() {//开启
                                if (neverAskAgain) {
                                    returnedFromSettings = true;
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                    intent.setData(uri);
                                    startActivity(intent);
                                } else {
                                    LocationPermissionHelper.requestLocationPermission(NearbyBaseFragment.this);
                                }
                            }
                        }).build()).show();
            }
        }
        // Cleared on every resume, whether or not a re-check ran.
        pendingCheck = false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the helper can route it to onLocationReady, onNeverAskAgain or
        // onPermissionGranted.
        LocationPermissionHelper.handleRequestResult(this, requestCode, grantResults);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before the fragment is attached nothing is recorded, so hasRequested stays false and a
        // later visible call can still prompt.
        if(getContext()==null){
            return;
        }

        visibleToUser = isVisibleToUser;

        if (isVisibleToUser && !hasRequested) {
            //只请求首次可见
            hasRequested = true;
            boolean hasPermission = hasLocationPermission();
            if (hasPermission) {
                LocationPermissionHelper.requestLocationPermission(this);
            } else {
                //提示去开启权限，只有当前选中时候，才提示和请求
                PopupHelper
                        .getPopBuilder(getContext())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ConfirmPopup.Builder(
                                getContext(),
                                ResourceUtils.getString(getContext(), R.string.s_permission_apply_title),
                                ResourceUtils.getString(getContext(), R.string.s_apply_tiyan_location_permission)
                        ).setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {//暂不
                                onPermissionResult(true);
                            }

                            @Override
                            public void onRight() {//开启
                                // Unlike the other two popups, this one does not check
                                // neverAskAgain and always goes through the helper.
                                LocationPermissionHelper.requestLocationPermission(NearbyBaseFragment.this);
                            }
                        }).build()).show();
            }
        }
    }

    /**
     * 显示附近列表
     *
     * @param list
     */
    public abstract void showNearbyList(List<NearByBean.DataBean> list);

    /**
     * 显示热点列表
     *
     * @param list
     */
    public abstract void showHotList(List<SearchResultHotBean.Data> list);


}
