package com.valbevo.live.activity.schemejump;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.valbevo.live.MainActivity;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.launch.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A qdhotlive:// link opens the app at its start, or, while the app runs, at the web page the link names. */
@RunWith(RobolectricTestRunner.class)
public class IntentParseActivityTest {

    private static Intent follow(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(IntentParseActivity.class.getName(), handler.activityInfo.name);
        IntentParseActivity parse = Robolectric.buildActivity(IntentParseActivity.class,
                view.setClassName(RuntimeEnvironment.getApplication(), handler.activityInfo.name)).setup().get();
        return shadowOf(parse).getNextStartedActivity();
    }

    @Test
    public void aLinkOpensTheStartOrItsWebPage() {
        Intent start = follow("qdhotlive://app/start");
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());

        // The main screen is running at the base of a task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        String page = "https://example.org/event?id=7";
        Intent web = follow("qdhotlive://app/h5?url=" + Uri.encode(page));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));
    }
}
