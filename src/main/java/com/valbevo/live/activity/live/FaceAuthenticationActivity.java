/*
 * Gate before face capture. On start it reads the optional "identity_module" extra, obtains the
 * face SDK view model, and checks that the SDK is available and initializes; a failure only shows
 * a toast and a log line. Tapping start requests the runtime permissions in permissions and, on
 * Android R and above, all-files access through the system settings page. Once both are granted,
 * startNextActivity opens the live check screen when no module was passed, or the submission
 * screen with the module, and closes this one. Denied runtime permissions close the screen.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.myfacetest.FaceSdkViewModel;
import com.example.myfacetest.IdentityTempModule;
import com.hjq.permissions.XXPermissions;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.valbevo.live.R;

import es.dmoral.toasty.Toasty;

/**
 * 人脸识别认证
 */
public class FaceAuthenticationActivity extends BasicTitleActivity {

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance survives
     * configuration changes.
     */
    private FaceSdkViewModel viewModel;

    /**
     * onRequestPermissionsResult proceeds only when exactly three results come back, one per entry
     * here.
     */
    private String[] permissions = PermissionUtils.cameraPermissions();
    /**
     * Matched in onRequestPermissionsResult; the settings page uses the separate request code 700.
     */
    private final int requestCode = 101;
    private Unbinder unbinder;
    /**
     * Null when launched without the extra; this decides which screen startNextActivity opens.
     */
    private IdentityTempModule identityModule;

    private static final String FACE_TYPE = "face";

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_face_authentication), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Must be read before any tap reaches startNextActivity, which branches on it.
        identityModule = (IdentityTempModule) getIntent().getSerializableExtra("identity_module");
        viewModel = ViewModelProviders.of(this).get(FaceSdkViewModel.class);
        verifySdkState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_authentication;
    }

    @OnClick({R.id.tv_start_face})
    public void onClick() {
        checkPermissionsAndProceed();
    }

    private void checkPermissionsAndProceed() {
        // 如果缺少部分权限，则动态申请权限
        if (!XXPermissions.isGranted(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        } else {
            // On R and later, all-files access is granted on a system settings page rather than
            // through a runtime dialog, so the user is sent there with request code 700 and
            // onActivityResult takes over. Below R this step is skipped.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {//是R以上版本吗？
                if (Environment.isExternalStorageManager()) {//是否需要申请MANAGE_EXTERNAL_STORAGE权限
                    startNextActivity();
                } else {//没有申请MANAGE_EXTERNAL_STORAGE权限
                    if (Environment.isExternalStorageManager()) {//是否需要申请MANAGE_EXTERNAL_STORAGE权限
                        startNextActivity();
                    } else {//没有申请MANAGE_EXTERNAL_STORAGE权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);//无权限 去申请
                        // The "package:" URI opens the settings entry for this app.
                        intent.setData(Uri.parse("package:" + getPackageName()));//应用包名
                        startActivityForResult(intent, 700);//申请
                    }
                }
            } else {//不是R以上版本
                startNextActivity();
            }

        }
    }

    /**
     * Finishing after the start removes this screen from the back stack, so Back from the next
     * screen does not return here.
     */
    private void startNextActivity() {
        Intent intent = new Intent();
        if (identityModule == null) {
            intent.setClass(this, FaceRecognitionLiveActivity.class);
        } else {
            intent.setClass(this, FaceRecognitionActivity.class);
            intent.putExtra("identity_module", identityModule);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Neither failure disables the start button; the messages only warn the user.
     */
    private void verifySdkState() {
        if (!viewModel.isAvailable()) {
            Toasty.normal(this, getString(R.string.s_empowe_fail_check_file)).show();
            LogUtils2.debug(FACE_TYPE, getString(R.string.s_empowe_fail_check_file));
            return;
        }
        if (!viewModel.initSdk()) {
            Toasty.normal(this, getString(R.string.s_face_authentication_sdk_init_fail)).show();
            LogUtils2.debug(FACE_TYPE, getString(R.string.s_face_authentication_sdk_init_fail));
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because unbinder is assigned only in initData.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Proceeds only for this request code with exactly three results, all granted. Any denial,
        // or a cancelled request that returns an empty array, finishes the activity.
        if (requestCode == this.requestCode && grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {//是R以上版本吗？
                if (Environment.isExternalStorageManager()) {//是否需要申请MANAGE_EXTERNAL_STORAGE权限
                    startNextActivity();
                } else {//没有申请MANAGE_EXTERNAL_STORAGE权限
                    // On R and above, a toast explains the missing all-files access before the
                    // settings page opens with request code 700.
                    Toast.makeText(this, "Android VERSION  R OR ABOVE，NO MANAGE_EXTERNAL_STORAGE GRANTED!", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);//无权限 去申请
                    intent.setData(Uri.parse("package:" + getPackageName()));//应用包名
                    startActivityForResult(intent, 700);//申请
                }
            } else {//不是R以上版本
                startNextActivity();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request is handled here. If access is still missing, the activity
        // stays open, and tapping start runs the whole check again.
        if (requestCode == 700) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {//是R以上版本吗？
                if (Environment.isExternalStorageManager()) {//从设置页返回后已获得MANAGE_EXTERNAL_STORAGE权限
                    startNextActivity();
                }
            }
        }
    }
}
