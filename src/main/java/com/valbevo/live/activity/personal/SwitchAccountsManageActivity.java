/*
 * Lists the saved accounts with a delete icon on each row and writes the list back to
 * AppStateManager after every deletion. The right-hand title text only closes the screen, so
 * changes are saved as they happen rather than on leaving. SwitchAccountsActivity reloads the list
 * in its onResume. applyThemeMode uses rvRecyclerview, which the binding in initData sets.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.AccountDeleteAdapter;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 管理切换的用户 可以删除不必要的用户
 */
public class SwitchAccountsManageActivity extends BasicImmerseTitleActivity {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_accounts_manage;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleWithRightText("", true, false, true,
                getString(R.string.s_complete), this::finishActivity);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * 只返回到上一页
     */
    private void finishActivity() {
        finish();
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        ArrayList<User> userList = AppStateManager.getInstance().getUserList();
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_12dp));
        rvRecyclerview.addItemDecoration(divider);

        // 适配器
        BaseQuickAdapter<User, BaseViewHolder> accountAdapter = new AccountDeleteAdapter(this, R.layout.item_switch_account_manage, userList);
        rvRecyclerview.setAdapter(accountAdapter);
        // Only taps on iv_delete reach the child click listener, and the id check below repeats
        // that filter.
        accountAdapter.addChildClickViewIds(R.id.iv_delete);
        accountAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                // A tap is ignored when ClickUtils.isFastClick() reports it, so a quick double tap
                // does not remove two neighbouring rows.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (view.getId() == R.id.iv_delete) {
                    // The row is removed by position from the adapter's data, then userList is
                    // saved. Later rows move up one: for example, deleting position 1 of 3 makes
                    // the old position 2 become position 1.
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    AppStateManager.getInstance().saveUserList(userList);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // unbinder is null if initData never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

}
