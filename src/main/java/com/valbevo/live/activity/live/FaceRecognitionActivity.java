/*
 * Extends the live detection screen to submit identity verification. onCreate reads the
 * IdentityTempModule from the "identity_module" extra and sets the inherited submit button to send
 * it through AnchorAuthPresenter, together with the last compressed photo. The JSON reply reaches
 * showResults, which re-enables the button, shows any server message and, on code 200, opens
 * AuthenticationResultActivity and finishes. The module must be present both when submitting and
 * when a success reply arrives.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.myfacetest.IdentityTempModule;
import com.example.myfacetest.LiveDetectionActivity;
import com.example.myfacetest.PhotoCompressor;
import com.google.gson.Gson;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.valbevo.live.presenter.AnchorAuthPresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

/**
 * 人脸识别后提交认证资料
 */
public class FaceRecognitionActivity extends LiveDetectionActivity implements SearchContract.SearchView<String> {

    /**
     * Stored when setPresenter is called; submission goes through submitPresenter instead.
     */
    private SearchContract.SearchPresenter presenter;
    private AnchorAuthPresenter submitPresenter;
    private IdentityTempModule identityModule;

    @Override
    public void refresh() {

    }

    @Override
    public String getKeyword() {

        // Supplies the saved user token from the "user" preferences, or an empty string if none is
        // saved, through the contract's keyword method.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void showResults(String results) {
        // Replies are dropped, before any view is touched, when AppStateManager reports this
        // activity invalid.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // Re-enabled for every reply that gets this far, so the user can retry after a failure.
        submitButton.setEnabled(true);

        if (!TextUtils.isEmpty(results)) {
            ResultBean dataBean = new Gson().fromJson(results, ResultBean.class);
            if (dataBean != null) {
                int api_code = dataBean.getApi_code();
                String api_msg = dataBean.getApi_msg();
                if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(this, api_msg).show();
                }

                // Maps the module type to the result key: "1" gives person, "2" video, "3" vioce
                // and "4" game, and any other type leaves the key empty. The result screen also
                // gets an empty title and status 2.
                if (200 == api_code) {
                    String key = "";
                    String type = identityModule.getType();
                    if ("1".equals(type)) {
                        key = "person";
                    } else if ("2".equals(type)) {
                        key = "video";
                    } else if ("3".equals(type)) {
                        key = "vioce";
                    } else if ("4".equals(type)) {
                        key = "game";
                    }
                    Intent intent = new Intent(this, AuthenticationResultActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("key", key);
                    intent.putExtra("status", 2);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        identityModule = (IdentityTempModule) getIntent().getSerializableExtra("identity_module");
        // Replaces any listener the parent set on submitButton.
        submitButton.setOnClickListener(this::submitRecognition);
        submitPresenter = new AnchorAuthPresenter(this, this);
    }

    private void submitRecognition(View view) {
        // Rapid repeat taps are ignored, and after a send the button stays disabled until
        // showResults runs.
        if (ClickUtils.isFastClick()) return;
        // The photo comes from PhotoCompressor's last file; every other argument comes from the
        // module, in this fixed order.
        submitPresenter.submitAnchorAuth(
                identityModule.getType(),
                identityModule.getAgentid(),
                PhotoCompressor.getLastFile(),
                identityModule.getPhone(),
                identityModule.getImg_card_1(),
                identityModule.getImg_card_2(),
                identityModule.getImg_card_3(),
                identityModule.getUser_name(),
                identityModule.getUser_id_card(),
                identityModule.getBank_code(),
                identityModule.getBank_card_number(),
                identityModule.getShort_video()
        );
        submitButton.setEnabled(false);
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getHint() {
        return null;
    }
}
