/*
 * Updates and reads fan-card settings through ProfileView. updateFanCard shows a loading
 * indicator, posts the name, notice and template, and hides the indicator on either outcome, and
 * its reply goes to showResult. loadFanCard fetches the icon list for showData without any
 * indicator. Both send the view's token as Authorization, and load is empty, so start triggers no
 * request.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class FanCardPresenter implements ProfileContract.ProfilePresenter {
    private Context context;
    private ProfileContract.ProfileView view;

    public FanCardPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(String key) {
        load(key);
    }

    /**
     * The indicator shown here is dismissed in both onError and onSuccess below. Removing either dismiss call
     * can leave it on screen.
     */
    public void updateFanCard(String name, String notice, String fanCardTemplate) {
        // Shown before the request is built, so the indicator covers the whole round trip.
        view.showLoading();

        String url = ApiUrls.loveGroupUpdateUrl;
        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("notice", notice);
        // The three values are sent as given, and a null or empty one is not caught here.
        params.put("fan_card_template", fanCardTemplate);

        OkGo.<String>post(url).headers("Authorization", view.getToken()).params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showResult(body);
                            }
                        }
                        // Placed after the body check, so the indicator closes even when the
                        // response or its body is null.
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Only a non-empty body reaches showData. A failed request leaves the view unchanged.
     */
    public void loadFanCard() {
        OkGo.<String>get(ApiUrls.iconListUrl)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                view.showData(body);
                            }
                        }
                    }
                });
    }

    /**
     * Left empty, so start(key) has no effect.
     */
    @Override
    public void load(String str) {

    }
}
