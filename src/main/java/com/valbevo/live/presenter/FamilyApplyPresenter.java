/*
 * Drives the family screens: applying to join, loading the detail, searching, and loading the
 * index. Each is one authorized GET whose Authorization header comes from view.getToken().
 * applyForFamily and loadFamilyDetail report through callbacks the caller supplies. searchFamily
 * and loadFamilyIndex push parsed FamilyIndexBean objects into the view and show a toast on a
 * non-200 api code. The context field is used only for toasts and string lookup, and the
 * contract's search methods are empty.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyIndexBean;
import mvp.ProfileContract;

public class FamilyApplyPresenter implements ProfileContract.ProfilePresenter{

    private ProfileContract.ProfileView view;
    private Context context;

    /**
     * String callback used by loadFamilyDetail. onSuccess receives the server's api message, not a
     * parsed object. onError receives either that message or "" when nothing usable came back.
     */
    public interface FamilyCallback{
        void onSuccess(String json);
        void onError(String json);
    }
    public FamilyApplyPresenter(ProfileContract.ProfileView view,Context context){
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    public void applyForFamily(String agentId, final ResultCallback<ResultBean> callback){
        String url = ApiUrls.familyApplyUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action","apply");
        httpParams.put("agentid",agentId);
        OkGo.<ResultBean>get(url).params(httpParams).
                headers("Authorization",view.getToken())
                .execute(new JsonCallback<ResultBean>() {

                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        // A null response or body ends here, with no callback and no toast.
                        if(response!=null&&response.body()!=null){
                            ResultBean resultBean = response.body();
                            // Codes 200, 501 and 502 all go to callback.onSuccess with the full
                            // ResultBean, so the caller must check getApi_code itself to tell them
                            // apart. Any other code, for example 400, only shows its api message
                            // as a toast, and the callback is not called.
                            if(200==resultBean.getApi_code()||501==resultBean.getApi_code()||502==resultBean.getApi_code()){
                                if(callback!=null)
                                    callback.onSuccess(resultBean);
                            }else {
                                ToastKt.showContextToast(context,resultBean.getApi_msg());
                            }

                        }
                    }

                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                        // The callback is optional here. On a transport failure it gets an empty
                        // message rather than server text.
                        if(callback!=null)
                            callback.onError("");
                    }
                });
    }

    public void loadFamilyDetail(final FamilyCallback callback){
        String url = ApiUrls.familyDetailUrl;

        // Unlike applyForFamily, this method uses the callback without a null check, so callers
        // must pass one.
        OkGo.<ResultBean>get(url).headers("Authorization",view.getToken())
                .execute(new JsonCallback<ResultBean>() {

                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        // The response itself is read without a null check. A null body falls
                        // through to onError with "".
                        ResultBean resultBean = response.body();
                        if (resultBean !=null&& resultBean.getApi_code()==200){
                            callback.onSuccess(resultBean.getApi_msg());
                        }else {
                            callback.onError(resultBean != null ? resultBean.getApi_msg() : "");
                        }
                    }


                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                        callback.onError(""); // no answer: the caller says it failed
                    }


                });

    }
    public void searchFamily(String content,String type){
        String url = ApiUrls.familySearchUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("w_str",content);
        httpParams.put("type",type);
        OkGo.<FamilyIndexBean>get(url).headers("Authorization",view.getToken())
                .params(httpParams)
                .execute(new JsonCallback<FamilyIndexBean>() {

                    @Override
                    public void onSuccess(Response<FamilyIndexBean> response) {
                        // A missing response or body is reported with the generic network-error
                        // string, while a non-200 reply shows the server's own api_msg.
                        if (null ==response || response.body()==null){
                            ToastKt.showContextToast(context,context.getString(R.string.s_net_work_error));
                            return;
                        }
                        // The view null check only guards the success path. With a 200 code and a
                        // null view, the else branch toasts api_msg instead.
                        if (response.body().getApi_code() == 200 && view!=null){
                            view.showSearchResults(response.body());
                        }else {
                            ToastKt.showContextToast(context,response.body().getApi_msg());
                        }

                    }

                    @Override
                    public void onError(Response<FamilyIndexBean> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Same flow as searchFamily but without query parameters; the result goes to showFamilyIndex
     * instead of showSearchResults.
     */
    public void loadFamilyIndex() {
        String url = ApiUrls.familyIndexUrl;
        OkGo.<FamilyIndexBean>get(url).headers("Authorization",view.getToken())
                .execute(new JsonCallback<FamilyIndexBean>() {

                    @Override
                    public void onSuccess(Response<FamilyIndexBean> response) {
                        if (null ==response || response.body()==null){

                            ToastKt.showContextToast(context,context.getString(R.string.s_net_work_error));
                            return;
                        }


                        if (response.body().getApi_code() == 200 && view!=null){
                            view.showFamilyIndex(response.body());
                        }else {
                            ToastKt.showContextToast(context,response.body().getApi_msg());
                        }

                    }

                    @Override
                    public void onError(Response<FamilyIndexBean> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Both contract methods are empty; searching is done through searchFamily, which also takes a
     * type argument.
     */
    @Override
    public void onSearch(String content) {

    }

    @Override
    public void search(String content) {

    }
}
