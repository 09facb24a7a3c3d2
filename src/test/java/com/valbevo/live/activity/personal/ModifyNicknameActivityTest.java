package com.valbevo.live.activity.personal;

import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Edit nickname from the profile editor: the screen shows the stored nickname, saves the new one on the server and closes; the editor shows it under review. The editor's unset rows read empty. */
@RunWith(RobolectricTestRunner.class)
public class ModifyNicknameActivityTest {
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
}
