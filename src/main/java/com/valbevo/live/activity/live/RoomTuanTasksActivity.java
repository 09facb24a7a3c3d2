/*
 * Lists team tasks for a live room and lets the user set a task whose is_set flag is "0". On start
 * it attaches a vertical RecyclerView with a TuanTaskAdapter and asks TaskPresenter for the list.
 * showResult or onResult replaces the adapter rows with the parsed list. Tapping a row's status
 * view stores its position in clickedPosition and queries that task. The reply reaches
 * onSubmitResult through showDetail. On success the row is marked "1", a toast and an EventBus
 * Message follow, and the screen closes. On failure only a toast is shown.
 */
package com.valbevo.live.activity.live;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.TuanTaskAdapter;
import com.valbevo.live.bean.RoomTuanSystemTaskBean;
import com.valbevo.live.presenter.TaskPresenter;

import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 直播间团队任务----目前不使用
 * @deprecated
 * */
@Deprecated
public class RoomTuanTasksActivity extends BasicActivity implements ProfileContract.ProfileView<String, String> {



    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    private TuanTaskAdapter adapter;
    private TaskPresenter taskPresenter;
    private Unbinder unbinder;
    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
    }


    /**
     * 当前已经点击的条目
     * */
    private int clickedPosition;
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data, and rows appear once the list reply is parsed.
        adapter = new TuanTaskAdapter(this, R.layout.item_room_tuan_task, null);
        rvRecyclerview.setAdapter(adapter);
        // Only registered child ids are passed to the child-click listener. Without this call,
        // taps on tv_status would never reach it.
        adapter.addChildClickViewIds(R.id.tv_status);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                RoomTuanSystemTaskBean.DataDTO.ListDTO listDTO =
                        (RoomTuanSystemTaskBean.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.tv_status) {
                    // Only tasks still at "0" send a request. Rows already set, or with any other
                    // value, ignore the tap.
                    if ("0".equals(listDTO.getIs_set())) {
                        // Stored before the request so that onSubmitResult knows which row to mark
                        // as set.
                        clickedPosition = position;
                        taskPresenter.queryTaskStatus(listDTO.getId());
                    }
                }
            }
        });
        // The presenter is created after the listener is attached. No row can be tapped before the
        // list loads, so taskPresenter is already set when the listener runs.
        taskPresenter = new TaskPresenter(this, this);
        taskPresenter.fetchTaskList();
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_tuan_task;
    }

    @Override
    protected void initListeners() {

    }


    private ProfileContract.ProfilePresenter presenter;

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Tapping the top area or the back arrow closes the screen.
     */
    @OnClick({R.id.v_top, R.id.iv_arrow_left})
    public void onClick() {
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        // unbinder stays null if initData never ran, and the check keeps onDestroy from failing in
        // that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showResult(String data) {
        // The list can arrive through either callback, and both share one parser.
        onResult(data);
    }

    @Override
    public void onResult(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        Gson gson = new Gson();
        RoomTuanSystemTaskBean roomTuanSystemTaskBean = gson.fromJson(s, RoomTuanSystemTaskBean.class);
        // Only api_code 200 updates the list. Other codes, and a null data or list, leave the
        // current rows in place.
        if (roomTuanSystemTaskBean != null && 200 == roomTuanSystemTaskBean.getApi_code()) {
            RoomTuanSystemTaskBean.DataDTO data = roomTuanSystemTaskBean.getData();
            if (data != null) {
                List<RoomTuanSystemTaskBean.DataDTO.ListDTO> list = data.getList();
                if (list != null) {
                    // setNewData replaces the whole list rather than appending to it.
                    adapter.setNewData(list);
                }
            }
        }
    }

    @Override
    public void showDetail(String data) {
        onSubmitResult(data);
    }

    @Override
    public void onSubmitResult(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Gson gson = new Gson();
        ResultBean roomTuanSystemTaskBean = gson.fromJson(url, ResultBean.class);
        if (null != roomTuanSystemTaskBean) {
            String api_msg = roomTuanSystemTaskBean.getApi_msg();
            if (200 == roomTuanSystemTaskBean.getApi_code()) {
                // 请求成功，标记该条目已设置
                adapter.getData().get(clickedPosition).setIs_set("1");
                // A full refresh redraws the changed row so that its status shows as set.
                adapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(api_msg)) {
                    ToastKt.showContextToast(this, api_msg);
                }

                // 通过 EventBus 通知刷新
                Message message = new Message();
                // Receivers recognise this message by its what value, 115. The screen finishes
                // immediately after posting.
                message.what = 115;
                EventBus.getDefault().post(message);
                finish();
            } else {
                // On any other code, the server message is shown, or the generic network error
                // text when the message is empty. The screen stays open and the row keeps its
                // flag.
                if (!TextUtils.isEmpty(api_msg)) {
                    ToastKt.showContextToast(this, api_msg);
                } else {
                    ToastKt.showContextToast(this, getString(R.string.s_net_work_error));
                }
            }
        }
    }
}
