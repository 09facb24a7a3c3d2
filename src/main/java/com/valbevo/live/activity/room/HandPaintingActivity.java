/*
 * Runs a drawing screen where the user drags a finger across a frame layout to stamp copies of a
 * chosen gift's icon, then sends the stamped points as one gift over the web socket. initData
 * registers for EventBus, binds the views and finds parentLayout. applyThemeMode starts the
 * recharge request, reads the room and gift extras, and fills the pager with one fragment of
 * drawable gifts. onTouch adds icons and records each point in paintPoints; that list is the
 * shared state read by send, clear and the gift-change event. The send button needs at least 8
 * points, and one drawing can hold at most 200.
 */
package com.valbevo.live.activity.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateBalanceEvent;
import com.valbevo.live.R;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.RoomRechargeListBean;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.event.PaintingEvent;
import com.valbevo.live.fragment.room.RoomGiftPaintListFragment;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.RoomRechargePop;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.List;

import lib.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import es.dmoral.toasty.Toasty;

public class HandPaintingActivity extends BasicActivity implements View.OnClickListener, View.OnTouchListener {
    @BindView(R.id.ahp_viewpager)
    ViewPager ahpViewpager;
    /**
     * 所有礼物列表
     */
    private List<RoomGiftListBean> giftList;
    /**
     * Holds the one paint-list fragment built in applyThemeMode; titles stays empty and is passed
     * to the adapter as is.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private User user;
    private RoomInfo roomInfo;
    private Unbinder unbinder;

    /**
     * Stays null until requestRechargeInfo succeeds, and while it is null the recharge button does
     * nothing.
     */
    private RoomRechargeListBean rechargeInfo;
    /**
     * The drawing surface, found by id in initData rather than bound; touch hit-testing, icon
     * views and clearing all act on it.
     */
    FrameLayout parentLayout;

    @BindView(R.id.ahp_tv_money)
    TextView ahpTvMoney;
    @BindView(R.id.ahp_recharge_tv)
    TextView ahpRechargeTv;
    @BindView(R.id.ahp_tv_send_gift)
    TextView ahpTvSendGift;
    @BindView(R.id.ahp_clear)
    LinearLayout ahpClear;
    @BindView(R.id.ahp_close)
    ImageView ahpClose;
    @BindView(R.id.ahp_tv_num)
    TextView ahpTvNum;

    /**
     * The gift being drawn; it and the three copies below are replaced together by
     * onPaintingEvent, and giftPrice times the point count gives the cost shown.
     */
    private RoomGiftListBean selectedGift;
    public String giftIcon;
    public String giftName;
    public long giftPrice;
    /**
     * Builds the view's screen box from getLocationOnScreen plus its measured size and tests raw
     * screen coordinates against it with inclusive edges; e.g. a 1080x1500 view at (0,200)
     * contains (540,1700) but not (540,199).
     */
    private boolean isPointInView(View v, int x, int y) {
        if (v == null) return false;// 判断view是否为空

        int[] location = new int[2];
        v.getLocationOnScreen(location);// 获取在整个屏幕内的绝对坐标
        int left = location[0];
        int top = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hand_painting;
    }

    @Override
    protected void initData() {
        // Registering here is matched by the guarded unregister in onDestroy.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        parentLayout = (FrameLayout) findViewById(R.id.parentLL);
    }

    @Override
    protected void applyThemeMode(boolean isChangeTheme) {
        // The request is asynchronous, so rechargeInfo may still be null when the rest of this
        // method and the first clicks run.
        requestRechargeInfo();
        String userinfo = PrefsHelper.getStringPref("userinfo", "", "user");
        Gson gson = new Gson();
        user = gson.fromJson(userinfo, User.class);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        Intent intent = getIntent();
        roomInfo = (RoomInfo) intent.getSerializableExtra("roomInfo");
        selectedGift = (RoomGiftListBean) intent.getSerializableExtra("selected");
        // Both extras are required; without either the screen finishes and returns before any of
        // the fields below are set.
        if (null == roomInfo || null == selectedGift) {
            finish();
            return;
        }
        giftIcon = selectedGift.getIcon();
        giftName = selectedGift.getName();
        // The price string must parse as a long, or Long.parseLong throws NumberFormatException.
        giftPrice = Long.parseLong(selectedGift.getPrice());
        // The gift list is taken from the application only once, when the field is still unset.
        if (giftList == null) {
            giftList = MyApplication.getInstance2().getGiftList();
        }
        // Sets the starting balance; later changes come through onUpdateBalanceEvent.
        String balanceGlobal = AppStateManager.getInstance().getUserInfo().getBalance();
        ahpTvMoney.setText(balanceGlobal);
        List<RoomGiftListBean> coachList = new ArrayList<>();
        for (int i = 0; i < giftList.size(); i++) {
            RoomGiftListBean data = giftList.get(i);
            String is_draw = data.getIs_draw();
            // Only gifts whose is_draw is "1" can be drawn; equals is called on the value, so it
            // must not be null.
            if (is_draw.equals("1")) {
                // 添加涂鸦礼物
                coachList.add(data);
            }
        }
        fragments.add(RoomGiftPaintListFragment.newInstance(coachList));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ahpViewpager.setAdapter(pagerAdapter);
    }

