package com.valbevo.live.activity.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.FamilyIndexActivity;
import com.valbevo.live.activity.personal.FamilySearchActivity;
import com.valbevo.live.activity.personal.MeSession;
import com.valbevo.live.fragment.family.LiveRoomFamilyFragment;
import com.valbevo.live.fragment.personal.Personal2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The family jobs from the Me tab: the square and search, a family's page and anchors, the leader's management. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MeSession.startServer();
    }

    @Before
    public void trapExit() {
        MeSession.trapExit();
        // as utilcode's start-up provider and WelcomeActivity do in the app
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        lib.util.ContextProvider.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @After
    public void closeScreens() {
        HomeSession.closeAll();
        MeSession.releaseExit();
    }

    /** The Me tab as MainActivity shows it. */
    private static FragmentActivity showMeTab() throws Exception {
        FragmentActivity host = HomeSession.open(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Personal2Fragment.newInstance()).commitNow();
        MeSession.allowTaps();
        return host;
    }

    /** Opens the screen the last tap started, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return HomeSession.open(screen, next);
    }

    /** The square's first tab (its fragments come after ImmersionBar's). */
    private static Fragment videoTab(FragmentActivity square) {
        for (Fragment fragment : square.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveRoomFamilyFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no family tab");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theSquareListsTheVideoFamiliesAndSearchAppliesToOne() throws Exception {
        MeSession.signIn("13600000401");
        FragmentActivity host = showMeTab();
        HomeSession.row(host.findViewById(R.id.mRvUserFunction), 3).performClick();
        FamilyIndexActivity square = follow(host, FamilyIndexActivity.class);

        RecyclerView families = videoTab(square).getView().findViewById(R.id.rcv_family);
        // the header row, then the seed's video family, then the footer
        HomeSession.await("the square lists the families", () -> families.getAdapter().getItemCount() == 3);
        assertEquals("Evening Stars", text(HomeSession.row(families, 1), R.id.tv_family_name));

        square.findViewById(com.cyretor.du.base.module.R.id.iv_title_right).performClick();
        FamilySearchActivity search = follow(square, FamilySearchActivity.class);
        EditText words = search.findViewById(R.id.et_search);
        words.setText("evening");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_family);
        HomeSession.await("the search finds the family", () -> found.getAdapter().getItemCount() == 1);
        View row = HomeSession.row(found, 0);
        assertEquals(search.getString(R.string.s_apply), text(row, R.id.tv_family_status));

        row.findViewById(R.id.tv_family_status).performClick();
        ViewGroup decor = (ViewGroup) search.getWindow().getDecorView();
        HomeSession.await("the rules ask to agree", () -> decor.findViewById(R.id.mRightTv) != null);
        decor.findViewById(R.id.mTvAgreeAgreement).performClick();
        decor.findViewById(R.id.mRightTv).performClick();
        String token = com.valbevo.live.util.AppStateManager.getInstance().getUserToken();
        HomeSession.await("the application waits for the leader",
                () -> "1".equals(get("iumobile_w/apis/jiazu.php?action=index_new", token).getAsJsonObject("join_info").get("a_type").getAsString()));
    }

    private static com.google.gson.JsonObject get(String path, String token) {
        try {
            return MeSession.get(path, token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
