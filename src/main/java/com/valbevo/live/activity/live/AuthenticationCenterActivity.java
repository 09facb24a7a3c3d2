/*
 * Shows the list of authentication entries for the current user and sends each tap to the matching
 * form or result screen. A ConfigPresenter3 loads the entries on every resume and hands back raw
 * JSON through showResults, which refills the adapter and records the first entry's status in
 * personalStatus. The item click handler reads the tapped entry's key and status: status 0 opens
 * that entry's form, and status 1, 2 or -1 opens AuthenticationResultActivity with the entry's
 * details. The non-person entries can only be opened once personalStatus is 1. One further key
 * opens another app by package name, or its store page.
 */
package com.valbevo.live.activity.live;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.myfacetest.AppContext;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.AuthenticationCenterAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.AuthenticationCenterBean;
import com.valbevo.live.presenter.ConfigPresenter3;

import es.dmoral.toasty.Toasty;

import java.util.List;

import mvp.SearchContract;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class AuthenticationCenterActivity extends BasicTitleActivity implements SearchContract.SearchView<String> {


    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private Unbinder unbinder;
    private AuthenticationCenterAdapter adapter;
    /**
     * Status of the first loaded entry, used as the gate for the video, vioce and game entries. It
     * stays 0 until showResults parses a non-empty list, so those entries show a prompt until
     * then.
     */
    private int personalStatus = 0;
    private ConfigPresenter3 statusPresenter;
    private SearchContract.SearchPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_center;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_authentication_center), true);
        // applyThemeMode dereferences rvRecyclerview, so it relies on this binding having already
        // run.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts with no data; rows arrive only through showResults.
        adapter = new AuthenticationCenterAdapter(this, R.layout.item_authentication_center, null);
        rvRecyclerview.setAdapter(adapter);
        // Only taps on the ll_item child are delivered to the listener below.
        adapter.addChildClickViewIds(R.id.ll_item);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                // Read from the adapter passed to the callback, which is the same adapter that
                // showResults fills.
                List<AuthenticationCenterBean.DataDTO> data = adapter.getData();
                if (data != null) {
                    switch (view.getId()) {
                        case R.id.ll_item:
                            // position comes from the adapter for the tapped row, so it indexes
                            // the same list that was just read.
                            AuthenticationCenterBean.DataDTO dataDTO = data.get(position);
                            String key = dataDTO.getKey();
                            int status = dataDTO.getStatus();
                            // Keys are matched exactly, including "vioce"; a status outside 0, 1,
                            // 2 and -1 does nothing. Example: key "person" with status 2 opens the
                            // result screen with status 2.
                            if ("person".equals(key)) {
                                if (status == 0) {
                                    startActivity(new Intent(AuthenticationCenterActivity.this, PersonalAuthenticationActivity.class));
                                } else if (1 == status || 2 == status || -1 == status) {
                                    // The result screen reads these four extras; title and remark
                                    // are taken straight from the entry.
                                    Intent intent = new Intent(AuthenticationCenterActivity.this, AuthenticationResultActivity.class);
                                    intent.putExtra("title", dataDTO.getTitle());
                                    intent.putExtra("remark", dataDTO.getRemark());
                                    intent.putExtra("key", key);
                                    intent.putExtra("status", status);
                                    startActivity(intent);
                                }
                            } else if ("video".equals(key)) {
                                // Gated by the first entry's status. Any value other than 1, such
                                // as 0 before a load or -1 after a rejection, shows a toast
                                // instead of opening the form or result.
                                if (personalStatus == 1) {
                                    if (status == 0) {
                                        startActivity(new Intent(AuthenticationCenterActivity.this, AnchorAuthenticationActivity.class));
                                    } else if (1 == status || 2 == status || -1 == status) {
                                        Intent intent = new Intent(AuthenticationCenterActivity.this, AuthenticationResultActivity.class);
                                        intent.putExtra("title", dataDTO.getTitle());
                                        intent.putExtra("remark", dataDTO.getRemark());
                                        intent.putExtra("key", key);
                                        intent.putExtra("status", status);
                                        startActivity(intent);
                                    }
                                } else {
                                    // The toast is built on the application context rather than
                                    // this activity.
                                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_please_complete_personal_authentication)).show();
                                }
                            } else if ("vioce".equals(key)) {
                                if (personalStatus == 1) {
                                    if (status == 0) {
                                        startActivity(new Intent(AuthenticationCenterActivity.this, VoiceAuthenticationActivity.class));
                                    } else if (1 == status || 2 == status || -1 == status) {
                                        Intent intent = new Intent(AuthenticationCenterActivity.this, AuthenticationResultActivity.class);
                                        intent.putExtra("title", dataDTO.getTitle());
                                        intent.putExtra("remark", dataDTO.getRemark());
                                        intent.putExtra("key", key);
                                        intent.putExtra("status", status);
                                        startActivity(intent);
                                    }
                                } else {
                                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_please_complete_personal_authentication)).show();
                                }
                            } else if ("game".equals(key)) {
                                if (personalStatus == 1) {
                                    if (status == 0) {
                                        startActivity(new Intent(AuthenticationCenterActivity.this, GameAuthenticationActivity.class));
                                    } else if (1 == status || 2 == status || -1 == status) {
                                        Intent intent = new Intent(AuthenticationCenterActivity.this, AuthenticationResultActivity.class);
                                        intent.putExtra("title", dataDTO.getTitle());
                                        intent.putExtra("remark", dataDTO.getRemark());
                                        intent.putExtra("key", key);
                                        intent.putExtra("status", status);
                                        startActivity(intent);
                                    }
                                } else {
                                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_please_complete_personal_authentication)).show();
                                }
                            } else if ("gjwlsfrz".equals(key)) {
                                Intent newIntent = getPackageManager().getLaunchIntentForPackage("com.juming.domain");
                                if (newIntent != null) {
                                    startActivity(newIntent);
                                } else {
                                    newIntent = new Intent(Intent.ACTION_VIEW);
                                    newIntent.setData(Uri.parse("market://details?id=" + "com.juming.domain"));
                                    try {
                                        startActivity(newIntent);
                                    } catch (ActivityNotFoundException e) {
                                        // No app can open the store page; nothing is opened.
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        });
        // Created with this activity as its view; onResume calls loadConfig on it.
        statusPresenter = new ConfigPresenter3(this, this);
        AppContext.getInstance().setContext(MyApplication.getGlobalContext());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the statuses after the user returns from a form or
        // result screen.
        super.onResume();
        if (statusPresenter != null) {
            statusPresenter.loadConfig();
        }
    }

    @Override
    public void showResults(String authenticationCenterBean) {
        // Empty or null JSON leaves the current list untouched.
        if (!TextUtils.isEmpty(authenticationCenterBean)) {
            try {
                AuthenticationCenterBean personalStatusBean = new Gson().fromJson(authenticationCenterBean, AuthenticationCenterBean.class);
                if (personalStatusBean != null) {
                    List<AuthenticationCenterBean.DataDTO> data = personalStatusBean.getData();
                    // The existing rows are cleared before the parsed list is set.
                    adapter.getData().clear();
                    adapter.setNewData(data);
                    // Taken after the adapter already has the new rows. An empty or null data list
                    // makes this line throw, and the catch below absorbs it, leaving
                    // personalStatus at its previous value.
                    personalStatus = data.get(0).getStatus();

                }
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public String getKeyword() {
        // Supplies the user token through the keyword slot of the search contract.
        return getUserToken();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
    }
}
