/*
 * Lets a user pick or record one short video, uploads it with the storage backend named in the app
 * config, and passes the resulting address to the face-authentication screen. applyThemeMode loads
 * the user and config, decides whether the guild row is shown, and prepares the selected uploader,
 * for example fetching a Qiniu token through the presenter. The local path of the chosen video is
 * kept as the tag of ivVideo, and tapping next uploads that path. Every backend's success path
 * stores videoUrl and then calls goToFaceAuthentication, which sends an IdentityTempModule to
 * FaceAuthenticationActivity and finishes this screen. A SurfaceView preview shares the
 * mediaPlayer and surfaceHolder fields, and stopVideoPreview tears it down.
 */
package com.valbevo.live.activity.live;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.example.myfacetest.IdentityTempModule;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.QiniuTokenBean;
import com.valbevo.live.bean.UpLoadFileResponse;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.VideoPresenter;
import com.valbevo.live.util.CloudStorageUploader;
import com.valbevo.live.util.CosUploadManager;
import com.valbevo.live.util.HuaweiObsUploader;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ChooseVideoPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import mvp.ProfileContract;

import org.json.JSONObject;

/**
 * Serves as a ProfileView with String data in both slots, so the presenter's Qiniu token reply
 * (showResult) and its api upload reply (showUpdateResult) both arrive as raw JSON text.
 */
public class AnchorAuthenticationActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String> {

