/*
 * Turns live-room socket payloads (welcome, gift, public chat and notice messages) into styled
 * SpannableStrings, attaches them to RoomMsgItem objects and posts those items on the default
 * EventBus. Most builders run as tasks on a lazily created cached thread pool. They start the text
 * with a run of three-character placeholder slots from buildPrefix. addBadgeSpans then covers each
 * slot with an image span, and addSideImageSpans does the same for notice side images. Badge and
 * side images are looked up in a shared drawable cache keyed by an MD5-based hash of their URL; on
 * a miss they are downloaded, decoded and cached on the calling thread. init must run before any
 * builder, because every builder reads context and most read metrics.
 */
package com.valbevo.live.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.EncodeUtils;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.Md5Digest;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.websocket.CenterImageSpan;
import com.cyretor.du.base.module.utils.websocket.socket_bean.PublicMsg;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewData;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewEvent;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.MsgNoticeKeySonBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.login.UserInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lib.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.DimensionsKt;

public class RoomMessageHelper {
    /**
     * Cached thread pool shared by all post methods; created in init or lazily by any post method,
     * and stopped by shutdown.
     */
    private ExecutorService executor;
    private Context context;
    /**
     * User id of this room's anchor; a message whose userid equals it gets an extra anchor badge
     * slot and image.
     */
    private String roomUserId;
    /**
     * System-wide display metrics, used to rescale dp text sizes by scaledDensity / density so
     * badges follow the user's font scale.
     */
    private DisplayMetrics metrics;
    /**
     * Gift catalogue cached on the first postGiftMessage call and reused to resolve gift names by
     * id.
     */
    private ArrayList<RoomGiftListBean> giftList;
    /**
     * Text sizes in dp; addBadgeSpans always uses index 0, while addSideImageSpans uses the index
     * from AppStateManager.getTextSize(), which must therefore be 0, 1 or 2.
     */
    private int[] textSizes = {14, 18, 22};

