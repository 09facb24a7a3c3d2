/*
 * Voice variant of the anchor authentication screen. It reuses the parent's data and views but
 * swaps the title and layout. Its next button is always enabled and opens the face authentication
 * screen with a module of type "3".
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.view.View;

import com.example.myfacetest.IdentityTempModule;
import com.valbevo.live.R;

public class VoiceAuthenticationActivity extends AnchorAuthenticationActivity {

    @Override
    protected void initData() {
        super.initData();
        setTitleWithLeftVisible(getString(R.string.s_audio_authentication), true);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        super.applyThemeMode(isNetWork);
        // Runs after the parent's applyThemeMode, so this enabled state and click handler replace
        // whatever the parent set.
        tvNext.setEnabled(true);
        tvNext.setOnClickListener(this::goToFaceAuthentication);
    }

    private void goToFaceAuthentication(View view) {
        IdentityTempModule module = new IdentityTempModule();
        module.setType("3");
        int visibility = llSelectGroup.getVisibility();
        // The agent id comes from the group selector's tag when that row is VISIBLE, or from the
        // user info when it is GONE. When INVISIBLE, no agent id is set, and a null tag becomes
        // the text "null".
        if (visibility == View.VISIBLE) {
            module.setAgentid(String.valueOf(tvGroupSelect.getTag()));
        } else if (visibility == View.GONE) {
            module.setAgentid(userInfo.getAgentid());
        }
        Intent intent = new Intent(VoiceAuthenticationActivity.this, FaceAuthenticationActivity.class);
        intent.putExtra("identity_module",module);
        startActivity(intent);
        // finish removes this screen, so going back from face authentication skips it.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_authentication;
    }
}
