/*
 * Shows the room ranking screen for one user. It reads the user id and type from the launching
 * intent, places a RoomRankFragment in the frame layout, and asks UserProfilePresenter to load
 * that user's profile. onResult, the SearchView callback, parses the ranking JSON into
 * RoomRankZhuboBean and keeps it in zhuboData. It then fills the avatar, the name with a gender
 * icon, and the hourly figures through showRank(0). showRank does nothing until that data exists.
 * Tapping the blank area closes the screen, and tapping help posts a Message on EventBus and then
 * closes it.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomRankZhuboBean;
import com.valbevo.live.fragment.live.RoomRankFragment;
import com.valbevo.live.presenter.UserProfilePresenter;
import com.valbevo.live.util.AppStateManager;

import de.hdodenhof.circleimageview.CircleImageView;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间排行榜
 * */

public class RoomRankActivity extends BasicActivity implements SearchContract.SearchView<String> {

    @BindView(R.id.tv_rank_sort)
    TextView tvRankSort;
    @BindView(R.id.iv_rank_avatar)
    CircleImageView ivRankAvatar;
    @BindView(R.id.iv_rank_avatar_frame)
    SVGAImageView ivRankAvatarFrame;
    @BindView(R.id.iv_rank_live_img)
    ImageView ivRankLiveImg;
    @BindView(R.id.iv_rank_juewei)
    ImageView ivRankJuewei;
    @BindView(R.id.tv_rank_name)
    TextView tvRankName;
    @BindView(R.id.tv_rank_value)
    TextView tvRankValue;

    private String userId;// 要看谁的排行榜
    private String type;
    private SearchContract.SearchPresenter presenter;
    private Unbinder unbinder;
    /**
     * Ranking data from the last successful onResult. It stays null until then, which makes
     * showRank return without touching any view.
     */
    private RoomRankZhuboBean.DataDTO zhuboData;
    private UserProfilePresenter rankPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_rank;
    }

    @Override
    protected void initData() {
        // Binds the @BindView fields and the @OnClick handler. The returned Unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        Intent intent = getIntent();
        // The "userid" extra selects whose profile is requested and whose avatar URL is built in
        // onResult. If the extra is absent, null is used in both places.
        userId = intent.getStringExtra("userid");
        type = intent.getStringExtra("type");

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        RoomRankFragment roomRankFragment = new RoomRankFragment();
        // replace removes any fragment already in fl_framelayout, so the container holds only this
        // new RoomRankFragment.
        transaction.replace(R.id.fl_framelayout, roomRankFragment);
        transaction.commit();

        // The activity is passed in both roles. onResult below is the SearchView callback that
        // parses the ranking string.
        rankPresenter = new UserProfilePresenter(this, this);
        rankPresenter.loadUserProfile(userId);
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
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.v_blank, R.id.tv_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_blank:
                finish();
                break;
            case R.id.tv_help:
                // 通过 EventBus 通知帮助按钮被点击
                Message message = new Message();
                // Receivers tell this message apart by its what value, 110. The screen finishes
                // right after posting.
                message.what = 110;
                EventBus.getDefault().post(message);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // unbinder is still null if initData never ran, so the check prevents a
        // NullPointerException before the base onDestroy runs.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    /**
     * 根据当前页显示魅力值和名次
     */
    public void showRank(int index) {
        // Calls made before onResult has stored data leave the views unchanged.
        if (null == zhuboData) {
            return;
        }
        String day_piao = zhuboData.getDay_piao();
        int day_rank = zhuboData.getDay_rank();
        String hours_piao = zhuboData.getHours_piao();
        int hours_rank = zhuboData.getHours_rank();
        String day_redu = zhuboData.getDay_redu();
        int day_redu_rank = zhuboData.getDay_redu_rank();



        // Index 0 shows the hourly votes and rank. Any other index shows the daily votes when
        // AppStateManager reports live, and otherwise the day_redu figures.
        if (index == 0) {
            tvRankValue.setText(CountFormatUtils.formatBillionWan(hours_piao) + ResourceUtils.getString(R.string.s_meili));
            // Ranks 1 to 100 are shown as the number, and 0 or anything above 100 shows "99+". For
            // example, hours_rank 37 shows "37", while 0 and 150 both show "99+".
            if (hours_rank == 0 || hours_rank > 100) {
                tvRankSort.setText("99+");
            } else {
                tvRankSort.setText(String.valueOf(hours_rank));
            }
        } else if (AppStateManager.getInstance().isLiving()) {
            tvRankValue.setText(CountFormatUtils.formatBillionWan(day_piao) + ResourceUtils.getString(R.string.s_meili));
            if (day_rank == 0 || day_rank > 100) {
                tvRankSort.setText("99+");
            } else {
                tvRankSort.setText(String.valueOf(day_rank));
            }
        } else {
            // Same rank rule as above, applied to day_redu_rank.
            tvRankValue.setText(CountFormatUtils.formatBillionWan(day_redu) + ResourceUtils.getString(R.string.s_meili));
            if (day_redu_rank == 0 || day_redu_rank > 100) {
                tvRankSort.setText("99+");
            } else {
                tvRankSort.setText(String.valueOf(day_redu_rank));
            }
        }
    }

    @Override
    public void onResult(String s) {
        // The reply is dropped if the activity is already destroyed, because its views have been
        // unbound by then. It is also dropped if the string is empty.
        if (isDestroyed() || TextUtils.isEmpty(s)) {
            return;
        }
        Gson gson = new Gson();
        RoomRankZhuboBean roomRankZhuboBean = gson.fromJson(s, RoomRankZhuboBean.class);
        // A null bean or a missing data object leaves the screen as it was, and zhuboData keeps
        // its previous value.
        if (roomRankZhuboBean == null || roomRankZhuboBean.getData() == null) {
            return;
        }
        zhuboData = roomRankZhuboBean.getData();

        // The first page is the hourly ranking, so the hourly figures are shown by default.
        showRank(0);
        // The avatar URL comes from the intent's userId, not from the parsed data.
        // default_head_pic_icon is the placeholder image.
        String url = ApiUrls.getAvatarUrl(userId, null);
        ImageLoader.getInstance().loadUrlResized(this, url, ivRankAvatar, 0, R.mipmap.default_head_pic_icon);

        RoomRankZhuboBean.DataDTO.UserDTO user = zhuboData.getUser();
        if (user != null) {
            String nickname = user.getNickname();
            String gender = user.getGender();
            tvRankName.setText(nickname);
            // Gender "1" gets the male icon. Any other value, including null, gets the female
            // icon.
            if ("1".equals(gender)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.img_sex_man);
                // setCompoundDrawables draws nothing without bounds, so the drawable is given its
                // minimum size before it is placed to the right of the name.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvRankName.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.img_sex_girl);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvRankName.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * Loading, dismissing and refresh callbacks have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refresh() {

    }
}
