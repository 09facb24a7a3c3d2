/*
 * Submits an anchor sign-up application and hands the server's reply to the search view. The
 * constructor registers itself with the view, so the view can reach the presenter right after
 * construction. start and load make no request, so only a direct call to submitAnchorAuth contacts
 * the server, sending the view's keyword as the Authorization header.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import java.io.File;

import mvp.SearchContract;

public class AnchorAuthPresenter implements SearchContract.SearchPresenter {
    private Context context;
    private SearchContract.SearchView view;

    public AnchorAuthPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        // The view must be ready to accept its presenter while this constructor is still running.
        view.setPresenter(this);
    }

    @Override
    public void start(String data) {
        load(data);
    }

    @Override
    public void load(String data) {
    }

    /**
     * All twelve values are sent as given, and none is checked here, so a null or empty value
     * reaches the server unchanged. Putting faceImg, a File, into the params makes OkGo send it as
     * a file upload part beside the text fields.
     */
    public void submitAnchorAuth(String type, String agentId, File faceImg, String phone, String sfzZm, String sfzFm, String sfzSc, String trueName, String idCard, String bankType, String bankNumber, String shortVideo) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.applySignApplyUrl;
        params.put("type", type);
        params.put("agentid", agentId);
        params.put("face_img", faceImg);
        params.put("phone", phone);
        params.put("sfz_zm", sfzZm);
        params.put("sfz_fm", sfzFm);
        params.put("sfz_sc", sfzSc);
        params.put("truename", trueName);
        params.put("idcard", idCard);
        params.put("banktype", bankType);
        params.put("banknumber", bankNumber);
        params.put("short_video", shortVideo);

        // Only a non-empty body reaches showResults. Errors and empty replies lead to no view
        // call, so the view learns nothing when the submission fails.
        OkGo.<String>post(url).params(params).headers("Authorization", view.getKeyword()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (!TextUtils.isEmpty(body)) {
                        view.showResults(body);
                    }
                }
            }
        });
    }
}
