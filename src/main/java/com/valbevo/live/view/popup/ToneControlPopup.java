/*
 * Shows a centered popup with four choices and reports the one the user tapped. onCreate binds the
 * views with ButterKnife and highlights the row matching AppStateManager's getQingxiDu value. A
 * tap sends a zero-based index to the listener and closes the popup. The binding made in onCreate
 * is released in onDestroy.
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

public class ToneControlPopup extends CenterPopupView {
    @BindView(R.id.tv_1)
    TextView tv1;

    @BindView(R.id.tv_2)
    TextView tv2;

    @BindView(R.id.tv_3)
    TextView tv3;

    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * Set in onCreate and null until then, which is why onDestroy checks it.
     */
    private Unbinder unbinder;


    private ToneControlPopup.ToneSelectListener listener;

    /**
     * listener may be null; taps then only close the popup.
     */
    public ToneControlPopup(@NonNull @NotNull Context context, ToneControlPopup.ToneSelectListener listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tone_control;
    }


    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                if (listener != null) {
                    listener.onToneSelected(0);
                }
                // The popup closes whether or not a listener exists.
                dismiss();
                break;
            case R.id.tv_2:
                if (listener != null) {
                    listener.onToneSelected(1);
                }
                dismiss();
                break;
            case R.id.tv_3:
                if (listener != null) {
                    listener.onToneSelected(2);
                }
                dismiss();
                break;
            case R.id.tv_4:
                if (listener != null) {
                    listener.onToneSelected(3);
                }
                dismiss();
                break;
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the setTextColor calls below, which would otherwise hit null
        // fields.
        unbinder = ButterKnife.bind(this);

        int color = getResources().getColor(R.color.color_FF5EC7FE);
        int color_normal = getResources().getColor(R.color.color_normal_text);
        int qingxiDu = AppStateManager.getInstance().getQingxiDu();
        // Values 1 to 4 highlight tv_1 to tv_4. Any other value, such as 0 or 5, falls to the last
        // branch and highlights tv_2, the same as 2.
        if (qingxiDu == 1) {
            tv1.setTextColor(color);
            tv2.setTextColor(color_normal);
            tv3.setTextColor(color_normal);
            tv4.setTextColor(color_normal);
        } else if (qingxiDu == 2) {
            tv1.setTextColor(color_normal);
            tv2.setTextColor(color);
            tv3.setTextColor(color_normal);
            tv4.setTextColor(color_normal);
        } else if (qingxiDu == 3) {
            tv1.setTextColor(color_normal);
            tv2.setTextColor(color_normal);
            tv3.setTextColor(color);
            tv4.setTextColor(color_normal);
        } else if (qingxiDu == 4) {
            tv1.setTextColor(color_normal);
            tv2.setTextColor(color_normal);
            tv3.setTextColor(color_normal);
            tv4.setTextColor(color);
        } else {
            tv1.setTextColor(color_normal);
            tv2.setTextColor(color);
            tv3.setTextColor(color_normal);
            tv4.setTextColor(color_normal);
        }
    }

    @Override
    public void onDestroy() {
        // Stays null if onCreate never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public interface ToneSelectListener {
        /**
         * which ranges from 0 to 3 and matches the tapped row's position.
         */
        void onToneSelected(int which);
    }
}
