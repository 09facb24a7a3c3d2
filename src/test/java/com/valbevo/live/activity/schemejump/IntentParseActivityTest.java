/*
 * Checks how the app handles qdhotlive links and its web screen under Robolectric. The helper open
 * builds a browsable VIEW intent and confirms the package manager routes it to
 * IntentParseActivity. It then opens that screen and returns the intent it started before
 * finishing, or null if it started none. The h5 tests follow that intent into WebViewActivity and
 * read what its inner platform WebView loaded. Other tests call the WebViewClient and
 * WebChromeClient that the screen installed on that WebView directly. Tests whose links need the
 * app to be running first call appRuns.
 */
package com.valbevo.live.activity.schemejump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyretor.du.base.module.utils.PermissionUtils;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.launch.WelcomeActivity;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.view.QdWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

/**
 * qdhotlive:// links from outside the app: /h5 opens the named page of the app's own host in the web screen, /start
 * starts the app. A link on such a page to another site opens outside the app.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentParseActivityTest {
    /**
     * Every test runs under the rule from HomeSession.session(); the sign-ins, opens and waits
     * below depend on it.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * Callers must URI-encode any query value they put in the link.
     */
    private static Intent open(String link) {
        // CATEGORY_BROWSABLE is added so that only activities that accept links from a browser can
        // match, as with a real tapped link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // Checking the resolved target first means a later null shows the parse screen refused the
        // link, not that another screen took it.
        assertEquals(IntentParseActivity.class.getName(), target.activityInfo.name);
        IntentParseActivity parse = HomeSession.open(IntentParseActivity.class, view);
        // The parse screen must finish on every path, refusals included, so it never stays on the
        // back stack.
        assertTrue(parse.isFinishing());
        // Robolectric gives null here when nothing was started, and the refusal tests assert
        // exactly that.
        Intent next = shadowOf(parse).getNextStartedActivity();
        return next;
    }

    /**
     * The app's main screen is the base of a running task (a link while the app is closed
     * starts a task stack, which the test runtime does not record).
     */
    private static void appRuns() {
        // A single fake task is enough, because only its base activity matters here.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // setTasks replaces the task list the shadow ActivityManager reports, so the parse screen
        // sees the app as running.
        shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    @Test
    public void anH5LinkWhileTheAppRunsOpensTheNamedPageWithTheUsersToken() throws Exception {
        // Signing in supplies the token that the loaded page address must carry.
        LoginResponse user = HomeSession.signIn("13920000004");
        appRuns();
        String url = HomeSession.BASE + "h5/task.html";
        // Encoding the page address keeps its slashes and query marks inside the url parameter, so
        // they don't split the outer link.
        Intent next = open("qdhotlive://app/h5?url=" + Uri.encode(url));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web screen gets the address unchanged; the token is added only when the page loads.
        assertEquals(url, next.getStringExtra("url"));

        WebViewActivity web = HomeSession.open(WebViewActivity.class, next);
        ViewGroup page = web.findViewById(R.id.webview); // the X5 stand-in holds the platform's web view
        String loaded = shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl();
        // The loaded address is the page, then the token as its first query parameter, then at
        // least one more parameter after '&'; the message prints the address if the check fails.
        assertTrue(loaded, loaded.startsWith(url + "?token=" + user.token + "&"));
    }

    @Test
    public void anH5LinkNamingAnotherSiteOrAFileOpensNoPage() {
        appRuns();
        // A page on another host is refused, so nothing is started.
        assertNull(open("qdhotlive://app/h5?url=" + Uri.encode("https://elsewhere.example/task.html")));
        // A file address is refused as well, even though its path ends like the app's page.
        assertNull(open("qdhotlive://app/h5?url=" + Uri.encode("file:///sdcard/task.html")));
    }

    @Test
    public void aLinkOnThePageToAnotherSiteOpensOutsideTheAppAndOneToTheAppsPagesInThePage() {
        // Opened straight from a url extra, so neither the parse screen nor appRuns is involved.
        WebViewActivity web = HomeSession.open(WebViewActivity.class, new Intent().putExtra("url", HomeSession.BASE + "h5/task.html"));
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.webview)).getChildAt(0);
        // Calling the installed client directly stands in for a tap on a link in the page.
        WebViewClient links = shadowOf(page).getWebViewClient();

        // true means the WebView does not load the address itself; the screen hands it to another
        // app with a VIEW intent.
        assertTrue(links.shouldOverrideUrlLoading(page, "https://elsewhere.example/news"));
        Intent outside = shadowOf(web).getNextStartedActivity();
        assertNotNull("the other site opens outside the app", outside);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://elsewhere.example/news", outside.getDataString());

        String own = HomeSession.BASE + "h5/kefu";
        // A link to the app's own host is also intercepted, but it is loaded in the same WebView
        // rather than handed out.
        assertTrue(links.shouldOverrideUrlLoading(page, own));
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
        // null shows that nothing was started outside the app for the app's own link.
        assertNull(shadowOf(web).getNextStartedActivity());

        // A page of another host that the app itself opened keeps its own links in the page.
        ((QdWebView) web.findViewById(R.id.webview)).loadUrl("https://pay.example/order");
        // Once the screen has itself loaded a page on another host, that host's links stay in the
        // page too, so the rule is more than app host versus other hosts.
        assertTrue(links.shouldOverrideUrlLoading(page, "https://pay.example/confirm"));
        assertEquals("https://pay.example/confirm", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void aPagesFilePickerHandsTheCameraAContentUriOfTheAppsFileProvider() {
        WebViewActivity web = HomeSession.open(WebViewActivity.class, new Intent().putExtra("url", HomeSession.BASE + "h5/task.html"));
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.webview)).getChildAt(0);
        // A camera activity is registered so that an image-capture intent resolves to something.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot"); // a camera app is installed
        // The filter needs CATEGORY_DEFAULT, because an implicit start only matches filters that
        // declare it.
        IntentFilter shoot = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoot.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(web.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(web.getPackageManager()).addIntentFilterForActivity(camera, shoot);
        // Granting camera permissions up front lets the chooser open without a permission request
        // first.
        shadowOf(web.getApplication()).grantPermissions(PermissionUtils.cameraPermissions());
        // A one-element array lets the callback lambda store the result, since a lambda can only
        // capture effectively final locals.
        Uri[] picked = new Uri[1];
        // The params ask to open one image, with capture off and no prebuilt intent, so the page's
        // client must build its own chooser and camera intents.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> picked[0] = uris[0], new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });

        // The chooser is started for a result; the camera intent is its first
        // EXTRA_INITIAL_INTENTS entry.
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        Intent capture = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The authority is the package name plus ".fileProvider", so the URI points into the app's
        // own file provider.
        assertEquals(web.getPackageName() + ".fileProvider", output.getAuthority());
        // The write grant lets the camera app write the photo into the app's content URI.
        assertTrue((capture.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // With null data, the callback must receive the output URI prepared before the launch.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, null); // the camera returns no data
        assertEquals(output, picked[0]);
    }

    @Test
    public void aStartLinkStartsTheAppAtItsSplash() {
        // A start link needs no running task and no sign-in.
        Intent next = open("qdhotlive://app/start");
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
