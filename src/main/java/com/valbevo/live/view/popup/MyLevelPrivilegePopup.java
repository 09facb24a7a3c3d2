/*
 * Centered popup showing the rewards for one level. onCreate looks up every view by id and then
 * calls bindData. bindData builds the title from the level, picks the button label from status,
 * and fills up to three prize slots from the level's prize list. Tapping the button dismisses the
 * popup and passes status and level to the listener. There is no binding library here, so
 * findViews must run before bindData, or bindData would use null views.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.MyLevelUserBean;

import java.util.List;

public class MyLevelPrivilegePopup extends CenterPopupView {

    /**
     * Kept to give Glide the context supplied at construction.
     */
    private Context context;
    private int status; // 0 未领取 1 已领取 -1 没有等级
    /**
     * When this is null, bindData does nothing: the views keep their layout defaults and the
     * button gets no click listener.
     */
    private MyLevelUserBean.Data data;
    private OnMyLevelPrivilegeListener listener;

    private TextView titleView; //标题
    private TextView prize1NameView; //奖励1文字
    private TextView prize2NameView; //奖励2文字
    private TextView prize3NameView; //奖励3文字

    private RelativeLayout prize1Layout;
    private RelativeLayout prize2Layout;
    private RelativeLayout prize3Layout;

    private ImageView prize1Icon; //奖励1图
    private ImageView prize2Icon; //奖励2图
    private ImageView prize3Icon; //奖励3图
    private TextView nextButton; //底部按钮

    public MyLevelPrivilegePopup(@NonNull Context context, int status, MyLevelUserBean.Data data, OnMyLevelPrivilegeListener listener) {
        super(context);
        this.context = context;
        this.status = status;
        this.data = data;
        this.listener = listener;
    }

    private void bindData() {
        if (data != null) {
            //设置标题
            titleView.setText(ResourceUtils.getString(getContext(), R.string.s_lingqu) + "LV."
                    + data.getLevel() + ResourceUtils.getString(getContext(), R.string.s_jiangli));
            // Any status other than 1, 0 or -1 leaves the button's layout text unchanged.
            if (status == 1) { //已领取
                nextButton.setText(ResourceUtils.getString(getContext(), R.string.s_yilingqu));
            } else if (status == 0) { //未领取
                nextButton.setText(ResourceUtils.getString(getContext(), R.string.s_lingqu));
            } else if (status == -1) { //没有等级不能领取
                nextButton.setText(ResourceUtils.getString(getContext(), R.string.s_djbg_mssj));
            }
            // The click always reports the status given at construction, even when the label shows
            // the reward as already claimed. The listener decides what that means.
            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    listener.onPrivilegeClick(status, data.getLevel());
                }
            });
            // All slots are hidden first, so only slots with a prize become visible. For example,
            // two prizes show slots 1 and 2, and slot 3 stays hidden.
            prize1Layout.setVisibility(GONE);
            prize2Layout.setVisibility(GONE);
            prize3Layout.setVisibility(GONE);
            prize1NameView.setVisibility(GONE);
            prize2NameView.setVisibility(GONE);
            prize3NameView.setVisibility(GONE);
            List<MyLevelUserBean.Data.Prize> prizes = data.getPrize();
            // Only indexes 0 to 2 have slots, so any prize past the third is skipped.
            for (int i = 0; i < prizes.size(); i++) {
                MyLevelUserBean.Data.Prize prize = prizes.get(i);
                String iconUrl = prize.getIcon();
                String nameString = prize.getName();
                if (i == 0) {
                    // The prize's icon path becomes a full URL through ApiUrls.getStaticUrl before
                    // it is loaded.
                    com.bumptech.glide.Glide.with(context)
                            .load(ApiUrls.getStaticUrl(iconUrl))
                            .into(prize1Icon);
                    prize1NameView.setText(nameString);
                    prize1Layout.setVisibility(VISIBLE);
                    prize1NameView.setVisibility(VISIBLE);
                } else if (i == 1) {
                    com.bumptech.glide.Glide.with(context)
                            .load(ApiUrls.getStaticUrl(iconUrl))
                            .into(prize2Icon);
                    prize2NameView.setText(nameString);
                    prize2Layout.setVisibility(VISIBLE);
                    prize2NameView.setVisibility(VISIBLE);
                } else if (i == 2) {
                    com.bumptech.glide.Glide.with(context)
                            .load(ApiUrls.getStaticUrl(iconUrl))
                            .into(prize3Icon);
                    prize3NameView.setText(nameString);
                    prize3Layout.setVisibility(VISIBLE);
                    prize3NameView.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Each cast assumes the layout declares that widget type for the id.
     */
    private void findViews() {
        titleView = (TextView) findViewById(R.id.tv_pop_title);
        prize1NameView = (TextView) findViewById(R.id.tv_pop_1);
        prize2NameView = (TextView) findViewById(R.id.tv_pop_2);
        prize3NameView = (TextView) findViewById(R.id.tv_pop_3);
        prize1Layout = (RelativeLayout) findViewById(R.id.rl_img_1);
        prize2Layout = (RelativeLayout) findViewById(R.id.rl_img_2);
        prize3Layout = (RelativeLayout) findViewById(R.id.rl_img_3);
        prize1Icon = (ImageView) findViewById(R.id.iv_image_1);
        prize2Icon = (ImageView) findViewById(R.id.iv_image_2);
        prize3Icon = (ImageView) findViewById(R.id.iv_image_3);
        nextButton = (TextView) findViewById(R.id.tv_pop_next);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The order matters: views must be found before bindData writes to them.
        findViews();
        bindData();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_my_level_privilege;
    }

    /**
     * Invoked only from the button tap, after dismiss() has been called.
     */
    public interface OnMyLevelPrivilegeListener {
        /**
         * @param status 0未领取 1已领取 -1没有等级
         * @param level  等级
         */
        void onPrivilegeClick(int status, String level);
    }
}
