/*
 * Lets the user edit the job shown on their profile, with a counter out of 14. Tapping next sends
 * the trimmed text through JobPresenter. A 200 reply to that update makes the presenter reload the
 * profile, and a 200 reply to the reload caches the new profile JSON, posts an EventBus Message
 * and closes the screen. Other codes, and any message in the update reply, are shown as toasts.
 * pendingJob carries the submitted value across those two asynchronous replies.
 */
package com.valbevo.live.activity.personal;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.JobPresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;

public class ModifyJobActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String> {
    
    private ProfileContract.ProfilePresenter contractPresenter;


    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private Unbinder unbinder;
    /**
     * Set on each next click and read only after the reload succeeds, so the posted event carries
     * the value that was sent even if the field changed meanwhile.
     */
    private String pendingJob;
    private JobPresenter jobPresenter;

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_my_career), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Prefills from the cached profile; with no cached profile the field stays empty and the
        // button keeps its layout state.
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String job = userInfo.getJob();
            if(!TextUtils.isEmpty(job)){
                etJob.setText(job);
                tvNext.setEnabled(true);
                // The counter is set only when a job is cached; for example, "cook" shows "4/14".
                tvCount.setText(job.length() + "/14");
            }else{
                tvNext.setEnabled(true);
            }
        }
        // Created here so it exists before any click reaches onClick, which calls it without a
        // null check.
        jobPresenter = new JobPresenter(this, this);
    }

    @OnClick({R.id.tv_next, R.id.iv_clear})
    public void onClick(View view) {
        int id = view.getId();
        if (id ==R.id.iv_clear) {
            // Clearing the text fires afterTextChanged, which hides ivClear and resets the counter
            // to "0/14".
            etJob.setText("");
        } else if (id ==R.id.tv_next) {
            // Trimmed before sending while the counter counts spaces, so "  cook " shows "7/14"
            // but sends "cook".
            pendingJob = etJob.getText().toString().trim();
            this.jobPresenter.postJob(pendingJob);
        }
    }

    @Override
    public void showLoading() {
       
    }

    @Override
    public void dismissLoading() {
        
    }

    @Override
    public String getToken() {
        // The presenter asks the view for the token; getUserToken comes from the base activity.
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void onUpdateResult(String s) {
        // An empty reply is ignored, which leaves the screen open with no toast.
        if(!TextUtils.isEmpty(s)){
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(s, ResultBean.class);
            if(resultBean!=null){
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();

                // Only code 200 starts the reload, but the toast below is shown for any code, so a
                // success message and the reload can both happen.
                if(200==api_code){
                    this.jobPresenter.loadJobs();
                }
                if(!TextUtils.isEmpty(api_msg)){
                    Toasty.normal(this,api_msg).show();
                }
            }
        }
    }

    /** JobPresenter hands the update reply to showData and the reloaded profile to showDetail. */
    @Override
    public void showData(String s) {
        onUpdateResult(s);
    }

    @Override
    public void showDetail(String s) {
        onUserInfoResult(s);
    }

    @Override
    public void onUserInfoResult(String s) {
        if(!TextUtils.isEmpty(s)){
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(s, ResultBean.class);
            if(resultBean!=null){
                int api_code = resultBean.getApi_code();

                // On a non-200 reload reply the screen stays open and only the server message, if
                // there is one, is shown.
                if(200==api_code){
                    // The response is cached as the new user info before the event is posted, so
                    // receivers reading AppStateManager see the updated data.
                    AppStateManager.getInstance().saveUserInfoJson(s);
                    Message message = new Message();
                    // Receivers tell profile updates apart by what, and this screen uses 27; obj
                    // holds the job text as submitted.
                    message.what = 27;
                    message.obj = pendingJob;
                    EventBus.getDefault().post(message);
                    // The screen closes only after the new profile has been cached and the event
                    // posted.
                    finish();
                }else{
                    String api_msg = resultBean.getApi_msg();
                    if(!TextUtils.isEmpty(api_msg)){
                        Toasty.normal(this,api_msg).show();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // unbinder is still null if initData never ran, and this check skips the unbind in that
        // case.
        if (unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
        etJob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Length 0 hides ivClear and any text shows it; next stays enabled either way, so
                // an empty job can be submitted.
                if(length==0){
                    ivClear.setVisibility(View.GONE);
                    tvNext.setEnabled(true);
                }else if(length>0){
                    ivClear.setVisibility(View.VISIBLE);
                    tvNext.setEnabled(true);
                }
                // Refreshed on every edit; typing a fifth character, for example, shows "5/14".
                tvCount.setText(length+"/14");
            }
        });
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.contractPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_job;
    }
}
