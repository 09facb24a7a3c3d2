/*
 * Changes the current user's nickname and reads the user's profile record, both authorized with
 * the view's token. updateNickname posts the new name to the user-update endpoint and passes the
 * raw reply to showResult. loadProfile sends a GET to the user endpoint and passes the reply to
 * showContent. Replies are not parsed here. A null body or a failed request produces no view call,
 * and neither request shows a loading indicator.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class ProfilePresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public ProfilePresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);

    }

    @Override
    public void load(String keyWord) {

    }

    @Override
    public void refresh(String keyWord) {
        load(keyWord);
    }

    public void updateNickname(String keyWord) {
        String url = ApiUrls.updateUserUrl;
        HttpParams params = new HttpParams();
        // Only the nickname field is posted, so this request carries no other profile fields.
        params.put("nickname", keyWord);
        OkGo.<String>post(url).headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showResult(body);
                            }
                        }
                    }
                });
    }

    /**
     * Replies go to showContent, kept separate from the update result in showResult, so the view
     * can tell a fetched profile from an update acknowledgement.
     */
    public void loadProfile() {
        String url = ApiUrls.usersUrl;
        OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showContent(body);
                            }
                        }
                    }
                });
    }
}
