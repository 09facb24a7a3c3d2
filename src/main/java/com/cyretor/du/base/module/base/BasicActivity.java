/*
 * Abstract base screen whose onCreate fixes the start-up order: it initialises OkGo, sets the
 * content from createContentView or getLayoutId, and registers with ActivityStackManager. It then
 * calls onPreInit, initView, initData, initListeners and applyThemeMode in that order, sets up
 * ImmersionBar, and registers with EventBus only when needEventBus opts in. onDestroy undoes the
 * EventBus and stack registrations. Picture-selector results are re-posted as LocalMediaEvent on
 * EventBus, the font scale is pinned to 1, and confirm dialogs report button taps to a
 * ConfirmListener.
 */
package com.cyretor.du.base.module.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.lzy.okgo.OkGo;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.R;
import com.cyretor.du.base.module.bean.LocalMediaEvent;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ActivityStackManager;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.NetworkUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 通用基础页面
 */
public abstract class BasicActivity extends AppCompatActivity implements DialogHost {

    /**
     * 获取布局id
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化组件
     */
    protected abstract void initData();

    /**
     * Called last of the three abstract hooks in onCreate, after initData, so listeners can rely
     * on views and data already being set.
     */
    protected abstract void initListeners();

    /**
     * 判断当前窗口是否为透明或悬浮样式
     */
    private boolean isTranslucentOrFloating() {
        // Reads the platform's internal Window styleable array by reflection and passes the styled
        // attributes to ActivityInfo's hidden isTranslucentOrFloating; any failure, such as the
        // class or method being absent, is printed and gives false.
        boolean isTranslucentOrFloating = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(windowStyleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 (API 26) throws when a translucent or floating activity requests a fixed
        // orientation, so on that version only such windows drop the request; every other case
        // reaches super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /** The screen's tag (its class name), as the views of the group and chat screens name it. */
    public String getPageTag() {
        return getClass().getSimpleName();
    }

    protected String getCachedUserId() {
        // Goes through the application singleton, so it reads the same "userinfo" preference as
        // BaseApplication.
        return BaseApplication.getInstance().getCachedUserId();
    }

    public String getUserToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    /**
     * 隐藏键盘
     *
     * @param view focus 的View
     */
    protected void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    /**
     * Collects RxJava subscriptions added through addDisposable so they can be disposed together
     * by clearDisposables.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    public void clearDisposables() {
        // A disposed CompositeDisposable disposes any Disposable added later at once, so
        // addDisposable calls after this stop their subscriptions immediately.
        disposables.dispose();
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Resources getResources() {
        // Forces the font scale back to 1 so the system font-size setting does not resize text;
        // e.g. a scale of 1.3 is reset to 1, and updateConfiguration runs only when the scale
        // differs.
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();

        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    protected void openActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    protected void openActivityWithExtra(Class<? extends Activity> activity, String key, String value) {
        Intent intent = new Intent(this, activity);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * Passed to ImmersionBar.statusBarDarkFont in onCreate; subclasses return false for light
     * status-bar icons.
     */
    protected Boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 选择图片返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the three picture-selection request codes are forwarded, and only while
        // com.blankj.utilcode.util.ActivityUtils.getTopActivity() returns this activity. An empty or null selection posts
        // nothing.
        if (requestCode == 30001 ||
                requestCode == 30002 ||
                requestCode == 30003) {
            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() == this) {
                List selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    // The event carries the request code so subscribers can tell which of 30001,
                    // 30002 or 30003 the selection answers.
                    LocalMediaEvent event = new LocalMediaEvent(requestCode, selectList);
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OkGo is initialised with the application instance each time an activity is created,
        // before any content or hooks run.
        OkGo.getInstance().init(BaseApplication.getInstance());

        // The default createContentView returns null, which falls back to getLayoutId; subclasses
        // that override setContentView see both paths.
        View view = createContentView();
        if (view == null) {
            setContentView(getLayoutId());
        } else {
            setContentView(view);
        }

        ActivityStackManager.getInstance().register(this);
        // The hooks run after setContentView, so views exist by the time initView and initData
        // look them up.
        onPreInit();
        initView();
        initData();
        initListeners();
        // The argument is whether the network is connected at creation time.
        applyThemeMode(NetworkUtils.isConnected(this));
        // 沉浸式处理
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.black)
                .init();
        // Only subclasses returning true from needEventBus register, and the isRegistered check
        // avoids EventBus's exception on a second registration; such subclasses need @Subscribe
        // methods, since EventBus rejects subscribers without them.
        if (needEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected boolean needEventBus() {
        return false;
    }

    protected View createContentView() {
        return null;
    }

    protected abstract void applyThemeMode(boolean darkModel);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters whenever registered, whichever code registered it, so no stale subscriber
        // outlives the activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStackManager.getInstance().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void onPreInit() {

    }

    /** Runs after onPreInit, before initData: screens look up and set up their views here. */
    protected void initView() {
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtils2.verbose("appapp", "onRestore我又来了。。。。。。。。。。。。。。");
        // Restoring saved state relaunches the whole app and kills the current process instead of
        // rebuilding this screen.
        AppUtils.relaunchApp(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onAfterInit() {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    public void showTipDialog(ConfirmListener listener, String content) {
        // The title comes from s_base_tip; the buttons use the default confirm and cancel strings.
        showDialog(listener, getString(R.string.s_base_tip), content);
    }

    public void showDialog(final ConfirmListener listener, String title, String content) {
        showDialog(listener, title, content, getString(R.string.s_base_action_sure), getString(R.string.s_base_action_cancel));
    }


    @Override
    public void showDialog(ConfirmListener listener, String title, String content, String confirmText, String negText) {
        // Both buttons call the listener without a null check, so listener must be non-null once a
        // button is tapped.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText, (DialogInterface dialog, int which) ->
                        dispatchPositive(listener, dialog, which))
                .setNegativeButton(negText, ((DialogInterface dialog, int which) ->
                        dispatchNegative(listener, dialog, which))).create().show();
    }

    private static void dispatchPositive(ConfirmListener listener, DialogInterface dialog, int which) {
        listener.onPositive(dialog, which);
    }

    private static void dispatchNegative(ConfirmListener listener, DialogInterface dialog, int which) {
        listener.onNegative(dialog, which);
    }
}
