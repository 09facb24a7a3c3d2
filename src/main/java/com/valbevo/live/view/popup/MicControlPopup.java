/*
 * Opens a centered menu of mic actions for the user on one mic seat. onCreate compares the
 * logged-in account id with the anchor id and the seat's user id, then sets mode and the labels
 * and visibility of four buttons. Anchor gives mode 3, the seat owner gives mode 1, and anyone
 * else gives mode 2. onClick reads the tapped button according to mode. It sends removal or mute
 * commands through WebSocketUtils, adjusts room volume, or opens the seat user's profile in the
 * host activity. The seat's mute flag is kept on tvMic2's tag between onCreate and onClick.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.room.pk.CircleImageView;

import es.dmoral.toasty.Toasty;

import org.jetbrains.annotations.NotNull;

public class MicControlPopup extends CenterPopupView {
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_mic_1)
    TextView tvMic1;
    @BindView(R.id.tv_mic_2)
    TextView tvMic2;
    @BindView(R.id.tv_mic_3)
    TextView tvMic3;
    @BindView(R.id.tv_mic_4)
    TextView tvMic4;
    /**
     * Supplies the user id, user number, nickname, avatar data and mute flag for the seat this
     * menu acts on.
     */
    private UserMicBean micBean;
    private Unbinder unbinder;
    /**
     * Compared with the logged-in account id to decide whether the viewer is the anchor (mode 3).
     */
    private String anchorId;

    // 1: own mic, 2: another user's mic, 3: anchor managing a guest's mic
    int mode = 0;

    public MicControlPopup(@NonNull @NotNull Context context, @NonNull @NotNull UserMicBean userMicBean, @NonNull @NotNull String anchorID) {
        super(context);
        this.micBean = userMicBean;
        this.anchorId = anchorID;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mic_control;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any bound view is used. The binder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // With no stored user info, accountId stays empty and the viewer falls into mode 2
        // whenever the seat has a user id.
        UserInfo info = AppStateManager.getInstance().getUserInfo();
        String accountId = "";
        if (info != null) {
            accountId = info.getId();
        }
        String userId = micBean.getUserid();

        // The avatar URL is built from both the user id and the avatar update time.
        Glide.with(getContext()).load(ApiUrls.getAvatarUrl(micBean.getUserid(), micBean.getAvatar_update_time())).into(civAvatar);
        tvUsername.setText(micBean.getNickname());
        String mute = micBean.getMute();


        // An empty seat user id leaves mode at 0. The buttons keep their layout labels, and every
        // tap only dismisses.
        if (!TextUtils.isEmpty(userId)) {
            // The anchor test comes before the owner test, so an anchor who opens their own seat
            // gets mode 3, not mode 1.
            if (accountId.equals(anchorId)) {
                mode = 3;
                tvMic1.setText(ResourceUtils.getString(getContext(), R.string.s_dklj));
                tvMic2.setText("0".equals(mute) ? ResourceUtils.getString(getContext(), R.string.s_forbid_mic) : ResourceUtils.getString(getContext(), R.string.s_unforbid_mic));
                // Stores the raw mute flag so onClick can read it back. The label above shows
                // s_forbid_mic only when the flag is "0".
                tvMic2.setTag(mute);
                tvMic3.setText(ResourceUtils.getString(getContext(), R.string.s_informatione));
                tvMic4.setText(ResourceUtils.getString(getContext(), R.string.s_action_cancel));
                tvMic1.setVisibility(VISIBLE);
                tvMic2.setVisibility(VISIBLE);
                tvMic3.setVisibility(VISIBLE);
                tvMic4.setVisibility(VISIBLE);
            } else if (accountId.equals(userId)) {
                mode = 1;
                tvMic1.setText(ResourceUtils.getString(getContext(), R.string.s_dklj));
                tvMic2.setText("0".equals(mute) ? ResourceUtils.getString(getContext(), R.string.s_mute) : ResourceUtils.getString(getContext(), R.string.s_jiechu));
                // In mode 1 the label shows s_mute only for flag "0". Any other flag shows
                // s_jiechu.
                tvMic2.setTag(mute);
                tvMic3.setText(ResourceUtils.getString(getContext(), R.string.s_action_cancel));
                tvMic1.setVisibility(VISIBLE);
                tvMic2.setVisibility(VISIBLE);
                tvMic3.setVisibility(VISIBLE);
                tvMic4.setVisibility(GONE);
            } else {
                // Mode 2 offers only the profile and cancel actions, so the third and fourth
                // buttons are hidden.
                mode = 2;
                tvMic1.setText(ResourceUtils.getString(getContext(), R.string.s_informatione));
                tvMic2.setText(ResourceUtils.getString(getContext(), R.string.s_action_cancel));
                tvMic1.setVisibility(VISIBLE);
                tvMic2.setVisibility(VISIBLE);
                tvMic3.setVisibility(GONE);
                tvMic4.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the views bound in onCreate before the base class tears down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_mic_1, R.id.tv_mic_2, R.id.tv_mic_3, R.id.tv_mic_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mic_1:
                // Every branch dismisses first, so the popup closes whether or not the chosen
                // action does anything.
                dismiss();
                if (mode == 1) {
                    // Modes 1 and 3 both send removal for this seat's user number: the owner
                    // leaves the mic, or the anchor removes the guest.
                    WebSocketUtils.getInstance().removeMicChatSuccess(micBean.getUsernumber());
                } else if (mode == 2) {
                    // The profile opens only in the two known host activities. In any other
                    // context, the tap just closes the popup.
                    if (getContext() instanceof LiveBroadcastRoomActivity) {
                        ((LiveBroadcastRoomActivity) getContext()).showUserDetails(micBean.getUserid(), null);
                    } else if (getContext() instanceof LiveBroadcastPrepareActivity) {
                        ((LiveBroadcastPrepareActivity) getContext()).openUserInfo(micBean.getUserid());
                    }
                } else if (mode == 3) {
                    WebSocketUtils.getInstance().removeMicChatSuccess(micBean.getUsernumber());
                }
                break;
            case R.id.tv_mic_2:
                dismiss();
                // Modes 2 and 0 never set the tag. A null tag becomes "null", which matches no
                // branch, so the tap only dismisses.
                String muteFlag = String.valueOf(tvMic2.getTag());
                if (mode == 1) {
                    // Flag "2" is the value the anchor sends in mode 3, so the owner cannot clear
                    // it here. The branches below cast the context to LiveBroadcastRoomActivity to
                    // set the volume.
                    if("2".equals(muteFlag)) {
                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_anchor_can_unmute)).show();
                    }else if ("0".equals(muteFlag)) {
                        ((LiveBroadcastRoomActivity) getContext()).setRoomVolume(0);
                        // Muting yourself sets room volume 0 and sends "1". Flag "1" unmutes: it
                        // restores volume 100 and sends "0".
                        WebSocketUtils.getInstance().muteMicChatSuccess(micBean.getUsernumber(), "1");
                    } else if ("1".equals(muteFlag)) {
                        ((LiveBroadcastRoomActivity) getContext()).setRoomVolume(100);
                        WebSocketUtils.getInstance().muteMicChatSuccess(micBean.getUsernumber(), "0");
                    }
                } else if (mode == 3) {
                    // The anchor toggles between "0" and "2": tag "0" sends "2", and tag "2" sends
                    // "0". Tag "1" was set by the guest themselves, so only a toast is shown.
                    if ("1".equals(muteFlag)) {
                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_duifang_has_mute)).show();
                    } else if ("2".equals(muteFlag)) {
                        WebSocketUtils.getInstance().muteMicChatSuccess(micBean.getUsernumber(), "0");
                    }else if ("0".equals(muteFlag)) {
                        WebSocketUtils.getInstance().muteMicChatSuccess(micBean.getUsernumber(), "2");
                    }
                }
                break;
            case R.id.tv_mic_3:
                dismiss();
                // tvMic3 opens the profile only in mode 3. In mode 1 it is the cancel button and
                // just dismisses.
                if (mode == 3) {
                    if (getContext() instanceof LiveBroadcastRoomActivity) {
                        ((LiveBroadcastRoomActivity) getContext()).showUserDetails(micBean.getUserid(), null);
                    } else if (getContext() instanceof LiveBroadcastPrepareActivity) {
                        ((LiveBroadcastPrepareActivity) getContext()).openUserInfo(micBean.getUserid());
                    }
                }
                break;
            case R.id.tv_mic_4:
                // Cancel does nothing beyond closing the popup.
                dismiss();
                break;
        }
    }
}