    /**
     * Covers characters start..end with an image span whose size is given in dp and converted to
     * pixels with Anko's dip. A null drawable leaves the text unchanged, and any exception is
     * printed and the original string is returned, so callers always get a usable string back.
     */
    private SpannableString setImageSpan(SpannableString spanString, Drawable drawable, int width, int height, int start,
                                         int end) {
        if (drawable == null) {
            return spanString;
        }
        try {
            drawable.setBounds(0, 0, DimensionsKt.dip(context, width), DimensionsKt.dip(context, height));
            DrawableSpan span = new DrawableSpan(drawable, 2);
            spanString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spanString;
    }

    // 替换图标标签 ic
    private SpannableString replaceImageTags(SpannableString spanString) {
        String tempStr = spanString.toString();
        // ic
        if (tempStr.contains("[ic]")) {

            int icStartIndex = tempStr.indexOf("[ic]");
            int icEndIndex = tempStr.indexOf("[/ic]");
            // The offset 4 is the length of "[ic]"; this substring needs a "[/ic]" after the
            // opening tag, otherwise the end index is invalid and the call throws.
            String imgUrl = tempStr.subSequence(icStartIndex + 4, icEndIndex).toString();
            Drawable drawable = GiftResourceManager.getInstance().loadDrawableFromUrl(ApiUrls.getStaticUrl(imgUrl));
            // The span ends at icEndIndex + 5, the length of "[/ic]". For "a[ic]x.png[/ic]" the
            // open tag sits at 1 and the close tag at 10, so characters 1 to 14 become the icon.
            spanString = setImageSpan(spanString, drawable, 13, 13, icStartIndex, icEndIndex + 5);
        }
        return spanString;
    }

    private String closeTag(String closeName) {
        return "[" + "/" + closeName + "]";
    }

    /**
     * Reads username_color from a WelcomeNewEvent or a PublicMsg. Color.parseColor throws
     * IllegalArgumentException on a malformed value. Any other object, or an empty color, falls
     * back to the room_message_1 resource color.
     */
    private int getUsernameColor(Object obj) {
        if (obj instanceof WelcomeNewEvent) {
            WelcomeNewEvent msgItem = (WelcomeNewEvent)obj;
            if (!TextUtils.isEmpty(msgItem.getUsername_color())) {
                return Color.parseColor(msgItem.getUsername_color());
            }
        } else if (obj instanceof PublicMsg) {
            PublicMsg item = (PublicMsg)obj;
            if (!TextUtils.isEmpty(item.getUsername_color())) {
                return Color.parseColor(item.getUsername_color());
            }
        }
        return context.getResources().getColor(R.color.room_message_1, null);
    }

    private String openTag(String openName) {
        return "[" + openName + "]";
    }

    /**
     * Must be called before any builder, because every builder reads context and most read
     * metrics. Calling it again replaces context and roomUserId but keeps an executor that already
     * exists.
     */
    public void init(Context context, String roomUserId) {
        this.context = context;
        this.roomUserId = roomUserId;
        metrics = Resources.getSystem().getDisplayMetrics();
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        LogUtils2.debug("RoomMessageHelper", "RoomMessageHelper初始化完毕");
    }

    /**
     * Returns one placeholder slot per badge that addBadgeSpans will draw. Each slot is the three
     * characters backslash, space, space, which is why addBadgeSpans advances its index by 3.
     * Example: a message with a custom image, a love group and the room anchor as sender gets 2 +
     * 1 + 1 = 4 slots, i.e. 12 characters.
     */
    private String buildPrefix(RoomMsgItem msgItem) {
        String prefix = "";
        // A custom image whose height factor is at least 0.1 adds a second slot. One slot is
        // always present for the level badge.
        if (TextUtils.isEmpty(msgItem.costumImg) || msgItem.costumImgh < 0.1) {
            prefix += "\\  ";
        } else {
            prefix += "\\  " + "\\  ";
        }
        // love group 图标
        if (!TextUtils.isEmpty(msgItem.group_img)) {
            prefix += "\\  ";
        }
        // 本房主播
        if (!TextUtils.isEmpty(roomUserId) && roomUserId.equals(msgItem.userid)) {
            // The anchor slot is counted here, but addBadgeSpans places its image first.
            prefix += "\\  ";
        }
        return prefix;
    }

    /**
     * True only when AppStateManager has a notice-key entry for this key and that entry's type is
     * "url"; a missing entry gives false.
     */
    private boolean isUrlNotice(String url) {
        MsgNoticeKeySonBean content = AppStateManager.getInstance().getMsgNoticeKey(url);
        boolean isUrlNotice = false;
        if (content != null && "url".equals(content.getType())) {
            isUrlNotice = true;
        }
        return isUrlNotice;
    }

    /**
     * Places image spans over the placeholder slots made by buildPrefix, in this order: room
     * anchor, level badge, love group, custom image. The four drawables start as the same default
     * mipmap and are replaced from the shared cache or from fresh downloads. Misses are downloaded
     * synchronously on the calling thread, so this must not run on the main thread. msgItem.userid
     * must be non-null, because it is compared with equals further down.
     */
    public SpannableString addBadgeSpans(RoomMsgItem msgItem, SpannableString spanString) {

        // Each default is loaded separately so that the setBounds calls below resize independent
        // drawable instances.
        Drawable anchor = context.getResources().getDrawable(R.mipmap.anchor_chat);
        Drawable anchorC = context.getResources().getDrawable(R.mipmap.anchor_chat);
        Drawable group = context.getResources().getDrawable(R.mipmap.anchor_chat);
        Drawable costum = context.getResources().getDrawable(R.mipmap.anchor_chat);

        float textSize = ScreenUtils.dpToPx(textSizes[0], context);
        //字体大小(像素)
        float sizeSP = textSize * (metrics.scaledDensity / metrics.density);
        // Badge sizes all derive from the smallest text size. Example: if dpToPx(14) returns 42
        // and scaledDensity equals density, height is 42, the level badge is 42 * 2.3571 ≈ 99 px
        // wide, the love group badge 42 * 4.89286 ≈ 205 px, and a custom image with height factor
        // 3 is 126 px wide.
        float height = sizeSP;
        float width = sizeSP * 2.3571F;
        float width_group = height * 4.89286F;
        float width_costum = msgItem.costumImgh * height;
        // Sender id "1024" always takes getMysteryManDrawable. Other senders use the cached
        // drawable stored under their level string; if none is cached they keep the default
        // mipmap.
        if ("1024".equals(msgItem.userid)) {
            // 神秘人icon
            anchor = GiftResourceManager.getInstance().getMysteryManDrawable();
            anchor.setBounds(0, 0, (int)width, (int)height);
        } else if (AppStateManager.getInstance().getFlagImgCache().containsKey(msgItem.level)) {
            anchor = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(msgItem.level);
            anchor.setBounds(0, 0, (int)width, (int)height);
        }
        // anchorC is the room-anchor badge; it keeps the default mipmap and is only resized.
        anchorC.setBounds(0, 0, (int)width, (int)height);
        // love group
        {

            if (!TextUtils.isEmpty(msgItem.group_img)) {
                // The query string carries the group level and name, so every distinct level and
                // name pair gets its own cache key and its own rendered bitmap.
                String mUrlParams1 = (msgItem.group_img.contains("?") ? "&" : "?") + "level=" + msgItem.group_level
                    + "&name=" + msgItem.group_name;
                String key1 = Md5Digest.getInstance().computeMd5Hex8(
                    AppConfig.getImageCdnUrl() + "img/wxy/love_group/" + msgItem.group_img + mUrlParams1);
                if (AppStateManager.getInstance().getFlagImgCache().containsKey(key1)) {
                    group = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(key1);
                    group.setBounds(0, 0, (int)width_group, (int)height);
                } else {
                    // The download below runs on the calling thread and counts the latch down on
                    // both success and failure, so the await that follows returns at once.
                    // Afterwards the cache is checked again, and the group image is set only if
                    // the download stored a drawable.
                    final CountDownLatch countDownLatch = new CountDownLatch(1);
                    try {
                        String urlStr =
                            AppConfig.getApiBaseUrl() + "img/wxy/love_group/" + msgItem.group_img + mUrlParams1;
                        HttpURLConnection urlConnection = (HttpURLConnection)new URL(urlStr).openConnection();
                        urlConnection.setDoInput(true);
                        urlConnection.connect();
                        InputStream inputStream = urlConnection.getInputStream();
                        Bitmap drawableBmp = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();

                        // 在图片上绘制团名称和等级

                        Bitmap bmpWithText = Bitmap.createBitmap(drawableBmp.getWidth(), drawableBmp.getHeight(),
                            Bitmap.Config.ARGB_8888);
                        // Copies the downloaded bitmap into a new ARGB_8888 bitmap so that the
                        // group name and level can be drawn on top in white 18 px text.
                        Canvas canvas = new Canvas(bmpWithText);
                        canvas.drawBitmap(drawableBmp, 0, 0, null);
                        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // 设置文字大小
                        textPaint.setTextSize(18);
                        // 设置描边的宽度
                        textPaint.setStrokeWidth(2);
                        // 设置文字颜色
                        textPaint.setColor(Color.WHITE);
                        Rect bounds = new Rect();

                        // group_name and group_level must be non-null here, because their lengths
                        // are taken.
                        textPaint.getTextBounds(msgItem.group_name, 0, msgItem.group_name.length(), bounds);
                        // Centres the name horizontally at 30/68.5 of the image width. Example: a
                        // 137 px wide image gives 137 * 30 / 68.5 = 60, so a 40 px wide name
                        // starts at x = 40. The vertical position (height + text height) / 2 - 1
                        // puts the baseline so the text sits roughly in the middle.
                        float x = (float)(drawableBmp.getWidth() * 30 / 68.5f - bounds.width() / 2);
                        float y = (float)((drawableBmp.getHeight() + bounds.height()) / 2 - 1);
                        canvas.drawText(msgItem.group_name, x, y, textPaint);

                        textPaint.getTextBounds(msgItem.group_level, 0, msgItem.group_level.length(), bounds);
                        // The level is centred at 57/68.5 of the width, which is x = 114 for a 137
                        // px image, and is drawn on the same vertical centre line as the name.
                        x = (float)(drawableBmp.getWidth() * 57 / 68.5f - bounds.width() / 2);
                        canvas.drawText(msgItem.group_level, x,
                            (float)(bounds.height() + (drawableBmp.getHeight() - bounds.height()) / 2), textPaint);

                        Drawable dra = new BitmapDrawable(bmpWithText);
                        // The composited bitmap is cached under the same key checked above, so
                        // later messages from the same group skip the download and the drawing.
                        AppStateManager.getInstance().getFlagImgCache().put(key1, dra);
                        countDownLatch.countDown();
                    } catch (Exception e) {
                        e.printStackTrace();
                        countDownLatch.countDown();
                    }
                    try {
                        countDownLatch.await(1, TimeUnit.MINUTES);
                        if (AppStateManager.getInstance().getFlagImgCache().containsKey(key1)) {
                            group = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(key1);
                            group.setBounds(0, 0, (int)width_group, (int)height);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // costum icon
        {
            // The custom-image block runs even when costumImg is empty. The span for it is only
            // placed further down when costumImgh > 0.1.
            String key1 =
                Md5Digest.getInstance().computeMd5Hex8(ApiUrls.getUserIconDomainUrl(msgItem.costumImg));
            if (AppStateManager.getInstance().getFlagImgCache().containsKey(key1)) {
                costum = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(key1);
                costum.setBounds(0, 0, (int)width_costum, (int)height);
            } else {
                // Same synchronous download-then-recheck pattern as the love group block, without
                // any text drawn on the image.
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                try {
                    String url = ApiUrls.getUserIconDomainUrl(msgItem.costumImg);
                    HttpURLConnection urlConnection = (HttpURLConnection)new URL(url).openConnection();
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    InputStream inputStream = urlConnection.getInputStream();
                    Bitmap drawableBmp = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    Drawable dra = new BitmapDrawable(drawableBmp);
                    AppStateManager.getInstance().getFlagImgCache().put(key1, dra);
                    countDownLatch.countDown();
                } catch (Exception e) {
                    e.printStackTrace();

                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await(1, TimeUnit.MINUTES);
                    if (AppStateManager.getInstance().getFlagImgCache().containsKey(key1)) {
                        costum = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(key1);
                        costum.setBounds(0, 0, (int)width_costum, (int)height);
                    }
                } catch (Exception e) {
                }
            }
        }

        // Each setSpan covers one character, the backslash of a slot, and index then jumps 3 to
        // the next slot. This matches the slot count from buildPrefix, as long as the message was
        // built from the same msgItem fields.
        int index = 0;
        LogUtils2.debug("RoomMessageHelper", "==msgItem.userid:" + msgItem.userid + "==mRoomUserId:" + roomUserId);
        // 本房主播标签加到最前面
        if (msgItem.userid.equals(roomUserId)) {
            // The anchor badge always takes slot 0, so the level badge moves to slot 1.
            spanString.setSpan(new CenterImageSpan(anchorC), index, index + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            index += 3;
        }
        // 标签
        spanString.setSpan(new CenterImageSpan(anchor), index, index + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The level badge is placed for every message, matching the slot that buildPrefix always
        // adds.
        index += 3;

        // love group 标签
        if (!TextUtils.isEmpty(msgItem.group_img)) {
            // The love group span goes into the next slot only when group_img is set, mirroring
            // buildPrefix.
            spanString.setSpan(new CenterImageSpan(group), index, index + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            index += 3;
        }

        // 徽章标签
        if (!TextUtils.isEmpty(msgItem.costumImg) && msgItem.costumImgh > 0.1) {
            // The custom image takes the last slot; it uses the same condition as the second slot
            // in buildPrefix.
            spanString.setSpan(new CenterImageSpan(costum), index, index + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spanString;
    }

    /**
     * Adds the left and right notice images, both square and 0.9 times the current text size. It
     * expects the layout produced by postNotice: two leading spaces when there is a left image,
     * then msgItem.content, then two trailing spaces. Images not already cached are downloaded
     * synchronously on the calling thread.
     */
    public SpannableString addSideImageSpans(RoomMsgItem msgItem, SpannableString spanString) {
        float textSize = ScreenUtils.dpToPx(textSizes[AppStateManager.getInstance().getTextSize()], context);
        float sizeSP = textSize * (metrics.scaledDensity / metrics.density);
        // Example: a 42 px size with scaledDensity equal to density gives 37.8 px, which is
        // truncated to 37 x 37 bounds.
        float height = sizeSP * 0.9f;
        Drawable rate = null;
        String key1 = "";
        // left has already been turned into a full URL by postNotice, and getUserIconDomainUrl is
        // applied to it again to form both the cache key and the download URL.
        if (!StringUtils.isNullOrEmpty(msgItem.left)) {
            // load bmp
            key1 =
                Md5Digest.getInstance().computeMd5Hex8(ApiUrls.getUserIconDomainUrl(msgItem.left));
            if (AppStateManager.getInstance().getFlagImgCache().containsKey(key1)) {
                rate = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(key1);
                rate.setBounds(0, 0, (int)height, (int)height);
            } else {
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                try {
                    String url = ApiUrls.getUserIconDomainUrl(msgItem.left);
                    HttpURLConnection urlConnection = (HttpURLConnection)new URL(url).openConnection();
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    InputStream inputStream = urlConnection.getInputStream();
                    Bitmap drawableBmp = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    Drawable dra = new BitmapDrawable(drawableBmp);
                    AppStateManager.getInstance().getFlagImgCache().put(key1, dra);
                    countDownLatch.countDown();
                } catch (Exception e) {
                    e.printStackTrace();

                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await(1, TimeUnit.MINUTES);
                    if (AppStateManager.getInstance().getFlagImgCache().containsKey(key1)) {
                        rate = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(key1);
                        rate.setBounds(0, 0, (int)height, (int)height);
                    }
                } catch (Exception e) {
                }
            }
        }
        // The left image replaces the first leading space at index 0; nothing is placed if the
        // download failed.
        if (!TextUtils.isEmpty(msgItem.left) && rate != null) {
            spanString.setSpan(new CenterImageSpan(rate), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // Without a right image the work is done and the left-only result is returned.
        if (StringUtils.isNullOrEmpty(msgItem.right)) {
            return spanString;
        }

        // Targets the last trailing space. Example: content "abc" with a left image gives "  abc
        // " (7 characters), and 3 + 3 = 6 is the final index. Without a left image the text is
        // "abc  " and 3 + 1 = 4. msgItem.content must already be the tag-stripped text for this to
        // line up.
        int index = 0;
        if (!StringUtils.isNullOrEmpty(msgItem.left)) {
            index = msgItem.content.length() + 3;
        } else {
            index = msgItem.content.length() + 1;
        }
        // rate is reset so that the right image never falls back to the left one if its own load
        // fails.
        rate = null;
        key1 = Md5Digest.getInstance().computeMd5Hex8(ApiUrls.getUserIconDomainUrl(msgItem.right));
        if (AppStateManager.getInstance().getFlagImgCache().containsKey(key1)) {
            rate = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(key1);
            rate.setBounds(0, 0, (int)height, (int)height);
        } else {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            try {
                String url = ApiUrls.getUserIconDomainUrl(msgItem.right);
                HttpURLConnection urlConnection = (HttpURLConnection)new URL(url).openConnection();
                urlConnection.setDoInput(true);
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                Bitmap drawableBmp = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                Drawable dra = new BitmapDrawable(drawableBmp);
                AppStateManager.getInstance().getFlagImgCache().put(key1, dra);
                countDownLatch.countDown();
            } catch (Exception e) {
                e.printStackTrace();

                countDownLatch.countDown();
            }
            try {
                countDownLatch.await(1, TimeUnit.MINUTES);
                if (AppStateManager.getInstance().getFlagImgCache().containsKey(key1)) {
                    rate = (Drawable)AppStateManager.getInstance().getFlagImgCache().get(key1);
                    rate.setBounds(0, 0, (int)height, (int)height);
                }
            } catch (Exception e) {
            }
        }
        // The right image span is placed only if loading succeeded; otherwise the trailing spaces
        // stay as plain text.
        if (!TextUtils.isEmpty(msgItem.right) && rate != null) {
            spanString.setSpan(new CenterImageSpan(rate), index, index + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spanString;
    }

    /**
     * Runs in the background and always posts msgItem, even when the content or prefix is empty;
     * in that case msgItem.context is left unchanged. A null item is dropped without posting.
     */
    public void postColoredMessage(final RoomMsgItem msgItem, final String prefix) {
        if (msgItem == null) {
            return;
        }
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // 调低线程的优先级
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                if (!TextUtils.isEmpty(msgItem.content) && !TextUtils.isEmpty(prefix)) {
                    // The joined text is trimmed before the color span is applied over the first
                    // prefix.length() characters, in the fixed color #F9DC85.
                    String endStr = (prefix + msgItem.content).trim();
                    msgItem.context = new SpannableString(endStr);
                    int end = prefix.length();

                    msgItem.context.setSpan(new ForegroundColorSpan(Color.parseColor("#F9DC85")), 0, end,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                EventBus.getDefault().post(msgItem);
            }
        });
    }

    /**
     * Builds the room-entry line for a welcome event on the pool and posts a RoomMsgItem of type 7
     * flagged as helper-built. The text is one of three templates: a hidden entry, a plain entry,
     * or an entry riding a car.
     */
    public void postWelcome(final WelcomeNewEvent item) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                LogUtils2.debug("RoomMessageHelper", "====欢迎====");
                WelcomeNewData jsonObject = item.getWelcomeData();
                WelcomeNewData.Userinfo userinfo = jsonObject.getUserinfo();
                String img = "";
                float twidth = 0.0F;
                if (!TextUtils.isEmpty(item.getUimg())) {
                    img = item.getUimg();
                    // getUimgh must parse as a float whenever uimg is set, because Float.valueOf
                    // throws otherwise and the task ends without posting.
                    twidth = Float.valueOf(item.getUimgh());
                }
                String fromname = EncodeUtils.urlDecode(userinfo.getNickname());
                String fromid = userinfo.getUserid();
                String userLevel = userinfo.getRichlevel();
                // A rich level that does not parse as an integer leaves level at 0, so it never
                // reaches the threshold of 30 below; the raw string is still kept as msgItem.level
                // for the badge cache lookup.
                int level = 0;
                try {
                    level = Integer.parseInt(userLevel);
                } catch (Exception e) {

                }
                String flagImg = String.valueOf(userLevel);

                RoomMsgItem msgItem = new RoomMsgItem();
                msgItem.type = 7;
                msgItem.costumImg = img;
                msgItem.costumImgh = twidth;
                msgItem.level = flagImg;
                msgItem.userid = fromid;
                WelcomeNewEvent.LoveGroup love_group = item.getLove_group();
                // love group
                if (love_group != null && !TextUtils.isEmpty(love_group.getImg())) {
                    msgItem.group_img = love_group.getImg();
                    msgItem.group_name = love_group.getName();
                    msgItem.group_level = love_group.getLevel();
                }

                String giftname = "";
                boolean yinshen = false;
                // A car whose state is "hide" makes the entry hidden; its gift name selects the
                // car template.
                WelcomeNewData.Car car = jsonObject.getCar();
                if (car != null) {
                    giftname = car.getGiftname();
                    yinshen = "hide".equals(car.getState());
                }

                // isShow becomes "1" for senders of level 30 or above, or when the sender is the
                // logged-in user.
                UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                if (level >= 30 || (userInfo != null
                    && !StringUtils.isNullOrEmpty(fromid)
                    && fromid.equals(userInfo.getId()))) {
                    msgItem.isShow = "1";
                } else {
                    msgItem.isShow = "0";
                }

                SpannableString message = null;
                // The hidden template is used for every hidden entry except sender "1024", which
                // instead falls through to the other two templates.
                if (!"1024".equals(fromid) && yinshen) {
                    String prefix = buildPrefix(msgItem);

                    String str_tip = context.getString(R.string.s_yinshen_user_enter_room);
                    SpannableString ss = new SpannableString(prefix + str_tip);
                    // Colors the fixed characters 5 to 9 after the prefix inside the resource
                    // string; this offset depends on the wording of s_yinshen_user_enter_room.
                    ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.room_message_1)),
                        prefix.length() + 5, prefix.length() + 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    message = addBadgeSpans(msgItem, ss);
                } else if (TextUtils.isEmpty(giftname)) {
                    String prefix = buildPrefix(msgItem);

                    String str_tip = " " + context.getString(R.string.s_enter_live_room);
                    // The nickname was URL-decoded above. Only the name range after the prefix is
                    // colored, using getUsernameColor.
                    SpannableString ss = new SpannableString(prefix + fromname + str_tip);
                    ss.setSpan(new ForegroundColorSpan(getUsernameColor(item)), prefix.length(),
                        prefix.length() + fromname.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    message = addBadgeSpans(msgItem, ss);
                } else {
                    String prefix = buildPrefix(msgItem);

                    String str_tip0 = context.getString(R.string.s_welcome) + " ";
                    String str_tip1 = " " + context.getString(R.string.s_chengzuo) + " ";
                    String str_tip2 = " " + context.getString(R.string.s_enter_room);
                    SpannableString ss = new SpannableString(prefix + str_tip0 + fromname + str_tip1 + giftname + str_tip2);
                    // In the car template the name starts after prefix and str_tip0, and the car
                    // name starts after the name and str_tip1. Each range is computed by summing
                    // the lengths of the pieces before it.
                    ss.setSpan(new ForegroundColorSpan(getUsernameColor(item)), prefix.length() + str_tip0.length(),
                        prefix.length() + str_tip0.length() + fromname.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.room_message_6)),
                        prefix.length() + str_tip0.length() + fromname.length() + str_tip1.length(),
                        prefix.length() + str_tip0.length() + fromname.length() + str_tip1.length()
                            + giftname.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    message = addBadgeSpans(msgItem, ss);
                }
                // Hidden entries are not clickable.
                msgItem.canclick = !yinshen;

                msgItem.context = message;
                msgItem.isHelper = true;
                EventBus.getDefault().post(msgItem);
            }
        });
    }

    /**
     * Synchronous version of the gift text: it builds the same layout as postGiftMessage, but with
     * a caller-supplied count, stores the result on a new RoomMsgItem and returns it without
     * posting. Badge downloads run on the caller's thread.
     */
    public SpannableString buildGiftText(SGGInfo item, int totalCount) {
            String img = "";
            float twidth = 0.0F;
            if (!TextUtils.isEmpty(item.getImg())) {
                img = item.getImg();
                twidth = Float.valueOf(item.getImgh());
            }
            String fromname = item.getFromname();
            String fromid = item.getFromid();
            String fromreallyid = item.getReallyFromid();
            String flagImg = item.getFromlevel();

            RoomMsgItem msgItem = new RoomMsgItem();
            msgItem.type = 4;
            msgItem.costumImg = img;
            msgItem.costumImgh = twidth;
            msgItem.level = flagImg;
            msgItem.userid = fromid;
            msgItem.reallyFromid = fromreallyid;
            msgItem.toid = item.getToid();
            msgItem.giftid = item.getGiftid();
            msgItem.giftid = item.getGiftid();
            msgItem.giftTypeId = item.getGiftTypeId();
            SGGInfo.LoveGroup love_group = item.love_group;
            // love group
            if (love_group != null && !TextUtils.isEmpty(love_group.img)) {
                msgItem.group_img = love_group.img;
                msgItem.group_name = love_group.name;
                msgItem.group_level = love_group.level;
            }

            // Layout: prefix, sender, s_songle, receiver, count, s_ge, gift name. The sender and
            // receiver are colored room_message_1, and everything from the gift name to the end is
            // colored room_message_6.
            String prefix = buildPrefix(msgItem);

            String str_tip = context.getString(R.string.s_songle);
            String str_tip2 = context.getString(R.string.s_ge);

            SpannableString ss = new SpannableString(
                prefix + fromname + str_tip + item.getToname() + totalCount + str_tip2 +
                    item.getGiftname());

            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.room_message_1)), prefix.length(),
                prefix.length() + fromname.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.room_message_1)),
                prefix.length() + fromname.length() + str_tip.length(),
                prefix.length() + fromname.length() + str_tip.length() + item.getToname().length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The gift-name span starts after the digits of totalCount. Example: a count of 12
            // adds 2 to the offset.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.room_message_6)),
                prefix.length() + fromname.length() + str_tip.length() + item.getToname().length()
                    + String.valueOf(totalCount).length() + str_tip2.length(), ss.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // From here on, the local named context shadows the Context field of the same name.
            SpannableString context = addBadgeSpans(msgItem, ss);
            msgItem.context = context;
            return context;
    }

    /**
     * Resolves the gift name from the cached gift list by id, then builds and posts the gift line
     * as a type-4 helper item. It uses the same layout and colors as buildGiftText, but takes the
     * count from the payload.
     */
    public void postGiftMessage(final SGGInfo item) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                // The gift list is fetched once from the application and then reused for every
                // later gift message.
                if (giftList == null) {
                    giftList = MyApplication.getInstance2().getGiftList();
                }
                // The gift name on the payload is overwritten only when an id matches; otherwise
                // the payload's own name is kept.
                for (RoomGiftListBean g : giftList) {
                    if (g.getId().equals(item.getGiftid())) {
                        item.setGiftname(g.getName());
                        break;
                    }
                }
                String img = "";
                float twidth = Float.parseFloat("0");
                if (!TextUtils.isEmpty(item.getImg())) {
                    img = item.getImg();
                    // getImgh must parse as a float whenever img is set; otherwise the task throws
                    // and nothing is posted.
                    twidth = Float.parseFloat(item.getImgh());
                }
                String fromname = item.getFromname();
                String fromid = item.getFromid();
                String fromreallyid = item.getReallyFromid();
                String flagImg = item.getFromlevel();

                RoomMsgItem msgItem = new RoomMsgItem();
                msgItem.type = 4;
                msgItem.costumImg = img;
                msgItem.costumImgh = twidth;
                msgItem.level = flagImg;
                msgItem.userid = fromid;
                msgItem.reallyFromid = fromreallyid;
                msgItem.toid = item.getToid();
                msgItem.giftid = item.getGiftid();
                msgItem.giftid = item.getGiftid();
                msgItem.giftTypeId = item.getGiftTypeId();
                SGGInfo.LoveGroup love_group = item.love_group;
                // love group
                if (love_group != null && !TextUtils.isEmpty(love_group.img)) {
                    msgItem.group_img = love_group.img;
                    msgItem.group_name = love_group.name;
                    msgItem.group_level = love_group.level;
                }

                // timeTag and s3CountTag record when the gift arrived and how many were sent.
                // getGiftcount must be an integer string, because Integer.parseInt throws
                // otherwise.
                msgItem.timeTag = System.currentTimeMillis();
                msgItem.s3CountTag = Integer.parseInt(item.getGiftcount());

                String prefix = buildPrefix(msgItem);

                String str_tip = context.getString(R.string.s_songle);
                String str_tip2 = context.getString(R.string.s_ge);

                SpannableString ss =
                    new SpannableString(prefix + fromname + str_tip + item.getToname() + item.getGiftcount() + str_tip2 +
                        item.getGiftname());

                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.room_message_1)),
                    prefix.length(), prefix.length() + fromname.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.room_message_1)),
                    prefix.length() + fromname.length() + str_tip.length(),
                    prefix.length() + fromname.length() + str_tip.length() + item.getToname().length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                // The gift-name span starts after the raw count string, so its length (for example
                // 2 for "10") enters the offset.
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.room_message_6)),
                    prefix.length() + fromname.length() + str_tip.length() + item.getToname().length()
                        + item.getGiftcount().length() + str_tip2.length(), ss.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                // The local named context shadows the Context field from here on.
                SpannableString context = addBadgeSpans(msgItem, ss);
                msgItem.context = context;
                msgItem.isHelper = true;
                EventBus.getDefault().post(msgItem);
            }
        });
    }

    /**
     * 公聊消息
     */
    public void postPublicMessage(final PublicMsg msg) {
        // Builds a public chat line as a type-0 helper item: prefix, sender name, a full-width
        // colon, an optional "@receiver " and the message text. It copies the bubble, emoji and
        // color fields onto the item before posting.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                String img = "";
                float twidth = 0.0F;
                if (!TextUtils.isEmpty(msg.getImg())) {
                    img = msg.getImg();
                    twidth = Float.valueOf(msg.getImgh());
                }
                String fromname = msg.getFromname();
                String fromid = msg.getFromid();
                String flagImg = msg.getFromlevel();

                RoomMsgItem msgItem = new RoomMsgItem();
                msgItem.bgcolor = msg.getBgcolor();
                msgItem.bkcolor = msg.getBkcolor();
                msgItem.type = 0;
                msgItem.costumImg = img;
                msgItem.costumImgh = twidth;

                msgItem.level = flagImg;
                msgItem.userid = fromid;

                msgItem.emoji_url = (msg.getEmoji_url());
                msgItem.user_chat_bubbles_id = (msg.getUser_chat_bubbles_id());
                msgItem.to = (msg.getToname());
                PublicMsg.LoveGroup love_group = msg.love_group;
                // love group
                if (love_group != null && !TextUtils.isEmpty(love_group.img)) {
                    msgItem.group_img = love_group.img;
                    msgItem.group_name = love_group.name;
                    msgItem.group_level = love_group.level;
                }

                String prefix = buildPrefix(msgItem);

                // @对象
                String str_tip0 = "";
                // Receivers "ALL" and "qqh" get no @ mention; any other receiver name, including
                // null, is prefixed with "@".
                if (!"ALL".equals(msg.getToname()) && !"qqh".equals(msg.getToname())) {
                    str_tip0 = ("@" + msg.getToname() + " ");
                }
                // 冒号
                String str_tip1 = "：";

                SpannableString ss =
                    new SpannableString(prefix + fromname + str_tip1 + str_tip0 + msg.getContent());

                // The sender color span also covers the full-width colon, because its end adds
                // str_tip1.length().
                ss.setSpan(new ForegroundColorSpan(getUsernameColor(msg)), prefix.length(),
                    prefix.length() + fromname.length() + str_tip1.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                SpannableString context = addBadgeSpans(msgItem, ss);
                msgItem.context = context;
                msgItem.isHelper = true;
                EventBus.getDefault().post(msgItem);
            }
        });
    }

    /**
     * Parses a notice string whose fields are separated by ",|": 0 background color, 1 end color,
     * 2 text color, 3 left image, 4 content, and optionally 5 jump key, 6 right image and 7 URL
     * key. It then colors [name]...[/name] tags, adds side images and action buttons, and posts
     * msgItem. At least five fields are required, otherwise indexing throws inside the task.
     * Example: "a,|b,|c,|,|hello" has no left image and content "hello".
     */
    public void postNotice(final RoomMsgItem msgItem, final String notice) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                String[] splitStrs = notice.split(",\\|");
                msgItem.bgcolor = (splitStrs[0]);
                msgItem.endcolor = (splitStrs[1]);
                msgItem.textColor = (splitStrs[2]);
                msgItem.costumImg = (splitStrs[3]);
                // The config must be non-null, because its color array is read unconditionally
                // below.
                Config config = AppStateManager.getInstance().getConfigForContext(null);
                String left = splitStrs[3];
                String content = splitStrs[4];
                String right = "";
                if (splitStrs.length > 5) {
                    msgItem.jumpkey = splitStrs[5];
                }
                if (splitStrs.length > 6) {
                    right = splitStrs[6];
                }

                // The list copies the references, not the items, so the index fields written below
                // land on the MsgCommonColor objects held by the shared config.
                ArrayList<Config.MsgCommonColor> intervaColor = new ArrayList<>();
                ArrayList<Config.MsgCommonColor> myColorItemsTemp = config.msg_notice_color_array;
                if (myColorItemsTemp != null) {
                    for (Config.MsgCommonColor commonColor : myColorItemsTemp) {
                        intervaColor.add(commonColor);
                    }
                }
                ArrayList<Config.MsgCommonColor> intervaTags = new ArrayList<>();
                SpannableString spanText;
                // 颜色字符串
                if (intervaColor.isEmpty()) {
                    // With no configured colors the content is only padded: two trailing spaces,
                    // plus two leading ones when a left image exists, giving the slots
                    // addSideImageSpans fills.
                    spanText = new SpannableString(TextUtils.isEmpty(left) ? content + "  " : "  " + content + "  ");
                } else {
                    // The lock guards the index, startIndex and endIndex fields, which are written
                    // on the shared config items while several notice tasks may run at once.
                    synchronized (RoomMessageHelper.class) {
                    // 颜色内容
                    for (Config.MsgCommonColor item : intervaColor) {
                        // Records the position of the first opening tag for each configured color
                        // found in the content.
                        if (content.contains(openTag(item.name))) {
                            item.index = content.indexOf(openTag(item.name));
                            intervaTags.add(item);
                        }
                    }

                    if (intervaTags.isEmpty()) {
                        // 显示默认颜色
                        spanText = new SpannableString(TextUtils.isEmpty(left) ? content + "  " : "  " + content + "  ");
                    } else {
                        // The tags are sorted with MsgColorIndexComparator so that stripping
                        // processes them in one fixed order.
                        if (intervaTags.size() > 1) {
                            Collections.sort(intervaTags, new MsgColorIndexComparator());
                        }

                        String replaceStr = content;
                        for (int i = 0; i < intervaTags.size(); i++) {
                            Config.MsgCommonColor tag = intervaTags.get(i);
                            if (content.contains(openTag(tag.name))) {
                                // 去除标签
                                tag.startIndex = replaceStr.indexOf(openTag(tag.name));
                                // endIndex is the close tag's position minus the open tag's
                                // length, which is where the close tag lands once the open tag is
                                // removed. Example: "x[red]ab[/red]y" gives start 1 and end 8 - 5
                                // = 3, and the stripped text "xaby" has "ab" at 1..3. replace
                                // drops every copy of both tags, but only the first pair's range
                                // gets recorded.
                                tag.endIndex =
                                    replaceStr.indexOf(closeTag(tag.name)) - openTag(tag.name).length();
                                replaceStr = replaceStr.replace(openTag(tag.name), "");
                                replaceStr = replaceStr.replace(closeTag(tag.name), "");
                            }
                        }
                        // sideCount shifts every color range by the two leading spaces added when
                        // a left image exists.
                        int sideCount = 0;
                        if (TextUtils.isEmpty(left)) {
                            spanText = new SpannableString(replaceStr + "  ");
                        } else {
                            spanText = new SpannableString("  " + replaceStr + "  ");
                            sideCount = 2;
                        }
                        for (int i = 0; i < intervaTags.size(); i++) {
                            Config.MsgCommonColor tag = intervaTags.get(i);
                            if (content.contains(openTag(tag.name))) {
                                String colorStr = "#FEFEFE";
                                if (tag.color != null) {
                                    colorStr = tag.color;
                                }

                                // A tag without its own color falls back to #FEFEFE; parseColor
                                // throws on a malformed configured color.
                                spanText.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)),
                                    tag.startIndex + sideCount, tag.endIndex + sideCount,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                        // The stripped text replaces the content so that msgItem.content and the
                        // right-image index in addSideImageSpans match the displayed string.
                        content = replaceStr;
                    }
                    }
                }
                // The left and right fields are stored as full message-image URLs only after
                // stripping, and addSideImageSpans reads them from msgItem.
                if (!StringUtils.isNullOrEmpty(left)) {
                    left = ApiUrls.getMsgImageUrl(left);
                    msgItem.left = (left);
                }
                if (!StringUtils.isNullOrEmpty(right)) {
                    right = ApiUrls.getMsgImageUrl(right);
                    msgItem.right = (right);
                }

                msgItem.notice = (notice);
                msgItem.content = (content);

                // msgItem.content must be set before this call, because the right image position
                // is derived from its length.
                spanText = addSideImageSpans(msgItem, spanText);

                if (splitStrs.length > 7) {
                    msgItem.urlKey = splitStrs[7];
                }
                // A jump key of type "url", or the key "bless_bag", puts a 56x16 dp button image
                // over the last character. That character is the last trailing space, the same one
                // a right image may already cover.
                if (isUrlNotice(msgItem.jumpkey)) {
                    spanText = setImageSpan(spanText, context.getDrawable(R.mipmap.img_wyss), 56, 16,
                        spanText.length() - 1, spanText.length());
                } else if ("bless_bag".equals(msgItem.jumpkey)) {
                    spanText = setImageSpan(spanText, context.getDrawable(R.mipmap.img_ckqb), 56, 16,
                        spanText.length() - 1, spanText.length());
                }
                // [ic] image tags are resolved last, on the fully assembled text.
                msgItem.context = replaceImageTags(spanText);
                EventBus.getDefault().post(msgItem);
            }
        });
    }

    /**
     * 关闭线程池
     */
    public void shutdown() {
        // shutdownNow also interrupts running tasks and drops queued ones.
        if (executor != null) {
            executor.shutdown();
            executor.shutdownNow();
        }
    }
}
