package com.valbevo.live.activity.personal;

import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Edit nickname from the profile editor: the screen shows the stored nickname, saves the new one on the server and closes; the editor shows it under review. The editor's unset rows read empty; its privacy switches are kept. */
@RunWith(RobolectricTestRunner.class)
public class ModifyNicknameActivityTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void newNicknameIsSavedOnTheServerAndTheScreenCloses() throws Exception {
        String token = HomeSession.signIn("13800000011").token;
        JsonObject profile = get("v1/users?", token);

        HomeSession.allowTaps();
        ActivityController<EditPersonalInfoActivity> edit = Robolectric.buildActivity(EditPersonalInfoActivity.class).setup();
        TextView job = edit.get().findViewById(R.id.tv_job);
        HomeSession.await("the profile's rows are set", () -> job.getCurrentTextColor() == 0xff8744ff); // the colour of an unset row
        for (int row : new int[] {R.id.tv_sign, R.id.tv_birthday, R.id.tv_hometown, R.id.tv_job}) // unset: empty, not "null"
            assertEquals("", ((TextView) edit.get().findViewById(row)).getText().toString());
        edit.get().findViewById(R.id.ll_nickname).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(edit.get()).getNextStartedActivity();
        ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class, next).setup().get();
        EditText field = screen.findViewById(R.id.et_nick);
        assertEquals(profile.get("nickname").getAsString(), field.getText().toString());

        field.setText("  Night Owl ");
        screen.findViewById(R.id.tv_next).performClick();
        HomeSession.await("the screen closes", screen::isFinishing);
        assertEquals("Night Owl", get("v1/users?", token).get("nickname").getAsString());
        assertEquals("Night Owl", AppStateManager.getInstance().getUserInfo().getNickname());
        // the profile editor underneath got the change through EventBus: the new name, marked under review
        assertEquals("Night Owl", ((TextView) edit.get().findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(View.VISIBLE, edit.get().findViewById(R.id.tv_nickname_status).getVisibility());
        edit.destroy();
    }

    /** The Me tab's edit button opens the profile editor. */
    static EditPersonalInfoActivity openEditor(FragmentActivity me) throws Exception {
        HomeSession.allowTaps();
        me.findViewById(R.id.mRtvEdit).performClick();
        return HomeSession.open(EditPersonalInfoActivity.class, shadowOf(me).getNextStartedActivity());
    }

    @Test
    public void privacySwitchesTurnedOnReadOnWhenTheEditorOpensAgain() throws Exception {
        String token = HomeSession.signIn("13800000012").token;
        FragmentActivity me = TaskCenterActivityTest.showMeTab();
        int[] switches = {R.id.sb_hiding, R.id.sb_mystery, R.id.sb_nearby, R.id.sb_show_message, R.id.sb_whll};
        EditPersonalInfoActivity edit = openEditor(me);
        for (int id : switches) {
            HomeSession.allowTaps();
            edit.findViewById(id).performClick();
        }
        HomeSession.await("the stand-in keeps each switch on", () -> {
            try {
                JsonObject user = get("v1/users", token);
                for (String kept : new String[] {"yinshen", "mystery", "is_near_show", "chat_switch", "private_browsing"})
                    if (!user.has(kept) || !"1".equals(user.get(kept).getAsString())) return false;
                return true;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The private browsing switch reads what the app stores on its reply. Then she leaves the editor, which drops
        // its replies still on the way (each switch's has it reload the user, some with an older one), for the Me tab,
        // which loads the user afresh.
        HomeSession.await("the app keeps private browsing", () -> PrefsHelper.getBooleanPref("isPrivateBrowsing", false, "UserConfig"));
        edit.finish();
        HomeSession.comeBack(me);
        HomeSession.await("the Me tab has the user again", () -> {
            UserInfo user = AppStateManager.getInstance().getUserInfo();
            return "1".equals(user.getYinshen()) && "1".equals(user.getMystery()) && "1".equals(user.getIs_near_show()) && "1".equals(user.getChat_switch());
        });
        EditPersonalInfoActivity again = openEditor(me);
        for (int id : switches)
            assertTrue(again.getResources().getResourceEntryName(id), ((SwitchButton) again.findViewById(id)).isChecked());
    }
}
