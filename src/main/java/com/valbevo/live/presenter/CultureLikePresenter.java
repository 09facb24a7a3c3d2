/*
 * Sends a like for a culture item and reports the result through a SearchContract.SearchView.
 * likeCulture posts the "culture_zan" action with the item id, using the view's getKeyword value
 * as the Authorization header. The JsonCallback parses the reply into an LzyResponse wrapping a
 * HenanCultureBean. On success, api_code "200" passes the parsed data to showResults, and other
 * codes show the server's api_msg as a toast when it is non-empty; load and onLoad do nothing
 * here.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.HenanCultureBean;

import es.dmoral.toasty.Toasty;
import mvp.SearchContract;

/**
 * @ 点赞
 */
public class CultureLikePresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public CultureLikePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;

        // Registers with the view so the view can trigger likeCulture.
        view.setPresenter(this);
    }


    @Override
    public void load(String type) {

    }

    @Override
    public void onLoad(String type) {

    }

    /**
     * @param id 点赞
     */
    public void likeCulture(String id) {
        String url = ApiUrls.CULTURE_ZAN_URL;
        HttpParams params = new HttpParams();
        params.put("action", "culture_zan");
        params.put("id", id);
        PostRequest<LzyResponse<HenanCultureBean>> request = OkGo.<LzyResponse<HenanCultureBean>>post(url)
                .headers("Authorization", view.getKeyword());
        request.params(params).execute(new JsonCallback<LzyResponse<HenanCultureBean>>() {

            @Override
            public void onError(Response<LzyResponse<HenanCultureBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<HenanCultureBean>> response) {
                if (response == null || response.body() == null) {
                    // A missing response or body shows the network-error string through Toasty.normal
                    // rather than ToastKt.
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                    return;
                }
                String api_code = response.body().api_code;
                String api_msg = response.body().api_msg;
                // api_code is a string here, so it is compared against the literal "200"; a null
                // code falls to the else branch without throwing, because equals is called on the
                // literal.
                if ("200".equals(api_code)) {
                    view.showResults(response.body().data);
                } else if (!TextUtils.isEmpty(api_msg)) {
                    ToastKt.showContextToast(context, api_msg);
                }
            }
        });

    }
}
