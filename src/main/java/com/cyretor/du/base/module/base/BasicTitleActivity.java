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
import com.cyretor.du.base.module.utils.ResourceUtils;

/**
 * Title-bar base screen built like the immersive variant but on the activity_basic_title shell.
 * Both setContentView overloads set the shell, bind the views in initTitleView and put the
 * subclass content into base_content, so the setters work only after setContentView. It adds a
 * colourable title root and a right container for a custom view. Right text and right image clicks
 * go to this class's single-method TitleActionListener, while setTitleStyleWithRightText takes
 * BasicImmerseTitleActivity.TitleClickListener. Most setters set the title text directly without
 * hiding an empty one.
 */
public abstract class BasicTitleActivity extends BasicActivity {

    /**
     * The view fields are null until initTitleView runs from setContentView; four of them are open
     * to subclasses or other classes.
     */
    protected ImageView leftButton;
    protected TextView rightTitleText;
    public ImageView rightImage;
    public TextView titleText;
    private RelativeLayout titleRoot;
    private ImageView backgroundImage;
    private FrameLayout contentContainer;
    private FrameLayout nonImmersiveContainer;
    private FrameLayout rightContainer;

    /**
     * The clicked view is not used; a null listener makes the click a no-op, as in the other
     * invoke helpers.
     */
    private static void invokeTitleRightTextAction(TitleActionListener l, View view) {
        if (l != null) {
            l.onAction();
        }
    }

    private static void invokeTitleClickListener(BasicImmerseTitleActivity.TitleClickListener l, View view) {
        if (l != null) {
            l.onClick();
        }
    }

    /**
     * The ids must exist in activity_basic_title, and this runs only after that layout is set.
     */
    private void initTitleView() {
        nonImmersiveContainer = findViewById(R.id.mBaseNonImmersive);
        backgroundImage = findViewById(R.id.mIvBg);
        contentContainer = findViewById(R.id.base_content);
        titleRoot = findViewById(R.id.title_root_view);
        titleText = findViewById(R.id.tv_title_text);
        rightTitleText = findViewById(R.id.tv_title_right);
        rightImage = findViewById(R.id.iv_title_right);
        rightContainer = findViewById(R.id.fl_right);
        leftButton = findViewById(R.id.iv_title_left);
        // By default the back arrow finishes the activity.
        leftButton.setOnClickListener(this::onLeftClick);
    }

    private void onLeftClick(View v) {
        finish();
    }

    private static void invokeRightTextListener(TitleActionListener l, View view) {
        if (l != null) {
            l.onAction();
        }
    }

    private static void invokeRightImageListener(TitleActionListener l, View view) {
        if (l != null) {
            l.onAction();
        }
    }


    protected void setContainerBackgroundColor(@ColorInt int color) {
        nonImmersiveContainer.setBackgroundColor(color);
    }

