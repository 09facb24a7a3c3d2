/*
 * Plays gift animations in a room overlay, keeping a queue and choosing per gift between an SVGA
 * player and an MP4 video view. A request enters through enqueueGift, which on an executor thread
 * looks up the gift's version and password key in the app's gift and horse lists and compares that
 * version with the config.ini in the gift's local folder. It then either downloads and unzips the
 * zip (downloadGiftZip, GiftDecryptCallback, ResultRunnable) or queues the gift at once, and gifts
 * whose config names a suite are expanded by playSuiteGifts into a music entry followed by each
 * member. showGift reads the config's mode to play the queue head, and removeGift or the end of a
 * video drops the head and starts the next entry. Background threads write svgaMode, the room
 * fields and the gift lists, while most queue and view changes are made inside post so they run on
 * the view's thread.
 */
package com.valbevo.live.view.room;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.HorseGroup;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomGiftSuiteBean;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.util.TimeFormatter;
import com.valbevo.live.view.room.lux.MxVideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.util.IoUtils;
import lib.util.FileUtil;
import lib.util.AudioManagerUtil;
import lib.util.AudioManagerUtil;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * All four constructors end in initView, so the layout, the player listeners and the gift folders
 * exist whichever constructor the inflater picks.
 */
public class LeftGiftSvgPlayerShowView extends LinearLayout {

    public LeftGiftSvgPlayerShowView(Context context) {
        super(context);
        initView();
    }

    public LeftGiftSvgPlayerShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LeftGiftSvgPlayerShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LeftGiftSvgPlayerShowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
    /**
     * Scale mode of the gift being prepared, "0" until a lookup sets it; written from executor and
     * suite threads by the list lookups and read by showGift and the countdown tick.
     */
    private String svgaMode = "0";

    /**
     * Pending gifts in play order, index 0 being the entry on screen; removeGift and onVideoEnded
     * drop the first entry with a matching id and then show the new head.
     */
    ArrayList<RoomGiftSuiteBean> giftQueue = new ArrayList<>();
    /**
     * Set to each gift's id as showGift starts it; nothing in this class reads it back.
     */
    private String currentGiftId = "";
    SVGAImageView svgaView;
    MxVideoView videoView;
    //下载后的礼物会缓存到这个文件夹
    File tempDir;
    /**
     * Unzipped gifts live in giftDir/<id>/, holding config.ini plus the <id>.svga, <id>.mp4 or
     * <id>.mp3 files that showGift and playSuiteGifts open.
     */
    File giftDir;
    /**
     * Time of the last showGift; enqueueGift clears the queue when more than 300000 ms (5 minutes)
     * have passed. It starts at 0, so the first request always takes the clearing path.
     */
    private long lastShowTime;
    /**
     * Seconds left on a countdown gift: showGift sets it from the event, countdownRunnable lowers
     * it once a second, and enqueueGift may replace it to extend a running countdown.
     */
    private int countdown = 0;
    /**
     * User and room of the latest request, written on the executor thread; enqueueGift compares
     * the user to decide whether a new event only extends the running countdown.
     */
    private String roomUserId = "";
    private String roomNumber = "";

    /**
     * Schedules countdownRunnable once per second; removeCallbacks on it is how stopSvga, reset
     * and showGift cancel the chain.
     */
    private Handler handler = new Handler();
    /**
     * One entity is reused for every gift, so dynamic texts and images set under a key stay until
     * something is set again under the same key.
     */
    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
    /**
     * Key of the dynamic text slot in the current SVGA, taken from the event in showGift;
     * countdownRunnable writes the remaining time under it.
     */
    String animationKey = "";
    private ArrayList<RoomGiftListBean> giftList;
    private ArrayList<HorseGroup.DataBean.HorsesBean> horseList;
    /**
     * Last SVGA parsed by showGift; countdownRunnable builds each new drawable from this entity.
     */
    SVGAVideoEntity videoItem = null;

