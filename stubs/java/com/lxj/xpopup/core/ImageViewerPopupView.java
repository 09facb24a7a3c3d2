// Stand-in for XPopup (not served here): full-screen viewer of the picture at the current
// position of its list, loaded by the given XPopupImageLoader over the background colour; a tap
// closes it. When shown it asks the OnSrcViewUpdateListener for the source view of that picture.
// isShowSaveButton and isShowIndicator are kept; no save button or indicator is drawn.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected final ImageView imageView;
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected ImageView srcView;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected int bgColor = Color.BLACK;
    protected boolean isShowSaveBtn = true;
    protected boolean isShowIndicator = true;

    public ImageViewerPopupView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** What the builder hands over: the pictures, the one shown first and how to load them. */
    public ImageViewerPopupView setImages(ImageView srcView, int position, List<?> urls,
                                          OnSrcViewUpdateListener srcViewUpdateListener,
                                          XPopupImageLoader imageLoader, int bgColor) {
        this.srcView = srcView;
        this.position = position;
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean isShowIndicator) {
        this.isShowIndicator = isShowIndicator;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    public View getPopupContentView() {
        return imageView;
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(bgColor);
        if (imageLoader != null && position >= 0 && position < urls.size()) {
            imageLoader.loadImage(position, urls.get(position), imageView);
        }
    }

    @Override
    protected void onShow() {
        setBackgroundColor(bgColor);
        if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(this, position);
    }
}
