/*
 * Shows and edits the signed-in user's profile: avatar, live cover, nickname, gender, signature,
 * birthday, emotion, hometown, job, verification states, privacy switches and a horizontal photo
 * strip. applyThemeMode fills every view from the user info cached in AppStateManager, wires the
 * switch listeners and then creates personalInfoPresenter, which sends all edits and uploads.
 * Results come back as raw JSON strings to the CartView callbacks; most of them call fetchUserInfo
 * on success, and onUserInfoLoaded stores the new JSON and redraws. Edits made on other screens
 * arrive as EventBus Messages in handleMessage. Image picking runs in a fixed order: a row sets
 * pickTarget, camera permission is requested, the picker opens, and onActivityResult uploads the
 * file as an avatar or a strip photo.
 */
package com.valbevo.live.activity.personal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.AddressPicker;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;
import com.valbevo.live.adapter.UserPhotosAdapter;
import com.valbevo.live.bean.EditPerInfoUploadImgBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.ResultCallback;
import com.valbevo.live.presenter.UserSettingsPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.picselectutil.ImageCompressEngine;
import com.valbevo.live.util.picselectutil.ImageCropEngine;
import com.valbevo.live.view.popup.ChooseEmotionPopup;
import com.valbevo.live.view.popup.ChooseGenderPopup;
import com.valbevo.live.view.popup.ChoosePhotoPopup;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mvp.CartContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the CartContract view with six String type arguments, so every presenter result
 * arrives as an unparsed JSON String that the callbacks below decode with Gson, and as the
 * PermissionHelper callback that gates camera and gallery access.
 */
