/*
 * Shows a rule-explanation text in a popup attached to an anchor view. The text given to the
 * constructor is put into the layout's text view in onCreate. Width is capped in getMaxWidth.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.valbevo.live.R;

/**
 *全部服务规则说明
 */
public class AllServersExplainPopup extends AttachPopupView {
    //规则说明文本
    private String explainText;
    public AllServersExplainPopup(@NonNull Context context,String explain) {
        super(context);
        this.explainText=explain;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_all_server_explain;
    }

    @Override
    protected int getMaxWidth() {
        // Screen width minus 40 dp converted to pixels, which leaves a 20 dp margin on each side
        // when the popup is centred.
        return ScreenUtils.getScreenWidth(getContext())-ScreenUtils.dip2px(40.0F,getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView =findViewById(R.id.tv_explain);
        textView.setText(explainText);
    }

}
