/*
 * Plays gift and entrance animations in a live room one at a time from a queue. Callers pass in a
 * gift id and event. prepareGift (on a background executor) or downloadAndPlay looks up the gift's
 * version and archive password and downloads and unzips the archive into the room directory when
 * the local copy is missing or out of date. Suites expand into several queue entries, which are
 * then enqueued. Queue changes run on the UI thread through post; the head of giftQueue is the
 * gift now playing, and each finish removes it and starts the next once both the SVGA and video
 * views are idle.
 */
package com.valbevo.live.view.room;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.HorseGroup;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomGiftSuiteBean;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.view.room.lux.MxVideoView;

import unzip.UnzipCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.util.AudioManagerUtil;
import lib.util.FileUtil;
import lib.util.IoUtils;
import lib.util.AudioManagerUtil;

import org.json.JSONObject;

public class RoomSvgaPlayerShowBaseView extends LinearLayout {
    /**
     * Cached results of the latest isAnimating and isPlaying checks; every enqueue and finish
     * refreshes them before deciding whether to start playback.
     */
    public boolean videoPlaying = false;
    public boolean svgaPlaying = false;

    /**
     * Created lazily in prepareGift, then shut down and set to null by stopAll, so the next
     * prepareGift call makes a new pool.
     */
    protected ExecutorService executor;//线程池

    /**
     * Set by PlayGiftTask for mp4 gifts so onVideoEnded can report which gift finished.
     */
    protected String currentGiftId;
    protected MxVideoView videoView;
    protected SVGAImageView svgaView;
    protected View clickView;

    /**
     * tempDir receives downloaded <id>.zip archives; roomDir holds each gift unpacked into its own
     * <id> folder with config.ini and the animation file.
     */
    protected File tempDir, roomDir;
    /**
     * Written by every gift-list or horse-list match and used as the mode of new queue entries, so
     * it holds the value from the most recent match.
     */
    protected String svgaMode = "0";

    protected String roomUserId = "";
    protected String roomNumber = "";
    protected String jumpFlag = "0";
    /**
     * Static, so every instance shares one queue. Index 0 is the gift currently playing, and
     * initViews and stopAll clear the queue.
     */
    public static ArrayList<RoomGiftSuiteBean> giftQueue = new ArrayList<>();
    protected ArrayList<RoomGiftListBean> giftList;
    protected ArrayList<HorseGroup.DataBean.HorsesBean> horseList;
    /**
     * Time in milliseconds of the last PlayGiftTask run. After initViews or stopAll it is zero,
     * which makes the next five-minute check clear the queue.
     */
    protected static long lastShowTime = 0;

    public RoomSvgaPlayerShowBaseView(Context context) {
        super(context);
        initViews();
    }

    public RoomSvgaPlayerShowBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RoomSvgaPlayerShowBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomSvgaPlayerShowBaseView(Context context, @Nullable AttributeSet attrs,
                                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * 添加礼物包到礼物队列
     */
    private void enqueueGift(RoomGiftSuiteBean suiteBean) {
        post(new Runnable() {
            @Override
            public void run() {
                if (suiteBean != null) {
                    svgaPlaying = svgaView.isAnimating();
                    videoPlaying = videoView.isPlaying();
                    if (!svgaPlaying && !videoPlaying && giftQueue.size() <= 0) {
                        giftQueue.add(suiteBean);
                        playGift(suiteBean);
                    } else {
                        giftQueue.add(suiteBean);
                    }
                }
            }
        });
    }

    /**
     * 添加礼物包到礼物队列
     */
    private void createAndEnqueueGift(String giftId, String mode, GetSendAllGiftEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                svgaPlaying = svgaView.isAnimating();
                videoPlaying = videoView.isPlaying();
                RoomGiftSuiteBean suiteBean = new RoomGiftSuiteBean(giftId, mode, event);
                if (!svgaPlaying && !videoPlaying && giftQueue.size() <= 0) {
                    giftQueue.add(suiteBean);
                    playGift(suiteBean);
                } else {
                    giftQueue.add(suiteBean);
                }
            }
        });
    }

    /**
     * 添加礼物包到礼物队列
     */
    private void enqueueGifts(ArrayList<RoomGiftSuiteBean> suiteBeans) {
        post(new Runnable() {
            @Override
            public void run() {
                if (suiteBeans != null && suiteBeans.size() > 0) {
                    svgaPlaying = svgaView.isAnimating();
                    videoPlaying = videoView.isPlaying();
                    if (!svgaPlaying && !videoPlaying && giftQueue.size() <= 0) {
                        giftQueue.addAll(suiteBeans);
                        playGift(suiteBeans.get(0));
                    } else {
                        giftQueue.addAll(suiteBeans);
                    }
                }
            }
        });
    }

    /**
     * Runs before playNextGift removes the head, so the finished gift is still in the queue. Only
     * the first entry with that id is checked, and the music stops only when that entry's
     * isSuiteStopMp3 is 1.
     */
    private void stopSuiteMusic(String giftId) {
        for (int i = 0; i < giftQueue.size(); i++) {
            RoomGiftSuiteBean bean = giftQueue.get(i);
            if (bean.giftid.equals(giftId)) {
                if (bean.isSuiteStopMp3 == 1) {
                    AudioManagerUtil.getInstance().stop();
                }
                break;
            }
        }
    }

    /**
     * Drops the head, which is the gift that just finished, then starts the new head only when
     * neither view is busy.
     */
    private void playNextGift() {
        if (giftQueue != null && giftQueue.size() > 0) {
            giftQueue.remove(0);
        }
        svgaPlaying = svgaView.isAnimating();
        videoPlaying = videoView.isPlaying();
        // 两种动画都空闲时才播放队首礼物
        if (!svgaPlaying && !videoPlaying) {
            if (giftQueue != null && giftQueue.size() > 0) {
                playGift(giftQueue.get(0));
            }
        }
    }

    /**
     * Skipped in the layout editor. It clears the shared queue and last-show time, so creating a
     * new instance discards gifts queued by an older one.
     */
    private void initViews() {
        if (isInEditMode()) {
            return;
        }
        giftQueue.clear();
        lastShowTime = 0L;
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_room_svga_show, null),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        svgaView = findViewById(R.id.vrss_svga);
        clickView = findViewById(R.id.view_click);
        videoView = findViewById(R.id.vrss_videoView);
        String root = StoragePaths.getFilesRoot() + File.separator;
        tempDir = new File(root + "roomtemp/");
        roomDir = new File(root + "room/");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        if (!roomDir.exists()) {
            roomDir.mkdirs();
        }
        // Video end reports the finish. The info listener shows the video view only when its first
        // frame renders, and an error hides it.
        videoView.setOnVideoEndedListener(this::onVideoEnded);
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                LogUtils2.debug("sendGiftResult===mGiftList1", "播放MP4" + i);
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoView.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });
        videoView.setOnErrorListener(this::onVideoError);
    }

    /**
     * Returns true when config.ini is missing or unreadable, or when its version differs from
     * uptime. Otherwise it checks the animation file named by the config's mode. For example,
     * version "5" with uptime "5" and mode "mp4" looks for roomDir/<id>/<id>.mp4 and asks for a
     * download only if that file is missing or empty.
     */
    private boolean needsDownload(String giftId, String uptime) {
        File config = new File(roomDir + File.separator + giftId + "/config.ini");
        if (config.exists()) {
            try {
                String result = new String(IoUtils.readFileBytes(config.getAbsolutePath()), StandardCharsets.UTF_8);
                JSONObject object = new JSONObject(result);
                if (!object.optString("version").equals(uptime)) {
                    // 配置文件不一致，需要下载
                    return true;
                } else {
                    // 配置文件一致，可能因其他原因被破坏，根据动画文件是否存在判断
                    String mode = object.optString("mode");
                    File file = new File(roomDir + File.separator + giftId + File.separator + giftId + "." + mode);
                    return !file.exists() || file.length() <= 0;
                }
            } catch (Exception ignored) {
                return true;
            }
        } else {
            // 不存在，需要下载
            return true;
        }
    }

    /**
     * 播放完成
     */
    private void onVideoEnded() {
        // Reports the finish for currentGiftId so the queue advances, then hides the video view.
        if (giftQueue != null) {
            postGiftFinished(currentGiftId);
            videoView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Only hides the view and posts no finish. Returning false tells MediaPlayer the error was not
     * handled here.
     */
    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        videoView.setVisibility(View.INVISIBLE);
        return false;
    }

    private void handleGiftFinished(String giftId) {
        stopSuiteMusic(giftId);
        playNextGift();
    }


    /**
     * Callable from any thread. The work is posted to the UI thread, so it runs in order with the
     * enqueue methods' queue changes.
     */
    final void postGiftFinished(String giftId) {
        post(() -> handleGiftFinished(giftId));
    }

    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void resumeVideo() {
        if (videoView != null) {
            videoView.resume();
        }
    }

    public void release() {
        AudioManagerUtil.getInstance().stop();
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
    }

    /**
     * jumpFlag comes from the event. When it is "1" the click overlay is shown with the given
     * listener; otherwise the overlay is hidden and its listener removed. The gift is prepared
     * after that.
     */
    public void showWithClickListener(String giftId, @Nullable GetSendAllGiftEvent event,
                                      View.OnClickListener l) {
        jumpFlag = event.getIs_jump();
        if (isJumpEnabled()) {
            clickView.setVisibility(View.VISIBLE);
            clickView.setOnClickListener(l);
        } else {
            clickView.setOnClickListener(null);
            clickView.setVisibility(View.GONE);
        }
        prepareGift(giftId, event);
    }


    /**
     * Prepares the gift without touching the click overlay's visibility or listener; only jumpFlag
     * is updated.
     */
    public void showWelcome(String giftId, @Nullable GetSendAllGiftEvent event, boolean autoInsert) {
        jumpFlag = event.getIs_jump();
        prepareGift(giftId, event);
    }

    /**
     * For callers that already know the version (uptime), password selector (newpwd) and mode.
     * Here the five-minute check clears the queue on the calling thread, whereas prepareGift posts
     * the clear.
     */
    public void downloadAndPlay(String uptime, String newpwd, String giftId, String mode,
                                @Nullable GetSendAllGiftEvent event, boolean autoInsert) {
        // 5 * 60 * 1000 = 300000 ms. A longer gap since the last gift started means the queue is
        // treated as stale.
        if (System.currentTimeMillis() - lastShowTime > (5 * 60 * 1000)) {
            // 超过5分钟未播放则清空队列
            giftQueue.clear();
            LogUtils2.verbose("LogTask", "动画" + "----》" + "所有礼物移除");
        }
        // Rejects ids that would leave roomDir or tempDir once used as a path.
        if (!isValidGiftId(giftId)) {
            return;
        }
        if (needsDownload(giftId, uptime)) {
            // For example, id 123 with uptime 99 requests "123.zip?99" through ApiUrls.getGiftUrl.
            String url = ApiUrls.getGiftUrl(giftId + ".zip?" + uptime);
            LogUtils2.verbose("LogTask", "动画" + "----》" + url);
            OkGo.get(url).execute(new FileCallback(tempDir.getAbsolutePath() + File.separator,
                    giftId + ".zip") {
                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<File> response) {
                    String filedir = response.body().getAbsolutePath();
                    LogUtils2.verbose("LogTask", "动画" + "地址" + "----》" + filedir);
                    File file = new File(filedir);
                    // Makes up to three unzip attempts into roomDir/<id>. The first success
                    // enqueues the gift; if all three fail, nothing is enqueued.
                    for (int i = 0; i < 3; i++) {
                        boolean result;
                        // newpwd "1" and "2" each select their own archive password, and any other
                        // value selects the default.
                        if (newpwd.equals("1")) {
                            result = FileUtil.unzip(file, roomDir + File.separator + giftId, "ZIP_PASSWORD_1");
                        } else if (newpwd.equals("2")) {
                            result = FileUtil.unzip(file, roomDir + File.separator + giftId, "ZIP_PASSWORD_2");
                        } else {
                            result = FileUtil.unzip(file, roomDir + File.separator + giftId, "ZIP_PASSWORD_DEFAULT");
                        }
                        LogUtils2.debug("sendGiftResult===mGiftList1", "unziped" + result);
                        if (result) {
                            RoomGiftSuiteBean suiteBean = new RoomGiftSuiteBean(giftId, mode, event);
                            enqueueGift(suiteBean);
                            return;
                        } else {
                            LogUtils2.verbose("LogTask", "unzip fail");
                        }
                    }
                }

                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        } else {
            RoomGiftSuiteBean suiteBean = new RoomGiftSuiteBean(giftId, mode, event);
            enqueueGift(suiteBean);
        }
    }

    /**
     * 播放礼物动画
     */
    protected void playGift(RoomGiftSuiteBean suiteBean) {
        post(new PlayGiftTask(this, suiteBean));
    }

    /**
     * Stops the suite music, clears the queue and resets lastShowTime to 0, then stops a running
     * video or SVGA. It also shuts the executor down, which may interrupt pending prepareGift
     * work.
     */
    public void stopAll() {
        AudioManagerUtil.getInstance().stop();
        if (giftQueue != null) {
            giftQueue.clear();
        }
        lastShowTime = 0L;
        videoPlaying = false;
        svgaPlaying = false;
        // Only a video that is still playing is stopped and hidden.
        if (videoView.isPlaying()) {
            videoView.stop();
            videoView.setVisibility(View.INVISIBLE);
        }
        if (svgaView.isAnimating()) {
            svgaView.stopAnimation();
        }
        if (executor != null) {
            executor.shutdown();
            executor.shutdownNow();
            executor = null;
        }
    }

    public void hideClickView() {
        if (clickView != null) {
            clickView.setVisibility(GONE);
        }
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomUserId() {
        return roomUserId;
    }

    /**
     * Runs on the executor so file reads and list scans stay off the UI thread. It looks up the
     * gift's uptime, password selector and mode: first in the gift list, then in the horse list
     * only if no uptime was found. If the local copy is out of date, it downloads the archive. If
     * the copy is current, it reads config.ini: a non-empty suite field expands the gift through
     * downloadSuite, otherwise the gift is queued alone.
     */
    protected void prepareGift(String giftId, @NonNull GetSendAllGiftEvent event) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - lastShowTime > (5 * 60 * 1000)) {
                    // 超过5分钟未播放则清空队列
                    post(() -> giftQueue.clear());
                    LogUtils2.verbose("LogTask", "动画" + "----》" + "所有礼物移除");
                }
                if (!isValidGiftId(giftId)) {
                    return;
                }
                roomUserId = event.getUserid();
                roomNumber = event.getRoomNumber();
                // Each list is fetched once per instance and reused by later calls and by
                // downloadSuite.
                if (giftList == null) {
                    giftList = MyApplication.getInstance2().getGiftList();
                }
                if (horseList == null) {
                    horseList = MyApplication.getInstance2().getHorseGroupList();
                }
                String uptime = "";
                String newpwd = "0";
                // uptime has just been set to empty, so this check always passes. The horse-list
                // check below matters only when the gift list has no match.
                if (TextUtils.isEmpty(uptime)) {
                    if (giftList != null) {
                        for (RoomGiftListBean bean : giftList) {
                            if (giftId.equals(bean.getId())) {
                                uptime = bean.getUptime();
                                newpwd = bean.getNewpwd();
                                svgaMode = bean.getSvga_mode();
                                break;
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(uptime)) {
                    if (horseList != null) {
                        {
                            for (HorseGroup.DataBean.HorsesBean bean : horseList) {
                                if (giftId.equals(bean.getId())) {
                                    uptime = bean.getUptime();
                                    newpwd = bean.getNewpwd();
                                    svgaMode = bean.getSvga_mode();
                                    break;
                                }
                            }
                        }
                    }
                }
                //判断有没有这个礼物对应的文件
                if (needsDownload(giftId, uptime)) {
                    String url = ApiUrls.getGiftUrl(giftId + ".zip?" + uptime);
                    LogUtils2.verbose("LogTask", "动画" + "----》" + url);
                    downloadGift(url, newpwd, giftId, svgaMode, event);
                } else {
                    //礼物存在
                    try {
                        File config = new File(roomDir + File.separator + giftId + "/config.ini");
                        if (config.exists()) {
                            String result = new String(IoUtils.readFileBytes(config.getAbsolutePath()), StandardCharsets.UTF_8);
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject configObject = new JSONObject(result);
                                String suite = configObject.optString("suite");
                                if (!TextUtils.isEmpty(suite)) {
                                    downloadSuite(suite, svgaMode, event, giftId);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A read or parse error falls through to queueing the gift on its own.
                        e.printStackTrace();
                    }
                    createAndEnqueueGift(giftId, svgaMode, event);
                }
            }
        });
    }

    /**
     * Downloads the archive to tempDir/<id>.zip. onSuccess maps newPwd to a password the same way
     * downloadAndPlay does and hands the file to unzipGift. Nothing in onError queues the gift.
     */
    protected void downloadGift(String url, String newPwd, String giftId, String mode,
                                @Nullable GetSendAllGiftEvent event) {
        LogUtils2.debug("threadYYF", "子线程-downGift");
        OkGo.get(url).execute(new FileCallback(tempDir.getAbsolutePath() + File.separator,
                giftId + ".zip") {
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<File> response) {
                LogUtils2.debug("threadYYF", "主线程-downGift-onSuccess");
                LogUtils2.debug("sendGiftResult===glx", "礼物下载成功" + giftId);
                String filedir = response.body().getAbsolutePath();

                File file = new File(filedir);
                String pwd = "";
                if (newPwd.equals("1")) {
                    pwd = "ZIP_PASSWORD_1";
                } else if (newPwd.equals("2")) {
                    pwd = "ZIP_PASSWORD_2";
                } else {
                    pwd = "ZIP_PASSWORD_DEFAULT";
                }
                unzipGift(file, pwd, giftId, mode, event);
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Unpacks into roomDir/<id> off the UI thread. On success, a config.ini with a suite field
     * routes to downloadSuite. Every other success path, including a config read error, queues the
     * gift by the id the callback returns.
     */
    private void unzipGift(File file, String newPwd, String giftId, String mode,
                           @Nullable GetSendAllGiftEvent event) {
        LogUtils2.debug("threadYYF", "主线程-去解压（解压内部逻辑在子线程）");
        FileUtil.unzipAsync(file, roomDir + File.separator + giftId, giftId, newPwd,
                new UnzipCallback() {
                    @Override
                    public void onResult(int state, String resultGiftId) {
                        LogUtils2.debug("threadYYF", "子线程-解压onResult");
                        LogUtils2.debug("sendGiftResult===glx", "" + state);
                        // State 0 is success. Any other state leaves the queue as it is.
                        if (state == 0) {
                            try {
                                File config = new File(roomDir + File.separator + giftId + "/config" +
                                        ".ini");
                                if (config.exists()) {
                                    String result = new String(IoUtils.readFileBytes(config.getAbsolutePath()),
                                            StandardCharsets.UTF_8);
                                    JSONObject configObject = new JSONObject(result);
                                    String suite = configObject.optString("suite");
                                    if (!TextUtils.isEmpty(suite)) {
                                        downloadSuite(suite, mode, event, giftId);
                                    } else {
                                        createAndEnqueueGift(resultGiftId, mode, event);
                                    }
                                } else {
                                    createAndEnqueueGift(resultGiftId, mode, event);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                createAndEnqueueGift(resultGiftId, mode, event);
                            }
                        } else {
                            LogUtils2.verbose("LogTask", "unzip fail");
                        }
                    }
                });
    }

    /**
     * Runs on a new thread because the downloads are synchronous. A suite without commas names one
     * companion id: the list holds the main gift, built with the mp3 path under the companion's
     * folder, plus the companion if it is present or unzips. A comma list builds the main gift
     * with the mp3 under its own folder, then adds each valid, available id in order. The whole
     * list is queued with enqueueGifts.
     */
    protected void downloadSuite(String suite, String mode, @NonNull GetSendAllGiftEvent event,
                                 String giftId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(suite)) {
                    LogUtils2.debug("MusicPlayerUtil", "suite_giftid=" + giftId + ";suite=" + suite);
                    if (!suite.contains(",")) {
                        String avatar_url = suite;
                        // An unusable companion id falls back to playing the main gift alone.
                        if (!isValidGiftId(avatar_url)) {
                            createAndEnqueueGift(giftId, mode, event);
                            return;
                        }
                        String uptime = "";
                        String newpwd = "0";
                        if (giftList != null) {
                            for (RoomGiftListBean bean : giftList) {
                                if (avatar_url.equals(bean.getId())) {
                                    uptime = bean.getUptime();
                                    newpwd = bean.getNewpwd();
                                    svgaMode = bean.getSvga_mode();
                                    break;
                                }
                            }
                        }
                        // Runs even after a gift-list match, so a horse-list match for the same id
                        // overrides it.
                        if (horseList != null) {
                            for (HorseGroup.DataBean.HorsesBean bean : horseList) {
                                if (avatar_url.equals(bean.getId())) {
                                    uptime = bean.getUptime();
                                    newpwd = bean.getNewpwd();
                                    svgaMode = bean.getSvga_mode();
                                    break;
                                }
                            }
                        }
                        File path = new File(roomDir + File.separator + suite + File.separator + suite + ".mp3");
                        String local = path.getAbsolutePath();
                        ArrayList<RoomGiftSuiteBean> suitesList = new ArrayList<>();
                        RoomGiftSuiteBean starvgSuite = new RoomGiftSuiteBean(giftId, 1, local, 1, 0,
                                mode, event);
                        suitesList.add(starvgSuite);
                        if (needsDownload(avatar_url, uptime)) {
                            String url = ApiUrls.getGiftUrl(avatar_url + ".zip?" + uptime);
                            try {
                                File file = new File(tempDir.getAbsolutePath() + File.separator,
                                        avatar_url + ".zip");
                                String filePath = roomDir.getAbsolutePath() + File.separator + avatar_url;
                                // Streams the archive in 8192-byte chunks into tempDir/<id>.zip.
                                // Both streams are closed when the block exits, including on an
                                // exception.
                                try (InputStream is = OkGo.get(url).execute().body().byteStream();
                                     OutputStream os = new FileOutputStream(file)) {
                                    byte[] buf = new byte[8192];
                                    int len = 0;
                                    while ((len = is.read(buf, 0, buf.length)) != -1) {
                                        os.write(buf, 0, len);
                                    }
                                }
                                boolean result;
                                if (newpwd.equals("1")) {
                                    result = FileUtil.unzip(file, filePath, "ZIP_PASSWORD_1");
                                } else if (newpwd.equals("2")) {
                                    result = FileUtil.unzip(file, filePath, "ZIP_PASSWORD_2");
                                } else {
                                    result = FileUtil.unzip(file, filePath, "ZIP_PASSWORD_DEFAULT");
                                }
                                if (result) {
                                    RoomGiftSuiteBean svgaSuite = new RoomGiftSuiteBean(avatar_url, 1, "", 0, 1,
                                            svgaMode, event);
                                    suitesList.add(svgaSuite);
                                } else {
                                    // When the unzip fails, the main gift stays the only entry, so
                                    // it is marked to stop the suite music when it finishes.
                                    if (suitesList.size() > 0) {
                                        suitesList.get(0).isSuiteStopMp3 = 1;
                                    }
                                }
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                // An IO failure is handled the same way: the main gift is marked
                                // to stop the music, and the list is queued anyway.
                                suitesList.get(0).isSuiteStopMp3 = 1;
                            }
                            enqueueGifts(suitesList);
                        } else {
                            RoomGiftSuiteBean svgaSuite = new RoomGiftSuiteBean(avatar_url, 1, "", 0, 1,
                                    svgaMode, event);
                            suitesList.add(svgaSuite);
                            enqueueGifts(suitesList);
                        }
                    } else {
                        // For example, suite "201,202" yields ids 201 and 202, each validated,
                        // looked up and fetched in turn. An id that fails validation, download or
                        // unzip is skipped.
                        String avatar_urls[] = suite.split(",");
                        if (avatar_urls != null) {
                            ArrayList<RoomGiftSuiteBean> suitesList = new ArrayList<>();
                            File path = new File(roomDir + File.separator + giftId + File.separator +
                                    giftId + ".mp3");
                            String local = path.getAbsolutePath();
                            RoomGiftSuiteBean starvgSuite = new RoomGiftSuiteBean(giftId, 1, local, 1,
                                    0, mode, event);
                            suitesList.add(starvgSuite);
                            for (int i = 0; i < avatar_urls.length; i++) {
                                String avatar_url = avatar_urls[i];
                                if (!isValidGiftId(avatar_url)) {
                                    continue;
                                }
                                String uptime = "";
                                String newpwd = "0";
                                if (giftList != null) {
                                    for (RoomGiftListBean bean : giftList) {
                                        if (avatar_url.equals(bean.getId())) {
                                            uptime = bean.getUptime();
                                            newpwd = bean.getNewpwd();
                                            svgaMode = bean.getSvga_mode();
                                            break;
                                        }
                                    }
                                }
                                if (horseList != null) {
                                    for (HorseGroup.DataBean.HorsesBean bean : horseList) {
                                        if (avatar_url.equals(bean.getId())) {
                                            uptime = bean.getUptime();
                                            newpwd = bean.getNewpwd();
                                            svgaMode = bean.getSvga_mode();
                                            break;
                                        }
                                    }
                                }
                                if (needsDownload(avatar_url, uptime)) {
                                    String url = ApiUrls.getGiftUrl(avatar_url + ".zip?" + uptime);
                                    try {
                                        File file = new File(tempDir.getAbsolutePath() + File.separator,
                                                avatar_url + ".zip");
                                        String filePath = roomDir.getAbsolutePath() + File.separator + avatar_url;
                                        try (InputStream is = OkGo.get(url).execute().body().byteStream();
                                             OutputStream os = new FileOutputStream(file)) {
                                            byte[] buf = new byte[8192];
                                            int len = 0;
                                            while ((len = is.read(buf, 0, buf.length)) != -1) {
                                                os.write(buf, 0, len);
                                            }
                                        }
                                        boolean result;
                                        if (newpwd.equals("1")) {
                                            result = FileUtil.unzip(file, filePath, "ZIP_PASSWORD_1");
                                        } else if (newpwd.equals("2")) {
                                            result = FileUtil.unzip(file, filePath, "ZIP_PASSWORD_2");
                                        } else {
                                            result = FileUtil.unzip(file, filePath, "ZIP_PASSWORD_DEFAULT");
                                        }
                                        if (result) {
                                            RoomGiftSuiteBean svgaSuite = new RoomGiftSuiteBean(avatar_url, 1,
                                                    "", 0, 0, svgaMode, event);
                                            suitesList.add(svgaSuite);
                                        }
                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    RoomGiftSuiteBean svgaSuite = new RoomGiftSuiteBean(avatar_url, 1, "",
                                            0, 0, svgaMode, event);
                                    suitesList.add(svgaSuite);
                                }
                            }
                            if (suitesList.size() > 0) {
                                // Marking the last entry means the music started by the first
                                // entry stops only after the final part finishes. If every id was
                                // skipped, the last entry is the main gift itself.
                                suitesList.get(suitesList.size() - 1).isSuiteStopMp3 = 1;
                            }
                            enqueueGifts(suitesList);
                        }
                    }
                }
            }
        }).start();
    }

    public boolean isJumpEnabled() {
        return "1".equals(jumpFlag);
    }

    /**
     * An id is accepted only if both roomDir/<id> and tempDir/<id>.zip resolve to paths strictly
     * inside their directories.
     */
    private boolean isValidGiftId(String id) {
        return isWithinDir(roomDir, id) && isWithinDir(tempDir, id + ".zip");
    }

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first. For example, base
     * /files/room with name "../x" resolves to /files/x, which lacks the /files/room/ prefix, so
     * the result is false; "123" gives /files/room/123 and true. A name that resolves to the base
     * itself, such as ".", also fails because the trailing separator is required. A null base, an
     * empty name or an IOException gives false.
     */
    private static boolean isWithinDir(File base, String name) {
        if (base == null || TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            String basePath = base.getCanonicalPath();
            String target = new File(base, name).getCanonicalPath();
            return target.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
