/*
 * Shows a face-verification web page. It loads the url extra into a WebView, exposes itself to
 * page script under the name liveapp, and manages camera and microphone runtime permissions for
 * H5FaceWebChromeClient. The client calls requestCameraPermission when the page asks for media
 * access, and requestMediaPermissions when the page opens a face-related file chooser. Once the
 * grants are present, control returns to the client's grantRequestOrGoBack or
 * chooseFileAfterPermission. A denial either closes the screen or shows a dialog that leads to app
 * settings. Coming back from settings re-runs the same check through onActivityResult, and file
 * chooser results are handed to WebViewHelper there.
 */
package com.valbevo.live.activity.h5;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;

import es.dmoral.toasty.Toasty;

public class H5FaceWebChromeActivity extends AppCompatActivity {

    /**
     * This is public so the chrome client can launch the system picker with it. onActivityResult
     * sends results with this code to WebViewHelper.onFileChooserResult.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 21;
    /**
     * Results with this code are passed unchanged to WebViewHelper.handleActivityResult.
     */
    private static final int REQUEST_CODE_WEB_PLUGIN = 17;
    private WebView webView;

    private ImageView backView;
    private TextView titleView;
    private ImageView shareView;
    private RelativeLayout topLayout;

    private PermissionRequest permissionRequest;

    private String url;
    private String title;

    private H5FaceWebChromeClient chromeClient;

    // 相机权限
    private static final int REQUEST_CODE_CAMERA = 12;

    // 相机录音权限
    private static final int REQUEST_CODE_CAMERA_AUDIO = 11;

    /**
     * Remembers which chooser path the pending upload uses, the legacy one for true. The
     * permission result and a return from settings can then repeat the same call.
     */
    private boolean belowApi21;

    /**
     * Kept so that either dialog button can dismiss the dialog and drop the reference.
     */
    private AlertDialog permissionDialog;

    /**
     * Used when a permission was denied but the system may still ask again. The face flow cannot
     * go on without it, so the screen closes after the toast.
     */
    private void showRefusedAndFinish() {
        Toasty.normal(this, getString(R.string.s_refuse_face_camera_permission)).show();
        if (!this.isFinishing()) {
            this.finish();
        }
    }

