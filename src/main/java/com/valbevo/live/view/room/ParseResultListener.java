/*
 * Receives the result of decoding a gift's .svga file and starts playback. On success it builds
 * dynamic content from the gift event: a one-line centered text layout under the event's animation
 * key, and an image URL under the image key. It wraps that content with the decoded entity in a
 * drawable, picks the view's scale type, plays the clip once and attaches an AnimationCallback for
 * frame and finish handling. On a decode failure it posts a finish for the gift so the queue moves
 * on.
 */
package com.valbevo.live.view.room;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.tencent.bugly.crashreport.CrashReport;

import org.jetbrains.annotations.NotNull;

class ParseResultListener implements SVGAParser.ParseCompletion {

    final PlayGiftTask playTask;
    final String giftId;
    final GetSendAllGiftEvent event;


    ParseResultListener(final PlayGiftTask playTask, final String giftId, final GetSendAllGiftEvent event) {
        this.playTask = playTask;
        this.giftId = giftId;
        this.event = event;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        LogUtils2.debug("sendGiftResult===glx", "解析完成" + giftId);
        SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
        if (event != null) {
            if (!TextUtils.isEmpty(event.getAnimationText())) {
                SpannableStringBuilder spannable = new SpannableStringBuilder(event.getAnimationText());
                // The span covers only the first character. The isEmpty check above guarantees at
                // least one character, so the 0..1 range is valid.
                spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                // A size of zero or below falls back to 20 px.
                if (event.getTextSize() > 0) {
                    textPaint.setTextSize(event.getTextSize());
                } else {
                    textPaint.setTextSize(20);
                }
                StaticLayout layout = StaticLayout.Builder.obtain(spannable, 0, spannable.length(), textPaint, 0).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(1f, 0f).setIncludePad(false).setEllipsize(TextUtils.TruncateAt.MARQUEE).setMaxLines(1).build();
                dynamicItem.setDynamicText(layout, event.getAnimationKey());
            }

            if (!TextUtils.isEmpty(event.getAnimationImageUrl())) {
                // A failure here is only reported to the crash reporter, and playback still starts
                // without that image.
                try {
                    dynamicItem.setDynamicImage(ApiUrls.getStaticUrl(event.getAnimationImageUrl()),
                            event.getAnimationImageKey());
                } catch (Exception e) {
                    CrashReport.postCatchedException(new Throwable("直播间SVGA绘制头像url资源异常：avatar_url=" + event.getAnimationImageUrl()));
                }
            }
        }

        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);

        // svga_mode "1" centers the clip unscaled, and any other value crops it to fill the view.
        // The gift-id checks below run afterwards and override this choice for those gifts.
        if (playTask.suiteBean.svga_mode.equals("1")) {
            playTask.view.svgaView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            playTask.view.svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // 个别礼物固定缩放方式
        if ("10470".equals(giftId)) {
            playTask.view.svgaView.setScaleType(ImageView.ScaleType.CENTER);
        }

        if ("9593".equals(giftId) || "10285".equals(giftId) || "10857".equals(giftId)) {
            playTask.view.svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        playTask.view.svgaView.setImageDrawable(drawable);
        // One loop only, so onFinished fires after a single pass and the queue can advance.
        playTask.view.svgaView.setLoops(1);
        playTask.view.svgaView.setClearsAfterDetached(true);
        playTask.view.svgaView.startAnimation();
        // The callback is attached right after starting, and its onFinished is what drives the
        // next queued gift.
        playTask.view.svgaView.setCallback(new AnimationCallback(this, drawable, videoItem));
    }

    @Override
    public void onError() {
        playTask.view.postGiftFinished(giftId);
    }
}
