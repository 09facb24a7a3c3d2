// Stand-in for XPopup (not served here): base of all popups. show() lays the popup over the
// activity's window (its decor view) with a dimmed background, builds the content once and
// calls onCreate; right after, the popup counts as shown and onShow runs. dismiss() takes it
// off again, then onDismiss runs (and onDestroy when it is destroyed on dismiss). A touch
// outside the content or the back key dismisses it unless the options say no. On destroy the
// popup calls the obfuscated name c0, which hands on to onDestroy, so subclasses override
// either. It is a LifecycleOwner, resumed from the first show until
// destroy, and getActivity() gives the activity it shows over. On each show applyTheme gives
// the content's container its floor (CenterPopupView, BottomPopupView).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import java.util.List;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    /** Resumed from the first show until destroy, so LiveData observed with the popup delivers while it lives. */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected boolean isCreated;
    /** For subclasses and their helpers; the popup's own steps run on another handler. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Handler steps = new Handler(Looper.getMainLooper());

    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Layout of the popup's own content, inflated into its container (0: none). */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Gives the content's container its floor: the light theme's colour, the dark one with isDarkTheme. */
    protected void applyTheme() {
    }

    /** Builds the content views; subclasses put their container and content in. */
    protected void initPopupContent() {
    }

    /**
     * Simple class names of the fragments the popup puts in its host activity; destroy takes them
     * out again (null: none).
     */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        Activity activity = getActivity();
        if (names == null || names.isEmpty() || !(activity instanceof FragmentActivity)) return;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /** The view holding the content (the area a touch does not dismiss). */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** A frame that keeps its children within getMaxWidth/getMaxHeight (or getPopupWidth/Height). */
    protected FrameLayout createContainer() {
        return new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
    }

    private static int limit(int spec, int fixed, int max) {
        if (fixed > 0) return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
        int size = MeasureSpec.getSize(spec);
        if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max)) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY
                    ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public Activity getActivity() {
        return findActivity(getContext());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
        }
        applyTheme();
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? (popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : 0x7F000000) : 0);
        if (popupInfo.isRequestFocus) requestFocus();
        steps.post(new Runnable() {
            @Override
            public void run() {
                if (popupStatus != PopupStatus.Showing) return;
                popupStatus = PopupStatus.Show;
                onShow();
                if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(BasePopupView.this);
                if (popupInfo != null && popupInfo.autoOpenSoftInput) {
                    EditText editText = firstEditText(BasePopupView.this);
                    if (editText != null) KeyboardUtils.showSoftInput(editText);
                }
            }
        });
        return this;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        steps.removeCallbacks(dismissTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        KeyboardUtils.hideSoftInput(this);
        steps.post(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) ((ViewGroup) getParent()).removeView(BasePopupView.this);
                popupStatus = PopupStatus.Dismiss;
                onDismiss();
                PopupInfo info = popupInfo;
                if (info != null && info.xPopupCallback != null) info.xPopupCallback.onDismiss(BasePopupView.this);
                if (info != null && info.isDestroyOnDismiss) destroy();
            }
        });
    }

    public void delayDismiss(long delay) {
        steps.removeCallbacks(dismissTask);
        steps.postDelayed(dismissTask, delay);
    }

    /** Takes the popup down for good: onDestroy runs and its options are dropped. */
    public void destroy() {
        steps.removeCallbacks(dismissTask);
        removeInternalFragments();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        c0();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
        popupInfo = null;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    protected void onCreate() {
    }

    protected void c0() {
        onDestroy();
    }

    public void onDestroy() {
    }

    protected void onDismiss() {
    }

    protected void onShow() {
    }

    /** Told the keyboard's height when it changes (no keyboard is watched here). */
    protected void onKeyboardHeightChange(int height) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo != null && popupInfo.isClickThrough) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) content.getGlobalVisibleRect(rect);
            int[] origin = new int[2];
            getLocationOnScreen(origin);
            if (content == null || !rect.contains((int) event.getX() + origin[0], (int) event.getY() + origin[1])) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
