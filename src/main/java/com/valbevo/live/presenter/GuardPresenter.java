/*
 * Loads a room's guard list and one guard entry, both as GET requests on paths built from the API
 * base URL and the room number, with the view's auth token. The list request reads page, count and
 * room from one comma-separated string and passes the raw body to showData. loadGuard parses its
 * reply into a ResultBean for showExtraData and sends an empty ResultBean on failure. Both
 * requests show the loading indicator before sending and dismiss it on success and on error.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class GuardPresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public GuardPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void handleResult(String o) {
        // Expected format: "page,num,roomNumber"
        String[] params = o.split(",");
        // The string must contain at least two commas. Otherwise params[2] throws
        // ArrayIndexOutOfBoundsException before any request is made, and a null o throws
        // NullPointerException at split. For example, "1,20,8801" gives page 1, num 20 and room
        // 8801.
        String roomNumber = params[2];
        // roomNumber is concatenated straight into the path with no encoding, so it must already
        // be valid there. Room 8801 gives a path ending in live/8801/guard/list?.
        String url = AppConfig.getApiBaseUrl() + "v1//live/" + roomNumber + "/guard/list?";
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", params[0], new boolean[0]);
        httpParams.put("num", params[1], new boolean[0]);

        // Loading is dismissed in both overrides. In onSuccess this happens before showData, so the
        // indicator is gone even if showData throws.
        this.view.showLoading();
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> resp) {
                        super.onError(resp);
                        GuardPresenter.this.view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> resp) {
                        GuardPresenter.this.view.dismissLoading();
                        if (resp != null) {
                            String rs = resp.body();
                            if (rs != null) {
                                GuardPresenter.this.view.showData(rs);
                            }
                        }
                    }
                });
    }

    @Override
    public void reload(String o) {
        handleResult(o);
    }

    public void loadGuard(String roomNumber, String guardId) {
        this.view.showLoading();
        // guardId follows /guard/ in the path, so room 8801 and guard 5 give a path ending in
        // live/8801/guard/5?. The params object below stays empty.
        String url = AppConfig.getApiBaseUrl() + "v1//live/" + roomNumber + "/guard/" + guardId + "?";
        HttpParams httpParams = new HttpParams();
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onError(Response<ResultBean> resp) {
                        super.onError(resp);
                        GuardPresenter.this.view.dismissLoading();
                        // A failed request is answered as a refused removal, so the screen's
                        // waiting tap gets its answer too.
                        GuardPresenter.this.view.showExtraData(new ResultBean());
                    }

                    @Override
                    public void onSuccess(Response<ResultBean> resp) {
                        GuardPresenter.this.view.dismissLoading();
                        if (resp != null) {
                            ResultBean rs = resp.body();
                            if (rs != null) {
                                GuardPresenter.this.view.showExtraData(rs);
                            }
                        }
                    }
                });
    }
}
