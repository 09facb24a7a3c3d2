/*
 * Sends comments on a dynamic and fetches the paged comment list for it, reporting both through a
 * ProfileContract.ProfileView. Each call first shows the view's loading state and hides it again
 * in both the error and success callbacks. The raw response body is passed on as a string: the
 * reply to submitted content goes to showResult, and page data goes to showList. The constructor
 * registers the presenter with the view, so the view must exist first, and load only forwards to
 * onLoad, which does nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

/**
 * @ 提交内容 分页列表
 */
public class ContentPostPresenter implements ProfileContract.ProfilePresenter {

    private Context context;
    private ProfileContract.ProfileView view;

    public ContentPostPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;

        // Hands this presenter to the view so the view can call submitContent or loadPagedData
        // later.
        view.setPresenter(this);
    }

    @Override
    public void load(String type) {
        onLoad(type);
    }

    @Override
    public void onLoad(String type) {

    }

    /**
     * @param content 内容
     * @param dynamicId 动态id
     * 提交内容
     */
    public void submitContent(String content,String dynamicId) {

        view.showLoading();
        HttpParams params = new HttpParams();
        params.put("content", content);
        // The dynamic id is appended directly to the comment URL and followed by "?", so an id of
        // "42" yields COMMENT_URL + "42?"; the content goes as a form parameter and the view's
        // token goes in the Authorization header.
        PostRequest<String> request = OkGo.<String>post(ApiUrls.COMMENT_URL + dynamicId + "?")
                .headers("Authorization", view.getToken());
        request.params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if(response != null){
                    String result = response.body();
                    if(result != null){
                        view.showResult(result);
                    }
                }

                // Reached whether or not a body arrived, so a null response or body still clears
                // the loading state without calling showResult.
                view.dismissLoading();
            }
        });
    }

    /**
     * @param page 获取分页列表
     * @param num 每页数量
     * @param dynamicId 动态id
     */
    public void loadPagedData(int page, int num, String dynamicId) {

        view.showLoading();
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("num", num);
        // Builds the URL the same way as submitContent, but from COMMENT_DETAIL_URL, and sends
        // page and num as parameters.
        PostRequest<String> request = OkGo.<String>post(ApiUrls.COMMENT_DETAIL_URL + dynamicId + "?");
        request.params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if(response != null){
                    String result = response.body();
                    if(result != null){
                        // An empty body is still forwarded; only a null body is skipped.
                        view.showList(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }
}
