/*
 * onCreate fills a non-cyclic wheel with optionsItems and starts it on the last item. Each scroll
 * stores the new index in selectedIndex. tv_sure sets the confirmed flag before dismissing, and
 * onDismiss reads that flag and then resets it.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;

import java.util.List;

/**
 * Bottom wheel picker over a list of strings. The held index goes to the listener when the popup
 * closes after confirm.
 */
public class TagPopup extends BottomPopupView {
    /**
     * Kept only for the null check in onCreate.
     */
    private Context context;
    private int selectedIndex;
    private boolean confirmed;
    private OnTagSelectListener listener;
    private List<String> optionsItems;

    public TagPopup(@NonNull Context context, List<String> optionsItems,OnTagSelectListener listener) {
        super(context);
        this.context = context;
        this.optionsItems=optionsItems;
        this.listener=listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With a null context, onCreate returns before any wiring. Neither button then has a
        // listener, and the wheel stays empty.
        if (context==null)return;
        WheelView wv_wheel = (WheelView) findViewById(R.id.wv_wheel);
        // Cancel and confirm both dismiss. The listener is called from onDismiss only after
        // confirm.
        findViewById(lib.wheelview.R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmed=true;
                dismiss();

            }
        });
        wv_wheel.setAlphaGradient(false);
        wv_wheel.setCyclic(false);
        wv_wheel.setTextSize(18);
        wv_wheel.setAdapter(new ArrayWheelAdapter<>(optionsItems));
        // The wheel starts on the last entry: with three items it shows index 2. An empty list
        // gives -1 here and in selectedIndex.
        wv_wheel.setCurrentItem(optionsItems.size()-1);
        // selectedIndex is set by hand so that confirming without any scroll still reports the
        // starting item.
        selectedIndex=optionsItems.size()-1;
        wv_wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex=index;

            }
        });

    }

    @Override
    protected void onDismiss() {
        // The listener must be non-null whenever the user confirms. The flag is reset afterwards,
        // so a later dismiss does not report the index again.
        if (confirmed) listener.onSelect(selectedIndex);
        confirmed=false;
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_publish_tag;
    }

    public interface OnTagSelectListener {
        void onSelect(int index);
    }

}