    @BindView(R.id.mTvContactMeDes)
    TextView mTvContactMeDes;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.cb_am_agreement)
    CheckBox cbAmAgreement;
    @BindView(R.id.tv_group_no)
    TextView tvGroupNo;
    @BindView(R.id.tv_group_select)
    TextView tvGroupSelect;
    @BindView(R.id.ll_select_group)
    LinearLayout llSelectGroup;
    @BindView(R.id.iv_video_add)
    ImageView ivVideoAdd;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.cv_card)
    CardView cvCard;
    /**
     * Set by ButterKnife.bind in initData and released in onDestroy, after which the bound view
     * fields are no longer usable.
     */
    private Unbinder butterKnifeUnbinder;
    /**
     * Created again on each accepted tap of next and closed only through dismissLoadingDialog.
     */
    Dialog loadingDialog = null;

    /**
     * Holds the remote URL or object key returned by whichever upload succeeded;
     * goToFaceAuthentication will not continue while it is empty.
     */
    String videoUrl;
    @BindView(R.id.video_play_preview)
    SurfaceView videoPlayPreview;

    /**
     * A new player is created on each playVideo call and is set back to null by stopVideoPreview.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Cached holder of the preview surface; surfaceDestroyed clears it before it calls
     * stopVideoPreview.
     */
    private SurfaceHolder surfaceHolder;

    private Config config;
    /**
     * Copied from config.upload_file_type in applyThemeMode; the next handler branches on it, and
     * any value it does not list falls through to the final else.
     */
    private String uploadType;
    private UploadManager qiniuUploadManager;
    private VideoPresenter uploadPresenter;
    protected UserInfo userInfo;

    /**
     * On RESULT_OK with data, shows the returned guild name and keeps the returned id as the tag
     * of tvGroupSelect, which goToFaceAuthentication reads as the agent id while the group row is
     * visible.
     */
    private ActivityResultLauncher<Intent> groupSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result != null && result.getData() != null && result.getResultCode() == RESULT_OK) {
                String name = result.getData().getStringExtra("name");
                String id = result.getData().getStringExtra("id");
                tvGroupSelect.setText(name);
                tvGroupSelect.setTag(id);
            }
        }
    });


    /**
     * Stays empty until onLoadSuccess parses a token; uploadToQiniu refuses to start while it is
     * still empty.
     */
    private String qiniuToken = "";

    /**
     * @param filePath 文件路径
     * @param kind     缩略图类型
     * @return 缩略图，获取失败时为 null
     */
    public static Bitmap getVideoThumbnail(String filePath, int kind) {
        // getFrameAtTime(-1) uses a negative time, which lets the retriever return any frame it
        // treats as representative; a path it cannot read leaves bitmap null.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime(-1);
        } catch (IllegalArgumentException e) {
            // 无法读取视频，返回 null
        } catch (RuntimeException e) {
            // 无法读取视频，返回 null
        } finally {
            // Runs in finally so the retriever is freed on both success and failure; an exception
            // from release is only printed.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        // 根据指定的宽高和MICRO_KIND剪裁缩略图
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            //计算压缩比例
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // MINI_KIND fits the longer side to 512 and keeps the aspect ratio; e.g. 1920x1080
            // gives scale 512/1920 ≈ 0.2667 and a 512x288 result, while frames already within 512
            // are returned unscaled.
            int longSide = Math.max(width, height);
            int maxSize = 512;
            if (longSide > maxSize) {
                float scaleDown = maxSize / (float) longSide;
                int newWidth = Math.round(width * scaleDown);
                int newHeight = Math.round(height * scaleDown);
                bitmap = Bitmap.createScaledBitmap(bitmap,
                        newWidth, newHeight, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND centre-crops to 150x150, and OPTIONS_RECYCLE_INPUT recycles the full-size
            // frame; any other kind returns the full frame unchanged.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 150, 150,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 获取视频缩略图
     *
     * @param cr        ContentResolver对象
     * @param TESTVIDEO 文件路径
     * @return Bitmap
     */
    public static Bitmap getThumbnailByPath(Context context, ContentResolver cr, String TESTVIDEO) {
        // Runs the query through the context's resolver but reads the thumbnail through cr; it
        // looks for MediaStore video rows whose DATA column equals the given path, and a null or
        // empty cursor returns null.
        ContentResolver mContentResolver = context.getContentResolver();
        final String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,};
        final String selection = MediaStore.Audio.Media.DATA + " = ?";
        Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, new String[]{String.valueOf(TESTVIDEO)}, null);

        if (null == cursor || 0 == cursor.getCount()) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }

        int _id = 0;

        String videoPath = "";

        // When several rows match, the loop leaves _id and videoPath set from the last row.
        if (cursor.moveToFirst()) {
            //获得要输出的数据的下标
            int _idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int dataColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            do {
                _id = cursor.getInt(_idColumn);
                videoPath = cursor.getString(dataColumn);
                System.out.println(_id + " " + videoPath);
            } while (cursor.moveToNext());
        }
        cursor.close();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Asks MediaStore for the MICRO_KIND thumbnail of that row id, decoded as ARGB_8888 with
        // dithering off.
        return MediaStore.Video.Thumbnails.getThumbnail(cr, _id, MediaStore.Video.Thumbnails.MICRO_KIND, options);
    }

    /**
     * 去下一个人脸识别界面
     */
    final void goToFaceAuthentication() {
        // Returns quietly when ivVideo is already gone, for example when an upload callback
        // arrives after onDestroy has unbound the views.
        if (ivVideo == null) {
            return;
        }
        // String.valueOf on a null tag gives "null", not an empty string, so the second check only
        // catches an empty-string tag, such as the one iv_video_close sets.
        if (TextUtils.isEmpty(videoUrl)
                || TextUtils.isEmpty(String.valueOf(ivVideo.getTag()))) {
            Toasty.normal(AnchorAuthenticationActivity.this, getString(R.string.s_error_video_path)).show();
            return;
        }
        IdentityTempModule userInfo = new IdentityTempModule();
        userInfo.setType("2");
        // A visible group row sends the selected guild id, which is "0" by default from
        // applyThemeMode; a GONE row sends the user's existing agent id; INVISIBLE sets neither.
        int visibility = llSelectGroup.getVisibility();
        if (visibility == View.VISIBLE) {
            userInfo.setAgentid(String.valueOf(tvGroupSelect.getTag()));
        } else if (visibility == View.GONE) {
            userInfo.setAgentid(AnchorAuthenticationActivity.this.userInfo.getAgentid());
        }
        userInfo.setShort_video(videoUrl);
        Intent intent = new Intent(AnchorAuthenticationActivity.this, FaceAuthenticationActivity.class);
        intent.putExtra("identity_module", userInfo);
        startActivity(intent);
        // Finishing here means that going back from the face screen does not return to this form.
        finish();
    }

    private void initUploadManager() {
        // Qiniu uploader settings: 90-second connect and response timeouts, HTTPS, resumable
        // upload with three concurrent tasks, and a fixed zone0 region.
        Configuration config = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3)       // 并发上传线程数量为3
                .responseTimeout(90)          // 服务器响应超时，单位秒
                .zone(FixedZone.zone0)        // 设置区域
                .build();
        qiniuUploadManager = new UploadManager(config);
    }


    @Override
    protected void initData() {
        // Binds the @BindView fields and @OnClick handlers; the unbinder is kept so onDestroy can
        // release them.
        butterKnifeUnbinder = ButterKnife.bind(this);
        setTitleWithLeftVisible(getString(R.string.s_anchor_authentication), true);
        // Routes the title back button through onBackClick, so an open preview is closed before
        // the screen is.
        leftButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        if (videoPlayPreview.getVisibility() == View.VISIBLE) {
            stopVideoPreview();
        } else {
            finish();
        }

    }

    /**
     * The presenter handed in is ignored; uploadPresenter is built directly in applyThemeMode.
     */
    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {

    }

    /**
     * This and dismissLoading do nothing, so the only progress indicator is loadingDialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Default tag "0" is what goToFaceAuthentication sends as the agent id when no guild was
        // picked.
        tvGroupSelect.setTag("0");
        userInfo = AppStateManager.getInstance().getUserInfo();
        String agentid = userInfo.getAgentid();
        // The guild picker is offered only when the user has no agent id or has "0".
        if (TextUtils.isEmpty(agentid) || "0".equals(agentid)) {
            llSelectGroup.setVisibility(View.VISIBLE);
        } else {
            llSelectGroup.setVisibility(View.GONE);
        }
        Context context = AnchorAuthenticationActivity.this;
        config = AppStateManager.getInstance().getConfigForContext(context);
        uploadType = config.upload_file_type;
        String sfrz_text = config.sfrz_text;
        // Splits on the contact marker, and only an exact two-part result gets the second part in
        // colour: "AmarkerB" splits into "A" and "B". A marker that appears twice gives three
        // parts, and a trailing marker gives one part because split drops the trailing empty
        // string; both cases show the plain text.
        if (sfrz_text.contains("微信：")) {
            String[] split = sfrz_text.split("微信：");
            if (split.length == 2) {
                mTvContactMeDes.setText(Html.fromHtml(split[0] + "微信：<font color='#8744FF'>" + split[1] + "</font>"));
            } else {
                mTvContactMeDes.setText(sfrz_text);
            }
        } else {
            mTvContactMeDes.setText(sfrz_text);
        }

        // Built for every upload type because the qiniu branch uses it for the token and
        // uploadToApi uses it for the upload.
        uploadPresenter = new VideoPresenter(this, this);
        // Prefetch by backend: qiniu requests its token, which arrives in showResult, and builds
        // the UploadManager; huoshan and tencent fetch their own storage config; the other types
        // prepare nothing here.
        if ("qiniu".equals(uploadType)) {
            uploadPresenter.loadData();
            initUploadManager();
        } else if ("huoshan".equals(uploadType)) {
            CloudStorageUploader.INSTANCE.fetchConfig();
        } else if ("tencent".equals(uploadType)) {
            CosUploadManager.INSTANCE.fetchStorageData();
        }
    }

    /**
     * 跳转相册回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK) {
            // Request 101 comes from the camera and 102 from the gallery, and both branches are
            // the same: the first selected item's real path becomes the ivVideo tag, its thumbnail
            // is shown, the card is shown and the add button is hidden.
            if (requestCode == 101) {
                // 返回单选分类已选结果
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null) {
                    List<File> compressFiles = new ArrayList<>();
                    String path = result.get(0).getRealPath();
                    File file = new File(path);
                    compressFiles.add(file);
                    ivVideo.setTag(path);
                    Bitmap thumbnail = getVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
                    Glide.with(AnchorAuthenticationActivity.this).load(thumbnail).into(ivVideo);
                    cvCard.setVisibility(View.VISIBLE);
                    ivVideoAdd.setVisibility(View.GONE);
                }
            } else if (requestCode == 102) {
                // 返回单选分类已选结果
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);

                if (result != null) {
                    List<File> compressFiles = new ArrayList<>();
                    String path = result.get(0).getRealPath();
                    File file = new File(path);
                    compressFiles.add(file);
                    ivVideo.setTag(path);
                    Bitmap thumbnail = getVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
                    Glide.with(AnchorAuthenticationActivity.this).load(thumbnail).into(ivVideo);
                    cvCard.setVisibility(View.VISIBLE);
                    ivVideoAdd.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 播放本地视频
     *
     * @param url
     */
    public void playVideo(String url) {
        // A fresh player is made on each call; if the data source fails it is released at once and
        // the method returns before touching the surface.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }

        // Tapping the preview surface ends playback and hides it.
        videoPlayPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVideoPreview();
            }
        });

        if (surfaceHolder == null) {
            surfaceHolder = videoPlayPreview.getHolder();
        }
        // Playback waits for the surface: surfaceCreated attaches the display and sets the
        // prepared listener that starts and seeks, and a completion listener closes the preview.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            // Seek target used in onPrepared; it starts at 0 and nothing in this callback changes
            // it.
            private int position = 0;

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (surfaceHolder != null) {
                    mediaPlayer.setDisplay(surfaceHolder);
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                            mp.seekTo(position);//跳到指定位置
                        }
                    });
                }
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopVideoPreview();
                    }
                });
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Clearing the field first keeps stopVideoPreview from touching the callbacks of a
                // holder that is being destroyed.
                surfaceHolder = null;
                stopVideoPreview();
            }
        });

        // Preparation is asynchronous, so playback begins in onPrepared; making the view visible
        // is what creates the surface and triggers surfaceCreated.
        mediaPlayer.prepareAsync();
        videoPlayPreview.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_agreement, R.id.tv_group_no, R.id.tv_group_select, R.id.tv_next, R.id.cv_card, R.id.iv_video_add, R.id.iv_video_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                // An empty protocol address does nothing; otherwise it opens in WebViewActivity.
                String protocol = AppStateManager.getInstance().getConfigForContext(AnchorAuthenticationActivity.this).shows_protocol;
                if (!TextUtils.isEmpty(protocol)) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", protocol);
                    startActivity(intent);
                }
                break;
            case R.id.tv_group_no:
                // Only restyles the two choices; the tag of tvGroupSelect is left unchanged.
                tvGroupNo.setTextColor(Color.parseColor("#ff8744ff"));
                tvGroupNo.setBackground(getResources().getDrawable(R.drawable.shape_fff3edff_yuan_r30));
                tvGroupSelect.setTextColor(Color.parseColor("#ff919199"));
                tvGroupSelect.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_r20));
                break;
            case R.id.tv_group_select:
                tvGroupNo.setTextColor(Color.parseColor("#ff919199"));
                tvGroupNo.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_r20));
                tvGroupSelect.setTextColor(Color.parseColor("#ff8744ff"));
                tvGroupSelect.setBackground(getResources().getDrawable(R.drawable.shape_fff3edff_yuan_r30));
                // The picked guild comes back through groupSelectLauncher.
                groupSelectLauncher.launch(new Intent(this, SelectGuildActivity.class));
                break;
            case R.id.tv_next:
                // Drops repeated taps that ClickUtils treats as too fast.
                if (ClickUtils.isFastClick()) {
                    break;
                }

                // The tag becomes "null" when it was never set and "" after iv_video_close, so
                // both values are rejected.
                String videoPath = String.valueOf(ivVideo.getTag());
                if (TextUtils.isEmpty(videoPath) || "null".equals(videoPath)) {
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_pleas_upload_art_video)).show();
                    break;
                }
                // Stops any earlier animation before a new dialog is created, since the previous
                // loadingDialog reference is overwritten.
                LoadingDialog.stopLoadingAnimation();
                loadingDialog = LoadingDialog.showLoadingDialog(this, getString(R.string.s_is_dealing));
                loadingDialog.show();
                // Each branch uploads the same local path under the static_data/idcard_video/
                // prefix; a success sets videoUrl and calls goToFaceAuthentication, and a failure
                // closes the dialog and shows a toast.
                if ("huawei".equals(uploadType)) {
                    HuaweiObsUploader.getInstance().uploadFile(this, String.valueOf(ivVideo.getTag()), "static_data/idcard_video/", new HuaweiObsUploader.UploadListener() {
                        @Override
                        public void onSuccess(String url) {
                            videoUrl = url;
                            dismissLoadingDialog();
                            goToFaceAuthentication();
                        }

                        @Override
                        public void error(String error) {
                            dismissLoadingDialog();
                            Toasty.normal(AnchorAuthenticationActivity.this, getString(R.string.s_upload_error) + error).show();
                            LogUtils2.debug("huawei", "error=" + error);
                        }
                    });
                } else if ("tencent".equals(uploadType)) {
                    CosUploadManager.INSTANCE.uploadFile(String.valueOf(ivVideo.getTag()), "static_data/idcard_video/", new CosUploadManager.UploadCallback() {
                        @Override
                        public void onSuccess(@Nullable String url) {
                            // The tencent callbacks are posted to the UI thread before they touch
                            // views or fields.
                            runOnUiThread(() -> {
                                videoUrl = url;
                                dismissLoadingDialog();
                                goToFaceAuthentication();
                            });

                        }

                        @Override
                        public void error(@Nullable String error) {
                            runOnUiThread(() -> {
                                dismissLoadingDialog();
                                Toasty.normal(AnchorAuthenticationActivity.this, getString(R.string.s_upload_error) + error).show();
                                LogUtils2.debug("tx", "error=" + error);
                            });

                        }
                    });
                } else if ("huoshan".equals(uploadType)) {
                    // The result comes back through onHuoshanResult as a status code and URL.
                    CloudStorageUploader.INSTANCE.putObject(String.valueOf(ivVideo.getTag()), "static_data/idcard_video/", this::onHuoshanResult);
                } else if ("aliyun".equals(uploadType)) {
                    uploadToAliyun(this, String.valueOf(ivVideo.getTag()));
                } else if ("qiniu".equals(uploadType)) {
                    uploadToQiniu(new File(String.valueOf(ivVideo.getTag())));
                } else if ("api".equals(uploadType)) {
                    // For the api type, the server's reply arrives later in showUpdateResult.
                    uploadToApi();
                } else {
                    config.upload_file_aliyun_access_id = "YOUR_ALIYUN_ACCESS_KEY_ID";
                    config.upload_file_aliyun_access_key = "YOUR_ALIYUN_ACCESS_KEY_SECRET";
                    config.upload_file_aliyun_oss_domain = "oss-cn-shanghai.aliyuncs.com";
                    config.upload_file_aliyun_oss_name = "YOUR_OSS_BUCKET_NAME";
                    uploadToAliyun(this, String.valueOf(ivVideo.getTag()));
                }
                break;
            case R.id.cv_card:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File file = new File(String.valueOf(ivVideo.getTag()));
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
                break;
            case R.id.iv_video_add:
                // The gallery choice allows exactly one video and answers with request 102; the
                // camera choice answers with 101.
                PopupHelper.getPopBuilder(this)
                        .asCustom(new ChooseVideoPopup(this, new ChooseVideoPopup.ChooseVideoListener() {
                            @Override
                            public void onDcim() {
                                PictureSelector.create(AnchorAuthenticationActivity.this)
                                        .openGallery(SelectMimeType.ofVideo())
                                        .setMaxSelectNum(1)
                                        .setMinSelectNum(1)
                                        .setImageEngine(GlideImageEngine.getInstance())
                                        .setImageSpanCount(3)
                                        .isDisplayCamera(false)
                                        .forResult(102);
                            }

                            @Override
                            public void onCamera() {
                                PictureSelector.create(AnchorAuthenticationActivity.this)
                                        .openCamera(SelectMimeType.ofVideo())
                                        .forResultActivity(101);
                            }
                        })).show();
                break;
            case R.id.iv_video_close:
                // Resetting the tag to "" makes the next handler and goToFaceAuthentication treat
                // the video as removed.
                cvCard.setVisibility(View.GONE);
                ivVideoAdd.setVisibility(View.VISIBLE);
                ivVideo.setTag("");
                break;
        }
    }

    private Unit onHuoshanResult(Integer status, String url) {
        // Posting through tvNext moves the result onto the main thread; Unit is returned to
        // satisfy the Kotlin function type.
        tvNext.post(() -> onUploadResult(status, url));
        return Unit.INSTANCE;
    }

    private void onUploadResult(Integer status, String url) {
        dismissLoading();
        dismissLoadingDialog();
        // Only status 200 counts as success; any other status is shown in the toast after the
        // error text.
        if (HttpURLConnection.HTTP_OK == status) {
            videoUrl = url;
            goToFaceAuthentication();
        } else {
            Toasty.normal(AnchorAuthenticationActivity.this, getString(R.string.s_upload_error) + status).show();
        }
    }

    private void dismissLoadingDialog() {
        // Acts only while the dialog is showing, so repeated calls from several callbacks do no
        // harm.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    private void stopVideoPreview() {
        // surfaceDestroyed 会先清空 surfaceHolder 再调用此方法
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(null);
        }
        surfaceHolder = null;
        if (mediaPlayer != null) {
            // 释放媒体播放器对象
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        videoPlayPreview.setVisibility(View.GONE);
    }

    /**
     * Receives the OSS put result. The toasts are posted through runOnUiThread on the activity
     * passed in.
     */
    private class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        final AnchorAuthenticationActivity activity;
        final Context context;

        OssUploadCallback(final AnchorAuthenticationActivity activity, final Context context) {
            super();
            this.activity = activity;
            this.context = context;
        }

        private class ConnectionErrorTask implements Runnable {
            ConnectionErrorTask() {
                super();
            }

            public void run() {
                Toasty.normal(context, activity.getString(R.string.s_net_work_connect_exception)).show();
            }
        }

        private class NotFoundErrorTask implements Runnable {
            NotFoundErrorTask() {
                super();
            }

            public void run() {
                Toasty.normal(context, "Cloud storage 404").show();
            }
        }

        /**
         * Both exceptions can be present, and each produces its own toast; every service-side
         * error shows the same fixed "Cloud storage 404" text whatever the real code.
         */
        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            dismissLoadingDialog();
            // 请求异常
            if (clientExcepion != null) {
                // 本地异常如网络异常等
                clientExcepion.printStackTrace();
                activity.runOnUiThread(new ConnectionErrorTask());
            }
            if (serviceException != null) {
                // 服务异常
                activity.runOnUiThread(new NotFoundErrorTask());

            }
        }

        /**
         * Continues only when the upload source path contains "/", and stores the object key, not
         * a full URL, as videoUrl.
         */
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            String filePath = request.getUploadFilePath();
            if (!TextUtils.isEmpty(filePath) && filePath.contains("/")) {
                videoUrl = request.getObjectKey();
                dismissLoadingDialog();
                goToFaceAuthentication();
            }
        }
    }

    /**
     * The parameter videoUrl is the local file path and hides the field of the same name; each
     * call builds a new client with the config's endpoint and keys, and stores the object under
     * static_data/idcard_video/<millis>_ali.
     */
    private void uploadToAliyun(Context context, String videoUrl) {
        File file = new File(videoUrl);
        String endPoint = config.upload_file_aliyun_oss_domain;
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(config.upload_file_aliyun_access_id, config.upload_file_aliyun_access_key);
        OSS oss = new OSSClient(context, endPoint, credentialProvider);
        PutObjectRequest put = new PutObjectRequest(config.upload_file_aliyun_oss_name,
                "static_data/idcard_video/" + System.currentTimeMillis() + "_ali", videoUrl);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                String progress = String.valueOf((float) currentSize / (float) totalSize * 100);
                if (progress.length() > 5) {
                    progress.substring(0, 5);
                }
            }
        });
        oss.asyncPutObject(put, new OssUploadCallback(this, context));
    }

    private void uploadToApi() {
        // Without an upload address there is nothing to post to, so the dialog is closed and a
        // network error is shown.
        if (TextUtils.isEmpty(config.upload_file_api_address)) {
            dismissLoadingDialog();
            Toasty.normal(AnchorAuthenticationActivity.this, getString(R.string.s_net_work_error)).show();
            return;
        }
        // The user id and token are added with "&", so the configured address is expected to carry
        // a query already: "base?a=1" becomes "base?a=1&userid=5&token=t".
        String url = config.upload_file_api_address + "&userid=" + userInfo.getId() + "&token=" + getUserToken();
        uploadPresenter.uploadVideo(url, new File(String.valueOf(ivVideo.getTag())));
    }

    private void uploadToQiniu(File file) {
        // The token is fetched asynchronously in applyThemeMode; if it has not arrived, the upload
        // is refused.
        if (TextUtils.isEmpty(qiniuToken)) {
            dismissLoadingDialog();
            Toasty.normal(AnchorAuthenticationActivity.this, getString(R.string.s_net_work_error)).show();
            return;
        }
        showLoading();
        // The put is started from a new thread with key "<millis>_qiniu" under
        // static_data/idcard_video/.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String key = System.currentTimeMillis() + "_qiniu";
                String token = qiniuToken;
                qiniuUploadManager.put(file, "static_data/idcard_video/" + key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the "key" field of the response JSON becomes videoUrl; a
                        // missing field throws, and the catch shows a network error on the UI
                        // thread.
                        dismissLoadingDialog();
                        //res包含hash、key等信息，具体字段取决于上传策略的设置。
                        if (info.isOK()) {
                            try {
                                videoUrl = res.getString("key");
                                goToFaceAuthentication();
                            } catch (Exception e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                        Toasty.normal(AnchorAuthenticationActivity.this, getString(R.string.s_net_work_error)).show();
                                    }
                                });
                                e.printStackTrace();
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoading();
                                    Toasty.normal(AnchorAuthenticationActivity.this, getString(R.string.s_upload_video_fail_retry)).show();
                                }
                            });

                        }
                        new StringBuilder().append(key).append(",\r\n ").append(info).append(",\r\n ").append(res);
                    }
                }, null);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Unbinds the views and shuts down the Huawei uploader's executor before the base class
        // teardown.
        if (butterKnifeUnbinder != null) {
            butterKnifeUnbinder.unbind();
        }
        HuaweiObsUploader.getInstance().shutdownExecutor();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // While the preview is open, back pauses it and hides the view instead of leaving;
                // hiding the SurfaceView destroys its surface, and surfaceDestroyed then calls
                // stopVideoPreview.
                if (videoPlayPreview.getVisibility() == View.VISIBLE) {
                    mediaPlayer.pause();
                    videoPlayPreview.setVisibility(View.GONE);
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initListeners() {
        // Keeps next enabled only while the agreement box is checked.
        cbAmAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvNext.setEnabled(true);
                } else {
                    tvNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_authentication;
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    /**
     * The presenter's token reply is handled by onLoadSuccess.
     */
    @Override
    public void showResult(String data) {
        onLoadSuccess(data);
    }

    @Override
    public void onLoadSuccess(String data) {
        // The token is replaced only when the JSON parses, api_code is 200 and data is present;
        // otherwise the earlier value, possibly empty, stays.
        if (!TextUtils.isEmpty(data)) {
            QiniuTokenBean qiniuTokenBean = new Gson().fromJson(data, QiniuTokenBean.class);
            if (qiniuTokenBean != null && 200 == qiniuTokenBean.getApi_code()) {
                QiniuTokenBean.DataDTO tokenBean = qiniuTokenBean.getData();
                if (tokenBean != null) {
                    qiniuToken = tokenBean.getToken();
                }
            }
        }
    }

    @Override
    public String getExtraParams() {
        // No extra request parameters are supplied to the presenter.
        return null;
    }

    @Override
    public void showUpdateResult(String data) {
        onUploadSuccess(data);
    }

    @Override
    public void onUploadSuccess(String data) {
        // Skips the reply if the activity is no longer valid, so no dialog or navigation is
        // touched after it closes.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(data)) {
            // The response's file field becomes videoUrl; an empty reply leaves the dialog closed
            // and the screen unchanged.
            UpLoadFileResponse response = new Gson().fromJson(data, UpLoadFileResponse.class);
            if (response != null) {
                videoUrl = response.file;
                goToFaceAuthentication();
            }
        }
    }

}
