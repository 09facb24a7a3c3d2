/*
 * Loads a page of news messages for a SearchView. load, search and start all take the same
 * comma-joined string and end in the same GET to the news list address. The view's getKeyword()
 * value is sent as the Authorization header. The parsed MessageNewsBean goes to showResults, and a
 * failure is reported as showResults(null).
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.MessageNewsBean;
import mvp.SearchContract.SearchPresenter;
import mvp.SearchContract.SearchView;

public class MessageNewsPresenter implements SearchPresenter {

    public MessageNewsPresenter(SearchView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }


    @Override
    public void load(String pageIndex) {
        // Expects at least two comma-separated parts, page then num. For example, "2,20" gives
        // page=2 and num=20. With fewer parts, tmp[1] throws ArrayIndexOutOfBoundsException before
        // any request; a null argument throws NullPointerException; extra parts are ignored.
        String[] tmp = pageIndex.split(",");
        String url = ApiUrls.newsListUrl;
        HttpParams params = new HttpParams();
        params.put("page", tmp[0]);
        params.put("num", tmp[1]);
        OkGo.<MessageNewsBean>get(url).params(params).headers("Authorization", view.getKeyword()).execute(new JsonCallback<MessageNewsBean>() {

            @Override
            public void onSuccess(Response<MessageNewsBean> response) {
                if (response != null) {
                    MessageNewsBean body = response.body();
                    if (body != null) {
                        view.showResults(body);
                    }
                }
            }

            @Override
            public void onError(Response<MessageNewsBean> response) {
                super.onError(response);
                // Runs after the callback's own error handling. The view receives null in place of
                // a bean, and must treat that as a failed page.
                view.showResults(null);
            }
        });
    }

    /** The screen asks for a page under this name. */
    @Override
    public void search(String pageIndex) {
        load(pageIndex);
    }

    @Override
    public void start(String item_id) {
        load(item_id);
    }

    private SearchView view;
    private Context mContext;

}
