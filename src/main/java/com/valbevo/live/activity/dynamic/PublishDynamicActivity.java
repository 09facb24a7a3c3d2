package com.valbevo.live.activity.dynamic;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.google.gson.Gson;
import com.ruffian.library.widget.RTextView;
import com.valbevo.live.R;
import com.valbevo.live.presenter.PublishPresenter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import mvp.LoginContract;

/**
 * Publishes a post (its text, and the city when location is allowed) through PublishPresenter;
 * opened from the follow tab, the publishing portal, my posts and the live-finish screen.
 */
public class PublishDynamicActivity extends BasicActivity implements LoginContract.LoginView<String, String, String> {

    @BindView(R.id.et_edittext)
    EditText et_edittext;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    @BindView(R.id.cv_video)
    CardView cv_video;
    @BindView(R.id.mIvAction)
    ImageView mIvAction;
    @BindView(R.id.mRtvLoc)
    RTextView mRtvLoc;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.tv_video_duration)
    TextView tv_video_duration;
    @BindView(R.id.tv_go_publish)
    TextView tv_go_publish;

    private Unbinder unbinder;
    private PublishPresenter presenter;
    private String city = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        cv_video.setVisibility(View.GONE);
        presenter = new PublishPresenter(this, this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
    }

    @OnClick({R.id.mIvAction, R.id.mRtvLoc, R.id.tv_go_publish, R.id.iv_title_left, R.id.iv_video_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.mRtvLoc) {
            PublishDynamicActivityPermissions.requestLocationPermission(this);
        } else if (id == R.id.iv_video_close) {
            cv_video.setVisibility(View.GONE);
        } else if (id == R.id.tv_go_publish) {
            String content = et_edittext.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            presenter.publishPost(content, city, new ArrayList<>());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishDynamicActivityPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    void onLocationPermissionGranted() {
        mRtvLoc.setSelected(true);
    }

    void onLocationPermissionDenied() {
        mRtvLoc.setSelected(false);
    }

    void showLocationRationale() {
        mRtvLoc.setSelected(false);
    }

    @Override
    public void onPublished(String data) {
        ResultBean result = new Gson().fromJson(data, ResultBean.class);
        if (result == null) {
            return;
        }
        if (!TextUtils.isEmpty(result.getApi_msg())) {
            Toasty.G(this, result.getApi_msg()).show();
        }
        if (result.getApi_code() == 200) {
            finish();
        }
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
