/*
 * Centered popup that spreads a six-character live-room password over six text views, one
 * character each, and copies the password to the clipboard. It also holds a share routine that
 * builds a web-link card through ShareAction. The constructor casts the context to
 * AppCompatActivity, so the popup must be created from such an activity. The password and title it
 * stores are read later by onCreate and share. share fills the share fields from the signed-in
 * user's info and the app config, substitutes placeholders, and passes the result to ShareAction
 * with the caller's UMShareListener.
 */
package com.valbevo.live.view.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

public class ShowLivePwdPopup extends CenterPopupView {

    /**
     * Shown, copied and put into the share description exactly as given; the split into six views
     * needs a length of exactly six.
     */
    private String pwd;

    private String title;

    private Context context;
    private AppCompatActivity activity;
    private UMShareListener shareListener;
    //分享标题
    private String shareTitle;
    //分享描述
    private String shareDesc;
    //分享网址
    private String shareUrl;
    //分享图片地址
    private String shareImagePath;

    public ShowLivePwdPopup(@NonNull Context context, @NonNull String pwd, String title, @NonNull UMShareListener umShareListener) {
        super(context);
        this.context = context;
        // The cast throws ClassCastException if the context is not an AppCompatActivity. share
        // later builds its ShareAction from this activity.
        this.activity = (AppCompatActivity) context;
        this.pwd = pwd;
        this.title = title;
        this.shareListener = umShareListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_show_live_pwd;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The close icon only dismisses the popup; no state is reset.
        findViewById(R.id.iv_live_pwd_close).setOnClickListener(view -> dismiss());

        TextView tv11 = findViewById(R.id.tv_1);
        TextView tv22 = findViewById(R.id.tv_2);
        TextView tv33 = findViewById(R.id.tv_3);
        TextView tv44 = findViewById(R.id.tv_4);
        TextView tv55 = findViewById(R.id.tv_5);
        TextView tv66 = findViewById(R.id.tv_6);


        findViewById(R.id.tv_live_pwd_copy).setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd;
            // The clip holds the raw pwd as plain text. The confirmation toast uses the
            // application context from MyApplication rather than the popup's own context.
            cd = ClipData.newPlainText("Label", pwd);
            cm.setPrimaryClip(cd);
            Toasty.normal(MyApplication.getGlobalContext(), getResources().getString(R.string.text_fzcg)).show();
        });
        findViewById(R.id.iv_live_pwd_share_wx).setOnClickListener(view -> shareWx(view));
        findViewById(R.id.iv_live_pwd_share_qq).setOnClickListener(view -> shareQq(view));


        // The six views are filled only when pwd has exactly six characters. A null, empty or
        // other-length value leaves them as the layout defines them. For example, "482913" puts 4
        // in tv_1 and 3 in tv_6.
        if (!TextUtils.isEmpty(pwd) && pwd.length() == 6) {
            // The array is sized by pwd.length(), which the condition fixes at 6, matching the
            // getChars range of 0 to 6.
            char[] pwds = new char[pwd.length()];
            pwd.getChars(0, 6, pwds, 0);
            tv11.setText(String.valueOf(pwds[0]));
            tv22.setText(String.valueOf(pwds[1]));
            tv33.setText(String.valueOf(pwds[2]));
            tv44.setText(String.valueOf(pwds[3]));
            tv55.setText(String.valueOf(pwds[4]));
            tv66.setText(String.valueOf(pwds[5]));
        }
    }

    private void share(final @NonNull SHARE_MEDIA share_media) {
        UserInfo info = AppStateManager.getInstance().getUserInfo();
        Config config = AppStateManager.getInstance().getConfigForContext(context);
        // Title and description come from the user's room-share settings. An empty value falls
        // back to the nickname followed by R.string.Share_default.
        shareTitle = info.getRoom_share_name();
        shareDesc = info.getRoom_share_des();

        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = info.getNickname() + getResources().getString(R.string.Share_default);
        }
        // [nickname] and [title] are replaced literally in both texts; for example, "[nickname]:
        // [title]" with nickname N and title T becomes "N: T". title must be non-null here,
        // because String.replace rejects a null replacement.
        shareTitle = shareTitle.replace("[nickname]",info.getNickname());
        shareTitle = shareTitle.replace("[title]",title);
        if (TextUtils.isEmpty(shareDesc)) {
            shareDesc = info.getNickname() + getResources().getString(R.string.Share_default);
        }
        shareDesc = shareDesc.replace("[nickname]",info.getNickname());
        shareDesc = shareDesc.replace("[title]",title);

        // The thumbnail URL comes from ApiUrls using the user's id and avatar update time. The
        // link is config.room_share_address, then "/live/", then the value of getHaoma; an address
        // A and the value 1001 give "A/live/1001".
        shareImagePath = ApiUrls.getAvatarUrl(info.getId(), info.getUpdate_avatar_time());
        shareUrl = config.room_share_address + "/live/" + info.getHaoma();

        ShareAction mShareAction = new ShareAction(activity);

        UMImage umImage = new UMImage(context, shareImagePath);
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(umImage);
        // The description is R.string.s_pwd_shi, then pwd, then a comma, then shareDesc.
        umWeb.setDescription(ResourceUtils.getString(getContext(), R.string.s_pwd_shi) + pwd + "," + shareDesc);
        // The caller's UMShareListener receives the outcome of the share started on the next line.
        mShareAction.setPlatform(share_media).withMedia(umWeb).setCallback(shareListener);
        mShareAction.share();
    }

    private static void shareQq(View view) {

    }

    private static void shareWx(View view) {

    }
}
