/*
 * Asks the user to confirm reporting another user and, on confirmation, sends the report as an
 * authorized GET request. The cancel button only dismisses. The confirm button calls submitReport,
 * which uses the token read from preferences in onShow and the user id given to the constructor.
 * When api_code is 200, the server's message is shown as a toast. Any non-null response then
 * dismisses the popup, while a failed request leaves it open.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;

import es.dmoral.toasty.Toasty;

public class ReportUserPopup extends CenterPopupView {
    private Context context;
    private String userId;
    private String token;
    private OnReportClickListener clickListener;

    public interface OnReportClickListener {
        void onSelect(int index);
    }

    public ReportUserPopup(@NonNull Context activity, String userid, OnReportClickListener onclickInterface) {
        super(activity);
        this.context = activity;
        this.clickListener = onclickInterface;
        this.userId = userid;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView cancel = findViewById(R.id.pru_cancel);
        TextView define = findViewById(R.id.pru_determine);

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        define.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReport();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The token is read again each time the popup is shown, so submitReport must run after
        // onShow or it sends a null token.
        token = PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_report_user;
    }

    public void submitReport() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        // The token is sent twice, as the Authorization header and as a token query parameter; the
        // user id is appended to the report URL path, followed by "?".
        OkGo.<String>get(ApiUrls.reportPersonUrl + userId + "?").headers("Authorization", token).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String r = response.body();
                    // A missing api_code defaults to 200 and a missing api_msg to an empty string,
                    // so such a reply still shows a toast, with empty text if no message is
                    // present.
                    int api_code = JsonUtils.getIntFromString(r, "api_code", 200);
                    String api_msg = JsonUtils.getStringFromString(r, "api_msg", "");
                    if (api_code == 200) {
                        Toasty.normal(context, api_msg).show();
                    }
                    dismiss();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
