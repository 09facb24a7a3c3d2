package com.valbevo.live.view.popup;

import android.content.Context;

import android.graphics.Color;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.event.H5PopupEvent;
import com.valbevo.live.view.QdWebView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom popup that shows a menu item's page in a web view, with the room number added to the URL
 * as a query parameter.
 */
public class RoomLookMoreH5Popup extends BottomPopupView {
    private Context context;
    private String userToken;
    private BottomMenuBean menuBean;
    private String url;
    private OnTypeSelectListener listener;
    private Map<String, String> extraParams = new HashMap<>();
    private String roomNumber;
    private QdWebView webView;

    public RoomLookMoreH5Popup(@NonNull Context context, BottomMenuBean bean, String mRoomNumber, OnTypeSelectListener onclickInterface) {
        super(context);
        this.context = context;
        this.listener = onclickInterface;
        this.menuBean = bean;
        this.roomNumber = mRoomNumber;
    }

    @Override
    protected int getMaxHeight() {
        // The product is truncated by the int cast. For example, 1000 × 0.55 gives 550.
        return (int) (XPopupUtils.getScreenHeight(getContext())* menuBean.getHeight());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_look_more_h5;
    }

    /**
     * Any H5PopupEvent closes this popup, whatever page it is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopupEvent(H5PopupEvent event){
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        userToken = PrefsHelper.getStringPref("userToken", "", "user");
        // Uses "&" when the URL already has a query. For example, "a?x=1" becomes
        // "a?x=1&roomnumber=88", and "a" becomes "a?roomnumber=88".
        if (menuBean.getUrl().contains("?")) {
            url = menuBean.getUrl() +"&roomnumber="+ roomNumber;
        } else {
            url = menuBean.getUrl() +"?roomnumber="+ roomNumber;
        }
        webView = findViewById(R.id.prlmh_webview);
        // A transparent background lets the popup's own background show through the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.loadUrl(url);

        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(RoomLookMoreH5Popup.this)) {
            EventBus.getDefault().register(RoomLookMoreH5Popup.this);
        }
    }

    @Override
    public void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    /**
     * Runs from both onDismiss and onDestroy. The null check and the isRegistered check make the
     * second call do nothing.
     */
    private void releaseWebView(){
        if(webView!=null){
            webView.stopLoading();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }
        if (EventBus.getDefault().isRegistered(RoomLookMoreH5Popup.this)) {
            EventBus.getDefault().unregister(RoomLookMoreH5Popup.this);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        releaseWebView();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(int type);
    }

}
