/*
 * Shows the online viewers of a room in a pull-to-refresh list and reports which viewer was
 * tapped. The room number and a Seat come in through the fragment arguments. initViews sets up the
 * list, the refresh gesture and the rules icon. initData2 starts a GET for the viewer list, and
 * the response fills the list, a tip text and a floating user view. Refreshes and item taps go
 * through a main-thread Handler: message 10003 reloads the list, and 10004 posts a
 * RoomLookUserEvent carrying the tapped user id and the Seat.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.webview.WebAttr;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RoomLookUserAdapter;
import com.valbevo.live.bean.AudienceUserContent;
import com.valbevo.live.bean.RoomLookUsersBean;
import com.valbevo.live.event.RoomClosePopEvent;
import com.valbevo.live.event.RoomLookUserEvent;
import com.valbevo.live.presenter.RoomUsersPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.CommonH5Dialog;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.IncludeFloatUserItemView;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

/**
 * 观众列表弹窗
 */
public class RoomAudienceFragment extends BaseFragment2 implements ProfileContract.ProfileView<RoomLookUsersBean, String>, ItemClickListener {


    /**
     * Filled by ButterKnife.bind in initViews and cleared by the unbinder in onDestroy.
     */
    @BindView(R.id.fra_recyclerView)
    RecyclerView fraRecyclerView;
    @BindView(R.id.fra_swipe_refresh)
    SwipeRefreshLayout fraSwipeRefresh;

    Unbinder unbinder;


    /**
     * Sent as the roomnumber query parameter on every load.
     */
    private String roomNumber;
    private RoomLookUserAdapter adapter;
    private ProfileContract.ProfilePresenter presenter;
    private RoomUsersPresenter userPresenter;
    /*userContent 保存最后一次加载到的内容*/
    private AudienceUserContent userContent;


    /**
     * Filled by setValueView with the whole loaded content after each successful load.
     */
    @BindView(R.id.mFloatItemView)
    IncludeFloatUserItemView mFloatItemView;


