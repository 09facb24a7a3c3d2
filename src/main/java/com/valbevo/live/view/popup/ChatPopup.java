/*
 * A centered popup that offers actions on a remote user: open their profile page, send one of
 * three operate codes to the room user-setting endpoint, or close. onCreate binds the five action
 * views through ButterKnife. onShow loads the auth token that sendOperate sends as the
 * Authorization header, and onDestroy releases the binding. userId selects the chat group whose
 * group_userid goes with the request, while remoteId names the user acted on.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ChatGroupBean;
import com.valbevo.live.bean.ResultBean;

import es.dmoral.toasty.Toasty;

public class ChatPopup extends CenterPopupView {
    /**
     * Kept separately from the View's own context, for dimension conversion and for starting the
     * profile activity.
     */
    private Context context;
    private String remoteId;
    private Unbinder unbinder;
    private String userId;
    private String userToken;

    @Override
    protected void onCreate() {
        super.onCreate();
        // unbinder stays null until onCreate runs, which onDestroy checks for.
        this.unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // userToken is null until onShow has run.
        this.userToken = PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 256 dp, converted to pixels for this context's screen.
        return ScreenUtils.dip2px(256.0f, this.context);
    }

    public ChatPopup(@NonNull Context context, String userId, String remoteId) {
        super(context);
        this.context = context;
        this.userId = userId;
        this.remoteId = remoteId;
    }

    @OnClick({R.id.dc_user_info, R.id.dc_forbidden_speech, R.id.dc_no_forbidden_speech, R.id.dc_shot_off, R.id.dc_cancel})
    public void onClick(View view) {
        // Each action id maps to one fixed operate code: dc_forbidden_speech sends 2,
        // dc_no_forbidden_speech sends 1, and dc_shot_off sends 3.
        switch (view.getId()) {
            case R.id.dc_cancel /* 2131362178 */:
                dismiss();
                return;
            case R.id.dc_forbidden_speech /* 2131362179 */:
                sendOperate("2");
                return;
            case R.id.dc_no_forbidden_speech /* 2131362180 */:
                sendOperate("1");
                return;
            case R.id.dc_shot_off /* 2131362181 */:
                sendOperate("3");
                return;
            case R.id.dc_user_info /* 2131362182 */:
                // The profile activity receives remoteId under the userid extra. The popup stays
                // open in this case.
                Intent zhuIntent = new Intent(this.context, PersonalHomePageActivity.class);
                zhuIntent.putExtra("userid", this.remoteId);
                this.context.startActivity(zhuIntent);
                return;
            default:
                return;
        }
    }

    /**
     * operate is sent as given; onClick only ever passes 1, 2 or 3.
     */
    public void sendOperate(String operate) {
        String url = ApiUrls.roomUserSetUrl;
        HttpParams params = new HttpParams();
        // Every @ is removed from userId before the lookup, so an id like @abc is looked up as
        // abc. group_userid is left out of the request when the looked-up chat info has no group
        // bean.
        ChatGroupBean chatGroupBean = MyApplication.getInstance().getChatInfo(this.userId.replace("@", "")).getChatGroupBean();
        if (chatGroupBean != null) {
            // The empty boolean array passes no replace flag to HttpParams.put, so OkGo's default
            // applies.
            params.put("group_userid", chatGroupBean.getRoom_userid(), new boolean[0]);
        }
        params.put("userid", this.remoteId, new boolean[0]);
        params.put("operate", operate, new boolean[0]);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers("Authorization", this.userToken)).params(params)).execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                // Errors only reach the base callback. The popup stays open and no message is
                // shown here.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                // dismiss() runs before the body is checked, so it runs for every response passed here,
                // including a null one. Only a non-200 api_code shows api_msg.
                ChatPopup.this.dismiss();
                if (response != null && response.body() != null) {
                    if (response.body().getApi_code() == 200) {
                        ChatPopup.this.dismiss();
                    } else {
                        Toasty.normal(MyApplication.getAppContext(), response.body().getApi_msg()).show();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Null when onCreate never ran, and then there is nothing to release.
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
