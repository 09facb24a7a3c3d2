/*
 * Shows a three-column grid of cover images loaded through CoverPresenter and lets the user add a
 * new cover from the gallery or the camera. The picked image is cropped and compressed, then
 * passed to CoverPresenter.uploadCover. The presenter's upload and update callbacks both fetch the
 * list again, and showResults then fills the grid. A tap on a cover posts an EventBus Message with
 * what 107 that carries the bean. The help view posts a Message with what 108. initData2 uses
 * rvRecyclerview, so the ButterKnife binding in initViews must already have run.
 */
package com.valbevo.live.fragment.personal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.LiveCoverAdapter2;
import com.valbevo.live.bean.LiveCoverBean;
import com.valbevo.live.presenter.CoverPresenter;
import com.valbevo.live.util.picselectutil.ImageCompressEngine;
import com.valbevo.live.util.picselectutil.ImageCropEngine;
import com.valbevo.live.view.popup.ChoosePhotoPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import lib.util.ScreenUtils;

public class LiveCoverPrepareFragment extends BaseFragment2 implements LoginContract.LoginView<List<LiveCoverBean>,LiveCoverBean, LiveCoverBean> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    private Unbinder unbinder;
    private LoginContract.LoginPresenter presenter;
    private CoverPresenter coverPresenter;
    private LiveCoverAdapter2 adapter;
    private int page = 0;
    private int pageSize = 10;
    /**
     * Camera-related permissions from PermissionUtils. The result handler below checks for exactly
     * three grant results.
     */
    private String[] permissions = PermissionUtils.cameraPermissions();
    /**
     * Request code that onRequestPermissionsResult matches before it opens the photo-source popup.
     */
    private final int permissionRequestCode = 101;
    private final String tag = "okgo";


    /**
     * Opens a popup with two sources. Both sources end in onActivityResult, which uploads the
     * cropped file.
     */
    private void showChoosePhotoPopup() {
        PopupHelper.getPopBuilder(getContext())
                .asCustom(new ChoosePhotoPopup(getContext(), new ChoosePhotoPopup.OnPhotoSourceListener() {
                    @Override
                    public void onAlbumSelected() {
                        // Gallery picker limited to exactly one image, shown in three columns with
                        // a camera tile. The result returns under CHOOSE_REQUEST.
                        PictureSelector.create(LiveCoverPrepareFragment.this)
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
                    public void onCameraSelected() {
                        // Direct camera capture with the same crop and compress engines. The
                        // result is handled under REQUEST_CAMERA in onActivityResult.
                        PictureSelector.create(LiveCoverPrepareFragment.this )
                                .openCamera(SelectMimeType.ofImage())
                                .setCropEngine(new ImageCropEngine())
                                .setCompressEngine(new ImageCompressEngine())
                                .forResultActivity(PictureConfig.REQUEST_CAMERA);
                    }
                })).show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_cover_prepare;
    }

    @Override
    protected void initData2() {
        rvRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three columns with 6dp gaps. The false flag leaves no spacing on the outer edges of the
        // grid.
        rvRecyclerview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(getContext(), 6), false));
        // The adapter starts with no data. showResults fills it once the first fetch returns.
        adapter = new LiveCoverAdapter2(getContext(), R.layout.item_live_cover_prepare, null);
        rvRecyclerview.setAdapter(adapter);
        // Lets the load-more module trigger even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

        // All three child views go to the same handler. Each of them posts the same message,
        // whichever one was tapped.
        adapter.addChildClickViewIds(R.id.rl_type_2,R.id.ll_delete,R.id.iv_img);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                List<LiveCoverBean> data = adapter.getData();
                if(data != null){
                    LiveCoverBean bean = data.get(position);
                    if(bean != null) {

                        // The bean is sent twice: as obj, and as a Serializable under "data" in
                        // the bundle. Subscribers can read either one.
                        Message m = new Message();
                        m.obj = bean;
                        Bundle b = new Bundle();
                        b.putSerializable("data", bean);
                        m.setData(b);
                        m.what = 107;
                        EventBus.getDefault().post(m);
                    }
                }

            }
        });

        coverPresenter = new CoverPresenter(this,getContext());
        // First fetch, with page 0 and up to 10 items. Because page is 0, showResults replaces the
        // grid instead of appending.
        coverPresenter.fetchCoverList("2",page,pageSize);

    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this,view);
    }

    @Override
    protected void initListeners() {

    }



    @Override
    public String getKeyword() {
        // Supplies the signed-in user's token through the view contract's keyword accessor.
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Page 0 replaces the list and any other page appends. A page with fewer than pageSize items
     * (10), an empty list or null all call setEnableLoadMore(false). A full page calls loadMoreComplete() again.
     */
    @Override
    public void showResults(List<LiveCoverBean> reuslt) {
        // Runs before any check, so the loading footer is reset even when the result is null or
        // empty.
        adapter.getLoadMoreModule().loadMoreComplete();

        if(reuslt != null){
            if(reuslt.size() > 0) {
                if (page == 0) {
                    // Clears the old rows before setNewData, so a refetch after an upload shows
                    // only the fresh first page.
                    adapter.getData().clear();
                    adapter.setNewData(reuslt);
                } else {
                    adapter.addData(reuslt);
                }

                if (reuslt.size() < pageSize) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }else{
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }else{
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    /**
     * The returned LiveCoverBean is ignored. The list is fetched again with the same page and size.
     */
    @Override
    public void showCoverResult(LiveCoverBean s) {
        coverPresenter.fetchCoverList("2",page,pageSize);
    }

    @Override
    public void showCoverUpdate(LiveCoverBean s) {
        // Reacts the same way as showCoverResult: it ignores the bean and fetches the same page
        // again.
        coverPresenter.fetchCoverList("2",page,pageSize);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks or captures return another result code and are ignored.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                    if(localMedia != null){
                        List<File> files = new ArrayList<File>();
                        // getCutPath is the path of the cropped copy produced by ImageCropEngine.
                        // Only the first item is used, which matches the single-image limit.
                        String realPath =  localMedia.get(0).getCutPath();
                        files.add(new File(realPath));
                        coverPresenter.uploadCover(files.get(0));
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Same handling as the camera branch: upload the cropped file of the first
                    // selected image.
                    List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
                    if(localMedias != null){
                        List<File> chosenFiles = new ArrayList<File>();
                        String chosenPath =  localMedias.get(0).getCutPath();
                        chosenFiles.add(new File(chosenPath));
                        coverPresenter.uploadCover(chosenFiles.get(0));
                    }
                    break;
            }
        }

    }

    /**
     * The help view posts a bare Message with what 108 and no payload.
     */
    @OnClick({R.id.tv_pre_wenhao})
    public void onClick() {

        Message m = new Message();
        m.what = 108;
        EventBus.getDefault().post(m);
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings and clears rvRecyclerview. A second unbind on the same
        // binder would throw, and onDestroy runs it only once.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case permissionRequestCode:
                // The popup opens only when exactly three results came back and all three are
                // granted. Any denial, or any other count, does nothing.
                if(grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] ==
                        PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
                    showChoosePhotoPopup();
                }
                break;
        }

    }
}
