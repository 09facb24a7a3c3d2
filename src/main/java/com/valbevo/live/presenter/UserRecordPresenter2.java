/*
 * Loads three independent summaries for one user, each authorized with the view's token and
 * delivered as a raw string to its own view method. loadTotal posts to the person-rank URL with
 * fixed paging and a "total" time value, and passes the body to showTotal. loadGiftRecords sends a
 * GET to the general user URL with action "gift_record" and passes the body to showGiftRecords.
 * loadRecords sends a GET to the photo-album list URL for a fixed first page of four entries and
 * passes the body to showRecords. The calls share no state besides the view, so their responses
 * may arrive in any order. No loading indicator is shown. On error only JsonCallback's base
 * handling runs.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.LoginContract;

public class UserRecordPresenter2 implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public UserRecordPresenter2(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void init(String keyword) {
        load(keyword);
    }

    @Override
    public void load(String value) {
    }

    public void loadTotal(String userid) {
        String url = ApiUrls.personRankUrl;
        HttpParams params = new HttpParams();
        // Fixed values: page "0", num "1" and time "total". Only userid varies between calls.
        params.put("page", "0");
        params.put("num", "1");
        params.put("userid", userid);
        params.put("time", "total");

        // Unlike the other two loads, this one is a POST, so the parameters go in the request body
        // rather than the query string.
        PostRequest<String> request = OkGo.<String>post(url)
                .headers("Authorization", view.getToken())
                .params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null) {
                        view.showTotal(body);
                    }
                }
            }
        });


    }

    public void loadGiftRecords(String userid) {
        String url = ApiUrls.userApiUrl;
        HttpParams params = new HttpParams();
        // The shared user URL is addressed with action "gift_record". The action value selects
        // what this endpoint returns.
        params.put("action", "gift_record");
        params.put("userid", userid);

        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null) {
                        view.showGiftRecords(body);
                    }
                }
            }
        });

    }

    public void loadRecords(String userid) {
        String url = ApiUrls.photoAlbumListUrl;
        HttpParams params = new HttpParams();
        // Fixed to page "0" with limit "4". Whatever that returns is passed to showRecords
        // unparsed.
        params.put("page", "0");
        params.put("limit", "4");
        params.put("userid", userid);

        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null response or body is dropped. The view keeps whatever showRecords last
                // displayed.
                if (response != null) {
                    String body = response.body();
                    if (body != null) {
                        view.showRecords(body);
                    }
                }
            }
        });


    }

}