public class EditPersonalInfoActivity extends BasicTitleActivity implements CartContract.CartView<String, String, String, String, String, String>, PermissionHelper.PermissionCallback {

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.iv_live_cover)
    ImageView ivLiveCover;
    @BindView(R.id.tv_nickname_status)
    TextView tvNicknameStatus;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_qb_num)
    TextView tvQbNum;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_emotion)
    TextView tvEmotion;
    @BindView(R.id.tv_hometown)
    TextView tvHometown;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_identity_authentication)
    TextView tvIdentityAuthentication;
    @BindView(R.id.tv_qd_authentication)
    TextView tvQdAuthentication;

    @BindView(R.id.sb_hiding)
    SwitchButton sbHiding;
    @BindView(R.id.sb_mystery)
    SwitchButton sbMystery;
    @BindView(R.id.sb_nearby)
    SwitchButton sbNearby;
    @BindView(R.id.sb_show_message)
    SwitchButton sbChat;
    @BindView(R.id.sb_whll)
    SwitchButton sb_whll;
    @BindView(R.id.tv_yqm)
    TextView tvYqm;
    @BindView(R.id.tv_images_num)
    TextView tvImagesNum;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    private CartContract.CartPresenter presenter;
    /**
     * Assigned as the last step of applyThemeMode; the listeners and callbacks that call it read
     * the field when they fire, not when they are created.
     */
    private UserSettingsPresenter personalInfoPresenter;
    /**
     * Created in applyThemeMode only when cached user info exists; refreshPhotos replaces its list
     * on every redraw.
     */
    private UserPhotosAdapter photoAdapter;
    private Unbinder unbinder;
    /**
     * Chooses where the next picked image goes: 0 sends it to uploadAvatar, 1 to uploadImage. The
     * avatar row and the strip's add() callback set it before the permission request, and
     * onActivityResult reads it after the picker returns.
     */
    private int pickTarget = 0;
    /**
     * When true, a switch change sends its request. A rollback sets it to false just before
     * flipping a switch back, and the listener fired by that flip resets it to true instead of
     * sending. Example: a failed hide request makes onSwitchResult set false and toggle sbHiding;
     * the hide listener sees false, sets true and skips setPrivacy.
     */
    private boolean suppressSwitchEvent = true;
    /**
     * Last privacy switch touched ("hide", "mystery" or "near"), sent with setPrivacy and read by
     * onSwitchResult to pick which switch to roll back; any value other than "hide" or "mystery"
     * rolls back sbNearby.
     */
    private String privacyMode = "hide";
    /**
     * Built once by PermissionUtils.mergePermissions from the camera permission; the same array is
     * used for the PermissionHelper requests, the direct system request in showApplyDialog and the
     * retry in onResume.
     */
    private String[] cameraPermissions = PermissionUtils.mergePermissions(Manifest.permission.CAMERA);
    /**
     * Set when the settings dialog sends the user to the app details page, so that the next
     * onResume re-runs the permission request exactly once and clears it.
     */
    private boolean openedSettings = false;

    /**
     * Offers camera or album in a popup; both paths crop and compress the image, and the result
     * returns to onActivityResult, which uses pickTarget to choose between an avatar and a photo
     * upload.
     */
    private void showAvatarPicker() {
        PopupHelper.getPopBuilder(this).asCustom(new ChoosePhotoPopup(this, new ChoosePhotoPopup.OnPhotoSourceListener() {
            @Override
            public void onCameraSelected() {
                // Camera capture returns through forResultActivity with REQUEST_CAMERA, handled by
                // the first branch of onActivityResult.
                PictureSelector.create(EditPersonalInfoActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new ImageCropEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .forResultActivity(PictureConfig.REQUEST_CAMERA);
            }

            @Override
            public void onAlbumSelected() {
                // The gallery requires exactly one image (minimum and maximum both 1) in a
                // three-column grid, so onActivityResult reading only the first selected item
                // covers every case; the result returns with CHOOSE_REQUEST.
                PictureSelector.create(EditPersonalInfoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setCropEngine(new ImageCropEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setImageSpanCount(3)
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setCropEngine(new ImageCropEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        })).show();
    }

    /**
     * Rebuilds the photo strip from the session user info and sets the user-changed flag in
     * AppStateManager.
     */
    private void refreshPhotos(Context context) {
        // With no cached user info nothing changes, the user-changed flag included.
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            List<UserInfo.UserPhotosDTO> photoList = userInfo.getUser_photos();
            if (photoList != null) {
                // The count is shown before the extra slot is appended, so it reflects real photos
                // only: 4 photos show "4" and hand the adapter 5 items.
                int size = photoList.size();
                if (tvImagesNum != null) {
                    tvImagesNum.setText(String.valueOf(size));
                }
                // Fewer than 9 photos appends one item marked isPhoto false after the real ones;
                // with 9 or more the list goes to the adapter unchanged.
                if (size < 9) {
                    UserInfo.UserPhotosDTO addPhotoItem = new UserInfo.UserPhotosDTO();
                    addPhotoItem.setIsPhoto(false);
                    photoList.add(addPhotoItem);
                }
            }
            // The adapter's current data is cleared before setList; when getUser_photos returns
            // null, the count label is left alone and setList receives null.
            photoAdapter.getData().clear();
            photoAdapter.setList(photoList);
            AppStateManager.getInstance().setUserChange(true);
        }
    }

    /**
     * Fills the completion bar from the cached schedule and max_schedule strings; onResume calls
     * it, so the bar is redrawn each time the screen comes back to the foreground.
     */
    private void refreshProgress(Context context) {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String schedule = userInfo.getSchedule();
            String maxSchedule = userInfo.getMax_schedule();
            // Both values must be present and hold integers, since Integer.valueOf throws on
            // anything else; if either is empty the bar and label keep their previous state.
            if (!TextUtils.isEmpty(schedule) && !TextUtils.isEmpty(maxSchedule)) {
                int progress = Integer.valueOf(schedule);
                int max = Integer.valueOf(maxSchedule);
                pbProgress.setMax(max);
                pbProgress.setProgress(progress);
                // The percentage uses floating division and rounds: schedule "3" of max "5" gives
                // 0.6, Math.round(60.0) is 60 and the label reads "60%"; "2" of "3" gives 66.67,
                // shown as "67%".
                double v = progress / Double.valueOf(maxSchedule);
                tvProgress.setText(String.valueOf(Math.round(v * 100) + "%"));
            }
        }
    }

    /**
     * Redraws only the fields a refetch is expected to change here: birthday, gender, emotion,
     * hometown and the chat switch; nickname, signature, job, verification and the other switches
     * are not touched.
     */
    private void refreshProfile() {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String birthday = userInfo.getBirthday();
            // Birthday is stored as Unix seconds, so it is multiplied by 1000 for Date; empty or
            // "0" falls back to the tag placeholder. For example "86400" becomes 86400000 ms and
            // formats as 1970-01-02 in UTC, though the formatter uses the device's default zone.
            if (!TextUtils.isEmpty(birthday) && !"0".equals(birthday)) {
                Format f = new SimpleDateFormat("yyyy-MM-dd");
                tvBirthday.setText(f.format(new Date(Long.valueOf(birthday) * 1000)));
                tvBirthday.setTextColor(Color.parseColor("#ff919199"));
            } else {
                tvBirthday.setText(String.valueOf(tvBirthday.getTag()));
                tvBirthday.setTextColor(Color.parseColor("#ff8744ff"));
            }
            String sex = userInfo.getGender();
            // An empty gender leaves the current text; "1" shows the men string and any other
            // value shows the women string.
            if (!TextUtils.isEmpty(sex)) {
                if ("1".equals(sex)) {
                    tvSex.setText(getString(R.string.s_sex_men));
                } else {
                    tvSex.setText(getString(R.string.s_sex_women));
                }
            }
            String emotion = userInfo.getEmotion();
            // Emotion is shown as stored and has no placeholder, so an empty value keeps whatever
            // text the view already had.
            if (!TextUtils.isEmpty(emotion)) {
                tvEmotion.setText(emotion);
            }
            String hometown_province = userInfo.getHometown_province();
            String hometown_city = userInfo.getHometown_city();
            // Hometown needs both province and city; either one missing shows the placeholder tag.
            if (!TextUtils.isEmpty(hometown_province) && !TextUtils.isEmpty(hometown_city)) {
                tvHometown.setText(hometown_province + " " + hometown_city);
                tvHometown.setTextColor(Color.parseColor("#ff919199"));
            } else {
                tvHometown.setText(String.valueOf(tvHometown.getTag()));
                tvHometown.setTextColor(Color.parseColor("#ff8744ff"));
            }
            String char_switch = userInfo.getChat_switch();
            // setCheckedNoEvent moves the chat switch without firing its listener, so a redraw
            // after a refetch does not send another updateChatSwitch request.
            if (!TextUtils.isEmpty(char_switch) && char_switch.equals("1")) {
                sbChat.setCheckedNoEvent(true);
            } else {
                sbChat.setCheckedNoEvent(false);
            }
        }
    }

    @Override
    public void setPresenter(CartContract.CartPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both loading hooks are empty, so no progress indicator appears while requests run.
     */
    @Override
    public void dismissLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * EventBus delivers Message objects here on the main thread while the activity is registered,
     * from applyThemeMode until onDestroy; any what value other than 25, 26 or 27 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(Message message) {
        switch (message.what) {
            // nickname changed, waiting for review
            case 25:
                // String.valueOf turns a null obj into the text "null". Showing the status view
                // also makes onClick refuse the nickname row until a later applyThemeMode hides it
                // again.
                String nickname = String.valueOf(message.obj);
                tvNickname.setText(nickname);
                tvNicknameStatus.setVisibility(View.VISIBLE);
                break;
            // signature changed
            case 26:
                String sign = String.valueOf(message.obj);
                // An empty signature restores the tag placeholder and its colour; a null obj
                // becomes "null", which is not empty and is shown as the text.
                if (!TextUtils.isEmpty(sign)) {
                    tvSign.setText(sign);
                    tvSign.setTextColor(Color.parseColor("#ff919199"));
                } else {
                    tvSign.setText(String.valueOf(tvSign.getTag()));
                    tvSign.setTextColor(Color.parseColor("#ff8744ff"));
                }
                break;

            // job changed
            case 27:
                String job = String.valueOf(message.obj);
                // Same rule as the signature: non-empty job text in the "#ff919199" colour,
                // otherwise the tag placeholder.
                if (!TextUtils.isEmpty(job)) {
                    tvJob.setText(job);
                    tvJob.setTextColor(Color.parseColor("#ff919199"));
                } else {
                    tvJob.setText(String.valueOf(tvJob.getTag()));
                    tvJob.setTextColor(Color.parseColor("#ff8744ff"));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public String getPageTitle() {
        // Returns null; the visible title is set in initData through setTitleWithLeftVisible
        // instead.
        return null;
    }

    @Override
    public String getPageTag() {
        return getUserToken();
    }

    /**
     * Every requestPermissions call in this class passes this activity as the callback. This
     * continuation ignores tag and always opens the image picker, so pickTarget must already be
     * set by the caller.
     */
    @Override
    public void continueLogic(String tag) {
        showAvatarPicker();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personal_info;
    }

    @Override
    protected void initData() {
        // ButterKnife.bind fills the @BindView fields; code that touches the bound views depends
        // on this having run first.
        setTitleWithLeftVisible(getString(R.string.s_edit_user_info), true);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Reports the avatar upload outcome only. The avatar view already shows the local file, set in
     * onActivityResult, and a success here does not call fetchUserInfo, unlike a photo upload.
     */
    @Override
    public void onUploadAvatarResult(String uploadAvatarResult) {
        // Returns early when AppStateManager judges the activity invalid, so a response that
        // arrives after the screen has gone touches no views; every callback below starts with the
        // same check.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // Any exception thrown while parsing or showing a toast is caught and dropped, so a
        // malformed body produces no message at all.
        try {
            if (!TextUtils.isEmpty(uploadAvatarResult)) {
                EditPerInfoUploadImgBean editPerInfoUploadImgBean = new Gson().fromJson(uploadAvatarResult, EditPerInfoUploadImgBean.class);
                if (editPerInfoUploadImgBean != null) {
                    String retCode = editPerInfoUploadImgBean.getCode();
                    String apicode = editPerInfoUploadImgBean.getApi_code();
                    String apimsg = editPerInfoUploadImgBean.getApi_msg();
                    // Success means either code or api_code equals "200"; the server's api_msg is
                    // preferred, with text_sccg on success and text_scsb on failure as fallbacks.
                    if ("200".equals(retCode) || "200".equals(apicode)) {
                        if (!TextUtils.isEmpty(apimsg)) {
                            Toasty.normal(this, apimsg).show();
                        } else {
                            Toasty.normal(this, getResources().getString(R.string.text_sccg)).show();
                        }
                    } else {
                        if (!TextUtils.isEmpty(apimsg)) {
                            Toasty.normal(this, apimsg).show();
                        } else {
                            Toasty.normal(this, getResources().getString(R.string.text_scsb)).show();
                        }
                    }
                } else {
                    // A null parse result shows text_sjjxyc.
                    Toasty.normal(this, getResources().getString(R.string.text_sjjxyc)).show();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onUpdateResult(String result) {
        // On api_code 200 it refetches user info, which arrives in onUserInfoLoaded; api_msg is
        // toasted for any code when present.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();
                if (200 == api_code) {
                    personalInfoPresenter.fetchUserInfo();
                }
                if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(this, api_msg).show();
                }
            }
        }
    }

    @Override
    public void onUserInfoLoaded(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            // The raw JSON is cached before the redraw because refreshPhotos and refreshProfile
            // read from AppStateManager, not from result.
            AppStateManager.getInstance().saveUserInfoJson(result);
            refreshPhotos(this);
            refreshProfile();
        }
    }

    @Override
    public void onSwitchResult(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();
                if (200 != api_code) {
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(this, api_msg).show();
                    }
                    suppressSwitchEvent = false;
                    if (privacyMode.equals("hide")) {
                        sbHiding.setChecked(!sbHiding.isChecked());
                    } else if (privacyMode.equals("mystery")) {
                        sbMystery.setChecked(!sbMystery.isChecked());
                    } else {
                        sbNearby.setChecked(!sbNearby.isChecked());
                    }
                }
            }
        }
    }

    /**
     * Same handling as onUpdateResult: a 200 refetches user info, and api_msg is toasted when
     * present.
     */
    @Override
    public void onSettingResult(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();
                if (200 == api_code) {
                    personalInfoPresenter.fetchUserInfo();
                }
                if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(this, api_msg).show();
                }
            }
        }
    }

    @Override
    public void onPhotoUploadResult(String uploadPhotoResult) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(uploadPhotoResult)) {
            EditPerInfoUploadImgBean editPerInfoUploadImgBean = new Gson().fromJson(uploadPhotoResult, EditPerInfoUploadImgBean.class);
            if (editPerInfoUploadImgBean != null) {
                String retCode = editPerInfoUploadImgBean.getCode();
                String apicode = editPerInfoUploadImgBean.getApi_code();
                String apimsg = editPerInfoUploadImgBean.getApi_msg();
                // Success when either code or api_code is "200", with text_sccg or text_scsb used
                // when api_msg is empty.
                if ("200".equals(retCode) || "200".equals(apicode)) {
                    if (!TextUtils.isEmpty(apimsg)) {
                        Toasty.normal(this, apimsg).show();
                    } else {
                        Toasty.normal(this, getResources().getString(R.string.text_sccg)).show();
                    }
                    personalInfoPresenter.fetchUserInfo();
                } else {
                    if (!TextUtils.isEmpty(apimsg)) {
                        Toasty.normal(this, apimsg).show();
                    } else {
                        Toasty.normal(this, getResources().getString(R.string.text_scsb)).show();
                    }
                }
            } else {
                Toasty.normal(this, getResources().getString(R.string.text_sjjxyc)).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshProgress(this);
        // Only a return from the settings page opened by showSettingDialog repeats the camera
        // request, and the flag is cleared first so later resumes do not repeat it.
        if (openedSettings) {
            openedSettings = false;
            PermissionHelper.getInstance().requestPermissions(this, cameraPermissions, "", this);
        }
    }

    /**
     * Acts as the screen's setup: it registers with EventBus, fills every view from cached user
     * info, builds the photo strip, attaches all switch listeners and, last, creates
     * personalInfoPresenter.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        // With no cached user info the views stay as they are and photoAdapter is not created, but
        // the switch listeners and the presenter below are still set up.
        if (userInfo != null) {
            // The avatar URL is built from the user id and update_avatar_time and falls back to
            // default_head_pic_icon.
            String avatarUrl = ApiUrls.getAvatarUrl(userInfo.getId(), userInfo.getUpdate_avatar_time());
            ImageLoader.getInstance().loadImageResized(this, avatarUrl, civAvatar, 0, R.mipmap.default_head_pic_icon);
            String live_banner = userInfo.getLive_banner();
            // The cover loads only when live_banner is non-empty; otherwise ivLiveCover is left as
            // it is.
            if (!StringUtils.isEmpty(live_banner)) {
                ImageLoader.getInstance().loadImageResized(this, ApiUrls.getStaticUrl(live_banner), ivLiveCover, 0, 0);
            }
            // The strip scrolls horizontally, with divider_recyclerview_w_6dp drawn between items.
            rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            Drawable drawable = getResources().getDrawable(R.drawable.divider_recyclerview_w_6dp);
            divider.setDrawable(drawable);
            rvImages.addItemDecoration(divider);
            // The adapter starts with null data; the refreshPhotos call below supplies the list.
            photoAdapter = new UserPhotosAdapter(this, R.layout.item_image_photo, null, new UserPhotosAdapter.OnPhotoClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    // Tapping a photo asks for confirmation; only the right button acts, calling
                    // deletePhoto with the tapped adapter position, while the left button does
                    // nothing here.
                    PopupHelper.getPopBuilder(EditPersonalInfoActivity.this).asCustom(new ConfirmPopup.Builder(EditPersonalInfoActivity.this, 
						EditPersonalInfoActivity.this.getString(R.string.s_warm_tips), EditPersonalInfoActivity.this.getString(R.string.s_confirm_delete_photos))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {

                                }

                                @Override
                                public void onRight() {
                                    personalInfoPresenter.deletePhoto(position);
                                }
                            }).build()).show();
                }

                @Override
                public void add() {
                    // The add() callback marks the next pick as a strip photo (pickTarget 1)
                    // before the permission check, so the shared picker flow ends in uploadImage.
                    pickTarget = 1;
                    PermissionHelper.getInstance().requestPermissions(EditPersonalInfoActivity.this, cameraPermissions, "", EditPersonalInfoActivity.this);
                }
            });
            rvImages.setAdapter(photoAdapter);
            refreshPhotos(EditPersonalInfoActivity.this);
            // A pending review nickname takes precedence and shows the status view; with none, the
            // current nickname is shown and the status hidden, which lets onClick open the
            // nickname editor.
            if (TextUtils.isEmpty(userInfo.getReview_nickname())) {
                if (!TextUtils.isEmpty(userInfo.getNickname())) {
                    tvNickname.setText(userInfo.getNickname());
                }
                tvNicknameStatus.setVisibility(View.GONE);
            } else {
                tvNickname.setText(userInfo.getReview_nickname());
                tvNicknameStatus.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(userInfo.getUnique_id())) {
                tvQbNum.setText(userInfo.getUnique_id());
            }
            // Unlike refreshProfile, an empty gender here also shows the women string, because
            // only "1" maps to men.
            if ("1".equals(userInfo.getGender())) {
                tvSex.setText(getString(R.string.s_sex_men));
            } else {
                tvSex.setText(getString(R.string.s_sex_women));
            }
            if (!TextUtils.isEmpty(userInfo.getSummary())) {
                tvSign.setText(userInfo.getSummary());
                tvSign.setTextColor(Color.parseColor("#ff919199"));
            } else {
                tvSign.setText(String.valueOf(tvSign.getTag()));
                tvSign.setTextColor(Color.parseColor("#ff8744ff"));
            }
            // Same Unix-seconds conversion and placeholder fallback as in refreshProfile.
            if (!TextUtils.isEmpty(userInfo.getBirthday()) && !userInfo.getBirthday().equals("0")) {
                Format f = new SimpleDateFormat("yyyy-MM-dd");
                tvBirthday.setText(f.format(new Date(Long.valueOf(userInfo.getBirthday()) * 1000)));
                tvBirthday.setTextColor(Color.parseColor("#ff919199"));
            } else {
                tvBirthday.setText(String.valueOf(tvBirthday.getTag()));
                tvBirthday.setTextColor(Color.parseColor("#ff8744ff"));
            }
            if (!TextUtils.isEmpty(userInfo.getEmotion())) {
                tvEmotion.setText(userInfo.getEmotion());
            }
            if (!TextUtils.isEmpty(userInfo.getHometown_province()) && !TextUtils.isEmpty(userInfo.getHometown_city())) {
                tvHometown.setText(userInfo.getHometown_province() + " " + userInfo.getHometown_city());
                tvHometown.setTextColor(Color.parseColor("#ff919199"));
            } else {
                tvHometown.setText(String.valueOf(tvHometown.getTag()));
                tvHometown.setTextColor(Color.parseColor("#ff8744ff"));
            }
            if (!TextUtils.isEmpty(userInfo.getJob())) {
                tvJob.setText(userInfo.getJob());
                tvJob.setTextColor(Color.parseColor("#ff919199"));
            } else {
                tvJob.setText(String.valueOf(tvJob.getTag()));
                tvJob.setTextColor(Color.parseColor("#ff8744ff"));
            }

            // String.valueOf lets the status compare as text whatever type the getter returns.
            // "0", "1" and any unmatched value (a null becomes "null") show weirenzheng, "2" shows
            // shenhezhong, "4" shows shwtg, all in "#ff8744ff"; only "3" shows rztg, in
            // "#ff919199".
            String person_verify = String.valueOf(userInfo.getPerson_verify());
            if ("0".equals(person_verify) || "1".equals(person_verify)) {
                tvIdentityAuthentication.setText(getResources().getString(R.string.weirenzheng));
                tvIdentityAuthentication.setTextColor(Color.parseColor("#ff8744ff"));
            } else if ("2".equals(person_verify)) {
                tvIdentityAuthentication.setText(getResources().getString(R.string.shenhezhong));
                tvIdentityAuthentication.setTextColor(Color.parseColor("#ff8744ff"));
            } else if ("3".equals(person_verify)) {
                tvIdentityAuthentication.setText(getResources().getString(R.string.rztg));
                tvIdentityAuthentication.setTextColor(Color.parseColor("#ff919199"));
            } else if ("4".equals(person_verify)) {
                tvIdentityAuthentication.setText(getResources().getString(R.string.shwtg));
                tvIdentityAuthentication.setTextColor(Color.parseColor("#ff8744ff"));
            } else {
                tvIdentityAuthentication.setText(getResources().getString(R.string.weirenzheng));
                tvIdentityAuthentication.setTextColor(Color.parseColor("#ff8744ff"));
            }

            // beibei_verify drives tvQdAuthentication through the same mapping.
            String beibei_verify = String.valueOf(userInfo.getBeibei_verify());
            if ("0".equals(beibei_verify) || "1".equals(beibei_verify)) {
                tvQdAuthentication.setText(getResources().getString(R.string.weirenzheng));
                tvQdAuthentication.setTextColor(Color.parseColor("#ff8744ff"));
            } else if ("2".equals(beibei_verify)) {
                tvQdAuthentication.setText(getResources().getString(R.string.shenhezhong));
                tvQdAuthentication.setTextColor(Color.parseColor("#ff8744ff"));
            } else if ("3".equals(beibei_verify)) {
                tvQdAuthentication.setText(getResources().getString(R.string.rztg));
                tvQdAuthentication.setTextColor(Color.parseColor("#ff919199"));
            } else if ("4".equals(beibei_verify)) {
                tvQdAuthentication.setText(getResources().getString(R.string.shwtg));
                tvQdAuthentication.setTextColor(Color.parseColor("#ff8744ff"));
            } else {
                tvQdAuthentication.setText(getResources().getString(R.string.weirenzheng));
                tvQdAuthentication.setTextColor(Color.parseColor("#ff8744ff"));
            }

            // tuijianren is shown as is; the yqm row later passes this text on to
            // InvitationCodeActivity.
            tvYqm.setText(userInfo.getTuijianren());
            String yinshen = userInfo.getYinshen();
            // Each privacy switch is on unless its value is empty or "0", so "1" or any other text
            // turns it on; the listeners are attached only further down, so these settings send
            // nothing.
            sbHiding.setCheckedNoEvent(!(TextUtils.isEmpty(yinshen) || "0".equals(yinshen)));

            String mystery = userInfo.getMystery();
            sbMystery.setCheckedNoEvent(!(TextUtils.isEmpty(mystery) || "0".equals(mystery)));

            String is_near_show = userInfo.getIs_near_show();
            sbNearby.setCheckedNoEvent(!(TextUtils.isEmpty(is_near_show) || "0".equals(is_near_show)));

            String chat_switch = userInfo.getChat_switch();
            sbChat.setCheckedNoEvent(!(TextUtils.isEmpty(chat_switch) || "0".equals(chat_switch)));

            // sb_whll comes from the isPrivateBrowsing preference in UserConfig, default false,
            // not from user info; its listener writes the preference only after a confirmed
            // change.
            boolean booleanPref = PrefsHelper.getBooleanPref("isPrivateBrowsing", false, "UserConfig");
            sb_whll.setCheckedNoEvent(booleanPref);
        }

        // Sends the new state through updateStatus. A 200 stores it in the preference; any other
        // code, or onError, flips the switch back with setCheckedNoEvent, so the revert never
        // re-enters this listener and suppressSwitchEvent is not involved.
        sb_whll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String s = isChecked ? "1" : "0";
                personalInfoPresenter.updateStatus(s, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (AppStateManager.getInstance().isActivityInvalid(EditPersonalInfoActivity.this)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(data)) {
                            ResultBean resultBean = new Gson().fromJson(data, ResultBean.class);
                            int api_code = resultBean.getApi_code();
                            if (api_code == 200) {
                                PrefsHelper.putBooleanPref("isPrivateBrowsing", isChecked, "UserConfig");
                            } else {
                                sb_whll.setCheckedNoEvent(!isChecked);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (!AppStateManager.getInstance().isActivityInvalid(EditPersonalInfoActivity.this)) {
                            sb_whll.setCheckedNoEvent(!isChecked);
                        }
                    }
                });
            }
        });

        // The three privacy listeners record their mode first, so onSwitchResult knows which
        // switch to revert, then call setPrivacy only while suppressSwitchEvent is true; a false
        // value marks a rollback flip, which is swallowed and resets the flag.
        sbHiding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                privacyMode = "hide";
                if (suppressSwitchEvent) {
                    personalInfoPresenter.setPrivacy(isChecked, privacyMode);
                } else {
                    suppressSwitchEvent = true;
                }
            }
        });
        sbMystery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                privacyMode = "mystery";
                if (suppressSwitchEvent) {
                    personalInfoPresenter.setPrivacy(isChecked, privacyMode);
                } else {
                    suppressSwitchEvent = true;
                }
            }
        });
        sbNearby.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                privacyMode = "near";
                if (suppressSwitchEvent) {
                    personalInfoPresenter.setPrivacy(isChecked, privacyMode);
                } else {
                    suppressSwitchEvent = true;
                }
            }
        });
        // The chat switch follows the same suppress rule but reverts from its own callback: a 200
        // refetches user info, any other code flips the switch back with suppressSwitchEvent
        // false, and onError leaves the switch where the user put it.
        sbChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressSwitchEvent) {
                    personalInfoPresenter.updateChatSwitch(isChecked ? "1" : "0", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (AppStateManager.getInstance().isActivityInvalid(EditPersonalInfoActivity.this)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(data)) {
                                ResultBean resultBean = new Gson().fromJson(data, ResultBean.class);
                                if (resultBean.getApi_code() == 200) {
                                    personalInfoPresenter.fetchUserInfo();
                                } else {
                                    suppressSwitchEvent = false;
                                    sbChat.setChecked(!sbChat.isChecked());
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                } else {
                    suppressSwitchEvent = true;
                }
            }
        });

        // The listeners above read this field only when they fire, so creating it after attaching
        // them still serves them.
        personalInfoPresenter = new UserSettingsPresenter(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // REQUEST_CAMERA and CHOOSE_REQUEST must match the request codes passed to forResultActivity and forResult
            // in showAvatarPicker.
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                List<File> result = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    // Only the first selected item is used, and the file uploaded is its crop
                    // output from getCutPath, which depends on the crop engine set in
                    // showAvatarPicker having produced one.
                    String cutPath = selectList.get(0).getCutPath();
                    result.add(new File(cutPath));
                    // pickTarget 0 shows the local file in the avatar view right away and uploads
                    // it as the avatar; 1 uploads it as a strip photo; any other value uploads
                    // nothing.
                    if (pickTarget == 0) {
                        Glide.with(this).load(result.get(0)).into(civAvatar);
                        personalInfoPresenter.uploadAvatar(result.get(0));
                    } else if (pickTarget == 1) {
                        personalInfoPresenter.uploadImage(result.get(0));
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<File> result = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    // Same handling as the camera branch: first item's crop path, routed by
                    // pickTarget.
                    String cutPath = selectList.get(0).getCutPath();
                    result.add(new File(cutPath));
                    if (pickTarget == 0) {
                        Glide.with(this).load(result.get(0)).into(civAvatar);
                        personalInfoPresenter.uploadAvatar(result.get(0));
                    } else if (pickTarget == 1) {
                        personalInfoPresenter.uploadImage(result.get(0));
                    }
                }
            } else if (requestCode == 104) {
                refreshPhotos(this);
            }
        }
    }

    @OnClick({R.id.iv_live_cover, R.id.ll_live_cover, R.id.ll_user_avatar, R.id.ll_nickname, R.id.ll_identity_authentication,
            R.id.ll_qd_authentication, R.id.ll_sex, R.id.ll_sign, R.id.ll_birthday,
            R.id.ll_emotion, R.id.ll_hometown, R.id.ll_job, R.id.ll_yqm, R.id.ll_images})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_live_cover:
            case R.id.ll_live_cover:
                startActivity(new Intent(EditPersonalInfoActivity.this, LiveCoverActivity.class));
                break;
            case R.id.ll_user_avatar:
                // Marks the next pick as the avatar before the camera permission check, so
                // continueLogic and onActivityResult route the image to uploadAvatar.
                pickTarget = 0;
                PermissionHelper.getInstance().requestPermissions(this, cameraPermissions, "", this);
                break;
            case R.id.ll_nickname:
                // A visible status view means a nickname is under review, so the editor is not
                // opened and the text_ncshz toast is shown instead.
                if (tvNicknameStatus.getVisibility() == View.GONE) {
                    startActivity(new Intent(this, ModifyNicknameActivity.class));
                } else {
                    Toasty.normal(this, getResources().getString(R.string.text_ncshz)).show();
                }
                break;
            // Both authentication rows open the same screen and finish this one, so coming back
            // means a new instance that runs applyThemeMode again.
            case R.id.ll_identity_authentication:
                startActivity(new Intent(this, AuthenticationCenterActivity.class));
                finish();
                break;
            case R.id.ll_qd_authentication:
                startActivity(new Intent(this, AuthenticationCenterActivity.class));
                finish();
                break;
            case R.id.ll_sex:
                PopupHelper.getPopBuilder(EditPersonalInfoActivity.this).asCustom(new ChooseGenderPopup(EditPersonalInfoActivity.this, new ChooseGenderPopup.OnGenderSelectListener() {
                    @Override
                    public void onGenderSelected(int gender) {
                        // A fresh UserInfo carries only the changed field: choice 1 sends "1",
                        // choice 2 sends "0", and any other choice sends an object with no gender
                        // set by this code.
                        UserInfo userInfo = new UserInfo();
                        if (gender == 1) {
                            userInfo.setGender("1");
                        } else if (gender == 2) {
                            userInfo.setGender("0");
                        }
                        personalInfoPresenter.updateUserInfo(userInfo);
                    }
                })).show();
                break;
            case R.id.ll_sign:
                startActivity(new Intent(this, ModifySignatureActivity.class));
                break;
            case R.id.ll_birthday:
                // The picker spans 1970-01-01 (Calendar months start at 0) through today and opens
                // on today; only the year, month and day columns are shown, the wheels do not
                // wrap, and an outside tap does not cancel.
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(1970, 0, 1);
                Calendar selectedCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                selectedCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
                TimePickerBuilder builder = new TimePickerBuilder(EditPersonalInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        UserInfo userInfo = new UserInfo();
                        // CommonUtils.formatDate turns the picked date into the value sent;
                        // tvBirthday is not updated here, so it changes only when refreshed user
                        // info is redrawn.
                        userInfo.setBirthday(CommonUtils.formatDate(date));
                        personalInfoPresenter.updateUserInfo(userInfo);
                    }
                });
                builder.setType(new boolean[]{true, true, true, false, false, false}).isCyclic(false).setRangDate(startCalendar, selectedCalendar).setDate(selectedCalendar).setOutSideCancelable(false).isCenterLabel(false).setTextColorCenter(Color.parseColor("#242433")).setTextColorOut(Color.parseColor("#C4C5CA"))
                        .isDialog(false)
                        .build()
                        .show();
                break;
            case R.id.ll_emotion:
                PopupHelper.getPopBuilder(EditPersonalInfoActivity.this).asCustom(new ChooseEmotionPopup(EditPersonalInfoActivity.this, new ChooseEmotionPopup.OnEmotionSelectListener() {
                    @Override
                    public void onEmotionSelected(int emotion) {
                        UserInfo userInfo = new UserInfo();
                        // Choices 1 to 3 send the string resource text itself as the emotion
                        // value, which refreshProfile later shows verbatim; other choices send no
                        // emotion set by this code.
                        if (emotion == 1) {
                            userInfo.setEmotion(getString(R.string.s_secrecy));
                        } else if (emotion == 2) {
                            userInfo.setEmotion(getString(R.string.s_single_nobel));
                        } else if (emotion == 3) {
                            userInfo.setEmotion(getString(R.string.s_honey_love));
                        }
                        personalInfoPresenter.updateUserInfo(userInfo);
                    }
                })).show();
                break;
            case R.id.ll_hometown:
                AddressPicker.show(EditPersonalInfoActivity.this, 2, new AddressPicker.AddressCallback() {
                    @Override
                    public void onAddressSelected(String province, String city, String area) {
                        // Unlike the other pickers, hometown updates its view immediately, before
                        // the request; the area argument is not sent.
                        tvHometown.setText(province + " " + city);
                        tvHometown.setTextColor(Color.parseColor("#ff919199"));
                        UserInfo userInfo = new UserInfo();
                        userInfo.setHometown_province(province);
                        userInfo.setHometown_city(city);
                        personalInfoPresenter.updateUserInfo(userInfo);
                    }
                });
                break;
            case R.id.ll_job:
                startActivity(new Intent(EditPersonalInfoActivity.this, ModifyJobActivity.class));
                break;
            case R.id.ll_yqm:
                Intent intent = new Intent(this, InvitationCodeActivity.class);
                // The invitation code text is trimmed and passed as the "code" extra, and this
                // screen closes after the launch.
                intent.putExtra("code", tvYqm.getText().toString().trim());
                startActivity(intent);
                finish();
                break;
            case R.id.ll_images:
                Intent i = new Intent(this, MyImagePhotosActivity.class);
                // Started for result with 104, so onActivityResult can redraw the strip when that
                // screen returns OK.
                startActivityForResult(i, 104);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the base onDestroy, and the EventBus registration from
        // applyThemeMode is removed after it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands every permission result, including the request with code 101 made in
        // showApplyDialog, to PermissionHelper together with this activity.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void showApplyDialog(String message) {
        PopupHelper.getPopBuilder(EditPersonalInfoActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(EditPersonalInfoActivity.this, EditPersonalInfoActivity.this.getString(R.string.s_permission_apply_title), EditPersonalInfoActivity.this.getString(R.string.s_apply_storage_camera_permission))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                            }

                            @Override
                            public void onRight() {
                                ActivityCompat.requestPermissions(EditPersonalInfoActivity.this, cameraPermissions, 101);
                            }
                        })
                        .build())
                .show();
    }

    @Override
    public void showSettingDialog(String message) {
        PopupHelper.getPopBuilder(EditPersonalInfoActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(EditPersonalInfoActivity.this, EditPersonalInfoActivity.this.getString(R.string.s_permission_apply_title), EditPersonalInfoActivity.this.getString(R.string.s_set_apply_storage_camera_permission))
                        .setRightText(EditPersonalInfoActivity.this.getString(R.string.s_goto_open))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                            }

                            @Override
                            public void onRight() {
                                openedSettings = true;
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                EditPersonalInfoActivity.this.startActivity(intent);
                            }
                        })
                        .build())
                .show();
    }

    /**
     * A refusal is ignored: no message is shown, and pickTarget keeps its value until the next
     * avatar row or add() call sets it again.
     */
    @Override
    public void onRefuse(String message) {
    }
}
