// Stand-in for XPopup (not served here): XPopup.Builder collects a popup's options and hands
// them to the popup it builds or is given (asCustom and the other as... methods); show() on the
// popup then shows it. Obfuscated builder names the callers use, by the option they set:
// M dismissOnBackPressed, N dismissOnTouchOutside, S hasShadowBg, Z isDestroyOnDismiss,
// j0 moveUpToKeyboard, k0 navigationBarColor, b0 isLightStatusBar, e0 isRequestFocus,
// f0 isViewMode, O enableDrag, H autoFocusEditText, I autoOpenSoftInput, Q hasBlurBg,
// U hasStatusBarShadow, V isCenterHorizontal, W isClickThrough, F atView, m0 offsetX,
// n0 offsetY, o0 popupAnimation, q0 popupPosition, r0 popupWidth, u0 shadowBgColor,
// b animationDuration, t0 setPopupCallback, r asCustom, d asAttachList, B asLoading,
// s/t/v asImageViewer; only the names that callers use are here. The callers' other names for asCustom (setPopup, withPopup, setContent,
// setCustomView, asPopup, asConfirm), for setPopupCallback (setPopupListener) and for N
// (setOptionEnabled) delegate too.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder M(Boolean value) {
            popupInfo.isDismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            popupInfo.isDismissOnTouchOutside = value;
            return this;
        }

        /** The option a result popup turns on: closing it with a touch outside (same as N). */
        public Builder setOptionEnabled(boolean value) {
            return N(value);
        }

        public Builder N(Boolean value) {
            return dismissOnTouchOutside(value);
        }

        public Builder hasShadowBg(Boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder S(Boolean value) {
            return hasShadowBg(value);
        }

        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public Builder Z(boolean value) {
            return isDestroyOnDismiss(value);
        }

        public Builder j0(Boolean value) {
            popupInfo.isMoveUpToKeyboard = value;
            return this;
        }

        public Builder navigationBarColor(int color) {
            popupInfo.navigationBarColor = color;
            return this;
        }

        public Builder k0(int color) {
            return navigationBarColor(color);
        }

        public Builder b0(boolean value) {
            popupInfo.isLightStatusBar = value;
            return this;
        }

        public Builder e0(boolean value) {
            popupInfo.isRequestFocus = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            popupInfo.isViewMode = value;
            return this;
        }

        public Builder f0(boolean value) {
            return isViewMode(value);
        }

        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        public Builder O(boolean value) {
            return enableDrag(value);
        }

        public Builder autoFocusEditText(boolean value) {
            popupInfo.autoFocusEditText = value;
            return this;
        }

        public Builder H(boolean value) {
            return autoFocusEditText(value);
        }

        public Builder I(Boolean value) {
            popupInfo.autoOpenSoftInput = value;
            return this;
        }

        public Builder hasBlurBg(boolean value) {
            popupInfo.hasBlurBg = value;
            return this;
        }

        public Builder Q(boolean value) {
            return hasBlurBg(value);
        }

        public Builder U(Boolean value) {
            popupInfo.hasStatusBarShadow = value;
            return this;
        }

        public Builder V(boolean value) {
            popupInfo.isCenterHorizontal = value;
            return this;
        }

        public Builder W(boolean value) {
            popupInfo.isClickThrough = value;
            return this;
        }

        public Builder isDarkTheme(boolean value) {
            popupInfo.isDarkTheme = value;
            return this;
        }

        public Builder F(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder m0(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder n0(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public Builder o0(PopupAnimation animation) {
            return popupAnimation(animation);
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder q0(PopupPosition position) {
            return popupPosition(position);
        }

        public Builder r0(int width) {
            popupInfo.popupWidth = width;
            return this;
        }

        public Builder u0(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public Builder b(int duration) {
            popupInfo.animationDuration = duration;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder t0(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        public Builder setPopupListener(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        /** Gives the popup these options; show() on it shows it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView r(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView setPopup(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView withPopup(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView setContent(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView setCustomView(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView asPopup(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView asConfirm(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public AttachListPopupView d(String[] data, int[] iconIds, OnSelectListener selectListener) {
            AttachListPopupView popupView = new AttachListPopupView(context, data, iconIds, selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** With the list's own layouts (the callers pass 0 for both layout ids). */
        public AttachListPopupView d(String[] data, int[] iconIds, OnSelectListener selectListener,
                                     int bindLayoutId, int bindItemLayoutId) {
            return d(data, iconIds, selectListener);
        }

        public LoadingPopupView B(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context).setTitle(title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return s(srcView, 0, Collections.singletonList(url), null, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, int bgColor, XPopupImageLoader imageLoader,
                                                  Object longPressListener) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), isInfinite, false, placeholderColor,
                    placeholderStroke, placeholderRadius, isShowSaveBtn, bgColor, null, imageLoader, longPressListener);
        }

        public ImageViewerPopupView v(ImageView srcView, Object url, boolean isInfinite,
                                      int placeholderColor, int placeholderStroke, int placeholderRadius,
                                      boolean isShowSaveBtn, int bgColor, XPopupImageLoader imageLoader,
                                      Object longPressListener) {
            return asImageViewer(srcView, url, isInfinite, placeholderColor, placeholderStroke, placeholderRadius,
                    isShowSaveBtn, bgColor, imageLoader, longPressListener);
        }

        public ImageViewerPopupView s(ImageView srcView, int currentPosition, List<?> urls,
                                      OnSrcViewUpdateListener srcViewUpdateListener,
                                      XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, currentPosition, urls, false, true, 0, 0, 0, true, Color.BLACK,
                    srcViewUpdateListener, imageLoader, null);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader, Object longPressListener) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context)
                    .setImages(srcView, currentPosition, urls, srcViewUpdateListener, imageLoader, bgColor)
                    .isShowSaveButton(isShowSaveBtn);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ImageViewerPopupView t(ImageView srcView, int currentPosition, List<?> urls,
                                      boolean isInfinite, boolean isShowPlaceHolder,
                                      int placeholderColor, int placeholderStroke, int placeholderRadius,
                                      boolean isShowSaveBtn, int bgColor,
                                      OnSrcViewUpdateListener srcViewUpdateListener,
                                      XPopupImageLoader imageLoader, Object longPressListener) {
            return asImageViewer(srcView, currentPosition, urls, isInfinite, isShowPlaceHolder, placeholderColor,
                    placeholderStroke, placeholderRadius, isShowSaveBtn, bgColor, srcViewUpdateListener,
                    imageLoader, longPressListener);
        }
    }
}
