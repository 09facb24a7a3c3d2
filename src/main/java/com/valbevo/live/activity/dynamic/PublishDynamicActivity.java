/*
 * Builds and sends a post. initData sets up a three-column grid of picked photos with an add cell.
 * The media popup starts PictureSelector, and onActivityResult fills either the grid or the video
 * card, keeping only one kind. On publish, the text is required. With a video, the video is
 * uploaded first and onVideoUploaded publishes its URL; otherwise the photo paths go straight to
 * the presenter. onPublished closes the screen on success. The city comes from a location event
 * once the location button is selected.
 */
package com.valbevo.live.activity.dynamic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.LocationHelper;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RTextView;
import com.valbevo.live.R;
import com.valbevo.live.adapter.PhotoGridAdapter2;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.PhotoDataItem;
import com.valbevo.live.bean.UpLoadFileResponse;
import com.valbevo.live.presenter.PublishPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.TimeFormatter;
import com.valbevo.live.view.popup.ChoosePhotoVideoPopup;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

/**
 * Publishes a post (its text, the city when location is allowed, and up to nine photos or one video
 * picked with PictureSelector) through PublishPresenter; opened from the follow tab, the publishing
 * portal, my posts and the live-finish screen. Photos go up with the post; a video is uploaded first
 * to the config's upload address and the post names its URL.
 */
public class PublishDynamicActivity extends BasicActivity implements LoginContract.LoginView<String, String, String> {

