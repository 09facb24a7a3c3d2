/*
 * Shows the low-balance recharge popup. showRechargeDialog sends the platform, the app version and
 * the user token from AppStateManager to the recharge list endpoint; the token goes both as a
 * query parameter and as the Authorization header. A reply with api_code "200" and data opens
 * RoomRechargePop. A null response or body shows a network error toast, and any other reply shows
 * the server's message.
 */
package com.valbevo.live.util;

import android.content.Context;
import android.content.Intent;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RoomRechargeListBean;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomRechargePop;

import es.dmoral.toasty.Toasty;

/**
 * The "balance too low" recharge popup rooms and H5 pages open: loads the recharge list, then
 * shows it; every pay choice leads to the recharge screen.
 */
public class RoomRechargeManager {
    /**
     * Created eagerly and holds no state, so every caller shares one instance and each
     * showRechargeDialog call is a separate request.
     */
    private static final RoomRechargeManager INSTANCE = new RoomRechargeManager();

    public static RoomRechargeManager getInstance() {
        return INSTANCE;
    }

    public void showRechargeDialog(Context context) {
        String userToken = AppStateManager.getInstance().getUserToken();
        HttpParams params = new HttpParams();
        params.put("platform", "android");
        params.put("version_app", AppUtils.getVersionName(MyApplication.getGlobalContext()));
        params.put("token", userToken);
        OkGo.<LzyResponse<RoomRechargeListBean>>get(ApiUrls.rechargeListAltUrl)
                .params(params)
                .headers("Authorization", userToken)
                .execute(new JsonCallback<LzyResponse<RoomRechargeListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RoomRechargeListBean>> response) {
                        // A missing response or body has no api_msg to show, so the generic
                        // network error string is used instead.
                        if (response == null || response.body() == null) {
                            Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                        } else if ("200".equals(response.body().api_code) && response.body().data != null) {
                            // The popup has no shadow and closes on a touch outside but not on
                            // back. Every pay position opens AccountRechargeActivity, and the
                            // position chosen is not passed on.
                            PopupHelper.getPopBuilder(context)
                                    .hasShadowBg(false)
                                    .dismissOnTouchOutside(true)
                                    .dismissOnBackPressed(false)
                                    .asCustom(new RoomRechargePop(context, response.body().data,
                                            position -> context.startActivity(new Intent(context, AccountRechargeActivity.class))))
                                    .show();
                        } else {
                            // This covers a code other than "200" and also a "200" reply whose
                            // data is null; api_msg is shown as the server sent it.
                            Toasty.normal(context, response.body().api_msg).show();
                        }
                    }
                });
    }
}
