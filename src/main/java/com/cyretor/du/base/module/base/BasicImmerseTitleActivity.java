package com.cyretor.du.base.module.base;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.cyretor.du.base.module.R;

/**
 * Wraps every subclass layout in the activity_basic_immerse_title shell. Both setContentView
 * overloads inflate the shell, bind the title-bar views in initTitleView and then place the
 * subclass content in base_content. BasicActivity.onCreate calls setContentView before initView,
 * so the title setters work from initView onward, while the view fields are still null before
 * that. The setters toggle the title, back button, right text and right images, and forward clicks
 * to a TitleClickListener or TitleActionListener, doing nothing when the listener is null. By
 * default the back button finishes the activity.
 */
public abstract class BasicImmerseTitleActivity extends BasicActivity {

    /**
     * Every view field stays null until initTitleView runs from setContentView.
     */
    private ImageView leftButton;
    private TextView rightTitleText;
    private TextView titleText;
    private ImageView backgroundImage;
    private FrameLayout contentContainer;
    private TextView leftTitleText;
    private FrameLayout nonImmersiveContainer;
    private ImageView rightImage;
    private ImageView secondRightImage;
    private RelativeLayout titleContainer;

    private void onLeftClick(View v) {
        finish();
    }

    /**
     * The clicked view is not used; a null listener makes the click a no-op.
     */
    private static void invokeRightImageAction(TitleClickListener l, View view) {
        if (l != null) {
            l.onClick();
        }
    }

    /**
     * Hands the rightImage field to onRightClick; only rightImage gets this handler, so it is the
     * clicked view.
     */
    private void invokeRightImageListener(TitleActionListener l, View view) {
        if (l != null) {
            l.onRightClick(rightImage);
        }
    }

    /**
     * Hands the secondRightImage field to onSecondRightClick; only that image gets this handler.
     */
    private void invokeSecondRightListener(TitleActionListener l, View view) {
        if (l != null) {
            l.onSecondRightClick(secondRightImage);
        }
    }

    private static void invokeRightImageClickAction(TitleClickListener l, View view) {
        if (l != null) {
            l.onClick();
        }
    }

    private static void invokeRightTextAction(TitleClickListener l, View view) {
        if (l != null) {
            l.onClick();
        }
    }

    /**
     * The ids must exist in activity_basic_immerse_title, and this runs only after the shell
     * layout is set, or findViewById returns null.
     */
    private void initTitleView() {
        nonImmersiveContainer = findViewById(R.id.mBaseNonImmersive);
        backgroundImage = findViewById(R.id.mIvBg);
        contentContainer = findViewById(R.id.base_content);
        titleText = findViewById(R.id.tv_title_text);
        leftTitleText = findViewById(R.id.tv_title_left);
        rightTitleText = findViewById(R.id.tv_title_right);
        rightImage = findViewById(R.id.iv_title_right);
        secondRightImage = findViewById(R.id.iv_second_title_right);
        leftButton = findViewById(R.id.iv_title_left);
        titleContainer = findViewById(R.id.mTitleContainerRl);
        leftButton.setOnClickListener(this::onLeftClick);
    }

    /**
     * 1 sets the white back arrow and 2 the dark one; any other value keeps the current icon.
     * Returns this so calls can be chained.
     */
    public BasicImmerseTitleActivity setLeftIcon(int backType) {
        // 1 白色  2 黑色
        if (backType == 1) {
            leftButton.setImageResource(R.mipmap.ic_back_white);
        } else if (backType == 2) {
            leftButton.setImageResource(R.mipmap.img_top_left_back1);
        }
        return this;
    }


    public TextView getRightTitleText() {
        return rightTitleText;
    }

    /**
     * Colours the container with the id mBaseNonImmersive, not the title bar.
     */
    protected void setContainerBackgroundColor(@ColorInt int color) {
        nonImmersiveContainer.setBackgroundColor(color);
    }

