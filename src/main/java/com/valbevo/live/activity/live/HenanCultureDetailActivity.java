/*
 * Shows one Henan culture item passed in the "henanCulture" intent extra. Items of type "2" get an
 * image banner, and every other type gets a looping video. Either way there is a description that
 * folds to two lines with an expand label, plus a praise counter. applyThemeMode does the setup
 * and needs the views bound in initView. The description switches between showExpandableContent
 * and showCollapsedContent, and each one installs the click listener that calls the other. A
 * praise tap goes to CultureLikePresenter. showResults then refreshes the counter and posts a
 * ChangePraiseEvent so other EventBus subscribers can update the same item.
 */
package com.valbevo.live.activity.live;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.ChangePraiseEvent;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.HenanCultureBean;
import com.valbevo.live.presenter.CultureLikePresenter;
import com.valbevo.live.view.CustomJzvd.JzvdStdQian;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 河南文化
 */
public class HenanCultureDetailActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<HenanCultureBean> {

    @BindView(R.id.bga_banner)
    BGABanner bgaBanner;
    @BindView(R.id.videoplayer)
    JzvdStdQian jzvdStd;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    /**
     * Bound through the lib.wheelview resource class rather than this app's R; holds the
     * description and its expand or collapse label.
     */
    @BindView(lib.wheelview.R.id.tv_content)
    TextView tvContent;

    private Unbinder unbinder;
    private SearchContract.SearchPresenter presenter;
    /**
     * Created in applyThemeMode with this activity as its view; onClick sends like requests
     * through it.
     */
    private CultureLikePresenter praisePresenter; // 喜欢文化
    /**
     * Stays null when the extra is missing, and then praise taps are ignored.
     */
    private HenanCultureBean cultureBean;

    /**
     * expandText and collapseText are loaded from string resources in applyThemeMode and are empty
     * strings until then.
     */
    private String expandText = "";
    private String collapseText = "";
    /**
     * Pixel width used to lay out the description: the screen width less a fixed 123 dp. For
     * example, on a 1080 px screen where dip2px gives 369 px for 123 dp, it is 711 px.
     */
    private int contentWidth; // 可显示的距离

