/*
 * Sends one check_applysign GET to the live endpoint, using the view's token as the Authorization
 * header, and passes the raw string body to ProfileView.showResult. start forwards to load, and
 * load has an empty body. So the request goes out only when checkApplySign is called directly.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract.ProfilePresenter;
import mvp.ProfileContract.ProfileView;

public class ApplySignPresenter implements ProfilePresenter {

    public ApplySignPresenter(ProfileView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }

    @Override
    public void start(String item_id) {
        load(item_id);
    }

    /**
     * check apply sign
     */
    public void checkApplySign() {
        HttpParams params = new HttpParams();
        params.put("action", "check_applysign");
        OkGo.<String>get(ApiUrls.liveUrl).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null body produces no view call, and an error produces none either. The screen
                // is only told about a non-null reply.
                if (response != null) {
                    String body = response.body();
                    if (body != null)
                        view.showResult(body);
                }
            }
        });
    }

    private ProfileView view;
    private Context mContext;


    @Override
    public void load(String item_id) {
    }
}
