/*
 * Hosts H5 pages in a TBS-based WebView and connects them to native screens, sharing and file
 * upload. Navigation passes through shouldOverrideUrlLoading: handleJsUrl first consumes marker
 * URLs, then tel: links open the dialer, http links either leave for an outside app or load here
 * with a Referer taken from mLastUrl. Page JavaScript reaches the public @JavascriptInterface
 * methods through the "liveapp" object; they decode JSON and then post EventBus events, start
 * activities or fill the share fields behind the share popup. For uploads, the chrome client
 * stores the page's callback and asks PermissionHelper for camera permissions; on grant,
 * continueLogic opens an image or video chooser with request code 7. The host activity has to
 * forward onActivityResult, onRequestPermissionsResult and onActivityResume so that the stored
 * callback receives an answer.
 */
package com.valbevo.live.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import cn.jzvd.JZUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.views.TBSWebView;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.PublishDynamicActivity;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.activity.schemejump.SchemeJumpUtils;
import com.valbevo.live.activity.shop.PropStoreMatterActivity;
import com.valbevo.live.bean.JsCallToPropBean;
import com.valbevo.live.bean.JsCallToRechargeBean;
import com.valbevo.live.bean.JsCallToSendGiftBean;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.event.GiftEvent;
import com.valbevo.live.event.H5PopupEvent;
import com.valbevo.live.event.JsCallToAppSendGiftEvent;
import com.valbevo.live.presenter.ResultCallback;
import com.valbevo.live.util.RoomRechargeManager;
import com.valbevo.live.util.ShareHelper;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.ShareWebPopup;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareBuilder;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import listener.PopInterface;

public class QdWebView extends TBSWebView implements PermissionHelper.PermissionCallback {
    /**
     * shareTo passes 222 to the image-only share; it treats 111, and any other value, as a link
     * share.
     */
    public static final int SHARE_IMAGE_TYPE = 222;
    public static final int SHARE_LINK_TYPE = 111;

    private Context mContext;
    private Activity mActivity;

    /**
     * Upload callbacks waiting for an answer: the single-Uri one comes from the openFileChooser
     * overloads and the array one from onShowFileChooser. mCameraUri is the FileProvider Uri
     * handed to camera apps, returned when the activity result carries no data.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgs;
    private Uri mCameraUri;

    /**
     * Used only by jsCallToRoom to fetch the profile before choosing between the room and the
     * personal page.
     */
    private PersonalHomeRequester mPresenter;

    /**
     * Non-null only while a fullscreen video view is attached to the window's decor view;
     * onShowCustomView refuses a second one while this is set.
     */
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Reused on each in-page navigation; only the Referer key is written, and each link overwrites
     * it.
     */
    private Map<String, String> mHeaders = new HashMap<>();

    /**
     * 1 opens the image chooser and 2 the video chooser. onShowFileChooser changes it only when
     * the first accept type mentions image or video; otherwise the previous value stays, starting
     * from 1.
     */
    private int mChooserType = 1;


    private ScrollListener scrollListener;

    /**
     * -1 leaves measured height alone; any value from 0 up caps it in onMeasure.
     */
    private int mMaxHeight = -1;

    /**
     * Last URL loaded, either through loadUrl (after params are appended) or through a link
     * followed in shouldOverrideUrlLoading; it supplies the next Referer and the host used for
     * comparison.
     */
    private String mLastUrl;

    /**
     * Filled by setShareInfo, jsCallToWebShare and jsCallNativeShare, then read when a share-popup
     * item is chosen.
     */
    private String mShareTitle;
    private String mShareDesc;
    private String mShareUrl;
    private String mSharePic;
    private Dialog mLoadingDialog;

    private String[] mPermissions = PermissionUtils.cameraPermissions();

    /**
     * Set when the user is sent to the app settings screen, so that the next onActivityResume asks
     * for permissions once more.
     */
    private boolean mPendingSettings = false;

