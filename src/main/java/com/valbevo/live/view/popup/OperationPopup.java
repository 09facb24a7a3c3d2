/*
 * Shows a centered popup with an image and link taken from the app config. Tapping the image opens
 * the link in WebViewActivity, and the caller is told through DismissListener whenever the popup
 * closes. ButterKnife attaches the views and click handling in onCreate, and they are released in
 * onDestroy.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.bean.Config;
import com.valbevo.live.util.AppStateManager;

/**
 * 弹出运营图片弹框
 */
public class OperationPopup extends CenterPopupView {
    /**
     * Kept from construction to load the image and to start the web page.
     */
    private Context context;
    private String imageUrl;
    private String linkUrl;
    private Unbinder unbinder;
    private DismissListener dismissListener;

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    public OperationPopup(@NonNull Context context, DismissListener popupListener) {
        super(context);
        this.context = context;
        this.dismissListener = popupListener;
    }

    /**
     * Close just dismisses. An image tap that ClickUtils flags as too fast does nothing; otherwise
     * it opens linkUrl when one is present and dismisses either way.
     */
    @OnClick({R.id.iv_close, R.id.iv_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_img:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!TextUtils.isEmpty(linkUrl)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", linkUrl);
                    context.startActivity(intent);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_operation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Config config = AppStateManager.getInstance().getConfig();
        // Without a config both URLs stay null, so no image is loaded and an image tap only closes
        // the popup.
        if (config != null) {
            imageUrl = config.index_activity_img;
            linkUrl = config.index_activity_url;
        }
        // Binding must come before the image load, because iv_img is only set by it.
        unbinder = ButterKnife.bind(this);
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadUrlResized(context, imageUrl, iv_img, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * The listener runs after the base dismiss handling, on every way of closing, including the
     * image tap.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public interface DismissListener {
        void dismiss();
    }
}
