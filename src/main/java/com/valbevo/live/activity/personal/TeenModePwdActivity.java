/*
 * Runs a four-digit password screen that either turns teen mode on (enter the digits, then enter
 * them again) or turns it off (enter the stored digits). A TextWatcher on the input field drives
 * everything. Each keystroke copies the newest character into one of four boxes, and the fourth
 * character either advances the step or hands the password to PasswordPresenter. The reply comes
 * back through showResults, which saves the teen mode state as JSON through AppStateManager, posts
 * an EventBus Message and closes the screen. The step field is shared by the watcher,
 * updateStepView and showResults, so it must still hold 2 or 3 when the reply arrives.
 */
package com.valbevo.live.activity.personal;

import android.app.Dialog;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.valbevo.live.R;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.TeenModeBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.PasswordPresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;

public class TeenModePwdActivity extends BasicTitleActivity implements SearchContract.SearchView<String> {
    @BindView(lib.wheelview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_input_1)
    TextView tvInput1;
    @BindView(R.id.tv_input_2)
    TextView tvInput2;
    @BindView(R.id.tv_input_3)
    TextView tvInput3;
    @BindView(R.id.tv_input_4)
    TextView tvInput4;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_qdh)
    TextView tvQdh;
    /**
     * 1表示设置青少年密码，2表示确认青少年密码，3表示输入确认青少年密码
     */
    private int step = 1;

    /**
     * Built in applyThemeMode; showLoading and dismissLoading both do nothing while it is null.
     */
    private Dialog loadingDialog;
    private UserInfo userInfo;
    /**
     * Holds the digits captured at step 1, or at step 3 the digits typed for comparison; it is
     * reset to empty whenever a mismatch sends the user back.
     */
    private String firstPwd = "";
    /**
     * Second entry at step 2, compared with firstPwd by equals.
     */
    private String confirmPwd = "";
    /**
     * Read from the "teenmode" intent extra and may be null, in which case showResults creates a
     * new one before saving.
     */
    private TeenModeBean teenModeBean;
    private SearchContract.SearchPresenter presenter;
    /**
     * Stored password taken from userInfo when teen mode is open; step 3 compares the typed digits
     * against it.
     */
    private String savedPwd = "";
    /**
     * Created in applyThemeMode and used by the watcher once a fourth digit is typed.
     */
    private PasswordPresenter pwdPresenter;
    private Unbinder unbinder;

    /**
     * Resets title, description and visibility for the given step, and every branch disables the
     * submit button. Callers assign the step field before calling, because the watcher branches on
     * the field, not on this parameter.
     */
    private void updateStepView(int step) {
        if (step == 1) {
            tvTitle.setText(getResources().getString(R.string.text_szjhmm));
            tvDes.setText(R.string.text_kqqsnmsxszdlmm_);
            llTips.setVisibility(View.GONE);
            llAccount.setVisibility(View.GONE);
            tvSubmit.setText(getResources().getString(R.string.text_xiayibu));
            tvSubmit.setEnabled(false);
        } else if (step == 2) {
            tvTitle.setText(getResources().getString(R.string.text_qrjhmm));
            tvDes.setText(R.string.text_qcxsrdlmmyyjsgms_);
            llTips.setVisibility(View.GONE);
            llAccount.setVisibility(View.GONE);
            tvSubmit.setText(getResources().getString(R.string.text_wancheng));
            tvSubmit.setEnabled(false);
        } else if (step == 3) {
            tvTitle.setText(getResources().getString(R.string.text_srjhmm));
            if (AppStateManager.getInstance().isNightTime()) {
                tvDes.setText(R.string.text_wlbzczdxxsj);
            } else {
                tvDes.setText(R.string.text_szqsnmsddlmmyyjsgms);
            }
            llTips.setVisibility(View.VISIBLE);
            Config config = AppStateManager.getInstance().getConfigForContext(this);
            // Falls back to the literal "service_account" when the config, its kefu object or its
            // guest value is missing or empty.
            String guest = "service_account";
            if (config != null && config.kefu != null && !TextUtils.isEmpty(config.kefu.guest)) {
                guest = config.kefu.guest;
            }
            tvKefu.setText(guest);
            // The account row is made visible only when user info exists; otherwise its visibility
            // is left as it was.
            if (userInfo != null) {
                llAccount.setVisibility(View.VISIBLE);
                tvNickname.setText(getString(R.string.s_cur_nick_name) + "：" + userInfo.getNickname());
                tvQdh.setText(getString(R.string.s_qiandu_hao) + "：" + userInfo.getHaoma());
            }
            tvSubmit.setText(getResources().getString(R.string.text_queren));
            tvSubmit.setEnabled(false);
        }
    }

    /**
     * Submit taps reach this empty method, so every step change happens in the text watcher when
     * the fourth character arrives.
     */
    @OnClick(R.id.tv_submit)
    public void onClick() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teen_mode_pwd;
    }

    @Override
    protected void initListeners() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each case writes the last character into the box for that length and blanks the
                // boxes after it, so deleting from four characters to three clears box four.
                // Lengths above four match no case and change nothing.
                int length = s.length();
                switch (length) {
                    // Also reached when this class calls etInput.setText(""), which re-enters this
                    // method with length 0 and blanks all four boxes.
                    case 0:
                        tvInput1.setText("");
                        tvInput2.setText("");
                        tvInput3.setText("");
                        tvInput4.setText("");
                        break;
                    case 1:
                        tvInput1.setText(String.valueOf(s.charAt(s.length() - 1)));
                        tvInput2.setText("");
                        tvInput3.setText("");
                        tvInput4.setText("");
                        break;
                    case 2:
                        tvInput2.setText(String.valueOf(s.charAt(s.length() - 1)));
                        tvInput3.setText("");
                        tvInput4.setText("");
                        break;
                    case 3:
                        tvInput3.setText(String.valueOf(s.charAt(s.length() - 1)));
                        tvInput4.setText("");
                        break;
                    case 4:
                        tvInput4.setText(String.valueOf(s.charAt(s.length() - 1)));
                        tvSubmit.setEnabled(true);
                        // Typing 1234 at step 1 stores "1234" in firstPwd, empties the field
                        // (which re-enters the watcher and clears the boxes) and switches the
                        // screen to step 2.
                        if (step == 1) {
                            firstPwd = etInput.getText().toString().trim();
                            etInput.setText("");
                            step = 2;
                            updateStepView(step);
                        } else if (step == 2) {
                            confirmPwd = etInput.getText().toString().trim();
                            // A matching second entry is submitted with step 2. A mismatch, such
                            // as 1234 followed by 1243, wipes both values and restarts at step 1.
                            if (firstPwd.equals(confirmPwd)) {
                                pwdPresenter.submitQsnPassword(firstPwd, step);
                            } else {
                                Toasty.normal(TeenModePwdActivity.this, getResources().getString(R.string.text_qrmmcw_qcxsz)).show();
                                etInput.setText("");
                                firstPwd = "";
                                confirmPwd = "";
                                tvSubmit.setEnabled(false);
                                step = 1;
                                updateStepView(step);
                            }
                        } else if (step == 3) {
                            firstPwd = etInput.getText().toString().trim();
                            // Unlike step 2, a wrong entry here keeps step 3, so the user can
                            // retry against the same stored password.
                            if (firstPwd.equals(savedPwd)) {
                                pwdPresenter.submitQsnPassword(firstPwd, step);
                            } else {
                                Toasty.normal(TeenModePwdActivity.this, getResources().getString(R.string.text_mmcw_qcxsr)).show();
                                etInput.setText("");
                                firstPwd = "";
                                tvSubmit.setEnabled(false);
                            }
                        }
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Stops any running loading animation before building a new dialog. It also creates the
        // presenter that the watcher calls.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this, getResources().getString(R.string.text_zzjzz_));
        pwdPresenter = new PasswordPresenter(this, this);
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleWithLeftVisible("", true);
        userInfo = AppStateManager.getInstance().getUserInfo();
        // A null bean leaves step at its initial value of 1. A bean with isopen set selects step 3
        // and loads the stored password for comparison.
        teenModeBean = (TeenModeBean) getIntent().getSerializableExtra("teenmode");
        if (teenModeBean != null) {
            if (teenModeBean.isopen) {
                step = 3;
                savedPwd = userInfo.getQsn_pwd();
            } else {
                step = 1;
            }
        }
        updateStepView(step);
    }

    @Override
    protected void onDestroy() {
        // Unbinding sets the bound view fields back to null, and it is skipped when no binder was
        // stored.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void dismissLoading() {
        // Dismisses and stops the animation only when the dialog is actually showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getKeyword() {
        // Supplies the user token wherever the SearchView interface asks for a keyword.
        return getUserToken();
    }

    @Override
    public void showResults(String data) {
        // Returns early when AppStateManager reports the activity invalid, so a late reply neither
        // touches views nor calls finish.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        Gson gson = new Gson();
        ResultBean resultBean = gson.fromJson(data, ResultBean.class);
        // A code of 200 is the success branch; the step at that moment tells whether teen mode was
        // being turned on (2) or off (3).
        int apiCode = resultBean.getApi_code();
        String apiMsg = resultBean.getApi_msg();
        if (apiCode == 200) {
            // Turning on: writes firstPwd into userInfo and the bean, marks the bean open with
            // needCheck false, saves it as JSON and posts a Message with what 131.
            if (step == 2) {
                Toasty.normal(this, getResources().getString(R.string.text_kqqsnms)).show();
                if (teenModeBean == null) {
                    teenModeBean = new TeenModeBean();
                }
                userInfo.setQsn_pwd(firstPwd);
                teenModeBean.mima = firstPwd;
                teenModeBean.isopen = true;
                teenModeBean.needCheck = false;
                AppStateManager.getInstance().saveTeenMode(gson.toJson(teenModeBean));
                Message message = new Message();
                message.what = 131;
                EventBus.getDefault().post(message);
            } else if (step == 3) {
                Toasty.normal(this, getResources().getString(R.string.text_gbqsnms)).show();
                if (teenModeBean == null) {
                    teenModeBean = new TeenModeBean();
                }
                teenModeBean.needCheck = true;
                teenModeBean.isopen = false;
                teenModeBean.mima = "";
                AppStateManager.getInstance().saveTeenMode(gson.toJson(teenModeBean));
                Message message = new Message();
                message.what = 132;
                EventBus.getDefault().post(message);
            }
        } else {
            // On failure, the server message is shown only when it is not empty.
            if (!TextUtils.isEmpty(apiMsg)) {
                Toasty.normal(this, apiMsg).show();
            }
        }
        // Runs for success and failure alike, so after a failed reply the user must reopen the
        // screen to retry.
        finish();
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }
}
