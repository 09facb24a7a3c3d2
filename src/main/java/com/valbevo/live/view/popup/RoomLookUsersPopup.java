package com.valbevo.live.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.bean.RoomLookUserNumber;
import com.valbevo.live.event.RoomClosePopEvent;
import com.valbevo.live.event.RoomLookUsersEvent;
import com.valbevo.live.fragment.room.RoomAudienceFragment;
import com.valbevo.live.fragment.room.RoomGuardFragment;
import com.valbevo.live.fragment.room.RoomNobleFragment;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.room.helper.VoiceRoomManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom popup with audience, guard and noble tabs in a ViewPager. Header labels show counts,
 * first from the server and later from RoomLookUsersEvent.
 */
public class RoomLookUsersPopup extends BottomPopupView implements View.OnClickListener {

    private LinearLayout audienceLayout;
    private TextView audienceText;
    private View audienceLine;

    private LinearLayout guardLayout;
    private TextView guardText;
    private View guardLine;

    private LinearLayout nobleLayout;
    private TextView nobleText;
    private View nobleLine;

    private ImageView bgImage;
    private FrameLayout questionLayout;

    private String roomNumber;
    private Context context;
    private ViewPager viewPager;

    private List<Fragment> fragments;
    private String userToken;
    private String userId;
    private RoomGuardFragment guardFragment;

    private String nickname;
    private String defaultTab;
    private com.cyretor.du.base.module.utils.websocket.socket_bean.Seat seat;

    public RoomLookUsersPopup(@NonNull Context context, String roomNumber, String rUserid,
                              String rNickname) {
        super(context);
        this.context = context;
        this.roomNumber = roomNumber;
        this.userId = rUserid;
        this.nickname = rNickname;
    }

    public RoomLookUsersPopup(@NonNull Context context, String roomNumber, String rUserid,
                              String rNickname, com.cyretor.du.base.module.utils.websocket.socket_bean.Seat seat) {
        super(context);
        this.context = context;
        this.roomNumber = roomNumber;
        this.userId = rUserid;
        this.nickname = rNickname;
        this.seat = seat;
    }

    /**
     * Only an isGuard value of "1" makes the popup open on page 1.
     */
    public RoomLookUsersPopup(@NonNull Context context, String roomNumber, String rUserid,
                              String rNickname, String isGuard) {
        super(context);
        this.context = context;
        this.defaultTab = isGuard;
        this.roomNumber = roomNumber;
        this.userId = rUserid;
        this.nickname = rNickname;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_look_users;
    }

    /**
     * Reports the class names of the fragments this popup hosts.
     */
    @Override
    protected List<String> getInternalFragmentNames() {
        List<String> mNames = new ArrayList<>();
        mNames.add(RoomAudienceFragment.class.getSimpleName());
        mNames.add(RoomGuardFragment.class.getSimpleName());
        mNames.add(RoomNobleFragment.class.getSimpleName());
        return mNames;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        userToken = AppStateManager.getInstance().getUserToken();
        // The context must be an AppCompatActivity, otherwise this cast throws. Its support
        // FragmentManager hosts the pages.
        AppCompatActivity content = (AppCompatActivity) getContext();
        // Registration is unconditional and is paired with the unregister in onDismiss. A second
        // register without a dismiss in between would throw.
        EventBus.getDefault().register(RoomLookUsersPopup.this);
        // 受众
        audienceLayout = findViewById(R.id.prlu_audience_ll);
        audienceText = findViewById(R.id.prlu_audience_tv);
        audienceLine = findViewById(R.id.prlu_audience_line);
        // 守护
        guardLayout = findViewById(R.id.prlu_guard_ll);
        guardText = findViewById(R.id.prlu_guard_tv);
        guardLine = findViewById(R.id.prlu_guard_line);
        // 贵族
        nobleLayout = findViewById(R.id.prlu_noble_ll);
        nobleText = findViewById(R.id.prlu_noble_tv);
        nobleLine = findViewById(R.id.prlu_noble_line);

        viewPager = findViewById(R.id.room_viewpager);
        bgImage = findViewById(R.id.prlu_bg);
        questionLayout = findViewById(R.id.fl_question);

        audienceLayout.setOnClickListener(this);
        guardLayout.setOnClickListener(this);
        nobleLayout.setOnClickListener(this);
        questionLayout.setOnClickListener(this);

        fragments = new ArrayList<>();
        // The guard fragment is always created, even when its page is left out, because the
        // question button reads its rule URL.
        guardFragment = RoomGuardFragment.newInstance(roomNumber,userId,nickname);
        fragments.add(RoomAudienceFragment.newInstance(roomNumber, seat));
        getRoomLookUserNumber();
        // Voice and official rooms omit the guard page. Page positions follow the fragments list,
        // so without it there are two pages and noble is at index 1.
        if (VoiceRoomManager.getInstance().isVoiceRoom() ||
                VoiceRoomManager.getInstance().isOfficialRoom()) {
            guardLayout.setVisibility(View.GONE);
        } else {
            guardLayout.setVisibility(View.VISIBLE);
            fragments.add(guardFragment);
        }
        fragments.add(RoomNobleFragment.newInstance(roomNumber));

        // Keeps every page alive. The limit is the page count minus one, so 3 pages gives 2 and 2
        // pages gives 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new TabPagerAdapter(content.getSupportFragmentManager(), fragments, null));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                LogUtils2.verbose("debug1", "RoomLookUsersPopup----PageSelected--->" + i);
                switch (i) {
                    case 0:
                        showAudienceTab();
                        break;
                    case 1:
                        if (fragments.get(1) == guardFragment) {
                            showGuardTab();
                        } else {
                            showNobleTab();
                        }
                        break;
                    case 2:
                        showNobleTab();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A null or any value other than "1" starts on the audience page.
        if ("1".equals(defaultTab)) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }

    }

