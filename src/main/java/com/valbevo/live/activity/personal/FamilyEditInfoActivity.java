/*
 * Edits the family's name, notice and avatar. FamilyInfoPresenter loads the current info into the
 * form through onDataLoaded. Tapping the avatar checks permissions, opens a single-image picker
 * with cropping, previews the cropped file and uploads it. The upload reply, passed through
 * showContent to onResult, becomes avatarUrl. Save sends the name, notice and avatarUrl to
 * saveFamilyInfo after checking that the name and avatarUrl are non-empty.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyInfoBean;
import com.valbevo.live.presenter.FamilyInfoPresenter;
import com.valbevo.live.util.picselectutil.ImageCompressEngine;
import com.valbevo.live.util.picselectutil.ImageCropEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import org.jetbrains.anko.ToastsKt;

public class FamilyEditInfoActivity extends BasicTitleActivity implements ProfileContract.ProfileView<FamilyInfoBean.DataBean, String> {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_family_name)
    EditText etFamilyName;
    @BindView(R.id.edit_tips)
    EditText editTips;

    private Unbinder unbinder;
    private FamilyInfoPresenter presenter;
    /**
     * Must match the check in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CODE = 10001;
    /**
     * The permission set from PermissionUtils; the result handler expects exactly three entries.
     */
    private String[] permissions = PermissionUtils.cameraPermissions();
    /**
     * The value sent on save: first the stored avatar from the loaded info, later the string the
     * upload returns. Save is refused while it is empty.
     */
    String avatarUrl = "";

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_family_manager), true);
        unbinder = ButterKnife.bind(this);
        presenter = new FamilyInfoPresenter(this, this);
        // The result comes back through onDataLoaded.
        presenter.loadFamilyInfo();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_edit_info;
    }

    /**
     * Picks exactly one image, with a camera tile, cropping and compression. The result arrives in
     * onActivityResult under request code CHOOSE_REQUEST.
     */
    private void openGallery2() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .setImageSpanCount(3)
                .isDisplayCamera(true)
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDataLoaded(FamilyInfoBean.DataBean dataBean) {
        // Each field is filled only when the loaded value is non-empty, so blank values keep the
        // layout's defaults. The image loads from the ApiUrls.getStaticUrl form, while avatarUrl
        // keeps the raw value that save sends back.
        if (!StringUtils.isNullOrEmpty(dataBean.getAvatar())) {
            ImageLoader.getInstance().loadRoundedUrl(this, ApiUrls.getStaticUrl(dataBean.getAvatar()), ivAvatar, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 4);
            avatarUrl = dataBean.getAvatar();
        }
        if (!StringUtils.isNullOrEmpty(dataBean.getNotice())) {
            editTips.setText(dataBean.getNotice());
        }
        if (!StringUtils.isNullOrEmpty(dataBean.getCompany())) {
            etFamilyName.setText(dataBean.getCompany());
        }
    }

    private void checkPermissionAndOpenGallery() {
        // Requests the whole set when any permission is missing; the picker then opens from
        // onRequestPermissionsResult.
        if (!XXPermissions.isGranted(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            openGallery2();
        }
    }

    @Override
    public void showContent(String data) {
        // Upload replies reach onResult through here.
        onResult(data);
    }

    @Override
    public void onResult(String s) {
        // Stores the upload reply as the avatar value; the preview is already showing the local
        // file.
        avatarUrl = s;
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        List<File> fileList = new ArrayList<>();
                        // Only the first item is used; getCutPath is the cropped file produced by
                        // the crop engine set in openGallery2.
                        String stringCut = selectList.get(0).getCutPath();
                        fileList.add(new File(stringCut));
                        //载入头像
                        com.bumptech.glide.Glide.with(this).load(fileList.get(0)).into(ivAvatar);
                        // The preview shows the local file immediately while the upload runs; save
                        // can use the new avatar only after onResult stores the reply.
                        presenter.uploadCover(fileList.get(0));
                    }
                    return;

            }
        }
    }

    @OnClick({R.id.fl_avatar, R.id.fl_edit_tips, R.id.fl_family_name, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_avatar: {
                //更改头像
                checkPermissionAndOpenGallery();
                break;
            }
            case R.id.tv_save: {
                // The name must be non-empty and an avatar must exist, either loaded or uploaded;
                // the notice may be empty.
                if (TextUtils.isEmpty(etFamilyName.getText().toString())) {
                    ToastsKt.toast(this, getString(R.string.s_family_name_not_empty));
                    return;
                }
                if (TextUtils.isEmpty(avatarUrl)) {
                    ToastsKt.toast(this, getString(R.string.s_headpic_not_empty));
                    return;
                }
                presenter.saveFamilyInfo(etFamilyName.getText().toString(), editTips.getText().toString(), avatarUrl);
                break;
            }
            case R.id.fl_family_name: {
                // Tapping the row around a field moves the caret to the end of its text.
                Selection.setSelection(etFamilyName.getText(), etFamilyName.getText().toString().length());
                break;
            }
            case R.id.fl_edit_tips: {
                Selection.setSelection(editTips.getText(), editTips.getText().toString().length());
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Worked case: three granted results open the picker. Any denial, or a result array of
            // another length, leaves the screen as it was.
            if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // 所有权限都已授予，打开图片选择
                openGallery2();
            }
        }
    }
}