    /**
     * Each tick lowers countdown by one, redraws the time text into the SVGA and reschedules
     * itself 1000 ms later; once countdown is 0 it clears the drawable and hides the whole view,
     * ending the chain. Example: showGift starts it with countdown 10, ten ticks show 9 down to 0,
     * and the eleventh hides the view about 11 seconds after the start.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (dynamicEntity != null) {
                if (countdown > 0) {
                    countdown--;
                    String txt = TimeFormatter.INSTANCE.formatSeconds(countdown);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(txt);
                    // Colours the first character white, so formatSeconds must return at least one
                    // character or setSpan throws.
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(20f);
                    // Same 20px white centred layout that showGift builds for the first frame, so
                    // the text looks the same on every tick.
                    StaticLayout staticLayout = new StaticLayout(stringBuilder, 0, stringBuilder.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.f, 0.f, false);
                    dynamicEntity.setDynamicText(staticLayout, animationKey);
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    if ("1".equals(svgaMode)) {
                        svgaView.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        svgaView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // The drawable is replaced and the animation started again on each tick so the
                    // new text is drawn; setLoops(0) keeps it looping while time remains.
                    svgaView.setImageDrawable(drawable);
                    svgaView.setLoops(0);
                    svgaView.setClearsAfterDetached(true);
                    svgaView.startAnimation();
                    // Reschedules only while time remains; stopSvga, reset and showGift remove the
                    // pending tick to end the chain early.
                    handler.postDelayed(this, 1000);
                } else {
                    // 设置倒计时结束时的状态
                    svgaView.setImageDrawable(null);
                    // Hides the whole view, not just the SVGA, once the countdown reaches zero.
                    setVisibility(GONE);
                }
            }
        }
    };

    /**
     * Id of the gift last handed to the video view; onVideoEnded uses it to find the queue entry
     * to drop.
     */
    private String videoGiftId;

    /**
     * Created by the first enqueueGift and shut down and nulled by reset, so the next request
     * after a reset creates a new pool.
     */
    private ExecutorService executor;

