/*
 * Loads the voice-point asset detail and asks for a voice-point withdrawal, for a ProfileView. The
 * detail arrives as a parsed AssetsDetailedBean on showData, and the withdrawal reply as raw text
 * on showResult. Both callbacks call dismissLoading after a reply, but neither method calls
 * showLoading itself. Neither overrides onError, so after a failed request dismissLoading is not
 * called.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.AssetsDetailedBean;

import mvp.ProfileContract;

public class VoicePointPresenter2 implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public VoicePointPresenter2(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(VoicePointPresenter2.this);
    }


    @Override
    public void loadData(String keyword) {

    }

    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }

    public void loadVoicePointDetail() {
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
                // dismissLoading runs after the checks, so it runs even when the body was null.
                view.dismissLoading();
            }
        };
        // Each request sends its own fixed type text; the two texts differ and are sent exactly as
        // written.
        httpParams.put("type", "point_voice", new boolean[0]);
        OkGo.<AssetsDetailedBean>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }

    public void withdrawVoicePoint(long v) {
        final String URL = ApiUrls.WITHDRAW;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<String> callback = new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String content = response.body();
                    if (content != null) {
                        view.showResult(content);
                    }
                }
                view.dismissLoading();
            }
        };
        // The long amount goes out as decimal text: 1500 becomes "1500". There is no range check,
        // so zero or negative amounts reach the server unchanged.
        httpParams.put("amount", String.valueOf(v), new boolean[0]);
        httpParams.put("type", "voice_point", new boolean[0]);
        OkGo.<String>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }


}
