/*
 * Shows a live room's guard list: a pull-to-refresh RecyclerView of guard users, a header with the
 * star's avatar, guard icon and label, and an empty panel. initViews binds the views and wires the
 * adapter. initData2 reads roomNumber, userId and nickName from the arguments written by
 * newInstance and starts loadGuardUsers. A successful response is kept in guardUserContent, which
 * refreshViews, getRuleUrl and the iv_guard tap all read. Pull-to-refresh and item taps go through
 * a main-looper Handler, and onDestroy clears that handler's queue and dismisses any guard popup.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RoomGuardRankAdapter;
import com.valbevo.live.bean.GuardUserContent;
import com.valbevo.live.bean.RoomLookUser;
import com.valbevo.live.bean.RoomLookUsersBean;
import com.valbevo.live.event.RoomClosePopEvent;
import com.valbevo.live.event.RoomLookUserEvent;
import com.valbevo.live.presenter.RoomUsersPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.RoomGuardPopup;
import com.valbevo.live.view.popup.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Acts as the ProfileView for RoomUsersPresenter. Most contract callbacks are empty here, and
 * getToken is the one this class's own request relies on.
 */
public class RoomGuardFragment extends BaseFragment2 implements ProfileContract.ProfileView<RoomLookUsersBean, String>, ItemClickListener, View.OnClickListener {

