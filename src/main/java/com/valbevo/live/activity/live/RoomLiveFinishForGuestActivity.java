/*
 * Shows a viewer that the room they watched has ended, offers to follow the host, and lists
 * recommended rooms in a two-column grid. Once launched with a RoomInfo, it shows the host's name
 * and avatar, then starts a once-per-second countdown. When the countdown runs out it opens the
 * first recommended room and closes. The room list comes from RoomListPresenter, with this
 * activity as its view; the loaded JSON ends up in onRecommendLoaded, which fills the adapter.
 * Follow requests go straight through OkGo, and their response comes back to onFollowResult.
 */
package com.valbevo.live.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.next.easynavigation.utils.NavigationUtil;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RecommendAdapter;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.live.RecommendBean;
import com.valbevo.live.presenter.RoomListPresenter;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import mvp.ProfileContract;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RoomLiveFinishForGuestActivity extends BasicImmerseTitleActivity implements ProfileContract.ProfileView<String, String> {
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mLlBtn)
    LinearLayout mLlBtn;
    @BindView(R.id.tv_follow)
    RTextView tvFollow;
    @BindView(R.id.tv_go_home)
    RTextView tvGoHome;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    /**
     * Created in initData and released in onDestroy. unbind nulls the view fields, so later
     * callbacks must not touch views after destruction.
     */
    private Unbinder unbinder;
    /**
     * The host's user id, taken from the RoomInfo extra. It is used for the avatar URL and
     * appended to the follow URL.
     */
    private String userId;
    private RoomListPresenter presenter;
    /**
     * Seconds left on the go-home button. The label starts as "(10s)" and each tick decrements
     * before it displays.
     */
    private int countdown = 10;
    private RecommendAdapter adapter;

    public static void launch(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, RoomLiveFinishForGuestActivity.class);
        intent.putExtra("roominfo", roomInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roomlive_finish_for_guest;
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs on that thread and can
     * update views directly. Trace: start at 10; ticks show 9, 8, …, 0; the eleventh tick takes
     * countdown to -1 and opens a room. That is about eleven seconds after applyThemeMode, and no
     * new tick is scheduled after that.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            countdown--;
            if (countdown < 0) {
                openRecommendedRoom();
            } else {
                tvGoHome.setText(getString(R.string.s_go_other_room) + "(" + countdown + "s)");
                handler.sendEmptyMessageDelayed(-1, 1000);
            }
        }
    };

    /**
     * Runs when the countdown expires or the go-home button is tapped. With an empty adapter, for
     * example before the recommendation list arrives or when it is empty, the screen simply
     * finishes without opening anything.
     */
    private void openRecommendedRoom() {
        List<RecommendBean.DataBean> data = adapter.getData();
        if (data.size() > 0) {
            RecommendBean.DataBean roomInfo = data.get(0);
            LiveBroadcastRoomActivity.startRoom(RoomLiveFinishForGuestActivity.this, roomInfo.roomnumber, roomInfo.live_banner);
        }
        finish();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    protected void initListeners() {


    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter profilePresenter) {
    }

    @Override
    public void onFollowResult(String s) {
        // Acts only on a parsed result whose api_code is 200. Empty bodies and other codes are
        // ignored without any message to the user.
        if (!TextUtils.isEmpty(s)) {
            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
            if (resultBean != null && resultBean.getApi_code() == 200) {
                ToastKt.showContextToast(RoomLiveFinishForGuestActivity.this, getString(R.string.s_attention_success));
                // The response arrives after the request completes, possibly after onDestroy has
                // nulled tvFollow and mLlBtn through unbind, so the views are touched only while
                // the activity is alive.
                if (!isDestroyed()) {
                    tvFollow.setVisibility(View.GONE);
                    // With the follow button gone, the button row is narrowed to 170 dp so the
                    // remaining go-home button keeps its width. The same adjustment is made at
                    // startup for hosts already followed.
                    mLlBtn.getLayoutParams().width = SizeUtils.dp2px(170.0F);
                }
            }
        }

    }

    @Override
    public void showData(String data) {
        onRecommendLoaded(data);
    }

    @Override
    public void onRecommendLoaded(String s) {
        // The adapter is replaced only when the JSON parses with api_code 200 and a non-null data
        // list, so a failed load leaves the grid empty.
        if (!TextUtils.isEmpty(s)) {
            RecommendBean gson = new Gson().fromJson(s, RecommendBean.class);
            if (gson != null && gson.getApi_code() == 200) {
                List<RecommendBean.DataBean> data = gson.getData();
                if (data != null) {
                    adapter.setNewData(data);
                }

            }
        }
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleWithLeftImage(getString(R.string.s_live_has_finished), true, R.mipmap.icon_close);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The extra is required. Without it the screen finishes before the countdown starts or the
        // adapter is created, so openRecommendedRoom is never reached with a null adapter.
        RoomInfo roomInfo = (RoomInfo) getIntent().getSerializableExtra("roominfo");
        if (roomInfo == null) {
            finish();
            return;
        }
        userId = roomInfo.getUserid();
        String nickname = roomInfo.getNickname();
        // "1" means the viewer already follows this host, so the follow button is hidden from the
        // start.
        if ("1".equals(roomInfo.getIsfav())) {//是否关注
            tvFollow.setVisibility(View.GONE);
            mLlBtn.getLayoutParams().width = SizeUtils.dp2px(170.0F);
        }
        tvName.setText(nickname);
        ImageLoader.getInstance().loadUrlResized(this, ApiUrls.getAvatarUrl(userId, null), civAvatar, 0, R.mipmap.default_head_pic_icon);
        tvGoHome.setText(getString(R.string.s_go_other_room) + "(10s)");
        // The first tick is posted before the adapter is assigned below. This is fine because the
        // tick runs at least a second later, after this method has returned.
        handler.sendEmptyMessageDelayed(-1, 1000);
        //初始化View
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecyclerview.addItemDecoration(new GridSpacingItemDecoration(2, NavigationUtil.dip2px(this, 7.0F), false));
        // Created with no data; the list is filled only when the presenter's result reaches
        // onRecommendLoaded.
        adapter = new RecommendAdapter(R.layout.item_recommend_grid, null, this, null);
        rvRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The click-speed check drops rapid repeat taps. Only items whose is_live equals
                // "1" open a room; any other value shows a "not live" toast.
                if (!ClickUtils.isFastClick()) {
                    // Reads from the activity's adapter field; the lambda parameter of the same
                    // name shadows it.
                    RecommendBean.DataBean dataBean = RoomLiveFinishForGuestActivity.this.adapter.getData().get(position);
                    if (dataBean.getIs_live().equals("1")) {
                        LiveBroadcastRoomActivity.startRoom(RoomLiveFinishForGuestActivity.this, dataBean.getRoomnumber(), dataBean.getLive_banner());
                    } else {
                        ToastKt.showContextToast(RoomLiveFinishForGuestActivity.this, getString(R.string.s_has_no_live));
                    }
                }
            }
        });
        presenter = new RoomListPresenter(this, this);
        presenter.loadRoomList();
    }

    @OnClick({R.id.tv_follow, R.id.tv_go_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_follow:
                // Sends a GET to followUrl with the host's id and "?" appended, passing the user
                // token as the Authorization header. Only onSuccess is handled, so a failed
                // request changes nothing on screen.
                OkGo.<String>get(ApiUrls.followUrl + userId + "?").headers("Authorization", getToken()).execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        onFollowResult(response.body());
                    }
                });
                break;
            case R.id.tv_go_home:
                openRecommendedRoom();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removes any pending countdown tick, so the screen cannot open a room or write to nulled
        // views after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
