/*
 * Checks and buys numbers through a buy URL that has the number appended to its path, and quotes a
 * price through a separate endpoint. checkNumberDay and buyNumber pass non-empty reply strings to
 * the view's showResults and use view.getKeyword() as Authorization; buyNumber also adds the bb_id
 * target. checkPrice parses the reply into UltimatePricePopInfoBean, reads the token from
 * AppStateManager and reports to a caller-supplied ApiCallback, so it does not touch the view.
 * Neither constructor calls setPresenter on the view.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.UltimatePricePopInfoBean;
import com.valbevo.live.util.AppStateManager;
import mvp.SearchContract;

public class NumberOrderPresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public NumberOrderPresenter(Context context, SearchContract.SearchView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * This constructor leaves view and context null. Only checkPrice can be called on such an
     * instance, because the other two methods read view.getKeyword().
     */
    public NumberOrderPresenter() {
    }

    @Override
    public void load(String keyWord) {

    }

    @Override
    public void refresh(String keyWord) {
        load(keyWord);
    }


    public void checkNumberDay(String number, String day) {
        HttpParams params = new HttpParams();
        // The number is joined onto the URL path, so number 888 gives haomaBuyUrl followed by 888.
        // day travels as a query parameter.
        String url = ApiUrls.haomaBuyUrl + number;
        params.put("day", day);
        OkGo.<String>get(url).headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            // TextUtils.isEmpty rejects both null and empty bodies, so an empty
                            // reply produces no view call.
                            if (!TextUtils.isEmpty(body)) {
                                view.showResults(body);
                            }
                        }
                    }
                });
    }

    public void buyNumber(String number, String day, String to) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.haomaBuyUrl + number;
        params.put("day", day);
        // bb_id carries the to argument. Apart from it, this request matches checkNumberDay and
        // reports to the same showResults, so the view must tell the two replies apart by their
        // content.
        params.put("bb_id", to);
        OkGo.<String>get(url).headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<String>() {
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

    public void checkPrice(String id, String to, ApiCallback<UltimatePricePopInfoBean> callback) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.beautyNumberPriceUrl;
        params.put("number", id);
        params.put("to", to);
        // The token here comes from AppStateManager rather than the view, which is why this method
        // works without a view.
        OkGo.<UltimatePricePopInfoBean>get(url).headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<UltimatePricePopInfoBean>() {

                    @Override
                    public void onError(Response<UltimatePricePopInfoBean> response) {
                        super.onError(response);
                        // Network failures become the localized network-error message. With a null
                        // callback, the result is discarded.
                        if (callback != null) {
                            callback.onError(ResourceUtils.getString(R.string.s_net_work_error));
                        }
                    }

                    @Override
                    public void onSuccess(Response<UltimatePricePopInfoBean> response) {
                        if (response != null) {
                            UltimatePricePopInfoBean bean = response.body();
                            if (bean != null) {
                                // api_code is compared as the string "200". Any other code passes
                                // the server's api_msg to onError, so "500" yields
                                // onError(api_msg). A null response or bean reaches neither
                                // callback.
                                if ("200".equals(bean.getApi_code())) {
                                    if (callback != null) {
                                        callback.onSuccess(bean);
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onError(bean.getApi_msg());
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
