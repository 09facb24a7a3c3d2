/*
 * Overlays stickers ("pasters") on the screen. Image pasters are ImageView children and text
 * pasters are EditText children, and each view is tagged with its tid. A paster's place arrives as
 * a pair of fraction strings, x then y, which are scaled by the screen width and the content
 * height. addPaster only places pasters. addPasterWithTouch also makes them draggable and lets
 * text be typed and sent, and it reports drops, text and delete requests for a room through
 * WebSocketUtils. While a drag runs, a bottom delete bar is shown. pasterBeans and positionMap
 * keep each tid's image, text and last position, and all pasters share the drag fields.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.PasterBean;

import java.util.ArrayList;
import java.util.HashMap;

import lib.util.ScreenUtils;

public class PasterView extends RelativeLayout {

    /**
     * The pasters currently shown, one list per kind. Lookups match a view by its tag, which holds
     * the tid string.
     */
    ArrayList<ImageView> imagePasters = new ArrayList<>();
    ArrayList<EditText> textPasters = new ArrayList<>();

    /**
     * Holds one bean per tid with its image URL and text. clearPasters and removePaster leave
     * these entries in place, so adding a known tid again finds its old bean instead of making a
     * second one.
     */
    ArrayList<PasterBean.DataBean.TuanBean> pasterBeans = new ArrayList<>();
    /**
     * Last non-empty text read from a text paster's Send action.
     */
    private String editedText = "";
    /**
     * downX and downY are the raw screen coordinates of the latest ACTION_DOWN. They and dragging
     * are shared by every paster's touch listener, so only one gesture is tracked at a time.
     */
    int downX = 0;
    int downY = 0;
    boolean dragging = false;
    /**
     * A reused buffer for a drop position, x fraction then y fraction as strings. It is cleared at
     * the start of each drop, which is why a text drop stores a copy of it in positionMap.
     */
    final ArrayList<String> currentPosition = new ArrayList<>();
    /**
     * Keyed by tid. Set each time addPasterWithTouch is given a tid, and replaced when a text
     * paster is dropped.
     */
    private HashMap<String, ArrayList<String>> positionMap=new HashMap<>();

    public PasterView(Context context) {
        this(context, null);
    }

    public PasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor nothing is set up, so the sizes stay 0 and no delete bar is added.
        if (isInEditMode()) return;
        addDeleteView(context);
        // Each left offset is half its paster's width (90 of 180 dp, 40 of 80 dp). The x fraction
        // therefore marks a paster's horizontal centre: leftMargin = x * screenWidth - offset.
        textLeftOffset = ScreenUtils.dpToPx(90, context);
        imageLeftOffset = ScreenUtils.dpToPx(40, context);
        textWidth = ScreenUtils.dpToPx(180, context);
        imageWidth = ScreenUtils.dpToPx(80, context);
        // screenHeight is the content height, not the full display height. Every y fraction is
        // scaled against it.
        screenWidth = ScreenUtils.getDisplayMetrics3(getContext()).widthPixels;
        screenHeight = ScreenUtils.getContentHeight(getContext());
    }

    private int textLeftOffset;
    private int imageLeftOffset;
    private int textWidth;
    private int imageWidth;
    private int screenWidth;
    private int screenHeight;

    private View deleteView;

    /**
     * The delete bar is inflated without a parent and pinned full-width to the bottom. Because it
     * is added first, pasters added later are drawn above it. Drag handlers show it while moving
     * and hide it on drop.
     */
    private void addDeleteView(Context context) {
        deleteView = LayoutInflater.from(context).inflate(R.layout.layout_delete_paster, null);
        RelativeLayout.LayoutParams lpResult = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpResult.addRule(ALIGN_PARENT_BOTTOM);
        addView(deleteView, lpResult);
    }

    /**
     * Places a display-only paster. A bean is created only for an unseen tid, and a known tid
     * keeps its old bean text. type "1" means image and any other value means text. If a view with
     * this tid exists it is moved, and a text view also gets the new text. Otherwise a view is
     * created. position needs at least two entries to set margins, and each entry goes through
     * Float.parseFloat, so text that is not a number throws NumberFormatException.
     */
    public void addPaster(String img, String type, ArrayList<String> position, String text, String tid) {
        boolean newPaster = true;
        // The scan runs over every bean without breaking, and only records whether the tid is
        // present.
        for (int i = 0; i < pasterBeans.size(); i++) {
            if (tid.equals(pasterBeans.get(i).tid)) {
                newPaster = false;
            }
        }
        if (newPaster) {
            PasterBean.DataBean.TuanBean bean = new PasterBean.DataBean.TuanBean();
            bean.setImg(img);
            bean.tid = tid;
            bean.text = text;
            pasterBeans.add(bean);
        }
        if (type.equals("1")) {
            boolean found = false;
            for (int i = 0; i < imagePasters.size(); i++) {
                if (tid.equals(imagePasters.get(i).getTag())) {
                    found = true;
                    // This cast works because the MarginLayoutParams passed to addView are turned
                    // into RelativeLayout.LayoutParams by the layout when the view is added.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imagePasters.get(i).getLayoutParams();
                    // With fewer than two entries the paster stays where it is.
                    if (position.size() > 1) {
                        // Example: position ["0.5", "0.25"] on a 1080-wide, 2000-high content area
                        // gives topMargin 500 and leftMargin 540 - imageLeftOffset. This puts the
                        // image's centre at mid-width.
                        lp.topMargin = (int) (Float.parseFloat(position.get(1)) * screenHeight);
                        lp.leftMargin = (int) (Float.parseFloat(position.get(0)) * screenWidth - imageLeftOffset);
                    }
                    imagePasters.get(i).setLayoutParams(lp);
                }
            }
            if (!found) {
                ImageView imagePaster = new ImageView(getContext());
                imagePaster.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The image loads asynchronously. The view width is fixed at imageWidth and its
                // height wraps the loaded picture.
                ImageLoader.getInstance().loadUrlResized(getContext(), img, imagePaster, 0, 0);
                ViewGroup.LayoutParams imageLayoutParams = imagePaster.getLayoutParams();
                // Margins are set on a MarginLayoutParams copy, because the
                // RelativeLayout.LayoutParams created above has no rule or margin yet.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(imageLayoutParams);
                if (position.size() > 1) {
                    layoutParams.topMargin = (int) (Float.parseFloat(position.get(1)) * screenHeight);
                    layoutParams.leftMargin = (int) (Float.parseFloat(position.get(0)) * screenWidth - imageLeftOffset);
                }
                imagePaster.setLayoutParams(layoutParams);
                this.addView(imagePaster);
                // The tag is the only link between a view and its tid. Every later lookup, drop
                // report and removal reads it.
                imagePaster.setTag(tid);
                imagePasters.add(imagePaster);
            }
        } else {
            boolean found = false;
            for (int i = 0; i < textPasters.size(); i++) {
                if (tid.equals(textPasters.get(i).getTag())) {
                    found = true;
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textPasters.get(i).getLayoutParams();
                    if (position.size() > 1) {
                        lp.topMargin = (int) (Float.parseFloat(position.get(1)) * screenHeight);
                        lp.leftMargin = (int) (Float.parseFloat(position.get(0)) * screenWidth - textLeftOffset);
                    }
                    textPasters.get(i).setText(text);
                    textPasters.get(i).setLayoutParams(lp);
                }
            }
            if (!found) {
                EditText editText = new EditText(getContext());
                editText.setLayoutParams(new RelativeLayout.LayoutParams(textWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                editText.setGravity(Gravity.CENTER);
                // Glide decodes img to a bitmap and sets it as the EditText background when ready,
                // so the text shows on top of the sticker image. Until then the view keeps its
                // default background.
                Glide.with(getContext())
                        .asBitmap()
                        .load(img)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable res = new BitmapDrawable(resource);
                                editText.setBackground(res);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                // Display-only text: with no focus and no cursor, the viewer cannot edit it.
                editText.setSingleLine();
                editText.setText(text);
                editText.setCursorVisible(false);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                // setTextSize(float) is in sp, and 0xff000000 is opaque black.
                editText.setTextSize(12);
                editText.setTextColor(0xff000000);
                ViewGroup.LayoutParams params = editText.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(params);
                if (position.size() > 1) {
                    layoutParams.topMargin = (int) (Float.parseFloat(position.get(1)) * screenHeight);
                    layoutParams.leftMargin = (int) (Float.parseFloat(position.get(0)) * screenWidth - textLeftOffset);
                }
                editText.setLayoutParams(layoutParams);
                this.addView(editText);
                editText.setTag(tid);
                textPasters.add(editText);
            }
        }
    }

    /**
     * Works like addPaster but makes new pasters interactive for roomId. Unlike addPaster, a known
     * tid also gets its bean text overwritten and its positionMap entry replaced. Listeners are
     * attached only when a view is created. Moving an existing view keeps its old listeners, along
     * with the roomId they captured.
     */
    public void addPasterWithTouch(String img, String type, ArrayList<String> position, String text, String tid, String roomId) {
        boolean newPaster = true;
        for (int i = 0; i < pasterBeans.size(); i++) {
            if (tid.equals(pasterBeans.get(i).tid)) {
                newPaster = false;
                // A known tid keeps the text and place it is sent, so a later drag or text send
                // from here reports them and does not undo the update.
                pasterBeans.get(i).text = text;
                positionMap.put(tid, position);
            }
        }
        if (newPaster) {
            PasterBean.DataBean.TuanBean bean = new PasterBean.DataBean.TuanBean();
            bean.setImg(img);
            bean.tid = tid;
            bean.text = text;
            pasterBeans.add(bean);
            // An unseen tid gets its starting position stored, so a Send before any drag still has
            // a position to report.
            positionMap.put(tid, position);
        }
        if (type.equals("1")) {
            boolean found = false;
            for (int i = 0; i < imagePasters.size(); i++) {
                if (tid.equals(imagePasters.get(i).getTag())) {
                    found = true;
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imagePasters.get(i).getLayoutParams();
                    if (position.size() > 1) {
                        lp.topMargin = (int) (Float.parseFloat(position.get(1)) * screenHeight);
                        lp.leftMargin = (int) (Float.parseFloat(position.get(0)) * screenWidth - imageLeftOffset);
                    }
                    imagePasters.get(i).setLayoutParams(lp);
                }
            }
            if (!found) {
                ImageView imagePaster = new ImageView(getContext());
                imagePaster.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                ImageLoader.getInstance().loadUrlResized(getContext(), img, imagePaster, 0, 0);
                ViewGroup.LayoutParams imageLayoutParams = imagePaster.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(imageLayoutParams);
                if (position.size() > 1) {
                    layoutParams.topMargin = (int) (Float.parseFloat(position.get(1)) * screenHeight);
                    layoutParams.leftMargin = (int) (Float.parseFloat(position.get(0)) * screenWidth - imageLeftOffset);
                }
                imagePaster.setLayoutParams(layoutParams);
                this.addView(imagePaster);
                imagePaster.setTag(tid);
                imagePasters.add(imagePaster);

                // Drag handling for an image paster. ACTION_DOWN records the start point, and
                // ACTION_MOVE starts following the finger once it passes the threshold. ACTION_UP
                // reports the drop or asks for deletion. Returning true consumes every event, so
                // the ImageView receives the whole gesture.
                imagePaster.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                // Each new gesture starts as a possible tap.
                                dragging = false;
                                downX = (int) event.getRawX();
                                downY = (int) event.getRawY();
                                break;

                            case MotionEvent.ACTION_MOVE:
                                int moveX = (int) event.getRawX() - downX;
                                int moveY = (int) event.getRawY() - downY;
                                if (!dragging) {
                                    // The finger must move 10 px in raw coordinates, either way,
                                    // before the gesture counts as a drag.
                                    if ((Math.abs(moveX) < 10) && (Math.abs(moveY) < 10)) {
                                        dragging = false;
                                    } else {
                                        dragging = true;
                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imagePaster.getLayoutParams();

                                        // The raw X becomes the paster's left edge unless the
                                        // paster would run past the right side, in which case it
                                        // is pinned flush right. Example: width 1080 and
                                        // imageWidth 240 with rawX 900 give 1140 > 1080, so
                                        // leftMargin is 840. Raw screen coordinates are used
                                        // directly as margins.
                                        if ((event.getRawX() + imageWidth) > screenWidth) {
                                            params.leftMargin = screenWidth - imageWidth;
                                        } else {
                                            params.leftMargin = (int) event.getRawX();
                                        }

                                        // The top edge follows the raw Y with no clamp.
                                        params.topMargin = (int) event.getRawY();
                                        imagePaster.setLayoutParams(params);
                                        deleteView.setVisibility(VISIBLE);
                                    }
                                } else {
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imagePaster.getLayoutParams();

                                    if ((event.getRawX() + imageWidth) > screenWidth) {
                                        params.leftMargin = screenWidth - imageWidth;
                                    } else {
                                        params.leftMargin = (int) event.getRawX();
                                    }

                                    params.topMargin = (int) event.getRawY();
                                    imagePaster.setLayoutParams(params);
                                    deleteView.setVisibility(VISIBLE);
                                }
                                break;
                            //当手指抬起的时候,
                            case MotionEvent.ACTION_UP:
                                // A gesture that never passed the threshold counts as a tap and
                                // sends nothing.
                                if (dragging) {
                                    currentPosition.clear();
                                    if ((event.getRawX() + imageWidth) > screenWidth) {
                                        // Turns the left edge back into a centre fraction, which
                                        // is the inverse of the placement formula. Example: rawX
                                        // 300 with offset 120 on a 1080 screen gives 420 / 1080 ≈
                                        // 0.389. In the pinned case the pinned edge is used
                                        // instead of the finger.
                                        currentPosition.add(((screenWidth - imageWidth + imageLeftOffset) * 1.0f / screenWidth) + "");
                                    } else {
                                        currentPosition.add(((event.getRawX() + imageLeftOffset) / (float) screenWidth) + "");
                                    }
                                    // The y fraction is raw Y over the content height, which
                                    // matches topMargin = y * screenHeight on placement.
                                    currentPosition.add((event.getRawY() / (float) ScreenUtils.getContentHeight(getContext())) + "");
                                    // A drop within 258 px of the content bottom lands on the
                                    // delete zone and sends only a delete request. This listener
                                    // leaves the view in place, and removal is done by
                                    // removePaster.
                                    if (event.getRawY() > (ScreenUtils.getContentHeight(getContext()) - 258)) {
                                        WebSocketUtils.getInstance().delPaster("1", roomId, imagePaster.getTag().toString());
                                    } else {
                                        // Otherwise the new position is sent with the bean's
                                        // image, empty text and type "1", using the first bean
                                        // with this tid.
                                        for (int i = 0; i < pasterBeans.size(); i++) {
                                            if (imagePaster.getTag().equals(pasterBeans.get(i).tid)) {
                                                WebSocketUtils.getInstance().sendPasterChange(currentPosition, pasterBeans.get(i).getImg(), "", "1", roomId, pasterBeans.get(i).tid);
                                                break;
                                            }
                                        }
                                    }
                                    // dragging is not reset here. The next ACTION_DOWN clears it.
                                    deleteView.setVisibility(GONE);
                                }
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
            }
        } else {
            boolean found = false;
            for (int i = 0; i < textPasters.size(); i++) {
                if (tid.equals(textPasters.get(i).getTag())) {
                    found = true;
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textPasters.get(i).getLayoutParams();
                    if (position.size() > 1) {
                        lp.topMargin = (int) (Float.parseFloat(position.get(1)) * screenHeight);
                        lp.leftMargin = (int) (Float.parseFloat(position.get(0)) * screenWidth - textLeftOffset);
                    }
                    textPasters.get(i).setText(text);
                    textPasters.get(i).setLayoutParams(lp);
                }
            }
            if (!found) {
                EditText editText = new EditText(getContext());
                editText.setLayoutParams(new RelativeLayout.LayoutParams(textWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                editText.setGravity(Gravity.CENTER);
                Glide.with(getContext())
                        .asBitmap()
                        .load(img)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable res = new BitmapDrawable(resource);
                                editText.setBackground(res);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                // Unlike addPaster's text view, this one is editable. It is single-line plain text
                // with a hint when empty, and the keyboard shows a Send action.
                editText.setText(text);
                editText.setHint(getContext().getString(R.string.s_please_input_text));
                editText.setSingleLine();
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
                editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
                editText.setTextSize(12);
                editText.setTextColor(0xff000000);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // On Send the focus and keyboard are dropped and the typed text is read.
                        // For each bean with this tid, the text is stored and sent with the
                        // position from positionMap, which is the last one from addPasterWithTouch
                        // or a drop.
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            editText.clearFocus();
                            KeyboardUtils.hideSoftInput(PasterView.this);
                            editedText = v.getText().toString();
                            // Empty text sends nothing.
                            if (StringUtils.isNullOrEmpty(editedText)) {
                                return true;
                            }
                            for (int i = 0; i < pasterBeans.size(); i++) {
                                if (editText.getTag().equals(pasterBeans.get(i).tid)) {
                                    pasterBeans.get(i).text = editedText;
                                    ArrayList<String> position1 = positionMap.get(pasterBeans.get(i).tid);
                                    WebSocketUtils.getInstance().sendPasterChange(position1, pasterBeans.get(i).getImg(), editedText, "2", roomId, pasterBeans.get(i).tid);
                                }
                            }
                            editText.clearFocus();
                            return true;
                        }
                        // Other editor actions return false, so the default handling still runs.
                        return false;
                    }
                });
                ViewGroup.LayoutParams params = editText.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(params);
                if (position.size() > 1) {
                    layoutParams.topMargin = (int) (Float.parseFloat(position.get(1)) * screenHeight);
                    layoutParams.leftMargin = (int) (Float.parseFloat(position.get(0)) * screenWidth - textLeftOffset);
                }
                editText.setLayoutParams(layoutParams);
                this.addView(editText);
                editText.setTag(tid);
                textPasters.add(editText);
                editText.setClickable(false);

                // Same drag flow as the image paster, but it uses textWidth and textLeftOffset and
                // clears focus once a drag starts. Returning false lets the EditText still process
                // each event itself, so a tap can still focus it for typing.
                editText.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                dragging = false;
                                downX = (int) event.getRawX();
                                downY = (int) event.getRawY();
                                break;

                            case MotionEvent.ACTION_MOVE:
                                int moveX = (int) event.getRawX() - downX;
                                int moveY = (int) event.getRawY() - downY;
                                if (!dragging) {
                                    if ((Math.abs(moveX) < 10) && (Math.abs(moveY) < 10)) {
                                        dragging = false;
                                    } else {
                                        dragging = true;
                                        editText.clearFocus();
                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editText.getLayoutParams();

                                        if ((event.getRawX() + textWidth) > screenWidth) {
                                            params.leftMargin = screenWidth - textWidth;
                                        } else {
                                            params.leftMargin = (int) event.getRawX();
                                        }

                                        params.topMargin = (int) event.getRawY();
                                        editText.setLayoutParams(params);
                                        deleteView.setVisibility(VISIBLE);
                                    }
                                } else {
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editText.getLayoutParams();

                                    if ((event.getRawX() + textWidth) > screenWidth) {
                                        params.leftMargin = screenWidth - textWidth;
                                    } else {
                                        params.leftMargin = (int) event.getRawX();
                                    }

                                    params.topMargin = (int) event.getRawY();
                                    editText.setLayoutParams(params);
                                    deleteView.setVisibility(VISIBLE);
                                }
                                break;
                            //当手指抬起的时候,
                            case MotionEvent.ACTION_UP:
                                if (dragging) {
                                    currentPosition.clear();
                                    if ((event.getRawX() + textWidth) > screenWidth) {
                                        currentPosition.add(((screenWidth - textWidth + textLeftOffset) * 1.0f / screenWidth) + "");
                                    } else {
                                        currentPosition.add(((event.getRawX() + textLeftOffset) / (float) screenWidth) + "");
                                    }
                                    // This uses the cached screenHeight, while the image handler
                                    // queries the content height again.
                                    currentPosition.add((event.getRawY() / (float) screenHeight) + "");
                                    // The delete zone is the same as for images, and the request
                                    // carries type "2".
                                    if (event.getRawY() > (screenHeight - 258)) {
                                        WebSocketUtils.getInstance().delPaster("2", roomId, editText.getTag().toString());
                                    } else {
                                        // Every drop is reported with the paster's own text,
                                        // whether or not text has been submitted yet.
                                        for (int i = 0; i < pasterBeans.size(); i++) {
                                            if (editText.getTag().equals(pasterBeans.get(i).tid)) {
                                                if(positionMap.containsKey(pasterBeans.get(i).tid)){
                                                    positionMap.remove(pasterBeans.get(i).tid);
                                                }
                                                // A copy is stored because currentPosition is
                                                // cleared and refilled on the next drop. A later
                                                // Send reports this position.
                                                positionMap.put(pasterBeans.get(i).tid, new ArrayList<>(currentPosition));
                                                WebSocketUtils.getInstance().sendPasterChange(currentPosition, pasterBeans.get(i).getImg(), pasterBeans.get(i).text, "2", roomId, pasterBeans.get(i).tid);
                                                break;
                                            }
                                        }
                                    }
                                    deleteView.setVisibility(GONE);
                                }
                                // Unlike the image handler, dragging is reset after every lift.
                                dragging = false;
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Returns true if the point lies in any paster, checking images first and stopping at the
     * first hit. The coordinates are whatever CommonUtils.isPointInView expects. With no pasters
     * the result is false.
     */
    public boolean hitTestPaster(int x, int y) {
        boolean toReturn = false;
        for (int i = 0; i < imagePasters.size(); i++) {
            toReturn = CommonUtils.isPointInView(imagePasters.get(i), x, y);
            if (toReturn) {
                break;
            }
        }
        if (!toReturn) {
            for (int i = 0; i < textPasters.size(); i++) {
                toReturn = CommonUtils.isPointInView(textPasters.get(i), x, y);
                if (toReturn) {
                    break;
                }
            }
        }
        return toReturn;
    }

    /**
     * Removes every paster view and empties both view lists. pasterBeans and positionMap keep
     * their entries.
     */
    public void clearPasters() {
        for (int i = 0; i < imagePasters.size(); i++) {
            // removeView requests a new layout pass and a redraw. The delete bar is in neither
            // list, so it stays.
            this.removeView(imagePasters.get(i));
        }
        imagePasters.clear();

        for (int i = 0; i < textPasters.size(); i++) {
            this.removeView(textPasters.get(i));
        }
        textPasters.clear();
    }

    /**
     * Removes the first view of the given kind whose tag equals tid. The loop breaks right after
     * remove(i), so the index shift does no harm. An unknown tid changes nothing, and removing a
     * text paster also hides the keyboard.
     */
    public void removePaster(String type, String tid) {
        if (type.equals("1")) {
            for (int i = 0; i < imagePasters.size(); i++) {
                if (tid.equals(imagePasters.get(i).getTag())) {
                    this.removeView(imagePasters.get(i));
                    imagePasters.remove(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < textPasters.size(); i++) {
                if (tid.equals(textPasters.get(i).getTag())) {
                    this.removeView(textPasters.get(i));
                    textPasters.remove(i);
                    KeyboardUtils.hideSoftInput(PasterView.this);
                    break;
                }
            }
        }
    }
}