    @Override
    @OnClick({R.id.ahp_recharge_tv, R.id.ahp_tv_send_gift, R.id.ahp_clear, R.id.ahp_close})
    public void onClick(View v) {
        // Handles the four ids bound in onClick's annotation; any other id does nothing.
        switch (v.getId()) {
            case R.id.ahp_recharge_tv:
                if (rechargeInfo == null) {
                    return;
                }
                // Shows the recharge popup without a shadow; it closes on an outside touch but not
                // on back, and the chosen pay type is ignored.
                PopupHelper.createBuilder(this)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(false)
                        .asCustom(new RoomRechargePop(HandPaintingActivity.this, rechargeInfo, new RoomRechargePop.OnRechargeTypeListener() {
                            @Override
                            public void onPayTypeSelected(int type) {
                            }
                        })).show();
                break;
            case R.id.ahp_tv_send_gift:
                // A gift with fewer than 8 points is refused with a toast and nothing is sent.
                if(paintPoints.size() < 8){
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_num_least_8_can_send)).show();
                    return;
                }
                // The point count is passed twice, followed by the room's user id and nickname,
                // the sender's id and nickname, an empty string, the show id and the room number;
                // the screen then closes.
                WebSocketUtils.getInstance().sendGiftSH(paintPoints, selectedGift.getId(), paintPoints.size(), paintPoints.size(),
                        roomInfo.getUserid(), roomInfo.getNickname(),
                        user.id, user.nickname, "", roomInfo.getShowid(), roomInfo.getRoomnumber());
                finish();
                break;
            case R.id.ahp_clear:
                /*
                 * 清空的时候 要把数量恢复到 8
                 * 并且 删除所有的 临时点
                 * **/

