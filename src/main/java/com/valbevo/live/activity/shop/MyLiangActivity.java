/*
 * Shows the user's own numbers in a two-column grid and lets them renew a selected number or send
 * a status request by tapping one. applyThemeMode asks PhoneNumberPresenter for the list. The
 * reply fills the adapter and also dataList, which keeps only entries whose number info has type
 * "4" and feeds the title-bar renewal settings popup. Selecting an item through the adapter
 * listener records selectedData and enables the renew button only when that item has an
 * expiration. A successful renewal or status reply, with api_code 200, reloads the whole list.
 */
package com.valbevo.live.activity.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MyLiangAdapter;
import com.valbevo.live.bean.MyLiangBean;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.presenter.PhoneNumberPresenter;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.MysteryRenewalSettingsPopup;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

import org.jetbrains.anko.DimensionsKt;

public class MyLiangActivity extends BasicTitleActivity implements LoginContract.LoginView<String, String, String> {
    private Unbinder unbinder;

    /**
     * Subset of the loaded list used only by the renewal settings popup; it starts empty so the
     * title action works before the first reply.
     */
    private List<MyLiangBean.DataDTO> dataList = new ArrayList<>();

    @BindView(R.id.rv_haoma)
    RecyclerView rvHaoma;
    @BindView(R.id.tv_btn_xufei)
    TextView tvBtnXufei;
    private MyLiangAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_liang;
    }

    @Override
    public String getEmptyText() {
        return null;
    }


    @Override
    public String getTitleText() {
        return getString(R.string.s_my_lianghao);
    }

    @Override
    protected void initData() {
        setTitleWithRightTextAction(getString(R.string.s_my_lianghao), true, true, getString(R.string.s_zhizhen_lianghao_set),
                new TitleActionListener() {
                    @Override
                    public void onAction() {
                        // The settings popup opens only when at least one type "4" number was
                        // loaded; otherwise a toast says there is none.
                        if (dataList.size() > 0) {
                            PopupHelper.getBasePopBuilder2(MyLiangActivity.this)
                                    .hasShadowBg(true)
                                    .asCustom(new MysteryRenewalSettingsPopup(MyLiangActivity.this, dataList))
                                    .show();
                        } else {
                            Toasty.normal(MyLiangActivity.this, getString(R.string.s_has_no_buy_zhizhen_lianghao)).show();
                        }
                    }
                });
        unbinder = ButterKnife.bind(this);

        rvHaoma.setLayoutManager(new GridLayoutManager(this, 2));
        rvHaoma.addItemDecoration(new GridSpacingItemDecoration(2, DimensionsKt.dip(this, 10), false));
        // The adapter reports the active item here; selectedData stays null until it does, which
        // makes the renew button do nothing.
        adapter = new MyLiangAdapter(this, null, new MyLiangAdapter.LiangActiveListener() {
            @Override
            public void onItemActive(MyLiangBean.DataDTO data) {
                selectedData = data;
                // An item whose expiration is null or empty disables renewal.
                if (!TextUtils.isEmpty(data.expiration)) {
                    tvBtnXufei.setEnabled(true);
                } else {
                    tvBtnXufei.setEnabled(false);
                }
            }
        });
        rvHaoma.setAdapter(adapter);
    }


    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The presenter is created here, and the click handlers below depend on this having run.
        myLiangPresenter = new PhoneNumberPresenter(this, this);
        myLiangPresenter.fetchBindInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    private LoginContract.LoginPresenter presenter;

    private PhoneNumberPresenter myLiangPresenter;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyLiangBean.DataDTO data = (MyLiangBean.DataDTO) adapter.getData().get(position);
        // Only the number is sent; the reply arrives through showInfo and reloads the list on
        // success.
        myLiangPresenter.fetchNumberStatus(data.haoma);
    }

    private MyLiangBean.DataDTO selectedData;


    @OnClick({R.id.tv_btn_xufei})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_xufei:
                // Nothing to renew until an item has been selected.
                if (selectedData == null) {
                    return;
                }
                PopupHelper.getPopBuilder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_xufei_lianghao), selectedData.getRenewal_tips())
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onLeft() {
                                    }

                                    @Override
                                    public void onRight() {
                                        // Renewal runs only after confirmation; the left button
                                        // adds no action of its own.
                                        myLiangPresenter.fetchNumberDetail(selectedData.haoma);
                                    }
                                })
                                .setRightText(getString(R.string.s_xufei))
                                .setLeftText(getString(R.string.s_action_cancel))
                                .build())
                        .show();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onListLoaded(String result) {
        if (isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            MyLiangBean myLiangBean = new Gson().fromJson(result, MyLiangBean.class);
            if (myLiangBean != null) {
                // The adapter gets every number, while filterNormalData rebuilds the type "4"
                // subset from the same list.
                adapter.setNewInstance(myLiangBean.data);
                filterNormalData(myLiangBean.data);
            }
        }
    }

    // 只保留类型为 "4" 的号码
    private void filterNormalData(List<MyLiangBean.DataDTO> totalData) {
        // Cleared first so repeated loads do not duplicate entries; items without number info are
        // skipped.
        dataList.clear();
        for (MyLiangBean.DataDTO dataDTO : totalData) {
            LiangDataBean haoma_info = dataDTO.getHaoma_info();
            if (haoma_info != null) {
                if ("4".equals(haoma_info.getType())) {
                    dataList.add(dataDTO);
                }
            }
        }
    }


    /** PhoneNumberPresenter hands my numbers to showResult, the renewal reply to showDetail and the activation reply to showInfo. */
    @Override
    public void showResult(String result) {
        onListLoaded(result);
    }

    @Override
    public void showDetail(Object result) {
        onRenewResult((String) result);
    }

    @Override
    public void showInfo(String result) {
        onDeleteResult(result);
    }

    @Override
    public void onRenewResult(String result) {
        if (isDestroyed()) {
            return;
        }

        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                // Only a 200 reply reloads the list, but the server message is shown for any
                // parsed reply; for example, an api_code of 500 still shows its text.
                if (resultBean.getApi_code() == 200) {
                    myLiangPresenter.fetchBindInfo();
                }
                ToastKt.showContextToast(this, resultBean.getApi_msg());
            }
        }
    }

    @Override
    public void onDeleteResult(String result) {
        if (isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                // Unlike a renewal reply, this one shows no message; a 200 only triggers a reload.
                if (resultBean.getApi_code() == 200) {
                    myLiangPresenter.fetchBindInfo();
                }
            }
        }
    }
}
