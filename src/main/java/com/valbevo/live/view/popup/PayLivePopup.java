/*
 * Shows a centered pay-to-watch dialog that offers a per-show gift and, when the event carries
 * one, a monthly gift, and lets the viewer buy one by sending that gift over the websocket.
 * onCreate binds the views and then calls setupViews, which fills both options, selects the first
 * through refreshPayOption and starts a one-minute countdown. refreshPayOption keeps giftId,
 * confirmText and confirmMessage matched to the selected option, and onClick reads them when the
 * viewer confirms. The timeout, the exit button, a declined confirmation and a too-low balance
 * each post a Message with what 121 on the default EventBus; a successful send posts nothing.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PayLivePopup extends CenterPopupView {
    @BindView(R.id.mTvDes)
    TextView mTvDes;
    @BindView(R.id.mIv2)
    ImageView mIv2;
    @BindView(R.id.mTvName2)
    TextView mTvName2;
    @BindView(R.id.mTvDes2)
    TextView mTvDes2;
    @BindView(R.id.mIvCheck2)
    ImageView mIvCheck2;
    @BindView(R.id.mLl2)
    LinearLayout mLl2;
    @BindView(R.id.mIv1)
    ImageView mIv1;
    @BindView(R.id.mTvName1)
    TextView mTvName1;
    @BindView(R.id.mTvDes1)
    TextView mTvDes1;
    @BindView(R.id.mIvCheck1)
    ImageView mIvCheck1;
    @BindView(R.id.mLl1)
    LinearLayout mLl1;
    @BindView(R.id.mLlNext)
    LinearLayout mLlNext;
    @BindView(R.id.mTvBtn)
    TextView mTvBtn;
    @BindView(R.id.mTvBtnDes)
    TextView mTvBtnDes;
    /**
     * Server event describing the gifts on offer; if it or roomInfo is null, setupViews dismisses
     * the popup at once.
     */
    private PayLiveEvent payEvent;

    private RoomInfo roomInfo;
    private Unbinder unbinder;
    private CountDownTimer countDownTimer;
    /**
     * Id, title and body for the currently selected option: refreshPayOption rewrites them, and
     * onClick uses them to build and confirm the purchase.
     */
    private String giftId = "";
    private String confirmText = "";
    private String confirmMessage = "";

    public PayLivePopup(@NonNull @NotNull Context context, PayLiveEvent payEvent, RoomInfo roomInfo) {
        super(context);
        this.payEvent = payEvent;
        this.roomInfo = roomInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_live;
    }


    /**
     * Runs once from onCreate after binding, so every bound view is non-null here.
     */
    private void setupViews() {
        if (payEvent == null || roomInfo == null) {
            dismiss();
            return;
        }

        // The monthly option is shown only when the event has a month entry with a non-empty gift
        // id.
        if (payEvent.month != null && !TextUtils.isEmpty(payEvent.month.giftid)) {
            mLl2.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getStaticUrl(payEvent.month.giftimage), mIv2, -1, -1);
            mTvName2.setText(Html.fromHtml("<strong>" + payEvent.month.giftname + "<font color='#957AFF'> " + payEvent.month.giftprice + ResourceUtils.getString(getContext(), R.string.s_diamond) + "</font></strong>"));
            mTvDes2.setText(payEvent.month.gift_info);
            // Each countdown tick rewrites this text; the two branches differ only in the string
            // on the second line.
            mTvDes.setText(Html.fromHtml("<font color='#FE3C54'>" + 59 + "</font>" + ResourceUtils.getString(getContext(), R.string.text_mhnjtczbj) + "<br/>" + ResourceUtils.getString(getContext(), R.string.text_mhnjtczbj_2)));
        } else {
            mLl2.setVisibility(View.GONE);
            // With a single option there is nothing to choose between, so both check marks are
            // hidden.
            mIvCheck1.setVisibility(View.GONE);
            mIvCheck2.setVisibility(View.GONE);
            mTvDes.setText(Html.fromHtml("<font color='#FE3C54'>" + 59 + "</font>" + ResourceUtils.getString(getContext(), R.string.text_mhnjtczbj) + "<br/>" + ResourceUtils.getString(getContext(), R.string.text_mhnjtczbj_1)));
        }

        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getStaticUrl(payEvent.giftimage), mIv1, -1, -1);
        mTvName1.setText(Html.fromHtml("<strong>" + payEvent.giftname + "<font color='#957AFF'> " + payEvent.giftprice + ResourceUtils.getString(getContext(), R.string.s_diamond) + "</font></strong>"));
        mTvDes1.setText(payEvent.gift_info);

        // Tapping either row switches the selection; selectSecondOption ignores taps when the
        // event has no month entry.
        mLl1.setOnClickListener(this::selectFirstOption);
        mLl2.setOnClickListener(this::selectSecondOption);

        // The per-show gift starts selected, so giftId and the confirm strings are valid even if
        // the viewer never taps a row.
        refreshPayOption(1);

        // Counts down 60 seconds and ticks once per second; onDismiss and onDestroy cancel it, so
        // onFinish cannot fire for a popup that is already gone.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 45300 ms left shows 45.
                long second = millisUntilFinished / 1000;
                if (payEvent.month != null && !TextUtils.isEmpty(payEvent.month.giftid)) {
                    mTvDes.setText(Html.fromHtml("<font color='#FE3C54'>" + second + "</font>" + ResourceUtils.getString(getContext(), R.string.text_mhnjtczbj) + "<br/>" + ResourceUtils.getString(getContext(), R.string.text_mhnjtczbj_2)));
                } else {
                    mTvDes.setText(Html.fromHtml("<font color='#FE3C54'>" + second + "</font>" + ResourceUtils.getString(getContext(), R.string.text_mhnjtczbj) + "<br/>" + ResourceUtils.getString(getContext(), R.string.text_mhnjtczbj_1)));
                }
            }

            @Override
            public void onFinish() {
                // Time ran out without a purchase, so the popup closes and posts the same what-121
                // message as the exit button.
                dismiss();
                Message message = new Message();
                message.what = 121;
                EventBus.getDefault().post(message);
            }
        };
        countDownTimer.start();
    }

    /**
     * type 1 selects the per-show gift and any other value selects the monthly one, which requires
     * payEvent.month to be non-null.
     */
    private void refreshPayOption(int type) {
        if (type == 1) {
            mTvBtn.setText(ResourceUtils.getString(getContext(), R.string.text_ktmp));
            mTvBtnDes.setText(payEvent.giftprice + ResourceUtils.getString(getContext(), R.string.s_diamond));
            giftId = payEvent.giftid;
            confirmText = ResourceUtils.getString(getContext(), R.string.text_qrygmmpm);
            // The body joins fixed strings with the host's nickname and the selected gift's price.
            confirmMessage = ResourceUtils.getString(getContext(), R.string.text_sfqrzzb) + roomInfo.getNickname() + ResourceUtils.getString(getContext(), R.string.text_zbjnzf) + payEvent.giftprice + ResourceUtils.getString(getContext(), R.string.text_zsktmp_ktmph_bczbmfgk);
        } else {
            mTvBtn.setText(getContext().getString(R.string.text_ktyp));
            mTvBtnDes.setText(payEvent.month.giftprice + ResourceUtils.getString(getContext(), R.string.s_diamond));
            giftId = payEvent.month.giftid;
            confirmText = ResourceUtils.getString(getContext(), R.string.text_qrygmypm);
            confirmMessage = ResourceUtils.getString(getContext(), R.string.text_sfqrzzb) + roomInfo.getNickname() + ResourceUtils.getString(getContext(), R.string.text_zbjnzf) + payEvent.month.giftprice + ResourceUtils.getString(getContext(), R.string.text_zsktmp_ktmph_jz30tnmfgkgzbffzb);
        }
    }

    /**
     * Swaps the check-mark images to mark the first row, then reloads the button texts and giftId
     * for it.
     */
    private void selectFirstOption(View view) {
        if (roomInfo != null) {
            mIvCheck1.setImageResource(R.mipmap.img_excharge_yes);
            mIvCheck2.setImageResource(R.mipmap.img_excharge_no);

            refreshPayOption(1);
        }
    }

    private void selectSecondOption(View view) {
        if (payEvent.month != null && roomInfo != null) {
            mIvCheck1.setImageResource(R.mipmap.img_excharge_no);
            mIvCheck2.setImageResource(R.mipmap.img_excharge_yes);
            refreshPayOption(2);
        }
    }

    @Override
    protected int getMaxWidth() {
        // Returns zero when popupInfo is absent. A maxWidth of 0 means the full app width (the 1f
        // factor leaves it unchanged); any other value is used as is.
        return popupInfo == null ? 0 : popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }


    @OnClick({R.id.mLlNext, R.id.mTvExit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLlNext:
                // Taps within 2000 ms of the previous one on this view are ignored, so one tap
                // opens at most one confirm dialog.
                if (ClickUtils.isViewFastClickWithin(view, 2000L)) return;
                // The confirm dialog is built from the strings refreshPayOption set for the
                // selected option.
                PopupHelper.showDismissablePopup(getContext(), new ConfirmPopup.Builder(getContext(), confirmText, confirmMessage).setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onRight() {
                        // The balance check and the send run only when the stored balance is
                        // non-empty; with an empty balance nothing is sent. Long.parseLong throws
                        // on a non-numeric balance or price.
                        String balance = AppStateManager.getInstance().getUserInfo().getBalance();
                        if (!TextUtils.isEmpty(balance)) {
                            long bl = Long.parseLong(balance);
                            // A zero balance always fails. Otherwise, e.g., a balance of 100 with
                            // pay_price 120 gives 100 < 120, so the viewer is sent to the recharge
                            // screen instead of sending the gift.
                            if (bl == 0 || bl < Long.parseLong(payEvent.pay_price)) {
                                dismiss();
                                Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_yuebuzu_jump_recharge)).show();
                                Intent intent = new Intent(getContext(), AccountRechargeActivity.class);
                                getContext().startActivity(intent);
                                Message message = new Message();
                                message.what = 121;
                                EventBus.getDefault().post(message);
                                return;
                            }
                            UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                            if (userInfo != null && roomInfo != null) {
                                Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_fasong_gift)).show();
                                // Sends one unit of the selected gift (giftId) to the room host,
                                // identifying the sender and the room from userInfo and roomInfo.
                                WebSocketUtils.getInstance().sendGift(giftId, 1, 1, roomInfo.getUserid(), roomInfo.getNickname(), userInfo.getId(), userInfo.getNickname(), "", roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                            }
                        }
                    }

                    @Override
                    public void onLeft() {
                        Message message = new Message();
                        message.what = 121;
                        EventBus.getDefault().post(message);
                    }
                }).build(), false);
                // This popup closes as soon as the confirm dialog is shown. The listener still
                // reads its fields afterwards, and dismissing also cancels the countdown.
                dismiss();
                break;
            case R.id.mTvExit:
                dismiss();
                Message message = new Message();
                message.what = 121;
                EventBus.getDefault().post(message);
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before setupViews, which writes to the bound views.
        unbinder = ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled here as well as in onDismiss, and before unbinding, so no tick
        // touches cleared views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
