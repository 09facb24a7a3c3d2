/*
 * Centered action menu for a user on a mic seat, with up to four text buttons. onCreate compares
 * the logged-in user's id, the anchor id and the seat user's id to choose a role code in status,
 * then sets the labels and visibility to match. The code is 3 when the anchor taps someone else, 1
 * when a user taps their own seat, and 2 when a non-anchor taps another user. onClick dismisses
 * first and then branches on status. For the second button it also branches on the mute value
 * stored in tvMic2's tag, and sends WebSocket mute or remove messages, changes the room volume, or
 * opens user info in the hosting activity.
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

public class MicVideoControlPopup extends CenterPopupView {
    private Context context;
    /**
     * Seat data supplying the id, number, nickname, avatar time and mute value used throughout.
     */
    private UserMicBean micBean;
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
     * Compared with the logged-in user's id and the seat user's id to pick the role.
     */
    private String anchorId;
    /**
     * Stays 0 when the seat user id is empty or the anchor taps their own seat. In that case every
     * button only dismisses, and the labels keep their layout defaults.
     */
    int status = 0;
    private Unbinder unbinder;

    public MicVideoControlPopup(@NonNull @NotNull Context context, @NonNull @NotNull UserMicBean userMicBean, @NonNull @NotNull String anchorID) {
        super(context);
        this.context = context;
        this.micBean = userMicBean;
        this.anchorId = anchorID;
    }

    @OnClick({R.id.tv_mic_1, R.id.tv_mic_2, R.id.tv_mic_3, R.id.tv_mic_4})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_mic_1:
                dismiss();
                // Status 1 means the user's own seat. The first button sends removeMicChatSuccess
                // with the user's own number.
                if (status == 1) {
                    WebSocketUtils.getInstance().removeMicChatSuccess(micBean.getUsernumber());
                } else if (status == 2) {
                    // Status 2 shows info on the first button. The call made depends on which
                    // activity hosts the popup, and any other host does nothing.
                    if (getContext() instanceof LiveBroadcastRoomActivity) {
                        ((LiveBroadcastRoomActivity) getContext()).showUserDetails(micBean.getUserid(), null);
                    } else if (getContext() instanceof LiveBroadcastPrepareActivity) {
                        ((LiveBroadcastPrepareActivity) getContext()).openUserInfo(micBean.getUserid());
                    }
                } else if (status == 3) { //移除
                    WebSocketUtils.getInstance().removeMicChatSuccess(micBean.getUsernumber());

                }
                break;
            case R.id.tv_mic_2:
                dismiss();
                // Reads the raw mute value saved in onCreate. A tag that was never set becomes the
                // string "null", which matches none of the branches.
                String mute = String.valueOf(tvMic2.getTag());
                if (status == 1) {
                    // Per the file's own comments, "2" is a mute set by the anchor, so the user
                    // only gets a toast and nothing is sent.
                    if ("2".equals(mute)) {
                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_anchor_can_unmute)).show();
                        return; //提示只有他才能解除禁言
                    }
                    // Toggles the user's own mute. For example, "0" sets room volume to 0 and
                    // sends "1", and "1" sets volume 100 and sends "0".
                    if ("0".equals(mute)) {  //当前正常状态(未禁言) -> 禁言
                        ((LiveBroadcastRoomActivity) getContext()).setRoomVolume(0);
                        WebSocketUtils.getInstance().muteMicChatSuccess(micBean.getUsernumber(), "1");
                    } else if ("1".equals(mute)) { //当前被禁状态 -> 开麦
                        ((LiveBroadcastRoomActivity) getContext()).setRoomVolume(100);
                        WebSocketUtils.getInstance().muteMicChatSuccess(micBean.getUsernumber(), "0");
                    }
                } else if (status == 2) {

                } else if (status == 3) {
                    // Status 3 is the anchor acting on another user. A "1" mute set by that user
                    // cannot be overridden, so only a toast shows.
                    if ("1".equals(mute)) {
                        Toasty.normal(getContext(), ResourceUtils.getString(R.string.s_duifang_has_mute)).show();
                        return; //提示对方已被禁言主播
                    } else if ("2".equals(mute)) { //当前被主播禁状态 -> 正常状态
                        WebSocketUtils.getInstance().muteMicChatSuccess(micBean.getUsernumber(), "0");
                    } else if ("0".equals(mute)) { //当前正常状态(未禁言) -> 主播禁言
                        WebSocketUtils.getInstance().muteMicChatSuccess(micBean.getUsernumber(), "2");

                    }
                }
                break;
            case R.id.tv_mic_3:
                dismiss();
                // In status 1, the third button asks the room activity to release its room views.
                // Other hosts are ignored.
                if (status == 1) {
                    if (context instanceof LiveBroadcastRoomActivity) {
                        ((LiveBroadcastRoomActivity) context).releaseRoomViews();
                    }
                } else if (status == 2) {


                } else if (status == 3) {
                    // In status 3, the third button is the info action, with the same host check
                    // as above.
                    if (getContext() instanceof LiveBroadcastRoomActivity) {
                        ((LiveBroadcastRoomActivity) getContext()).showUserDetails(micBean.getUserid(), null);
                    } else if (getContext() instanceof LiveBroadcastPrepareActivity) {
                        ((LiveBroadcastPrepareActivity) getContext()).openUserInfo(micBean.getUserid());
                    }
                }
                break;
            case R.id.tv_mic_4:
                // Labeled as cancel in statuses 1 and 3, and hidden in status 2, so it only
                // dismisses.
                dismiss();

                break;
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        // uid falls back to "" when no user is logged in, so the equals calls below run on a
        // non-null string.
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        String uid = "";
        if (userInfo != null) {
            uid = userInfo.getId();
        }
        String userid = micBean.getUserid();
        // The avatar URL is built from the user id and the avatar update time.
        com.bumptech.glide.Glide.with(getContext())
                .load(ApiUrls.getAvatarUrl(micBean.getUserid(), micBean.getAvatar_update_time()))
                .into(civAvatar);
        tvUsername.setText(micBean.getNickname());
        String mute = micBean.getMute();
        // A null or empty seat user id skips all role setup, and status stays 0.
        if (!TextUtils.isEmpty(userid)) {
            // Anchor branch. If the anchor taps their own seat, nothing is set here.
            if (uid.equals(anchorId)) {
                if (!userid.equals(anchorId)) { //主播点他人
                    status = 3;
                    tvMic1.setText(ResourceUtils.getString(getContext(), R.string.s_dklj));
                    // Only "0" shows the forbid label. Any other value, including null, shows the
                    // unforbid label.
                    tvMic2.setText("0".equals(mute) ? ResourceUtils.getString(getContext(), R.string.s_forbid_mic)
                            : ResourceUtils.getString(getContext(), R.string.s_unforbid_mic));
                    // The tag carries the mute value to onClick, which reads it back with
                    // String.valueOf.
                    tvMic2.setTag(mute);
                    tvMic3.setText(ResourceUtils.getString(getContext(), R.string.s_informatione));
                    tvMic4.setText(ResourceUtils.getString(getContext(), R.string.s_action_cancel));
                    tvMic1.setVisibility(VISIBLE);
                    tvMic2.setVisibility(VISIBLE);
                    tvMic3.setVisibility(VISIBLE);
                    tvMic4.setVisibility(VISIBLE);
                }
            } else {
                // For a non-anchor, a tap on their own seat gives status 1, and any other seat
                // gives status 2.
                if (uid.equals(userid)) {
                    status = 1;
                    tvMic1.setText(ResourceUtils.getString(getContext(), R.string.s_dklj));
                    tvMic2.setText("0".equals(mute) ? ResourceUtils.getString(getContext(), R.string.s_mute)
                            : ResourceUtils.getString(getContext(), R.string.s_jiechu));
                    tvMic2.setTag(mute);
                    tvMic3.setText(ResourceUtils.getString(getContext(), R.string.s_meiyan));
                    tvMic4.setText(ResourceUtils.getString(getContext(), R.string.s_action_cancel));
                    tvMic1.setVisibility(VISIBLE);
                    tvMic2.setVisibility(VISIBLE);
                    tvMic3.setVisibility(VISIBLE);
                    tvMic4.setVisibility(VISIBLE);
                } else {
                    // Only two buttons remain. tvMic2 is cancel here, and its status-2 click
                    // branch is empty, so it only dismisses.
                    status = 2;
                    //查看资料  取消
                    tvMic1.setText(ResourceUtils.getString(getContext(), R.string.s_informatione));
                    tvMic2.setText(ResourceUtils.getString(getContext(), R.string.s_action_cancel));
                    tvMic1.setVisibility(VISIBLE);
                    tvMic2.setVisibility(VISIBLE);
                    tvMic3.setVisibility(GONE);
                    tvMic4.setVisibility(GONE);
                }

            }
        }


    }

    @Override
    public void onDestroy() {

        // Guards against a destroy without a prior bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mic_control;
    }


}
