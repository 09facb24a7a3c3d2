/*
 * Shows the outcome of a red packet claim in a centred popup, built from the RedPacketResultBean
 * passed to the constructor. The constructor copies the code, message and id out of the bean.
 * onCreate binds the views, then shows either the prize (icon plus title) or a text-only message,
 * depending on whether api_code equals "200". The receive button opens RedPacketRecordListPopup
 * for the stored id, and the close button dismisses. The unbinder saved in onCreate is released in
 * onDestroy.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RedPacketResultBean;

import org.jetbrains.annotations.NotNull;

public class RedPacketResultPopup extends CenterPopupView {


    @BindView(lib.wheelview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_result_des)
    TextView tvResultDes;
    private String apiCode;
    private String apiMsg;
    private String resultId;
    private RedPacketResultBean resultBean;

    private Unbinder unbinder;

    /**
     * The response is read at once, so it must be non-null; the whole bean is also kept because
     * onCreate reads its prize fields.
     */
    public RedPacketResultPopup(@NonNull @NotNull Context context,RedPacketResultBean response) {
        super(context);
        this.apiCode = response.api_code;
        this.apiMsg = response.api_msg;
        this.resultId = response.id;
        this.resultBean = response;
    }

    @OnClick({R.id.tv_receive_happy, R.id.iv_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_receive_happy) {
            // The record list is shown on top without a shadow background, and this popup is not
            // dismissed, so it remains beneath the list.
            PopupHelper.getPopBuilder(getContext())
                    .hasShadowBg(Boolean.FALSE)
                    .asCustom(new RedPacketRecordListPopup(getContext(), resultId))
                    .show();
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this, this);

        if ("200".equals(apiCode)) {
            tvTitle.setVisibility(VISIBLE);
            ivPoint.setVisibility(VISIBLE);
            tvResultDes.setVisibility(GONE);


            ImageLoader.getInstance().displayImage(getContext(), resultBean.zj_icon, ivPoint, 0, 0);


            // With zj_name "Rose": type "2" and zj_num "1" shows "Rose"; type "1" with zj_num "1"
            // shows "Rosex1", and any other zj_num such as "3" shows "Rosex3".
            if (!"1".equals(resultBean.type) && "1".equals(resultBean.zj_num)) {
                tvTitle.setText(resultBean.zj_name);
            } else {
                tvTitle.setText(resultBean.zj_name + "x" + resultBean.zj_num);
            }

        } else {
            tvTitle.setVisibility(GONE);
            ivPoint.setVisibility(GONE);
            tvResultDes.setText(apiMsg);
            tvResultDes.setVisibility(VISIBLE);
        }

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_result_red_packet;
    }


    @Override
    public void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