    /**
     * The width matches the parent and the height is in pixels, so 300 gives a full-width image 300 px
     * tall, stretched to fit by FIT_XY. The image is also made visible.
     */
    protected void setBackgroundImage(int resId, int backgroundImageHeight) {
        setBackgroundImageVisible(true);
        backgroundImage.setImageResource(resId);
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, backgroundImageHeight);
        backgroundImage.setLayoutParams(params);
    }

    /**
     * 1 gives white text with a white back arrow, 2 gives #ff242433 text with the dark arrow, and
     * 3 gives #FDD98B text with the golden arrow. Any other value gives #ff242433 text with the
     * white arrow. Only the title and right text colours change.
     */
    public void setTitleStyle(int titleStyleType) {
        if (titleStyleType == 1) {
            titleText.setTextColor(Color.parseColor("#ffffff"));
            rightTitleText.setTextColor(Color.parseColor("#ffffff"));
            leftButton.setImageResource(R.mipmap.ic_back_white);
        } else if (titleStyleType == 2) {
            titleText.setTextColor(Color.parseColor("#ff242433"));
            rightTitleText.setTextColor(Color.parseColor("#ff242433"));
            leftButton.setImageResource(R.mipmap.img_top_left_back1);
        } else if (titleStyleType == 3) {
            titleText.setTextColor(Color.parseColor("#FDD98B"));
            rightTitleText.setTextColor(Color.parseColor("#FDD98B"));
            leftButton.setImageResource(R.mipmap.ic_back_golden);
        } else {
            titleText.setTextColor(Color.parseColor("#ff242433"));
            rightTitleText.setTextColor(Color.parseColor("#ff242433"));
            leftButton.setImageResource(R.mipmap.ic_back_white);
        }
    }

    /**
     * 是否显示背景
     */
    protected void setBackgroundImageVisible(boolean visible) {
        backgroundImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题文字，显示返回图标，显示右侧图片
     */
    protected BasicImmerseTitleActivity setTitleWithRightImage(String titleString, boolean showLeftIcon,
                                                               int rightImageRes, TitleClickListener rightImageListener) {
        // A null or empty title hides the title view instead of showing blank text; the other
        // setters use the same rule.
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        // Always shows the right image, and each call replaces its previous click listener.
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(rightImageRes);
        rightImage.setOnClickListener(view -> invokeRightImageAction(rightImageListener, view));
        return this;
    }

    /**
     * 设置标题
     */
    protected void setTitleText(String title) {
        // Same as setTitleAndLeftVisible with the back button shown.
        setTitleAndLeftVisible(title, true);
    }

    /**
     * 自定义左右图标的标题栏
     */
    protected void setTitleWithIcons(String titleString, int leftIconRes, int rightIconRes,
                                     TitleClickListener rightListener) {
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        // Shows both the back button and the right image whatever their previous state; the left
        // icon is replaced too.
        leftButton.setVisibility(View.VISIBLE);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(rightIconRes);
        leftButton.setImageResource(leftIconRes);
        rightImage.setOnClickListener(view -> invokeRightImageClickAction(rightListener, view));
    }

    /**
     * 设置标题，标题是否带返回图标
     */
    protected void setTitleAndLeftVisible(String titleString, boolean showLeftIcon) {
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置标题
     */
    protected void setTitleWithLeftImage(String titleString, boolean showLeftIcon, int leftIcon) {
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        leftButton.setImageResource(leftIcon);
    }

    protected void setTitleWithActions(String titleString, boolean showLeftIcon, int leftIcon,
                                       int rightImageRes, int rightSecondImageRes, TitleActionListener listener) {
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        // -1 means "keep": the current back icon stays, and a -1 image keeps its earlier
        // visibility and listener.
        if (leftIcon != -1) {
            leftButton.setImageResource(leftIcon);
        }
        if (rightImageRes != -1) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(rightImageRes);
            rightImage.setOnClickListener(v -> invokeRightImageListener(listener, v));
        }
        if (rightSecondImageRes != -1) {
            secondRightImage.setVisibility(View.VISIBLE);
            secondRightImage.setImageResource(rightSecondImageRes);
            // One listener serves both images; this one reports onSecondRightClick, the right
            // image reports onRightClick.
            secondRightImage.setOnClickListener(v -> invokeSecondRightListener(listener, v));
        }
    }


    /**
     * Only changes visibility and the title text; icons and listeners stay as set before.
     */
    protected void setTitleVisibility(String titleString, boolean showLeftIcon, boolean showRightIcon) {
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        rightImage.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);
    }

    protected void setTitleStyleFull(String titleString, boolean showLeftIcon, boolean showRightIcon, boolean isDark) {
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        rightImage.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);
        // With isDark false the title turns #ff242433 with the dark back arrow; true leaves the
        // colours unchanged.
        if (!isDark) {
            titleText.setTextColor(Color.parseColor("#ff242433"));
            leftButton.setImageResource(R.mipmap.img_top_left_back1);
        }
    }

    protected void setTitleWithRightText(String titleString, boolean showLeftIcon, boolean isDark,
                                         boolean showRightText, String rightText, TitleClickListener l) {
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        // The text and click listener are set even when showRightText hides the view.
        rightTitleText.setVisibility(showRightText ? View.VISIBLE : View.GONE);
        rightTitleText.setText(rightText);
        rightTitleText.setOnClickListener(view -> invokeRightTextAction(l, view));
        if (!isDark) {
            titleText.setTextColor(Color.parseColor("#ff242433"));
            rightTitleText.setTextColor(Color.parseColor("#ff242433"));
            leftButton.setImageResource(R.mipmap.img_top_left_back1);
        }
    }

    /**
     * The left title shows only when showLeftTitle is true and leftTitle is non-empty; the centred
     * title is always hidden here.
     */
    protected void setSecondTitle(boolean showLeftTitle, String leftTitle, boolean showLeftBack) {
        if (showLeftTitle && !TextUtils.isEmpty(leftTitle)) {
            leftTitleText.setText(leftTitle);
            leftTitleText.setVisibility(View.VISIBLE);
        } else {
            leftTitleText.setVisibility(View.GONE);
        }
        titleText.setVisibility(View.GONE);
        leftButton.setVisibility(showLeftBack ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The requested layout is replaced by the shell and then inflated into base_content;
        // View.inflate attaches it there because a root is given.
        super.setContentView(R.layout.activity_basic_immerse_title);
        initTitleView();
        View.inflate(this, layoutResID, this.contentContainer);
    }

    /**
     * Adds the view to the title container with default RelativeLayout parameters.
     */
    protected void addTitleBarView(View view) {
        titleContainer.addView(view);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.activity_basic_immerse_title);
        initTitleView();
        // The given view fills base_content in both directions.
        this.contentContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Used by setTitleWithActions; each method receives the image that was tapped.
     */
    public interface TitleActionListener {
        void onSecondRightClick(View rightImage);

        void onRightClick(View rightImage);
    }

    /**
     * Used by the title setters that take a single right-side action; it gets no view argument.
     */
    public interface TitleClickListener {
        void onClick();
    }
}
