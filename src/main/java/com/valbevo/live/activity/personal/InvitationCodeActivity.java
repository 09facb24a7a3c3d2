/*
 * Invitation-code screen with a back-enabled title. It pre-fills the field from the "code" intent
 * extra and shows a label from the app Config. It submits the trimmed text through
 * ReferrerPresenter.bindReferrer. Replies come back as JSON in showResults, which shows any
 * message and closes on code 200. It has no skip action and no text watcher, unlike
 * InputInvitationCodeActivity.
 */
package com.valbevo.live.activity.personal;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.Config;
import com.valbevo.live.presenter.ReferrerPresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

/**
 * 填写邀请码
 */
public class InvitationCodeActivity extends BasicTitleActivity implements SearchContract.SearchView<String> {


    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_des)
    TextView tvDes;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
    }

    private ReferrerPresenter invitePresenter;

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        setTitleWithLeftVisible(getString(R.string.s_invite_code), true);
        // When the extra is missing, getStringExtra returns null and the field shows no text.
        String code = getIntent().getStringExtra("code");
        etYqm.setText(code);
        Config config = AppStateManager.getInstance().getConfigForContext(this);
        // With no Config available, tvDes keeps the text the layout gives it.
        if(config!=null){
            tvDes.setText(config.invite_code_label);
        }
        // Created last, after the views bound in initData have been filled; onClick depends on it
        // being set.
        invitePresenter = new ReferrerPresenter(this,this);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // Ignores rapid repeat taps and any input that is empty after trim.
        if (!ClickUtils.isFastClick()){
            String yqm = etYqm.getText().toString().trim();
            if (!TextUtils.isEmpty(yqm)) {
                invitePresenter.bindReferrer(yqm);
            }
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
    public void showResults(String result) {
        // Empty replies are ignored; parsed replies show api_msg if present, and only api_code 200
        // finishes the activity.
        if (!TextUtils.isEmpty(result)) {
            ResultBean bean = new Gson().fromJson(result, ResultBean.class);
            if (bean != null) {
                int code = bean.getApi_code();
                String msg = bean.getApi_msg();
                if (!TextUtils.isEmpty(msg)) {
                    Toasty.normal(this,msg).show();
                }
                if (200 == code) {
                    finish();
                }
            }
        }
    }

    @Override
    public String getKeyword() {
        // The keyword this view reports is the user token, not the entered code.
        return getUserToken();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dismissLoading() {

    }
}
