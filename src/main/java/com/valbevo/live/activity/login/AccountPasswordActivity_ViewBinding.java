/*
 * Binds AccountPasswordActivity's header, tab, phone, code and password views by id. Twelve of
 * them are wired to the activity's single onClick(View), each through ButterKnife's debouncing
 * listener. Each clickable view is also kept in a private field, so unbind can detach its listener
 * after nulling the activity's bound fields. The constructors are UI-thread only, and unbind may
 * be called once.
 */
package com.valbevo.live.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.valbevo.live.R;

public class AccountPasswordActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private AccountPasswordActivity target;
    /**
     * Raw view references for the clickable views. They are held apart from the activity's typed
     * fields so their listeners can still be removed after those fields are nulled.
     */
    private View ivBackView;
    private View codeLoginView;
    private View accountPasswordView;
    private View areaCodeTvView;
    private View areaCodeIvView;
    private View clearIvView;
    private View aplPwdClearIvView;
    private View aplSeePwdIvView;
    private View aaplCodeBtnView;
    private View aaplTwlBtnView;
    private View registerView;
    private View oneLoginView;

    @UiThread
    public AccountPasswordActivity_ViewBinding(AccountPasswordActivity target) {
        // Searches the whole window by starting at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountPasswordActivity_ViewBinding(final AccountPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent, then castView checks
        // the type. Splitting the two steps keeps the untyped view for the listener field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores any debounced click until a reset posted to the main
        // thread runs, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so the activity tells the twelve clickable
                // views apart by the view it receives.
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
        // Uses the same find, cast, store and listen steps as the back button. Both the code-login
        // and account-password tabs lead to the same onClick.
        view = Utils.findRequiredView(source, R.id.code_login_tv, "field 'codeLoginTv' and method 'onClick'");
        target.codeLoginTv = Utils.castView(view, R.id.code_login_tv, "field 'codeLoginTv'", TextView.class);
        codeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view at this id must be a TextView, or the cast throws while the activity starts.
        target.codeLoginLine = Utils.findRequiredViewAsType(source, R.id.code_login_line, "field 'codeLoginLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.account_password_tv, "field 'accountPasswordTv' and method 'onClick'");
        target.accountPasswordTv = Utils.castView(view, R.id.account_password_tv, "field 'accountPasswordTv'", TextView.class);
        accountPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.accountPasswordLine = Utils.findRequiredViewAsType(source, R.id.account_password_line, "field 'accountPasswordLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.area_code_tv, "field 'areaCodeTv' and method 'onClick'");
        target.areaCodeTv = Utils.castView(view, R.id.area_code_tv, "field 'areaCodeTv'", TextView.class);
        areaCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_code_iv, "field 'areaCodeIv' and method 'onClick'");
        target.areaCodeIv = Utils.castView(view, R.id.area_code_iv, "field 'areaCodeIv'", ImageView.class);
        areaCodeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onClick'");
        target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
        clearIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.codeLoginLl = Utils.findRequiredViewAsType(source, R.id.code_login_ll, "field 'codeLoginLl'", LinearLayout.class);
        // The verification code input is a library view type, and the cast check applies to it as
        // to any platform view.
        target.codeViewVcd = Utils.findRequiredViewAsType(source, R.id.code_view_vcd, "field 'codeViewVcd'", VerificationCodeView.class);
        target.aplAccountNumberEt = Utils.findRequiredViewAsType(source, R.id.apl_account_number_et, "field 'aplAccountNumberEt'", EditText.class);
        target.aplPwdNumberEt = Utils.findRequiredViewAsType(source, R.id.apl_pwd_number_et, "field 'aplPwdNumberEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.apl_pwd_clear_iv, "field 'aplPwdClearIv' and method 'onClick'");
        target.aplPwdClearIv = Utils.castView(view, R.id.apl_pwd_clear_iv, "field 'aplPwdClearIv'", ImageView.class);
        aplPwdClearIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apl_see_pwd_iv, "field 'aplSeePwdIv' and method 'onClick'");
        target.aplSeePwdIv = Utils.castView(view, R.id.apl_see_pwd_iv, "field 'aplSeePwdIv'", ImageView.class);
        aplSeePwdIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.accountPasswordLl = Utils.findRequiredViewAsType(source, R.id.account_password_ll, "field 'accountPasswordLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.aapl_code_btn_tv, "field 'aaplCodeBtnTv' and method 'onClick'");
        target.aaplCodeBtnTv = Utils.castView(view, R.id.aapl_code_btn_tv, "field 'aaplCodeBtnTv'", TextView.class);
        aaplCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name and the id differ in prefix, so renaming either must keep this lookup and
        // the matching unbind lines in step.
        view = Utils.findRequiredView(source, R.id.apl_twl_btn_tv, "field 'aaplTwlBtnTv' and method 'onClick'");
        target.aaplTwlBtnTv = Utils.castView(view, R.id.apl_twl_btn_tv, "field 'aaplTwlBtnTv'", TextView.class);
        aaplTwlBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'");
        target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.one_login_tv, "field 'oneLoginTv' and method 'onClick'");
        target.oneLoginTv = Utils.castView(view, R.id.one_login_tv, "field 'oneLoginTv'", TextView.class);
        oneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup is independent, so the order of these bindings does not affect the result.
        target.areaCodeLl = Utils.findRequiredViewAsType(source, R.id.area_code_ll, "field 'areaCodeLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        AccountPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the steps below, so a repeat call reports the bindings as already cleared
        // even if a later step throws.
        this.target = null;

        // With the fields nulled, the activity holds no bound views, and any late use fails at
        // once with a NullPointerException.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.rlTop = null;
        target.titleTv = null;
        target.remarkTv = null;
        target.codeLoginTv = null;
        target.codeLoginLine = null;
        target.accountPasswordTv = null;
        target.accountPasswordLine = null;
        target.areaCodeTv = null;
        target.areaCodeIv = null;
        target.phoneNumberEt = null;
        target.clearIv = null;
        target.codeLoginLl = null;
        target.codeViewVcd = null;
        target.aplAccountNumberEt = null;
        target.aplPwdNumberEt = null;
        target.aplPwdClearIv = null;
        target.aplSeePwdIv = null;
        target.accountPasswordLl = null;
        target.aaplCodeBtnTv = null;
        target.aaplTwlBtnTv = null;
        target.registerTv = null;
        target.oneLoginTv = null;
        target.areaCodeLl = null;

        // Listeners are removed through the stored raw views because the activity's fields were
        // nulled above. Each anonymous listener holds the activity, so removing it drops that
        // reference from the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        codeLoginView.setOnClickListener(null);
        codeLoginView = null;
        accountPasswordView.setOnClickListener(null);
        accountPasswordView = null;
        areaCodeTvView.setOnClickListener(null);
        areaCodeTvView = null;
        areaCodeIvView.setOnClickListener(null);
        areaCodeIvView = null;
        clearIvView.setOnClickListener(null);
        clearIvView = null;
        aplPwdClearIvView.setOnClickListener(null);
        aplPwdClearIvView = null;
        aplSeePwdIvView.setOnClickListener(null);
        aplSeePwdIvView = null;
        aaplCodeBtnView.setOnClickListener(null);
        aaplCodeBtnView = null;
        aaplTwlBtnView.setOnClickListener(null);
        aaplTwlBtnView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        oneLoginView.setOnClickListener(null);
        oneLoginView = null;
    }
}
