/*
 * Robolectric tests that drive the settings sub-screens through their real views, each starting on
 * the Me tab and passing through SettingActivity by way of openFromSettings. HomeSession signs
 * users in, waits on conditions, and builds each next activity from the intent the previous screen
 * started. StubServer answers the app's requests and exposes the image and SMS codes it issues, so
 * tests can type the right code or choose a code that is sure to be wrong. Several kinds of state
 * outlive a single test: the saved "userToken" pref, the accounts left by earlier tests, and the
 * teen mode held in AppStateManager's static. Most clicks are preceded by HomeSession.allowTaps.
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.Gson;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.launch.AgreementActivity;
import com.valbevo.live.activity.launch.WelcomeActivity;
import com.valbevo.live.activity.login.AccountPasswordActivity;
import com.valbevo.live.activity.login.LoginActivity;
import com.valbevo.live.adapter.RecommendAdapter;
import com.valbevo.live.bean.TeenModeBean;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.fragment.live.LiveFragmentTest;
import com.valbevo.live.fragment.live.LiveFragment;
import com.valbevo.live.fragment.personal.Personal2Fragment;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The settings' sub-screens, each opened from the Me tab's gear: the password, the blacklist, teen mode, the devices, deleting the account, a new phone, about us, switching accounts; the push switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Every test runs inside HomeSession's session rule. The teen-mode test still restores
     * AppStateManager's teen mode itself in a finally block.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** Me tab -> gear -> settings -> the row's screen, set up. */
    private static <T extends Activity> T openFromSettings(int row, Class<T> screen) throws Exception {
        // The Me tab is hosted in a bare FragmentActivity by TaskCenterActivityTest.showMeTab
        // rather than inside MainActivity, so the gear tap below is the real entry point into
        // settings.
        FragmentActivity me = TaskCenterActivityTest.showMeTab();
        TextView number = me.findViewById(R.id.mTvQdNum); // shown when the tab's user fetch is back: a later reply would reload the user info the next screens keep
        HomeSession.await("the Me tab shows the user", () -> number.length() > 0);
        // Under Robolectric, the gear tap only records the started intent. HomeSession.open then
        // builds and shows SettingActivity from that intent.
        me.findViewById(R.id.mRtvSet).performClick();
        SettingActivity settings = HomeSession.open(SettingActivity.class, shadowOf(me).getNextStartedActivity());
        HomeSession.allowTaps();
        settings.findViewById(row).performClick();
        // The class-name check comes before opening the screen, so a wrong row id fails here as a
        // name mismatch instead of as a cast or null later on.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return HomeSession.open(screen, next);
    }

    /** The main screen's page of the kind, once it shows. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> kind) {
        // The result is null until a fragment of that kind has been added, which is why callers
        // test it inside await conditions.
        return HomeSession.find(main.getSupportFragmentManager().getFragments(), kind);
    }

    /**
     * Mo on the main screen adds Kai's account (switch account -> add, his password): the open main screen, handed the
     * login, shows Kai on the Me tab and the Home tabs' rooms; the list then switches back to Mo.
     */
    @Test
    public void anAddedAccountShowsOnTheOpenMainScreenAndTheListSwitchesBack() throws Exception {
        // Mo is the signed-in user; the final assertion expects the nickname "Mo" after switching
        // back.
        HomeSession.signIn("13700000003");
        HomeSession.startApp(); // the IM SDK set up, as at the start
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        // Both pages must exist before going on, since the later page(...) lookups on this main
        // screen are dereferenced without a null check.
        HomeSession.await("the main screen shows Mo", () -> page(main, LiveFragment.class) != null && page(main, Personal2Fragment.class) != null);
        // The main screen stays open while settings and the account list open on top of it, so the
        // login below has a live MainActivity to be handed to.
        SwitchAccountsActivity accounts = openFromSettings(R.id.fl_change_account, SwitchAccountsActivity.class);
        RecyclerView rows = accounts.findViewById(R.id.rv_recyclerview);
        HomeSession.allowTaps();
        ((ViewGroup) HomeSession.row(rows, rows.getAdapter().getItemCount() - 1)).getChildAt(0).performClick(); // "Add account"
        // The agreement box is ticked before the login button is tapped.
        LoginActivity login = HomeSession.open(LoginActivity.class, shadowOf(accounts).getNextStartedActivity());
        ((CheckBox) login.findViewById(R.id.al_agreement_cb)).setChecked(true);
        HomeSession.allowTaps();
        login.findViewById(R.id.al_btn_tv).performClick();
        // On the account-password screen, account_password_tv is tapped before the number and
        // password are typed in.
        AccountPasswordActivity password = HomeSession.open(AccountPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        HomeSession.allowTaps();
        password.findViewById(R.id.account_password_tv).performClick();
        ((EditText) password.findViewById(R.id.apl_account_number_et)).setText("13700000002");
        ((EditText) password.findViewById(R.id.apl_pwd_number_et)).setText("anchor02");
        HomeSession.allowTaps();
        // The tap brings up the image-code popup in the window's decor. The await needs both the
        // popup's field and a captcha issued by StubServer for that number, so the code typed is
        // the one the popup asks for.
        password.findViewById(R.id.apl_twl_btn_tv).performClick();
        View decor = password.getWindow().getDecorView();
        HomeSession.await("the image code shows", () -> decor.findViewById(R.id.mCodeEdit) != null && StubServer.captcha("13700000002") != null);
        ((EditText) decor.findViewById(R.id.mCodeEdit)).setText(StubServer.captcha("13700000002"));
        decor.findViewById(R.id.mSureTv).performClick();
        // peek leaves the intent in place; getNextStartedActivity on the next line consumes it.
        HomeSession.await("the login opens the main screen", () -> shadowOf(password).peekNextStartedActivity() != null);
        HomeSession.bringBack(main, shadowOf(password).getNextStartedActivity()); // singleTask: the open one gets it

        // The pager moves to item 3 before Personal2Fragment's nickname view is read.
        main.getNavigationBar().getmViewPager().setCurrentItem(3, false);
        TextView name = page(main, Personal2Fragment.class).getView().findViewById(R.id.mTvNickname);
        // contentEquals is used because getText returns a CharSequence, not a String.
        HomeSession.await("the Me tab shows Kai", () -> "Kai".contentEquals(name.getText()));
        main.getNavigationBar().getmViewPager().setCurrentItem(0, false);
        // After the new login, the Home pager's "Hot" page must load rooms again; the wait ends
        // only when RecommendAdapter holds data.
        RecyclerView list = LiveFragmentTest.page(main, "Hot").getView().findViewById(R.id.fhc_recyclerView);
        HomeSession.await("the Hot tab lists rooms", () -> !((RecommendAdapter) list.getAdapter()).getData().isEmpty());

        // Settings is opened again from a fresh Me tab. This time the account list holds both Kai
        // and Mo, among others.
        RecyclerView both = openFromSettings(R.id.fl_change_account, SwitchAccountsActivity.class).findViewById(R.id.rv_recyclerview);
        List<User> users = ((BaseQuickAdapter<User, ?>) both.getAdapter()).getData(); // with the accounts of earlier tests
        int moAt = 0;
        while (!"Mo".equals(users.get(moAt).nickname)) moAt++;
        // Every listed account is checked: isSelect must be true only for Kai. The nickname is the
        // failure message, so a wrongly marked account is named.
        for (User user : users) assertEquals(user.nickname, "Kai".equals(user.nickname), user.isSelect);
        HomeSession.tap(both, moAt);
        // The server is asked whose token is now saved, which proves the switch changed the stored
        // login and not only the list.
        assertEquals("Mo", HomeSession.get("v1/users", PrefsHelper.getStringPref("userToken", "", "user")).get("nickname").getAsString());
        // The restart at WelcomeActivity is read from the application's shadow, because the switch
        // starts it from the application rather than from an activity.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBlacklistListsTheBlockedUsersAndRemovesOne() throws Exception {
        String token = HomeSession.signIn("13800000404").token;
        // Kai is blocked through the API before the screen opens, so the list holds exactly one
        // row on its first fetch.
        HomeSession.get("v1/blacklist/add/100002", token); // blocked Kai from his homepage
        BlacklistActivity blacklist = openFromSettings(R.id.ll_hmd, BlacklistActivity.class);
        RecyclerView rows = blacklist.findViewById(R.id.rv_recyclerview);
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("Kai", ((TextView) HomeSession.row(rows, 0).findViewById(R.id.tv_name)).getText().toString());

        HomeSession.allowTaps();
        HomeSession.row(rows, 0).findViewById(R.id.tv_remove).performClick();
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // Beyond the emptied adapter, the server's own list must be empty too, so the remove did
        // reach the server.
        assertEquals(0, HomeSession.get("v1/blacklist/list", token).getAsJsonArray("data").size());
    }

    @Test
    public void twoRemovesTappedBeforeTheFirstAnswerEachTakeTheirOwnRow() throws Exception {
        String token = HomeSession.signIn("13800000410").token;
        HomeSession.get("v1/blacklist/add/100002", token); // Kai
        // The second blocked user is a fresh SMS-login account, so the list holds two distinct
        // rows.
        HomeSession.get("v1/blacklist/add/" + HomeSession.smsLogin("13800000411").user.id, token);
        BlacklistActivity blacklist = openFromSettings(R.id.ll_hmd, BlacklistActivity.class);
        RecyclerView rows = blacklist.findViewById(R.id.rv_recyclerview);
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);

        HomeSession.allowTaps();
        // The second row's button is captured before the first click. Once row 0 is removed,
        // positions shift and row(rows, 1) would no longer point at it.
        View second = HomeSession.row(rows, 1).findViewById(R.id.tv_remove);
        HomeSession.row(rows, 0).findViewById(R.id.tv_remove).performClick();
        // Both requests are in flight together. Only if each click removes its own user do the
        // adapter and the server's list both end empty.
        second.performClick(); // before the first answer comes
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertEquals(0, HomeSession.get("v1/blacklist/list", token).getAsJsonArray("data").size());
    }

    @Test
    public void aBlockedNoblesRowShowsHisNobleIconBesideHisLevels() throws Exception {
        // The noble signs in by password only to get his id. The blocker signs in after him, so
        // the saved login is the blocker's.
        String tao = HomeSession.passwordLogin("13700000007", "noble07").user.id; // a Baron (noble rank 2)
        String token = HomeSession.signIn("13800000409").token;
        HomeSession.get("v1/blacklist/add/" + tao, token);
        BlacklistActivity blacklist = openFromSettings(R.id.ll_hmd, BlacklistActivity.class);
        RecyclerView rows = blacklist.findViewById(R.id.rv_recyclerview);
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // iv_value3 is the row's noble-icon slot. It must be visible and show juewei_qdguizu2, the
        // resource matching his rank.
        ImageView noble = HomeSession.row(rows, 0).findViewById(R.id.iv_value3);
        assertEquals(View.VISIBLE, noble.getVisibility());
        assertEquals(R.mipmap.juewei_qdguizu2, shadowOf(noble.getDrawable()).getCreatedFromResId());
    }

    /** Types the four digits into the teen password screen and waits for what the screen does with them. */
    private static void typeTeenPassword(TeenModePwdActivity screen, String digits, BooleanSupplier done) throws Exception {
        ((EditText) screen.findViewById(R.id.et_input)).setText(digits);
        // The caller passes the condition marking the screen's reaction, such as a title change,
        // the input clearing, or the screen finishing.
        HomeSession.await(done);
    }

    @Test
    public void teenModeTurnsOnWithAConfirmedPasswordAndOffOnlyWithIt() throws Exception {
        String token = HomeSession.signIn("13800000405").token;
        // The try covers the whole scenario, so the finally block restores teen mode even when an
        // assertion fails midway.
        try {
            TeenModeActivity teen = openFromSettings(R.id.ll_qsnms, TeenModeActivity.class);
            // tv_ok starts as text_kqqsnms. After turning on it reads text_gbqsnms, and after
            // turning off it reads text_kqqsnms again.
            assertEquals(teen.getString(R.string.text_kqqsnms), ((TextView) teen.findViewById(R.id.tv_ok)).getText().toString());
            HomeSession.allowTaps();
            teen.findViewById(R.id.tv_ok).performClick();
            TeenModePwdActivity set = HomeSession.open(TeenModePwdActivity.class, shadowOf(teen).getNextStartedActivity());
            TextView title = set.findViewById(lib.wheelview.R.id.tv_title);
            // The first four digits move the same screen on to confirming, seen when the title
            // changes to text_qrjhmm. The second identical entry finishes it.
            typeTeenPassword(set, "1234", () -> set.getString(R.string.text_qrjhmm).equals(title.getText().toString())); // on to confirming
            typeTeenPassword(set, "1234", set::isFinishing); // confirmed
            // The confirmed password is checked on the server's profile, not just on the device.
            assertEquals("1234", HomeSession.get("v1/users", token).get("qsn_pwd").getAsString());

            // A fresh TeenModeActivity built from an empty intent reads the state anew, so its
            // label shows what was saved.
            TeenModeActivity again = HomeSession.open(TeenModeActivity.class, new Intent());
            assertEquals(teen.getString(R.string.text_gbqsnms), ((TextView) again.findViewById(R.id.tv_ok)).getText().toString());
            HomeSession.allowTaps();
            again.findViewById(R.id.tv_ok).performClick();
            TeenModePwdActivity off = HomeSession.open(TeenModePwdActivity.class, shadowOf(again).getNextStartedActivity());
            EditText input = off.findViewById(R.id.et_input);
            // A wrong password clears et_input and toasts text_mmcw_qcxsr. Nothing is sent, so
            // teen mode stays on.
            typeTeenPassword(off, "4321", () -> input.length() == 0); // wrong: refused on the device, teen mode stays on
            assertEquals(teen.getString(R.string.text_mmcw_qcxsr), ShadowToast.getTextOfLatestToast());
            typeTeenPassword(off, "1234", off::isFinishing);
            // Turning off with the right password removes qsn_pwd from the server's profile.
            assertFalse(HomeSession.get("v1/users", token).has("qsn_pwd"));
            assertEquals(teen.getString(R.string.text_kqqsnms),
                    ((TextView) HomeSession.open(TeenModeActivity.class, new Intent()).findViewById(R.id.tv_ok)).getText().toString());
        } finally { // teen mode is kept for the whole run (AppStateManager's static): a failure must not gate the next tests' screens
            AppStateManager.getInstance().saveTeenMode(new Gson().toJson(new TeenModeBean())); // off, as turning it off saves it
        }
    }

    @Test
    public void deletingTheAccountTakesTheCodeSentToTheBoundPhoneAndEndsAtLogin() throws Exception {
        String phone = "13800000406";
        String token = HomeSession.signIn(phone).token;
        LogoutAccountActivity withdraw = openFromSettings(R.id.ll_zxzh, LogoutAccountActivity.class);
        HomeSession.allowTaps();
        withdraw.findViewById(R.id.tv_logout).performClick();
        View decor = withdraw.getWindow().getDecorView();
        // The confirm popup is added to the window's decor after the tap, so the test waits for
        // its button to exist.
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_left) != null);
        decor.findViewById(lib.wheelview.R.id.tv_left).performClick(); // "sure"
        Intent verify = shadowOf(withdraw).getNextStartedActivity();
        // The verification screen is handed the bound phone under the "mobile" extra.
        assertEquals(phone, verify.getStringExtra("mobile"));
        LogoutVerificationActivity verification = HomeSession.open(LogoutVerificationActivity.class, verify);
        // the code sent to the phone (the image code shown first, as the send-code popup asks)
        HomeSession.get("api/misc/captchacheck?mobile=" + phone, null);
        // The codes are requested straight from the API, image check first, then the SMS code with
        // the issued captcha. StubServer.smsCode then holds the code to type.
        HomeSession.get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);

        ((EditText) verification.findViewById(R.id.et_code)).setText("000000".equals(StubServer.smsCode(phone)) ? "111111" : "000000");
        HomeSession.allowTaps();
        verification.findViewById(R.id.tv_ok).performClick();
        HomeSession.await(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused code, the token still answers 200, so the account was not deleted.
        assertEquals(200, HomeSession.get("v1/users", token).get("api_code").getAsInt());

        ((EditText) verification.findViewById(R.id.et_code)).setText(StubServer.smsCode(phone));
        HomeSession.allowTaps();
        verification.findViewById(R.id.tv_ok).performClick();
        HomeSession.await(() -> shadowOf(verification).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
        // Deletion revokes the old token (401) and clears the saved "userToken", leaving the app
        // at login.
        assertEquals(401, HomeSession.get("v1/users", token).get("api_code").getAsInt());
        assertEquals("", PrefsHelper.getStringPref("userToken", "", "user"));
    }

    @Test
    public void aNewPasswordTakesTheCodeSentToTheBoundPhoneAndSignsInFromThen() throws Exception {
        String phone = "13800000407";
        String token = HomeSession.signIn(phone).token;
        SetPwdActivity password = openFromSettings(R.id.ll_xgmm, SetPwdActivity.class);
        // The SMS code is requested through the API before anything is typed, so the screen can be
        // submitted with the code StubServer issued.
        HomeSession.get("api/misc/captchacheck?mobile=" + phone, null);
        HomeSession.get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        ((EditText) password.findViewById(R.id.et_pwd)).setText("newpass1");

        ((EditText) password.findViewById(R.id.et_code)).setText("000000".equals(StubServer.smsCode(phone)) ? "111111" : "000000");
        HomeSession.allowTaps();
        password.findViewById(R.id.tv_submit).performClick();
        // The wrong code is refused with a toast, and the screen stays open for the retry.
        HomeSession.await(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) password.findViewById(R.id.et_code)).setText(StubServer.smsCode(phone));
        HomeSession.allowTaps();
        password.findViewById(R.id.tv_submit).performClick();
        HomeSession.await(password::isFinishing);
        // A successful change saves a new token: the new one answers 200, the old one 401, and the
        // new password signs in.
        String renewed = PrefsHelper.getStringPref("userToken", "", "user");
        assertEquals(200, HomeSession.get("v1/users", renewed).get("api_code").getAsInt());
        assertEquals(401, HomeSession.get("v1/users", token).get("api_code").getAsInt());
        assertNotNull(HomeSession.passwordLogin(phone, "newpass1").token);
    }

    @Test
    public void anotherDeviceIsLoggedOutFromTheDeviceList() throws Exception {
        String phone = "13800000408";
        HomeSession.signIn(phone);
        RecyclerView rows = openFromSettings(R.id.ll_sbgl, DeviceManagerActivity.class).findViewById(R.id.rv_recyclerview);
        // Before a second login, the list shows one device: this phone, the main device.
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1); // this phone, the main device
        String otherPhone = HomeSession.smsLogin(phone).token;
        // The device_list request sent with the second token and device_id "other-phone" is what
        // puts a second entry on the list that the screen fetches next.
        HomeSession.get("v2/yindex/device_list?device_id=other-phone", otherPhone);

        // Settings and the device screen are opened anew, so the list is fetched after the second
        // device exists.
        DeviceManagerActivity devices = openFromSettings(R.id.ll_sbgl, DeviceManagerActivity.class);
        RecyclerView both = devices.findViewById(R.id.rv_recyclerview);
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) both.getAdapter()).getData().size() == 2);
        // Row 1 is the other device; its tv_set_main reads s_off_line, and tapping it logs that
        // device out.
        TextView logOut = HomeSession.row(both, 1).findViewById(R.id.tv_set_main);
        assertEquals(devices.getString(R.string.s_off_line), logOut.getText().toString());
        HomeSession.allowTaps();
        logOut.performClick();
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) both.getAdapter()).getData().size() == 1);
        // Logging out the other device revokes its token, so it answers 401.
        assertEquals(401, HomeSession.get("v1/users", otherPhone).get("api_code").getAsInt());
    }

    /** The SMS code the stand-in sends to the phone (the image code shown first, as the send-code popup asks). */
    private static String codeSentTo(String phone) throws Exception {
        // The image-code check must come first, because the SMS request carries the captcha that
        // StubServer issued for the phone.
        HomeSession.get("api/misc/captchacheck?mobile=" + phone, null);
        HomeSession.get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        return StubServer.smsCode(phone);
    }

    /** The send-code popup on the screen: the image code read off its picture typed in and sent; the SMS code that arrives. */
    public static String codeByPopup(Activity screen, String phone) throws Exception {
        View decor = screen.getWindow().getDecorView();
        HomeSession.await("the image code shows", () -> decor.findViewById(R.id.mCodeEdit) != null && StubServer.captcha(phone) != null);
        ((EditText) decor.findViewById(R.id.mCodeEdit)).setText(StubServer.captcha(phone));
        // The toast count is taken before the tap, so the wait can tell this reply's toast from
        // earlier ones.
        int toasts = ShadowToast.shownToastCount();
        decor.findViewById(R.id.mSureTv).performClick();
        // and the screen has its reply (it toasts it): else its toast may come after the next step's and hide it
        HomeSession.await("the code is sent", () -> StubServer.smsCode(phone) != null && ShadowToast.shownToastCount() > toasts);
        return StubServer.smsCode(phone);
    }

    /** Account -> change the phone: the code of the bound phone typed, on to the new phone's screen with its number typed. */
    private static RebindMobileActivity toNewPhone(String code, String newPhone) throws Exception {
        // The account screen starts the SMS check and the rebind screen for a result, hence
        // getNextStartedActivityForResult().intent.
        AccountManagementActivity account = openFromSettings(R.id.ll_zhgl, AccountManagementActivity.class);
        HomeSession.allowTaps();
        account.findViewById(R.id.tv_bind_mobile).performClick();
        SmsVerificationActivity check = HomeSession.open(SmsVerificationActivity.class, shadowOf(account).getNextStartedActivityForResult().intent);
        ((EditText) check.findViewById(R.id.et_yzm)).setText(code);
        HomeSession.allowTaps();
        check.findViewById(R.id.tv_next).performClick();
        RebindMobileActivity rebind = HomeSession.open(RebindMobileActivity.class, shadowOf(check).getNextStartedActivityForResult().intent);
        ((EditText) rebind.findViewById(R.id.et_mobile)).setText(newPhone);
        HomeSession.allowTaps();
        rebind.findViewById(R.id.tv_send_yzm).performClick(); // the number is taken as the code is asked for
        ((EditText) rebind.findViewById(R.id.et_yzm)).setText(codeByPopup(rebind, newPhone));
        HomeSession.allowTaps();
        rebind.findViewById(R.id.tv_next).performClick();
        // Returned without waiting: each caller awaits the outcome it expects, either the screen
        // finishing or a refusal toast.
        return rebind;
    }

    @Test
    public void aNewPhoneIsBoundWithTheCodesOfBothPhones() throws Exception {
        String phone = "13827000901";
        String id = HomeSession.signIn(phone).user.id;
        RebindMobileActivity rebind = toNewPhone(codeSentTo(phone), "13827000902");
        HomeSession.await("the new phone is bound", rebind::isFinishing);
        // SMS login with the new phone yields the same user id, so the bind moved the account
        // rather than creating a new one.
        assertEquals(id, HomeSession.smsLogin("13827000902").user.id);
    }

    @Test
    public void aWrongCodeForTheBoundPhoneIsRefusedAtTheBind() throws Exception {
        String phone = "13827000903";
        HomeSession.signIn(phone);
        String sent = codeSentTo(phone);
        // The old phone's code is made wrong the same way, so the bind step itself must refuse it.
        RebindMobileActivity rebind = toNewPhone("000000".equals(sent) ? "111111" : "000000", "13827000904");
        HomeSession.await(() -> "wrong verification code for the phone bound now".equals(ShadowToast.getTextOfLatestToast()));
        // The first oauth's external_name is still the old phone, so nothing was rebound.
        assertEquals(phone, HomeSession.get("v1/users", PrefsHelper.getStringPref("userToken", "", "user"))
                .getAsJsonArray("oauths").get(0).getAsJsonObject().get("external_name").getAsString());
    }

    @Test
    public void thePushSwitchTurnedOffReadsOffWhenTheSettingsOpenAgain() throws Exception {
        String phone = "13827000905";
        String token = HomeSession.signIn(phone).token;
        FragmentActivity me = TaskCenterActivityTest.showMeTab();
        // This is the same wait as in openFromSettings, so the Me tab's user fetch has returned
        // before the gear is tapped.
        HomeSession.await("the Me tab shows the user", () -> ((TextView) me.findViewById(R.id.mTvQdNum)).length() > 0);
        me.findViewById(R.id.mRtvSet).performClick();
        SettingActivity settings = HomeSession.open(SettingActivity.class, shadowOf(me).getNextStartedActivity());
        com.kyleduo.switchbutton.SwitchButton push = settings.findViewById(R.id.sb_push);
        // Push starts on for a new user, and one tap turns it off.
        assertTrue(push.isChecked());
        push.performClick();
        // The server is polled until its push_on reads "0". The IOException is rethrown as an
        // AssertionError because a BooleanSupplier cannot throw checked exceptions.
        HomeSession.await("the stand-in keeps it off", () -> {
            try {
                return "0".equals(HomeSession.get("v1/users", token).getAsJsonObject("switchs").get("push_on").getAsString());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        HomeSession.signIn(phone); // signed in afresh: the profile kept is the stand-in's
        // SettingActivity is opened directly, so the switch shows the profile from the fresh
        // sign-in.
        SettingActivity again = HomeSession.open(SettingActivity.class, new Intent());
        assertFalse(((com.kyleduo.switchbutton.SwitchButton) again.findViewById(R.id.sb_push)).isChecked());
    }

    @Test
    public void aboutUsOpensTheUserAgreementAndThePrivacyPolicyWithTheirWords() throws Exception {
        HomeSession.signIn("13827000906");
        AboutUsActivity about = openFromSettings(R.id.ll_gywm, AboutUsActivity.class);
        // rows and words are paired by index: the agreement row with "User agreement: " and the
        // privacy row with "Privacy policy: ".
        int[] rows = {R.id.ll_yhfwxy, R.id.ll_yhysxy};
        String[] words = {"User agreement: ", "Privacy policy: "};
        for (int i = 0; i < rows.length; i++) {
            HomeSession.allowTaps();
            about.findViewById(rows[i]).performClick();
            AgreementActivity page = HomeSession.open(AgreementActivity.class, shadowOf(about).getNextStartedActivity());
            // HomeSession.page fetches the URL the WebView last loaded. The text it returns is
            // also the failure message.
            String shown = HomeSession.page(shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            assertTrue(shown, shown.contains(words[i]));
        }
    }
}