    @Override
    protected int getLayoutId() {
        return R.layout.activity_henan_culture_detail;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        contentWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(123.0F, HenanCultureDetailActivity.this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        expandText = getString(R.string.s_expand_all_content);
        collapseText = getString(R.string.s_collapse);
        praisePresenter = new CultureLikePresenter(this, this);
        cultureBean = (HenanCultureBean) getIntent().getSerializableExtra("henanCulture");
        // A missing extra leaves cultureBean null, which skips all the content setup below.
        if (cultureBean != null) {

            setSecondTitle(true, cultureBean.getTitle(), true);
            if ("2".equals(cultureBean.getType())) { // 图片
                jzvdStd.setVisibility(View.GONE);
                bgaBanner.setVisibility(View.VISIBLE);

                // 自动轮播
                if (cultureBean.getImgs() != null && cultureBean.getImgs().size() > 1) {
                    // Reached only with two or more images; a null list or a single image takes
                    // the else branch and leaves auto-play off.
                    bgaBanner.setAutoPlayAble(true);
                    bgaBanner.startAutoPlay();
                } else {
                    bgaBanner.setAutoPlayAble(false);
                }
                // 绑定banner数据
                bgaBanner.setAdapter((banner, view, o, i) -> bindBannerItem(banner, view, o, i));

                bgaBanner.setData(R.layout.item_culture_banner, cultureBean.getImgs(), null);

                // A tap on a banner page opens the full-screen viewer at that page's index.
                bgaBanner.setDelegate((banner, view, o, i) -> showBannerImageViewer(banner, view, o, i));

            } else {
                jzvdStd.setVisibility(View.VISIBLE);
                bgaBanner.setVisibility(View.GONE);

                MyApplication.getVideoCache(HenanCultureDetailActivity.this).getProxyUrl(cultureBean.getVideo());
                // The player is given the video URL directly, and looping restarts playback when
                // it reaches the end.
                JZDataSource dataSource = new JZDataSource(cultureBean.getVideo());
                dataSource.looping = true;
                jzvdStd.setUp(dataSource, 0);

                Jzvd.setVideoImageDisplayType(0);
                jzvdStd.startVideo();

                // The value the player reports goes straight to setVisibility, so it must be one
                // of View's visibility constants. The null check covers a callback after unbind
                // has cleared tvContent.
                jzvdStd.setShowOrHideListener(isShow -> {
                    if (tvContent != null) {
                        tvContent.setVisibility(isShow);
                    }
                });
            }

            // Runs for both item types, so a description longer than two lines always starts
            // folded.
            showExpandableContent(cultureBean.getDesc());

            tvPraise.setText(cultureBean.getZan_num());
            // An is_zan of "1" marks the praise view selected; any other value, including null,
            // leaves it unselected.
            tvPraise.setSelected("1".equals(cultureBean.getIs_zan()));
        }
    }

    /**
     * Lays desc out at contentWidth with the view's own paint to find where the second line starts
     * and ends. With more than two lines, the first line is kept whole and the second is cut with
     * an ellipsis to make room for expandText, which is appended in color; a tap then shows the
     * full text. With two lines or fewer the text is shown unchanged and no listener is set here.
     */
    private void showExpandableContent(String desc) {
        // 赋值内容
        TextPaint paint = tvContent.getPaint();
        StaticLayout staticLayout = new StaticLayout(desc, paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (staticLayout.getLineCount() > 2) {
            // Line index 1 is the second line, so pos2 is also the length of the first line.
            int pos2 = staticLayout.getLineStart(1);
            // getLineVisibleEnd leaves out trailing whitespace, so a trailing space or newline on
            // line two is dropped before ellipsizing.
            int pos3 = staticLayout.getLineVisibleEnd(1);

            CharSequence lineTwo = desc.subSequence(pos2, pos3); // 获取第二行文本
            float expandedWidth = paint.measureText(expandText);
            // For example, with contentWidth 711 and a label 150 px wide, line two may take at
            // most 561 px before TextUtils.ellipsize trims its end.
            float twoLineWidth = contentWidth - expandedWidth;
            lineTwo = TextUtils.ellipsize(lineTwo, paint, twoLineWidth, TextUtils.TruncateAt.END);


            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(desc.subSequence(0, pos2)).append(lineTwo).append(expandText);
            // The span covers exactly the appended label, counted back from the end of the
            // builder.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#DCE5FE")), ssb.length() - expandText.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(ssb);

            // Each call replaces the previous listener, so taps alternate between the folded text
            // and the full text.
            tvContent.setOnClickListener(v -> {
                showCollapsedContent(desc);
            });
        } else {
            tvContent.setText(desc);
        }

    }

    /**
     * Shows the full desc followed by the colored collapse label, and sets the next tap to fold
     * the text again.
     */
    private void showCollapsedContent(String desc) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(desc).append(collapseText);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#DCE5FE")), ssb.length() - collapseText.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvContent.setOnClickListener(v -> showExpandableContent(desc));
        tvContent.setText(ssb);
    }


    /**
     * 绑定banner的数据
     */
    private void bindBannerItem(BGABanner banner, View view, Object o, int i) {
        // Null items are skipped. Any exception while loading is printed and swallowed so that one
        // bad item does not stop the other pages from binding.
        if (o != null) {
            try {
                ImageView imageView = view.findViewById(R.id.iv_culture);
                ImageLoader.getInstance().loadObjectImage(HenanCultureDetailActivity.this, o, imageView, 0, 0);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Opens an XPopup image viewer over the whole image list, starting at the tapped position i.
     * The source-view callback always points back to the tapped page's ImageView, whatever page
     * the viewer has moved to.
     */
    private void showBannerImageViewer(BGABanner banner, View view, Object o, int i) {
        ImageView imageView = view.findViewById(R.id.iv_culture);
        SmartGlideImageLoader imageLoader = new SmartGlideImageLoader(R.drawable.pop_img_station_grey);
        new XPopup.Builder(this)
                .asImageViewer(imageView, i, cultureBean.getImgs(), true, true, -1, -1, -1, false, Color.BLACK,
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView(imageView);
                            }
                        }, imageLoader, null)
                .show();
    }


    @OnClick({R.id.tv_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_praise:
                // Ignored when no bean was passed in; otherwise the request carries the item's id.
                if (cultureBean != null) {
                    praisePresenter.likeCulture(cultureBean.getId());
                }
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showResults(HenanCultureBean data) {
        // A reply can arrive after the user has left, so views of a finishing or destroyed
        // activity are not touched.
        if (isFinishing() || isDestroyed()) return;
        tvPraise.setText(data.getZan_num());
        tvPraise.setSelected("1".equals(data.getIs_zan()));
        // EventBus subscribers receive the new count and praise state keyed by this item's id.
        EventBus.getDefault().post(new ChangePraiseEvent(data.getId(), data.getZan_num(), data.getIs_zan()));
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getViewTag() {
        return getPageTag();
    }

    @Override
    public String getExtraTag() {
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (jzvdStd != null) {
            // Clears Jzvd's static progress-saving flag before the players are released.
            Jzvd.SAVE_PROGRESS = false;
        }
        // Releases every Jzvd player, so the video stops whenever the activity leaves the
        // foreground. For image items the player was never started.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound view fields, which is why the player listener above checks
        // tvContent for null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
