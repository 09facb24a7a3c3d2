/*
 * Shows the user's rich level, current experience, experience left to the next level and a
 * percentage bar, followed by a three-column grid of level privileges fetched from the server. The
 * header takes the level's max from AppStateManager's user level map and is skipped when the level
 * is missing from that map. TaskCenterPresenter sends the requests. showResult appends the
 * privileges after three placeholders and stores the room number. showInfo marks a claimed
 * privilege open on code 200, and showDetail shows the sign-in popup. The bottom buttons open the
 * task center, scroll down, start sign-in or enter the live room.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.TaskCenterActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.MyLevelAdapter2;
import com.valbevo.live.bean.Level;
import com.valbevo.live.bean.MyLevelUserBean;
import com.valbevo.live.bean.TaskCenter7DaysBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.TaskCenterPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.MyLevelPrivilegePopup;
import com.valbevo.live.view.popup.TaskSignPopup;
import com.valbevo.live.view.popup.PopupHelper;

import lib.util.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mvp.LoginContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Description:普通等级
 */
public class MyLevelUserFragment extends BaseFragment2 implements LoginContract.LoginView<String,String, TaskCenter7DaysBean.DataDTO> {

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_current_exp)
    TextView tvCurrentExp;
    @BindView(R.id.tv_surplus_exp)
    TextView tvSurplusExp;
    @BindView(R.id.rv_user_level_privilege)
    RecyclerView rvUserLevelPrivilege;
    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsvScrollview;
    @BindView(R.id.tv_bottom_go_2)
    TextView tv_bottom_go_2;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    private Unbinder unbinder;
    private LoginContract.LoginPresenter presenter;
    private MyLevelAdapter2 adapter;
    /**
     * Created at the end of initData2. It serves the list load, privilege claims from the popup
     * and the sign-in check.
     */
    private TaskCenterPresenter userPresenter;
    /**
     * Null until a list response sets it. openLiveRoom passes whatever value it holds at tap time.
     */
    private  String roomNumber;
    /**
     * Adapter position of the privilege whose claim was last sent, -1 before any claim.
     * onOperationResult updates that row.
     */
    private int selectedPosition = -1 ;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_level_user;
    }

    @Override
    protected void initData2() {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        tvLevel.setText(userInfo.getRichlevel());

        HashMap<String, Level> userLevelMap = AppStateManager.getInstance().getUserLevelMap();
        // If the rich level is not a key in the map, the experience labels and progress bar stay
        // as the layout defines them.
        if (userLevelMap.containsKey(userInfo.getRichlevel())) {
            Level level = userLevelMap.get(userInfo.getRichlevel());
            double exp = Double.parseDouble(level.max) - Double.parseDouble(userInfo.getExp());
            double currentExp = Double.parseDouble(userInfo.getExp());
            // Floor plus BigDecimal prints whole numbers without ".0", e.g. 250.9 shows as 250.
            tvCurrentExp.setText(ResourceUtils.getString(getContext(),R.string.s_dqjy)+"："+new BigDecimal(Math.floor(currentExp)));
            tvSurplusExp.setText(ResourceUtils.getString(getContext(),R.string.s_ju_sjhxjy)+"："+new BigDecimal(Math.floor(exp)));
            pbProgress.setMax(100);
            pbProgress.setProgress((int)((currentExp*100) /Double.parseDouble(level.max)));
        }
        rvUserLevelPrivilege.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUserLevelPrivilege.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dp2px(getContext(),11), false));
        adapter = new MyLevelAdapter2(getContext(), R.layout.item_my_level_user, null);
        rvUserLevelPrivilege.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Positions 0 to 2 are the placeholders added below, so only server items open the
                // popup.
                if (position>2){
                    List<?> data = adapter.getData();
                    if (data != null){
                        MyLevelUserBean.Data item = (MyLevelUserBean.Data) data.get(position);
                        if (item!=null){
                            int tag = (int)view.getTag();
                            PopupHelper
                                    .getPopBuilder(getContext())
                                    .asCustom(new MyLevelPrivilegePopup(getContext(), tag, item, new MyLevelPrivilegePopup.OnMyLevelPrivilegeListener() {
                                        @Override
                                        public void onPrivilegeClick(int type, String itemKey) {
                                            // Only type 0, the claim action, sends a request.
                                            // Position is recorded for the reply handler.
                                            if (type == 0) {
                                                //领取奖励
                                                userPresenter.fetchByLevel(itemKey);
                                                selectedPosition = position;
                                            }
                                        }
                                    }))
                                    .show();
                        }
                    }
                }
            }
        });
        // Three empty items occupy positions 0 to 2 ahead of the server list. The position>2 check
        // and the selected indices depend on this offset.
        adapter.addData(new MyLevelUserBean.Data());
        adapter.addData(new MyLevelUserBean.Data());
        adapter.addData(new MyLevelUserBean.Data());
        userPresenter = new TaskCenterPresenter(this,getContext());
        // The list arrives as a JSON string through showResult.
        userPresenter.fetchList();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews(View v) {
        // The bound views must exist before the RxView subscription below uses tv_bottom_go_2.
        unbinder = ButterKnife.bind(this,v);
        // throttleFirst lets the first tap in each one-second window through and drops the rest.
        // The disposable is tracked so clearDisposables in onDestroy ends the subscription.
        addDisposable(RxView.clicks(tv_bottom_go_2).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openLiveRoom));
    }

    /**
     * The click event object is ignored. The throws clause lets this method serve as the
     * subscriber callback.
     */
    private void openLiveRoom(Object o) throws Exception {
        LiveBroadcastRoomActivity.startRoom(getActivity(), roomNumber, "");
    }
    @OnClick({R.id.tv_bottom_go_1, R.id.tv_upgrade_strategy, R.id.v_upgrade,R.id.tv_bottom_go_3})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_bottom_go_1:
                //任务中心
                Intent intent = new Intent(getContext(), TaskCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_upgrade_strategy:
            case R.id.v_upgrade:
                //升级攻略
                nsvScrollview.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.tv_bottom_go_3:
                //去签到
                userPresenter.checkSignIn();
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Disposing here stops the throttled click stream on tv_bottom_go_2.
        clearDisposables();
        super.onDestroy();
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter ;
    }

    @Override
    public void showResult(String data) {
        onDataLoaded(data);
    }

    @Override
    public void onDataLoaded(String s) {
        if (!TextUtils.isEmpty(s)) {
            MyLevelUserBean data = new Gson().fromJson(s, MyLevelUserBean.class);
            if (data != null){
                List<MyLevelUserBean.Data> privilegeList = data.getData();
                // The room number is kept for openLiveRoom. It stays null if the JSON has no room
                // number.
                roomNumber = data.getRoomnumber();
                if (privilegeList != null){
                    // Server items are appended after the three placeholders.
                    adapter.addData(privilegeList);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String getEmptyMessage() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDetail(Object data) {
        // The data is cast to TaskCenter7DaysBean.DataDTO, so any other type throws
        // ClassCastException.
        showSignPopup((TaskCenter7DaysBean.DataDTO) data);
    }

    @Override
    public void showSignPopup(TaskCenter7DaysBean.DataDTO response) {
        // The sign-in popup opens only when the prize list has at least one entry.
        if (response.getPrize_list().size()>0){
            PopupHelper.getPopBuilder(getContext())
                    .asCustom(new TaskSignPopup(getActivity(),response,null)).show();
        }
    }

    @Override
    public void showInfo(String data) {
        onOperationResult(data);
    }

    @Override
    public void onOperationResult(String s) {
        //服务器操作反馈结果
        if (!TextUtils.isEmpty(s)) {
            // Any non-empty api_msg is toasted, whatever the code.
            ResultBean data = new Gson().fromJson(s, ResultBean.class);
            if (data != null){
                int apiCode = data.getApi_code();
                String apiMsg = data.getApi_msg();
                if (!TextUtils.isEmpty(apiMsg)){
                    ToastKt.showContextToast(getContext(), apiMsg);
                }
                // Code 200 means the claim succeeded. The recorded item gets is_open "1", and only
                // that row is redrawn.
                if (200 == apiCode){
                    //领取奖励成功
                    List<MyLevelUserBean.Data> data1 = adapter.getData();
                    MyLevelUserBean.Data data2 = data1.get(selectedPosition);
                    data2.setIs_open("1");
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    @Override
    public String getRequestTag() {
        // Requests are tagged with the user's token.
        return getUserToken();
    }
}
