/*
 * Shows the outcome of one authentication entry from the status, key, title and remark passed in
 * its intent, and lets the user start that entry's form again. applyThemeMode picks a layout by
 * status: 1 shows the success section and asks AuthenticationPresenter for personal info and
 * banners. Statuses 2 and -1 show the other section with a clickable list of common problems. The
 * presenter answers through showPersonalInfo, showProblemList and showBanners, which fill the
 * adapter created for that status. Banner autoplay is started and stopped with the activity's
 * resume and stop, but only when more than one banner exists.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.AuthenticationInfoAdapter;
import com.valbevo.live.adapter.AuthProblemAdapter;
import com.valbevo.live.bean.AuthenticationBannerBean;
import com.valbevo.live.bean.AuthenticationCommonProblemBean;
import com.valbevo.live.bean.AuthenticationPersonalInfoBean;
import com.valbevo.live.bean.Config;
import com.valbevo.live.presenter.AuthenticationPresenter;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class AuthenticationResultActivity extends BasicTitleActivity implements LoginContract.LoginView<List<AuthenticationCommonProblemBean>,List<AuthenticationPersonalInfoBean>,List<AuthenticationBannerBean>> {


    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.mTvContactMeDes)
    TextView mTvContactMeDes;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_des)
    TextView tvResultDes;
    @BindView(R.id.rv_recyclerview_info)
    RecyclerView rvRecyclerviewInfo;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.rv_recyclerview_problem)
    RecyclerView rvRecyclerviewProblem;
    @BindView(R.id.bga_banner)
    BGABanner bgaBanner;

    private Unbinder unbinder;
    private AuthenticationPresenter dataPresenter;
    private AuthenticationInfoAdapter personalInfoAdapter;
    /**
     * Key of the entry being shown; onClick uses it to choose which form to reopen.
     */
    private String authKey;
    private AuthProblemAdapter problemAdapter;
    private LoginContract.LoginPresenter presenter;
    /**
     * Null until showBanners runs; onResume and onStop check its size before touching autoplay.
     */
    private List<String> bannerUrls;
    private int status;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_result;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_authentication_result), true);
        unbinder = ButterKnife.bind(this);

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        Config config = AppStateManager.getInstance().getConfig();
        if (config != null) {
            String sfrzText = config.sfrz_text;
            // The contact text is split on the fixed label, and the trailing part is colored only
            // when the label occurs once with text after it. Example: "Call A" + label + "xyz"
            // splits into two parts and renders xyz in #8744FF. A label at the very end leaves one
            // part, because split drops trailing empty strings, so the plain text is shown.
            if (sfrzText.contains("微信：")) {
                String[] split = sfrzText.split("微信：");
                if (split.length == 2) {
                    mTvContactMeDes.setText(Html.fromHtml(split[0] + "微信：" + "<font color='#8744FF'>" + split[1] + "</font>"));
                } else {
                    mTvContactMeDes.setText(sfrzText);
                }
            } else {
                mTvContactMeDes.setText(sfrzText);
            }
        }
        dataPresenter = new AuthenticationPresenter(this, this);
        String title = getIntent().getStringExtra("title");
        String remark = getIntent().getStringExtra("remark");
        authKey = getIntent().getStringExtra("key");
        // A missing status extra defaults to 2, the in-review layout. Status 0, or any value other
        // than 1, 2 and -1, leaves the views as the layout declares them.
        status = getIntent().getIntExtra("status", 2);
        if (status != 0) {
            if (1 == status) {
                Glide.with(this).load(R.mipmap.img_ver_result_ok).into(ivResult);
                tvResult.setText(getString(R.string.s_examine_success));
                tvResultDes.setText(remark);
                llSuccess.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.GONE);
                rvRecyclerviewInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                personalInfoAdapter = new AuthenticationInfoAdapter(this, R.layout.item_authentication_personal_info, null);
                rvRecyclerviewInfo.setAdapter(personalInfoAdapter);
                // personalInfoAdapter exists only in this branch, and only this branch requests
                // personal info, so showPersonalInfo always has an adapter to fill.
                dataPresenter.fetchPersonalInfo();
                dataPresenter.fetchAuthBanners();
            } else if (2 == status) {
                Glide.with(this).load(R.mipmap.img_ver_result_ing).into(ivResult);
                tvResult.setText(getString(R.string.s_examine_ing));
                tvResultDes.setText(remark);
                llSuccess.setVisibility(View.GONE);
                llOther.setVisibility(View.VISIBLE);
                // In this state the button that reopens the form is hidden.
                tvNext.setVisibility(View.GONE);
                rvRecyclerviewProblem.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                problemAdapter = new AuthProblemAdapter(this, R.layout.item_authentication_common_problem, null);
                rvRecyclerviewProblem.setAdapter(problemAdapter);
                problemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        List<?> data = adapter.getData();
                        if (data != null) {
                            // The cast holds because showProblemList only gives this adapter
                            // AuthenticationCommonProblemBean lists.
                            AuthenticationCommonProblemBean authenticationCommonProblemBean = (AuthenticationCommonProblemBean) data.get(position);
                            if (authenticationCommonProblemBean != null) {
                                String url = authenticationCommonProblemBean.getUrl();
                                Intent intent = new Intent(AuthenticationResultActivity.this, WebViewActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }
                        }
                    }
                });
                // problemAdapter is created just above, so showProblemList has an adapter when
                // this answer arrives.
                dataPresenter.fetchCommonProblems();
            } else if (-1 == status) {
                Glide.with(this).load(R.mipmap.img_ver_result_no).into(ivResult);
                tvResult.setText(getString(R.string.s_examine_fail));
                tvResultDes.setText(remark);
                llSuccess.setVisibility(View.GONE);
                llOther.setVisibility(View.VISIBLE);
                rvRecyclerviewProblem.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                problemAdapter = new AuthProblemAdapter(this, R.layout.item_authentication_common_problem, null);
                rvRecyclerviewProblem.setAdapter(problemAdapter);
                problemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        List<?> data = adapter.getData();
                        if (data != null) {
                            AuthenticationCommonProblemBean authenticationCommonProblemBean = (AuthenticationCommonProblemBean) data.get(position);
                            if (authenticationCommonProblemBean != null) {
                                String url = authenticationCommonProblemBean.getUrl();
                                Intent intent = new Intent(AuthenticationResultActivity.this, WebViewActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }
                        }
                    }
                });
                dataPresenter.fetchCommonProblems();
            }
        }

        // Sets the title from the intent's title extra.
        setTitleWithLeftVisible(title, true);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.tv_next})
    public void onClick() {
        // Each of the four keys opens its form and finishes this screen, removing it from the back
        // stack; any other key does nothing.
        if ("person".equals(authKey)) {
            startActivity(new Intent(this, PersonalAuthenticationActivity.class));
            finish();
        } else if ("video".equals(authKey)) {
            startActivity(new Intent(this, AnchorAuthenticationActivity.class));
            finish();
        } else if ("vioce".equals(authKey)) {
            startActivity(new Intent(this, VoiceAuthenticationActivity.class));
            finish();
        } else if ("game".equals(authKey)) {
            startActivity(new Intent(this, GameAuthenticationActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clears any view animation on the banner before the activity is torn down.
        if (bgaBanner != null) {
            bgaBanner.clearAnimation();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay is resumed only when more than one banner was loaded, matching the
        // setAutoPlayAble choice in showBanners.
        if (bannerUrls != null && bannerUrls.size() > 1) {
            if (bgaBanner != null) {
                bgaBanner.startAutoPlay();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bannerUrls != null && bannerUrls.size() > 1) {
            if (bgaBanner != null) {
                bgaBanner.stopAutoPlay();
            }
        }
    }

    /**
     * Stored only; the data requests go through dataPresenter.
     */
    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter =presenter;

    }



    /**
     * Supplies the user token to the presenter through the contract.
     */
    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void showProblemList(List<AuthenticationCommonProblemBean> datas) {
        // Answers that arrive after the activity is finishing or destroyed are dropped; a null
        // list is ignored and the current rows are kept.
        if (!isFinishing() && !isDestroyed()) {
            if (datas != null) {
                problemAdapter.setNewData(datas);
            }
        }
    }

    @Override
    public String getExtra() {
        return null;
    }

    @Override
    public void showPersonalInfo(List<AuthenticationPersonalInfoBean> datas) {
        if (!isFinishing() && !isDestroyed()) {
            if (datas != null) {
                personalInfoAdapter.setNewData(datas);
            }
        }


    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showBanners(final List<AuthenticationBannerBean> datas) {
        if (!isFinishing() && !isDestroyed()) {
            // Rebuilt on each call in the same order as datas, so a banner's position also indexes
            // datas in the click delegate below.
            bannerUrls = new ArrayList<String>();
            for (int i = 0; i < datas.size(); i++) {
                AuthenticationBannerBean authenticationBannerBean = datas.get(i);
                String banner = authenticationBannerBean.getBanner();
                bannerUrls.add(banner);
            }
            // Without a banner view the URL list is still kept, so onResume and onStop see the
            // count but find bgaBanner null.
            if (bgaBanner == null) return;
            // The adapter and delegate are replaced on every call, so clicks read the latest
            // datas.
            bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    // Each page image is loaded from its URL string and center-cropped without a
                    // fade animation.
                    Glide.with(AuthenticationResultActivity.this).load(model)
                            .placeholder(0)
                            .error(0)
                            .centerCrop().dontAnimate()
                            .into(itemView);
                }
            });
            bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    Intent intent = new Intent(AuthenticationResultActivity.this, WebViewActivity.class);
                    // position indexes datas directly, relying on bannerUrls having been built in
                    // the same order.
                    intent.putExtra("url", datas.get(position).getUrl());
                    intent.putExtra("title", datas.get(position).getTitle());
                    startActivity(intent);
                }
            });

            bgaBanner.setData(bannerUrls, null);
            // One banner or none turns autoplay off; two or more enable and start it.
            if (bannerUrls.size() > 1) {
                bgaBanner.setAutoPlayAble(true);
                bgaBanner.startAutoPlay();
            } else {
                bgaBanner.setAutoPlayAble(false);
            }
        }
    }
}
