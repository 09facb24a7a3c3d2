/*
 * Shows the group_task entries of the group fetched for one user id as a list, and lets the user
 * claim entries or post a gift request for them. newInstance stores the id in the arguments.
 * initViews binds the views, registers with EventBus and sets up an empty GroupTaskAdapter, and
 * initData2 works out whether the id is the logged-in user's and asks a TrueLoveGroupPresenter for
 * the group. The presenter answers through showData, which fills the list or shows the empty
 * message, and through showResult after submitTask, which marks the last tapped entry finished. A
 * Message with what 115 triggers a refetch, and onDestroy unregisters and unbinds.
 */
package com.valbevo.live.fragment.live;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.GroupTaskAdapter;
import com.valbevo.live.bean.TrueLoveGroupBean;
import com.valbevo.live.event.GiftEvent;
import com.valbevo.live.presenter.TrueLoveGroupPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.SetRoomTuanTasksPopup;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupTargetFragment extends BaseFragment2 implements ProfileContract.ProfileView<TrueLoveGroupBean.Data, String> {
    @BindView(R.id.tv_group_target)
    TextView tv_group_target;

    /**
     * Returned by ButterKnife.bind in initViews and released in onDestroy. It stays null if
     * initViews never ran, which is why onDestroy checks it.
     */
    private Unbinder unbinder;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    private GroupTaskAdapter adapter;
    /**
     * True only when the logged-in user's id is non-empty and equals userId; it decides whether
     * tv_group_target is shown.
     */
    private boolean isSelf;

    private String userId;
    /**
     * The row whose child view was tapped last. It is the adapter's own list element, so
     * showResult changes it in place.
     */
    private TrueLoveGroupBean.Data.GroupTaskDTO selectedTask;
    private TrueLoveGroupPresenter presenter;
    private ProfileContract.ProfilePresenter profilePresenter;

    public static GroupTargetFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        GroupTargetFragment fragment = new GroupTargetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_target;
    }

    @Override
    protected void initData2() {
        // Same Bundle key that newInstance writes; initViews reads it from the same arguments.
        userId = getArguments().getString("userId");
        String uid = AppStateManager.getInstance().getUserInfo().getId();
        // An empty or null logged-in id never matches, so isSelf stays false even when userId is
        // also empty.
        if (!TextUtils.isEmpty(uid) && uid.equals(userId)) {
            isSelf = true;
        }
        presenter = new TrueLoveGroupPresenter(this, getContext());
        presenter.fetchTrueLoveGroup(userId);
        if (isSelf) {
            tv_group_target.setVisibility(View.VISIBLE);
        } else {
            tv_group_target.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message event) {
        // Any other what value is ignored. On 115 the same fetch as in initData2 runs again and
        // ends in showData.
        if (event.what == 115) {
            presenter.fetchTrueLoveGroup(userId);
        }
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        profilePresenter = presenter;
    }

    @Override
    public void showData(TrueLoveGroupBean.Data data) {
        // Skips the update when the host activity is null, finishing or destroyed, so no view is
        // touched while the screen is closing.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // A null reply, a null group_task list and an empty list all take the empty branch and
        // show s_has_no_group_goal.
        if (data != null && data.getGroup_task() != null && data.getGroup_task().size() > 0) {
            rvRecyclerview.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            adapter.setList(data.getGroup_task());
        } else {
            rvRecyclerview.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            tv_msg.setText(ResourceUtils.getString(getContext(),R.string.s_has_no_group_goal));
        }
    }


    @Override
    public void showResult(String data) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Sets is_finish to 1 on the last tapped row and redraws, so the row is rebound as
        // finished without a refetch.
        selectedTask.setIs_finish(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @OnClick(R.id.tv_group_target)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_group_target) {
            // tv_group_target is visible only when isSelf, so only the owner can open this popup.
            PopupHelper.getPopBuilder(getContext()).asCustom(new SetRoomTuanTasksPopup(getContext())).show();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    public String getTitle() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        userId = getArguments().getString("userId");
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The adapter starts with null data and gets its rows from setList in showData.
        adapter = new GroupTaskAdapter(getContext(), userId, R.layout.item_live_group_target, null);
        rvRecyclerview.setAdapter(adapter);
        // Only taps on these two child ids reach the listener below.
        adapter.addChildClickViewIds(R.id.tv_status, R.id.mSendActionTv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                selectedTask = (TrueLoveGroupBean.Data.GroupTaskDTO) GroupTargetFragment.this.adapter.getData().get(position);
                // A status tap submits only when is_finish is 0 and piao, parsed as an int, is at
                // least item. For example, piao "50" with item "50" submits, while piao "30" with
                // item "50" does nothing.
                if (view.getId() == R.id.tv_status) {
                    //0-未完成 1-已完成
                    if (selectedTask.getIs_finish() == 0 && Integer.parseInt(selectedTask.getPiao()) >= Integer.parseInt(selectedTask.getItem())) {
                        presenter.submitTask(userId, selectedTask.getId());
                    }
                }else if ( view.getId() == R.id.mSendActionTv){
                    GiftEvent event = new GiftEvent();
                    // Type "2", or an empty or "0" gift_id, asks for the panel. Otherwise the event
                    // asks for that gift id to be selected. Whoever subscribes to GiftEvent acts on it.
                    String type = selectedTask.getType();
                    if ("2".equals(type)){//真爱
                        event.setType("show_zhenai_panel");
                    }else {
                        String gift_id = selectedTask.gift_id;
                        if (TextUtils.isEmpty(gift_id) || "0".equals(gift_id)){
                            event.setType("show_zhenai_panel");
                        }else {
                            //使用礼物id选中礼物
                            event.setType("show_select_gift_id");
                            event.setGiftId(gift_id);
                        }
                    }
                    // Posted on the default bus; this fragment is registered there too but has no
                    // GiftEvent handler of its own.
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
    }

}
