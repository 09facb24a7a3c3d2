/*
 * Shows a centered popup that reports a completed sign-in and up to three rewards from the sign
 * reply. onCreate binds the views and writes a heading that places the reply's series value
 * between two string resources. It then fills one reward slot per prize in order, revealing the
 * second and third slots only when those prizes exist. Tapping the obtain view dismisses the
 * popup.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.GoSignBean;

import java.util.List;

public class TaskSignSuccessPopup extends CenterPopupView {
    private Context context;
    @BindView(R.id.tv_day_sign)
    TextView tvDaySign;
    @BindView(R.id.fl_item_2)
    FrameLayout flItem2;
    @BindView(R.id.fl_item_3)
    FrameLayout flItem3;
    private GoSignBean.DataDTO signData;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_sum1)
    TextView tvSum1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_sum3)
    TextView tvSum3;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;

    /**
     * dat must be non-null, because onCreate reads its series and prize list without a check.
     */
    public TaskSignSuccessPopup(@NonNull Context context, GoSignBean.DataDTO dat) {
        super(context);
        this.context = context;
        this.signData = dat;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_task_sign_success;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 312 dp converted to pixels, the same as TaskSignPopup.
        return CommonUtils.dpToPx(context, 312.0F);
    }

    @OnClick({R.id.iv_obtain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_obtain:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The series value sits between the two strings, so a series of 3 shows the first string,
        // then 3, then the second string.
        tvDaySign.setText(ResourceUtils.getString(getContext(), R.string.s_gx_ylxqd) + signData.getSeries() + ResourceUtils.getString(getContext(), R.string.s_tian));

        List<GoSignBean.DataDTO.PrizeListDTO> prize_list = signData.getPrize_list();
        // A null or empty list fills no slot and leaves every visibility as the layout sets it,
        // including the third slot's.
        if (prize_list != null && prize_list.size() > 0) {
            tvName1.setText(prize_list.get(0).getName());
            tvSum1.setText(prize_list.get(0).getNum());
            ImageLoader.getInstance().loadImageResized(context, prize_list.get(0).getImg(), ivImg1, 0, 0);
            // Slot 2 is only ever made visible here, never hidden, so with one prize it keeps its
            // layout visibility.
            if (prize_list.size() > 1) {
                tvName2.setText(prize_list.get(1).getName());
                tvSum2.setText(prize_list.get(1).getNum());
                ImageLoader.getInstance().loadImageResized(context, prize_list.get(1).getImg(), ivImg2, 0, 0);
                flItem2.setVisibility(VISIBLE);
            }

            // With exactly two prizes, slots 1 and 2 are filled and slot 3 is set to GONE. The
            // third image is loaded with rounded corners of radius 8, unlike the first two.
            if (prize_list.size() > 2) {
                tvSum3.setText(prize_list.get(2).getNum());
                tvName3.setText(prize_list.get(2).getName());
                ImageLoader.getInstance().loadRoundedUrl(context, prize_list.get(2).getImg(), ivImg3, 0, 0, 8);
                flItem3.setVisibility(VISIBLE);
            } else {
                flItem3.setVisibility(GONE);
            }

        }

    }


}