    public QdWebView(Context context) {
        // wrapContext returns the context unchanged, so the superclass and initViews see the same
        // object.
        super(wrapContext(context));
        initViews(context);
    }

    public QdWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        initViews(context);
    }

    /**
     * Walks every installed package looking for an exact name match; a null or empty name returns
     * false without querying.
     */
    private boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> list = packageManager.getInstalledPackages(0);
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (packageName.equals(list.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the URL is consumed, which makes shouldOverrideUrlLoading stop without
     * loading it. Markers are found with contains and tried in order, so the first match wins: a
     * URL holding both "jscallnative_pay" and "jscallnative_openurl_" opens recharge. Several
     * markers are consumed with no action, which only keeps them from being loaded as pages.
     */
    private boolean handleJsUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (url.contains("jscallnative_type_0")) {
            Intent intent = new Intent(mContext, PublishDynamicActivity.class);
            mActivity.startActivity(intent);
            return true;
        }

        if (url.contains("jscallnative_type_1")) {
            return true;
        }

        if (url.contains("jscallnative_type_2")) {
            // When ClickUtils reports a fast click, the URL is still consumed but no prepare
            // screen starts.
            if (ClickUtils.isFastClick()) {
                return true;
            }
            LiveBroadcastPrepareActivity.start(mActivity);
            return true;
        }

        if (url.contains("jscallnative_type_3_")) {
            return true;
        }

        if (url.contains("loadComplete")) {
            return true;
        }

        if (url.contains("jscallnative_refresh_balance")) {
            return true;
        }

        if (url.contains("jscallnative_pay")) {
            Intent intent = new Intent(mContext, AccountRechargeActivity.class);
            mActivity.startActivity(intent);
            return true;
        }

        if (url.contains("jscallnative_openurl_")) {
            try {
                String uri = url.split("jscallnative_openurl_")[1];
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", uri);
                mActivity.startActivity(intent);
            } catch (Exception e) {
            }
            return true;
        }

        // The URL goes to the installed app as intent data, then goBack leaves the page that led
        // here. Without the package, the URL is swallowed.
        if (url.startsWith("snssdk1128")) {
            if (isPackageInstalled(mContext, "com.ss.android.ugc.aweme")) {
                //调用抖音播放
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                mContext.startActivity(intent);
                goBack();
            }
            return true;
        }

        // The intent names no package, so the system resolves it from the URI; the two package
        // checks only decide whether to launch at all. Either branch builds the same intent.
        if (url.startsWith("snssdk1112")) {
            if (isPackageInstalled(mContext, "com.ss.android.article.video")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                mContext.startActivity(intent);
                goBack();
            } else if (isPackageInstalled(mContext, "com.ss.android.ugc.live")) {
                //调用火山小视频播放
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                mContext.startActivity(intent);
                goBack();
            }

            return true;
        }
        return false;
    }

    /**
     * The callback only logs the outcome. An image share sends just mSharePic; a link share sends
     * title, picture, URL and description as stored at click time.
     */
    private void shareTo(Platform platform, int shareType) {
        ShareBuilder.ShareCallback callback = new ShareBuilder.ShareCallback() {
            @Override
            public void onSuccess(Platform platform) {
                LogUtils.logTagged("share", "onSucceed: ");
            }

            @Override
            public void onError(Platform platform, Throwable throwable) {
                LogUtils.logTagged("share", "onError: ");
            }

            @Override
            public void onCancel(Platform platform) {
                LogUtils.logTagged("share", "onCancel: ");
            }
        };

        switch (shareType) {
            case SHARE_IMAGE_TYPE:
                ShareHelper.shareImage(mActivity, platform, mSharePic, callback);
                break;
            case SHARE_LINK_TYPE:
            default:
                ShareHelper.shareWebLink(mActivity, platform, mShareTitle, mSharePic, mShareUrl, mShareDesc, callback);
                break;
        }
    }

    private void initViews(Context context) {
        mContext = context;
        // The constructor context must be an Activity, or this cast fails; mContext and mActivity
        // then refer to the same object.
        mActivity = (Activity) context;

        mPresenter = new PersonalHomeRequester();

        initWebSettings();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 7) {

            if (null == mUploadMsgs) return;
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                // Camera apps writing to EXTRA_OUTPUT return no data, so the prepared mCameraUri
                // stands in for the result here.
                if (data == null || (data.getDataString() == null && data.getClipData() == null)) {
                    results = new Uri[]{mCameraUri};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // Checked after clip data, so a single data Uri overrides the multi-item array
                    // built just above.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }

            }
            if (results != null) {
                mUploadMsgs.onReceiveValue(results);
                mUploadMsgs = null;
            } else {
                mUploadMsgs.onReceiveValue(null);
                mUploadMsgs = null;
            }
        }
    }

    private static Context wrapContext(Context context) {
        return context;
    }

    private void initWebSettings() {
        WebSettings settings = getSettings();

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Replaces the whole user agent with this literal rather than appending to the default
        // one.
        settings.setUserAgentString("User-Agent:Android");

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        settings.setAllowFileAccess(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        // Fixed at 100 so the system font size setting does not rescale page text.
        settings.setTextZoom(100);

        settings.setJavaScriptEnabled(true);

        settings.setLoadsImagesAutomatically(true);

        // Exposes every @JavascriptInterface method of this view to page scripts as the "liveapp"
        // object; pages must call it by that exact name.
        addJavascriptInterface(this, "liveapp");

        getSettings().setBlockNetworkImage(false);

        setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        setWebChromeClient(new WebChromeClient() {
            // Both shorter overloads fill in empty strings and end in the three-argument version,
            // which never touches mChooserType, so the last chosen type is reused.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg, acceptType, "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMsg = uploadMsg;
                PermissionHelper.getInstance().requestPermissions(mActivity, mPermissions, "", QdWebView.this);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes[0] != null && acceptTypes[0].contains("image")) {
                    mChooserType = 1;
                } else if (acceptTypes != null && acceptTypes[0] != null && acceptTypes[0].contains("video")) {
                    mChooserType = 2;
                }
                mUploadMsgs = filePathCallback;


                PermissionHelper.getInstance().requestPermissions(mActivity, mPermissions, "", QdWebView.this);

                // Returning true promises that filePathCallback will be answered later, from
                // onActivityResult or from a permission refusal.
                return true;
            }

            @Override
            public void onHideCustomView() {
                // Undoes onShowCustomView: system UI is shown again, the view is detached, its
                // callback is told, and the orientation is released. Clearing both fields lets a
                // later fullscreen request through.
                super.onHideCustomView();

                if (mCustomView == null)
                    return;

                JZUtils.getWindow(mContext).getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                FrameLayout decor = (FrameLayout) JZUtils.getWindow(mContext).getDecorView();
                decor.removeView(mCustomView);
                mCustomViewCallback.onCustomViewHidden();
                JZUtils.setRequestedOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                mCustomView = null;
                mCustomViewCallback = null;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                if (!TextUtils.isEmpty(title)) {
                    try {
                        // Titles longer than 8 characters are cut to 8 plus "...": a 12-character
                        // title shows its first 8. Only a WebViewActivity host receives the title.
                        if (title.length() > 8) {
                            title = title.substring(0, 8) + "...";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mContext instanceof WebViewActivity) {
                        ((WebViewActivity) mContext).setTitleText(title);
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);

                // A second fullscreen request while one is shown is declined at once through its
                // own callback.
                if (mCustomView != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomViewCallback = customViewCallback;

                // The video view covers the whole decor view, navigation and status bars are
                // hidden in sticky immersive mode, and landscape is forced until onHideCustomView.
                FrameLayout decor = (FrameLayout) JZUtils.getWindow(mContext).getDecorView();
                decor.addView(mCustomView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                JZUtils.getWindow(mContext).getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                JZUtils.setRequestedOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }
        });

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Dismisses only a dialog that is showing, and only while the activity is alive,
                // which avoids touching a window that is gone.
                if (mLoadingDialog != null && mActivity != null && !mActivity.isDestroyed()) {
                    if (mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();

                        LoadingDialog.stopLoadingAnimation();
                    }
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (mActivity != null && !mActivity.isDestroyed()) {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.show();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Order matters: marker URLs are handled before tel: and http checks, so a marker
                // inside an http URL never loads.
                if (handleJsUrl(s)) {
                    return true;
                    //tel:
                } else if (s != null && s.startsWith("tel:")) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(s));
                    mActivity.startActivity(dialIntent);
                    return true;
                } else if (s != null && s.startsWith("http")) {
                    // String.valueOf gives Uri.parse the text "null" instead of a null reference
                    // when nothing has loaded yet.
                    if (!SchemeJumpUtils.isAppPageUrl(s) && !TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(String.valueOf(mLastUrl)).getHost())) {
                        // 其他站点(非app主机, 也非当前页面的主机)的页面交给浏览器打开, 不给它liveapp接口和带token的Referer
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                        return true;
                    }
                    // The Referer is the previous page, and mLastUrl moves to the new link
                    // afterwards. The two-argument loadUrl is called, so the params appended by
                    // the loadUrl(String) override are not added to these links.
                    mHeaders.put("Referer", mLastUrl);
                    webView.loadUrl(s, mHeaders);
                    mLastUrl = s;
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(webView, s);
                }
            }
        });
    }

    /**
     * Positions 0 to 3 pick a platform, 6 copies mShareUrl to the clipboard and shows a toast, and
     * other positions do nothing. shareType is fixed when the popup is built.
     */
    private void showSharePopup(int shareType) {
        PopupHelper.getPopBuilder(mContext)
                .asCustom(new ShareWebPopup(mContext)
                        .setPopInterface(new PopInterface() {
                            @Override
                            public void onItemClick(int position) {
                                switch (position) {
                                    case 0:
                                        shareTo(Platform.QQ, shareType);
                                        break;
                                    case 1:
                                        shareTo(Platform.QZONE, shareType);
                                        break;
                                    case 2:
                                        shareTo(Platform.WECHAT, shareType);
                                        break;
                                    case 3:
                                        shareTo(Platform.CIRCLE, shareType);
                                        break;
                                    case 6: {
                                        ClipboardManager clipboardManager = (ClipboardManager) mActivity
                                                .getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clipData = ClipData.newPlainText("Label", mShareUrl);
                                        clipboardManager.setPrimaryClip(clipData);
                                        Toasty.normal(mContext, getResources().getString(R.string.text_fzcg)).show();
                                    }
                                    break;
                                }
                            }
                        })).show();
    }

    private void openImageCapture() {

        // Files live under the app's external Pictures directory in "MyApp"; only the path is made
        // here, and the camera app writes the file.
        File imageStorageDir = new File(
                mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                , "MyApp");

        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileProvider", so a provider with that
        // authority must be declared for getUriForFile to succeed.
        mCameraUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", file);

        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = mActivity.getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit capture intent per camera activity, each allowed to write to mCameraUri, is
        // offered beside the gallery picker in one chooser.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntents.add(intent);
        }
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");


        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        // Request code 7 is the value onActivityResult and handleFileChooserResult test for.
        mActivity.startActivityForResult(chooserIntent, 7);
    }

    private void openVideoCapture() {
        File imageStorageDir = new File(
                mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                , "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "VIDEO_" + System.currentTimeMillis() + ".mp4");
        mCameraUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", file);

        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        final PackageManager packageManager = mActivity.getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntents.add(intent);
        }

        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("video/*");

        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        mActivity.startActivityForResult(chooserIntent, 7);
    }

    /**
     * The host activity must forward its results here. The array callback wins when both are set.
     * The single callback gets the returned Uri, or mCameraUri when an OK result has no data, or
     * null on cancel.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 7) {

            if (null == mUploadMsg && null == mUploadMsgs) return;

            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            if (mUploadMsgs != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (mUploadMsg != null) {

                if (result == null) {
                    mUploadMsg.onReceiveValue(resultCode == Activity.RESULT_OK ? mCameraUri : null);
                    mUploadMsg = null;

                } else {
                    mUploadMsg.onReceiveValue(result);
                    mUploadMsg = null;
                }
            }
        }
    }

    /**
     * 从设置页返回后重新申请权限
     */
    public void onActivityResume() {
        // The flag is cleared before asking, so each trip to settings brings one fresh request,
        // not one on every resume.
        if (mPendingSettings) {
            mPendingSettings = false;
            PermissionHelper.getInstance().requestPermissions(mActivity, mPermissions, "", this);
        }
    }

    /**
     * PermissionHelper handles the outcome and answers through the PermissionCallback methods this
     * view implements: continueLogic, onRefuse and the two dialogs.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionHelper.getInstance().onRequestPermissionsResult(mActivity, requestCode, permissions, grantResults);
    }

    /**
     * A non-empty URL makes a link share and stores all four fields. Otherwise only the picture is
     * stored and an image share opens, and earlier title, description and URL stay as they were.
     */
    public void setShareInfo(String title, String desc, String shareUrl, String sharePic) {
        if (!TextUtils.isEmpty(shareUrl)) {
            mShareTitle = title;
            mShareDesc = desc;
            mShareUrl = shareUrl;
            mSharePic = sharePic;

            showSharePopup(SHARE_LINK_TYPE);
        } else {
            mSharePic = sharePic;

            showSharePopup(SHARE_IMAGE_TYPE);
        }
    }

    @JavascriptInterface
    public void closeWebview() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public void continueLogic(String prevAction) {
        // Opens the capture chooser that matches the accept type seen last; values other than 1
        // and 2 open nothing.
        if (1 == mChooserType) {
            openImageCapture();
        } else if (2 == mChooserType) {
            openVideoCapture();
        }
    }

    @JavascriptInterface
    public void jsCallNativeShare(String shareUrl) {
        // Stores the URL for a later share and asks a WebViewActivity host to show its share
        // button. post moves that UI change onto the view's thread, because bridge calls arrive
        // from page scripts on another thread.
        if (!StringUtils.isNullOrEmpty(shareUrl)) {
            mShareUrl = shareUrl;
            if (mContext instanceof WebViewActivity) {
                post(() -> ((WebViewActivity) mContext).showShareButton());
            }
        }
    }

    /**
     * 发送送礼事件
     */
    @JavascriptInterface
    public void jsCallToAppSendGift(String json) {
        try {
            // The JSON is decoded straight into the event type and posted as-is; malformed JSON is
            // dropped without notice.
            JsCallToAppSendGiftEvent bean = new Gson().fromJson(json, JsCallToAppSendGiftEvent.class);
            if (bean != null) {
                EventBus.getDefault().post(bean);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 打开道具商店
     */
    @JavascriptInterface
    public void jsCallToProp(String json) {
        try {
            JsCallToPropBean bean = new Gson().fromJson(json, JsCallToPropBean.class);
            // A store page opens only when type is non-empty. The H5PopupEvent posted after it
            // lets listeners react to the page having sent the user elsewhere.
            if (bean != null && !TextUtils.isEmpty(bean.type)) {
                PropStoreMatterActivity.start(mContext, bean.type, bean.id);
                EventBus.getDefault().post(new H5PopupEvent());
            }
        } catch (Exception e) {

        }
    }

    /**
     * 提示错误信息并弹出充值
     */
    @JavascriptInterface
    public void jsCallToRecharge(String json) {
        try {
            JsCallToRechargeBean bean = new Gson().fromJson(json, JsCallToRechargeBean.class);
            if (bean != null && !TextUtils.isEmpty(bean.errMsg)) {
                // The toast appears only when errMsg is present, but the recharge dialog and
                // H5PopupEvent below run even when the JSON fails to parse.
                post(() -> Toasty.normal(mContext, bean.errMsg).show());
            }
        } catch (Exception e) {

        }
        RoomRechargeManager.getInstance().showRechargeDialog(mContext);
        EventBus.getDefault().post(new H5PopupEvent());
    }

    /**
     * 进入直播间
     */
    @JavascriptInterface
    public void jsCallToRoom(String uid) {
        // Looks up the user first. A visible user not under an official agent leads to a room;
        // anyone else leads to the personal page.
        if (!StringUtils.isNullOrEmpty(uid)) {
            mPresenter.requestPersonalHome(uid, new ResultCallback<PersonalHomeBean>() {
                @Override
                public void onSuccess(PersonalHomeBean bean) {
                    if (bean.getIsshow() == 1
                            && !AppStateManager.getInstance().isOfficialAgent(bean.getAgentid())) {
                        // Already broadcasting: nothing happens. Watching another room: the new
                        // room starts and a Message with what 123 carries the room number over
                        // EventBus. A teen-mode popup shown: stop. Otherwise: the room simply
                        // starts.
                        if (AppStateManager.getInstance().isLiving()) {
                            return;
                        } else if (AppStateManager.getInstance().isLivingOther()) {
                            LiveBroadcastRoomActivity.startRoom(mActivity, bean.getHaoma(), "");
                            Message message = new Message();
                            message.what = 123;
                            message.obj = bean.getHaoma();
                            EventBus.getDefault().post(message);
                        } else if (AppStateManager.getInstance().tryTeenModePopup(mActivity)) {
                            return;
                        } else {
                            LiveBroadcastRoomActivity.startRoom(mActivity, bean.getHaoma(), "");
                        }
                    } else {
                        //进入个人中心
                        Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                        intent.putExtra("userid", uid);
                        mActivity.startActivity(intent);
                    }
                }

                @Override
                public void onError(String msg) {
                    //进入个人中心
                    Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                    intent.putExtra("userid", uid);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * 发送礼物事件
     */
    @JavascriptInterface
    public void jsCallToSendGift(String json) {
        // Logs the raw JSON before parsing, so malformed input still shows up in the debug log.
        LogUtils2.debug("qdweb","jsCallToSendGift="+json);
        try {
            JsCallToSendGiftBean bean = new Gson().fromJson(json, JsCallToSendGiftBean.class);
            if (bean != null) {
                String giftid = bean.giftid;
                // Only a non-empty gift id posts a GiftEvent, followed by H5PopupEvent.
                if (!TextUtils.isEmpty(giftid)) {
                    GiftEvent giftEvent = new GiftEvent();
                    giftEvent.setGiftId(giftid);
                    EventBus.getDefault().post(giftEvent);
                    EventBus.getDefault().post(new H5PopupEvent());
                }
            }
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void jsCallToWebShare(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString gives "" for absent keys, so a missing field shares as an empty string.
            // "link" stores all four fields and "img" only the picture; any other type is ignored.
            String type = jsonObject.optString("type");
            if ("link".equals(type)) {
                mShareTitle = jsonObject.optString("title");
                mShareDesc = jsonObject.optString("desc");
                mShareUrl = jsonObject.optString("url");
                mSharePic = jsonObject.optString("img");
                post(() -> showSharePopup(SHARE_LINK_TYPE));
            } else if ("img".equals(type)) {
                mSharePic = jsonObject.optString("img");
                post(() -> showSharePopup(SHARE_IMAGE_TYPE));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void loadUrl(String url) {
        // Params are appended before loading, and the appended form is stored as mLastUrl, so
        // later Referer and host checks see the URL as actually loaded.
        url = AppStateManager.getInstance().appendParams(url);

        super.loadUrl(url);

        mLastUrl = url;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With mMaxHeight 600 and a measured height of 900, the height becomes 600 and the width
        // stays as measured.
        if (mMaxHeight > -1 && getMeasuredHeight() > mMaxHeight) {
            setMeasuredDimension(getMeasuredWidth(), mMaxHeight);
        }
    }

    @Override
    public void onRefuse(String prevAction) {
        // Answers pending upload callbacks with null so the page's file input is released after a
        // refusal.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
        }
        if (mUploadMsgs != null) {
            mUploadMsgs.onReceiveValue(null);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            // Content height times scale is compared with visible height plus scroll offset. A
            // content height of 2000 against 800 + 1195 = 1995 differs by 5, under 10, so
            // onScrollBottom fires. Bottom is checked first, so a page shorter than the view
            // reports bottom, not top.
            float webContent = getContentHeight() * getScale();
            float webNow = getHeight() + getWebScrollY();
            if (Math.abs(webContent - webNow) < 10) {
                scrollListener.onScrollBottom(l, t, oldl, oldt);
            } else if (getScrollY() == 0) {
                scrollListener.onScrollTop(l, t, oldl, oldt);
            } else {
                scrollListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
    }

    public void setOnScrollChangeListener(ScrollListener listener) {
        this.scrollListener = listener;
    }


    @Override
    public void showApplyDialog(String prevAction) {
        // Cannot be closed by back press or outside touch. The left button answers pending uploads
        // with null; the right asks directly with code 101, whose result has to come back through
        // onRequestPermissionsResult.
        PopupHelper.getPopBuilder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(getContext()
                        , ResourceUtils.getString(getContext(), R.string.s_permission_apply_title)
                        , ResourceUtils.getString(getContext(), R.string.s_apply_storage_camera_permission))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                                if (mUploadMsg != null) {
                                    mUploadMsg.onReceiveValue(null);
                                }
                                if (mUploadMsgs != null) {
                                    mUploadMsgs.onReceiveValue(null);
                                }
                            }

                            @Override
                            public void onRight() {
                                ActivityCompat.requestPermissions(mActivity, mPermissions, 101);
                            }
                        })
                        .build()).show();
    }

    @Override
    public void showSettingDialog(String prevAction) {
        // The right button sets mPendingSettings before opening this app's details screen in
        // system settings, so the request is retried in onActivityResume on return.
        PopupHelper.getPopBuilder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(getContext()
                        , ResourceUtils.getString(getContext(), R.string.s_permission_apply_tip)
                        , ResourceUtils.getString(getContext(), R.string.s_set_apply_storage_camera_permission))
                        .setRightText(ResourceUtils.getString(getContext(), R.string.s_goto_open))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                                if (mUploadMsg != null) {
                                    mUploadMsg.onReceiveValue(null);
                                }
                                if (mUploadMsgs != null) {
                                    mUploadMsgs.onReceiveValue(null);
                                }
                            }

                            @Override
                            public void onRight() {
                                mPendingSettings = true;

                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                mActivity.startActivity(intent);
                            }
                        })
                        .build()).show();
    }

    /**
     * onScrollChanged calls exactly one of these per scroll change: bottom first, then top, else
     * the plain change.
     */
    public interface ScrollListener {
        void onScrollTop(int l, int t, int oldl, int oldt);

        void onScrollBottom(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Sends a GET to userDetailUrl plus the user id and "?", with read=yes and the user token as
     * Authorization. callback.onSuccess runs only when the response body is non-null and api_code
     * is 200.
     */
    class PersonalHomeRequester {

        public void requestPersonalHome(String userid, final ResultCallback<PersonalHomeBean> callback) {
            String url = ApiUrls.userDetailUrl + userid + "?";
            HttpParams params = new HttpParams();
            params.put("read", "yes");
            OkGo.<PersonalHomeBean>get(url)
                    .headers("Authorization", AppStateManager.getInstance().getUserToken())
                    .params(params)
                    .execute(new JsonCallback<PersonalHomeBean>() {
                        @Override
                        public void onError(Response<PersonalHomeBean> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<PersonalHomeBean> response) {
                            if (response != null) {
                                PersonalHomeBean bean = response.body();
                                if (bean != null) {
                                    if (200 == bean.getApi_code()) {
                                        if (callback != null) {
                                            callback.onSuccess(bean);
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
