/*
 * Runs the virtual-number requests and reports any non-empty response string. fetchNumberStatus,
 * fetchBindInfo and fetchNumberDetail send the view's token and report to showInfo, showResult and
 * showDetail respectively. verifyNumber instead reads the token from AppStateManager and reports
 * to a SelectionListener supplied by the caller. In every method a null response or an empty body
 * is dropped without notice, and errors get only JsonCallback's default handling.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.util.AppStateManager;
import mvp.LoginContract;

/**
 * 虚拟号码办理的控制器
 */
public class PhoneNumberPresenter implements LoginContract.LoginPresenter {

    private Context context;
    private LoginContract.LoginView view;

    /**
     * Leaves view and context null. Only verifyNumber avoids touching view, so the other fetch
     * methods need the two-argument constructor.
     */
    public PhoneNumberPresenter() {
    }

    public PhoneNumberPresenter(Context context, LoginContract.LoginView view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(String keyword) {
    }

    @Override
    public void loadMore(String keyword) {
        loadData(keyword);
    }


    /**
     * 虚拟号码办理，检测号码状态
     *
     */
    public void fetchNumberStatus(String number) {
        // The number is appended directly to haomaActiveUrl as part of the path, so it must
        // already be in the form that path expects. The view's token is the Authorization header.
        OkGo.<String>get(ApiUrls.haomaActiveUrl + number).headers("Authorization", view.getToken()).execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response == null) {
                    return;
                }
                String status = response.body();
                if (!TextUtils.isEmpty(status)) {
                    //网络请求返回成功，回调结果数据
                    view.showInfo(status);
                }
            }
        });
    }

    /**
     * 查询号码的续费类型
     */
    public void verifyNumber(String number,SelectionListener listener) {
        String url = ApiUrls.renewalTypeUrl;
        HttpParams params = new HttpParams();
        params.put("number", number);
        // The user token comes from the AppStateManager singleton at call time and is sent both as
        // the token parameter and as the Authorization header.
        params.put("token", AppStateManager.getInstance().getUserToken());
        OkGo.<String>get(url).headers("Authorization", AppStateManager.getInstance().getUserToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response == null) {
                    return;
                }
                String bindInfo = response.body();
                if (!TextUtils.isEmpty(bindInfo)) {
                    // A null listener is allowed; the body is then simply dropped.
                    if (listener != null) {
                        listener.onSuccess(bindInfo);
                    }
                }
            }
        });
    }

    /**
     * 加载当前用户绑定的号码信息
     */
    public void fetchBindInfo() {
        // Takes no number and sends only the view's token, so the server picks the bound number
        // from the token alone.
        OkGo.<String>get(ApiUrls.haomaUsersUrl).headers("Authorization", view.getToken()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response == null) {
                    return;
                }
                String bindInfo = response.body();
                if (!TextUtils.isEmpty(bindInfo)) {
                    //网络请求返回成功，回调结果数据
                    view.showResult(bindInfo);
                }
            }
        });
    }


    /**
     * 获取号码的续费信息
     *
     * @param number
     */
    public void fetchNumberDetail(String number) {
        // The number becomes part of the URL path after haomaRenewUrl, and the view's token is
        // sent as the Authorization header.
        String url = ApiUrls.haomaRenewUrl + number;
        HttpParams params = new HttpParams();
        params.put("token", view.getToken());
        OkGo.<String>get(url).headers("Authorization", view.getToken()).execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response == null) {
                    return;
                }
                String bindInfo = response.body();
                if (!TextUtils.isEmpty(bindInfo)) {
                    //网络请求返回成功，回调结果数据
                    view.showDetail(bindInfo);
                }
            }
        });
    }

    /**
     * Receives the non-empty body of verifyNumber. It is not called on errors, null responses or
     * empty bodies.
     */
    public interface SelectionListener {
        void onSuccess(String res);
    }


}
