package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** Settings: the float-window switches are kept in MMKV, so settings opened again show them as the user left them. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void theFloatWindowOnLeavingARoomStaysOnWhenSettingsOpenAgain() {
        ShadowSettings.setCanDrawOverlays(true); // the user lets the app draw over others
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        SwitchButton onLeaving = first.get().findViewById(R.id.mCloseSwitchBtn);
        assertFalse(onLeaving.isChecked());

        onLeaving.performClick();
        first.pause().stop().destroy();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.mCloseSwitchBtn)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.mHomeSwitchBtn)).isChecked());
    }
}
