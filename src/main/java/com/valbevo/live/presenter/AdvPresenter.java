/*
 * Loads two things for a profile view, both sending the view's auth token as the Authorization
 * header. loadAdvert parses an advert of type mobile_prop_top into an AdvItem and passes it to
 * showExtraData. submitRequest POSTs to the prop index endpoint and passes its raw string body to
 * showData. Only submitRequest drives the loading indicator: it shows it before sending and hides
 * it on error and after every success, even when the body is empty. handleResult is empty, so
 * reload has no effect.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.banner.AdvItem;
import mvp.ProfileContract;

public class AdvPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public AdvPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void handleResult(String o) {

    }

    @Override
    public void reload(String o) {
        handleResult(o);
    }

    public void loadAdvert() {
        String url = ApiUrls.adBannerV2Url;
        HttpParams httpParams = new HttpParams();
        // The banner slot is fixed, so callers cannot ask for another type.
        httpParams.put("type", "mobile_prop_top", new boolean[0]);
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<AdvItem>() {
                    @Override
                    public void onSuccess(Response<AdvItem> resp) {
                        if (resp != null) {
                            AdvItem advItem = resp.body();
                            if (advItem != null) {
                                AdvPresenter.this.view.showExtraData(advItem);
                            }
                        }
                    }
                });
    }

    public void submitRequest() {
        String url = ApiUrls.propIndexUrl;
        // The params object stays empty, so the POST carries only the Authorization header.
        HttpParams httpParams = new HttpParams();
        this.view.showLoading();
        ((PostRequest) OkGo.post(url).headers("Authorization", this.view.getAuthToken())).params(httpParams)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> resp) {
                        super.onError(resp);
                        AdvPresenter.this.view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String r = resp.body();
                            // TextUtils.isEmpty rejects both null and "", so an empty body leaves
                            // the view's data unchanged while the indicator is still dismissed
                            // below.
                            if (!TextUtils.isEmpty(r)) {
                                AdvPresenter.this.view.showData(r);
                            }
                        }
                        // This runs after the body checks and outside them, so every success path
                        // hides the indicator, including one with a null response or an empty
                        // body.
                        AdvPresenter.this.view.dismissLoading();
                    }
                });
    }
}
