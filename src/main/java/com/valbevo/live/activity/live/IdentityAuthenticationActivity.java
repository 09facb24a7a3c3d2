/*
 * Collects a person's identity data and hands it on to face verification. The data covers three ID
 * photos (front, back and handheld), a name, an ID number, a bank chosen from a picker screen, and
 * an account number. Each photo slot asks for camera permission through PermissionHelper, then
 * lets the user pick from the camera or the album, previews the picture, and uploads it through
 * MediaUploadPresenter. showResults parses the upload reply and stores the server's save path for
 * the slot recorded in uploadIndex; the front photo also fills in the name and ID number. The
 * submit button works only while the agreement box is checked. It requires every field, packs them
 * into an IdentityTempModule, starts FaceAuthenticationActivity and finishes this screen.
 */
package com.valbevo.live.activity.live;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.myfacetest.IdentityTempModule;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.bean.IdentityCardBean;
import com.valbevo.live.presenter.MediaUploadPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ChoosePhotoPopup;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mvp.SearchContract;

import org.jetbrains.annotations.NotNull;

// 个人实名认证
public class IdentityAuthenticationActivity extends BasicTitleActivity implements SearchContract.SearchView<String>, PermissionHelper.PermissionCallback {

    /**
     * Its check state enables or disables tvGo through the listener set in initListeners.
     */
    @BindView(R.id.cb_am_agreement)
    CheckBox cbAmAgreement;

    @BindView(R.id.et_collection_account_number)
    EditText etCollectionAccountNumber;

