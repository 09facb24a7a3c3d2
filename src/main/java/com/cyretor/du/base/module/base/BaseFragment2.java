/*
 * Base fragment that inflates its root view once, reuses it, and runs view, listener and data
 * setup on every onCreateView. Confirm dialogs are forwarded to a hosting BasicActivity, and Rx
 * subscriptions are collected so they can be disposed together. On destroy it drops the cached
 * view and unregisters from the default EventBus. Arguments with fgLevel 1 push the root's first
 * child down by a fixed top margin once the view is created.
 */
package com.cyretor.du.base.module.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.R;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment2 extends Fragment implements DialogHost {

    /**
     * The caller's text becomes the message, while the title is the shared tip string;
     * showConfirmWithTitle adds the sure and cancel labels.
     */
    public void showConfirm(
            ConfirmListener listener,
            String title) {
        showConfirmWithTitle(
                listener,
                ResourceUtils.getString(getContext(), R.string.s_base_tip),
                title);
    }

    public void showConfirmWithTitle(ConfirmListener listener, String title, String message) {
        showDialog(
                listener,
                title,
                message,
                ResourceUtils.getString(getContext(), R.string.s_base_action_sure),
                ResourceUtils.getString(getContext(), R.string.s_base_action_cancel));
    }

    // 保存 rxjava 订阅，统一取消
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * With RxJava, anything added after this disposal is disposed at once, so call it only when no
     * more subscriptions will be added.
     */
    public void clearDisposables() {
        compositeDisposable.dispose();
    }

    /**
     * Inflated once and cached across onCreateView calls until onDestroy clears it.
     */
    protected View rootView;

    /**
     * Return 0 to build the root with createRootView instead, which returns null unless it is
     * overridden.
     */
    protected abstract int getLayoutId();

    protected void initListeners() {
    }

    protected void initViews(View view) {
    }

    protected void initData2() {
    }

    protected View createRootView() {
        return null;
    }

    public void refreshData() {
    }

    public void onUserVisible(boolean isVisibleToUser) {
    }

    /**
     * The setup hooks run on each call, even when the cached rootView is returned, so they must
     * cope with being repeated. An exception from initData2 is printed rather than thrown, so the
     * view is still returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            if (getLayoutId() != 0) {
                rootView = View.inflate(getActivity(), getLayoutId(), null);
            } else {
                rootView = createRootView();
            }
        }
        initViews(rootView);
        initListeners();

        try {
            initData2();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
        // Checked first, so a fragment that never registered with EventBus skips the unregister
        // call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustTopMargin(view);
    }

    /**
     * Reads userToken from the user preference group and returns an empty string when it is
     * absent.
     */
    public String getUserToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    /** The signed-in user's id, as the base activities' getCachedUserId gives it. */
    public String getLoginUserId() {
        return BaseApplication.getInstance().getCachedUserId();
    }

    public String getUserId() {
        return getLoginUserId();
    }

    @Override
    public void showDialog(ConfirmListener listener, String title, String message, String positiveText, String negativeText) {
        if (getActivity() instanceof BasicActivity) {
            ((BasicActivity) getActivity()).showDialog(listener, title, message, positiveText, negativeText);
        }
    }

    // 参数 fgLevel 为 1 时，给根布局的第一个子 View 设置顶部外边距
    protected void adjustTopMargin(View view) {
        Bundle bundle = getArguments();
        // getInt gives 0 when fgLevel is missing, so only an explicit 1 applies the margin. The
        // first child must be a ViewGroup with margin params, or nothing changes. The margin is
        // 105dp converted to pixels.
        if (bundle != null && 1 == bundle.getInt("fgLevel") && view instanceof ViewGroup) {
            View child = ((ViewGroup) view).getChildAt(0);
            if (!(child instanceof ViewGroup)) {
                return;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (!(params instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ((ViewGroup.MarginLayoutParams) params).topMargin = ConvertUtils.dp2px(105f);
        }
    }

    /**
     * The host activity serves as the Intent context; no extras or flags are added.
     */
    protected void openActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        startActivity(intent);
    }

}
