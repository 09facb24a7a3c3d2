/*
 * Plays the single video described by the "video" intent extra over a background image, with the
 * player's controls hidden and taps on it disabled. The modify button reads the stored teen mode
 * JSON for the current user and opens TeenModePwdActivity with it. That screen posts an EventBus
 * Message when it turns teen mode off, which makes this screen finish. The EventBus registration
 * made in applyThemeMode is undone in onDestroy, where every player is also released.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.UserStorage;
import com.valbevo.live.R;
import com.valbevo.live.bean.TeenModeBean;
import com.valbevo.live.bean.TeenModeHomeBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeenModeVideoActivity extends BasicImmerseTitleActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    private Unbinder unbinder;

    @OnClick({R.id.iv_modify, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_modify:
                // A tap that isFastClick reports as too quick is ignored, so repeated taps do not
                // open several password screens.
                if(ClickUtils.isFastClick())
                {
                    return;
                }
                UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                String teenmode = UserStorage.getInstance().getTeenModeValue(this,userInfo.getId());
                Gson gson = new Gson();
                // If the stored string is null, Gson returns null, so the password screen gets no
                // bean and starts at step 1.
                TeenModeBean teenModeBean = gson.fromJson(teenmode,TeenModeBean.class);
                Intent intent = new Intent(this,TeenModePwdActivity.class);
                intent.putExtra("teenmode",teenModeBean);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeenModeMessage(Message message) {
        // 132 is the code TeenModePwdActivity posts after turning teen mode off; any other code,
        // including 131, is ignored here.
        if (message.what == 132) {
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teen_mode_video;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        unbinder = ButterKnife.bind(this);
        setTitleAndLeftVisible("", false);
        EventBus.getDefault().register(this);
        // Both the thumbnail and the video path from this extra are resolved through
        // ApiUrls.getStaticUrl.
        TeenModeHomeBean.DataDTO dataDTO = (TeenModeHomeBean.DataDTO) getIntent().getSerializableExtra("video");
        ImageLoader.getInstance().loadTransformedImage(this, ApiUrls.getStaticUrl(dataDTO.getThumb()), ivBg,25,1);
        // Disables taps and hides the fullscreen button, progress bar and time labels, so the
        // player shows only the video.
        jzVideo.setClickable(false);
        jzVideo.fullscreenButton.setVisibility(View.GONE);
        jzVideo.bottomProgressBar.setVisibility(View.GONE);
        jzVideo.currentTimeTextView.setVisibility(View.GONE);
        jzVideo.totalTimeTextView.setVisibility(View.GONE);

        jzVideo.setUp(ApiUrls.getStaticUrl(dataDTO.getVideo()),"");
        jzVideo.startVideoAfterPreloading();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Releases every Jzvd player before unregistering from EventBus.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
