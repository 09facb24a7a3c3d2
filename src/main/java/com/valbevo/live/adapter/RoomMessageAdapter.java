/*
 * Renders chat lines in a live room, one RoomMsgItem per row. convert first looks up the row's
 * child views into adapter fields. It then picks the bubble background from the application's
 * bitmap and drawable caches, the item's color or gradient, or a default drawable, sets text size
 * and color, and fills in the content according to the message type. A payload overload updates
 * only the content text, and setTextSizeLevel changes the size index, saves it through
 * AppStateManager and rebinds every row. The helpers for level, tag, custom image and indent
 * spacing read the shared view fields, so they only reflect the holder that convert assigned last.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.AutoScrollImageView;
import com.valbevo.live.view.LevelView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RoomMessageAdapter extends BaseQuickAdapter<RoomMsgItem, BaseViewHolder> {

    /**
     * Payload value that makes the payload overload of convert rewrite only the content text
     * instead of rebinding the whole row.
     */
    public static final int TEXT_CHANGE_PAYLOAD = 901;
    /**
     * These view fields are reassigned at the start of each convert to the holder being bound, so
     * they point at the most recently bound row.
     */
    private ImageView anchorImage;
    private ImageView tagImage;
    private TextView tagText;
    private LinearLayout msgLayout;
    private LevelView levelView;
    private ImageView emojiImage;
    private TextView levelText;
    private TextView contentText;
    protected Context context;
    private AutoScrollImageView costumImage;
    private int textSize;
    /**
     * Chat text sizes in sp, indexed by the stored size level. An index outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException in the constructor or in setTextSizeLevel.
     */
    private int[] textSizes = {13, 18, 22};
    private LinearLayout imageLayout;
    private float baseTextPx;
    private float levelSizePx;
    private float groupWidthUnitPx;
    private float costumImgWidth;
    private float spaceUnitPx;
    private Drawable bgDrawableA,bgDrawableB,bgDrawableC,bgDrawableD;
    /**
     * One MarginLayoutParams reused for every row. Each convert resets its margins and copies it
     * into a fresh RelativeLayout.LayoutParams, so rows do not share a params object.
     */
    private ViewGroup.MarginLayoutParams bubbleMargins;
    private ImageView qqhImage;
    /**
     * System display metrics, used for the font-scale ratio and the density check regardless of
     * the context's configuration.
     */
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    public RoomMessageAdapter(int layoutResId, @Nullable List<RoomMsgItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Multiplying by scaledDensity/density applies the system font scale: at font scale 1.15,
        // a 39px dp value becomes about 44.85px.
        baseTextPx = ScreenUtils.dip2px(13, this.context) * (displayMetrics.scaledDensity / displayMetrics.density);
        levelSizePx = ScreenUtils.dip2px(15, this.context) * (displayMetrics.scaledDensity / displayMetrics.density);
        // Width units used by buildIndentSpaces, as fixed multiples of the base text size.
        spaceUnitPx = baseTextPx * 2.3571f;
        groupWidthUnitPx = baseTextPx * 4.89286f;
        bgDrawableA = this.context.getResources().getDrawable(R.drawable.transparent_bg);
        bgDrawableB = this.context.getResources().getDrawable(R.drawable.transparent_bg);
        bgDrawableC = this.context.getResources().getDrawable(R.drawable.transparent_bg);
        bgDrawableD = this.context.getResources().getDrawable(R.drawable.transparent_bg);
        // The saved size level is read once here; later changes arrive through setTextSizeLevel.
        textSize = textSizes[AppStateManager.getInstance().getTextSize()];
        bubbleMargins = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns a run of "&nbsp;" entities sized to the leading widgets. It needs imageLayout
     * assigned by convert and a non-null userid. As a side effect it stores the custom image width
     * in costumImgWidth.
     */
    private StringBuffer buildIndentSpaces(RoomMsgItem dataBean) {
        StringBuffer sb = new StringBuffer();
        float gapCount = 0;
        // Adds one extra unit when the sender is the room's user, on top of the one unit that is
        // always added.
        if (dataBean.userid.equals(dataBean.roomUserId))
            gapCount += spaceUnitPx;
        gapCount += spaceUnitPx;
        if (!TextUtils.isEmpty(dataBean.group_img))
            gapCount += groupWidthUnitPx;
        // A ratio of 0.1 or less counts as no image. For example, ratio 3 with a 44px base adds
        // 132px.
        if (!TextUtils.isEmpty(dataBean.costumImg) && dataBean.costumImgh > 0.1)
            gapCount += (costumImgWidth = baseTextPx * dataBean.costumImgh);
        LogUtils2.debug("mesureSpace", "length------>" + gapCount);


        String spaceStr = "   ";
        // The unit width comes from three plain spaces measured with a default TextPaint, not the
        // content view's paint, so it ignores the row's real text size.
        float space = new TextPaint().measureText(spaceStr);
        LogUtils2.debug("mesureSpace", "spaceWidth------>" + space);
        // Estimate plus two spare entities: a 300px gap over a 10px unit gives 32.
        int spaceCount = (int) (gapCount / space) + 2;
        LogUtils2.debug("mesureSpace", "spaceCount------>" + spaceCount);
        int densityDpi = displayMetrics.densityDpi;
        LogUtils2.debug("mesureSpace", "densityDpi------>" + densityDpi);


        // At or below 450 dpi, the estimate is replaced by the image row's natural width.
        // measure(0, 0) passes UNSPECIFIED specs, and 200px over a 10px unit gives 24.
        imageLayout.measure(0, 0);
        int mesureSpace = imageLayout.getMeasuredWidth();
        LogUtils2.debug("mesureSpace", "mesureSpace===" + mesureSpace);
        if (densityDpi <= 450) {//正常分辨率手机
            spaceCount = mesureSpace / (int) space + 4;
        }
        LogUtils2.debug("mesureSpace", "StringBuffer.length11111------>" + sb.length());
        // Each entity becomes a single non-breaking space only when the text is parsed as HTML.
        for (int i = 0; i < spaceCount; i++) {
            sb.append("&nbsp;");
        }
        LogUtils2.debug("mesureSpace", "StringBuffer.length22222------>" + sb.length());
        LogUtils2.debug("mesureSpace", "====sb===" + sb);
        return sb;

    }

    /**
     * 关于获取空格计算公式
     */
    private String buildPrefixSpaces(RoomMsgItem dataBean) {
        String indentSpaces = "", prigimg = "    ", indentCostumSpace = "    ", indentLevelSpace = "";
        if (!TextUtils.isEmpty(dataBean.costumImg)) {
            // Ratios below 0.1 and above 5 both keep a four-space pad, but only above 5 adds six
            // spaces of level padding. Without a custom image the level padding stays empty.
            if (dataBean.costumImgh < 0.1) {
                indentCostumSpace = "    ";
            } else if (dataBean.costumImgh > 5) {
                indentCostumSpace = "    ";
                indentLevelSpace = "      ";
            } else {
                indentCostumSpace = "  ";
                indentLevelSpace = "  ";
            }
        }
        indentSpaces += prigimg;
        indentSpaces += indentLevelSpace;

        if (!TextUtils.isEmpty(dataBean.group_img)) {
            indentSpaces += indentCostumSpace;
        }
        // Here roomUserId is checked for emptiness before equals, so a null roomUserId adds
        // nothing instead of failing.
        if (!TextUtils.isEmpty(dataBean.roomUserId) && dataBean.roomUserId.equals(dataBean.userid)) {
            indentSpaces += indentCostumSpace;
        }

        return indentSpaces + "";
    }

    /**
     * The content text, bubble and qqh image are left as they are.
     */
    private void hideAllViews() {
        anchorImage.setVisibility(View.GONE);
        levelView.setVisibility(View.GONE);
        tagImage.setVisibility(View.GONE);
        tagText.setVisibility(View.GONE);
        levelText.setVisibility(View.GONE);
        costumImage.setVisibility(View.GONE);
        emojiImage.setVisibility(View.GONE);
    }

    /**
     * Fills the level view, group tag and custom image through the adapter's current view fields,
     * so it depends on convert having assigned them. The tag and the custom image get a visibility
     * on every branch.
     */
    private void bindExtras(RoomMsgItem dataBean) {
        levelView.setSize((int) levelSizePx);
        levelView.setLevel(dataBean.level);
        if (!TextUtils.isEmpty(dataBean.group_img)) {
            StringBuilder builder = new StringBuilder();
            builder.append("http://demo.live.example/img/wxy/love_group/").append(dataBean.group_img);
            ImageLoader.getInstance().displayImage(context, builder.toString(), tagImage, 0, 0);
            tagText.setText("" + dataBean.group_name);
            levelText.setText("" + dataBean.group_level);

            // Tag pieces are sized from the level height: with a 45px level size the tag is 220px
            // wide, the level text 57px and the tag text 125px, each truncated by the int casts.
            tagImage.getLayoutParams().height = (int) (levelSizePx);
            tagImage.getLayoutParams().width = (int) (tagImage.getLayoutParams().height * 4.89286f);
            levelText.getLayoutParams().width = (int) (tagImage.getLayoutParams().height * 1.28571f);
            tagText.getLayoutParams().width = (int) (tagImage.getLayoutParams().height * 2.78571f);
            // Fixed at 8sp, whatever the chat text-size level.
            tagText.setTextSize(8F);
            levelText.setTextSize(8F);
            levelText.setVisibility(View.VISIBLE);
            tagText.setVisibility(View.VISIBLE);
            tagImage.setVisibility(View.VISIBLE);

        } else {
            // Any exception while hiding is caught and ignored, so the custom-image step below
            // still runs.
            try {
                if (null != levelText)
                    levelText.setVisibility(View.GONE);
                if (null != tagText)
                    tagText.setVisibility(View.GONE);
                if (null != tagImage)
                    tagImage.setVisibility(View.GONE);
            } catch (Exception e) {

            }

        }
        if (TextUtils.isEmpty(dataBean.costumImg)) {
            costumImage.setVisibility(View.GONE);
        } else if (dataBean.costumImgh < 0.1) {//异常数据情况
            costumImage.setVisibility(View.GONE);
        } else {
            // Height equals the level size and width follows the ratio: 45px at ratio 3 gives
            // 135px.
            costumImage.getImageView().getLayoutParams().height = (int) levelSizePx;
            int width = (int) (costumImage.getImageView().getLayoutParams().height * dataBean.costumImgh);
            costumImage.getImageView().getLayoutParams().width = width;
            ImageLoader.getInstance().displayImage(context, ApiUrls.getUserIconUrl(dataBean.costumImg), costumImage.getImageView(), 0, 0);
            costumImage.setVisibility(View.VISIBLE);
        }
    }

    private boolean unusedFlag = false;

    /**
     * Steps run in order: fetch views into fields, reset margins and the qqh image, choose the
     * background, set text size and color, then fill in the content by type.
     */
    @Override
    protected void convert(BaseViewHolder helper, RoomMsgItem dataBean) {

        anchorImage = helper.getView(R.id.ica_anchor_iv);
        levelView = helper.getView(R.id.ica_levelView);
        RelativeLayout bubbleLayout = helper.getView(R.id.ica_rv_bg);
        msgLayout = helper.getView(R.id.msg_ll);
        imageLayout = helper.getView(R.id.image_ll);
        tagImage = helper.getView(R.id.ica_biaoqian_iv);
        emojiImage = helper.getView(R.id.ica_emo_tv);
        tagText = helper.getView(R.id.ica_biaoqian_tv);
        levelText = helper.getView(R.id.ica_level_tv);
        contentText = helper.getView(R.id.ica_content_tv);
        costumImage = helper.getView(R.id.ica_costum_iv);
        qqhImage = helper.getView(R.id.ica_qqh_iv);
        boolean ishideuser = dataBean.ishideuser;
        // Starts as an empty drawable that is only applied when bgcolor is set. It is replaced by
        // a left-to-right gradient when endcolor is also set.
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Default bottom margin of 2dp; the qqh branch overrides it with 8dp top and 4dp bottom.
        bubbleMargins.setMargins(0,0,0, ScreenUtils.dip2px(2,getContext()));
        bubbleLayout.setLayoutParams(new RelativeLayout.LayoutParams(bubbleMargins));
        qqhImage.setVisibility(View.GONE);
        // Color.parseColor throws IllegalArgumentException on a malformed string. The plain-color
        // branch also parses bkcolor for its 1px stroke.
        if (!TextUtils.isEmpty(dataBean.bgcolor)) {
            if ("qqh".equals(dataBean.to)){
                bubbleMargins.setMargins(0,ScreenUtils.dip2px(8,getContext()),0, ScreenUtils.dip2px(4,getContext()));
                bubbleLayout.setLayoutParams(new RelativeLayout.LayoutParams(bubbleMargins));
                bubbleLayout.setBackgroundResource(R.drawable.room_comment_area_qqh_bg);
                qqhImage.setVisibility((View.VISIBLE));
            }  else if (!TextUtils.isEmpty(dataBean.endcolor)) {
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(dataBean.bgcolor), Color.parseColor(dataBean.endcolor)});
                gradientDrawable.setCornerRadius(ScreenUtils.dip2px(14,getContext()));
            }
            else {
                gradientDrawable.setColor(Color.parseColor(dataBean.bgcolor));
                gradientDrawable.setCornerRadius(ScreenUtils.dip2px(14, getContext()));
                gradientDrawable.setStroke(1, Color.parseColor(dataBean.bkcolor));
            }
        }
        // Background priority: a cached nine-patch bitmap for the bubble id, then a cached
        // drawable for that id, then the item's gradient or color, then the default area drawable.
        // An id that is null, empty or "0" skips the caches, and a qqh message with a color keeps
        // the resource set above.
        if (dataBean.user_chat_bubbles_id != null && !dataBean.user_chat_bubbles_id.equals("")&&!dataBean.user_chat_bubbles_id.equals("0")) {
            if (MyApplication.getInstance2().getBitmapCache().containsKey(dataBean.user_chat_bubbles_id)) {
                Bitmap bitmap = MyApplication.getInstance2().getBitmapCache().get(dataBean.user_chat_bubbles_id);
                byte[] chunk = bitmap.getNinePatchChunk();
                // A cached bitmap is used only if it carries a valid nine-patch chunk, so it
                // stretches around text of any length; otherwise the drawable cache is tried.
                if (NinePatch.isNinePatchChunk(chunk)) {
                    bubbleLayout.setBackground(new NinePatchDrawable(getContext().getResources(), bitmap, chunk, new Rect(), null));
                } else {
                    if (MyApplication.getInstance2().getDrawableCache().containsKey(dataBean.user_chat_bubbles_id)) {
                        bubbleLayout.setBackground(MyApplication.getInstance2().getDrawableCache().get(dataBean.user_chat_bubbles_id));
                    } else {
                        if (TextUtils.isEmpty(dataBean.bgcolor)) {
                            bubbleLayout.setBackground(getContext().getResources().getDrawable(R.drawable.room_comment_area_bg));
                        } else if (!"qqh".equals(dataBean.to)) {
                            bubbleLayout.setBackground(gradientDrawable);
                        }
                    }
                }
            } else {
                if (MyApplication.getInstance2().getDrawableCache().containsKey(dataBean.user_chat_bubbles_id)) {
                    bubbleLayout.setBackground(MyApplication.getInstance2().getDrawableCache().get(dataBean.user_chat_bubbles_id));
                } else {
                    if (TextUtils.isEmpty(dataBean.bgcolor)) {
                        bubbleLayout.setBackground(getContext().getResources().getDrawable(R.drawable.room_comment_area_bg));
                    } else if (!"qqh".equals(dataBean.to)) {
                        bubbleLayout.setBackground(gradientDrawable);
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(dataBean.bgcolor)) {
                bubbleLayout.setBackground(getContext().getResources().getDrawable(R.drawable.room_comment_area_bg));
            } else {
                if (!"qqh".equals(dataBean.to))
                    bubbleLayout.setBackground(gradientDrawable);
            }
        }

        contentText.setTextSize(textSize);

        // A missing textColor falls back to #FEFEFE; share messages below override the color with
        // #8CE7FE.
        if(TextUtils.isEmpty(dataBean.textColor)){
            contentText.setTextColor(Color.parseColor("#FEFEFE"));
        }else {
            contentText.setTextColor(Color.parseColor(dataBean.textColor));
        }

        // Types other than 0, 1, 4 and 7 leave the content text and badge views as the recycled
        // holder had them.
        switch (dataBean.type) {
            case 0://普通消息
                //隐藏掉所有view
                hideAllViews();
                contentText.setText(dataBean.context);
                if(TextUtils.isEmpty(dataBean.emoji_url)){
                    emojiImage.setVisibility(View.GONE);
                }else {
                    emojiImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(context, dataBean.emoji_url, emojiImage, 0, 0);
                }
                break;
            case 1://系统公告
                hideAllViews();
                // A notice shows context. A share message shows context, or content when context
                // is null. Otherwise content appears in a #99ffff font tag only when there is no
                // link; with a link no text is set.
                if (!TextUtils.isEmpty(dataBean.notice)) {
                    contentText.setText(dataBean.context);
                } else if ("share_message".equals(dataBean.sysType)) {
                    contentText.setTextColor(Color.parseColor("#8CE7FE"));
                    if (dataBean.context == null) {
                        contentText.setText(dataBean.content);
                    } else {
                        contentText.setText(dataBean.context);
                    }
                } else if (TextUtils.isEmpty(dataBean.link)) {
                    contentText.setText(Html.fromHtml("<font color='#99ffff'>" + dataBean.content + "</font>"));
                }
                break;
            case 4://进房消息
                hideAllViews();
                contentText.setText(dataBean.context);
                break;
            case 7://送礼
                // Gift messages show context whether or not the sender is hidden.
                if (ishideuser == true) {
                    hideAllViews();
                    contentText.setText(dataBean.context);
                } else {
                    hideAllViews();
                    contentText.setText(dataBean.context);
                }
                break;
        }

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull RoomMsgItem item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if ((Integer) payload == TEXT_CHANGE_PAYLOAD) {
                TextView itemContentText = helper.getView(R.id.ica_content_tv);
                itemContentText.setText(item.context);
            }
        }
    }

    /**
     * 设置聊天文字大小
     */
    public void setTextSizeLevel(int textSize) {
        // The level indexes textSizes before it is saved, so an out-of-range level throws and
        // nothing is stored. notifyDataSetChanged then rebinds every row at the new size.
        this.textSize = textSizes[textSize];
        AppStateManager.getInstance().saveTextSize(textSize);
        notifyDataSetChanged();
    }
}
