/*
 * Shows the signed-in user's album as a paged four-column grid, uploads new photos from the camera
 * or the album, and deletes photos picked in a manage mode. applyThemeMode builds the grid,
 * adapter and PhotoPresenter and asks for page 0. The presenter answers through
 * onResult/onPhotoListLoaded, onDeleteResult and onRequestResult. An upload runs from the upload
 * button through PermissionHelper and its callbacks, then the picker, onActivityResult and
 * presenter.uploadPhotos. A successful upload or delete resets pageNum to 0 and reloads. pageNum,
 * selectedIds and manageMode are shared by the title toggle, the item click handler, the load-more
 * listener and the result callbacks.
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
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MyPhotoAdapter;
import com.valbevo.live.bean.MyPhotoBean;
import com.valbevo.live.presenter.PhotoPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ChoosePhotoPopup;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.cyretor.du.base.module.views.GridSpacingDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

import org.jetbrains.anko.ToastsKt;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Description:【我的相册，可以查看和删除】
 */
public class MyPhotoActivity extends BasicTitleActivity
        implements LoginContract.LoginView<String, String, String>,
        PermissionHelper.PermissionCallback {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    @BindView(R.id.tv_upload)
    TextView tvUpload;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private Unbinder unbinder;

    private PhotoPresenter presenter;
    private Dialog loadingDialog;

    private MyPhotoAdapter adapter;
    private String userId;

    /**
     * Zero-based page index: the load-more listener raises it by one, and a successful delete or
     * upload sets it back to 0.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    /**
     * Ids of the photos ticked in manage mode, in tap order. It is emptied each time manage mode
     * is entered and is what the delete button sends to deletePhotos.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Decides whether a grid tap toggles selection or opens the image viewer. Only the title
     * action flips it.
     */
    private boolean manageMode = false;

    @Override
    public String getRequestTag() {
        // Requests from this screen are tagged with the user's token.
        return getUserToken();
    }

    /**
     * Permissions checked before the upload source popup is offered.
     */
    private String[] permissions = PermissionUtils.cameraPermissions();

    /**
     * Runs once the permission helper lets the upload go ahead and offers camera or album. Request
     * codes REQUEST_CAMERA and CHOOSE_REQUEST must match the branches in onActivityResult.
     */
    @Override
    public void continueLogic(String tag) {
        PopupHelper.getPopBuilder(this).asCustom(new ChoosePhotoPopup(this, new ChoosePhotoPopup.OnPhotoSourceListener() {
            @Override
            public void onCameraSelected() {
                // 拍照
                PictureSelector.create(MyPhotoActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResultActivity(PictureConfig.REQUEST_CAMERA);
            }

            @Override
            public void onAlbumSelected() {
                // 相册_多选
                PictureSelector.create(MyPhotoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        })).show();
    }

    @Override
    protected void initData() {
        // Binds the views before the title is set up. applyThemeMode also uses these bound views.
        unbinder = ButterKnife.bind(this);

        setTitleWithRightTextAction(getString(R.string.text_wdxc),
                true, true, getString(R.string.s_manager),
                new TitleActionListener() {
                    @Override
                    public void onAction() {
                        // The manage toggle does nothing while the album is empty, so manage mode
                        // can't be entered with no photos.
                        List<MyPhotoBean.Data> adapterData = adapter.getData();
                        if (adapterData == null || adapterData.size() <= 0) {
                            return;
                        }
                        manageMode = !manageMode;
                        if (manageMode) {
                            selectedIds.clear();
                            // Delete starts dimmed because nothing is selected yet. The click
                            // handler brings it to full opacity once one id is ticked.
                            tvDelete.setAlpha(0.3f);
                            for (int i = 0; i < adapterData.size(); i++) {
                                // Status 1 is what this class sets on every unselected photo in
                                // manage mode; 2 marks a selected one and 0 normal browsing.
                                adapterData.get(i).setStatus(1);
                            }
                            rightTitleText.setText(getString(R.string.s_action_cancel));
                            tvDelete.setVisibility(View.VISIBLE);
                            tvUpload.setVisibility(View.GONE);
                        } else {
                            for (int i = 0; i < adapterData.size(); i++) {
                                adapterData.get(i).setStatus(0);
                            }
                            rightTitleText.setText(getString(R.string.s_manager));
                            tvDelete.setVisibility(View.GONE);
                            tvUpload.setVisibility(View.VISIBLE);
                        }
                        // A full refresh is needed because every item's status changed.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** PhotoPresenter hands the album to onResult and the upload reply to onRequestResult. */
    @Override
    public void onResult(String result) {
        onPhotoListLoaded(result);
    }

    @Override
    public void onRequestResult(String result) {
        onRequestError(result);
    }

    @Override
    public void onPhotoListLoaded(String result) {
        // Ends the load-more footer's loading state first, so the footer is reset even when the
        // reply is empty or unparseable.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(result)) {
            MyPhotoBean myPhotoBean = new Gson().fromJson(result, MyPhotoBean.class);
            if (myPhotoBean != null) {
                List<MyPhotoBean.Data> dataList = myPhotoBean.getData();
                adapter.getData();
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        // Page 0 replaces the grid, while later pages append. A reload after
                        // delete or upload therefore shows a fresh first page rather than
                        // duplicates.
                        if (pageNum == 0) {
                            adapter.getData().clear();
                            adapter.setNewData(dataList);
                        } else {
                            adapter.addData(dataList);
                        }

                        // A short page means the server has no more. With pageSize 20, a page of
                        // 13 turns load-more off, while a full page of 20 keeps it on for page
                        // pageNum+1.
                        if (dataList.size() < pageSize) {
                            //没有更多了
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    } else {
                        // An empty first page clears the grid, for example after the last photo is
                        // deleted. An empty later page only stops load-more.
                        if (pageNum == 0) {
                            adapter.getData().clear();
                            adapter.setNewData(dataList);
                        }

                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created in applyThemeMode, so calls before that are ignored.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Stops the shared loading animation together with the dialog.
            LoadingDialog.stopLoadingAnimation();
        }
    }

    @Override
    public void onDeleteResult(String result) {
        // On success the list is reloaded from the first page and manage mode is left.
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int apiCode = resultBean.getApi_code();
                String apiMsg = resultBean.getApi_msg();
                if (200 == apiCode) {
                    pageNum = 0;
                    presenter.loadPhotos(pageNum, pageSize, userId);
                    // Simulates a tap on the title's right text, the manage/cancel toggle set up
                    // in initData. Since delete is only reachable in manage mode, this flips
                    // manage mode off and shows the upload button again.
                    rightTitleText.performClick();
                }
                if (!TextUtils.isEmpty(apiMsg)) {
                    ToastsKt.toast(this, apiMsg);
                }
            }
        }
    }

    @Override
    public void onRequestError(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Reads the reply as raw JSON with defaults. A missing api_code counts as 500, so no
            // reload happens. A missing api_msg shows the generic failure text.
            int apiCode = JsonUtils.getIntFromString(result, "api_code", 500);
            String apiMsg = JsonUtils.getStringFromString(result, "api_msg",
                    getString(R.string.s_deal_fail));
            // A 200 reply, for example after an upload, reloads the album from page 0. Manage mode
            // is left as it is.
            if (200 == apiCode) {
                pageNum = 0;
                presenter.loadPhotos(pageNum, pageSize, userId);
            }
            if (!TextUtils.isEmpty(apiMsg)) {
                ToastsKt.toast(this, apiMsg);
            }
        }
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Stops any running loading animation before a new dialog is created and kept in
        // loadingDialog.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this,
                getString(R.string.s_is_loading));

        // Album requests use the id of the signed-in user from AppStateManager.
        userId = AppStateManager.getInstance().getUserInfo().getId();
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        // Four columns with 5dp spacing between cells.
        rvRecyclerview.addItemDecoration(
                new GridSpacingDecoration(4, CommonUtils.dpToPx(this, 5), false));
        List<MyPhotoBean.Data> adapterData = new ArrayList<>();
        adapter = new MyPhotoAdapter(this, R.layout.item_my_photo, adapterData,
                new MyPhotoAdapter.PhotoClickListener() {
                    @Override
                    public void onPhotoClick(final ImageView imageView, final List<Object> imgUrl,
                                                final int position) {
                        // In manage mode a tap toggles the photo's id in selectedIds. For example,
                        // tapping the same photo twice adds and then removes its id, moving its
                        // status 1 → 2 → 1.
                        if (manageMode) {
                            List<MyPhotoBean.Data> adapterData = adapter.getData();
                            if (adapterData == null || adapterData.size() <= 0) {
                                return;
                            }

                            String id = adapterData.get(position).getId();
                            if (selectedIds.contains(id)) {
                                selectedIds.remove(id);
                                adapterData.get(position).setStatus(1);
                            } else {
                                selectedIds.add(id);
                                adapterData.get(position).setStatus(2);
                            }
                            // Only the tapped cell is redrawn. Because change animations are
                            // turned off on the item animator below, the cell updates without the
                            // default cross-fade.
                            adapter.notifyItemChanged(position);
                            // Delete is dimmed (0.3) with no selection and fully opaque (1.0) with
                            // one or more.
                            if (selectedIds.size() > 0) {
                                tvDelete.setAlpha(1.0f);
                            } else {
                                tvDelete.setAlpha(0.3f);
                            }
                        } else {
                            // One URL opens a single-image viewer. Several URLs open a swipeable
                            // viewer that starts at the tapped position.
                            if (imgUrl.size() == 1) {
                                new XPopup.Builder(MyPhotoActivity.this)
                                        .asImageViewer(imageView, imgUrl.get(0), false, -1, -1, -1,
                                                false, Color.BLACK,
                                                new SmartGlideImageLoader(
                                                        R.drawable.pop_img_station_grey),
                                                null).show();
                            } else {
                                new XPopup.Builder(MyPhotoActivity.this)
                                        .asImageViewer(imageView, position, imgUrl, true, true, -1, -1, -1, false, Color.BLACK,
                                                new OnSrcViewUpdateListener() {
                                                    @Override
                                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                        // Whatever page the viewer shows, the tapped cell
                                                        // stays the view the popup animates back to.
                                                        popupView.updateSrcView(imageView);
                                                    }
                                                },
                                                new SmartGlideImageLoader(R.drawable.pop_img_station_grey), null)
                                        .show();
                            }
                        }
                    }
                });
        ((SimpleItemAnimator) rvRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        rvRecyclerview.setAdapter(adapter);
        // Load-more is on until a short or empty page turns it off in onPhotoListLoaded.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request asks for the next page with the same size and user.
                pageNum = pageNum + 1;
                presenter.loadPhotos(pageNum, pageSize, userId);
            }
        });
        tvDelete.setAlpha(0.3f);
        // The presenter is created before the first request, and the album's first page is
        // requested right away.
        presenter = new PhotoPresenter(this, this);
        presenter.loadPhotos(pageNum, pageSize, userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_photo;
    }

    /**
     * The presenter is kept in this class's own field, set in applyThemeMode, so the contract's
     * setter is left empty.
     */
    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST is the album pick: several images may come back and are uploaded in one call.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                if (localMedia != null) {
                    List<File> files = new ArrayList<>();
                    // Every picked item is turned into a File from its real path. All of them are
                    // sent in one uploadPhotos call.
                    for (int i = 0; i < localMedia.size(); i++) {
                        String photoPath = localMedia.get(i).getRealPath();
                        files.add(new File(photoPath));
                    }
                    presenter.uploadPhotos(files);
                }
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                // REQUEST_CAMERA is the camera capture, and only the first item is uploaded.
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                if (localMedia != null) {
                    List<File> files = new ArrayList<>();
                    // Only element 0 of the returned list is read.
                    String photoPath = localMedia.get(0).getRealPath();
                    files.add(new File(photoPath));
                    presenter.uploadPhotos(files);
                }
            }
        }
    }

    @OnClick({R.id.tv_upload, R.id.tv_delete})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_upload) {
            // Upload goes through PermissionHelper, which answers through this class's
            // PermissionCallback methods: continueLogic, showApplyDialog, showSettingDialog and
            // onRefuse.
            PermissionHelper.getInstance().requestPermissions(this, permissions, "", this);
        } else if (i == R.id.tv_delete) {
            // A tap on delete with nothing selected sends no request, even though the dimmed
            // button still takes clicks.
            if (selectedIds != null && selectedIds.size() > 0) {
                presenter.deletePhotos(selectedIds);
            }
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result back to PermissionHelper so it can pick the next callback.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Set when the user is sent to the system settings page. onResume reads and clears it.
     */
    private boolean pendingSettings = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Back from settings, the flag is cleared first and the permission check is run again
        // once, so the user can continue the upload.
        if (pendingSettings) {
            pendingSettings = false;
            PermissionHelper.getInstance().requestPermissions(this, permissions,"", this);
        }
    }

    @Override
    public void showSettingDialog(String tag) {
        PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_tip),
                getString(R.string.s_set_apply_storage_camera_permission)).setRightText(getString(R.string.s_goto_open)).setListener(new ConfirmPopup.ConfirmListener() {
            @Override
            public void onLeft() {}

            @Override
            public void onRight() {
                // The flag is set before leaving, so the later onResume reruns the permission
                // request.
                pendingSettings = true;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens this app's own details page in system settings.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }).build()).show();
    }

    @Override
    public void showApplyDialog(String tag) {
        PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title),
                getString(R.string.s_apply_storage_camera_permission)).setListener(new ConfirmPopup.ConfirmListener() {
            @Override
            public void onLeft() {}

            @Override
            public void onRight() {
                // Request code 101. The answer arrives in onRequestPermissionsResult and is
                // forwarded to PermissionHelper.
                ActivityCompat.requestPermissions(MyPhotoActivity.this, permissions, 101);
            }
        }).build()).show();
    }

    /**
     * A refusal leaves the screen unchanged.
     */
    @Override
    public void onRefuse(String tag) {

    }

    @Override
    public String getSubtitle() {
        return null;
    }
}
