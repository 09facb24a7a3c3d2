/*
 * Reads and sets a push on/off switch for the current user. loadSwitchState fetches the state as a
 * raw string for showData, and setSwitch sends the new value and passes the parsed ResultBean to
 * showResult. Both send the view's token as Authorization, and start calls the empty load.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class ToggleSettingPresenter implements ProfileContract.ProfilePresenter {
    private Context context;
    private ProfileContract.ProfileView view;

    public ToggleSettingPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(String key) {
        load(key);
    }

    @Override
    public void load(String key) {
    }

    public void loadSwitchState() {
        HttpParams params = new HttpParams();
        // The params object stays empty, so this is a plain GET carrying only the header.
        OkGo.<String>get(ApiUrls.logoutV2Url).headers("Authorization", view.getToken()).params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showData(body);
                            }
                        }
                    }
                });
    }

    /**
     * Maps true to "1" and false to "0" in on_off, e.g. setSwitch(true) sends on_off=1.
     */
    public void setSwitch(boolean on) {
        HttpParams params = new HttpParams();
        String onOff = "0";
        if (on) {
            onOff = "1";
        }
        params.put("on_off", onOff);
        OkGo.<ResultBean>get(ApiUrls.pushSwitchUrl).headers("Authorization", view.getToken()).
                params(params).execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response != null) {
                            ResultBean str = response.body();
                            if (str != null) {
                                // showResult receives the ResultBean object itself here, while the
                                // other presenters pass it a String body.
                                view.showResult(str);
                            }
                        }
                    }
                });
    }
}
