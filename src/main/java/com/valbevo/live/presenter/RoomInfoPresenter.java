/*
 * Reads and sets an anchor's yinxiang value. Unlike most presenters here, load does the work:
 * start(key) calls load, which fetches the data for room key and shows it with showData.
 * updateYinxiang sends a new value and shows the reply with showResult, so the view can tell a
 * read from a write.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class RoomInfoPresenter implements ProfileContract.ProfilePresenter {
    private Context context;
    private ProfileContract.ProfileView view;

    public RoomInfoPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void load(String key) {
        String url = ApiUrls.zhuboYingxiangUrl;
        HttpParams params = new HttpParams();
        // key is sent as roomnumber, so start must receive a room number.
        params.put("roomnumber", key);

        OkGo.<String>get(url).headers("Authorization", view.getToken()).params(params)
                .execute(new JsonCallback<String>() {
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
    public void start(String key) {
        load(key);
    }

    /**
     * The parameter named url is the yinxiang value, not an address, and the request goes to url2
     * as a GET. Errors and null bodies produce no view call.
     */
    public void updateYinxiang(String url) {
        String url2 = ApiUrls.zhuboYingxiangSetUrl;
        HttpParams params = new HttpParams();
        params.put("yinxiang", url);

        OkGo.<String>get(url2).headers("Authorization", view.getToken()).params(params)
                .execute(new JsonCallback<String>() {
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

}
