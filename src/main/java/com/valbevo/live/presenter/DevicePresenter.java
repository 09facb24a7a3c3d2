/*
 * Requests the device list for this phone's unique device id and changes one device's status, both
 * through GET requests that send the view's auth token. handleResult, and reload through it,
 * passes the raw list body to showData. updateStatus sends an id with status fixed at "2" and
 * passes its body to showExtraData. Neither request tells the view about a failure.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class DevicePresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public DevicePresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void handleResult(String o) {
        // The argument is ignored. device_id always comes from DeviceUtils.getUniqueDeviceId().
        String url = ApiUrls.deviceListUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("device_id", DeviceUtils.getUniqueDeviceId(), new boolean[0]);
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<String>() {
                    // Only onSuccess is overridden, so the view gets nothing unless a non-null result
                    // arrives.
                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String rs = resp.body();
                            if (rs != null) {
                                DevicePresenter.this.view.showData(rs);
                            }
                        }
                    }
                });
    }

    @Override
    public void reload(String o) {
        // This repeats the same list request, because handleResult ignores its argument.
        handleResult(o);
    }

    /**
     * The status sent is always "2", so callers can pass only the device id.
     */
    public void updateStatus(String id) {
        String url = ApiUrls.setDeviceStatusUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("status", "2", new boolean[0]);
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<String>() {
                    // As with the list request, only onSuccess is overridden, so a failed update
                    // gives the view no result.
                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String rs = resp.body();
                            if (rs != null) {
                                // The update reply goes to showExtraData, which keeps it apart
                                // from the device list delivered through showData.
                                DevicePresenter.this.view.showExtraData(rs);
                            }
                        }
                    }
                });
    }
}
