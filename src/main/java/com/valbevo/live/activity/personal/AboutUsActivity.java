/*
 * Static about screen. createContentView inflates the view binding. initData fills in the version
 * line, and initListeners wires the back icon and the two agreement rows. Each agreement row opens
 * AgreementActivity with its own URL and localized title.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.view.View;

import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.launch.AgreementActivity;
import com.valbevo.live.databinding.ActivityAboutUsBinding;

/**
 * About page opened from the settings screen: the app's version and the two agreements.
 */
public class AboutUsActivity extends BasicActivity {

    private ActivityAboutUsBinding binding;

    @Override
    protected View createContentView() {
        // initData and initListeners both use binding, so they rely on this having been set first.
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
        // The version name gets a "V" prefix, so "2.3.1" shows as "V2.3.1".
        binding.tvVersion.setText("V" + AppUtils.getVersionName(this));
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Each row passes its own ApiUrls address and a localized title to openAgreement.
        binding.llYhfwxy.setOnClickListener(v -> openAgreement(ApiUrls.userAgreementUrl, getString(R.string.s_user_agreement)));
        binding.llYhysxy.setOnClickListener(v -> openAgreement(ApiUrls.userPrivacyUrl, getString(R.string.s_user_privacy)));
    }

    /** Same extras as the agreement links of the first-run dialog. */
    private void openAgreement(String url, String title) {
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * No theme work is done here, and the flag is ignored.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
    }
}
