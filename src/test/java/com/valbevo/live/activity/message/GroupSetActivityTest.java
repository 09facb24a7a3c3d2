/*
 * A Robolectric test that places a group in the application's list of group managers and opens
 * GroupSetActivity for it. It checks the notice shown and that turning the notify switch off is
 * stored under the group id joined with the current user id. It also checks that the ban entry
 * starts GroupMemberBanActivity with the group's room user id.
 */
package com.valbevo.live.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ChatGroupBean;
import com.valbevo.live.bean.GroupManager;
import com.valbevo.live.util.AppStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A joined chat group's settings: its notice, the notify switch kept per group, and the ban list it opens. */
@RunWith(RobolectricTestRunner.class)
public class GroupSetActivityTest {

    @Test
    public void showsTheGroupNoticeKeepsTheSwitchAndOpensTheBanList() {
        ChatGroupBean group = new ChatGroupBean();
        group.setRoom_userid("9001");
        group.setRoom_notice("Welcome to the fan group");
        GroupManager manager = new GroupManager();
        manager.setId("77");
        manager.setChatGroupBean(group);
        // The screen reads the group from the application's shared list, so the manager is
        // inserted there before the activity is built.
        MyApplication.getInstance().getGroupManagers().add(0, manager);

        // The intent's userid extra carries "77@", while the manager id and the notify key use
        // "77".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSetActivity.class)
                .putExtra("userid", "77@").putExtra("nickname", "fans");
        GroupSetActivity screen = Robolectric.buildActivity(GroupSetActivity.class, intent).setup().get();

        assertEquals("Welcome to the fan group", ((TextView) screen.findViewById(R.id.tvNotify)).getText().toString());
        SwitchButton notify = screen.findViewById(R.id.sbSwitch);
        assertTrue(notify.isChecked());
        notify.setChecked(false);
        // The key is the group id followed by the user id, so "77" and a user id of "5" give
        // "775".
        String key = "77" + AppStateManager.getInstance().getUserId(MyApplication.getAppContext());
        assertFalse(MyApplication.getInstance().isGroupNotifyEnabled(key));

        screen.findViewById(R.id.flSpeak).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupMemberBanActivity.class.getName(), next.getComponent().getClassName());
        // The ban list receives the room's user id, not the group id.
        assertEquals("9001", next.getStringExtra("userid"));
    }
}
