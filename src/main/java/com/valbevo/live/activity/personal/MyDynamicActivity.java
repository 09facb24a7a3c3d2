/*
 * Shows the user's own dynamics by hosting FollowDynamicFragment2, and adds a title-bar action for
 * posting a new one that is gated on an authentication check. Tapping the action calls
 * ApplySignPresenter2.checkApplySign. The presenter then calls showResults with a raw JSON reply.
 * showResults stores three sf_type flags in AppStateManager and reads one of them back. It then
 * either opens PublishDynamicActivity or offers a popup leading to AuthenticationCenterActivity.
 * The presenter is built in applyThemeMode and used by the listener set up in initData.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.PublishDynamicActivity;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;
import com.valbevo.live.bean.AuthenticationStatusBean;
import com.valbevo.live.fragment.follow.FollowDynamicFragment2;
import com.valbevo.live.presenter.ApplySignPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import mvp.SearchContract;

public class MyDynamicActivity extends BasicTitleActivity implements SearchContract.SearchView<String> {


    /**
     * Assigned in applyThemeMode; the title action in initData calls it.
     */
    private ApplySignPresenter2 presenter;

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }

    @Override
    public void showResults(String response ) {
        // An empty reply skips the update, so the flags already saved from an earlier check decide
        // what happens below.
        if (!TextUtils.isEmpty(response)) {
            AuthenticationStatusBean bean = new Gson().fromJson(response, AuthenticationStatusBean.class);
            if (bean != null) {
                int apiCode = bean.getApi_code();
                // Any code other than 200 resets all three flags to "0". A 200 reply with null
                // api_data leaves them unchanged.
                if (200 == apiCode) {
                    AuthenticationStatusBean.ApiDataDTO data = bean.getApi_data();
                    if (data != null) {
                        AppStateManager.getInstance().setSfType1(data.getSf_type1());
                        AppStateManager.getInstance().setSfType2(data.getSf_type2());
                        AppStateManager.getInstance().setSfType3(data.getSf_type3());
                    }
                } else {
                    AppStateManager.getInstance().setSfType1("0");
                    AppStateManager.getInstance().setSfType3("0");
                    AppStateManager.getInstance().setSfType2("0");
                }
            }

        }
        // The choice reads the stored flag, not the reply itself. So after a failed or empty reply
        // it depends on the reset or on the earlier value.
        boolean isChecked = AppStateManager.getInstance().isSfType1();
        if (isChecked) {
            startActivity(new Intent(this,PublishDynamicActivity.class));
        }else {
            // The left button only closes the popup. The right button opens the authentication
            // center.
            XPopup.Builder popBuilder = PopupHelper.getPopBuilder(this);
            ConfirmPopup.Builder builder = new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_please_goto_authentication));
            builder.setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    startActivity(new Intent(MyDynamicActivity.this, AuthenticationCenterActivity.class));
                }
            });
            ConfirmPopup confirmPopup = builder.build();
            popBuilder.asCustom(confirmPopup).show();
        }
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The fragment is added only while the container is empty, so a restored fragment is not
        // stacked under a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_framelayout) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_framelayout, new FollowDynamicFragment2());
            transaction.commit();
        }
        // The activity is passed both as the context and as the view that receives showResults.
        presenter = new ApplySignPresenter2(this, this);
    }

    @Override
    protected void initData() {
        // The right-hand title text starts the authentication check instead of opening the publish
        // screen directly.
        setTitleWithRightTextAction(getString(R.string.s_my_dynamic), true, true, getString(R.string.s_send_dynamic), new TitleActionListener() {
            @Override
            public void onAction() {
                presenter.checkApplySign();
            }
        });
        setContainerBackgroundColor(getResources().getColor(R.color.color_light_system));
        applyTitleStyle(2);
    }

    @Override
    public String getKeyword() {
        // The SearchView contract's keyword accessor returns the session token here, not a search
        // term.
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refresh() {

    }

}
