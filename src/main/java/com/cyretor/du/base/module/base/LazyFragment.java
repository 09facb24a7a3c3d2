/*
 * Base fragment that builds its view and runs its setup once, then decides on every resume whether
 * to load or reload data. The isLoaded flag links onResume to onDestroyView: the first resume
 * after a view is created calls loadData, and later resumes call reloadData. As in the other base
 * fragment, confirm dialogs go through the hosting BasicActivity and Rx subscriptions are
 * collected so they can be disposed together.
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

import com.cyretor.du.base.module.R;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public abstract class LazyFragment extends Fragment implements DialogHost {
    protected final String logTag = "LazyLoadFragment";

    /**
     * The caller's text becomes the message, shown under the shared tip title.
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
     * After this disposal, RxJava disposes any later addition immediately.
     */
    public void clearDisposables() {
        compositeDisposable.dispose();
    }

    /**
     * Kept across onDestroyView, so a recreated view reuses it without running initViews, initData
     * or initAfterViews again.
     */
    protected View rootView;
    /**
     * Set to true after the first loadData and reset when the view is destroyed.
     */
    protected boolean isLoaded = false;

    protected abstract int getLayoutId();

    protected abstract void initData();

    //已加载过时，再次 onResume 调用
    public abstract void reloadData();

    //加载数据(首次 onResume 或视图销毁后重新显示时调用)
    public abstract void loadData();

    protected abstract void initViews(View view);

    protected abstract void initAfterViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates the layout and runs initViews, initData and then
        // initAfterViews. A failure in initAfterViews is printed, and the view is still returned.
        if (rootView == null) {
            rootView = View.inflate(getActivity(), getLayoutId(), null);

            initViews(rootView);
            initData();
            try {
                initAfterViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the next resume call loadData. For example: the first resume calls loadData, a
        // pause and resume calls reloadData, and destroying the view, recreating it and resuming
        // calls loadData again.
        isLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            loadData();
            isLoaded = true;
        } else {
            reloadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public String getUserToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void showDialog(ConfirmListener listener, String title, String message, String positiveText, String negativeText) {
        // Does nothing when the host is not a BasicActivity.
        if (getActivity() instanceof BasicActivity) {
            ((BasicActivity) getActivity()).showDialog(listener, title, message, positiveText, negativeText);
        }
    }

    protected void openActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        startActivity(intent);
    }


}