    @BindView(R.id.et_edittext)
    EditText et_edittext;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    @BindView(R.id.cv_video)
    CardView cv_video;
    @BindView(R.id.mIvAction)
    ImageView mIvAction;
    @BindView(R.id.mRtvLoc)
    RTextView mRtvLoc;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.tv_video_duration)
    TextView tv_video_duration;
    @BindView(R.id.tv_go_publish)
    TextView tv_go_publish;

    /**
     * Request codes that tell onActivityResult whether photos or a video came back; the camera
     * options reuse them.
     */
    private static final int PICK_PHOTOS = 188;
    private static final int PICK_VIDEO = 102;

    private Unbinder unbinder;
    private PublishPresenter presenter;
    /**
     * Stays empty until a location event arrives while mRtvLoc is selected; it is sent as is.
     */
    private String city = "";
    private PhotoGridAdapter2 photoAdapter;
    /**
     * Empty means no video; publish checks it to choose the upload path.
     */
    private String videoPath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        // The video card stays hidden until a video is picked.
        cv_video.setVisibility(View.GONE);
        presenter = new PublishPresenter(this, this);
        rv_recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoGridAdapter2(this, R.layout.item_publish_pic, new ArrayList<>());
        // Routes taps on each photo's close view to the child click listener below.
        photoAdapter.addChildClickViewIds(R.id.iv_img_close);
        // The add cell opens the photo picker; a photo's close button takes it out.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!photoAdapter.getData().get(position).getIsPhoto()) {
                pickPhotos();
            }
        });
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position is the tapped photo's place in the adapter's data.
            photoAdapter.getData().remove(position);
            photoAdapter.refreshItems();
        });
        rv_recyclerview.setAdapter(photoAdapter);
    }

    private void pickPhotos() {
        // The limit is whatever is left of nine: with four photos in the grid, up to five more can
        // be picked.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(9 - photoAdapter.getPhotoItems().size())
                .forResult(PICK_PHOTOS);
    }

    private void showMediaChoice() {
        PopupHelper.getPopBuilder(this).asCustom(new ChoosePhotoVideoPopup(this, ChoosePhotoVideoPopup.TYPE_ALL, new ChoosePhotoVideoPopup.OnChooseListener() {
            @Override
            public void onCameraSelect() {
                pickPhotos();
            }

            @Override
            public void onCameraShoot() {
                // Shooting a photo reuses the photo request code, so the shot joins the grid like
                // a picked photo.
                PictureSelector.create(PublishDynamicActivity.this).openCamera(SelectMimeType.ofImage()).forResultActivity(PICK_PHOTOS);
            }

            @Override
            public void onVideoSelect() {
                PictureSelector.create(PublishDynamicActivity.this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setMaxSelectNum(1)
                        .forResult(PICK_VIDEO);
            }

            @Override
            public void onVideoShoot() {
                // A shot video comes back under the video request code, the same as a picked one.
                PictureSelector.create(PublishDynamicActivity.this).openCamera(SelectMimeType.ofVideo()).forResultActivity(PICK_VIDEO);
            }
        })).show();
    }

    /** A post holds photos or one video: picking one kind drops the other. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick gives null and is ignored, leaving the photos and video as
        // they were.
        List<LocalMedia> picked = resultCode == RESULT_OK ? PictureSelector.obtainSelectorList(data) : null;
        if (picked == null || picked.isEmpty()) {
            return;
        }
        if (requestCode == PICK_PHOTOS) {
            List<PhotoDataItem> kept = photoAdapter.getPhotoItems();
            for (LocalMedia media : picked) {
                // The cap applies again here: with seven photos kept and four picked, only the
                // first two are added.
                if (kept.size() < 9) {
                    kept.add(new PhotoDataItem(media.getRealPath()));
                }
            }
            photoAdapter.setList(kept);
            photoAdapter.refreshItems();
            // Photos replace any video.
            videoPath = "";
            cv_video.setVisibility(View.GONE);
        } else if (requestCode == PICK_VIDEO) {
            // Only the first item is used; the video pick allows one.
            videoPath = picked.get(0).getRealPath();
            Glide.with(this).load(new File(videoPath)).into(iv_video);
            // The duration is divided by 1000 and truncated, so 65400 becomes 65 before
            // formatSeconds.
            tv_video_duration.setText(TimeFormatter.instance.formatSeconds((int) (picked.get(0).getDuration() / 1000)));
            cv_video.setVisibility(View.VISIBLE);
            // A video replaces the photos.
            photoAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
    }

    @OnClick({R.id.mIvAction, R.id.mRtvLoc, R.id.tv_go_publish, R.id.iv_title_left, R.id.iv_video_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.mIvAction) {
            showMediaChoice();
        } else if (id == R.id.mRtvLoc) {
            PublishDynamicActivityPermissions.requestLocationPermission(this);
        } else if (id == R.id.iv_video_close) {
            cv_video.setVisibility(View.GONE);
            videoPath = "";
        } else if (id == R.id.tv_go_publish) {
            // Blank or whitespace-only text returns without any message.
            String content = et_edittext.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // A video takes precedence, and the photo grid is then not read.
            if (!TextUtils.isEmpty(videoPath)) {
                uploadVideo();
                return;
            }
            List<String> paths = new ArrayList<>();
            for (PhotoDataItem photo : photoAdapter.getPhotoItems()) {
                paths.add(photo.getPath());
            }
            presenter.publishPost(content, city, paths);
        }
    }

    /** As the other video uploads of the app with the config's upload type "api": the file to the config's address. */
    private void uploadVideo() {
        // Without an upload address, the post stops here with a network error toast.
        Config config = AppStateManager.getInstance().getConfigForContext(this);
        if (TextUtils.isEmpty(config.upload_file_api_address)) {
            Toasty.normal(this, getString(R.string.s_net_work_error)).show();
            return;
        }
        // The user id and token are appended to the configured address as &userid= and &token=
        // parameters.
        String url = config.upload_file_api_address + "&userid=" + AppStateManager.getInstance().getUserInfo().getId() + "&token=" + getUserToken();
        presenter.uploadVideo(url, new File(videoPath));
    }

    @Override
    public void onVideoUploaded(String data) {
        // Success needs code "200" and a non-empty URL. Anything else, including a reply Gson
        // turns into null, ends loading and asks the user to retry.
        UpLoadFileResponse response = new Gson().fromJson(data, UpLoadFileResponse.class);
        if (response != null && "200".equals(response.getCode()) && !TextUtils.isEmpty(response.url)) {
            // The text is read again here, so any edits made during the upload are what gets
            // published.
            presenter.publishVideo(et_edittext.getText().toString().trim(), city, response.url);
        } else {
            dismissLoading();
            Toasty.normal(this, getString(R.string.s_upload_video_fail_retry)).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishDynamicActivityPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    void onLocationPermissionGranted() {
        // Selecting the button is what lets onLocationEvent keep a city.
        mRtvLoc.setSelected(true);
        LocationHelper.getInstance().startLocation();
    }

    @Override
    protected boolean needEventBus() {
        // onLocationEvent is an EventBus subscriber.
        return true;
    }

    /** The fix asked for once location is allowed: its city goes with the post. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(AMapLocation event) {
        // Every event stops location updates, whether or not its city is kept.
        LocationHelper.getInstance().stopLocation();
        // Another screen's fix counts only once the user has allowed location here.
        if (mRtvLoc.isSelected()) {
            city = event.getCity();
        }
    }

    void onLocationPermissionDenied() {
        // Later location events are then ignored, and city keeps any value it already had.
        mRtvLoc.setSelected(false);
    }

    void showLocationRationale() {
        // Same as a denial: the button is unselected.
        mRtvLoc.setSelected(false);
    }

    @Override
    public void onPublished(String data) {
        // An empty reply gives null from Gson and is ignored.
        ResultBean result = new Gson().fromJson(data, ResultBean.class);
        if (result == null) {
            return;
        }
        // The server message is shown on success and failure alike; only code 200 closes the
        // screen.
        if (!TextUtils.isEmpty(result.getApi_msg())) {
            Toasty.normal(this, result.getApi_msg()).show();
        }
        if (result.getApi_code() == 200) {
            finish();
        }
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
    }

    @Override
    protected void onDestroy() {
        // unbinder stays null until initData has run.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
