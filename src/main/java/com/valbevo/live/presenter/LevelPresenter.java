/*
 * Fetches grade prize data for a ProfileContract view through two authenticated GET requests, both
 * fixed to type=2. loadList reads the full list and passes the raw body to view.showList.
 * loadByLevel opens one level and passes its raw body to view.showByLevel. load is empty, so
 * refresh sends nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class LevelPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public LevelPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyword) {

    }

    @Override
    public void refresh(String parameterMap) {
        load(parameterMap);
    }

    public void loadList() {
        String url = ApiUrls.gradePrizeUrl;
        HttpParams httpParams = new HttpParams();
        // type is hard-coded to "2" here and in loadByLevel, so both calls query the same
        // category.
        httpParams.put("type", "2");
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Null responses or bodies are dropped without calling the view; onError only
                // defers to JsonCallback.
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showList(data);
                    }
                }
            }
        });
    }

    public void loadByLevel(String keyword) {
        String url = ApiUrls.gradePrizeOpenUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "2");
        // The keyword is sent as the level parameter, so keyword "3" yields a request carrying
        // type=2 and level=3.
        httpParams.put("level", keyword);
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showByLevel(data);
                    }
                }
            }
        });
    }

}
