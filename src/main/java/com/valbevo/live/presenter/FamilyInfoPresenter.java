/*
 * Loads, edits and saves the current user's family information against one family endpoint,
 * choosing the operation with an action parameter: info, upload_cover or save_info. Every request
 * carries the view's token as Authorization. loadFamilyInfo passes the parsed FamilyInfoBean data
 * to showResult. uploadCover posts an image file and hands the returned cover to showContent.
 * saveFamilyInfo sends the name, notice and a cover value, then toasts and closes the screen on
 * success. Error toasts use the held activity as their context.
 */
package com.valbevo.live.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyInfoBean;
import com.valbevo.live.bean.ResponseResult;
import com.valbevo.live.util.AppStateManager;
import mvp.ProfileContract;

import java.io.File;

public class FamilyInfoPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    /**
     * Used as the context for every toast and, after a successful save, as the screen that gets
     * finished.
     */
    private Activity activity;

    public FamilyInfoPresenter(ProfileContract.ProfileView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        view.setPresenter(this);

    }

    @Override
    public void load(String keyWord) {

    }

    @Override
    public void refresh(String keyWord) {

    }

    //加载家族信息
    public void loadFamilyInfo() {
        final String url = ApiUrls.jiazuIndexNewUrl;
        HttpParams params = new HttpParams();
        params.put("action", "info");
        // The id sent is the logged-in user's id from AppStateManager. This relies on user info
        // already being stored there when the method runs.
        params.put("id", AppStateManager.getInstance().getUserInfo().getId());
        OkGo.<FamilyInfoBean>get(url).headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<FamilyInfoBean>() {
                    @Override
                    public void onError(Response<FamilyInfoBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<FamilyInfoBean> response) {
                        // A missing response or body is treated as a network failure and shown
                        // with the generic network-error string, then the callback returns early.
                        if (response == null || response.body() == null) {
                            ToastKt.showContextToast(activity, activity.getString(R.string.s_net_work_error));
                            return;
                        }
                        // Success needs api_code 200 and a non-null view. Any other case falls
                        // into the else branch and toasts the server's message. For example,
                        // api_code 200 with a null view shows getApi_msg() instead of updating the
                        // view.
                        if (response.body().getApi_code()==200&&view!=null){
                            view.showResult(response.body().getData());
                        }else{
                            ToastKt.showContextToast(activity, response.body().getApi_msg());
                        }

                    }
                });
    }

    //上传封面
    public void uploadCover(File avatarFile) {
        // The loading indicator is shown before the upload. It is dismissed in both onError and
        // onSuccess, so it is cleared after every completed request.
        view.showLoading();
        final String url = ApiUrls.jiazuIndexNewUrl;
        HttpParams params = new HttpParams();
        params.put("action", "upload_cover");
        // The image goes in as a File parameter, and the request below is a post so that it can
        // carry the file in its body.
        params.put("upload_cover", avatarFile);
        OkGo.<ResponseResult>post(url).headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<ResponseResult>() {
                    @Override
                    public void onError(Response<ResponseResult> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<ResponseResult> response) {
                        // Here api_code is compared as the string "200", and the cover is read
                        // from the response's cover field. Any other code leaves the view
                        // unchanged and shows no toast.
                        if (response != null && response.body() != null && "200".equals(response.body().getApi_code())){
                            view.showContent(response.body().cover);
                        }
                        view.dismissLoading();
                    }
                });
    }

    public void saveFamilyInfo(final String familyName, String familyNotice, String coverUrl) {
        final String url = ApiUrls.jiazuIndexNewUrl;
        HttpParams params = new HttpParams();
        params.put("action", "save_info");
        params.put("id", AppStateManager.getInstance().getUserInfo().getId());
        params.put("name", familyName);
        params.put("notice", familyNotice);
        // The coverUrl argument is sent under the parameter name avatar.
        params.put("avatar", coverUrl);
        OkGo.<FamilyInfoBean>get(url).headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<FamilyInfoBean>() {
                    @Override
                    public void onError(Response<FamilyInfoBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<FamilyInfoBean> response) {
                        if (response == null || response.body() == null) {
                            ToastKt.showContextToast(activity, activity.getString(R.string.s_net_work_error));
                            return;
                        }
                        if (response.body().getApi_code()==200&&view!=null){
                            // On success the screen shows a saved toast and then finishes itself.
                            // Nothing is passed back to the view.
                            ToastKt.showContextToast(activity, activity.getString(R.string.s_save_success));
                            activity.finish();
                        }else{
                            ToastKt.showContextToast(activity, response.body().getApi_msg());
                        }
                    }
                });
    }
}
