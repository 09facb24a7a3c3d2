/*
 * Shows a live room's online nobles in a pull-to-refresh list with a header view, and an empty
 * panel when the list is empty. initViews binds the views, inflates the header and wires the
 * adapter. initData2 reads roomNumber from newInstance's arguments, starts loadNobleUsers and
 * hides both noble icons in an official room. Avatar taps post a close event and, through a
 * main-looper Handler, a user-card event, while follow taps go to RoomUsersPresenter, whose
 * showResult reloads the list. Both noble icons open NoblePrivilegeActivity, and onDestroy clears
 * the handler queue and unbinds the views.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.NoblePrivilegeActivity;
import com.valbevo.live.adapter.RoomLookUserAdapter2;
import com.valbevo.live.bean.GuardUserContent;
import com.valbevo.live.bean.RoomLookUser;
import com.valbevo.live.bean.RoomLookUsersBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.event.RoomClosePopEvent;
import com.valbevo.live.event.RoomLookUserEvent;
import com.valbevo.live.presenter.RoomUsersPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.room.helper.VoiceRoomManager;

import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class RoomNobleFragment extends BaseFragment2 implements ProfileContract.ProfileView<RoomLookUsersBean,String>, ItemClickListener, View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.frn_recyclerView)
    RecyclerView frnRecyclerView;
    @BindView(R.id.frn_swipe_refresh)
    SwipeRefreshLayout frnSwipeRefresh;
    @BindView(R.id.frn_noble_iv)
    ImageView frnNobleIv;
    @BindView(R.id.frn_empty_ll)
    RelativeLayout frnEmptyLl;
    /**
     * Stored by setPresenter.
     */
    private ProfileContract.ProfilePresenter basePresenter;
    /**
     * Created in initData2 and used for the follow request on each row.
     */
    private RoomUsersPresenter presenter;
    private String roomNumber;
    private RoomLookUserAdapter2 adapter;

    /**
     * Inflated in initViews and added above the rows. Its hrn_noble_iv is kept in headerNobleIv
     * because ButterKnife binds only the fragment layout.
     */
    private View headerView;
    /**
     * Last successful response. The online-noble endpoint is parsed into the same GuardUserContent
     * type as the guard list.
     */
    private GuardUserContent guardUserContent;
    private ImageView headerNobleIv;

    // 10005: reload after pull-to-refresh; 10006: open the tapped user's card
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 10005:
                    // Reloads only while the spinner is showing. The request is asynchronous, so
                    // the spinner is hidden as soon as it is queued.
                    if (frnSwipeRefresh!=null&&frnSwipeRefresh.isRefreshing()) {
                        loadNobleUsers();
                        frnSwipeRefresh.setRefreshing(false);
                    }
                    break;

                case 10006:
                    // msg.obj carries the tapped row's userid. A null becomes the text "null".
                    String value = String.valueOf(msg.obj);
                    EventBus.getDefault().post(new RoomLookUserEvent(value));
                    break;
            }
        }
    };

    /**
     * Fetches the online nobles for roomNumber, with the token from getToken() as Authorization. Only
     * api_code "200" changes state or views.
     */
    private void loadNobleUsers() {
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomNumber, new boolean[0]);

        OkGo.<LzyResponse<GuardUserContent>>get(ApiUrls.roomOnlineNobleUrl)
                .headers("Authorization", getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<GuardUserContent>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GuardUserContent>> response) {
                        // Skips all work if the host activity is reported invalid.
                        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
                            return;
                        }
                        // A null response, a null body or any other api_code leaves the old rows
                        // and panels as they were.
                        if (response != null && response.body() != null
                                && "200".equals(response.body().api_code)) {
                            guardUserContent = response.body().data;
                            List<RoomLookUser> list = guardUserContent.getList();
                            if (list != null) {
                                if (list.size()>0) {
                                    if (frnEmptyLl!=null) {
                                        frnEmptyLl.setVisibility(View.GONE);
                                    }
                                    if (frnRecyclerView!=null) {
                                        frnRecyclerView.setVisibility(View.VISIBLE);
                                    }
                                    // Replaces the rows only. On the empty branches the previous
                                    // rows stay in the adapter but the RecyclerView is hidden.
                                    adapter.setList(list);
                                } else {
                                    if (frnEmptyLl!=null) {
                                        frnEmptyLl.setVisibility(View.VISIBLE);
                                    }
                                    if (frnRecyclerView!=null) {
                                        frnRecyclerView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (frnEmptyLl!=null) {
                                    frnEmptyLl.setVisibility(View.VISIBLE);
                                }
                                if (frnRecyclerView!=null) {
                                    frnRecyclerView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Only roomNumber goes into the arguments, and initData2 reads it back with the same key.
     */
    public static RoomNobleFragment newInstance(String roomNumber) {
        RoomNobleFragment fragment = new RoomNobleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomNumber", roomNumber);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initData2() {
        // Needs the arguments from newInstance; getArguments() is null otherwise.
        roomNumber = getArguments().getString("roomNumber");
        presenter = new RoomUsersPresenter(RoomNobleFragment.this, getActivity());
        loadNobleUsers();
        // In an official room, both entry points to NoblePrivilegeActivity are hidden. Each view
        // is null-checked first.
        if (VoiceRoomManager.getInstance().isOfficialRoom()) {
            if (frnNobleIv!=null) {
                frnNobleIv.setVisibility(View.GONE);
            }
            if (headerNobleIv!=null) {
                headerNobleIv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_noble;
    }

    @Override
    protected void initViews(View mRootView) {
        unbinder = ButterKnife.bind(this, mRootView);
        headerView = View.inflate(getActivity(), R.layout.header_room_noble, null);
        // The header's icon is found by hand because ButterKnife bound only the fragment layout.
        headerNobleIv = headerView.findViewById(R.id.hrn_noble_iv);

        frnRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        adapter = new RoomLookUserAdapter2(R.layout.item_room_noble_look_users, null, getActivity(), this);
        frnRecyclerView.setAdapter(adapter);
        // The header stays above all rows. setList in loadNobleUsers replaces only the data rows.
        adapter.addHeaderView(headerView);
        frnSwipeRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500,
                R.color.purple_500, R.color.purple_500);
        frnSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.sendEmptyMessage(10005);
            }
        });
        // Only these two child ids fire the listener below. Taps elsewhere on a row do nothing
        // here.
        adapter.addChildClickViewIds(R.id.irlu_avatar);
        adapter.addChildClickViewIds(R.id.irlu_follow_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                // Reads from the adapter field. The userid is fetched before the switch and is
                // used by both branches.
                String userId = RoomNobleFragment.this.adapter.getData().get(position).getUserid();

                switch (view.getId()) {
                    case R.id.irlu_avatar:
                        Message message = Message.obtain();
                        message.what = 10006;
                        message.obj = userId;
                        handler.sendMessage(message);

                        // Sent at once, ahead of the RoomLookUserEvent queued through message
                        // 10006.
                        EventBus.getDefault().post(new RoomClosePopEvent(true));
                        break;

                    case R.id.irlu_follow_btn:
                        // The follow request goes through the presenter. When showResult() is called, it
                        // reloads this list.
                        presenter.loadRoomMembers(userId, roomNumber);
                        break;
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        frnNobleIv.setOnClickListener(this);
        // headerNobleIv is set in initViews and must exist before this runs.
        headerNobleIv.setOnClickListener(this);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.basePresenter = presenter;
    }

    @Override
    public void showData(RoomLookUsersBean data) {

    }

    @Override
    public void showResult(String isFollow) {
        // Skips the reload once the activity is finishing or destroyed, so a late follow result
        // starts no request for a closed screen.
        if (getActivity()==null||getActivity().isFinishing()
                ||getActivity().isDestroyed()) {
            return;
        }
        loadNobleUsers();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void j(int type, int gift_num, BaseViewHolder holder) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frn_noble_iv:
            case R.id.hrn_noble_iv:
                // Posts a Message with what 125 on the default EventBus before starting the
                // activity.
                Message msg = new Message();
                msg.what = 125;
                EventBus.getDefault().post(msg);

                UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                // getGuizhu is parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException. A null user or an empty value sends 0. Example: "3"
                // becomes start(context, 3, roomNumber).
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getGuizhu())) {
                    NoblePrivilegeActivity.start(getContext(), Integer.parseInt(userInfo.getGuizhu()), roomNumber);
                } else {
                    NoblePrivilegeActivity.start(getContext(), 0, roomNumber);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears queued 10005 and 10006 messages. unbind then sets the bound views to null, and
        // the callbacks check for that before using them.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
