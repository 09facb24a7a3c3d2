/*
 * Shows one user's ranking card with rank position, score, name with a gender icon, and avatar,
 * and places a RoomRankZhuboFragment in fl_framelayout. applyThemeMode reads the "userid" and
 * "type" extras, inserts the fragment and asks a RoomRankZhuboPresenter to load that user's data.
 * onRankDataLoaded, the view callback, parses the JSON into data and fills the card.
 * updateRankDisplay reads the stored data to switch between score kinds. A tap on tv_help posts an
 * EventBus message and closes the screen; a tap on v_blank only closes it.
 */
package com.valbevo.live.activity.live;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomRankZhuboBean;
import com.valbevo.live.fragment.live.RoomRankZhuboFragment;
import com.valbevo.live.presenter.RoomRankZhuboPresenter;
import com.valbevo.live.util.AppStateManager;

import de.hdodenhof.circleimageview.CircleImageView;

import contract.GroupSetContract;

import org.greenrobot.eventbus.EventBus;

public class RoomRankZhuboActivity
        extends BasicActivity
        implements GroupSetContract.GroupSetContractView<String> {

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
    @BindView(R.id.tv_rank_status)
    TextView tvRankStatus;
    @BindView(R.id.tv_help)
    TextView tvHelp;


    private Unbinder unbinder;
    private String userId;
    private RoomRankZhuboPresenter presenter;
    private String rankType;
    /**
     * Parsed payload from the latest successful load; null until then, and updateRankDisplay does
     * nothing while it is null.
     */
    private RoomRankZhuboBean.DataDTO data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_rank_zhubo;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        userId = getIntent().getStringExtra("userid");
        rankType = getIntent().getStringExtra("type");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fl_framelayout, new RoomRankZhuboFragment());
        beginTransaction.commit();
        // This activity is passed as both the context and the view.
        presenter = new RoomRankZhuboPresenter(this, this);
        presenter.loadRankData(userId);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public String getPageTitle() {
        return getPageName();
    }

    @OnClick({R.id.v_blank, R.id.tv_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help:
                // Posts a Message whose what is 110 on the default EventBus for any subscriber
                // watching that code, then finishes.
                Message message = new Message();
                message.what = 110;
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.v_blank:
                finish();
                break;
        }
    }

    /**
     * selectType 0 shows the hours score and rank. Any other value shows the day piao figures, or
     * the day redu figures when AppStateManager reports piao disabled.
     */
    public void updateRankDisplay(int selectType) {
        if (data == null) {
            return;
        }
        String daypiao = data.getDay_piao();
        int daypiaorank = data.getDay_rank();
        String weekpiao = data.getHours_piao();
        int weekpiaorank = data.getHours_rank();
        String hotpiao = data.getDay_redu();
        int hotpiaorank = data.getDay_redu_rank();
        if (selectType==0){
            // The score reaches formatNumber as the string taken from the bean.
            tvRankValue.setText(CountFormatUtils.formatNumber(weekpiao));
            // Ranks 1 to 100 show as the number; 0 or anything above 100 shows "99+". For example,
            // rank 7 gives "7" and rank 150 gives "99+".
            if (weekpiaorank == 0 || weekpiaorank > 100) {
                tvRankSort.setText("99+");
            } else {
                tvRankSort.setText(String.valueOf(weekpiaorank));
            }
        }else {
            if (AppStateManager.getInstance().isPiaoEnabled()) {
                tvRankValue.setText(CountFormatUtils.formatNumber(daypiao));
                if (daypiaorank == 0 || daypiaorank > 100) {
                    tvRankSort.setText("99+");
                } else {
                    tvRankSort.setText(String.valueOf(daypiaorank));
                }
            } else {
                tvRankValue.setText(CountFormatUtils.formatNumber(hotpiao));
                if (hotpiaorank == 0 || hotpiaorank > 100) {
                    tvRankSort.setText("99+");
                } else {
                    tvRankSort.setText(String.valueOf(hotpiaorank));
                }
            }
        }





    }

    @Override
    public void onRankDataLoaded(String result) {
        // The load can finish after the activity is destroyed, when unbind has already nulled the
        // view fields; returning here avoids touching them.
        if (isDestroyed()) {
            return;
        }
        // An empty or null response leaves the card unchanged.
        if( TextUtils.isEmpty(result)){
            return;
        }
        RoomRankZhuboBean bean = new Gson().fromJson(result, RoomRankZhuboBean.class);
        // A bean without data is ignored, the same as an empty response.
        if(bean==null ||bean.getData()==null){
            return;
        }
        data=bean.getData();
        // The card always starts on selectType 0, the hours figures.
        updateRankDisplay(0);
        // The avatar URL is built from the intent's userId, not from the parsed user, and falls
        // back to default_head_pic_icon.
        ImageLoader.getInstance().loadImage(this, ApiUrls.getAvatarUrl(userId, null), ivRankAvatar, 0, R.mipmap.default_head_pic_icon);

        RoomRankZhuboBean.DataDTO.UserDTO user_info = data.getUser();
        if (user_info != null) {
            final String name = user_info.getNickname();
            final String sex = user_info.getGender();
            tvRankName.setText(name);
            // "1".equals handles a null gender, which then falls to the img_sex_girl branch like
            // any other value.
            if ("1".equals(sex)) {
                Drawable nan = getResources().getDrawable(R.mipmap.img_sex_man);
                // setCompoundDrawables draws nothing unless bounds are set, so each icon first
                // gets its minimum size.
                nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
                tvRankName.setCompoundDrawables(null, null, nan, null);
            } else {
                Drawable nv = getResources().getDrawable(R.mipmap.img_sex_girl);
                nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
                tvRankName.setCompoundDrawables(null, null, nv, null);

            }
        }

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void setPresenter(GroupSetContract.GroupSetContractPresenter parame) {
        this.contractPresenter = parame;
    }

    private GroupSetContract.GroupSetContractPresenter contractPresenter;

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getHeaderText() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Skips unbinding when initView never ran; unbinding twice would throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

}
