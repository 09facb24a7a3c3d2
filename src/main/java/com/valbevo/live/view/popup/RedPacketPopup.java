/*
 * Shows one room red packet as a centred dialog. It fills in the price, sender name and avatar,
 * then either counts down to the packet's start time or shows a pulsing grab button at once.
 * onCreate also asks the server for the packet's status, and bindStatus stores the answer in
 * status and decides whether the condition row and action button appear. Taps read status to post
 * a grab, toast that the condition is unmet, or pass the condition to the hosting live room
 * activity. A successful grab opens a result popup and closes this one, and OnGrabListener fires
 * once that result popup is dismissed.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.RedPacketResultBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import org.jetbrains.annotations.NotNull;

public class RedPacketPopup extends CenterPopupView {
    @BindView(R.id.tv_total_point)
    TextView tvTotalPoint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mTvDes)
    TextView mTvDes;
    @BindView(R.id.mRlDes)
    RelativeLayout mRlDes;
    @BindView(R.id.mTvAction)
    TextView mTvAction;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_get)
    ImageView ivGet;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    /**
     * Packet passed in by the constructor; when null, onCreate leaves the views unfilled and sends
     * no status request.
     */
    private RoomRedPacketBean redPacket;
    private Unbinder unbinder;
    /**
     * Read from preferences in onCreate and sent as the Authorization header, so requests only
     * carry it once onCreate has run.
     */
    private String token;
    /**
     * Created only when the start time is still ahead; null otherwise and after onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Null until loadStatus succeeds; while it is null, taps on the grab and action views do
     * nothing.
     */
    private RedPacketStatusBean.DataDTO status;
    private String roomNumber;
    /**
     * Told when the result popup shown after a successful grab is dismissed, not when the grab
     * request returns.
     */
    private OnGrabListener listener;

    public RedPacketPopup(@NonNull @NotNull Context context, String roomNumber, RoomRedPacketBean redPacketBean, OnGrabListener onclickInterface) {
        super(context);
        this.redPacket = redPacketBean;
        this.roomNumber = roomNumber;
        listener = onclickInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_red_packet;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this, this);
        token = PrefsHelper.getStringPref("userToken", "", "user");
        if (redPacket != null) {
            tvTotalPoint.setText(ResourceUtils.getString(getContext(),R.string.s_jiazhi) + redPacket.getPrice() + ResourceUtils.getString(getContext(),R.string.s_diamond));
            tvTitle.setText(redPacket.getNickname() + ResourceUtils.getString(getContext(),R.string.s_fdhb));
            tvTitle.setVisibility(View.VISIBLE);
            long currentTime = System.currentTimeMillis();
            // start_time is in seconds, so it is scaled to milliseconds before comparing with the
            // clock, e.g. 100 becomes 100000.
            long opTime = 1000L * redPacket.getStart_time();
            if (opTime > currentTime) {
                ivGet.setVisibility(View.GONE);
                tvDownTime.setVisibility(View.VISIBLE);
                // The difference is treated as whole seconds, since it is multiplied by 1000 for
                // the timer, which then ticks every second.
                long s = DateUtils2.getTimeDifference(opTime, currentTime);
                countDownTimer = new CountDownTimer(s * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        //根据毫秒换算成分秒
                        int second = (int) (millisUntilFinished % (60 * 1000) / 1000);
                        // Both parts use integer division. For example, 125000 ms left gives
                        // second = 125000 % 60000 / 1000 = 5 and minute = 125000 / 60000 = 2,
                        // padded to "05" and "02".
                        int minute = (int) Math.floor(millisUntilFinished / (60 * 1000));// 计算差多少分
                        String secondStr = "";
                        if (second < 10) {
                            secondStr = "0" + second;
                        } else {
                            secondStr = second + "";
                        }
                        String minuteStr = "";
                        if (minute < 10) {
                            minuteStr = "0" + minute;
                        } else {
                            minuteStr = minute + "";
                        }
                        // With a minute or more left, the text shows minutes, seconds and a hint
                        // line at size 12. Under a minute, only the bare seconds are shown at size
                        // 20, e.g. "7" for 7400 ms.
                        if (minute > 0) {
                            tvDownTime.setText(minuteStr + ResourceUtils.getString(getContext(),R.string.s_minute) + secondStr + ResourceUtils.getString(getContext(),R.string.s_second) + "\n" +ResourceUtils.getString(getContext(), R.string.s_jou_keqiang));
                            tvDownTime.setTextSize(12);
                        } else {
                            // A tick with under one second left reveals the grab button instead of
                            // showing "0"; onFinish then does the same again.
                            if (second == 0 && minute == 0) {
                                tvDownTime.setVisibility(View.GONE);
                                ivGet.setVisibility(View.VISIBLE);
                                ScaleAnimation scaleAnimation = createPulseAnimation();
                                ivGet.startAnimation(scaleAnimation);
                            } else {
                                tvDownTime.setText(second + "");
                                tvDownTime.setTextSize(20);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs when the countdown ends and repeats the reveal, so the button
                        // appears even if no tick reached zero.
                        tvDownTime.setVisibility(View.GONE);
                        ivGet.setVisibility(View.VISIBLE);
                        ScaleAnimation scaleAnimation = createPulseAnimation();
                        ivGet.startAnimation(scaleAnimation);
                    }

                };
                countDownTimer.start();
            } else {
                // The start time has already passed or is now, so the grab button shows
                // immediately with no timer.
                tvDownTime.setVisibility(View.GONE);
                ivGet.setVisibility(View.VISIBLE);
                ScaleAnimation scaleAnimation = createPulseAnimation();
                ivGet.startAnimation(scaleAnimation);
            }
            ImageLoader.getInstance().loadImageResized(getContext(),
                    ApiUrls.getAvatarUrl(redPacket.getUserid(), ""), ivAvatar
                    , R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap);
        }
        // The status answer arrives asynchronously. Taps on the grab button before it lands are
        // ignored, because status is still null.
        if (redPacket != null) {
            loadStatus(redPacket.getId());
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops later ticks from touching view fields that unbind is about to set
        // to null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing unbinder also tells a late loadStatus reply to skip bindStatus.
            unbinder = null;
        }
        super.onDestroy();
    }

    private ScaleAnimation createPulseAnimation() {
        // Scales from 100% to 120% around the view's centre, 300 ms each way, reversing forever,
        // so the grab button pulses until it is hidden.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }

    @OnClick({R.id.iv_close, R.id.iv_get, R.id.mTvAction, R.id.tv_down_time})
    public void onClick(View view) {
        // Repeated quick taps on the same view are dropped, as decided by ClickUtils.
        if (ClickUtils.isViewFastClick(view)) {
            return;
        }
        // tv_down_time is bound to this method but has no case, so taps on the countdown do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_get:
                // Status "0" means the condition is not yet met, so only a toast is shown. "1" and
                // any other value post a grab.
                if (status != null) {
                    if ("1".equals(status.status)) {
                        // 抢
                        grabRedPacket();
                    } else if ("0".equals(status.status)) {
                        Toasty.normal(getContext(),ResourceUtils.getString(R.string.s_dacheng_tiaojian_can_get)).show();
                    } else {
                        grabRedPacket();
                    }
                }
                break;
            case R.id.mTvAction:
                if (status != null) {
                    // Acts only for status "0" with a condition other than "1". The popup is
                    // dismissed first, then condition and pwd go to the live room activity if it
                    // is still valid.
                    if ("0".equals(status.status)) {
                        if (!"1".equals(status.condition)) { // 需要达到条件
                            dismiss();
                            if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
                                return;
                            }
                            if (getActivity() instanceof LiveBroadcastRoomActivity) {
                                LiveBroadcastRoomActivity roomActivity = (LiveBroadcastRoomActivity) getActivity();
                                roomActivity.handleRoomCondition(status.condition, status.pwd);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the packet id and room number with the user token. The reply is handled on the
     * callback, which opens a result popup or shows a toast.
     */
    private void grabRedPacket() {
        String requestUrl = ApiUrls.qiangRedPacketUrl;
        HttpParams params = new HttpParams();
        params.put("id", redPacket.getId(), new boolean[0]);
        params.put("roomnumber", roomNumber, new boolean[0]);
        OkGo.<RedPacketResultBean>post(requestUrl).headers("Authorization", token).params(params).execute(new JsonCallback<RedPacketResultBean>() {
            @Override
            public void onSuccess(Response<RedPacketResultBean> response) {
                if (response != null && response.body() != null) {
                    RedPacketResultBean bean = response.body();
                    // Only api_code "204" counts as a refusal: its server message is toasted and
                    // this popup stays open. Every other code opens the result popup.
                    if ("204".equals(response.body().api_code)) {
                        Toasty.normal(getContext(), response.body().api_msg).show();
                    } else {
                        // The result bean gets the packet id copied in before it is handed to the
                        // result popup.
                        bean.id = redPacket.getId();
                        // 抢到了直接显示这个摆弄，然后关闭自己
                        PopupHelper.getBasePopBuilder2(getContext())
                                .dismissOnTouchOutside(true)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onShow(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        if (listener != null) {
                                            listener.onGrabbed();
                                        }
                                    }
                                }).asCustom(new RedPacketResultPopup(getContext(), bean)).show();
                        // This popup closes right after the result popup is shown, so only the
                        // listener set above reports the outcome.
                        dismiss();
                    }
                } else {
                    // Reached when the response or its body is null.
                    Toasty.normal(getContext(),ResourceUtils.getString(getContext(),R.string.s_net_work_error)).show();
                }
            }

            @Override
            public void onError(Response<RedPacketResultBean> response) {
                super.onError(response);
                Toasty.normal(getContext(), ResourceUtils.getString(R.string.s_net_work_error)).show();
            }
        });
    }

    /**
     * Fetches the packet's status by id. Errors get only the base callback's handling, so status
     * stays null and taps keep doing nothing.
     */
    public void loadStatus(String id) {
        String requestUrl = ApiUrls.queryRedPacketUrl;
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        OkGo.<RedPacketStatusBean>get(requestUrl).headers("Authorization", token).params(params).execute(new JsonCallback<RedPacketStatusBean>() {
            @Override
            public void onSuccess(Response<RedPacketStatusBean> response) {
                if (response != null) {
                    RedPacketStatusBean bean = response.body();
                    // A non-null unbinder means onCreate has run and onDestroy has not, so the
                    // bound views still exist.
                    if (bean != null && unbinder != null) {
                        bindStatus(bean.data);
                    }
                }
            }

            @Override
            public void onError(Response<RedPacketStatusBean> response) {
                super.onError(response);
            }
        });
    }

    /**
     * A null bean changes nothing. Status "0" with condition "1" hides the row and the button.
     * Status "0" with any other condition shows both, and conditions "2" to "6" each set their own
     * label. Status "1" with a condition other than "1" shows the row and restyles the button as
     * completed. Any other status only sets the description text.
     */
    private void bindStatus(RedPacketStatusBean.DataDTO bean) {
        if (bean != null) {
            status = bean;
            mTvDes.setText(bean.conditionInfo);
            if ("0".equals(status.status)) {
                if ("1".equals(status.condition)) {//没有条件，只需要点击开始
                    mRlDes.setVisibility(View.GONE);
                    mTvAction.setVisibility(View.GONE);
                } else {
                    // 有条件还没完成
                    mRlDes.setVisibility(View.VISIBLE);
                    mTvAction.setVisibility(View.VISIBLE);
                    if ("2".equals(status.condition)) {
                        mTvAction.setText(ResourceUtils.getString(R.string.s_attention_now));
                    } else if ("3".equals(status.condition)) {
                        mTvAction.setText(ResourceUtils.getString(R.string.s_share_now));
                    } else if ("4".equals(status.condition)) {
                        mTvAction.setText(ResourceUtils.getString(R.string.s_jiaru_now));
                    } else if ("5".equals(status.condition)) {
                        mTvAction.setText(ResourceUtils.getString(R.string.s_send_now));
                    } else if ("6".equals(status.condition)) {
                        mTvAction.setText(ResourceUtils.getString(R.string.s_send_gift_now));
                    }
                }
            } else if ("1".equals(status.status)) {
                if ("1".equals(status.condition)) {//没有条件，只需要点击开始
                    mRlDes.setVisibility(View.GONE);
                    mTvAction.setVisibility(View.GONE);
                } else {
                    mRlDes.setVisibility(View.VISIBLE);
                    mTvAction.setText(ResourceUtils.getString(R.string.s_has_complete));
                    // Button visibility is not set on this branch, so it stays as the layout or an
                    // earlier call left it.
                    mTvAction.setBackgroundResource(R.mipmap.red_packet_snatch_btn_2);
                    mTvAction.setTextColor(Color.parseColor("#FFE9B5"));
                }
            }
        }
    }

    /**
     * Implemented by the creator of the popup to react after the grab result has been seen.
     */
    public interface OnGrabListener {
        void onGrabbed();
    }

}
