package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.AssetsDetailedBean;

import mvp.ProfileContract;

/**
 * Presenter for the asset detail and withdrawal requests. Results go to view.showData and
 * view.showResult.
 */
public class AssetsPresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public AssetsPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(AssetsPresenter.this);
    }

    @Override
    public void loadData(String keyword) {
    }

    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }

    public void loadAssetsDetail() {
        String URL = ApiUrls.ASSETS_DETAIL;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<AssetsDetailedBean> callback = new JsonCallback<AssetsDetailedBean>() {
            @Override
            public void onSuccess(Response<AssetsDetailedBean> response) {
                if (response != null) {
                    AssetsDetailedBean contentBean = response.body();
                    if (contentBean != null) {
                        view.showData(contentBean);
                    }
                }
                // This runs after the null checks, so loading ends on every success callback,
                // whether or not data was shown.
                view.dismissLoading();
            }
        };
        // The type value chooses what the shared ASSETS_DETAIL endpoint returns.
        // VoicePointPresenter2 calls the same URL with "point_voice".
        httpParams.put("type","xingtan",new boolean[0]);
        OkGo.<AssetsDetailedBean>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }
    public void withdraw(){
        final String URL = ApiUrls.WITHDRAW;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<String> callback = new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String content = response.body();
                    // Only null is filtered out. An empty string still reaches the view.
                    if (content != null) {
                        view.showResult(content);
                    }
                }
                view.dismissLoading();
            }
        };
        // Both values are fixed, and the caller passes nothing into this request.
        httpParams.put("moneyfrom","xingtan_tixian",new boolean[0]);
        httpParams.put("tixian_type","2",new boolean[0]);
        OkGo.<String>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }


}
