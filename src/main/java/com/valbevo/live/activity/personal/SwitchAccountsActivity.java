/*
 * Shows the saved accounts and lets the user switch to one of them, add a new one through a login
 * screen, or open a manage screen. applyThemeMode builds the list from AppStateManager with a
 * footer that opens a login screen. Tapping an unselected account marks it as the only selected
 * one and saves the list. It then logs out of OpenIM if a session exists, writes that account's
 * tokens and user info to preferences, and relaunches the app. onResume reloads the list so that
 * deletions made on the manage screen appear on return.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.cyretor.du.im.util.openim.OpenIMMsgListenerUtil;
import com.cyretor.du.im.util.openim.callback.MessageOnBase;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.LoginActivity;
import com.valbevo.live.activity.login.OneLoginActivity;
import com.valbevo.live.adapter.AccountSelectAdapter;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 用户列表账号展示页面
 */
public class SwitchAccountsActivity extends BasicImmerseTitleActivity {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    /**
     * 跳转逻辑控制
     */
    public static final String SWITCH_ACCOUNT_FLAG = "1";
    /**
     * Key under which SWITCH_ACCOUNT_FLAG is put on the Intent for whichever login screen the
     * footer starts.
     */
    public static final String EXTRA_SWITCH_ACCOUNT = "switchAccount";

    private Unbinder unbinder;
    /**
     * Stays null until applyThemeMode creates it, which is why onResume checks it.
     */
    private AccountSelectAdapter accountAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_accounts;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        // The right-hand title text opens the manage screen, and onResume picks up its edits when
        // the user comes back.
        setTitleWithRightText("", true, false, true,
                getString(R.string.s_manager), this::openManageAccounts);
    }

    /**
     * 管理账号页面
     */
    private void openManageAccounts() {
        Intent intent = new Intent(this, SwitchAccountsManageActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        ArrayList<User> accountList = AppStateManager.getInstance().getUserList();
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_12dp));
        rvRecyclerview.addItemDecoration(divider);

        // 适配器
        accountAdapter = new AccountSelectAdapter(this, R.layout.item_switch_account, accountList);
        rvRecyclerview.setAdapter(accountAdapter);

        // 尾部添加新账号添加布局
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_switch_accounts_footview, null);
        accountAdapter.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isClickWithin(500L)) {
                    return;
                }
                // A login screen opens only when LiveFloatWindowManager.canLeaveRoom() returns
                // true.
                if (LiveFloatWindowManager.canLeaveRoom()) {
                    Intent intent;
                    // Status code 1022 picks OneLoginActivity, and any other code picks
                    // LoginActivity.
                    if (AppStateManager.getInstance().getStatusCode() == 1022) {
                        intent = new Intent(SwitchAccountsActivity.this, OneLoginActivity.class);
                    } else {
                        intent = new Intent(SwitchAccountsActivity.this, LoginActivity.class);
                    }
                    intent.putExtra(EXTRA_SWITCH_ACCOUNT, SWITCH_ACCOUNT_FLAG);
                    startActivity(intent);
                }
            }
        });
        //  切换账号
        accountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The list is changed in place below, so the User objects that get saved carry the
                // new selection flags.
                ArrayList<User> userList = (ArrayList<User>) adapter.getData();
                User data = userList.get(position);
                // 如果是选中状态，则不响应点击事件
                if (data.isSelect) {
                    return;
                }
                // The switch happens only when leaving the room is allowed. The loop leaves
                // exactly one account selected: for example, tapping position 2 of 4 sets isSelect
                // true on index 2 and false on indices 0, 1 and 3.
                if (LiveFloatWindowManager.canLeaveRoom()) {
                    for (int i = 0; i < userList.size(); i ++) {
                        User user = userList.get(i);
                        user.isSelect = (i == position);
                    }
                    adapter.notifyDataSetChanged();
                    // The list is passed after the flags change, so the saved list records the
                    // newly selected account.
                    switchToAccount(position, userList);
                }
            }
        });
    }

    /**
     * 切换账号信息
     */
    private void switchToAccount(int position, ArrayList<User> userList) {
        // 保存账号列表
        AppStateManager.getInstance().saveUserList(userList);
        // 处于登录状态时，才进行注销操作
        if (OpenIMHelper.INSTANCE.isOpenImLogin()) {
            // The message listeners are removed before the logout request. The success callback
            // then logs in the tapped account.
            OpenIMMsgListenerUtil.INSTANCE.removeMsgListener();
            OpenIMHelper.INSTANCE.logout(new MessageOnBase<String>(this) {
                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    // 登录账号
                    loginUser(userList.get(position));
                }

                @Override
                public void onError(int code, String error) {
                    super.onError(code, error);
                    // The tapped account is already saved as selected, so it is logged in even
                    // when the IM logout fails.
                    loginUser(userList.get(position));
                }});
        } else {
            // 登录账号
            loginUser(userList.get(position));
        }
    }

    @Override
    protected void onDestroy() {
        // unbinder is null if initData never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Null until applyThemeMode has run. Otherwise the adapter is refilled from
        // AppStateManager so that changes saved elsewhere show up.
        if (accountAdapter != null) {
            accountAdapter.setList(AppStateManager.getInstance().getUserList());
        }
    }

    /**
     * 切换账号 登录OPENIM 保存用户token
     */
    private void loginUser(User mine) {
        PrefsHelper.putBooleanPref("isSelfOut", true, "openIm");
        // 登录OPENIM
        OpenIMHelper.INSTANCE.loginIm(mine.id, this);
        String token = mine.token;
        String openfireToken = mine.openfire_token;
        String openfireUser = mine.openfire_user;

        // The three token values and the serialized user overwrite the entries in the "user"
        // preferences before the restart.
        PrefsHelper.putStringPref("userToken", token, "user");
        PrefsHelper.putStringPref("openfire_token", openfireToken, "user");
        PrefsHelper.putStringPref("openfire_user", openfireUser, "user");
        // If Gson throws, the exception is swallowed and the stored userinfo is left unchanged,
        // even though the tokens above have already been replaced.
        try {
            PrefsHelper.putStringPref("userinfo", new Gson().toJson(mine), "user");
        } catch (Exception ignored) {
        }
        // Restarts the app from its launch activity with isKillProcess false, so the running
        // process is not killed.
        AppUtils.relaunchApp(false);
    }

}