    /**
     * 初始化礼物显示界面
     */
    private void initView() {
        // Layout editors render this view without storage or players, so the preview stops here.
        if (isInEditMode()) {
            return;
        }
        giftQueue.clear();
        // Inflated without a parent, so the root's own layout attributes are dropped and the
        // match-parent params below decide its size.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_left_gift_svga_show, null);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams1);

        svgaView = findViewById(R.id.vrss_svga);
        videoView = findViewById(R.id.vrss_videoView);
        // Both folders sit under the app files root: zips download into roomtemp/ and are unzipped
        // into room/<giftId>/.
        String giftPath = StoragePaths.getFilesRoot() + File.separator;
        tempDir = new File(giftPath + "roomtemp/");
        giftDir = new File(giftPath + "room/");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        if (!giftDir.exists()) {
            giftDir.mkdirs();
        }
        // Video end and error feed the queue differently: the end advances to the next gift, an
        // error only hides the view.
        videoView.setOnVideoEndedListener(this::onVideoEnded);
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                LogUtils2.debug("sendGiftResult===mGiftList1", "播放MP4" + what);
                boolean isRenderingStart = false;
                // The video view stays hidden until the first frame renders; returning true marks
                // only that event as handled.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoView.setVisibility(View.VISIBLE);
                    isRenderingStart = true;
                }
                return isRenderingStart;
            }
        });
        videoView.setOnErrorListener(this::onVideoError);
    }


    /**
     * Stops gift music and releases the video player; afterwards videoView is null, so pauseVideo
     * and resumeVideo do nothing.
     */
    public void _release() {
        AudioManagerUtil.getInstance().stop();
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
    }

    /**
     * 停止播放svg
     */
    public void stopSvga() {
        if (svgaView != null) {
            if (svgaView.isAnimating()) {
                svgaView.stopAnimation();
            }
            // The pending countdown tick must be removed, or it would set a new drawable and
            // restart the animation after the clear below.
            handler.removeCallbacks(countdownRunnable);
            svgaView.clear();
            setVisibility(GONE);
        }
    }

    /**
     * 暂停播放mp4
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * 恢复播放mp4
     */
    public void resumeVideo() {
        if (videoView != null) {
            videoView.resume();
        }
    }

    /**
     * 移除礼物
     *
     * @param giftId 礼物ID
     */
    public void removeGift(final String giftId) {
        // Empty ids are ignored; the queue change is posted so it runs on the view's thread after
        // any work posted earlier.
        if (TextUtils.isEmpty(giftId)) return;
        post(new Runnable() {
            @Override
            public void run() {
                // 移除队列中第一个相同礼物
                for (int i = 0; i < giftQueue.size(); i++) {
                    RoomGiftSuiteBean giftSuiteBean = giftQueue.get(i);
                    if (giftId.equals(giftSuiteBean.giftid)) {
                        giftQueue.remove(i);
                        // An entry carrying the stop flag ends the suite's mp3 as it leaves;
                        // playSuiteGifts sets that flag on the last entry of each suite.
                        if (giftSuiteBean.isSuiteStopMp3 == 1) {
                            AudioManagerUtil.getInstance().stop();
                        }
                        break;
                    }
                }
                // Example: queue [A, B, A] and removeGift(A) leaves [B, A] and shows B; with
                // nothing left only the SVGA view is hidden, not the whole view.
                if (giftQueue.size() > 0) {
                    LogUtils2.debug("sendGiftResult===mGiftList1", "继续播放");
                    showGift(giftQueue.get(0));
                } else {
                    svgaView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 入队 判断是否已下载，已下载则显示，没有则下载解压后显示
     *
     * @param giftId 礼物ID
     */
    public void enqueueGift(final String giftId, @Nullable final GetSendAllGiftEvent event, boolean isWelcome) {
        // A null event or empty id is dropped without touching visibility.
        if (TextUtils.isEmpty(giftId) || event == null) {
            return;
        }
        // While a countdown of more than one second is visible for the same user, a new event only
        // replaces the remaining seconds and the running tick keeps going. Example: countdown 5
        // and an event countdown of "30" give 30, so the next tick shows 29. getCountdown must
        // hold an integer here, since parseInt throws otherwise.
        if (countdown > 1 && !TextUtils.isEmpty(roomUserId) && roomUserId.equals(event.getUserid()) && LeftGiftSvgPlayerShowView.this.getVisibility() == VISIBLE) {
            countdown = Integer.parseInt(event.getCountdown());
            return;
        }
        // Made visible before the lookup and download, so the view is already shown while the gift
        // is fetched.
        setVisibility(VISIBLE);

        // Cached pool: each request runs as its own task, so several lookups or downloads can
        // overlap.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Written after the countdown check above, so that check compares against the user
                // of an earlier request.
                roomUserId = event.getUserid();
                roomNumber = event.getRoomNumber();

                //如果超过5分钟没有特效 清除队列
                if (System.currentTimeMillis() - lastShowTime > 300000) {
                    // The clear is posted so the queue changes on the view's thread.
                    post(() -> giftQueue.clear());
                    LogUtils2.verbose("LogTask", "动画----》所有礼物移除");
                }

                // Both lists are fetched on the first request and reused for later ones.
                if (giftList == null) giftList = MyApplication.getInstance2().getGiftList();
                if (horseList == null) horseList = MyApplication.getInstance2().getHorseGroupList();
                String uptime = "";
                String newpwd = "0";
                // A horse entry with the same id overrides a gift-list entry because its loop runs
                // second; an id found in neither list keeps uptime "" and newpwd "0" and leaves
                // svgaMode as the previous gift set it.
                for (RoomGiftListBean giftListBean : giftList) {
                    if (giftId.equals(giftListBean.getId())) {
                        uptime = giftListBean.getUptime();
                        newpwd = giftListBean.getNewpwd();
                        svgaMode = giftListBean.getSvga_mode();
                        break;
                    }
                }
                for (HorseGroup.DataBean.HorsesBean horsesBean : horseList) {
                    if (giftId.equals(horsesBean.getId())) {
                        uptime = horsesBean.getUptime();
                        newpwd = horsesBean.getNewpwd();
                        svgaMode = horsesBean.getSvga_mode();
                        svgaMode = horsesBean.getSvga_mode();
                        break;
                    }
                }

                // config.ini comes out of the gift's zip; its version must equal the list's uptime
                // for the local copy to be used.
                File file = new File(giftDir + File.separator + giftId + "/config.ini");
                boolean needLoad = true;
                if (file.exists()) {
                    try {
                        String json = new String(IoUtils.readFileBytes(file.getAbsolutePath()), StandardCharsets.UTF_8);
                        JSONObject jsonObject = new JSONObject(json);
                        // optString gives an empty string for a missing key, never null, so the
                        // else branch is not reached and a missing version matches only an empty
                        // uptime.
                        String version = jsonObject.optString("version");
                        if (version != null) {
                            needLoad = !version.equals(uptime);
                        } else {
                            needLoad = true;
                        }
                        LogUtils2.debug("sendGiftResult===glx", "配置存在" + giftId + "needload" + needLoad);
                    } catch (Exception e) {
                        LogUtils2.debug("sendGiftResult===glx", "配置异常" + giftId + e.getCause());
                        e.printStackTrace();
                    }
                }
                if (needLoad) {//需要下载
                    // uptime is appended as the query string, so each version gets its own URL;
                    // example: id 12 with uptime 1700 requests 12.zip?1700.
                    final String giftUrl = ApiUrls.getGiftUrl(giftId + ".zip" + "?" + uptime);
                    LogUtils2.verbose("LogTask", "动画----》" + giftUrl);

                    final String finalNewpwd = newpwd;
                    // Download and unzip continue asynchronously and ResultRunnable queues the
                    // gift once the unzip reports back, so this task ends here.
                    downloadGiftZip(giftUrl, finalNewpwd, giftId, svgaMode, event);
                    return;
                }
                // 本地已是最新版本，检查是否为套装
                try {
                    String json = new String(IoUtils.readFileBytes(file.getAbsolutePath()), StandardCharsets.UTF_8);
                    JSONObject jsonObject = new JSONObject(json);
                    String suite = jsonObject.optString("suite");
                    // A non-empty suite hands the whole request to playSuiteGifts, which appends
                    // the suite behind anything already playing or queued.
                    if (!TextUtils.isEmpty(suite)) {
                        playSuiteGifts(suite, svgaMode, event, giftId);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Playing state is read on this worker thread and acted on in the posted block
                // below.
                boolean isSvgaPlaying = svgaView.isAnimating();
                boolean isVideoPlaying = videoView.isPlaying();
                RoomGiftSuiteBean giftSuiteBean = new RoomGiftSuiteBean(giftId, svgaMode, event);
                // A single non-suite gift replaces everything queued and becomes the head.
                // This runs on an executor thread, so the queue and the views are touched only
                // inside a post.
                post(new Runnable() {
                    @Override
                    public void run() {
                        giftQueue.clear();
                        giftQueue.add(giftSuiteBean);
                        if (isSvgaPlaying) {
                            svgaView.stopAnimation();
                            svgaView.clear();
                        }
                        if (isVideoPlaying) {
                            videoView.stop();
                            videoView.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                // showGift posts its own work, so it runs after the clearing block above, which
                // was posted first.
                showGift(giftSuiteBean);
            }
        });
    }


    /**
     * 播放礼物套装
     *
     * @param suite
     * @param svgaMode
     * @param event
     * @param giftid
     */
    final void playSuiteGifts(final String suite, final String svgaMode, final GetSendAllGiftEvent event, final String giftid) {
        // Runs on a new thread because suite members are downloaded synchronously with execute().
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(suite)) {
                    LogUtils2.debug("MusicPlayerUtil", "suite_giftid=" + giftid + ";suite=" + suite);
                    // A comma-separated suite lists member ids; a suite naming a single id is
                    // handled in the else branch.
                    if (suite.contains(",")) {
                        String[] suitearry = suite.split(",");
                        if (suitearry != null) {
                            final ArrayList<RoomGiftSuiteBean> list = new ArrayList<>();
                            String id = giftid;
                            File musicPath = new File(giftDir + File.separator + id + File.separator + id + ".mp3");
                            // The list starts with an entry for the sending gift carrying the path
                            // giftDir/<giftid>/<giftid>.mp3 for showGift to play; the mode passed
                            // here is the parameter, which shadows the field.
                            list.add(new RoomGiftSuiteBean(id, 1, musicPath.getAbsolutePath(), 1, 0, svgaMode, event));//插入套装的音乐
                            for (int i = 0; i < suitearry.length; i++) {
                                String newpwd = "0";
                                String suiteGiftId = suitearry[i];
                                String uptime = "";
                                // Same lookup as enqueueGift, except the mode is written into the
                                // shared field, which each member entry then copies.
                                for (RoomGiftListBean giftListBean : giftList) {
                                    if (suiteGiftId.equals(giftListBean.getId())) {
                                        uptime = giftListBean.getUptime();
                                        newpwd = giftListBean.getNewpwd();
                                        LeftGiftSvgPlayerShowView.this.svgaMode = giftListBean.getSvga_mode();
                                        break;
                                    }
                                }
                                for (HorseGroup.DataBean.HorsesBean horsesBean : horseList) {
                                    if (suiteGiftId.equals(horsesBean.getId())) {
                                        uptime = horsesBean.getUptime();
                                        newpwd = horsesBean.getNewpwd();
                                        LeftGiftSvgPlayerShowView.this.svgaMode = horsesBean.getSvga_mode();
                                        break;
                                    }
                                }
                                // Members whose local version already matches are queued without
                                // downloading.
                                if (needsDownload(suiteGiftId, uptime)) {
                                    try {
                                        // Each member is downloaded and unzipped on this thread
                                        // before the next one starts, so the list keeps suite
                                        // order.
                                        String tempPath = tempDir.getAbsolutePath() + File.separator;
                                        File file = new File(tempPath, suiteGiftId + ".zip");
                                        String unzipPath = giftDir.getAbsolutePath() + File.separator + suiteGiftId;
                                        // 使用OkGo下载ZIP文件
                                        try (InputStream inputStream = OkGo.get(ApiUrls.getGiftUrl(suiteGiftId + ".zip" + "?" + uptime))
                                                .execute().body().byteStream();
                                             OutputStream outputStream = new FileOutputStream(file)) {
                                            // Copies the blocking response into tempDir/<id>.zip
                                            // in 8192-byte chunks; try-with-resources closes both
                                            // streams even when the copy throws.
                                            byte[] buffer = new byte[8192];
                                            int bytesRead;
                                            while ((bytesRead = inputStream.read(buffer, 0, 8192)) != -1) {
                                                outputStream.write(buffer, 0, bytesRead);
                                            }
                                        }
                                        // newpwd 为 1、2 时使用对应密码，否则使用默认密码
                                        String pwd = "1".equals(newpwd) ? "ZIP_PASSWORD_1" : "2".equals(newpwd) ? "ZIP_PASSWORD_2" : "ZIP_PASSWORD_DEFAULT";
                                        // A member is queued only when unzip returns true; a
                                        // failed unzip or an IOException leaves it out and the
                                        // loop moves on.
                                        if (FileUtil.unzip(file, unzipPath, pwd)) {
                                            list.add(new RoomGiftSuiteBean(suiteGiftId, 1, "", 0, 0, LeftGiftSvgPlayerShowView.this.svgaMode, event));
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // 已下载的文件直接添加到列表
                                    list.add(new RoomGiftSuiteBean(suiteGiftId, 1, "", 0, 0, LeftGiftSvgPlayerShowView.this.svgaMode, event));
                                }
                            }
                            // 最后一个礼物结束时停止套装音乐
                            if (list.size() > 0) {
                                // The list always holds the music entry, so if every member failed
                                // the music entry itself gets the stop flag. Example: suite
                                // "5,6,7" with 6 failing gives [music, 5, 7], and the music stops
                                // when 7 is removed.
                                list.get(list.size() - 1).isSuiteStopMp3 = 1;
                            }
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    boolean isSvgaPlaying = svgaView.isAnimating();
                                    boolean isVideoPlaying = videoView.isPlaying();
                                    // The suite starts at once only when nothing plays and the
                                    // queue is empty; otherwise it is appended and reached as
                                    // earlier entries are removed.
                                    if (!isSvgaPlaying && !isVideoPlaying && giftQueue.size() <= 0) {
                                        giftQueue.addAll(list);
                                        showGift((list.get(0)));
                                    } else {
                                        giftQueue.addAll(list);
                                    }
                                }
                            });

                        }
                    } else {
                        // Single-id suite: the member id is the suite string itself.
                        final ArrayList<RoomGiftSuiteBean> list = new ArrayList<>();
                        String newpwd = "0";
                        String uptime = "";
                        for (RoomGiftListBean giftListBean : giftList) {
                            if (suite.equals(giftListBean.getId())) {
                                uptime = giftListBean.getUptime();
                                newpwd = giftListBean.getNewpwd();
                                LeftGiftSvgPlayerShowView.this.svgaMode = giftListBean.getSvga_mode();
                                break;
                            }
                        }
                        for (HorseGroup.DataBean.HorsesBean horsesBean : horseList) {
                            if (suite.equals(horsesBean.getId())) {
                                uptime = horsesBean.getUptime();
                                newpwd = horsesBean.getNewpwd();
                                LeftGiftSvgPlayerShowView.this.svgaMode = horsesBean.getSvga_mode();
                                break;
                            }
                        }
                        // The music path uses the suite id, while the entry below takes the
                        // sending gift's id.
                        File musicPath = new File(giftDir + File.separator + suite + File.separator + suite + ".mp3");
                        list.add(new RoomGiftSuiteBean(giftid, 1, musicPath.getAbsolutePath(), 1, 0, svgaMode, event));
                        if (needsDownload(suite, uptime)) {
                            // 使用OkGo下载
                            try {
                                String tempPath = tempDir.getAbsolutePath() + File.separator;
                                File file = new File(tempPath, suite + ".zip");
                                String unzipPath = giftDir.getAbsolutePath() + File.separator + suite;
                                // 使用OkGo下载ZIP文件
                                try (InputStream inputStream = OkGo.get(ApiUrls.getGiftUrl(suite + ".zip" + "?" + uptime))
                                        .execute().body().byteStream();
                                     OutputStream outputStream = new FileOutputStream(file)) {
                                    byte[] buffer = new byte[8192];
                                    int bytesRead;
                                    while ((bytesRead = inputStream.read(buffer, 0, 8192)) != -1) {
                                        outputStream.write(buffer, 0, bytesRead);
                                    }
                                }
                                // newpwd 为 1、2 时使用对应密码，否则使用默认密码
                                String pwd = "1".equals(newpwd) ? "ZIP_PASSWORD_1" : "2".equals(newpwd) ? "ZIP_PASSWORD_2" : "ZIP_PASSWORD_DEFAULT";
                                // When the unzip fails or the download throws, only the music
                                // entry is queued and it carries the stop flag, so removing it
                                // stops the music.
                                if (FileUtil.unzip(file, unzipPath, pwd)) {
                                    list.add(new RoomGiftSuiteBean(suite, 1, "", 0, 1, LeftGiftSvgPlayerShowView.this.svgaMode, event));
                                } else {
                                    if (list.size() > 0) {
                                        RoomGiftSuiteBean giftSuiteBean = list.get(0);
                                        giftSuiteBean.isSuiteStopMp3 = 1;
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                list.get(0).isSuiteStopMp3 = 1;
                            }
                        } else {
                            list.add(new RoomGiftSuiteBean(suite, 1, "", 0, 1, LeftGiftSvgPlayerShowView.this.svgaMode, event));
                        }
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (list != null && list.size() > 0) {
                                    boolean isSvgaPlaying = svgaView.isAnimating();
                                    boolean isVideoPlaying = videoView.isPlaying();
                                    // Same start-or-append rule as the comma branch.
                                    if (!isSvgaPlaying && !isVideoPlaying && giftQueue.size() <= 0) {
                                        giftQueue.addAll(list);
                                        showGift((list.get(0)));
                                    } else {
                                        giftQueue.addAll(list);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * 判断是否需要下载：如果礼物配置存在，并且版本一致则不用下载
     */
    private boolean needsDownload(String suite, String newVersion) {
        // Besides a missing file, a read or parse error also returns true; the version != null
        // test always holds, since optString never returns null.
        File file = new File(giftDir + File.separator + suite + "/config.ini");
        // 判断配置文件是否存在
        boolean exists = file.exists();
        if (exists) {
            try {
                String json = new String(IoUtils.readFileBytes(file.getAbsolutePath()), StandardCharsets.UTF_8);
                JSONObject jsonObject = new JSONObject(json);
                String version = jsonObject.optString("version");
                if (version != null) {
                    return !version.equals(newVersion);
                }
            } catch (Exception e) {
            }
            // 读取失败，需要下载
            return true;
        }
        // 如果配置文件不存在，需要下载
        return true;
    }

    /**
     * Asynchronous download, saved as tempDir/<giftid_>.zip. The overridden hooks other than onSuccess
     * only delegate to super; onSuccess unzips the saved file.
     */
    private void downloadGiftZip(String giftUrl, final String newpwd, String giftid_, String svgaMode, final GetSendAllGiftEvent event) {
        // 使用OkGo下载
        OkGo.get(giftUrl).execute(new FileCallback(tempDir.getAbsolutePath() + File.separator, giftid_ + ".zip") {

            // On error nothing is queued for this gift.
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<File> response) {
                LogUtils2.debug("sendGiftResult===glx", "礼物下载成功" + giftid_);
                //回调函数，下载完成后的处理逻辑
                String path = response.body().getAbsolutePath();
                // 解压文件通过path
                File file = new File(path);
                // newpwd 为 1、2 时使用对应密码，否则使用默认密码
                String pwd = "1".equals(newpwd) ? "ZIP_PASSWORD_1" : "2".equals(newpwd) ? "ZIP_PASSWORD_2" : "ZIP_PASSWORD_DEFAULT";
                // unzipGiftFile unzips the saved zip into giftDir/<giftid_> and reports through
                // GiftDecryptCallback.
                unzipGiftFile(file, pwd, giftid_, svgaMode, event);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Called when a video finishes: drops the first queue entry whose id matches videoGiftId,
     * stops the suite music if that entry carries the stop flag, then starts the new head or hides
     * the video view when the queue is empty.
     */
    private void onVideoEnded() {
        if (giftQueue != null) {
            // 移除队列中第一个当前视频礼物
            for (int i = 0; i < giftQueue.size(); i++) {
                RoomGiftSuiteBean giftSuiteBean = giftQueue.get(i);
                if (giftSuiteBean != null && !TextUtils.isEmpty(videoGiftId) && videoGiftId.equals(giftSuiteBean.giftid)) {
                    giftQueue.remove(i);
                    LogUtils2.debug("sendGiftResult===mGiftList1", "MP4移除");
                    if (giftSuiteBean.isSuiteStopMp3 == 1) {
                        AudioManagerUtil.getInstance().stop();
                    }
                    break;
                }
            }
            if (giftQueue.size() > 0) {
                showGift(giftQueue.get(0));
            } else {
                videoView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only hides the video view; the entry stays in the queue.
     */
    private boolean onVideoError(MediaPlayer player, int what, int extra) {
        videoView.setVisibility(View.INVISIBLE);
        return false;
    }

    /**
     * 显示礼物
     *
     * @param suiteBean
     */
    final void showGift(RoomGiftSuiteBean suiteBean) {
        // All work is posted so the views and the queue are touched on the view's thread,
        // whichever thread calls showGift.
        post(new Runnable() {
            @Override
            public void run() {
                final GetSendAllGiftEvent event = suiteBean.event;
                LeftGiftSvgPlayerShowView.this.setVisibility(VISIBLE);
                final String giftid = suiteBean.giftid;
                animationKey = event.getAnimationKey();
                // Refreshes the 5-minute idle stamp that enqueueGift checks.
                lastShowTime = System.currentTimeMillis();
                currentGiftId = giftid;
                LogUtils2.debug("MusicPlayerUtil", "show礼物" + "===" + "giftid：" + giftid);
                //播放礼物音乐
                if (suiteBean != null && suiteBean.gifttype == 1) {
                    if (suiteBean.isSuiteStartMp3 == 1) {
                        File musicFilePath = new File(suiteBean.suiteMp3Path);
                        if (musicFilePath.exists()) {
                            if ("".equals(MyApplication.getInstance2().getGiftMusic())) {
                                AudioManagerUtil.getInstance().play(suiteBean.suiteMp3Path, 1.0f);
                            } else {
                                AudioManagerUtil.getInstance().play(suiteBean.suiteMp3Path, 0f);
                            }
                        }

                    }
                } else {
                    AudioManagerUtil.getInstance().stop();
                }

                // config.ini's mode picks the player; a missing or unreadable config removes the
                // gift, and mode stays empty so neither player starts.
                File giftFile = new File(giftDir + File.separator + giftid + "/config.ini");
                String blackType = "";
                if (giftFile.exists()) {
                    LogUtils2.debug("sendGiftResult===glx", "配置存在" + giftid);
                    try {
                        String json = new String(IoUtils.readFileBytes(giftFile.getAbsolutePath()), StandardCharsets.UTF_8);
                        JSONObject jsonObject = new JSONObject(json);
                        blackType = jsonObject.optString("mode");
                    } catch (Exception e) {
                        LogUtils2.debug("sendGiftResult===glx", "配置异常" + giftid);
                        removeGift(giftid);
                        e.printStackTrace();
                    }
                } else {
                    LogUtils2.debug("sendGiftResult===glx", "配置不存在" + giftid);
                    // removeGift posts its work, so the removal and the next showGift happen after
                    // this block returns.
                    removeGift(giftid);
                }
                // svga: giftDir/<giftid>/<giftid>.svga is parsed and, on completion, drawn with
                // the event's dynamic text and image.
                if ("svga".equals(blackType)) {
                    videoView.setVisibility(View.GONE);
                    svgaView.setVisibility(View.VISIBLE);
                    try {
                        svgaView.setImageDrawable(null);
                        // Same folder as giftDir, built again from the files root.
                        final FileInputStream inputStream = new FileInputStream(
                                StoragePaths.getFilesRoot() + File.separator + "room/" + giftid + File.separator + giftid + ".svga");
                        SVGAParser.Companion.shareParser().decodeFromInputStream(inputStream,
                                giftid, new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onError() {
                                        // A parse error removes the gift, which advances the
                                        // queue.
                                        removeGift(giftid);
                                    }

                                    @Override
                                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                        LogUtils2.debug("sendGiftResult===glx", "解析完成" + giftid);
                                        // Kept so countdownRunnable can build each new drawable
                                        // from it.
                                        LeftGiftSvgPlayerShowView.this.videoItem = videoItem;
                                        if (event != null) {
                                            if (!TextUtils.isEmpty(event.getCountdown())) {
                                                // Shows one second less than the event's value
                                                // straight away, matching what each later tick
                                                // displays.
                                                countdown = Integer.parseInt(event.getCountdown());
                                                countdown--;
                                                String txt = TimeFormatter.INSTANCE.formatSeconds(countdown);
                                                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(txt);
                                                stringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                TextPaint textPaint = new TextPaint();
                                                textPaint.setColor(Color.WHITE);
                                                textPaint.setTextSize(20f);
                                                StaticLayout staticLayout = new StaticLayout(stringBuilder, 0, stringBuilder.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.f, 0.f, false);
                                                // Uses the event's key directly; animationKey was
                                                // set to the same value at the start of showGift.
                                                dynamicEntity.setDynamicText(staticLayout, event.getAnimationKey());
                                            }
                                            //动态头像处理
                                            if (!TextUtils.isEmpty(event.getAnimationImageUrl())) {
                                                // A failing dynamic image is ignored so the
                                                // animation still plays.
                                                try {
                                                    dynamicEntity.setDynamicImage(ApiUrls.getStaticUrl(event.getAnimationImageUrl()), event.getAnimationImageKey());
                                                } catch (Exception e) {
                                                }
                                            }
                                        }
                                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                                        if ("1".equals(svgaMode)) {
                                            svgaView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        } else {
                                            svgaView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        }
                                        svgaView.setImageDrawable(drawable);
                                        svgaView.setClearsAfterDetached(true);
                                        svgaView.startAnimation();
                                        // 重新开始倒计时
                                        handler.removeCallbacks(countdownRunnable);
                                        // Example: countdown "10" first shows 9, is reset to 10
                                        // here, and the tick one second later lowers it to 9
                                        // again, so the displayed time stays in step.
                                        if (!TextUtils.isEmpty(event.getCountdown())) {
                                            // 有倒计时则一直循环播放，直到倒计时结束
                                            svgaView.setLoops(0);
                                            countdown = Integer.parseInt(event.getCountdown());
                                            handler.postDelayed(countdownRunnable, 1000);
                                        } else {
                                            // Without a countdown the animation plays once.
                                            svgaView.setLoops(1);
                                        }
                                        // onFinished does nothing, so a finished one-loop SVGA
                                        // stays at the queue head until removeGift or a new gift
                                        // moves on.
                                        svgaView.setCallback(new SVGACallback() {
                                            @Override
                                            public void onPause() {
                                            }

                                            @Override
                                            public void onFinished() {
                                            }

                                            @Override
                                            public void onStep(int i, double v) {
                                                // Re-applied on every frame, so changing the gift
                                                // music setting mutes or unmutes the SVGA's own
                                                // sound while it plays.
                                                if ("".equals(MyApplication.getInstance2().getGiftMusic())) {
                                                    SVGASoundManager.INSTANCE.setVolume(1.0f, videoItem);
                                                } else {
                                                    SVGASoundManager.INSTANCE.setVolume(0f, videoItem);
                                                }

                                            }

                                            @Override
                                            public void onRepeat() {
                                            }

                                        });
                                    }
                                }, true, null, "");
                    } catch (IOException e) {
                        // Opening the .svga file failed; the gift is removed just as on a parse
                        // error.
                        removeGift(giftid);
                    }
                } else if ("mp4".equals(blackType)) {
                    LogUtils2.debug("sendGiftResult===", "===mp4====");
                    svgaView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams lp = videoView.getLayoutParams();
                    LogUtils2.debug("sendGiftResult===", "===MxVideoView===" + "width:" + lp.width + "===height:" + lp.height);
                    // Recorded so onVideoEnded can find this entry.
                    videoGiftId = giftid;
                    videoView.setVideoFromSD(StoragePaths.getFilesRoot() + File.separator + "room/" + giftid + File.separator + giftid + ".mp4");

                }
            }
        });
    }


    /**
     * 解压礼物文件并保存到指定目录
     *
     * @param file 要解压的文件
     * @param pwd  解压密码
     */
    private void unzipGiftFile(File file, String pwd, String giftid, String mode, GetSendAllGiftEvent event) {
        // GiftDecryptCallback carries the gift's id, mode and event to ResultRunnable, which runs
        // on the view's thread.
        FileUtil.unzipWithCallback(file, giftDir + File.separator + giftid, giftid, pwd,
                new GiftDecryptCallback(LeftGiftSvgPlayerShowView.this, giftid, mode, event));
    }

    /**
     * 重置礼物显示界面
     */
    public void reset() {
        // Does not hide the view or clear the SVGA drawable; removing the countdown tick keeps it
        // from restarting the animation.
        AudioManagerUtil.getInstance().stop();
        if (giftQueue != null) {
            giftQueue.clear();
        }
        if (videoView.isPlaying()) {
            videoView.stop();
            videoView.setVisibility(View.INVISIBLE);
        }
        if (svgaView.isAnimating()) {
            svgaView.stopAnimation();
        }
        handler.removeCallbacks(countdownRunnable);
        if (executor != null) {
            // shutdownNow interrupts running lookup tasks and drops waiting ones; nulling executor
            // lets the next enqueueGift create a new pool.
            executor.shutdown();
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Room number of the latest event taken up by an enqueueGift task.
     */
    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomUserId() {
        return roomUserId;
    }
}
