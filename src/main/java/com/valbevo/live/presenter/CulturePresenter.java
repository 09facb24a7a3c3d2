/*
 * Fetches culture categories and a paged list of culture entries, each wrapped in an LzyResponse
 * envelope with api_code, api_msg and data. The view gets categories through showData and entries
 * through showExtraData, but only when api_code equals the string "200". Any other code shows
 * api_msg as a toast, and a null response or body shows the network-error string. Neither method
 * shows a loading indicator, and onError does only what the base callback does. handleResult and
 * reload are both empty.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.HenanCultureBean;
import com.valbevo.live.bean.HenanCultureTypeBean;
import es.dmoral.toasty.Toasty;
import mvp.ProfileContract;

import java.util.List;

public class CulturePresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public CulturePresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void handleResult(String o) {

    }

    @Override
    public void reload(String o) {

    }

    /**
     * This is a GET with only the auth header and no parameters, so no paging or filtering is sent
     * for categories.
     */
    public void loadCultureTypes() {
        String url = ApiUrls.cultureCateUrl;
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .execute(new JsonCallback<LzyResponse<List<HenanCultureTypeBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<HenanCultureTypeBean>>> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<HenanCultureTypeBean>>> resp) {
                        if (resp != null && resp.body() != null) {
                            // The literal comes first, so a null api_code falls to the else branch
                            // instead of throwing.
                            if ("200".equals(resp.body().api_code)) {
                                List<HenanCultureTypeBean> list = resp.body().data;
                                // data is not checked, so a null or empty list reaches the view
                                // unchanged.
                                CulturePresenter.this.view.showData(list);
                            } else {
                                Toasty.normal(CulturePresenter.this.context, resp.body().api_msg).show();
                            }
                        } else {
                            Toasty.normal(CulturePresenter.this.context, CulturePresenter.this.context.getString(R.string.s_net_work_error)).show();
                        }
                    }
                });
    }

    /**
     * action is fixed to culture, and id, offset and count are sent as cid, page and limit. For
     * example, loadCultureList("3", "1", "20") posts cid=3, page=1, limit=20, so offset is sent
     * under the key page.
     */
    public void loadCultureList(String id, String offset, String count) {
        String url = ApiUrls.cultureUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "culture", new boolean[0]);
        httpParams.put("cid", id, new boolean[0]);
        httpParams.put("page", offset, new boolean[0]);
        httpParams.put("limit", count, new boolean[0]);
        ((PostRequest) OkGo.post(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<LzyResponse<List<HenanCultureBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<HenanCultureBean>>> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<HenanCultureBean>>> resp) {
                        if (resp != null && resp.body() != null) {
                            // This uses the same string check as the category request. The entries
                            // go to showExtraData, which keeps them apart from the categories sent
                            // to showData.
                            if ("200".equals(resp.body().api_code)) {
                                List<HenanCultureBean> list = resp.body().data;
                                CulturePresenter.this.view.showExtraData(list);
                            } else {
                                Toasty.normal(CulturePresenter.this.context, resp.body().api_msg).show();
                            }
                        } else {
                            // This is reached when the response or its body is null, which is
                            // separate from the onError path.
                            Toasty.normal(CulturePresenter.this.context, CulturePresenter.this.context.getString(R.string.s_net_work_error)).show();
                        }
                    }
                });
    }
}
