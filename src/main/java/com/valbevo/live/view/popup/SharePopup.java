/*
 * Bottom sheet whose seven rows each report a fixed index to an EffectManager callback and then
 * dismiss the sheet. The caller supplies the follow state and a user id at construction.
 * setPopInterface must be called before any row is tapped, because onClick invokes the callback
 * directly. onCreate makes this popup the listener of every row. It then either hides the follow
 * row, when userId matches the signed-in user's id, or picks that row's icon and label from
 * isFollow.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;

import v2.EffectManager;

public class SharePopup extends BottomPopupView implements View.OnClickListener {
    private EffectManager popInterface;
    /**
     * Set only by the three-argument constructor. The one-argument constructor leaves this false
     * and userId null, so the follow row is shown with the not-followed icon and label.
     */
    private boolean isFollow = false; //是否关注
    private String userId;//用户id

    /**
     * With this constructor userId stays null, so the self-check in onCreate never hides the
     * follow row.
     */
    public SharePopup(@NonNull Context context) {
        super(context);
    }

    public SharePopup(@NonNull Context context, boolean isFollow, String userId) {
        super(context);
        this.isFollow = isFollow;
        this.userId = userId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }


    @Override
    protected int getMaxHeight() {
        // Height is capped at 60% of the value XPopupUtils.getScreenHeight returns; for example, 2000 gives
        // 1200.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6f);
    }

    /**
     * Returns this so the setter can be chained onto construction.
     */
    public SharePopup setPopInterface(EffectManager popInterface) {
        this.popInterface = popInterface;
        return this;
    }


    /**
     * Indices: share_qq_ll 0, share_qq_space_ll 1, share_wechat_ll 2, share_wechat_moments_ll 3,
     * share_follow_ll 4, share_report_ll 5, share_copy_ll 6. The same ids carry the same numbers
     * in ShareVideoPopup and ShareWebPopup. Any other id matches no case, and the sheet stays
     * open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_qq_ll:
                popInterface.onItemClick(0);
                dismiss();
                break;
            case R.id.share_qq_space_ll:
                popInterface.onItemClick(1);
                dismiss();
                break;
            case R.id.share_wechat_ll:
                popInterface.onItemClick(2);
                dismiss();
                break;
            case R.id.share_wechat_moments_ll:
                popInterface.onItemClick(3);
                dismiss();
                break;
            case R.id.share_follow_ll: //关注或取消关注
                popInterface.onItemClick(4);
                dismiss();
                break;
            case R.id.share_report_ll: //举报
                popInterface.onItemClick(5);
                dismiss();
                break;
            case R.id.share_copy_ll:
                popInterface.onItemClick(6);
                dismiss();
                break;
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout share_qq_ll = findViewById(R.id.share_qq_ll);
        LinearLayout share_qq_space_ll = findViewById(R.id.share_qq_space_ll);
        LinearLayout share_wechat_ll = findViewById(R.id.share_wechat_ll);
        LinearLayout share_wechat_moments_ll = findViewById(R.id.share_wechat_moments_ll);
        LinearLayout share_follow_ll = findViewById(R.id.share_follow_ll);
        LinearLayout share_report_ll = findViewById(R.id.share_report_ll);
        LinearLayout share_copy_ll = findViewById(R.id.share_copy_ll);
        // All seven rows share this popup as their listener; onClick tells them apart by view id.
        share_qq_ll.setOnClickListener(this);
        share_qq_space_ll.setOnClickListener(this);
        share_wechat_ll.setOnClickListener(this);
        share_wechat_moments_ll.setOnClickListener(this);
        share_follow_ll.setOnClickListener(this);
        share_report_ll.setOnClickListener(this);
        share_copy_ll.setOnClickListener(this);
        ImageView ivFollow = findViewById(R.id.iv_follow);
        TextView tvFollow = findViewById(R.id.tv_follow);
        //不能关注自己
        if (userId != null && userId.equals(AppStateManager.getInstance().getUserInfo().getId())) {
            // Reached only when userId is non-null and equals the signed-in user's id. Because of
            // the short-circuit, getUserInfo is not consulted at all when userId is null.
            share_follow_ll.setVisibility(GONE);
        } else {
            share_follow_ll.setVisibility(VISIBLE);
            // The icon and label are set once here from isFollow. Tapping index 4 dismisses the
            // sheet, so nothing in this class updates them in place.
            if (!isFollow) {
                Glide.with(this).load(R.mipmap.share_follow_icon).into(ivFollow);
                tvFollow.setText(getResources().getString(R.string.text_jiaguanzhu));
            } else {
                Glide.with(this).load(R.mipmap.share_follow2_icon).into(ivFollow);
                tvFollow.setText(getResources().getString(R.string.text_qxgz));
            }
        }
    }


    @Override
    protected void onShow() {
        super.onShow();

    }

    /**
     * Empty body, so nothing of this class runs when the sheet closes.
     */
    @Override
    protected void onDismiss() {

    }
}
