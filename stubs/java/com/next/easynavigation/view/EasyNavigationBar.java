/*
 * Stand-in for EasyNavigationBar (com.next.easynavigation, not served here): a ViewPager of the given fragments
 * above a row of tabs (icon over title). A tap on another tab switches the pager and then reports l_2.a
 * (onTabSelect); a tap on the current tab reports l_2.b (onTabReSelect). The callers set it up through the
 * obfuscated builder: x0 titles, h0/o0 normal/selected icons, A the live tab's icon on the dark bar, g0 bar
 * height (dp), R icon size (dp), v0 title size (sp), r/s title and icon margins (dp), d0/c0 hint and message
 * point sizes (dp), b0/e0 point offsets (dp), Z line height (dp), Y dark bar colour, M smooth scroll,
 * q0/i0 selected/normal title colours, K fragments, L fragment manager, B build. r0 shows a tab's hint point,
 * p0 selects a tab, N hides the bar's own icons while the project's bulge view draws them (inferred).
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    public interface l_2 {
        /** onTabSelect, after the pager has switched. */
        void a(View view);

        /** onTabReSelect. */
        void b(View view);
    }

    private final ViewPager viewPager;
    private final View line;
    private final LinearLayout tabBar;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<View> hintPoints = new ArrayList<>();
    private final float density;
    private String[] titleItems = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectIcons = new int[0];
    private int darkLiveIcon;
    private int navigationHeight = 60;
    private int iconSize = 22;
    private int titleSize = 12;
    private int titleMargin = 2;
    private int iconMargin = 6;
    private int hintPointSize = 6;
    private int msgPointSize = 18;
    private int pointLeft = -10;
    private int pointTop = -12;
    private int lineHeight = 1;
    private int darkColor = Color.BLACK;
    private boolean smoothScroll;
    private int selectTextColor = Color.parseColor("#333333");
    private int normalTextColor = Color.parseColor("#666666");
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private l_2 listener;
    private boolean iconsHidden;
    private int bottomType = 1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        density = context.getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        line = new View(context);
        line.setBackgroundColor(Color.parseColor("#F7F7F7"));
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(lineHeight)));
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(navigationHeight)));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
    }

    private int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    public EasyNavigationBar x0(String[] titleItems) { this.titleItems = titleItems; return this; }

    public EasyNavigationBar h0(int[] normalIcons) { this.normalIcons = normalIcons; return this; }

    public EasyNavigationBar o0(int[] selectIcons) { this.selectIcons = selectIcons; return this; }

    public EasyNavigationBar A(int darkLiveIcon) { this.darkLiveIcon = darkLiveIcon; return this; }

    public EasyNavigationBar g0(int navigationHeight) { this.navigationHeight = navigationHeight; return this; }

    public EasyNavigationBar R(int iconSize) { this.iconSize = iconSize; return this; }

    public EasyNavigationBar v0(int titleSize) { this.titleSize = titleSize; return this; }

    public EasyNavigationBar r(int titleMargin) { this.titleMargin = titleMargin; return this; }

    public EasyNavigationBar s(int iconMargin) { this.iconMargin = iconMargin; return this; }

    public EasyNavigationBar d0(int hintPointSize) { this.hintPointSize = hintPointSize; return this; }

    public EasyNavigationBar c0(int msgPointSize) { this.msgPointSize = msgPointSize; return this; }

    public EasyNavigationBar b0(int pointLeft) { this.pointLeft = pointLeft; return this; }

    public EasyNavigationBar e0(int pointTop) { this.pointTop = pointTop; return this; }

    public EasyNavigationBar Z(int lineHeight) { this.lineHeight = lineHeight; return this; }

    public EasyNavigationBar Y(int darkColor) { this.darkColor = darkColor; return this; }

    public EasyNavigationBar M(boolean smoothScroll) { this.smoothScroll = smoothScroll; return this; }

    public EasyNavigationBar q0(int selectTextColor) { this.selectTextColor = selectTextColor; return this; }

    public EasyNavigationBar i0(int normalTextColor) { this.normalTextColor = normalTextColor; return this; }

    public EasyNavigationBar K(List<Fragment> fragments) { this.fragments = fragments; return this; }

    public EasyNavigationBar L(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; return this; }

    /** build. */
    public EasyNavigationBar B() {
        line.getLayoutParams().height = dp(lineHeight);
        tabBar.getLayoutParams().height = dp(navigationHeight);
        tabBar.removeAllViews();
        icons.clear();
        titles.clear();
        hintPoints.clear();
        for (int i = 0; i < titleItems.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            FrameLayout iconFrame = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(iconSize), dp(iconSize)));
            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor("#FF0000"));
            point.setBackground(dot);
            point.setVisibility(GONE);
            FrameLayout.LayoutParams pointLp = new FrameLayout.LayoutParams(dp(hintPointSize), dp(hintPointSize),
                    Gravity.TOP | Gravity.END);
            pointLp.setMargins(0, Math.max(0, dp(pointTop) + dp(iconMargin)), Math.min(0, dp(pointLeft) + dp(iconSize) / 2), 0);
            iconFrame.addView(point, pointLp);
            LayoutParams frameLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLp.topMargin = dp(iconMargin) / 2;
            tab.addView(iconFrame, frameLp);
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleLp.topMargin = dp(titleMargin) / 2;
            tab.addView(title, titleLp);
            tab.setOnClickListener(v -> onTabClick(index, v));
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            icons.add(icon);
            titles.add(title);
            hintPoints.add(point);
        }
        if (fragmentManager != null) {
            viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
            viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
        }
        updateTabs();
        return this;
    }

    private void onTabClick(int index, View view) {
        if (index == viewPager.getCurrentItem()) {
            if (listener != null) listener.b(view);
            return;
        }
        viewPager.setCurrentItem(index, smoothScroll);
        if (listener != null) listener.a(view);
    }

    private void updateTabs() {
        int current = viewPager.getCurrentItem();
        tabBar.setBackgroundColor(bottomType == 2 ? darkColor : Color.WHITE);
        for (int i = 0; i < icons.size(); i++) {
            boolean selected = i == current;
            int[] set = selected ? selectIcons : normalIcons;
            int res = selected && i == 0 && bottomType == 2 && darkLiveIcon != 0 ? darkLiveIcon
                    : i < set.length ? set[i] : 0;
            icons.get(i).setImageResource(res);
            icons.get(i).setVisibility(iconsHidden ? INVISIBLE : VISIBLE);
            titles.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
        }
    }

    public void setOnCurrentTabClickListener(l_2 listener) {
        this.listener = listener;
    }

    public ViewPager getmViewPager() {
        return viewPager;
    }

    public void setTitles(String[] titleItems) {
        for (int i = 0; i < titles.size() && i < titleItems.length; i++) {
            titles.get(i).setText(titleItems[i]);
        }
        this.titleItems = titleItems;
    }

    /** 1: the white bar; 2: the dark bar (colour Y), with the live tab's dark icon. */
    public void setBottomColorByType(int type) {
        bottomType = type;
        updateTabs();
    }

    /** Shows or hides the hint point of a tab. */
    public void r0(int position, boolean visible) {
        if (position >= 0 && position < hintPoints.size()) {
            hintPoints.get(position).setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** selectTab: switches to the tab and reports it like a tap. */
    public void p0(int position) {
        if (position >= 0 && position < tabBar.getChildCount()) {
            onTabClick(position, tabBar.getChildAt(position));
        }
    }

    public void N(boolean bulgeShown) {
        iconsHidden = bulgeShown;
        updateTabs();
    }
}
