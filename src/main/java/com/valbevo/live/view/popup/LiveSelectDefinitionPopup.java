/*
 * Lets the viewer pick one of four options by tapping tv_1 to tv_4, reports a zero-based position
 * to DefinitionSelectListener, then closes. On create it highlights the option that matches the
 * value from AppStateManager.getQingxiDu. That value counts from one, so quality 1 highlights
 * tv_1, whose tap reports position 0. ButterKnife binds the views in onCreate and unbinds them in
 * onDestroy.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;

import org.jetbrains.annotations.NotNull;

/**
 * 直播间清晰度选择弹窗
 */
public class LiveSelectDefinitionPopup extends CenterPopupView {
    private DefinitionSelectListener listener;

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    private Unbinder unbinder;

    public LiveSelectDefinitionPopup(@NonNull @NotNull Context context, DefinitionSelectListener onSelectListener) {
        super(context);
        this.listener = onSelectListener;
    }

    /**
     * Each tap closes the popup whether or not a listener was given; for example, tapping tv_3
     * reports 2.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_1) {
            if (listener != null) {
                listener.onSelect(0);
            }
            dismiss();
        } else if (id == R.id.tv_2) {
            if (listener != null) {
                listener.onSelect(1);
            }
            dismiss();
        } else if (id == R.id.tv_3) {
            if (listener != null) {
                listener.onSelect(2);
            }
            dismiss();
        } else if (id == R.id.tv_4) {
            if (listener != null) {
                listener.onSelect(3);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come before the color setup, which uses the bound tv1 to tv4.
        unbinder = ButterKnife.bind(this);

        int selectColor = getResources().getColor(R.color.color_FF5EC7FE);
        int normalColor = getResources().getColor(R.color.color_normal_text);

        // Values 1 to 4 highlight the matching view; any other value, for example 0 or 5, falls to
        // the last branch, which highlights tv_2.
        int quality = AppStateManager.getInstance().getQingxiDu();

        if (quality == 1) {
            tv1.setTextColor(selectColor);
            tv2.setTextColor(normalColor);
            tv3.setTextColor(normalColor);
            tv4.setTextColor(normalColor);
        } else if (quality == 2) {
            tv1.setTextColor(normalColor);
            tv2.setTextColor(selectColor);
            tv3.setTextColor(normalColor);
            tv4.setTextColor(normalColor);
        } else if (quality == 3) {
            tv1.setTextColor(normalColor);
            tv2.setTextColor(normalColor);
            tv3.setTextColor(selectColor);
            tv4.setTextColor(normalColor);
        } else if (quality == 4) {
            tv1.setTextColor(normalColor);
            tv2.setTextColor(normalColor);
            tv3.setTextColor(normalColor);
            tv4.setTextColor(selectColor);
        } else {
            tv1.setTextColor(normalColor);
            tv2.setTextColor(selectColor);
            tv3.setTextColor(normalColor);
            tv4.setTextColor(normalColor);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_definition;
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate ran; unbinding releases the
        // bound views and click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Receives the zero-based index of the tapped option, from 0 for tv_1 to 3 for tv_4.
     */
    public interface DefinitionSelectListener {
        void onSelect(int position);
    }
}
