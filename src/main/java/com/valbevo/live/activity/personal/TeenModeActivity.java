/*
 * Teen-mode entry screen. It reads the current user's stored teen-mode state as JSON and shows one
 * of two button/description text pairs, depending on whether the mode is open. A tap on the button
 * hands that state to the password screen and closes this one.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.UserStorage;
import com.valbevo.live.R;
import com.valbevo.live.bean.TeenModeBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

public class TeenModeActivity extends BasicTitleActivity {

    private Unbinder unbinder;
    private TeenModeBean teenModeBean;

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Binds tvOk and tvDes; applyThemeMode dereferences both, so it relies on this binding
        // having run first.
        unbinder = ButterKnife.bind(this);
        setTitleWithLeftVisible(getString(R.string.s_teen_mode), true);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        // Without a logged-in user, the texts keep their layout values and teenModeBean stays
        // null.
        if (userInfo == null){
            return;
        }
        String teenModeJson = UserStorage.getInstance().getTeenModeValue(this, userInfo.getId());
        Gson gson = new Gson();
        // Gson returns null for null input, which falls into the closed-mode branch below.
        teenModeBean = gson.fromJson(teenModeJson, TeenModeBean.class);
        if (teenModeBean != null && teenModeBean.isopen) {
            tvOk.setText(getResources().getString(R.string.text_gbqsnms));
            tvDes.setText(getResources().getString(R.string.text_qsnmsykq));
        } else {
            tvOk.setText(getResources().getString(R.string.text_kqqsnms));
            tvDes.setText(getResources().getString(R.string.text_qsnmswkq));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teen_mode;
    }

    @OnClick({R.id.tv_ok})
    public void onClick() {
        Intent intent = new Intent(this, TeenModePwdActivity.class);
        // Passes the parsed state, possibly null, under the "teenmode" key; finish() then removes
        // this screen from the back stack.
        intent.putExtra("teenmode", teenModeBean);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
