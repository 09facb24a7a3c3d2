/*
 * Sends profile edits and avatar uploads for the current user and passes the raw reply text to a
 * profile-style view. updateUserInfo reports through showUpdateResult and uploadAvatar through
 * showResult, so the view tells the two replies apart by which method is called. The constructor
 * registers this presenter with the view. Both requests take their Authorization header from
 * view.getToken().
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.login.UserInfo;
import mvp.ProfileContract;

import java.io.File;

public class UserInfoPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public UserInfoPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void handleRequest(String tag) {

    }

    @Override
    public void sendRequest(String tag) {
        // Delegates to handleRequest, which is empty.
        handleRequest(tag);
    }

    /**
     * Builds the form from four fields of userInfo and sends only those that are non-empty. For
     * example, a UserInfo with only nickname set posts just "nickname". No loading indicator is
     * shown for this call.
     */
    public void updateUserInfo(UserInfo userInfo) {
        HttpParams params = new HttpParams();
        String birthday = userInfo.getBirthday();
        String gender = userInfo.getGender();
        String nickname = userInfo.getNickname();
        String is_saved_info = userInfo.getIs_saved_info();
        // TextUtils.isEmpty treats null and "" alike, so a cleared field is left out of the
        // request rather than sent blank.
        if (!TextUtils.isEmpty(birthday)){
            params.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(gender)){
            params.put("gender", gender);
        }
        if (!TextUtils.isEmpty(nickname)){
            params.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(is_saved_info)){
            params.put("is_saved_info", is_saved_info);
        }

        String url = ApiUrls.updateUserUrl;
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .headers("Authorization", view.getToken())
                .params(params);

        postRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                // Failures reach only the base callback, so the view gets no update result.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    // A null body is skipped, but an empty string still reaches showUpdateResult,
                    // because this check does not use TextUtils.isEmpty.
                    if (null != body) {
                        view.showUpdateResult(body);
                    }
                }
            }
        });
    }

    /**
     * Shows loading, then posts the file as the "avatar" parameter together with action "avatar".
     * The token is sent both as a form field and as the Authorization header.
     */
    public void uploadAvatar(File file) {
        view.showLoading();
        String url = ApiUrls.indexApiUrl;
        HttpParams params = new HttpParams();
        params.put("action", "avatar");
        params.put("avatar", file);
        params.put("token", view.getToken());
        PostRequest<String> request = OkGo.<String>post(url)
                .headers("Authorization", view.getToken())
                .params(params);
        request.execute(new JsonCallback<String>() {

            // Loading is dismissed here and again in onSuccess, so each callback hides the indicator on
            // its own.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.showResult(body);
                    }
                }
                // Runs on the success path even when the body is null, so the indicator does not
                // stay up.
                view.dismissLoading();
            }
        });
    }
}
