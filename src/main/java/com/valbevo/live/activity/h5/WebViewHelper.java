package com.valbevo.live.activity.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The H5 face check's web view: its settings, and the page's file requests. A face-check request
 * (a video to be recorded) opens the front camera's video recorder; the recording, or the chosen
 * file, goes back to the page's callback.
 */
public class WebViewHelper {

    /**
     * The request code of the video recorder; H5FaceWebChromeActivity hands its result back.
     */
    private static final int REQUEST_CODE_WEB_PLUGIN = 17;

    private static WebViewHelper instance;

    private ValueCallback<Uri> legacyCallback;
    private ValueCallback<Uri[]> filePathCallback;

    private WebViewHelper() {
    }

    public static synchronized WebViewHelper getInstance() {
        if (instance == null) {
            instance = new WebViewHelper();
        }
        return instance;
    }

    public void initWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setUserAgentString(settings.getUserAgentString() + " " + context.getPackageName());
    }

    /**
     * The camera is granted to secure (https) pages only.
     */
    public boolean isFaceVerifyOrigin(String origin) {
        return origin != null && origin.startsWith("https://");
    }

    /**
     * A request for a recorded video (accept type video/*) is the face check's.
     */
    public boolean isFaceVerifyRequest(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        if (params != null && params.getAcceptTypes() != null) {
            for (String type : params.getAcceptTypes()) {
                if (type != null && type.startsWith("video")) {
                    return true;
                }
            }
            return false;
        }
        return acceptType != null && acceptType.startsWith("video");
    }

    public void registerFileCallback(ValueCallback<Uri[]> callback, String type) {
        filePathCallback = callback;
        legacyCallback = null;
    }

    public boolean openLegacyFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, Activity activity) {
        legacyCallback = uploadMessage;
        filePathCallback = null;
        return startRecorder(activity);
    }

    public boolean openFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                   WebChromeClient.FileChooserParams params) {
        filePathCallback = callback;
        legacyCallback = null;
        return startRecorder(activity);
    }

    private boolean startRecorder(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_WEB_PLUGIN);
            return true;
        } catch (Exception e) {
            onFileChooserResult(null, null);
            return false;
        }
    }

    /**
     * The recorder's result: the video, or nothing when it was cancelled.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_WEB_PLUGIN) {
            return false;
        }
        Uri video = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        onFileChooserResult(video, video == null ? null : new Uri[]{video});
        return true;
    }

    /**
     * Hands the chosen file to the waiting page (null: none chosen); each request is answered once.
     */
    public void onFileChooserResult(Uri uri, Uri[] uris) {
        if (legacyCallback != null) {
            legacyCallback.onReceiveValue(uri);
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
        }
        legacyCallback = null;
        filePathCallback = null;
    }
}
