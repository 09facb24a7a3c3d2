/*
 * Completes a group task and loads group details, reporting success to the profile view and
 * failures as Toasty toasts. submitTask checks ResultBean's integer api_code against 200 and
 * signals success with an empty string to showResult. fetchTrueLoveGroup compares LzyResponse's
 * api_code with the string "200" and passes only non-null data to showData. Both show the server's
 * api_msg for other codes and a generic network-error string when no body arrives. loadData and
 * loadMore both do nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.TrueLoveGroupBean;
import es.dmoral.toasty.Toasty;
import mvp.ProfileContract;

public class TrueLoveGroupPresenter implements ProfileContract.ProfilePresenter {


    private ProfileContract.ProfileView view;
    private Context context;

    public TrueLoveGroupPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadData(String keyword) {

    }

    @Override
    public void loadMore(String keyword) {
    }


    /**
     * 真爱团-完成任务
     */
    public void submitTask(String userId,String taskId) {
        String url = ApiUrls.loveGroupFinishTaskUrl;
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        params.put("task_id", taskId);
        // The user id and task id go out as userid and task_id, with the view's token as the
        // Authorization header.
        OkGo.<ResultBean>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                // Only defers to JsonCallback, so a transport error shows none of this class's
                // toasts.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                if (response != null && response.body() != null) {
                    //网络请求返回成功，回调结果数据
                    if (response.body().getApi_code()==200){
                        // The empty string carries no data; the view's showResult must treat it as
                        // the success signal.
                        view.showResult("");
                    }else {
                        Toasty.normal(context, response.body().getApi_msg()).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

    /**
     * 真爱团详情
     */
    public void fetchTrueLoveGroup(String userId) {
        String url = ApiUrls.loveGroupDetailUrl;
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        OkGo.<LzyResponse<TrueLoveGroupBean.Data>>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<LzyResponse<TrueLoveGroupBean.Data>>() {

            @Override
            public void onError(Response<LzyResponse<TrueLoveGroupBean.Data>> response) {
                // As in submitTask, a failed request is left to JsonCallback, and no toast is
                // shown here.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<TrueLoveGroupBean.Data>> response) {
                if (response != null && response.body() != null) {
                    //网络请求返回成功，回调结果数据
                    if ("200".equals(response.body().api_code)){
                        // A 200 reply with null data leaves the view uncalled and shows no toast.
                        if (response.body().data!=null){
                            view.showData(response.body().data);
                        }
                    }else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

}