    private int checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission);
    }

    private void initWebView() {
        chromeClient = new H5FaceWebChromeClient(this, new H5FaceWebChromeClient.TitleListener() {
            @Override
            public void onTitleChanged(String title) {
                titleView.setText(title);
            }
        });
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every navigation, including link taps, is loaded into this same WebView.
                // Returning true keeps the URL from being handed to another app.
                webView.loadUrl(url);
                return true;
            }
        });

        WebViewHelper.getInstance().initWebViewSettings(webView, MyApplication.getGlobalContext());
        // Page script reaches this activity's @JavascriptInterface methods through a global named
        // liveapp. An added interface takes effect from the next page load, so this must run
        // before the first loadUrl.
        webView.addJavascriptInterface(this, "liveapp");
    }

    private void openAppSettings(int request) {
        Uri packageURI = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        PackageManager packageManager = getPackageManager();
        // If no settings screen resolves, nothing is launched and the dialog is already gone, so
        // the user stays on the page.
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        if (resolveInfo != null) {
            // Started for result with the original request code, so onActivityResult re-checks the
            // same permission set when the user returns.
            startActivityForResult(intent, request);
        }
    }

    private void showPermissionGuide(int request) {
        showPermissionDialog(request);
    }

    private void showPermissionDialog(final int request) {
        // The dialog cannot be cancelled, so Back and outside taps do nothing. The user must
        // choose Settings, which opens the app details screen, or Cancel, which closes this
        // activity.
        permissionDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.s_permission_apply_tip))
                .setMessage(getString(R.string.s_guide_open_camera_permission))
                .setPositiveButton(getString(R.string.s_action_sure), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (permissionDialog != null && permissionDialog.isShowing()) {
                            permissionDialog.dismiss();
                        }
                        permissionDialog = null;
                        openAppSettings(request);
                    }
                }).setNegativeButton(getString(R.string.s_action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (permissionDialog != null && permissionDialog.isShowing()) {
                            permissionDialog.dismiss();
                        }
                        permissionDialog = null;
                        if (!H5FaceWebChromeActivity.this.isFinishing()) {
                            H5FaceWebChromeActivity.this.finish();
                        }
                    }
                }

                ).setCancelable(false)
                .show();
    }

    /**
     * H5 页面调用以关闭页面
     */
    @JavascriptInterface
    public void closeWebview() {
        finish();
    }

    /**
     * Both camera and microphone must be granted before a chooser opens. belowApi21 chooses the
     * legacy single-Uri callback over the Uri[] one, and it is stored so that retries reuse it.
     */
    public void requestMediaPermissions(boolean belowApi21) {
        this.belowApi21 = belowApi21;
        if (checkPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            chromeClient.chooseFileAfterPermission(belowApi21);
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_CAMERA_AUDIO);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_CAMERA_AUDIO);
            }
        }
    }

    /**
     * With camera already granted, the client grants the parked page request at once. Otherwise
     * the answer arrives in onRequestPermissionsResult under REQUEST_CODE_CAMERA.
     */
    public void requestCameraPermission() {//  用户未开启相机权限时申请
        if (checkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            }
        } else {
            chromeClient.grantRequestOrGoBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked data is read only on RESULT_OK. A cancel still reports back, with null for both
        // arguments.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (resultCode == RESULT_OK) {

                Uri uriData = null;
                Uri[] result = null;
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // A multi-select result arrives as ClipData, one Uri per item.
                    if (clipData != null) {
                        result = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            result[i] = item.getUri();
                        }
                    }
                    // A data string replaces any ClipData list. For example, with 3 clip items and
                    // a data string present, result ends as a one-element array holding the parsed
                    // string, and uriData is that same Uri.
                    if (dataString != null) {
                        uriData = Uri.parse(dataString);
                        result = new Uri[]{Uri.parse(dataString)};
                    }
                }

                WebViewHelper.getInstance().onFileChooserResult(uriData, result);
            } else {
                WebViewHelper.getInstance().onFileChooserResult(null, null);
            }

            return;
        }

        if (requestCode == REQUEST_CODE_WEB_PLUGIN) {
            WebViewHelper.getInstance().handleActivityResult(requestCode, resultCode, data);
            return;
        } else {
            // These codes come back from the settings screen opened by the guide dialog.
            // Re-running the request continues if the user turned the permission on there, and
            // asks again if not.
            if (requestCode == REQUEST_CODE_CAMERA) {
                requestCameraPermission();
            } else if (requestCode == REQUEST_CODE_CAMERA_AUDIO) {
                requestMediaPermissions(belowApi21);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_face_web_chrome);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        backView = findViewById(R.id.iv_back);
        // The title id comes from the wheelview library's R class. The chrome client writes
        // shortened page titles into this view.
        titleView = findViewById(lib.wheelview.R.id.tv_title);
        shareView = findViewById(R.id.iv_share);
        topLayout = findViewById(R.id.rl_top);

        webView = findViewById(R.id.webview);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5FaceWebChromeActivity.this.finish();
            }
        });

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // initWebView must run before loadUrl so that the chrome client, the URL handling and the
        // liveapp interface are all in place for the first page.
        initWebView();
        webView.loadUrl(url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_AUDIO:
                // grantResults follows the order requested: index 0 is CAMERA and index 1 is
                // RECORD_AUDIO. An empty array does nothing.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            chromeClient.chooseFileAfterPermission(belowApi21);
                        } else {
                            // No rationale after a denial means the system prompt will no longer
                            // appear, so the user is sent toward settings. If a rationale is still
                            // offered, the screen closes instead.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.RECORD_AUDIO)) {
                                Toast.makeText(this, getString(R.string.s_guide_open_record_permission), Toast.LENGTH_LONG).show();
                                showPermissionGuide(REQUEST_CODE_CAMERA_AUDIO);
                            } else {
                                showRefusedAndFinish();
                            }
                        }
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                            Toast.makeText(this, getString(R.string.s_guide_open_camera_permission), Toast.LENGTH_LONG).show();
                            showPermissionGuide(REQUEST_CODE_CAMERA_AUDIO);
                        } else {
                            showRefusedAndFinish();
                        }
                    }
                }
                break;
            case REQUEST_CODE_CAMERA:
                if (grantResults.length > 0) {
                    // Only CAMERA was requested under this code, so index 0 is its result.
                    int result = grantResults[0];
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        chromeClient.grantRequestOrGoBack();
                    } else if (result == PackageManager.PERMISSION_DENIED
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                        showPermissionGuide(REQUEST_CODE_CAMERA);
                    } else {
                        showRefusedAndFinish();
                    }
                }
                break;
            default:
                break;
        }
    }
}
