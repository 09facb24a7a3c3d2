/*
 * Hosts either a fans list or a follow list for one user, chosen by the "type" and "userid" intent
 * extras. When the signed-in user views their own list, it also lets them toggle that list's
 * privacy. Setup runs in applyThemeMode: it sets the title and tip, adds the matching fragment
 * once, and shows the privacy switch only for the user's own id. Flipping the switch sends
 * fans_privacy or fav_privacy as "1" or "0" through LiveRoomApi.saveUserInfo. On success the value
 * is stored in the session user info; on failure a toast appears and the switch goes back to the
 * stored value.
 */
package com.valbevo.live.activity.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.netclient.RetrofitManager;
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.fragment.personal.FansListFragment;
import com.valbevo.live.fragment.personal.FollowListFragment;
import com.valbevo.live.util.AppStateManager;

import java.util.HashMap;

import app.live.api.LiveRoomApi;

/**
 * 粉丝/关注列表
 */
public class FansAndFollowListActivity extends BasicTitleActivity {
    @BindView(R.id.rl_parent)
    FrameLayout rlParent;
    @BindView(R.id.mSwitchRl)
    RelativeLayout mSwitchRl;
    @BindView(R.id.mListTipTv)
    TextView mListTipTv;
    @BindView(R.id.mSwitchBtn)
    SwitchButton mSwitchBtn;
    private Unbinder unbinder;
    private String type = "fans";//fans 为粉丝列表，否则为关注列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_and_follow;
    }

    @Override
    protected void initData() {
        // Only binds views here. The title, fragment and switch are set up later in
        // applyThemeMode, which needs these bound fields.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // A missing extra makes type null, which isFansPage treats as the follow list.
        type = getIntent().getStringExtra("type");
        String userid = getIntent().getStringExtra("userid");
        BaseFragment2 fragment2 = null;
        if (isFansPage()) {
            setTitleWithLeftVisible(getString(R.string.s_fans_list), true);
            mListTipTv.setText("粉丝列表仅自己可见");
            fragment2 = FansListFragment.newInstance(userid);
        } else {
            setTitleWithLeftVisible(getString(R.string.s_attention_list), true);
            mListTipTv.setText("关注列表仅自己可见");
            fragment2 = FollowListFragment.newInstance(userid);
        }

        // Adds the fragment only when the container is empty, so a recreated activity whose
        // fragment was restored does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_parent) == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.rl_parent, fragment2);
            ft.commit();
        }

        // The switch appears only when userid is the signed-in user's id. The listener is attached
        // after setChecked, so restoring the stored value does not send a request.
        if (!TextUtils.isEmpty(userid) && userid.equals(AppStateManager.getInstance().getUserInfo().getId())) {//本人
            mSwitchRl.setVisibility(View.VISIBLE);
            if (isFansPage()) {
                mSwitchBtn.setChecked("1".equals(AppStateManager.getInstance().getUserInfo().getFans_privacy()));
                mListTipTv.setText("粉丝列表仅自己可见");
            } else {
                mSwitchBtn.setChecked("1".equals(AppStateManager.getInstance().getUserInfo().getFav_privacy()));
                mListTipTv.setText("关注列表仅自己可见");
            }
            mSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> onPrivacySwitchChanged(buttonView, isChecked));
        } else {//非本人
            mSwitchRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Exact match with "fans"; any other value, including null, means the follow list.
     */
    private boolean isFansPage() {
        return "fans".equals(type);
    }

    //隐私设置
    private void requestPrivacy(final String val) {
        // Sends only the key for the list being shown, with val set to "1" or "0" by
        // onPrivacySwitchChanged.
        HashMap<String, String> params = new HashMap<>();
        if (isFansPage()) {//粉丝列表隐私
            params.put("fans_privacy", val);
        } else {//关注列表隐私
            params.put("fav_privacy", val);
        }
        // The session value changes only in onSuccess, so until the server accepts,
        // AppStateManager still holds the previous setting that onFailed restores.
        RetrofitManager.INSTANCE.getData(RetrofitManager.INSTANCE.retrofit().create(LiveRoomApi.class).saveUserInfo(params), new RetrofitRxSubscribe<Object>() {
            @Override
            protected void onFailed(int code, @Nullable String errorMsg) {
                super.onFailed(code, errorMsg);
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastKt.showContextToast(FansAndFollowListActivity.this, errorMsg);
                } else {
                    ToastKt.showContextToast(FansAndFollowListActivity.this, "请求失败");
                }
                // Puts the switch back to the value still held in the session.
                if (mSwitchBtn != null) {
                    String current = isFansPage() ? AppStateManager.getInstance().getUserInfo().getFans_privacy()
                            : AppStateManager.getInstance().getUserInfo().getFav_privacy();
                    // The listener is removed around setChecked, so reverting the switch does not
                    // fire onPrivacySwitchChanged and send another request.
                    mSwitchBtn.setOnCheckedChangeListener(null);
                    mSwitchBtn.setChecked("1".equals(current));
                    mSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> onPrivacySwitchChanged(buttonView, isChecked));
                }
            }

            @Override
            protected void onSuccess(@Nullable Object t) {
                if (isFansPage()) {
                    AppStateManager.getInstance().getUserInfo().setFans_privacy(val);
                } else {
                    AppStateManager.getInstance().getUserInfo().setFav_privacy(val);
                }
            }
        });
    }

    /**
     * Checked maps to "1" and unchecked to "0"; the same mapping is read back when the switch is
     * set from the session.
     */
    private void onPrivacySwitchChanged(CompoundButton buttonView, boolean isChecked) {
        requestPrivacy(isChecked ? "1" : "0");
    }
}
