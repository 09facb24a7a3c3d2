/*
 * Manages the user's photo album: a four-column grid holding at most 9 photos, uploads from the
 * gallery or the camera, and a manage mode for selecting and deleting several photos at once.
 * applyThemeMode builds the grid adapter and a PhotoUploadPresenter, then asks for the list. The
 * presenter's JSON replies come back through showPhotoList, showUploadResult and showDeleteResult.
 * The upload button checks the cap and requests camera permissions through PermissionHelper. When
 * continueLogic is called back, the source chooser opens. Picked files return in onActivityResult
 * and are uploaded. manageMode, selectedIds and each item's status value are shared by the title
 * action and the item click handler.
 */
package com.valbevo.live.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.adapter.PhotoGridAdapter;
import com.valbevo.live.bean.EditPerInfoUploadImgBean;
import com.valbevo.live.bean.MyImagePhotosBean;
import com.valbevo.live.presenter.PhotoUploadPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ChoosePhotoPopup;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import mvp.EditContract;

public class MyImagePhotosActivity extends BasicTitleActivity implements EditContract.EditView<String, String, String, String>, PermissionHelper.PermissionCallback {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private Unbinder unbinder;
    private Dialog loadingDialog;
    private EditContract.EditPresenter presenter2;
    private PhotoUploadPresenter presenter;
    private int page = 0;
    private int pageSize = 20;
    /**
     * Ids of the photos marked for deletion, stored as strings. The item click handler toggles
     * them, entering manage mode clears them, and the delete button sends them.
     */
    private List<String> selectedIds = new ArrayList<>();
    private String userId;
    private PhotoGridAdapter photoAdapter;
    /**
     * Switches an item tap between selecting the photo and opening the image viewer.
     */
    private boolean manageMode = false;
    private String[] permissions = PermissionUtils.cameraPermissions();
    /**
     * Set just before the system settings page opens, so onResume retries the permission request
     * once on return.
     */
    private boolean pendingSettingsReturn = false;

