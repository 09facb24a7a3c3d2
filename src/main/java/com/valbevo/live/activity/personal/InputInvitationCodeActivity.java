/*
 * Lets a user type an invitation code and submit it, or leave through a title action that just
 * closes the screen. ButterKnife binds the field and button in initData, and applyThemeMode relies
 * on that binding to add a watcher that swaps the button background. It also creates the
 * ReferrerPresenter there. A tap on the button sends the trimmed text to bindReferrer. The
 * activity serves as the presenter's SearchContract view and gets the reply as a JSON string in
 * showResults.
 */
package com.valbevo.live.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.valbevo.live.presenter.ReferrerPresenter;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

/**
 * 输入邀请
 */
public class InputInvitationCodeActivity extends BasicTitleActivity implements SearchContract.SearchView<String> {


    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_invitation_code;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Set in applyThemeMode with this activity as both context and view; onClick uses it without a
     * null check.
     */
    private ReferrerPresenter invitePresenter;

    @Override
    protected void applyThemeMode(boolean isNetWork) {

        // The right-hand action finishes the activity without ever calling the presenter.
        setTitleWithRightTextAction("" ,true , true , getString(R.string.s_skip), new TitleActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        });

        etYqm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the raw text, so a field holding only spaces gets the non-empty
                // background even though onClick drops such input after trim.
                if (s.length() ==0) {
                    tvNext.setBackgroundResource(R.drawable.btn_bg_8744ff);
                } else {
                    tvNext.setBackgroundResource(R.drawable.login_btn_bg);
                }
            }
        });

        invitePresenter = new ReferrerPresenter(this,this);

    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // A tap is ignored whenever ClickUtils.isFastClick returns true, so quick repeats do not
        // each reach the presenter.
        if (!ClickUtils.isFastClick()){
            String yqm = etYqm.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and shows no message.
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
        // A null or empty reply is ignored; otherwise Gson maps it to a ResultBean carrying
        // api_code and api_msg.
        if (!TextUtils.isEmpty(result)) {
            ResultBean bean = new Gson().fromJson(result, ResultBean.class);
            if (bean != null) {
                int code = bean.getApi_code();
                String msg = bean.getApi_msg();
                if (!TextUtils.isEmpty(msg)) {
                    Toasty.normal(this,msg).show();
                }
                // The message is shown first, then only code 200 closes the screen; any other code
                // leaves it open so the user can edit and send again.
                if (200 == code) {
                    finish();
                }
            }
        }
    }

    /**
     * Returns the user token, not the typed text, to anything that asks this view for its keyword.
     */
    @Override
    public String getKeyword() {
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
