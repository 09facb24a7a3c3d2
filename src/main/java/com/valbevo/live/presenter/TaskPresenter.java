/*
 * Queries a single task and fetches the task list for a ProfileView. Both are GETs with the token
 * from view.getToken() as the Authorization header. A non-null raw body goes to showDetail for a
 * single task and to showResult for the list, so the view can tell them apart. start forwards to
 * an empty load.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract.ProfilePresenter;
import mvp.ProfileContract.ProfileView;

public class TaskPresenter implements ProfilePresenter {

    public TaskPresenter(ProfileView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }


    @Override
    public void start(String item_id) {
        load(item_id);
    }

    /**
     * query task url
     */
    public void queryTaskStatus(String task_id) {
        String url = ApiUrls.setTaskUrl;
        HttpParams params = new HttpParams();
        // task_id is the only query parameter sent to setTaskUrl.
        params.put("task_id", task_id);
        OkGo.<String>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                // In both methods an error gives the view no call and shows no loading state.
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null)
                        view.showDetail(body);
                }
            }
        });
    }

    /**
     * fetch task list
     */
    public void fetchTaskList() {
        String url = ApiUrls.getTaskUrl;
        HttpParams params = new HttpParams();
        // Sends an empty parameter set, so only the Authorization header goes with the request.
        OkGo.<String>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null)
                        view.showResult(body);
                }
            }
        });
    }

    private ProfileView view;
    private Context mContext;

    @Override
    public void load(String item_id) {
    }
}