    /**
     * Handle returned by ButterKnife.bind in initViews.
     */
    Unbinder unbinder;
    @BindView(R.id.frg_recyclerView)
    RecyclerView frgRecyclerView;
    @BindView(R.id.frg_swipe_refresh)
    SwipeRefreshLayout frgSwipeRefresh;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * Tapping this view opens RoomGuardPopup for roomNumber (see onClick).
     */
    @BindView(R.id.frg_guard_iv)
    TextView frgGuardIv;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.irlu_avatar)
    CircleImageView irluAvatar;
    @BindView(R.id.iv_guard)
    ImageView ivGuard;
    private ProfileContract.ProfilePresenter basePresenter;
    /**
     * Created in initData2 with this fragment as its view and the host activity.
     */
    private RoomUsersPresenter presenter;
    /**
     * Copied from the arguments in initData2. roomNumber is sent as the roomnumber query parameter
     * and is also passed to RoomGuardPopup.
     */
    private String roomNumber, userId, nickName;
    private RoomGuardRankAdapter adapter;
    private BasePopupView popupView;
    /**
     * Last successful guard response. It stays null until the first api_code "200" arrives, and
     * refreshViews, getRuleUrl and onClick all read it.
     */
    private GuardUserContent guardUserContent;
    @BindView(R.id.tv_guard_desc)
    TextView tvGuardDesc;

    /**
     * Fetches the guard list for roomNumber, sending the token from getToken() as the Authorization
     * header. Any response other than api_code "200" is ignored, so the previous content and views
     * stay as they were.
     */
    private void loadGuardUsers() {
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomNumber, new boolean[0]);
        OkGo.<LzyResponse<GuardUserContent>>get(ApiUrls.roomGuardUrl)
                .headers("Authorization", getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<GuardUserContent>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GuardUserContent>> response) {
                        // Drops the response if the host activity is reported invalid, so no view
                        // is touched after the screen has gone.
                        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
                            return;
                        }
                        // A null response, a null body or any other api_code leaves
                        // guardUserContent and every view unchanged.
                        if (response != null && response.body() != null
                                && "200".equals(response.body().api_code)) {
                            // Replaced only on success. After a failed refresh the old content
                            // stays, so getRuleUrl keeps returning the previous rule_url.
                            guardUserContent = response.body().data;
                            refreshViews();
                        }
                    }
                });
    }

    // 10001: reload after pull-to-refresh; 10002: open the tapped user's card
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    // Reloads only while the spinner is still showing. loadGuardUsers is
                    // asynchronous, so the spinner is hidden as soon as the request is queued, not
                    // when the data arrives.
                    if (frgSwipeRefresh != null && frgSwipeRefresh.isRefreshing()) {
                        loadGuardUsers();
                        frgSwipeRefresh.setRefreshing(false);
                    }
                    break;

                case 10002:
                    // msg.obj holds the userid set by the item click. String.valueOf turns a null
                    // obj into the text "null" instead of throwing.
                    String value = String.valueOf(msg.obj);
                    EventBus.getDefault().post(new RoomLookUserEvent(value));
                    break;

            }
        }
    };

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated. initData2 reads them
     * back with the same three keys.
     */
    public static RoomGuardFragment newInstance(String roomNumber, String userId, String nickName) {
        RoomGuardFragment fragment = new RoomGuardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomNumber", roomNumber);
        bundle.putString("userId", userId);
        bundle.putString("nickName", nickName);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Does nothing while guardUserContent is null. The star block shows or hides the avatar by
     * star_userid, then the list block sets avatar visibility again, so the list decides it in the
     * end. Example: star_userid "12" with an empty list leaves the avatar, guard icon and label
     * hidden and the empty panel shown.
     */
    private void refreshViews() {
        if (guardUserContent != null) {
            if (!TextUtils.isEmpty(guardUserContent.getStar_userid())) {
                irluAvatar.setVisibility(View.VISIBLE);
                // The avatar URL comes from ApiUrls.getAvatarUrl, using the star's id and avatar
                // update time.
                ImageLoader.getInstance().loadUrlResized(getContext(),
                        ApiUrls.getAvatarUrl(guardUserContent.getStar_userid(),
                                guardUserContent.getStar_update_avatar_time()),
                        irluAvatar, 0, 0);
                ivGuard.setImageResource(R.mipmap.room_gurad_user);
            } else {
                irluAvatar.setVisibility(View.GONE);
            }

            if (tvGuardDesc != null) {
                tvGuardDesc.setText(guardUserContent.getLabel());
            }

            // A null list and an empty list take the same path: the RecyclerView is hidden and the
            // empty panel is shown.
            List<RoomLookUser> list = guardUserContent.getList();
            if (list != null) {
                if (list.size() > 0) {
                    if (frgRecyclerView != null) {
                        frgRecyclerView.setVisibility(View.VISIBLE);
                    }
                    if (emptyLl != null) {
                        emptyLl.setVisibility(View.GONE);
                    }
                    if (ivGuard != null) {
                        ivGuard.setVisibility(View.VISIBLE);
                    }
                    if (irluAvatar != null) {
                        irluAvatar.setVisibility(View.VISIBLE);
                    }
                    if (tvGuardDesc != null) {
                        tvGuardDesc.setVisibility(View.VISIBLE);
                    }
                    // setList replaces the adapter's whole data set. Item clicks index into
                    // adapter.getData(), so click positions match this list.
                    adapter.setList(list);
                } else {
                    if (emptyLl != null) {
                        emptyLl.setVisibility(View.VISIBLE);
                    }
                    if (frgRecyclerView != null) {
                        frgRecyclerView.setVisibility(View.GONE);
                    }
                    if (ivGuard != null) {
                        ivGuard.setVisibility(View.GONE);
                    }
                    if (irluAvatar != null) {
                        irluAvatar.setVisibility(View.GONE);
                    }
                    if (tvGuardDesc != null) {
                        tvGuardDesc.setVisibility(View.GONE);
                    }
                }
            } else {
                if (emptyLl != null) {
                    emptyLl.setVisibility(View.VISIBLE);
                }
                if (frgRecyclerView != null) {
                    frgRecyclerView.setVisibility(View.GONE);
                }
                if (ivGuard != null) {
                    ivGuard.setVisibility(View.GONE);
                }
                if (irluAvatar != null) {
                    irluAvatar.setVisibility(View.GONE);
                }
                if (tvGuardDesc != null) {
                    tvGuardDesc.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void initData2() {
        // getArguments() is non-null only when the fragment was created through newInstance, and
        // these reads depend on that.
        roomNumber = getArguments().getString("roomNumber");
        userId = getArguments().getString("userId");
        nickName = getArguments().getString("nickName");
        presenter = new RoomUsersPresenter(RoomGuardFragment.this, getActivity());
        // First load. Later loads come only from pull-to-refresh.
        loadGuardUsers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_guard;
    }

    @Override
    protected void initViews(View mRootView) {
        // Must run before any bound field is used. The adapter starts with null data, and
        // refreshViews fills it.
        unbinder = ButterKnife.bind(this, mRootView);

        frgRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // This fragment is passed as the adapter's ItemClickListener, and its j callback is empty.
        adapter = new RoomGuardRankAdapter(R.layout.item_room_guard_users, null, getActivity(), this);
        frgRecyclerView.setAdapter(adapter);
        frgSwipeRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500,
                R.color.purple_500, R.color.purple_500);
        frgSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh is routed through the handler instead of loading here, so case 10001
                // checks the spinner state on the main looper.
                handler.sendEmptyMessage(10001);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Reads from the adapter field, not from the parameter of the same name. The
                // tapped row's userid travels as msg.obj.
                String userId = RoomGuardFragment.this.adapter.getData().get(position).getUserid();
                Message message = Message.obtain();
                message.what = 10002;
                message.obj = userId;
                handler.sendMessage(message);

                // Posted at once, so it goes out before the RoomLookUserEvent, which waits until
                // the queued 10002 message is handled.
                EventBus.getDefault().post(new RoomClosePopEvent(true));
            }
        });
    }

    @Override
    protected void initListeners() {
        // Both click targets share onClick, which switches on the view id.
        frgGuardIv.setOnClickListener(this);
        ivGuard.setOnClickListener(this);
    }

    /**
     * Returns "" before the first successful load. After that it returns whatever rule_url the
     * server sent, which may itself be null.
     */
    public String getRuleUrl() {
        if (guardUserContent == null) {
            return "";
        }
        return guardUserContent.getRule_url();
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

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public String getToken() {
        // Supplies the Authorization header used by loadGuardUsers, taken from the base fragment's
        // getUserToken.
        return getUserToken();
    }

    @Override
    public void j(int type, int gift_num, BaseViewHolder holder) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frg_guard_iv:
                // popupView is kept so onDestroy can dismiss it. Each tap builds and shows a new
                // popup and replaces the reference.
                popupView = PopupHelper.getBasePopBuilder2(getContext())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }

                            @Override
                            public void onShow(BasePopupView popupView) {

                            }
                        })
                        .asCustom(new RoomGuardPopup(getContext(), roomNumber))
                        .show();
                break;

            case R.id.iv_guard:
                // Acts only when a star is loaded. It posts a Message with what 125, then a
                // RoomLookUserEvent for star_userid, in that order, on the default EventBus.
                if (guardUserContent != null && !TextUtils.isEmpty(guardUserContent.getStar_userid())) {
                    Message msg = new Message();
                    msg.what = 125;
                    EventBus.getDefault().post(msg);
                    EventBus.getDefault().post(new RoomLookUserEvent(guardUserContent.getStar_userid()));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removes queued 10001 and 10002 messages, so no reload or user event fires after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (popupView != null) {
            popupView.dismiss();
        }
        super.onDestroy();
    }
}
