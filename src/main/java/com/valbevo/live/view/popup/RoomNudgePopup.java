/*
 * A centered dialog that shows the current user's avatar, a gift image and an amount, with buttons
 * that send a nudge reply about the room's owner to the server. onCreate binds the views and reads
 * the owner id and the saved token into fields that every later request shares. It loads the
 * images and asks the server whether the owner is already followed, so the follow button can be
 * hidden. Each button sends sendNudge with its own type code, and the popup closes once the server
 * answers with a body. If roomInfo is null, onCreate stops after binding and userId and token stay
 * null.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.FollowUser;
import com.valbevo.live.R;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class RoomNudgePopup extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.nudge_avatar)
    CircleImageView nudgeAvatar;
    @BindView(R.id.fl_follow_nudge)
    FrameLayout flFollowNudge;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_gift)
    ImageView ivGift;

    private Activity activity;
    private String imageUrl;
    private String money;
    private String token;
    private String userId;
    /**
     * When null, onCreate returns right after binding: no images, amount or follow check.
     */
    private RoomInfo roomInfo;//房间详情
    /**
     * Taken from AppStateManager when the popup is built; its id picks the avatar shown.
     */
    private UserInfo userInfo;
    /**
     * Kept so onDestroy can release the bindings.
     */
    private Unbinder unbinder;

    public RoomNudgePopup(@NonNull Activity context, RoomInfo mRoomInfo, String img, String money) {
        super(context);
        this.activity = context;
        this.roomInfo = mRoomInfo;
        userInfo = AppStateManager.getInstance().getUserInfo();
        imageUrl = img;
        this.money = money;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_nudge;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        if (null == roomInfo) {
            return;
        }
        userId = roomInfo.getUserid();
        // Image loading and the follow-status request are skipped when the activity is missing or
        // destroyed, which also leaves token unset.
        if (activity != null && !activity.isDestroyed()) {
            ImageLoader.getInstance().loadUrlResized(activity, ApiUrls.getAvatarUrl(userInfo.getId(), null), nudgeAvatar, 0, R.mipmap.default_head_pic_icon);
            ImageLoader.getInstance().loadUrlResized(activity, ApiUrls.getStaticUrl(imageUrl), ivGift, 0, R.mipmap.default_occupy_bitmap);
            tvMoney.setText(money);
            // Falls back to an empty string when no token is saved, and that value is then sent as
            // the Authorization header.
            token = PrefsHelper.getStringPref("userToken", "", "user");
            checkFollowStatus();
        }
    }

    @Override
    public void onDestroy() {
        // Any exception from unbind, such as the one a second unbind throws, is swallowed; nulling
        // unbinder keeps a later call from unbinding again.
        try {
            if (null != unbinder) {
                unbinder.unbind();
                unbinder = null;
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.fl_nudge, R.id.iv_delete, R.id.fl_money_nudge, R.id.fl_follow_nudge})
    public void onClick(View v) {
        // Each button sends its own type code, "1", "3" or "2", passed to the server unchanged.
        switch (v.getId()) {
            case R.id.fl_nudge:
                sendNudge("1");
                break;
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.fl_money_nudge:
                sendNudge("3");
                break;
            case R.id.fl_follow_nudge:
                // The follow button sends a follow over the WebSocket and then the nudge of type
                // "2"; followUser is not called here.
                WebSocketUtils.getInstance().send_follow();
                sendNudge("2");
                break;
            default:
                break;
        }
    }

    /**
     * 检查是否已经关注
     */
    private void checkFollowStatus() {
        // The owner id is appended directly to the user-detail URL, followed by "?".
        GetRequest<PersonalHomeBean> request = OkGo.<PersonalHomeBean>get(ApiUrls.userDetailUrl + userId + "?")
                .headers("Authorization", token);
        request.execute(new JsonCallback<PersonalHomeBean>() {
            @Override
            public void onSuccess(Response<PersonalHomeBean> response) {
                if (response != null && response.body() != null) {
                    // The response can arrive after unbind has cleared the view, so a null button
                    // just ends the callback.
                    if (flFollowNudge == null) {
                        return;
                    }
                    // Only is_follow == 1 hides the follow button; any other value shows it.
                    if (response.body().getIs_follow() == 1) {
                        flFollowNudge.setVisibility(View.GONE);
                    } else {
                        flFollowNudge.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<PersonalHomeBean> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 关注用户
     */
    public void followUser() {
        HttpParams params = new HttpParams();
        GetRequest<LzyResponse<String>> request = OkGo.<LzyResponse<String>>get(ApiUrls.followUrl + userId + "?")
                .headers("Authorization", token).params(params);
        request.execute(new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response != null && response.body() != null) {
                    if (!StringUtils.isNullOrEmpty(response.body().api_msg)) {
                        Toasty.normal(getContext(), response.body().api_msg).show();
                    }
                    FollowUser eventBus = new FollowUser(userId, true);//通知关注状态
                    EventBus.getDefault().post(eventBus);

                    dismiss();
                } else {
                    Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }
        });
    }


    /**
     * 发送提示
     */
    public void sendNudge(String type) {
        String sendNudgeUrl = ApiUrls.nudgeReplyUrl;
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        params.put("type", type);
        GetRequest<ResultBean> request = OkGo.<ResultBean>get(sendNudgeUrl).headers("Authorization", token).params(params);
        request.execute(new JsonCallback<ResultBean>() {
            @Override
            public void onSuccess(Response<ResultBean> response) {
                if (response != null && response.body() != null) {
                    dismiss();
                    if (!StringUtils.isNullOrEmpty(response.body().getApi_msg())) {
                        Toasty.normal(getContext(), response.body().getApi_msg()).show();
                    }
                } else {
                    Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                }
            }

            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }
        });
    }

}
