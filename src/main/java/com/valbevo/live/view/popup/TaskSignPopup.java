/*
 * Shows a centered seven-day sign-in popup and submits the day's sign-in. The constructor keeps
 * the prize list, the series value (the number of days to show as already signed) and a success
 * listener. onCreate binds the views, greys out the signed days and fills in each day's coin and
 * exp text. onShow reads the user token, and tapping the sign view posts the request with that
 * token. On a 200 reply the listener is notified; the popup is then replaced by
 * TaskSignSuccessPopup when the reply carries data, and otherwise the server message is toasted.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.GoSignBean;
import com.valbevo.live.bean.TaskCenter7DaysBean;

import java.util.List;

import es.dmoral.toasty.Toasty;

public class TaskSignPopup extends CenterPopupView {

    @BindView(R.id.iv_bg1)
    ImageView ivBg1;
    @BindView(R.id.iv_bg2)
    ImageView ivBg2;
    @BindView(R.id.iv_bg3)
    ImageView ivBg3;
    @BindView(R.id.iv_bg4)
    ImageView ivBg4;
    @BindView(R.id.iv_bg5)
    ImageView ivBg5;
    @BindView(R.id.iv_bg6)
    ImageView ivBg6;
    @BindView(R.id.tv_coin1)
    TextView tvCoin1;
    @BindView(R.id.tv_coin2)
    TextView tvCoin2;
    @BindView(R.id.tv_coin3)
    TextView tvCoin3;
    @BindView(R.id.tv_coin4)
    TextView tvCoin4;
    @BindView(R.id.tv_coin5)
    TextView tvCoin5;
    @BindView(R.id.tv_coin6)
    TextView tvCoin6;
    @BindView(R.id.tv_coin7)
    TextView tvCoin7;
    @BindView(R.id.tv_exp1)
    TextView tvExp1;
    @BindView(R.id.tv_exp2)
    TextView tvExp2;
    @BindView(R.id.tv_exp3)
    TextView tvExp3;
    @BindView(R.id.tv_exp4)
    TextView tvExp4;
    @BindView(R.id.tv_exp5)
    TextView tvExp5;
    @BindView(R.id.tv_exp6)
    TextView tvExp6;
    @BindView(R.id.tv_exp7)
    TextView tvExp7;
    @BindView(R.id.tv_day1)
    TextView tvDay1;
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.tv_day3)
    TextView tvDay3;
    @BindView(R.id.tv_day4)
    TextView tvDay4;
    @BindView(R.id.tv_day5)
    TextView tvDay5;
    @BindView(R.id.tv_day6)
    TextView tvDay6;
    /**
     * Used for dimension conversion, resource strings, the MainActivity check and building the
     * success popup.
     */
    private Context context;
    /**
     * Null until onShow runs. submitSign sends it as the Authorization header.
     */
    private String userToken;
    /**
     * Indexes 0 to 6 map to days 1 to 7. The list may be shorter, in which case the later days
     * keep their layout text.
     */
    private List<TaskCenter7DaysBean.DataDTO.PrizeListDTO> prizeList;
    /**
     * Compared as a string against "1" through "6". Any other value, including null, leaves every
     * day unmarked.
     */
    private String series;
    private OnSignSuccessListener listener; //通知接口
    /**
     * dat must not be null, because its getters are called immediately.
     */
    public TaskSignPopup(Context context, TaskCenter7DaysBean.DataDTO dat, OnSignSuccessListener listener) {
        super(context);
        this.context = context;

        this.prizeList = dat.getPrize_list();
        this.series = dat.getSeries();
        this.listener = listener; //成功的回调
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_task_sign;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 312 dp, converted to pixels for the current display density.
        return CommonUtils.dpToPx(context, 312.0F);
    }

    /**
     * Both ids are routed here by TaskSignPopup_ViewBinding. Any other id falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.iv_sign, R.id.iv_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.iv_sign:
                submitSign();
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // Marks days 1 through series as signed. For example, series "3" greys days 1, 2 and 3 and
        // leaves days 4 to 7 untouched. Only six day views exist, so day 7 is never marked here.
        if ("1".equals(series)) {
            markDay1Signed();
        } else if ("2".equals(series)) {
            markDay1Signed();
            markDay2Signed();
        } else if ("3".equals(series)) {
            markDay1Signed();
            markDay2Signed();
            markDay3Signed();
        } else if ("4".equals(series)) {
            markDay1Signed();
            markDay2Signed();
            markDay3Signed();
            markDay4Signed();
        } else if ("5".equals(series)) {
            markDay1Signed();
            markDay2Signed();
            markDay3Signed();
            markDay4Signed();
            markDay5Signed();
        } else if ("6".equals(series)) {
            markDay1Signed();
            markDay2Signed();
            markDay3Signed();
            markDay4Signed();
            markDay5Signed();
            markDay6Signed();
        }


        // Each day is filled in its own try block, so a short or null prize list only skips the
        // affected days and the others still run. With five prizes, days 1 to 5 are filled, while
        // the gets for indexes 5 and 6 throw and are ignored.
        try {
            tvCoin1.setText(prizeList.get(0).getAdd_credit());
            tvExp1.setText(prizeList.get(0).getAdd_exp());
        } catch (Exception ignored) {
        }

        try {
            tvCoin2.setText(prizeList.get(1).getAdd_credit());
            tvExp2.setText(prizeList.get(1).getAdd_exp());
        } catch (Exception ignored) {
        }

        try {
            tvCoin3.setText(prizeList.get(2).getAdd_credit());
            tvExp3.setText(prizeList.get(2).getAdd_exp());
        } catch (Exception ignored) {
        }

        try {
            tvCoin4.setText(prizeList.get(3).getAdd_credit());
            tvExp4.setText(prizeList.get(3).getAdd_exp());
        } catch (Exception ignored) {
        }

        try {
            tvCoin5.setText(prizeList.get(4).getAdd_credit());
            tvExp5.setText(prizeList.get(4).getAdd_exp());
        } catch (Exception ignored) {
        }

        try {
            tvCoin6.setText(prizeList.get(5).getAdd_credit());
            tvExp6.setText(prizeList.get(5).getAdd_exp());
        } catch (Exception ignored) {
        }

        try {
            tvCoin7.setText(prizeList.get(6).getAdd_credit());
            tvExp7.setText(prizeList.get(6).getAdd_exp());
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Logs only when the popup was opened with MainActivity as its context. It has no other
        // effect on dismissal.
        if (context instanceof MainActivity) {
            LogUtils2.debug("dialog_sort", "dialog_sort==活动弹框：逻辑开始");
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Read on every show, so a token saved after construction is still picked up. submitSign
        // relies on this having run first.
        userToken = PrefsHelper.getStringPref("userToken", "", "user");
    }

    /**
     * Runs asynchronously. On a network or parse error only the base callback runs, so the popup
     * stays open and the user can tap again.
     */
    public void submitSign() {
        String url = ApiUrls.signTasksUrl;
        HttpParams params = new HttpParams();
        // The request carries type=sign as a parameter, with the raw token as the Authorization
        // header.
        params.put("type", "sign");
        OkGo.<GoSignBean>post(url)
                .headers("Authorization", userToken)
                .params(params)
                .execute(new JsonCallback<GoSignBean>() {
                    @Override
                    public void onError(Response<GoSignBean> response) {
                        super.onError(response);
                    }

                    // 签到请求返回
                    @Override
                    public void onSuccess(Response<GoSignBean> response) {

                        // Dismisses on every reply before checking it, so even an empty or failed
                        // reply closes the popup.
                        dismiss();
                        if (response == null || response.body() == null) {
                            return;
                        }

                        // Only api_code 200 counts as success. Any other code toasts the server's
                        // api_msg.
                        if (response.body().getApi_code() == 200) {
                            if (listener != null) {
                                // Notified before the data check, so the caller learns of success
                                // even when no reward data comes back.
                                listener.onSignSucceeded();
                            }
                            GoSignBean.DataDTO data = response.body().getData();
                            if (data != null) {
                                dismiss();
                                // The success popup is built with the same context and shows the
                                // reward data from this reply.
                                PopupHelper.getPopBuilder(context)
                                        .asCustom(new TaskSignSuccessPopup(context, data))
                                        .show();
                            } else {
                                // Toasts use the application context rather than the popup's
                                // context.
                                Toasty.normal(MyApplication.getGlobalContext(), response.body().getApi_msg()).show();
                            }
                        } else {
                            Toasty.normal(MyApplication.getGlobalContext(), response.body().getApi_msg()).show();
                        }
                    }
                });
    }

    /**
     * 签到成功通知接口
     */
    public interface OnSignSuccessListener {
        /**
         * Called once for each reply with api_code 200, before the success popup is shown.
         */
        void onSignSucceeded();
    }

    /**
     * Each markDayNSigned method sets one day's background, label and label colour. It must run
     * after ButterKnife.bind in onCreate, or its view fields are still null.
     */
    public void markDay1Signed() {
        // 背景改为 bg_item_yet_sign
        ivBg1.setImageResource(R.mipmap.bg_item_yet_sign);

        // 文本改为 已签
        tvDay1.setText(ResourceUtils.getString(context, R.string.s_has_sign));

        // 文本颜色变灰
        tvDay1.setTextColor(Color.parseColor("#C4C5CA"));
    }

    public void markDay2Signed() {
        // 背景改为 bg_item_yet_sign
        ivBg2.setImageResource(R.mipmap.bg_item_yet_sign);

        // 文本改为 已签
        tvDay2.setText(ResourceUtils.getString(context, R.string.s_has_sign));

        // 文本颜色变灰
        tvDay2.setTextColor(Color.parseColor("#C4C5CA"));
    }

    public void markDay3Signed() {
        // 背景改为 bg_item_yet_sign
        ivBg3.setImageResource(R.mipmap.bg_item_yet_sign);

        // 文本改为 已签
        tvDay3.setText(ResourceUtils.getString(context, R.string.s_has_sign));

        // 文本颜色变灰
        tvDay3.setTextColor(Color.parseColor("#C4C5CA"));
    }

    public void markDay4Signed() {
        // 背景改为 bg_item_yet_sign
        ivBg4.setImageResource(R.mipmap.bg_item_yet_sign);

        // 文本改为 已签
        tvDay4.setText(ResourceUtils.getString(context, R.string.s_has_sign));

        // 文本颜色变灰
        tvDay4.setTextColor(Color.parseColor("#C4C5CA"));
    }

    public void markDay5Signed() {
        // 背景改为 bg_item_yet_sign
        ivBg5.setImageResource(R.mipmap.bg_item_yet_sign);

        // 文本改为 已签
        tvDay5.setText(ResourceUtils.getString(context, R.string.s_has_sign));

        // 文本颜色变灰
        tvDay5.setTextColor(Color.parseColor("#C4C5CA"));
    }

    public void markDay6Signed() {
        // 背景改为 bg_item_yet_sign
        ivBg6.setImageResource(R.mipmap.bg_item_yet_sign);

        // 文本改为 已签
        tvDay6.setText(ResourceUtils.getString(context, R.string.s_has_sign));

        // 文本颜色变灰
        tvDay6.setTextColor(Color.parseColor("#C4C5CA"));
    }
}
