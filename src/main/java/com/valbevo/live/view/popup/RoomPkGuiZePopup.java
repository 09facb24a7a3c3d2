/*
 * A centered popup that shows caller-supplied text and closes when its close icon is tapped.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import lib.wheelview.R;

import org.jetbrains.annotations.NotNull;

public class RoomPkGuiZePopup extends CenterPopupView {

    private String content;

    public RoomPkGuiZePopup(@NonNull @NotNull Context context,String content) {
        super(context);
        this.content = content;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // The text id is read from the lib.wheelview R class, while the close icon and layout ids
        // come from the app's own R; both are found in the same inflated layout.
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        findViewById(com.valbevo.live.R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
    }
    @Override
    protected int getImplLayoutId() {
        return com.valbevo.live.R.layout.popup_room_pk_guize;
    }
}
