/*
 * Robolectric tests that drive the login screens as a user would, then check which screen each
 * step starts and what the server keeps. Most tests chain the helpers in order. codeLogin opens
 * the code screen with the agreement ticked and a phone typed. sendCode fills the image-code popup
 * from StubServer and returns the SMS code StubServer recorded. typeCode fills the digit boxes,
 * and awaitNext or kept read the outcome. kept reads the token the login left in the "user" prefs,
 * so it only means something after a login has finished.
 */
package com.valbevo.live.activity.login;

import static com.valbevo.live.HomeSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The login screens against the stand-in: the one-key login's fallback, and from LoginActivity's button the
 * SMS-code login with its area codes and a phone's several accounts, and the register screen's code.
 */
@RunWith(RobolectricTestRunner.class)
public class OneLoginActivityTest {

    /**
     * JUnit runs every test of the class inside the rule that HomeSession.session() returns.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void withoutACarrierNumberItFallsBackToLoginActivity() {
        OneLoginActivity activity = Robolectric.buildActivity(OneLoginActivity.class).setup().get();
        // Idling the main looper runs any work the screen posted during setup, so a start made
        // from that work is recorded before it is read below.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Finishing shows that the one-key screen hands over to LoginActivity instead of staying
        // beneath it.
        assertTrue(activity.isFinishing());
    }

    /** LoginActivity (where the start leads without a saved login), its agreement ticked, opens the code login. */
    private static AccountPasswordActivity codeLogin(String phone) throws Exception {
        LoginActivity login = HomeSession.open(LoginActivity.class, new Intent());
        ((CheckBox) login.findViewById(R.id.al_agreement_cb)).setChecked(true);
        HomeSession.allowTaps();
        login.findViewById(R.id.al_btn_tv).performClick();
        // The intent LoginActivity recorded is passed to HomeSession.open, so the code screen
        // starts with whatever extras the button put in it.
        AccountPasswordActivity screen = HomeSession.open(AccountPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.phone_number_et)).setText(phone);
        return screen;
    }

    /** Taps the screen's get-code button and types the image code the stand-in shows for the phone into the popup. */
    private static String sendCode(Activity screen, int button, String phone) throws Exception {
        HomeSession.allowTaps();
        screen.findViewById(button).performClick();
        // The image code exists on StubServer only after the tap reached it, so the popup is
        // filled only once StubServer.captcha(phone) is non-null; its views are found through the
        // screen's window decor view.
        await("the image code shows", () -> StubServer.captcha(phone) != null);
        View popup = screen.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.mCodeEdit)).setText(StubServer.captcha(phone));
        popup.findViewById(R.id.mSureTv).performClick();
        // Confirming the popup makes the app ask for the SMS. Returning the code StubServer
        // recorded lets callers type the real one or derive a wrong one from it.
        await("the SMS code is sent", () -> StubServer.smsCode(phone) != null);
        return StubServer.smsCode(phone);
    }

    /** Types the code into the code view, a digit a box. */
    private static void typeCode(AccountPasswordActivity screen, String code) throws InterruptedException {
        ViewGroup boxes = screen.findViewById(R.id.code_view_vcd);
        await(() -> boxes.isShown());
        // Every box is emptied, from the last back to the first, before any is filled, so a second
        // call after a refused code starts from blank boxes.
        for (int i = boxes.getChildCount() - 1; i >= 0; i--) {
            ((EditText) boxes.getChildAt(i)).setText("");
        }
        // One character goes in each box: with six boxes, "123456" puts "1" in box 0 through "6"
        // in box 5. A code shorter than the box count makes substring throw.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    private static Intent awaitNext(Activity screen) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so the lambda keeps the one it saw
        // in this one-element array instead of the method reading a second time.
        Intent[] next = {null};
        await("a screen opens", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The account the device now keeps, as the stand-in knows its token. */
    private static String kept(String key) throws Exception {
        // Reads the token the login stored under "userToken" in the "user" prefs, with an empty
        // default. It fetches "v1/users" with that token through HomeSession.get and returns one
        // field of the answer as a string.
        return HomeSession.get("v1/users", PrefsHelper.getStringPref("userToken", "", "user")).get(key).getAsString();
    }

    @Test
    public void aNewPhoneLogsInWithTheSmsCodeItWasSentOnceAWrongOneIsRefused() throws Exception {
        String phone = "13621000001";
        AccountPasswordActivity screen = codeLogin(phone);
        String code = sendCode(screen, R.id.aapl_code_btn_tv, phone);

        // Builds a wrong code of the same length: the first five digits stay and the sixth goes up
        // by one modulo 10, so "482719" becomes "482710". This needs a code of at least six
        // digits.
        typeCode(screen, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));
        await("the wrong code is refused", () -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, no screen may have been started.
        assertNull(shadowOf(screen).getNextStartedActivity());

        typeCode(screen, code);
        assertEquals(MainActivity.class.getName(), awaitNext(screen).getComponent().getClassName());
        assertEquals(phone, kept("nickname"));
        // No area code was picked, so the login carries "86".
        assertEquals("the default area code goes with it", "86", kept("country_code"));
    }

    @Test
    public void aPickedAreaCodeShowsAndGoesWithTheLogin() throws Exception {
        String phone = "13621000002";
        AccountPasswordActivity screen = codeLogin(phone);
        HomeSession.allowTaps();
        screen.findViewById(R.id.area_code_tv).performClick();
        AreaCodeActivity areas = HomeSession.open(AreaCodeActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView groups = areas.findViewById(R.id.arc_rv);
        // The area codes arrive as three groups by initial; the test waits for all three before
        // reaching into the third.
        await("the area codes show by initials", () -> groups.getAdapter().getItemCount() == 3);
        // The third group holds its own list under rv_code. Its first row is the one checked: a
        // label, four spaces, then the dialling code.
        View uk = HomeSession.row(HomeSession.row(groups, 2).findViewById(R.id.rv_code), 0);
        assertEquals("United Kingdom    +44", ((TextView) uk.findViewById(R.id.iaci_tv)).getText().toString());
        uk.performClick();

        // Picking a row closes the area screen, and the code screen then shows the picked "+44".
        assertTrue(areas.isFinishing());
        assertEquals("+44", ((TextView) screen.findViewById(R.id.area_code_tv)).getText().toString());
        String code = sendCode(screen, R.id.aapl_code_btn_tv, phone);
        TextView sentTo = screen.findViewById(R.id.remark_tv);
        // The remark ends with the area code and the phone grouped three, four, four.
        await("the screen tells where the code went", () -> sentTo.getText().toString().endsWith(" +44 136 2100 0002"));
        typeCode(screen, code);
        assertEquals(MainActivity.class.getName(), awaitNext(screen).getComponent().getClassName());
        assertEquals("44", kept("country_code"));
    }

    @Test
    public void aPhoneWithTwoAccountsOffersBothAndThePickedOneReachesTheMainScreen() throws Exception {
        String phone = "13700000005"; // the seed's Nia and Noa
        AccountPasswordActivity screen = codeLogin(phone);
        typeCode(screen, sendCode(screen, R.id.aapl_code_btn_tv, phone));
        // With two accounts on the phone, the code login opens the account chooser instead of
        // MainActivity.
        Intent chooser = awaitNext(screen);
        assertEquals(MultiAccountSelectActivity.class.getName(), chooser.getComponent().getClassName());

        MultiAccountSelectActivity select = HomeSession.open(MultiAccountSelectActivity.class, chooser);
        RecyclerView accounts = select.findViewById(R.id.rv_recyclerview);
        assertEquals(2, accounts.getAdapter().getItemCount());
        // Row 1 is the second of the two accounts; its name is checked before it is tapped.
        View noa = HomeSession.row(accounts, 1);
        assertEquals("Noa", ((TextView) noa.findViewById(R.id.tv_name)).getText().toString());
        noa.performClick();
        // Advancing the main looper by 300 ms lets the delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the choice shows a moment first

        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Noa", kept("nickname"));
    }

    @Test
    public void aSpaceTypedAfterTheFirstDigitIsDroppedFromTheLoginPhone() throws Exception {
        // codeLogin types a single digit; appending a space afterwards must leave the field
        // unchanged.
        AccountPasswordActivity screen = codeLogin("1");
        EditText phone = screen.findViewById(R.id.phone_number_et);
        phone.getText().append(" ");
        assertEquals("1", phone.getText().toString());
    }

    @Test
    public void aSpaceTypedAfterTheFirstDigitIsDroppedFromTheRegisterPhone() throws Exception {
        AccountPasswordActivity screen = codeLogin("");
        HomeSession.allowTaps();
        screen.findViewById(R.id.register_tv).performClick();
        RegisterActivity register = HomeSession.open(RegisterActivity.class, shadowOf(screen).getNextStartedActivity());
        EditText phone = register.findViewById(R.id.reg_phone_number_et);
        phone.setText("1");
        phone.getText().append(" ");
        assertEquals("1", phone.getText().toString());
    }

    @Test
    public void theRegisterScreenTellsTheCodeIsSent() throws Exception {
        String phone = "13621000004";
        AccountPasswordActivity screen = codeLogin(phone);
        HomeSession.allowTaps();
        screen.findViewById(R.id.register_tv).performClick();
        RegisterActivity register = HomeSession.open(RegisterActivity.class, shadowOf(screen).getNextStartedActivity());
        ((EditText) register.findViewById(R.id.reg_phone_number_et)).setText(phone);

        // The register screen's own get-code button goes through the same popup. The returned code
        // is not needed here, only the toast.
        sendCode(register, R.id.reg_obtain_code_tv, phone);
        await("the screen tells the code is sent", () -> "verification code sent".equals(ShadowToast.getTextOfLatestToast()));
    }
}
