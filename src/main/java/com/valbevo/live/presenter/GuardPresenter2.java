/*
 * Issues two GET requests for guard-related data and routes their replies to separate view
 * methods: requestGuardInfo to showResult and loadRoomDetail to showData, so the view can tell
 * which answer arrived. Both send the view's token as Authorization. Neither updates the view on
 * error, because onError only defers to the base class. start leads to the empty load, so nothing
 * is requested until one of the two methods is called directly.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class GuardPresenter2 implements ProfileContract.ProfilePresenter {
    private Context context;
    private ProfileContract.ProfileView view;

    public GuardPresenter2(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(String data) {
        load(data);
    }


    /**
     * The token is sent twice: in the Authorization header and as the token query parameter. id
     * travels as guard_userid.
     */
    public void requestGuardInfo(String id, String type) {
        String url = ApiUrls.buyGuardUrl;
        HttpParams params = new HttpParams();
        params.put("guard_userid", id);
        params.put("type", type);
        // view.getToken() is read here and again for the header, and both reads happen before the
        // request is sent.
        params.put("token", view.getToken());

        OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        // Adds nothing beyond the base class, so errors never reach the view.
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
     * id is sent as roomnumber. A successful call with a null body is dropped without any view
     * call.
     */
    public void loadRoomDetail(String id) {
        String url = ApiUrls.vipGuardUrl;
        HttpParams params = new HttpParams();
        params.put("roomnumber", id);

        OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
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
                                view.showData(body);
                            }
                        }
                    }
                });
    }

    @Override
    public void load(String data) {
    }
}
