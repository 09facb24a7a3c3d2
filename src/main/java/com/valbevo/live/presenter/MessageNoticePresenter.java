/*
 * Loads a page of notice messages for a SearchView. load, search and start all take one
 * comma-joined string holding page, count and type, and issue the same GET to the interaction list
 * address. The view's getKeyword() value is sent as the Authorization header. Only a non-null
 * parsed MessageNoticeBean reaches showResults.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.MessageNoticeBean;
import mvp.SearchContract.SearchPresenter;
import mvp.SearchContract.SearchView;

public class MessageNoticePresenter implements SearchPresenter {

    public MessageNoticePresenter(SearchView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }


    @Override
    public void load(String pageIndex) {
        // Needs three comma-separated parts. For example, "1,20,3" yields page=1, num=20 and
        // type=3. Fewer parts throw ArrayIndexOutOfBoundsException before the request goes out,
        // and extra parts are ignored.
        String[] tmp = pageIndex.split(",");
        String url = ApiUrls.interListUrl;
        HttpParams params = new HttpParams();
        params.put("page", tmp[0]);
        params.put("num", tmp[1]);
        params.put("type", tmp[2]);
        OkGo.<MessageNoticeBean>get(url).params(params).headers("Authorization", view.getKeyword()).execute(new JsonCallback<MessageNoticeBean>() {
            // Unlike the news presenter, a failure is not passed to the view. The screen gets no
            // call at all on error.
            @Override
            public void onError(Response<MessageNoticeBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<MessageNoticeBean> response) {
                if (response != null) {
                    MessageNoticeBean body = response.body();
                    if (body != null) {
                        view.showResults(body);
                    }
                }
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
