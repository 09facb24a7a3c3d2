/*
 * Loads paged records for the current user within a date range and passes the raw response text to
 * view.showResults. The constructor reads the user id once from AppStateManager. loadRecords sends
 * that id with every request, together with page, num and the two dates, using view.getKeyword()
 * as the Authorization header. search and onSearch send nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;
import mvp.SearchContract;

public class UserRecordPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;
    /**
     * Set only in the constructor. It stays null when no user info was stored at that moment, and
     * a later login does not update it.
     */
    private String userId;

    public UserRecordPresenter(SearchContract.SearchView view, Context context){
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getId();
        }
    }

    @Override
    public void search(String content) {
        this.onSearch(content);
    }

    @Override
    public void onSearch(String content) {

    }

    public void loadRecords(int page,int num,String dateStart,String dateEnd){
        HttpParams httpParams = new HttpParams();
        String url = ApiUrls.xingtanYongjinUrl;
        httpParams.put("page",page);
        httpParams.put("num",num);
        httpParams.put("userid",userId);
        // dateStart and dateEnd are passed through as strings, with no check of their format or
        // order.
        httpParams.put("start",dateStart);
        httpParams.put("end",dateEnd);
        OkGo.<String>get(url).params(httpParams).
                headers("Authorization",view.getKeyword())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response!=null){
                            String body = response.body();
                            if(!TextUtils.isEmpty(body)){
                                view.showResults(body);
                            }
                        }
                    }
                });
    }
}
