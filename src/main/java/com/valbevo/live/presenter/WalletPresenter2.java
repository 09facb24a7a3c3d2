/*
 * Sends a withdrawal request and fetches user data for an EditView; the class is marked
 * @Deprecated. Both calls are GETs with the token from view.getToken() as the Authorization
 * header. The raw string body goes to showResult or showBalance. start forwards to an empty load.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.EditContract.EditPresenter;
import mvp.EditContract.EditView;

@Deprecated
public class WalletPresenter2 implements EditPresenter {

    public WalletPresenter2(EditView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }


    @Override
    public void start(String item_id) {
        load(item_id);
    }

    /**
     * submit withdraw
     * @param money
     */
    public void submitWithdraw(String money) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.exchangeUrl;
        // amount is sent as a GET query parameter, as the string given. Its format and sign are
        // not checked here.
        params.put("amount", money);
        OkGo.<String>get(url).params(params).headers("Authorization", view.getToken()).execute(new JsonCallback<String>() {

            // Only onSuccess is overridden, and TextUtils.isEmpty drops null and empty bodies. A
            // failed or empty reply therefore gives no view call.
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (!TextUtils.isEmpty(body))
                        view.showResult(body);
                }
            }
        });
    }

    /**
     * fetch balance url
     */
    public void fetchBalance() {
        // No HttpParams are attached. The token header alone is sent to usersUrl.
        OkGo.<String>get(ApiUrls.usersUrl).headers("Authorization", view.getToken()).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    // Only null is filtered here, so an empty string still reaches showBalance.
                    if (body != null)
                        view.showBalance(body);
                }
            }
        });
    }



    private EditView view;
    private Context mContext;

    @Override
    public void load(String item_id) {
    }
}