    //从参数传入的座位信息，随点击事件一起发出
    private Seat seat;





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_audience;
    }

    /**
     * Puts both values in a Bundle so initData2 can read them back. The Seat must be Serializable
     * for putSerializable.
     */
    public static RoomAudienceFragment newInstance(String roomNumber, Seat seat) {
        RoomAudienceFragment fragment = new RoomAudienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomNumber", roomNumber);
        bundle.putSerializable("seat", seat);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The success callback uses adapter and the bound views, so initViews must already have run by
     * the time a response arrives.
     */
    @Override
    protected void initData2() {
        roomNumber = getArguments().getString("roomNumber");
        seat = (Seat) getArguments().getSerializable("seat");
        userPresenter = new RoomUsersPresenter(this, getActivity());
        loadRoomUsers();

    }

    private void loadRoomUsers() {
        // Builds a GET to the online-user URL, sending roomNumber as a parameter and the user
        // token as the Authorization header.
        GetRequest<LzyResponse<AudienceUserContent>> url = OkGo.<LzyResponse<AudienceUserContent>>get(ApiUrls.ROOM_ONLINE_USER_URL);
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomNumber);
        url.headers("Authorization", getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<AudienceUserContent>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AudienceUserContent>> resp) {
                        // Drops the response if the hosting activity is no longer usable, so no
                        // views are touched after teardown.
                        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
                            return;
                        }
                        if (null == resp || null == resp.body()) {
                            return;
                        }
                        // Only api_code "200" counts as success. Any other code, or an empty
                        // response, leaves the list and userContent exactly as they were.
                        if (!"200".equals(resp.body().api_code)) {
                            return;
                        }
                        // If data is null, userContent is still overwritten with null. The list
                        // stays unchanged, but a later showRules then shows the data-error toast.
                        userContent = resp.body().data;

                        if (userContent != null) {
                            // The tip is replaced only by non-empty text, so an empty label keeps
                            // whatever text the view already had.
                            if (!TextUtils.isEmpty(userContent.getHelp_label()))
                                mRuleTipTv.setText(userContent.getHelp_label());
                            //加载完成后给mFloatItemView赋值
                            mFloatItemView.setValueView(userContent);
                            // setList replaces the whole adapter list with the newly loaded one.
                            adapter.setList(userContent.getList());
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<AudienceUserContent>> response) {
                        super.onError(response);
                    }
                });

    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    /**
     * Binds the views, then gives the list a vertical layout and an adapter that starts with no
     * data until loadRoomUsers fills it.
     */
    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        fraRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        );
        adapter = new RoomLookUserAdapter(R.layout.item_room_look_users, null, getActivity(), this);
        fraRecyclerView.setAdapter(adapter);
        fraSwipeRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500,
                R.color.purple_500);
        // The refresh is not done here. It is posted as message 10003 and handled on the main
        // looper.
        fraSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                /*刷新交给handler处理，由它重新加载列表并结束刷新状态*/
                handler.sendEmptyMessage(10003);
            }
        });


        // The tapped user's id is queued as message 10004 while RoomClosePopEvent is posted right
        // away. So the close event is posted first, and the RoomLookUserEvent follows on a later
        // main-loop turn.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull @NotNull View view, int position) {
                String userid = RoomAudienceFragment.this.adapter.getData().get(position).getUserid();

                Message message = new Message();
                message.what = 10004;
                message.obj = userid;
                handler.sendMessage(message);
                //关闭当前弹窗
                EventBus.getDefault().post(new RoomClosePopEvent(true));
            }
        });

        mRulesIv.setOnClickListener(v -> showRules(v));

    }

    /**
     * Runs on the main looper, so both message cases can touch views and post events on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10003:
                    // Reloads only while the spinner is still showing. The spinner is stopped
                    // right after the request is sent, without waiting for the response.
                    if (fraSwipeRefresh != null && fraSwipeRefresh.isRefreshing()) {
                        loadRoomUsers();
                        fraSwipeRefresh.setRefreshing(false);
                    }
                    break;

                case 10004:
                    // String.valueOf turns a null user id into the text "null" rather than passing
                    // null on.
                    String info = String.valueOf(msg.obj);
                    RoomLookUserEvent event = new RoomLookUserEvent(info);
                    // Attaches the Seat from the arguments, so receivers know which seat the
                    // viewer was picked for.
                    event.seat = seat;
                    EventBus.getDefault().post(event);
                    break;

                default:
            }

        }
    };


    @BindView(R.id.mRuleTipTv)
    TextView mRuleTipTv;
    @BindView(R.id.mRankRulesIv)
    ImageView mRulesIv;

    @Override
    protected void initListeners() {
    }


    /**
     * Opens the rules page in an H5 dialog. It reads the latest loaded content and shows a
     * data-error toast if there is no context, no content yet, or an empty help URL. Example:
     * tapping the icon before the first load finishes shows the toast.
     */
    private  void showRules(View targetView) {


        AudienceUserContent content = userContent;
        if (getContext() == null || content == null || TextUtils.isEmpty(content.getHelp_url())) {
            ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_data_error));
            return;
        }

        // Builds the dialog from the localized list-rules title and the help URL.
        WebAttr attr = new WebAttr(
                ResourceUtils.getString(getContext(), R.string.s_list_rules),
                userContent.getHelp_url(), 0.6f, 0, false, null);

        CommonH5Dialog popup = new CommonH5Dialog(getContext(), attr);

        PopupHelper.getPopBuilder(getContext())
                .asCustom(popup)
                .show();


    }


    /**
     * The loading callbacks and onDataLoaded/onLoadError are empty, so nothing they report changes
     * this screen.
     */
    @Override
    public void dismissLoading() {

    }

    /**
     * Only stores the presenter; no other code in this class calls it.
     */
    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Returns null as the request key.
     */
    @Override
    public String getRequestKey() {
        return null;
    }

    @Override
    public void onDataLoaded(RoomLookUsersBean bean) {
    }

    @Override
    public void onLoadError(String desc) {

    }

    @Override
    public void onItemViewClick(int position, int type, BaseViewHolder helper) {
    }


    /**
     * Removes pending messages first, so a queued refresh or user event cannot run after destroy.
     * The null check covers the case where initViews never bound the views.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
