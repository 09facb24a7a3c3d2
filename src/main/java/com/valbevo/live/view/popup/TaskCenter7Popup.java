/*
 * Shows up to three prizes from the sign-in response, with a background image that spins for as
 * long as the popup is open. onCreate fills the prize rows by position in the list. The
 * tv_pop_next view only dismisses the popup.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.GoSignBean;

import java.util.List;

public class TaskCenter7Popup extends CenterPopupView {
    private Context context;
    /**
     * Must be non-null when onCreate runs. Only indexes 0 to 2 are ever shown.
     */
    private List<GoSignBean.DataDTO.PrizeListDTO> prizeList;

    public TaskCenter7Popup(@NonNull Context context, List<GoSignBean.DataDTO.PrizeListDTO> prize_list) {
        super(context);
        this.context = context;
        this.prizeList = prize_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_pop_bg = findViewById(R.id.iv_pop_bg);
        TextView tv_pop_next = findViewById(R.id.tv_pop_next);
        LinearLayout ll_1 = findViewById(R.id.ll_1);
        LinearLayout ll_2 = findViewById(R.id.ll_2);
        LinearLayout ll_3 = findViewById(R.id.ll_3);
        ImageView iv_pop_img1 = findViewById(R.id.iv_pop_img1);
        ImageView iv_pop_img2 = findViewById(R.id.iv_pop_img2);
        ImageView iv_pop_img3 = findViewById(R.id.iv_pop_img3);
        TextView tv_pop_des1 = findViewById(R.id.tv_pop_des1);
        TextView tv_pop_des2 = findViewById(R.id.tv_pop_des2);
        TextView tv_pop_des3 = findViewById(R.id.tv_pop_des3);
        TextView tv_pop_value1 = findViewById(R.id.tv_pop_value1);
        TextView tv_pop_value2 = findViewById(R.id.tv_pop_value2);
        TextView tv_pop_value3 = findViewById(R.id.tv_pop_value3);
        // The pivot is 0.5 of the image's own width and height, so it spins about its centre.
        Animation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // It repeats forever. With the linear interpolator below, each restart keeps the same
        // speed, so the step from 360° back to 0° shows no jump.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        // 3000 ms per full turn, which is 120° per second.
        rotateAnimation.setDuration(3000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        iv_pop_bg.startAnimation(rotateAnimation);
        tv_pop_next.setOnClickListener(v -> dismiss());
        // Rows are chosen by list index, not by how many non-null entries came before. For
        // example, [null, A] leaves row 1 untouched and fills row 2 with A. Entries past index 2
        // are ignored.
        for (int i = 0; i < prizeList.size(); i++) {
            GoSignBean.DataDTO.PrizeListDTO prizeListDTO = prizeList.get(i);
            if (prizeListDTO == null) continue;
            if (i == 0) {
                ll_1.setVisibility(View.VISIBLE);
                // Each row makes its image visible and loads it through the shared ImageLoader,
                // using the context kept from the constructor.
                ImageLoader.getInstance().loadUrlResized(context, prizeListDTO.getImg(), iv_pop_img1, 0, R.mipmap.default_head_pic_icon);
                tv_pop_des1.setText(prizeListDTO.getName());
                tv_pop_value1.setText(prizeListDTO.getNum());
            } else if (i == 1) {
                ll_2.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadUrlResized(context, prizeListDTO.getImg(), iv_pop_img2, 0, R.mipmap.default_head_pic_icon);
                tv_pop_des2.setText(prizeListDTO.getName());
                tv_pop_value2.setText(prizeListDTO.getNum());
            } else if (i == 2) {
                ll_3.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadUrlResized(context, prizeListDTO.getImg(), iv_pop_img3, 0, R.mipmap.default_head_pic_icon);
                tv_pop_des3.setText(prizeListDTO.getName());
                tv_pop_value3.setText(prizeListDTO.getNum());
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_task_center_7;
    }
}
