/*
 * Fetches one page of records for a profile-contract view as a raw String and hands it to
 * onResult, showing the loading indicator for the life of the request. The page, num, id and type
 * arguments become query parameters, and failures go to onLoadError with the exception text.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class RecordPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView mView;
    private Context mContext;

    /**
     * Registers with the view on creation, so the view passed in must not be null.
     */
    public  RecordPresenter(ProfileContract.ProfileView v, Context context) {
        this.mView = v;
        this.mContext = context;
        this.mView.setPresenter(this);
    }

    @Override
    public void handleJson(String json) {
    }

    @Override
    public void handleParameterMap(String parameterMap) {
        handleJson(parameterMap);
    }

    public void getRankList(int page, int num, String id, String type) {
        String url = ApiUrls.RECORDS;
        HttpParams params = new HttpParams();
        params.put("page", page, new boolean[0]);
        params.put("num", num, new boolean[0]);
        params.put("id", id, new boolean[0]);
        params.put("type", type, new boolean[0]);

        // The indicator is shown only once the parameters are built, just before the request goes
        // out.
        mView.showLoading();
        OkGo.<String>get(url)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The indicator is cleared here as well as in onSuccess, so it is removed
                        // whichever override runs. The failure goes on to the view's onLoadError.
                        mView.dismissLoading();
                        // String.valueOf turns a missing exception into the text "null" instead of
                        // throwing, so onLoadError always receives a string.
                        mView.onLoadError(String.valueOf(response.getException()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String res = response.body();
                            if (res != null) {
                                mView.onResult(res);
                            }
                        }
                        // This runs even when the response or body is null, so the indicator never
                        // stays up after onSuccess.
                        mView.dismissLoading();
                    }
                });

    }
}
