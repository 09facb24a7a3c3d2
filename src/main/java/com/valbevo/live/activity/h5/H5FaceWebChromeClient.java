/*
 * Chrome client for the face-verification page. It handles page titles, JavaScript confirms, page
 * media-permission requests and file choosers, and leaves the camera and microphone checks to the
 * owning H5FaceWebChromeActivity. Requests that WebViewHelper identifies as face verification are
 * parked in fields: the pending permission request, the upload callbacks and the chooser params.
 * They wait there until the activity holds the runtime permissions and calls
 * chooseFileAfterPermission or grantRequestOrGoBack. Other file choosers go straight to the system
 * picker, and their result comes back through WebViewHelper from the activity's onActivityResult.
 */
package com.valbevo.live.activity.h5;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class H5FaceWebChromeClient extends WebChromeClient {

    private static final String TAG = "H5FaceWebChromeClient";
    private H5FaceWebChromeActivity activity;
    private TitleListener listener;
    /**
     * Set only by the face branch of onShowFileChooser. The modern chooser path and
     * grantRequestOrGoBack read it, so it stays null until such a chooser has occurred.
     */
    private WebView webView;

    private ValueCallback<Uri[]> filePathCallback;//安卓5.0后版本上传文件回调接口

    private WebChromeClient.FileChooserParams fileChooserParams;//上传文件参数
    /**
     * A face-origin media request waiting for the activity's camera check.
     */
    private PermissionRequest pendingPermissionRequest;

    //老版本上传文件接口
    private ValueCallback<Uri> uploadMessage;
    private String acceptType;


    public H5FaceWebChromeClient(H5FaceWebChromeActivity activity, TitleListener listener) {
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * Returns whether WebViewHelper opened a chooser. It uses the callback, params or accept type
     * parked earlier by onShowFileChooser or prepareLegacyUpload.
     */
    public boolean chooseFileAfterPermission(boolean belowApi21) {//申请到权限后选择文件

        if (belowApi21) {
            if (WebViewHelper.getInstance().openLegacyFileChooser(uploadMessage, acceptType, activity)) {
                return true;
            }
        } else {
            if (WebViewHelper.getInstance().openFileChooser(webView, filePathCallback, activity, fileChooserParams)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a pending request from a face-verification origin, grants every resource the request
     * asked for. With none pending, moves the page back one step if it has history. A pending
     * request whose origin is null is left untouched.
     */
    public void grantRequestOrGoBack() {
        if (pendingPermissionRequest != null && pendingPermissionRequest.getOrigin() != null) {
            if (WebViewHelper.getInstance().isFaceVerifyOrigin(pendingPermissionRequest.getOrigin().toString())) {
                pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                pendingPermissionRequest.getOrigin();
            }
        } else if (pendingPermissionRequest == null) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        }
    }


    /**
     * Only accept types that WebViewHelper treats as face verification are parked and passed on to
     * the permission check. For any other type nothing is stored or launched.
     */
    public void prepareLegacyUpload(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

        if (WebViewHelper.getInstance().isFaceVerifyRequest(null, null, acceptType)) {
            this.uploadMessage = uploadMsg;
            this.acceptType = acceptType;
            if (activity != null) {
                activity.requestMediaPermissions(true);
            }
        }
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Every confirm dialog is accepted without showing any UI, so page script always receives
        // true.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @SuppressLint("NewApi")
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // Requests from other origins are neither granted nor denied here.
        if (request != null && request.getOrigin() != null) {
            if (WebViewHelper.getInstance().isFaceVerifyOrigin(request.getOrigin().toString())) {
                pendingPermissionRequest = request;
                if (activity != null) {
                    activity.requestCameraPermission();
                }
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
            // Titles longer than 8 characters are cut. A 12-character title keeps its first 8
            // characters plus "...", giving 11 shown characters.
            if (title.length() > 8)
                try {
                    title = title.substring(0, 8) + "...";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            if (listener != null) {
                listener.onTitleChanged(title);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("NewApi")
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Every branch returns true, which tells WebView that this client owns valueCallback and
        // will answer it.
        if (WebViewHelper.getInstance().isFaceVerifyRequest(webView, fileChooserParams, null)) {
            this.webView = webView;
            this.filePathCallback = valueCallback;
            this.fileChooserParams = fileChooserParams;
            if (activity != null) {
                activity.requestMediaPermissions(false);
            }
        } else {
            this.filePathCallback = valueCallback;
            // Registered with WebViewHelper under "upload/file" so that the activity's
            // onFileChooserResult can deliver the picked Uris to it.
            WebViewHelper.getInstance().registerFileCallback(valueCallback, "upload/file");

            Intent intent = fileChooserParams.createIntent();
            try {
                activity.startActivityForResult(intent, H5FaceWebChromeActivity.REQUEST_CODE_FILE_CHOOSER);
            } catch (Exception e) {
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
                return true;
            }
        }
        return true;
    }

    public interface TitleListener {
        void onTitleChanged(String title);
    }
}
