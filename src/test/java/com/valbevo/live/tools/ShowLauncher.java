package com.valbevo.live.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import com.valbevo.live.HomeSession;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's launcher activity "as a user would" (under Robolectric, the only Android here),
 * prints its view tree and writes a screenshot (NATIVE graphics: Robolectric's native runtime from
 * nativeruntime-dist-compat 1.0.19 exists for Linux x86_64 and macOS only, not for Linux Arm).
 * Not a unit test (the name doesn't match surefire's patterns). Run it with
 *   mvn -q test -Dtest=ShowLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dshow.png=target/launcher.png]
 * or from a shell with main() (see the recipe). The app talks to the stand-in backend (StubServer,
 * started first; app.api.base points at it). A dialog the screen shows (the agreement on the first
 * start) is printed after the screen. -Dshow.click=ID1,ID2,... taps the views with these resource
 * id names one after another (in the dialog on top, else in the screen), e.g. -Dshow.click=tv_confirm
 * accepts the agreement; when a tap starts another screen, that screen is started and printed too.
 * A name that is no id but a string resource taps the view showing that text (or its tapped parent), e.g.
 * tab_per_label the main screen's Me tab. -Dshow.login=PHONE starts with that user's login kept, as the
 * login screens keep it (HomeSession.signIn), so the start goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowLauncher {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(ShowLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    static {
        try {
            System.setProperty("app.api.base", StubServer.start());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void show() throws Exception {
        String qualifiers = System.getProperty("show.qualifiers");  // e.g. w411dp-h891dp-xxhdpi
        if (qualifiers != null) RuntimeEnvironment.setQualifiers(qualifiers);
        String login = System.getProperty("show.login");  // e.g. 13700000003, a seed user
        if (login != null) HomeSession.signIn(login);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        String name = found.isEmpty() ? null : found.get(0).activityInfo.name;
        if (name == null) throw new AssertionError("no launcher activity in the manifest");
        System.out.println("launcher: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(
                RuntimeEnvironment.getApplication(), name)).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        Dialog dialog = dumpDialog();

        String clicks = System.getProperty("show.click", "");
        for (String idName : clicks.split(",")) {
            if (idName.isEmpty()) continue;
            View parent = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
            int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
            int text = activity.getResources().getIdentifier(idName, "string", activity.getPackageName());
            View target = id != 0 ? parent.findViewById(id) : text != 0 ? withText(parent, activity.getString(text)) : null;
            if (target == null) throw new AssertionError("no view #" + idName + " on the screen");
            System.out.println("tap #" + idName);
            target.performClick();
            Intent next = null;
            for (int i = 0; i < 1000 && next == null && !activity.isDestroyed(); i++) {
                // the screen's clock runs a second a wait, so a short animation (a pager's scroll to a tab) ends
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) Thread.sleep(10);
            }
            if (next != null && next.getComponent() != null) {
                System.out.println("next screen: " + next.getComponent().getClassName());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextClass =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(nextClass, next).setup().visible().get();
                shadowOf(Looper.getMainLooper()).idle();
                root = activity.getWindow().getDecorView();
                dump(root, "");
            }
            dialog = dumpDialog();
        }

        String png = System.getProperty("show.png", "target/launcher.png");
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png + " (" + w + "x" + h + ")");
    }

    /** The view showing the text, or its nearest parent that takes taps. */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Prints the dialog on top of the screen, if one shows; returns it. */
    private static Dialog dumpDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        System.out.println("dialog: " + dialog.getClass().getName());
        dump(dialog.getWindow().getDecorView(), "  ");
        return dialog;
    }

    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