    //获取房间人数
    private void getRoomLookUserNumber() {
        String url = ApiUrls.roomUserNumUrl;
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomNumber);
        OkGo.<LzyResponse<RoomLookUserNumber>>get(url).headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<RoomLookUserNumber>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<RoomLookUserNumber>> response) {
                        // Labels change only when the response code is "200" and data is present.
                        // Otherwise they keep their layout text.
                        if (null != response && response.body() != null && "200".equals(response.body().api_code)) {
                            RoomLookUserNumber data = response.body().data;
                            if (null != data) {
                                // Each label reads as name plus count in parentheses. For example,
                                // 12 online viewers gives the audience name followed by "(12)".
                                audienceText.setText(ResourceUtils.getString(getContext(), R.string.s_guanzhong) + "(" + data.getOnline() + ")");
                                guardText.setText(ResourceUtils.getString(getContext(), R.string.s_shouhu) + "(" + data.getGuard() + ")");
                                nobleText.setText(ResourceUtils.getString(getContext(), R.string.s_guizu) + "(" + data.getGuizu() + ")");
                            }
                        }

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prlu_audience_ll:
                // setCurrentItem does not fire onPageSelected when the page is already current, so
                // the tab style is also applied directly here.
                viewPager.setCurrentItem(0);
                showAudienceTab();
                break;

            case R.id.prlu_guard_ll:
                viewPager.setCurrentItem(1);
                showGuardTab();
                break;

            case R.id.prlu_noble_ll:
                viewPager.setCurrentItem(2);
                showNobleTab();
                break;
            case R.id.fl_question:
                // 跳转H5页
                if (guardFragment != null && !StringUtils.isNullOrEmpty(guardFragment.getRuleUrl())) {
                    PopupHelper.builder(getContext())
                            .hasShadowBg(Boolean.FALSE)
                            .asCustom(new RoomCenterH5Popup(getContext(), guardFragment.getRuleUrl()))
                            .show();
                }
                break;
        }
    }

    /**
     * Each show method sets all three tabs, the background and the question button. The result
     * does not depend on which tab was shown before.
     */
    private void showAudienceTab() {
        bgImage.setImageResource(R.drawable.pop_room_users_bg1);
        audienceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        audienceText.setTextColor(Color.parseColor("#242433"));
        audienceLine.setVisibility(View.VISIBLE);
        guardText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        guardText.setTextColor(Color.parseColor("#5C5C66"));
        guardLine.setVisibility(View.INVISIBLE);
        nobleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        nobleText.setTextColor(Color.parseColor("#5C5C66"));
        nobleLine.setVisibility(View.INVISIBLE);
        questionLayout.setVisibility(View.GONE);
    }

    private void showGuardTab() {
        bgImage.setImageResource(R.mipmap.guard_bg);
        audienceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        audienceText.setTextColor(Color.parseColor("#99ffffff"));
        audienceLine.setVisibility(View.INVISIBLE);
        guardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        guardText.setTextColor(Color.parseColor("#ffffff"));
        guardLine.setVisibility(View.VISIBLE);
        nobleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        nobleText.setTextColor(Color.parseColor("#99ffffff"));
        nobleLine.setVisibility(View.INVISIBLE);
        questionLayout.setVisibility(View.VISIBLE);
    }

    private void showNobleTab() {
        bgImage.setImageResource(R.drawable.pop_room_users_bg3);
        audienceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        audienceText.setTextColor(Color.parseColor("#FFFFFF"));
        audienceLine.setVisibility(View.INVISIBLE);
        guardText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        guardText.setTextColor(Color.parseColor("#FFFFFF"));
        guardLine.setVisibility(View.INVISIBLE);
        nobleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        nobleText.setTextColor(Color.parseColor("#FFC67D"));
        nobleLine.setVisibility(View.VISIBLE);
        questionLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the register in onCreate, so onRoomClosePopEvent and onRoomLookUsersEvent
        // stop reaching a dismissed popup.
        EventBus.getDefault().unregister(RoomLookUsersPopup.this);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomClosePopEvent(RoomClosePopEvent event) {
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLookUsersEvent(RoomLookUsersEvent event) {
        int audienceNum = event.AudienceNum;
        boolean isAudience = event.isAudience;
        int GuardNum = event.GuardNum;
        boolean isGuard = event.isGuard;
        int NobleNum = event.NobleNum;
        boolean isNoble = event.isNoble;
        if (isAudience) {
            audienceText.setText(ResourceUtils.getString(getContext(), R.string.s_guanzhong) + "(" + audienceNum + ")");
        }
        if (isGuard) {
            guardText.setText(ResourceUtils.getString(getContext(), R.string.s_shouhu) + "(" + GuardNum + ")");
        }
        if (isNoble) {
            nobleText.setText(ResourceUtils.getString(getContext(), R.string.s_guizu) + "(" + NobleNum + ")");
        }
    }

}
