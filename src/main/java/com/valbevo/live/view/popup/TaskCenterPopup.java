/*
 * Shows one content string in a centred popup, over a background that spins every 3000 ms about
 * its centre. The string comes from the constructor and is set in onCreate. Tapping tv_pop_next
 * only dismisses the popup.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.valbevo.live.R;

public class TaskCenterPopup extends CenterPopupView {

    private String content;

    public TaskCenterPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_pop_bg = findViewById(R.id.iv_pop_bg);
        TextView tv_pop_next = findViewById(R.id.tv_pop_next);
        TextView tv_pop_value = findViewById(R.id.tv_pop_value);
        // The animation repeats forever with a linear interpolator, so the speed stays even and
        // there is no jump between turns.
        Animation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        iv_pop_bg.startAnimation(rotateAnimation);
        // A null content string leaves the view without text.
        tv_pop_value.setText(content);
        tv_pop_next.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_task_center;
    }
}