    @Override
    public void setPresenter(EditContract.EditPresenter presenter) {
        this.presenter2 = presenter;
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    /** PhotoUploadPresenter hands the photo list to showPhotoList, the delete reply to showDeleteResult and the upload reply to showUploadResult. */
    @Override
    public void showPhotoList(String results) {
        showPhotos(results);
    }

    @Override
    public void showDeleteResult(String response) {
        onDeleteResponse(response);
    }

    @Override
    public void showUploadResult(String response) {
        onUploadResponse(response);
    }

    @Override
    public void showPhotos(String results) {
        // The grid's data is replaced only when the reply parses to a non-null data list. An empty
        // reply or a null data list leaves the grid as it was.
        if (!TextUtils.isEmpty(results)) {
            MyImagePhotosBean bean = new Gson().fromJson(results, MyImagePhotosBean.class);
            if (bean != null) {
                List<MyImagePhotosBean.DataDTO> data = bean.getData();
                if (data != null) {
                    photoAdapter.getData().clear();
                    photoAdapter.setNewData(data);
                }
            }
        }
    }

    @Override
    public void saveUserInfo(String response) {
        if (!TextUtils.isEmpty(response)) {
            AppStateManager.getInstance().saveUserInfoJson(response);
        }
    }

    @Override
    public void continueLogic(String tag) {
        showChoosePhotoPopup();
    }

    private void showChoosePhotoPopup() {
        XPopup.Builder popBuilder = PopupHelper.getPopBuilder(this);
        ChoosePhotoPopup choosePhotoPopup = new ChoosePhotoPopup(this, new ChoosePhotoPopup.OnPhotoSourceListener() {
            @Override
            public void onAlbumSelected() {
                // The album cap is 9 minus the photos already shown, so with 6 shown at most 3
                // more can be picked. The result comes back under request code CHOOSE_REQUEST.
                PictureSelector.create(MyImagePhotosActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setMaxSelectNum(9 - photoAdapter.getData().size())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onCameraSelected() {
                // The camera result comes back under request code REQUEST_CAMERA in onActivityResult.
                PictureSelector.create(MyImagePhotosActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResultActivity(PictureConfig.REQUEST_CAMERA);
            }
        });
        popBuilder.asCustom(choosePhotoPopup).show();
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        // This right-hand title text is the manage-mode toggle. onDeleteResponse also clicks it in
        // code to leave manage mode after a deletion.
        setTitleWithRightTextAction(getString(R.string.s_my_img_photo), true, true, getString(R.string.s_manager), new TitleActionListener() {
            @Override
            public void onAction() {
                // Toggles manage mode while there are photos; with none the tap does nothing.
                // Entering it sets every item's status to 1 and dims delete. Leaving it sets every
                // status to 0. Selected items are set to 2 in the item click handler.
                List<MyImagePhotosBean.DataDTO> data = photoAdapter.getData();
                if (data != null && data.size() > 0) {
                    manageMode = !manageMode;
                    if (manageMode) {
                        selectedIds.clear();
                        tvDelete.setAlpha(0.3f);
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setStatus(1);
                        }

                        rightTitleText.setText(getString(R.string.s_action_cancel));
                        tvDelete.setVisibility(View.VISIBLE);
                        tvUpload.setVisibility(View.GONE);
                        AppStateManager.getInstance().setUserChange(true);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setStatus(0);
                        }
                        rightTitleText.setText(getString(R.string.s_manager));
                        tvDelete.setVisibility(View.GONE);
                        tvUpload.setVisibility(View.VISIBLE);
                    }
                    // A full refresh is used because every item's status changed, not just one.
                    photoAdapter.notifyDataSetChanged();
                }

            }
        });
        // The left button finishes with RESULT_OK, the same result a back press gives.
        leftButton.setOnClickListener(this::finishWithResult);
    }
    private void finishWithResult(View v) {
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public void onDeleteResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            ResultBean bean = new Gson().fromJson(response, ResultBean.class);
            if (bean != null) {
                int apiCode = bean.getApi_code();
                String apiMsg = bean.getApi_msg();
                // On success the list and profile are reloaded. The delete button is visible only
                // in manage mode, so the programmatic click on the title text normally toggles
                // manage mode back off.
                if (200 == apiCode) {
                    presenter.loadPhotoList();
                    presenter.loadProfile();
                    rightTitleText.performClick();
                }
                // The server message is shown on success and on failure alike.
                if (!TextUtils.isEmpty(apiMsg)) {
                    ToastKt.showContextToast(this, apiMsg);
                }
            }
        }
    }

    @Override
    public void dismissLoading() {
        // Dismisses only a dialog that is currently showing, and stops its animation at the same
        // time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }
    @Override
    public void onUploadResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            EditPerInfoUploadImgBean editPerInfoUploadImgBean = new Gson().fromJson(response, EditPerInfoUploadImgBean.class);
            if (editPerInfoUploadImgBean != null) {
                String code = editPerInfoUploadImgBean.getCode();
                String apiCode = editPerInfoUploadImgBean.getApi_code();
                String apiMsg = editPerInfoUploadImgBean.getApi_msg();
                // Either field set to the string "200" counts as success. Each uploaded file
                // triggers its own toast and reload, so three picked photos give three of each.
                if ("200".equals(code) || "200".equals(apiCode)) {
                    if (!TextUtils.isEmpty(apiMsg)) {
                        Toasty.normal(this, apiMsg).show();
                    } else {
                        Toasty.normal(this, getResources().getString(R.string.text_sccg)).show();
                    }
                    presenter.loadPhotoList();
                    presenter.loadProfile();

                } else {
                    if (!TextUtils.isEmpty(apiMsg)) {
                        Toasty.normal(this, apiMsg).show();
                    } else {
                        Toasty.normal(this, getResources().getString(R.string.text_scsb)).show();
                    }
                }
            } else {
                // A non-empty reply that Gson turns into null shows a fixed message. An empty
                // reply shows nothing at all.
                Toasty.normal(this, getResources().getString(R.string.text_sjjxyc)).show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_image_photos;
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void applyThemeMode(boolean isNetWork) {
        LoadingDialog.stopLoadingAnimation();
        // Until this dialog exists, showLoading and dismissLoading do nothing.
        loadingDialog = LoadingDialog.showLoadingDialog(this, getString(R.string.s_is_loading));
        userId = AppStateManager.getInstance().getUserInfo().getId();
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        rvRecyclerview.addItemDecoration(new GridSpacingDecoration(4, CommonUtils.dpToPx(this, 5.0f), false));
        List<MyImagePhotosBean.DataDTO> dataList = new ArrayList<>();
        photoAdapter = new PhotoGridAdapter(this, R.layout.item_my_image_photos, dataList, new PhotoGridAdapter.OnPhotoItemListener() {
            @Override
            public void onPhotoClicked(ImageView imageView, List<Object> imgUrlList, int position) {
                // In manage mode a tap toggles the item between status 1 (unselected) and 2
                // (selected). Delete is fully opaque while at least one item is selected. For
                // example, selecting two items and then unselecting one keeps one id, so the alpha
                // stays at 1.
                if (manageMode) {
                    List<MyImagePhotosBean.DataDTO> data = photoAdapter.getData();
                    if (data != null && data.size() > 0) {
                        // Ids are compared as strings, so toggling the same photo twice removes it
                        // instead of adding a duplicate.
                        String id = String.valueOf(data.get(position).getId());
                        if (selectedIds.contains(id)) {
                            selectedIds.remove(id);
                            data.get(position).setStatus(1);
                        } else {
                            selectedIds.add(id);
                            data.get(position).setStatus(2);
                        }
                        photoAdapter.notifyItemChanged(position);
                        boolean available = selectedIds.size() > 0;
                        if (available) {
                            tvDelete.setAlpha(1f);
                        } else {
                            tvDelete.setAlpha(.3f);
                        }
                    }

                } else {
                    // A single image opens the single-image viewer. Several open the paged viewer
                    // starting at the tapped position.
                    if (imgUrlList.size() == 1) {
                        new XPopup.Builder(MyImagePhotosActivity.this)
                                .asImageViewer(imageView,
                                        imgUrlList.get(0),
                                        false,
                                        -1, -1, -1,
                                        false,
                                        Color.BLACK,
                                        new SmartGlideImageLoader(R.drawable.pop_img_station_grey),
                                        null).show();
                    } else {
                        new XPopup.Builder(MyImagePhotosActivity.this)
                                .asImageViewer(imageView,
                                        position,
                                        imgUrlList,
                                        true,
                                        true,
                                        -1,
                                        -1,
                                        -1,
                                        false,
                                        Color.BLACK,
                                        new OnSrcViewUpdateListener() {
                                            @Override
                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                // The source view is always reset to the tapped
                                                // ImageView, whatever page is showing.
                                                popupView.updateSrcView(imageView);
                                            }
                                        },
                                        new SmartGlideImageLoader(R.drawable.pop_img_station_grey),
                                        null
                                ).show();
                    }

                }
            }
        });
        // With change animations off, notifyItemChanged redraws a toggled item in place without
        // the cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvRecyclerview.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        rvRecyclerview.setAdapter(photoAdapter);
        // Delete starts dimmed, because nothing is selected yet.
        tvDelete.setAlpha(.3f);

        presenter = new PhotoUploadPresenter(this, this);
        presenter.loadPhotoList();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Each picked photo is uploaded with its own request.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        for (int i = 0; i < selectList.size(); i++) {
                            String photoPath = selectList.get(i).getRealPath();
                            presenter.uploadAvatar(new File(photoPath));
                        }
                    }
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> selectList2 = PictureSelector.obtainSelectorList(data);
                    if (selectList2 != null) {
                        List<File> upLoadFiles = new ArrayList<>();
                        // Only the first captured image is uploaded, through the same uploadAvatar
                        // call the gallery path uses.
                        LocalMedia localMedia = selectList2.get(0);
                        String path = localMedia.getPath();
                        String photoPath = localMedia.getRealPath();
                        File file = new File(photoPath);
                        upLoadFiles.add(file);
                        presenter.uploadAvatar(upLoadFiles.get(0));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @OnClick({R.id.tv_upload, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // The dimmed delete button can still be clicked, so this check is what keeps an
                // empty selection from being sent.
                if (selectedIds != null && selectedIds.size() > 0)
                    presenter.deletePhotos(selectedIds);
                break;
            case R.id.tv_upload:
                // With 9 or more photos shown, a toast appears and no permission request is made.
                // Below that, the album picker's limit (9 minus the count) caps what can be added.
                if (photoAdapter.getData().size() >= 9) {
                    ToastKt.showContextToast(this, getString(R.string.s_most_9_photos));
                    return;
                }
                // An empty tag is passed, so the callbacks receive an empty string.
                PermissionHelper.getInstance().requestPermissions(this,permissions,"",this);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results so PermissionHelper can call back continueLogic or one of the
        // dialog methods.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 系统设置页返回后清除标记并自动重试申请
        if (pendingSettingsReturn) {
            pendingSettingsReturn = false;
            PermissionHelper.getInstance().requestPermissions(this, permissions, "", this);
        }
    }


    @Override
    public void showApplyDialog(String tag) {
        XPopup.Builder popBuilder = PopupHelper.getPopBuilder(this);
        // The dialog can be closed only by its buttons, not by back or an outside tap. The left
        // button does nothing. The right button asks the system with request code 101.
        popBuilder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this,
                        getString(R.string.s_permission_apply_title),
                        getString(R.string.s_apply_storage_camera_permission))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                // The result for code 101 comes back through
                                // onRequestPermissionsResult and is handed to PermissionHelper.
                                ActivityCompat.requestPermissions(MyImagePhotosActivity.this,
                                        permissions,
                                        101);
                            }
                        }).build()).show();
    }

    @Override
    public void showLoading() {
        // Shows the dialog only once applyThemeMode has created it.
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void showSettingDialog(String tag) {
        XPopup.Builder popBuilder = PopupHelper.getPopBuilder(this);
        // This dialog also ignores back and outside taps. Its right button leads to the app's
        // system settings page.
        popBuilder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_tip), getString(R.string.s_set_apply_storage_camera_permission)).setRightText(getString(R.string.s_goto_open))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                // The flag is set before leaving, so the next onResume retries the
                                // request once.
                                pendingSettingsReturn = true;
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }
                        }).build()).show();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void onRefuse(String tag) {

    }
}
