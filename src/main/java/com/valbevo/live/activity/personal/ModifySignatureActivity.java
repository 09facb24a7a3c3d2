/*
 * Lets the user edit the profile signature, with a counter out of 38. The next button stays
 * enabled even for an empty field. Tapping it sends the trimmed text through
 * ProfileSummaryPresenter's updateSummary. A 200 reply starts loadSummary, and a 200 reply to that
 * caches the profile JSON, posts an EventBus Message carrying the signature and closes the screen,
 * while other codes are shown as toasts. pendingSignature bridges the two replies.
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
import com.valbevo.live.presenter.ProfileSummaryPresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;

public class ModifySignatureActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String> {

    private ProfileContract.ProfilePresenter contractPresenter;


    @BindView(R.id.et_sign)
    EditText etSign;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_next)
    TextView tvNext;

    private Unbinder unbinder;
    /**
     * Captured on each next click and read only after a successful reload, so the event carries
     * the text as it was sent.
     */
    private String pendingSignature;
    private ProfileSummaryPresenter signaturePresenter;

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_personal_signature), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Prefills from the cached profile; if none is cached, the field, counter and button keep
        // their layout state.
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String summary = userInfo.getSummary();
            if(!TextUtils.isEmpty(summary)){
                etSign.setText(summary);
                // A cached summary of 12 characters, for example, shows "12/38".
                tvCount.setText(summary.length() + "/38");
                tvNext.setEnabled(true);
            }else{
                tvNext.setEnabled(true);
            }
        }

        // Needed before the first next click, because onClick calls it with no null check.
        signaturePresenter = new ProfileSummaryPresenter(this, this);
    }

    @OnClick({R.id.tv_next, R.id.iv_clear})
    public void onClick(View view) {
        int id = view.getId();
        if (id ==R.id.iv_clear) {
            // The resulting text change hides ivClear and sets the counter to "0/38".
            etSign.setText("");
        } else if (id ==R.id.tv_next) {
            // Trimmed before sending while the counter counts spaces, so " hi " shows "4/38" but
            // sends "hi".
            pendingSignature = etSign.getText().toString().trim();
            signaturePresenter.updateSummary(pendingSignature);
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
        // Supplies the user token for the presenter's requests from the base activity.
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
                // Only 200 starts the reload; a non-empty message is toasted for any code.
                if(200==api_code){
                    this.signaturePresenter.loadSummary();
                }
                if(!TextUtils.isEmpty(api_msg)){
                    Toasty.normal(this,api_msg).show();
                }
            }
        }
    }

    /** ProfileSummaryPresenter hands the update reply to showResult and the reloaded profile to showContent. */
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
                    // The response is cached before the event is posted, so receivers reading
                    // AppStateManager see the new summary.
                    AppStateManager.getInstance().saveUserInfoJson(s);
                    Message message = new Message();
                    // Receivers tell this update apart by what 26; obj holds the signature as
                    // submitted.
                    message.what = 26;
                    message.obj = pendingSignature;
                    EventBus.getDefault().post(message);
                    finish();
                }else{
                    // A failed reload keeps the screen open and shows the server message, if there
                    // is one.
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
        // unbinder stays null if initData did not run, so the unbind is skipped.
        if (unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
        etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Both branches enable next, so only ivClear's visibility depends on whether the
                // field is empty.
                if(length==0){
                    ivClear.setVisibility(View.GONE);
                    tvNext.setEnabled(true);
                }else if(length>0){
                    ivClear.setVisibility(View.VISIBLE);
                    tvNext.setEnabled(true);
                }
                // Refreshed on every edit; deleting one character at "12/38", for example, gives
                // "11/38".
                tvCount.setText(length+"/38");
            }
        });
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.contractPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_signature;
    }
}
