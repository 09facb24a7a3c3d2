/*
 * Changes the current user's summary text and reads the user's record, both authorized with the
 * view's token. updateSummary posts the text to the user-update endpoint and passes the raw reply
 * to showResult. loadSummary sends a GET to the user endpoint and passes the reply to showContent.
 * Replies are not parsed here. A null body or a failed request produces no view call, and no
 * loading indicator is shown.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class ProfileSummaryPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public ProfileSummaryPresenter(ProfileContract.ProfileView view, Context context) {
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


    public void updateSummary(String keyWord) {
        String url = ApiUrls.updateUserUrl;
        HttpParams params = new HttpParams();
        // Only the summary field is posted to the shared update endpoint, so other user fields are
        // not part of this request.
        params.put("summary", keyWord);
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
     * Fetches the whole user record, not just the summary. The view has to pick the summary out of
     * the raw string it receives in showContent.
     */
    public void loadSummary() {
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
