/*
 * Lets the user pick one of several accounts passed in the "multiAccount" extra and signs in as
 * that account. applyThemeMode fills a RecyclerView through UserListAdapter. A tap marks only that
 * row as selected and hands the list to AppStateManager.mergeUsers. After 300 ms on a shared
 * main-thread handler, it then saves the chosen account's tokens, starts IM login, opens
 * MainActivity and finishes. The handler is cleared on each tap and in onDestroy, so at most one
 * switch is pending and none runs after destroy.
 */
package com.valbevo.live.activity.login;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.UserListAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MultiAccountSelectActivity extends BasicTitleActivity {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    /**
     * Main-looper handler for the delayed account switch, shared between taps and onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_account;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        // Empty title with the left control shown.
        setTitleWithLeftVisible("", true);

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

        // The caller must put an ArrayList of User under "multiAccount"; any other Serializable
        // type makes this cast throw ClassCastException.
        ArrayList<User> users = (ArrayList<User>) this.getIntent().getSerializableExtra("multiAccount");

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_12dp));
        rvRecyclerview.addItemDecoration(itemDecoration);
        BaseQuickAdapter<User, BaseViewHolder> userListAdapter = new UserListAdapter(this, R.layout.item_multi_account_select, users);
        rvRecyclerview.setAdapter(userListAdapter);

        userListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, final int position) {

                final ArrayList<User> users = (ArrayList<User>) adapter.getData();
                // Exactly one row ends up selected. For example, with rows 0 to 2 and a tap on 1,
                // rows 0 and 2 get false and row 1 gets true.
                for (int i = 0; i < users.size(); i++) {
                    if (i == position) {
                        users.get(i).isSelect = true;
                    } else {
                        users.get(i).isSelect = false;
                    }
                }

                adapter.notifyDataSetChanged();
                // Hands the updated selection flags to AppStateManager before the delayed switch
                // runs.
                AppStateManager.getInstance().mergeUsers(users);

                // Cancelling any pending switch first means rapid taps run only the last one:
                // tapping row 2 and then row 0 within 300 ms switches to row 0.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // position and users are captured at tap time, so the account read after
                        // the delay is the one that was tapped.
                        User user = users.get(position);
                        //保存Token userToken
                        PrefsHelper.putStringPref("userToken", user.token, "user");
                        PrefsHelper.putStringPref("openfire_token", user.openfire_token, "user");
                        PrefsHelper.putStringPref("openfire_user", user.openfire_user, "user");
                        Toasty.normal(MyApplication.getGlobalContext(), MultiAccountSelectActivity.this.getString(R.string.s_jump_main)).show();

                        OpenIMHelper.INSTANCE.loginIm(user.id, MultiAccountSelectActivity.this);

                        // Passes the incoming "switchAccount" extra on to MainActivity, then
                        // finishes, matching the success path in LoginActivity.
                        MultiAccountSelectActivity.this.openActivityWithExtra(MainActivity.class, "switchAccount", MultiAccountSelectActivity.this.getIntent().getStringExtra("switchAccount"));
                        LogUtils2.debug("teenmode", "jump MainActivity.class-11");

                        MultiAccountSelectActivity.this.finish();
                    }
                }, 300);
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        // Removing callbacks before super.onDestroy stops a pending switch from opening
        // MainActivity after this screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }
}