                ahpTvNum.setText(getString(R.string.s_gift_num_least_8));
                // lastX and lastY are not reset, so the first new icon must still be more than 30
                // px from the last one placed before the clear.
                parentLayout.removeAllViews();
                paintPoints.clear();
                break;
            case R.id.ahp_close:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // unbinder is null if initData never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Position of the last placed icon in the layout's own coordinates; it starts at (0,0), so
     * moves within 30 px of the top-left corner place nothing at first.
     */
    int lastX = 0;
    int lastY = 0;
    /**
     * Makes the 200-point toast show once per gesture; ACTION_DOWN clears it.
     */
    private boolean limit=false;
    /**
     * Each entry is [x ratio, y ratio] as strings, and the list size is the gift count sent.
     */
    List<ArrayList<String>> paintPoints = new ArrayList<>();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                limit = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used for the screen-based hit test, while event.getX/getY
                // give the layout-local position used for margins and spacing.
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                if (isPointInView(parentLayout, rawX, rawY)) {
                    // No point is placed before a gift icon is known.
                    if(giftIcon ==null){
                        return false;
                    }
                    if(paintPoints.size() <200){
                        // Places an icon only when the finger is more than 30 px from the last one
                        // on either axis; with the last icon at (100,100), a move to (120,125) is
                        // skipped and one to (131,100) is placed.
                        if (!((lastX - event.getX()) > 30 || (event.getX() - lastX) > 30 || (lastY - event.getY()) > 30 || (event.getY() - lastY) > 30)) {
                            break;
                        }
                        // 创建一个RelativeLayout.LayoutParams，设置像素
                        ImageView oImage1 = new ImageView(this);
                        // The icon is a fixed 70x70 px; these params are only the source for the
                        // MarginLayoutParams copy made below.
                        oImage1.setLayoutParams(new RelativeLayout.LayoutParams(70, 70));

// 获取当前的ImageView的LayoutParams，并将其转换成MarginLayoutParams
                        ImageLoader.getInstance().loadUrlResized(this, ApiUrls.getStaticUrl(giftIcon), oImage1, 0, 0);
                        ViewGroup.LayoutParams layoutParams = oImage1.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                        // The touch point becomes the icon's top-left corner, so the icon extends
                        // 70 px right and down from the finger.
                        marginLayoutParams.topMargin = (int) event.getY();

//给marginLayoutParams设置leftMargin属性值
                        marginLayoutParams.leftMargin = (int) event.getX();
                        oImage1.setLayoutParams(marginLayoutParams);
                        parentLayout.addView(oImage1);
                        lastX = (int) event.getX();
                        lastY = (int) event.getY();

// 向服务器传入相对比例
                        ArrayList<String> temp = new ArrayList<>();
                        // Stores the position as a fraction of display width and content height;
                        // e.g. x 540 on a 1080 px wide display gives "0.5".
                        temp.add(event.getX() / ScreenUtils.getDisplayMetrics3(this).widthPixels + "");
                        temp.add(event.getY() / ScreenUtils.getContentHeight(this) + "");
                        paintPoints.add(temp);
                        // Shows the count, the gift name and the total cost; e.g. price 10 with 12
                        // points shows 120.
                        ahpTvNum.setText(getString(R.string.s_has_paint) + paintPoints.size() + getString(R.string.s_ge)+ giftName+ "，"+ getString(R.string.s_xiaohao) + (giftPrice * paintPoints.size()) + getString(R.string.s_diamond));

                    } else{
                        // Over the cap, move events only toast once and never add points.
                        if(!limit){
                            Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_up_limit_200)).show();
                        }
                        limit= true;
                    }
                }
                break;
        }
        return result;
    }

    @Override
    protected void initListeners() {
        // parentLayout must already have been found in initData.
        parentLayout.setOnTouchListener(this);
    }

    /**
     * GET request that sends platform, app version and token as parameters and also puts the token
     * in the Authorization header.
     */
    public void requestRechargeInfo() {
        HttpParams params = new HttpParams();
        params.put("platform", "android", new boolean[0]);
        params.put("version_app", AppUtils.getVersionName(MyApplication.getGlobalContext()), new boolean[0]);
        params.put("token", getUserToken(), new boolean[0]);
        OkGo.<LzyResponse<RoomRechargeListBean>>get(ApiUrls.rechargeListAltUrl)
                .params(params)
                .headers("Authorization", getUserToken())
                .execute(new JsonCallback<LzyResponse<RoomRechargeListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RoomRechargeListBean>> response) {
                        // Drops the result if the screen is no longer valid.
                        if (AppStateManager.getInstance().isActivityInvalid(HandPaintingActivity.this)) {
                            return;
                        }
                        if (response != null && response.body() != null) {
                            // Only api_code "200" stores the data; any other code toasts api_msg,
                            // or the generic network error text if it is empty.
                            if ("200".equals(response.body().api_code)) {
                                rechargeInfo = response.body().data;
                            } else {
                                if (!TextUtils.isEmpty(response.body().api_msg)) {
                                    Toasty.normal(MyApplication.getGlobalContext(), response.body().api_msg).show();
                                } else {
                                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_net_work_error)).show();
                                }
                            }
                        } else {
                            Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_net_work_error)).show();
                        }
                    }

                    // Errors are left to JsonCallback's default handling.
                    @Override
                    public void onError(Response<LzyResponse<RoomRechargeListBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * A null dataBean is ignored; otherwise the new gift replaces the old one and the drawing is
     * reset the same way as clear, so the count and cost shown refer only to the new gift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaintingEvent(PaintingEvent event) {
        if(event.dataBean!=null){
            selectedGift = event.dataBean;
            giftIcon = selectedGift.getIcon();
            giftName = selectedGift.getName();
            giftPrice = Long.parseLong(selectedGift.getPrice());
            ahpTvNum.setText(getString(R.string.s_gift_num_least_8));
            parentLayout.removeAllViews();
            paintPoints.clear();
        }
    }

    /**
     * Replaces the balance text each time a balance update arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBalanceEvent(UpdateBalanceEvent event) {
        ahpTvMoney.setText(event.balance);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so this screen closes only through the close button, a send, or
        // missing extras; other keys return false without going to the superclass.
        if (keyCode ==KeyEvent.KEYCODE_BACK){
        return true;
    }
        return false;
}
}
