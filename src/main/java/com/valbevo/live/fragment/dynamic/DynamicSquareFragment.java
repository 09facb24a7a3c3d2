/*
 * Hosts a FollowDynamicFragment created in the constructor and places it into fl_framelayout when
 * the view is built. A tap on the publish icon calls ApplySignPresenter2, which is built with this
 * fragment as its view. showResults parses a JSON status string, stores the three sf types in
 * AppStateManager, and then either opens the publish screen or prompts the user toward
 * authentication. The static ExoMediaInterface.isMuted is forced false whenever this screen is
 * hidden or paused, and copied from FollowDynamicFragment.soundOn whenever it becomes visible or
 * resumes.
 */
package com.valbevo.live.fragment.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.PublishDynamicActivity;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;
import com.valbevo.live.bean.AuthenticationStatusBean;
import com.valbevo.live.fragment.follow.FollowDynamicFragment;
import com.valbevo.live.presenter.ApplySignPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.CustomJzvd.ExoMediaInterface;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import mvp.SearchContract;

/**
 * @description 动态广场，已经弃用
 */
@Deprecated
public class DynamicSquareFragment extends BaseFragment2 implements SearchContract.SearchView<String> {

    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    private Unbinder unbinder;
    /**
     * Created once in the constructor and reused for the whole fragment lifetime. This is why the
     * visibility and refresh calls below can reach it before the view exists.
     */
    private FollowDynamicFragment squareFragment;
    /**
     * Assigned in initData2; onPublishClick relies on that having run first.
     */
    private ApplySignPresenter2 presenter;

    public DynamicSquareFragment() {
        squareFragment = new FollowDynamicFragment("square");
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * @param view
     * @description 发布动态
     */
    private void onPublishClick(View view) {
        // Only starts the check; whether to open the publish screen is decided later in
        // showResults.
        presenter.checkApplySign();
    }

    public static DynamicSquareFragment newInstance() {
        Bundle args = new Bundle();
        DynamicSquareFragment fragment = new DynamicSquareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData2() {
        presenter = new ApplySignPresenter2(this, getContext());
    }

    @Override
    protected void initListeners() {
        ivPublish.setOnClickListener(this::onPublishClick);
    }

    @Override
    public void showResults(String s) {
        // With api_code 200 and non-null api_data, the three sf types are copied into
        // AppStateManager. Any other code resets all three to "0". An empty string or a null parse
        // leaves the stored values untouched.
        if (!TextUtils.isEmpty(s)) {
            Gson gs = new Gson();
            AuthenticationStatusBean authenticationStatusBean = gs.fromJson(s, AuthenticationStatusBean.class);
            if (authenticationStatusBean != null) {
                if (200 == authenticationStatusBean.getApi_code()) {
                    AuthenticationStatusBean.ApiDataDTO api_data = authenticationStatusBean.getApi_data();
                    if (api_data != null) {
                        //保存认证信息
                        AppStateManager.getInstance().setSfType1(api_data.getSf_type1());
                        AppStateManager.getInstance().setSfType2(api_data.getSf_type2());
                        AppStateManager.getInstance().setSfType3(api_data.getSf_type3());
                    }

                } else {
                    //保存认证信息
                    AppStateManager.getInstance().setSfType1("0");
                    AppStateManager.getInstance().setSfType3("0");
                    AppStateManager.getInstance().setSfType2("0");

                }
            }
        }


        // The branch reads the shared AppStateManager state rather than the parsed bean. An empty
        // or unparseable response therefore still picks a branch, based on whatever was stored
        // before.
        if (AppStateManager.getInstance().isSfType1()) {
            startActivity(new Intent(getContext(), PublishDynamicActivity.class));
        } else {
                // The right button opens the authentication center; the left button runs no code
                // here.
                PopupHelper.getPopBuilder(getContext()).asCustom(new ConfirmPopup.Builder(getContext(),
                    ResourceUtils.getString(getContext(), R.string.s_warm_tips),
                    ResourceUtils.getString(getContext(), R.string.s_please_goto_authentication)).setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onRight() {
                        startActivity(new Intent(getContext(), AuthenticationCenterActivity.class));
                    }

                    @Override
                    public void onLeft() {

                    }
                }).build()).show();
        }
    }

    @Override
    public String getKeyword() {
        // Supplies the user token through the SearchView keyword hook.
        return getUserToken();
    }

    @Override
    public void onDestroy() {
        // soundOn is static, so resetting it here means the next resume or visibility change of
        // any screen that reads it copies false into ExoMediaInterface.isMuted.
        if (unbinder != null) {
            unbinder.unbind();
        }
        FollowDynamicFragment.soundOn = false;
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // ExoMediaInterface.isMuted is a shared static. Hiding stops the child's video and forces
        // it false; showing restores it from FollowDynamicFragment.soundOn.
        if (hidden) {      //不可见
            if (squareFragment != null) {
                squareFragment.stopVideo();
            }
            ExoMediaInterface.isMuted = false;
        } else {
            ExoMediaInterface.isMuted = FollowDynamicFragment.soundOn;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing forces the shared mute flag false, the same as hiding.
        ExoMediaInterface.isMuted = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ExoMediaInterface.isMuted = FollowDynamicFragment.soundOn;
        LogUtils2.debug("switchswitch", "onResume-动态广场");
        // The "dynamic" switch is consumed once: refresh the list, scroll to the top if the list
        // view exists yet, then clear the switch so later resumes skip this step.
        if (AppStateManager.getInstance().isSwitchOn("dynamic")) {
            squareFragment.refreshList();
            RecyclerView recyclerView = squareFragment.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
            AppStateManager.getInstance().clearSwitch("dynamic");
        }
    }

    @Override
    public void refreshData() {
        // Forwards refreshData to the child list fragment.
        if (squareFragment != null) {
            squareFragment.refreshData();
        }
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);

        // Uses the activity's fragment manager to swap squareFragment into fl_framelayout.
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved, where a plain commit would throw.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, squareFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_square;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the fragment is attached, when getContext is null; returning then
        // keeps the child untouched. The hidden branch mirrors onHiddenChanged.
        if (getContext() == null) {
            return;
        }
        if (!isVisibleToUser) {      //不可见
            squareFragment.stopVideo();
            ExoMediaInterface.isMuted = false;
        } else {
            ExoMediaInterface.isMuted = FollowDynamicFragment.soundOn;
        }
    }
}
