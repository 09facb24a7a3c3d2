/*
 * Manages the user's live cover pictures in a three-column grid. It loads them through
 * LiveCoverPresenter2, deletes a cover, shows photos full screen and adds a new one from the
 * gallery or the camera. Adding runs as a chain: tapping the add tile asks PermissionHelper for
 * camera permissions, continueLogic opens the photo source chooser, the picker answers in
 * onActivityResult, and the cropped file goes to uploadCover. The presenter reports back through
 * showCovers, onCoverDeleted and onCoverUploaded, and the last two reload the list. The permission
 * dialogs and the waitingSettingsReturn flag repeat the request after the user returns from system
 * settings.
 */
package com.valbevo.live.fragment.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.LiveCoverAdapter;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.LiveCoverBean;
import com.valbevo.live.presenter.LiveCoverPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.picselectutil.ImageCompressEngine;
import com.valbevo.live.util.picselectutil.ImageCropEngine;
import com.valbevo.live.view.popup.ChoosePhotoPopup;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

import org.jetbrains.annotations.NotNull;

import lib.util.ScreenUtils;

public class LiveCoverFragment extends BaseFragment2 implements LoginContract.LoginView<List<LiveCoverBean>,LiveCoverBean,LiveCoverBean>, PermissionHelper.PermissionCallback {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_pre_1)
    LinearLayout llPre1;
    @BindView(R.id.tv_pre_wenhao)
    TextView tvPreWenhao;


    private LiveCoverAdapter adapter;

    private LoginContract.LoginPresenter presenterContract;

    /**
     * Never changed in this class, so each load asks for page 0 and showCovers takes its replace
     * branch.
     */
    private int pageIndex = 0;
    /**
     * Covers asked for per load; a shorter reply turns load-more off.
     */
    private int pageSize = 10;

    private LiveCoverPresenter2 presenter;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_cover;
    }


    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * Permission set asked for before a picture is picked or taken. The apply dialog reuses it,
     * and so does the request repeated after returning from settings.
     */
    private String[] permissions = PermissionUtils.cameraPermissions();

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void initData2() {
        // Three columns, with 6 dp spacing between tiles.
        rvRecyclerview.setLayoutManager(new GridLayoutManager(getContext(),3));
        rvRecyclerview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(getContext(),6),false));
        adapter = new LiveCoverAdapter(getContext(), R.layout.item_live_cover, null);
        rvRecyclerview.setAdapter(adapter);
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        // Only taps on these three child views reach the listener below, and the view id picks the
        // action.
        adapter.addChildClickViewIds(R.id.rl_type_2,R.id.ll_delete,R.id.iv_img);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter mAdapter, @NonNull @NotNull View view, int position) {
                if(view.getId()==R.id.rl_type_2){
                    // This is the add tile. The flow goes on in continueLogic, or in the apply and
                    // settings dialogs.
                    PermissionHelper.getInstance().requestPermissions(getActivity(),permissions,"",LiveCoverFragment.this);
                }else if(view.getId()==R.id.ll_delete){
                    List<LiveCoverBean> data = mAdapter.getData();
                    if (data != null) {
                        // Deleting sends the tapped cover's id; the grid is rebuilt when
                        // onCoverDeleted reloads it.
                        LiveCoverBean bean = data.get(position);
                        if (bean != null) {
                            String id = bean.getId();
                            presenter.loadCover(id);
                        }
                    }
                }else if(view.getId()==R.id.iv_img){
                    ImageView imageView = (ImageView) view;
                    List<LiveCoverBean> data = mAdapter.getData();
                    // Only real photos open the viewer. The add placeholder has isPhoto false and
                    // is also left out of the image list built below.
                    if(data.get(position).getIsPhoto()){
                        List<Object> list = new ArrayList<>();
                        for(int i =0;i<data.size();i++){
                            LiveCoverBean coverBean = data.get(i);
                            if(coverBean.getIsPhoto()){

                                list.add(coverBean.get_img());
                            }
                        }
                        // With a single photo the viewer shows one image without paging. With
                        // several it opens at the tapped position and can swipe through all of
                        // them.
                        if(list.size()==1){
                            new XPopup.Builder(getContext())
                                    .isDestroyOnDismiss(true)
                                    .asImageViewer(imageView, list.get(0),false,-1,-1,-1,false,
                                            Color.BLACK, new SmartGlideImageLoader(R.drawable.pop_img_station_grey),null)
                                    .show();
                        }else{
                            new XPopup.Builder(getContext())
                                    .isDestroyOnDismiss(true)
                                    .asImageViewer(imageView, position, list,true,true,-1,-1,-1,false,Color.BLACK,new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // Each page change keeps the tapped tile as the source
                                            // view, so the viewer's closing animation returns to
                                            // it.
                                            popupView.updateSrcView(imageView);
                                        }
                                    },new SmartGlideImageLoader(R.drawable.pop_img_station_grey),null)
                                    .show();
                        }
                    }

                }
            }
        });
        presenter = new LiveCoverPresenter2(this, getContext());
        // The "1" argument is passed unchanged on every load, together with pageIndex and
        // pageSize.
        presenter.loadLiveCovers("1",pageIndex,pageSize);
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        presenterContract = presenter;
    }

    @Override
    public String getToken() {
        // The login contract's token is the current user's token.
        return getUserToken();
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showCovers(List<LiveCoverBean> reuslt) {
        // Ends the loading state before the reply is examined, including when the reply is null.
        adapter.getLoadMoreModule().loadMoreComplete();
        if(reuslt!=null){

            if(reuslt.size()>0){
                if(pageIndex==0){
                    adapter.getData().clear();
                    adapter.setNewData(reuslt);
                }else{
                    adapter.addData(reuslt);
                }
                // With pageSize 10, a reply of 6 covers ends loading, while a reply of 10 means
                // more may follow.
                if(reuslt.size()<pageSize){
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }else{
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // 未满时追加用于添加封面的占位项
                if(reuslt.size()<9){
                    // With 8 covers the grid shows 8 photos plus the add tile, 9 tiles in all.
                    // With 9 or more covers no add tile is appended.
                    LiveCoverBean bean=new LiveCoverBean();
                    bean.setIsPhoto(false);
                    adapter.addData(bean);
                }
            }else{
                if(pageIndex==0){
                    // An empty first page leaves only the add tile, so the user can still add a
                    // first cover.
                    adapter.getData().clear();
                    LiveCoverBean bean=new LiveCoverBean();
                    bean.setIsPhoto(false);
                    adapter.addData(bean);
                }
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }else{
            // A null reply stops loading and leaves the grid as it was.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    @Override
    public void onCoverDeleted(LiveCoverBean bean) {
        // Reloads with the same arguments as the first load, so the replace branch of showCovers
        // rebuilds the grid, add tile included.
        presenter.loadLiveCovers("1",pageIndex,pageSize);
    }

    @Override
    public void onCoverUploaded(LiveCoverBean bean) {
        // After an upload, the same reload brings the new cover into the grid.
        presenter.loadLiveCovers("1",pageIndex,pageSize);
    }


    @Override
    public void continueLogic(String messsage) {
        // This is PermissionHelper's continue callback; it opens the gallery or camera chooser.
        showChoosePhotoPopup();
    }

    @Override
    public void onRefuse(String messsage) {


    }

    /**
     * Gallery picks use request code CHOOSE_REQUEST and camera shots use REQUEST_CAMERA. onActivityResult tells them
     * apart by these codes.
     */
    private void showChoosePhotoPopup() {

        XPopup.Builder builder = PopupHelper.getPopBuilder(getContext());

        builder.asCustom(new ChoosePhotoPopup(getContext(), new ChoosePhotoPopup.OnPhotoSourceListener() {
            @Override
            public void onAlbumSelected() {
                // Allows exactly one image, with the camera also offered inside the gallery. The
                // pick is cropped and compressed before the result returns.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setImageEngine(GlideImageEngine.getInstance())
                        .isDisplayCamera(true)
                        .setCropEngine(new ImageCropEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onCameraSelected() {
                // The camera shot is cropped and compressed too, and its result comes back under
                // REQUEST_CAMERA.
                PictureSelector.create(getActivity())
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new ImageCropEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .forResultActivity(PictureConfig.REQUEST_CAMERA);
            }
        })).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) {


            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    List<File> files = new ArrayList<>();
                    // Both pickers crop and deliver a single image, so the first item's crop
                    // output path is the file to upload.
                    String mPath = selectList.get(0).getCutPath();
                    files.add(new File(mPath));
                    presenter.uploadCover(files.get(0));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    List<File> files = new ArrayList<>();
                    String mPath = selectList.get(0).getCutPath();
                    files.add(new File(mPath));
                    presenter.uploadCover(files.get(0));
                }
            }
        }
    }

    @OnClick(R.id.tv_pre_wenhao)
    public void onClick() {
        // Opens the like_cover_rule address from the app config in WebViewActivity under the extra
        // "url". Nothing happens when no config is available.
        Config config = AppStateManager.getInstance().getConfigForContext(getContext());
        if (config != null) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", config.like_cover_rule);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the bound views and the click listener before the base class tears down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's permission result, with the host activity, to PermissionHelper, so
        // its request flow can go on.
        PermissionHelper.getInstance().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    /**
     * Set only when the user is sent to the app's system settings page; onResume reads it once.
     */
    private boolean waitingSettingsReturn = false;

    @Override
    public void showApplyDialog(String tag) {
        // The apply dialog cannot be dismissed by back or by an outside touch, so the user must
        // press one of its buttons.
        XPopup.Builder builder = PopupHelper.getPopBuilder(getContext());
        builder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(getContext(),
                        ResourceUtils.getString(getContext(), R.string.s_permission_apply_title),
                        ResourceUtils.getString(getContext(), R.string.s_apply_storage_camera_permission))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onRight() {
                                // Asks the system directly on the host activity, with request code
                                // 101.
                                ActivityCompat.requestPermissions(getActivity(), permissions, 101);
                            }

                            @Override
                            public void onLeft() {
                            }
                        })
                        .build()).show();
    }

    @Override
    public void showSettingDialog(String tag) {
        XPopup.Builder builder = PopupHelper.getPopBuilder(getContext());
        builder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(getContext(),
                        ResourceUtils.getString(getContext(), R.string.s_permission_apply_tip),
                        ResourceUtils.getString(getContext(), R.string.s_set_apply_storage_camera_permission))
                        .setRightText(ResourceUtils.getString(getContext(), R.string.s_goto_open))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onRight() {
                                // 标记等待从设置返回
                                waitingSettingsReturn = true;
                                // Opens this app's detail page in system settings, addressed by
                                // "package:" followed by the package name.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                startActivity(intent);
                            }

                            @Override
                            public void onLeft() {
                            }
                        })
                        .build()).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared before the new request so that later resumes do not ask again. The new request
        // checks again the permissions the user may have granted in settings.
        if (waitingSettingsReturn) {
            waitingSettingsReturn = false;
            PermissionHelper.getInstance().requestPermissions( getActivity(), permissions, "",LiveCoverFragment.this);
        }
    }
}
