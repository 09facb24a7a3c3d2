/*
 * Game variant of anchor authentication. It reuses the parent screen's setup, sets its own title
 * and layout, and rewires the next button to build an identity module of type "4" and open face
 * authentication.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.view.View;

import com.example.myfacetest.IdentityTempModule;
import com.valbevo.live.R;

/**
 * 游戏认证
 */
public class GameAuthenticationActivity extends AnchorAuthenticationActivity {

    private void openFaceAuthentication(View view) {
        IdentityTempModule module = new IdentityTempModule();
        module.setType("4");
        // With the selection row visible, the agent id comes from the selector's tag; when the row
        // is gone, it comes from the user's own record. If the row is INVISIBLE, no agent id is
        // set.
        int visibility = llSelectGroup.getVisibility();
        if (visibility == View.VISIBLE) {
            module.setAgentid(String.valueOf(tvGroupSelect.getTag()));//选中的公会
        } else if (visibility == View.GONE) {
            module.setAgentid(userInfo.getAgentid());//用户绑定的公会
        }
        Intent intent = new Intent(this, FaceAuthenticationActivity.class);
        intent.putExtra("identity_module", module);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleWithLeftVisible(getString(R.string.s_game_authentication), true);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        super.applyThemeMode(isNetWork);
        // Enabled and rewired after super, so this overrides any state or listener the parent gave
        // the button.
        tvNext.setEnabled(true);
        tvNext.setOnClickListener(this::openFaceAuthentication);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_authentication;
    }
}