    @BindView(R.id.iv_user_identity_img1)
    ImageView ivUserIdentityImg1;
    @BindView(R.id.iv_user_identity_img2)
    ImageView ivUserIdentityImg2;
    @BindView(R.id.iv_user_identity_img3)
    ImageView ivUserIdentityImg3;

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_identity_number)
    EditText etIdentityNumber;

    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_collection_account_number_type)
    TextView tvCollectionAccountNumberType;

    private Unbinder unbinder;

    private SearchContract.SearchPresenter presenter;
    private MediaUploadPresenter identityPresenter;

    /**
     * Which photo slot the current pick belongs to: 0 front, 1 back, 2 handheld. The slot of an
     * upload is recorded in uploadIndex when the upload starts.
     */
    private int imageIndex = 0;
    private int uploadIndex = 0;
    /**
     * Read from the "phone" intent extra and copied into the module on submit.
     */
    private String phone;

    /**
     * The three photo paths hold the save paths returned by the upload reply, not local files.
     * Each stays empty until its upload succeeds, and submit refuses to proceed while any is
     * empty.
     */
    private String frontImagePath = "";
    private String backImagePath = "";
    private String handheldImagePath = "";

    private String userName = ""; // 用户名
    private String idNumber = ""; // 身份证号
    /**
     * Filled only from the bank picker's result.
     */
    private String bankCode = ""; // 银行编码
    private String bankAccount = ""; // 银行账户

    /**
     * Created in applyThemeMode; showLoading and dismissLoading do nothing while it is null.
     */
    private Dialog loadingDialog;
    /**
     * The same permission set is used for the first request, the in-app retry and the re-check
     * after returning from system settings.
     */
    private String[] permissions = PermissionUtils.cameraPermissions();

    /**
     * Registered as a field initializer, which satisfies the AndroidX rule that result launchers
     * are registered before the activity is started. Only an OK result that carries data updates
     * the bank code and shows the bank name in a fixed text color; a cancel changes nothing.
     */
    private ActivityResultLauncher<Intent> bankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result != null && result.getData() != null && result.getResultCode() == RESULT_OK) {
                bankCode = result.getData().getStringExtra("bank_code");
                String bankName = result.getData().getStringExtra("bank_name");
                tvCollectionAccountNumberType.setText(bankName);
                tvCollectionAccountNumberType.setTextColor(Color.parseColor("#ff242433"));
            }
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_authentication;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_personal_authentication), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this, getString(R.string.s_is_loading));
        phone = getIntent().getStringExtra("phone");
        identityPresenter = new MediaUploadPresenter(this, this);
    }

    @OnClick({R.id.tv_agreement, R.id.tv_go, R.id.tv_collection_account_number_type, R.id.iv_user_identity_img1, R.id.iv_user_identity_img2, R.id.iv_user_identity_img3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                String protocol = AppStateManager.getInstance().getConfigForContext(this).person_protocol;
                // With no protocol URL in the config, the tap does nothing.
                if (!TextUtils.isEmpty(protocol)) {
                    Intent intent = new Intent(IdentityAuthenticationActivity.this, WebViewActivity.class);
                    intent.putExtra("url", protocol);
                    startActivity(intent);
                }
                break;
            case R.id.tv_collection_account_number_type: // 选择银行卡
                bankLauncher.launch(new Intent(IdentityAuthenticationActivity.this, SelectBankNewActivity.class));
                break;
            case R.id.iv_user_identity_img1:
                // The slot is chosen before the permission request because the pick arrives later
                // in onActivityResult, which reads imageIndex to decide where the photo goes.
                imageIndex = 0;
                PermissionHelper.getInstance().requestPermissions(this, permissions, "", this);
                break;
            case R.id.iv_user_identity_img2:
                imageIndex = 1;
                PermissionHelper.getInstance().requestPermissions(this, permissions, "", this);
                break;
            case R.id.iv_user_identity_img3:
                imageIndex = 2;
                PermissionHelper.getInstance().requestPermissions(this, permissions, "", this);
                break;
            case R.id.tv_go:

                // Values are trimmed, so input made only of spaces counts as empty in the check
                // below.
                bankAccount = etCollectionAccountNumber.getText().toString().trim();
                userName = etRealName.getText().toString().trim();
                idNumber = etIdentityNumber.getText().toString().trim();
                // All seven values are required. If any is missing, a toast is shown and nothing
                // is submitted.
                if (TextUtils.isEmpty(frontImagePath) || TextUtils.isEmpty(backImagePath) || TextUtils.isEmpty(handheldImagePath)
                        || TextUtils.isEmpty(userName) || TextUtils.isEmpty(idNumber)
                        || TextUtils.isEmpty(bankCode) || TextUtils.isEmpty(bankAccount)) {
                    Toasty.normal(IdentityAuthenticationActivity.this, getString(R.string.s_please_write_complete_info)).show();
                    return;
                }

                IdentityTempModule tempModule = new IdentityTempModule();
                tempModule.setType("1"); // 1为个人认证
                // The agent id comes from the user info stored in AppStateManager.
                tempModule.setAgentid(AppStateManager.getInstance().getUserInfo().getAgentid());
                tempModule.setPhone(phone);
                tempModule.setImg_card_1(frontImagePath);
                tempModule.setImg_card_2(backImagePath);
                tempModule.setImg_card_3(handheldImagePath);
                tempModule.setUser_name(userName);
                tempModule.setUser_id_card(idNumber);
                tempModule.setBank_code(bankCode);
                tempModule.setBank_card_number(bankAccount);

                Intent gotoFaceIntent = new Intent(this, FaceAuthenticationActivity.class);
                gotoFaceIntent.putExtra("identity_module", tempModule);
                startActivity(gotoFaceIntent);
                // Finishing means that going back from face verification does not return to this
                // form.
                finish();
                break;

        }

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    @Override
    public void showResults(String data) {
        // Replies that are null or empty are ignored. The reply is parsed with Gson, and only
        // api_code 200 stores a path. Any other code shows the server's api_msg, or a generic
        // failure text when that message is empty.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            IdentityCardBean identityCardBean = gson.fromJson(data, IdentityCardBean.class);
            if (identityCardBean != null) {
                if (200 == identityCardBean.getApi_code()) {
                    IdentityCardBean.DataDTO dataDTO = identityCardBean.getData();
                    if (dataDTO != null) {
                        // The slot is the one recorded when the upload started.
                        if (uploadIndex == 0) {
                            // For the front photo, the recognized name and ID number also
                            // overwrite whatever the user typed in those fields.
                            frontImagePath = dataDTO.getSave_path();
                            IdentityCardBean.DataDTO.QrDataDTO qr_data = dataDTO.getQr_data(); // 身份证信息
                            if (qr_data != null) {
                                String name = qr_data.getName();
                                String idno = qr_data.getIdno(); // 身份证号
                                etRealName.setText(name);
                                etIdentityNumber.setText(idno);

                            }
                        } else if (uploadIndex == 1) {
                            backImagePath = dataDTO.getSave_path();
                        } else if (uploadIndex == 2) {

                            handheldImagePath = dataDTO.getSave_path();
                        }
                    }
                } else {
                    String apiMsg = identityCardBean.getApi_msg();
                    if (!TextUtils.isEmpty(apiMsg)) {
                        Toasty.normal(IdentityAuthenticationActivity.this, apiMsg).show();
                    } else {
                        Toasty.normal(IdentityAuthenticationActivity.this, getString(R.string.s_deal_action_fail_tip)).show();
                    }
                }
            }
        }
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CAMERA is the camera request and CHOOSE_REQUEST the album request, both issued in
        // showPhotoChooser.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.REQUEST_CAMERA) {

                // The camera and album branches run the same steps: take the first selected item,
                // build a File from its real path, record the slot in uploadIndex, preview into
                // that slot's ImageView and upload it. The upload type is the slot plus one; for
                // example, imageIndex 1 shows in ivUserIdentityImg2 and is uploaded as "2".
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                if (localMedia != null) {
                    List<File> files = new ArrayList<>();
                    LocalMedia media = localMedia.get(0);
                    String path = media.getPath();
                    String realPath = media.getRealPath();
                    File file = new File(realPath);
                    files.add(file);
                    // Recorded before the upload starts so that showResults credits the reply to
                    // this slot.
                    uploadIndex = imageIndex;
                    if (imageIndex == 0) {
                        Glide.with(IdentityAuthenticationActivity.this).load(files.get(0)).into(ivUserIdentityImg1);
                        identityPresenter.uploadImage("1", files.get(0));
                    } else if (imageIndex == 1) {
                        Glide.with(IdentityAuthenticationActivity.this).load(files.get(0)).into(ivUserIdentityImg2);
                        identityPresenter.uploadImage("2", files.get(0));
                    } else if (imageIndex == 2) {
                        Glide.with(IdentityAuthenticationActivity.this).load(files.get(0)).into(ivUserIdentityImg3);
                        identityPresenter.uploadImage("3", files.get(0));
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                if (localMedia != null) {
                    List<File> files = new ArrayList<>();
                    LocalMedia media = localMedia.get(0);
                    String path = media.getPath();
                    String realPath = media.getRealPath();
                    File file = new File(realPath);
                    files.add(file);
                    uploadIndex = imageIndex;
                    if (imageIndex == 0) {
                        Glide.with(IdentityAuthenticationActivity.this).load(files.get(0)).into(ivUserIdentityImg1);
                        identityPresenter.uploadImage("1", files.get(0));
                    } else if (imageIndex == 1) {
                        Glide.with(IdentityAuthenticationActivity.this).load(files.get(0)).into(ivUserIdentityImg2);
                        identityPresenter.uploadImage("2", files.get(0));
                    } else if (imageIndex == 2) {
                        Glide.with(IdentityAuthenticationActivity.this).load(files.get(0)).into(ivUserIdentityImg3);
                        identityPresenter.uploadImage("3", files.get(0));
                    }
                }
            }
        }
    }

    @Override
    public String getViewTag() {
        return getPageTag();
    }

    @Override
    public String getExtraTag() {
        return null;
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
        // Unchecking the agreement disables submit; checking it enables submit again.
        cbAmAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvGo.setEnabled(true);
                } else {
                    tvGo.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void continueLogic(String tag) {
        showPhotoChooser();
    }

    private void showPhotoChooser() {
        // The album choice opens an image-only gallery with Glide as its loader and returns with
        // CHOOSE_REQUEST; the camera choice returns with REQUEST_CAMERA. Exceptions from either
        // are swallowed, so a failure just leaves nothing picked.
        PopupHelper.getPopBuilder(this).asCustom(new ChoosePhotoPopup(this, new ChoosePhotoPopup.OnPhotoSourceListener() {
                    @Override
                    public void onAlbumSelected() {
                        try {
                            PictureSelector.create(IdentityAuthenticationActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.getInstance()).forResult(PictureConfig.CHOOSE_REQUEST);
                        } catch (Exception e) {
                            // 文件获取异常
                        }
                    }

                    @Override
                    public void onCameraSelected() {
                        try {
                            PictureSelector.create(IdentityAuthenticationActivity.this).openCamera(SelectMimeType.ofImage()).forResultActivity(PictureConfig.REQUEST_CAMERA);
                        } catch (Exception e) {
                            // camera failed
                        }
                    }
                }
        )).show();
    }

    @Override
    public void onRefuse(String tag) {

    }

    @Override
    public void showApplyDialog(String tag) {
        // Back and outside taps cannot close this dialog. The right button asks the system for the
        // permissions with request code 101, and the answer comes back through
        // onRequestPermissionsResult. The left button leaves the photo unpicked.
        PopupHelper.getPopBuilder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_storage_camera_permission)).setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onRight() {
                        ActivityCompat.requestPermissions(IdentityAuthenticationActivity.this, permissions, 101);
                    }

                    @Override
                    public void onLeft() {

                    }
                }).build())
                .show();
    }

    /**
     * Set when the user is sent to system settings, so that onResume checks the permissions once
     * on return.
     */
    private boolean needsSettingsReturn = false;

    @Override
    public void showSettingDialog(String tag) {
        PopupHelper.getPopBuilder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_storage_camera_permission)).setRightText(getString(R.string.s_goto_open)).setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onRight() {
                        needsSettingsReturn = true;
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI opens this app's own details page in settings.
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    }

                    @Override
                    public void onLeft() {

                    }
                }).build())
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed to PermissionHelper, which decides which callback of this class to
        // invoke.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsSettingsReturn) {
            // Cleared before the request, so the check runs only once per trip to settings.
            needsSettingsReturn = false;
            //查看设置界面是否有权限
            PermissionHelper.getInstance().requestPermissions(this, permissions, "", this);
        }
    }
}
