/*
 * Lists the devices signed in to the account with a count, and lets each row's tv_set_main button
 * act according to the row's show_type. Type 1 opens LogoutVerificationActivity with the mobile,
 * the country code, type "device" and the row id, and type 2 asks DevicePresenter to update that
 * row's status at once. onResume reloads the list through presenter.handleResult(""), and a 200
 * status reply reloads it again. Replies arrive at onDataLoaded through showData and at
 * onOperationResult through showExtraData.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.valbevo.live.R;
import com.valbevo.live.adapter.DeviceManagerAdapter;
import com.valbevo.live.bean.DeviceManagerBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.DevicePresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import org.jetbrains.annotations.NotNull;

public class DeviceManagerActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String>{

    private ProfileContract.ProfilePresenter presenter;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private DeviceManagerAdapter adapter;
    private Unbinder unbinder;
    private String mobile;
    /**
     * Used when no UserInfo is stored; otherwise applyThemeMode replaces it with the stored
     * country code.
     */
    private String countryCode = "86";
    private DevicePresenter devicePresenter;

    /** DevicePresenter hands the device list to showData and the status reply to showExtraData. */
    @Override
    public void showData(String data) {
        onDataLoaded(data);
    }

    @Override
    public void showExtraData(Object result) {
        // The status reply must be a String, since the cast throws for any other type.
        onOperationResult((String) result);
    }

    @Override
    public void onDataLoaded(String data) {
        if (isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DeviceManagerBean bean = new Gson().fromJson(data, DeviceManagerBean.class);
        if (bean != null) {
            int apiCode = bean.getApi_code();
            String apiMsg = bean.getApi_msg();
            if (apiCode == 200) {
                List<DeviceManagerBean.Data> result = bean.getData();
                if (result != null) {
                    adapter.setNewData(result);
                    tvNum.setText(getString(R.string.s_has_login_device_count) + "（" + result.size() + "）");
                }
            } else {
                if (!TextUtils.isEmpty(apiMsg)) {
                    Toasty.normal(this, apiMsg).show();
                }
            }
        }
    }

    @Override
    public void onOperationResult(String result) {
        if (isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        ResultBean bean = new Gson().fromJson(result, ResultBean.class);
        if (bean != null) {
            int apiCode = bean.getApi_code();
            String apiMsg = bean.getApi_msg();
            if (apiCode == 200) {
                presenter.handleResult("");
            }
            if (!TextUtils.isEmpty(apiMsg)) {
                Toasty.normal(this, apiMsg).show();
            }
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_device_manager), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWorkChanged) {
        // Read from AppStateManager each time this runs. An empty mobile blocks the show_type 1 path.
        mobile = AppStateManager.getInstance().getExternalName(this);
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            countryCode = userInfo.getCountry_code();
        }
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        List<DeviceManagerBean.Data> data = new ArrayList<>();
        // A new adapter on an empty list each time this runs, so rows appear only after the next
        // reload.
        adapter = new DeviceManagerAdapter(this,R.layout.item_device_manager_layout, data);
        rvRecyclerview.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.tv_set_main);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                // tv_set_main is the only child view registered above, so this check only guards
                // against other ids.
                if (view.getId() == R.id.tv_set_main) {
                    DeviceManagerBean.Data beanData = (DeviceManagerBean.Data) adapter.getData().get(position);
                    int showType = beanData.getShow_type();
                    // Show types other than 1 and 2 do nothing.
                    if (showType == 1) {
                        if (TextUtils.isEmpty(mobile)) {
                            Toasty.normal(DeviceManagerActivity.this, getString(R.string.s_has_no_bind_phone_cannot_set)).show();
                            return;
                        }
                        Intent intent = new Intent(DeviceManagerActivity.this, LogoutVerificationActivity.class);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("country_code", countryCode);
                        intent.putExtra("type", "device");
                        // The row id tells the verification screen which device the result applies
                        // to.
                        intent.putExtra("deviceItemId", beanData.getId());
                        DeviceManagerActivity.this.startActivity(intent);
                    } else if (showType == 2) {
                        devicePresenter.updateStatus(beanData.getId());
                    }
                }
            }
        });
        // Created after the listener is set; taps reach it only once this line has run.
        devicePresenter = new DevicePresenter(this,this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the return from LogoutVerificationActivity, so
        // setPresenter must have run before the first resume.
        super.onResume();
        presenter.handleResult("");
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_manager;
    }
}