    /**
     * color is a colour resource id, passed on to setTitleBarBackground; the back icon and both
     * texts turn white.
     */
    protected void applyWhiteStyle(int color) {
        setTitleBarBackground(color);
        leftButton.setImageResource(R.mipmap.img_top_left_back_white);
        titleText.setTextColor(getResources().getColor(R.color.white));
        rightTitleText.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Same style codes as the immersive variant, 1, 2, 3 or other. The strings read through
     * ResourceUtils.getString must parse with Color.parseColor, which accepts #RRGGBB or
     * #AARRGGBB.
     */
    public void applyTitleStyle(int titleStyleType) {
        if (titleStyleType == 1) {
            titleText.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.white)));
            rightTitleText.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.white)));
            leftButton.setImageResource(R.mipmap.ic_back_white);
        } else if (titleStyleType == 2) {
            titleText.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_242433)));
            rightTitleText.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_242433)));
            leftButton.setImageResource(R.mipmap.img_top_left_back1);
        } else if (titleStyleType == 3) {
            titleText.setTextColor(Color.parseColor("#FDD98B"));
            rightTitleText.setTextColor(Color.parseColor("#FDD98B"));
            leftButton.setImageResource(R.mipmap.ic_back_golden);
        } else {
            titleText.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_242433)));
            rightTitleText.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_242433)));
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
     * TextView.setTextSize(float) takes sp; maxEms caps the title width in ems.
     */
    protected void setTitleTextSize(float size, int maxEms) {
        titleText.setTextSize(size);
        titleText.setMaxEms(maxEms);
    }

    /**
     * Takes a colour resource id, whereas setTitleWithBackground and setTitleWithRightText take a
     * colour value.
     */
    protected void setTitleBarBackground(int color) {
        titleRoot.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 设置标题
     */
    public String getTitleText() {
        return titleText.getText().toString();
    }

    protected void setTitleText(String title) {
        // Visibility is not touched, so an empty string leaves a visible but blank title.
        this.titleText.setText(title);
    }

    /**
     * 设置标题，标题是否带返回图标
     */
    protected void setTitleWithLeftVisible(String titleString, boolean showLeftIcon) {
        this.titleText.setText(titleString);
        this.leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题并设置背景颜色
     */
    protected void setTitleWithBackground(String titleString, boolean showLeftIcon, int backgroundColor) {
        this.titleText.setText(titleString);
        this.leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        // backgroundColor is a colour value here, not a resource id.
        this.titleRoot.setBackgroundColor(backgroundColor);
    }


    /**
     * 设置标题文字，显示返回图标，显示右侧文字
     */
    protected void setTitleWithRightText(String titleString, boolean showLeftIcon, int backgroundColor,
                                         boolean showRightIcon, String rightText, TitleActionListener rightListener) {
        this.titleText.setText(titleString);
        this.leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        this.rightTitleText.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);
        this.rightTitleText.setText(rightText);
        // The right text gets this listener even when showRightIcon hides it.
        this.rightTitleText.setOnClickListener(view -> invokeTitleRightTextAction(rightListener, view));
        this.titleRoot.setBackgroundColor(backgroundColor);
    }

    /**
     * 设置标题文字，显示返回图标，显示右侧自定义视图
     */
    protected void setTitleWithCustomView(String titleString, boolean showLeftIcon, View rightView,
                                          View.OnClickListener l) {
        this.titleText.setText(titleString);
        this.leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);

        // A null rightView leaves the container and its listener unchanged; otherwise all earlier
        // children are removed first. A view that already has a parent makes addView throw.
        if (rightView != null) {
            rightContainer.removeAllViews();
            rightContainer.addView(rightView);
            rightView.setOnClickListener(l);
        }
    }

    /**
     * 设置标题文字，显示返回图标，显示右侧图片
     */
    protected void setTitleWithRightImage(String titleString, boolean showLeftIcon, boolean showRightIcon,
                                          int rightImageRes, TitleActionListener rightImageListener) {
        this.titleText.setText(titleString);
        this.leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        // The image resource and listener are set even when showRightIcon hides the image.
        this.rightImage.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);
        this.rightImage.setImageResource(rightImageRes);
        this.rightImage.setOnClickListener(view -> invokeRightImageListener(rightImageListener, view));
    }

    /**
     * 设置标题文字，显示返回图标，显示右侧文字
     */
    protected void setTitleWithRightTextAction(String titleString, boolean showLeftIcon,
                                               boolean showRightText, String rightText, TitleActionListener l) {
        this.titleText.setText(titleString);
        this.leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        this.rightTitleText.setVisibility(showRightText ? View.VISIBLE : View.GONE);
        this.rightTitleText.setText(rightText);
        this.rightTitleText.setOnClickListener(view -> invokeRightTextListener(l, view));
    }

    protected void setTitleStyleWithRightText(String titleString, boolean showLeftIcon, boolean isDark,
                                              boolean showRightText, String rightText, BasicImmerseTitleActivity.TitleClickListener l) {

        // Unlike the other setters in this class, an empty title is hidden here.
        if (TextUtils.isEmpty(titleString)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
        leftButton.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        rightTitleText.setVisibility(showRightText ? View.VISIBLE : View.GONE);
        rightTitleText.setText(rightText);
        rightTitleText.setOnClickListener(view -> invokeTitleClickListener(l, view));
        // With isDark false both texts turn to the color_242433 resource colour with the dark back
        // arrow; true leaves the colours as they were.
        if (!isDark) {
            titleText.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_242433)));
            rightTitleText.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_242433)));
            leftButton.setImageResource(R.mipmap.img_top_left_back1);
        }
    }

    public interface TitleActionListener {
        void onAction();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The requested layout is replaced by the shell and then inflated into base_content.
        super.setContentView(R.layout.activity_basic_title);
        initTitleView();
        View.inflate(this, layoutResID, this.contentContainer);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.activity_basic_title);
        initTitleView();
        // The given view fills base_content in both directions.
        this.contentContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
