/*
 * Lets the user change their profile nickname. The next button is enabled only while the field
 * holds text. Tapping next sends the trimmed text through ProfilePresenter's updateNickname. A 200
 * reply starts loadProfile, and a 200 reply to that reload caches the profile JSON, posts an
 * EventBus Message and closes the screen; server messages are shown as toasts. pendingNickname
 * holds the submitted text between those two replies.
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
import com.valbevo.live.presenter.ProfilePresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;

public class ModifyNicknameActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String,String>{

    private ProfileContract.ProfilePresenter contractPresenter;

    @BindView(R.id.et_nick)
    EditText etNick;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.tv_des)
    TextView tvDes;

    @BindView(R.id.tv_next)
    TextView tvNext;

    private Unbinder unbinder;
    /**
     * Written on each next click and read only after a successful reload, so the event names the
     * nickname that was actually sent.
     */
    private String pendingNickname;
    private ProfilePresenter nicknamePresenter;

    @Override
    protected void initData() {

        setTitleWithLeftVisible(getString(R.string.s_nickname),true);
        unbinder = ButterKnife.bind(this);

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String nickname = userInfo.getNickname();
            // When the cached nickname is missing or empty, next starts disabled; with no cached
            // profile at all, the button keeps its layout state.
            if(!TextUtils.isEmpty(nickname)){
                etNick.setText(nickname);
                tvNext.setEnabled(true);
            }else{
                tvNext.setEnabled(false);
            }
        }

        // Must exist before the first next click, because onClick uses it without a check.
        nicknamePresenter = new ProfilePresenter(this, this);
    }

    @OnClick({R.id.tv_next,R.id.iv_clear})
    public void onClick(View view){
        int id = view.getId();
        if(id ==R.id.tv_next){
            // Trimming can leave nothing: "   " enables next because its length is 3, but sends an
            // empty string.
            pendingNickname = etNick.getText().toString().trim();
            nicknamePresenter.updateNickname(pendingNickname);
        }else if(id ==R.id.iv_clear){
            // Emptying the field fires afterTextChanged, which hides ivClear and disables next.
            etNick.setText("");
        }

    }

    @Override
    protected void onDestroy() {
        // unbinder is null if initData did not run, and the check skips the unbind then.
        if(unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
        etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher keeps next enabled exactly while the field holds at least one
                // character.
                int length = s.length();
                if(length==0){
                    ivClear.setVisibility(View.GONE);
                    tvNext.setEnabled(false);
                }else if(length>0){
                    ivClear.setVisibility(View.VISIBLE);
                    tvNext.setEnabled(true);
                }
            }
        });
        // A TextView scrolls as a marquee only when it is selected and focusable and its layout
        // asks for marquee ellipsizing; this changes only how tvDes is displayed.
        tvDes.setSelected(true);
        tvDes.setFocusable(true);
        tvDes.setFocusableInTouchMode(true);
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.contractPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }


    @Override
    public void showLoading() {
        
    }

    @Override
    public void dismissLoading() {
        
    }

    @Override
    public String getToken() {
        // Token for the presenter's requests, taken from the base activity.
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void onUpdateResult(String s) {
        // Empty replies are ignored and the screen stays open.
        if(!TextUtils.isEmpty(s)){
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(s, ResultBean.class);
            if(resultBean!=null){
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();
                // Only 200 starts the reload, but any non-empty message is toasted, so both
                // success and failure text reach the user.
                if(200==api_code){
                    this.nicknamePresenter.loadProfile();
                }
                if(!TextUtils.isEmpty(api_msg)){
                    Toasty.normal(this,api_msg).show();
                }
            }
        }
    }

    /** ProfilePresenter hands the update reply to showResult and the reloaded profile to showContent. */
    @Override
    public void showResult(String s) {
        onUpdateResult(s);
    }

    @Override
    public void showContent(String s) {
        onUserInfoResult(s);
    }

    @Override
    public void onUserInfoResult(String s) {
        if(!TextUtils.isEmpty(s)){
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(s, ResultBean.class);
            if(resultBean!=null){
                int api_code = resultBean.getApi_code();

                if(200==api_code){
                    // The response is cached first, so EventBus receivers reading AppStateManager get
                    // the new nickname.
                    AppStateManager.getInstance().saveUserInfoJson(s);
                    Message message = new Message();
                    // Receivers pick out this update by what 25 and read the submitted nickname
                    // from obj.
                    message.what = 25;
                    message.obj = pendingNickname;
                    EventBus.getDefault().post(message);
                    finish();
                }else{
                    // A failed reload leaves the screen open and shows the server message, if
                    // there is one.
                    String api_msg = resultBean.getApi_msg();
                    if(!TextUtils.isEmpty(api_msg)){
                        Toasty.normal(this,api_msg).show();
                    }
                }
            }
        }
    }
}
