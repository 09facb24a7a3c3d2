/*
 * Lists the grab records for one red packet in a centred dialog. onCreate binds the views, sets up
 * a vertical list with an adapter that starts without data, and posts the packet id with the
 * stored token. An api_code "200" reply appends the records and refreshes the list. Other codes
 * toast the server message, and a missing body toasts a network error. The close icon dismisses
 * the dialog.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RedPacketRecordAdapter;
import com.valbevo.live.bean.RedPacketRecordBean;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RedPacketRecordListPopup extends CenterPopupView {
    @BindView(R.id.rcv_record_list)
    RecyclerView rcvRecordList;
    private RedPacketRecordAdapter adapter;
    /**
     * Set by the constructor and sent as the id of the records request.
     */
    private String redPacketId;
    private Unbinder unbinder;
    private String token;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_record_list_red_packet;
    }

    public RedPacketRecordListPopup(@NonNull @NotNull Context context, String id) {
        super(context);
        redPacketId = id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this, this);
        // Must be read before loadRecords, which sends it as the Authorization header.
        token = PrefsHelper.getStringPref("userToken", "", "user");
        rcvRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RedPacketRecordAdapter(getContext(), R.layout.layout_pop_record_item, null);
        rcvRecordList.setAdapter(adapter);
        loadRecords();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    private void loadRecords() {
        String requestUrl = ApiUrls.redKjLogsUrl;
        HttpParams params = new HttpParams();
        params.put("id", redPacketId, new boolean[0]);
        // No onError override is given, so a failed request gets only JsonCallback's default
        // handling and the list stays empty.
        OkGo.<LzyResponse<List<RedPacketRecordBean>>>post(requestUrl).headers("Authorization", token).params(params).execute(new JsonCallback<LzyResponse<List<RedPacketRecordBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<RedPacketRecordBean>>> response) {
                if (response != null && response.body() != null) {
                    if ("200".equals(response.body().api_code)) {
                        // Records are appended to the adapter's list rather than replacing it.
                        // loadRecords runs once per onCreate.
                        adapter.getData().addAll(response.body().data);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toasty.normal(getContext(), response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(getContext(),ResourceUtils.getString(getContext(),R.string.s_net_work_error)).show();
                }
            }
        });
    }

    @OnClick(R.id.iv_close)
    public void onClick(View v) {
        // Only iv_close is bound to this method.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
