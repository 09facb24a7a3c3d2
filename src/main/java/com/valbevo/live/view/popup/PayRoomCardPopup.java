/*
 * Shows a bottom sheet that offers the per-show gift and, when available, the monthly gift for a
 * paid live room, each with its own send button. onCreate binds the views and fills in the title,
 * the labels from the app config, and the gift images, names and prices. A tap on either send
 * button sets confirmText and confirmMessage for that gift and opens a confirmation dialog.
 * Confirming checks the stored balance against that gift's price and then sends the gift over the
 * websocket. The sheet posts no EventBus message and does not dismiss itself.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import org.jetbrains.annotations.NotNull;

public class PayRoomCardPopup extends BottomPopupView {

    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.iv_gift2)
    ImageView ivGift2;
    @BindView(R.id.iv_send2)
    ImageView ivSend2;
    @BindView(R.id.mTvYuepiaoOther)
    TextView mTvYuepiaoOther;
    /**
     * The title id comes from another library's R class, so the layout must use that id for this
     * view.
     */
    @BindView(lib.wheelview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.tv_gift_value)
    TextView tvGiftValue;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    @BindView(R.id.tv_gift_name2)
    TextView tvGiftName2;
    @BindView(R.id.tv_gift_value2)
    TextView tvGiftValue2;
    @BindView(R.id.mRlYuepiao)
    RelativeLayout mRlYuepiao;

    private Unbinder unbinder;
    private PayLiveEvent payEvent;
    private RoomInfo roomInfo;
    private String confirmText = "";
    private String confirmMessage = "";
    /**
     * True when the sheet is opened from the monthly entry; onCreate then disables the per-show
     * send button.
     */
    private boolean fromMonthInlet;

    public PayRoomCardPopup(@NonNull @NotNull Context context, PayLiveEvent payEvent, RoomInfo roomInfo, boolean fromMonthInlet) {
        super(context);
        this.payEvent = payEvent;
        this.roomInfo = roomInfo;
        this.fromMonthInlet = fromMonthInlet;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_room_card;
    }

    @OnClick({R.id.iv_send, R.id.iv_send2})
    public void onClick(final View view) {
        // Rapid repeated taps, as ClickUtils judges them, are ignored.
        if (ClickUtils.isViewFastClick(view)) return;

        // Only the confirm strings depend on which button was tapped; the listener below checks
        // view.getId() again to pick the gift and price. roomInfo and payEvent must be non-null
        // here.
        if (view.getId() == R.id.iv_send) {
            confirmText = ResourceUtils.getString(getContext(), R.string.text_qrygmmpm);
            confirmMessage = ResourceUtils.getString(getContext(), R.string.text_sfqrzzb) + roomInfo.getNickname() + ResourceUtils.getString(getContext(), R.string.text_zbjnzf) + payEvent.giftprice + ResourceUtils.getString(getContext(), R.string.text_zsktmp_ktmph_bczbmfgk);
        } else if (view.getId() == R.id.iv_send2) {
            confirmText = ResourceUtils.getString(getContext(), R.string.text_qrygmypm);
            confirmMessage = ResourceUtils.getString(getContext(), R.string.text_sfqrzzb) + roomInfo.getNickname() + ResourceUtils.getString(getContext(), R.string.text_zbjnzf) + payEvent.month.giftprice + ResourceUtils.getString(getContext(), R.string.text_zsktmp_ktmph_jz30tnmfgkgzbffzb);
        }
        // The confirmation dialog closes on an outside touch or a back press and has a dimmed
        // background.
        PopupHelper.getPopBuilder(getContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true).hasShadowBg(true)
                .asCustom(new ConfirmPopup.Builder(getContext(), confirmText, confirmMessage).setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onRight() {
                        switch (view.getId()) {
                            case R.id.iv_send:
                                // With an empty balance nothing happens; a non-numeric balance or
                                // price makes parseLong throw.
                                String balance = AppStateManager.getInstance().getUserInfo().getBalance();
                                if (!TextUtils.isEmpty(balance)) {
                                    long bl = Long.parseLong(balance);
                                    // The per-show purchase compares against pay_price. E.g. a
                                    // balance of 50 with pay_price 80 fails and shows only a
                                    // toast, with no redirect to recharge.
                                    if (bl == 0 || bl < Long.parseLong(payEvent.pay_price)) {
                                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_yuebuzu)).show();
                                        return;
                                    }
                                    UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                                    if (userInfo != null) {
                                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_fasong_gift)).show();
                                        // Sends one unit of the per-show gift to the room host,
                                        // with the sender taken from userInfo and the room from
                                        // roomInfo.
                                        WebSocketUtils.getInstance().sendGift(payEvent.giftid + "", 1, 1, roomInfo.getUserid(), roomInfo.getNickname(), userInfo.getId(), userInfo.getNickname(), "", roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                                    }
                                }
                                break;
                            case R.id.iv_send2:
                                String balance2 = AppStateManager.getInstance().getUserInfo().getBalance();
                                if (!TextUtils.isEmpty(balance2)) {
                                    long bl = Long.parseLong(balance2);
                                    // The monthly purchase compares against month.giftprice. E.g.
                                    // a balance of 300 with price 300 passes, because only a
                                    // strictly smaller balance or a zero balance fails.
                                    if (bl == 0 || bl < Long.parseLong(payEvent.month.giftprice)) {
                                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_yuebuzu)).show();
                                        return;
                                    }
                                    UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                                    if (userInfo != null) {
                                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_fasong_gift)).show();
                                        // Same send as the per-show case, but with the monthly
                                        // gift id.
                                        WebSocketUtils.getInstance().sendGift(payEvent.month.giftid + "", 1, 1, roomInfo.getUserid(), roomInfo.getNickname(), userInfo.getId(), userInfo.getNickname(), "", roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                                    }
                                }
                                break;
                        }
                    }

                    @Override
                    public void onLeft() {

                    }
                }).build()).show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The fields are null until this bind, so all view setup follows it.
        unbinder = ButterKnife.bind(this);
        // roomInfo is dereferenced without a check, so it must be non-null when the popup is
        // created.
        tvTitle.setText(roomInfo.getNickname() + ResourceUtils.getString(getContext(), R.string.s_zhengzai_live_ing));
        // Both descriptive labels come from the app config, not from the event.
        tvDes.setText(AppStateManager.getInstance().getConfigForContext(getContext()).show_pay_model_label);
        tvDes2.setText(AppStateManager.getInstance().getConfigForContext(getContext()).show_pay_month_model_label);
        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getStaticUrl(payEvent.giftimage), ivGift, -1, -1);
        tvGiftName.setText(payEvent.giftname);
        tvGiftValue.setText(payEvent.giftprice + ResourceUtils.getString(getContext(), R.string.s_diamond));
        // The monthly section and its extra label show only when the event has a month entry with
        // a non-empty gift id.
        if (payEvent.month != null && !TextUtils.isEmpty(payEvent.month.giftid)) {
            ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getStaticUrl(payEvent.month.giftimage), ivGift2, -1, -1);
            tvGiftName2.setText(payEvent.month.giftname);
            tvGiftValue2.setText(payEvent.month.giftprice + ResourceUtils.getString(getContext(), R.string.s_diamond));
            mRlYuepiao.setVisibility(View.VISIBLE);
            mTvYuepiaoOther.setVisibility(View.VISIBLE);
        } else {
            mRlYuepiao.setVisibility(View.GONE);
            mTvYuepiaoOther.setVisibility(View.GONE);
        }
        //手动点击月卡付费直播间，只透传月卡
        if (fromMonthInlet) {
            // The button stops responding to taps and gets a different image so it reads as
            // unavailable.
            ivSend.setClickable(false);
            ivSend.setImageResource(R.mipmap.img_pay_live_btn_3);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the view bindings; unlike the centered popup, this sheet has no timer to
        // cancel.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

}
