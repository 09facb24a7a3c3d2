/*
 * Stand-in for PickerView's BasePickerView (com.contrarywind:Android-PickerView, not served here): the picker's
 * layout at the bottom of a full-size frame in the outside colour, added to the decor view (the activity's
 * content unless the builder set one) by show and removed by dismiss; a tap outside dismisses it when
 * outSideCancelable. getDialogContainerLayout gives the picker's own layout. The top bar's cancel button
 * dismisses; submit is handled by the subclass.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    protected final PickerOptions options;
    protected final ViewGroup contentContainer;
    private final FrameLayout rootView;

    protected BasePickerView(PickerOptions options, int defaultLayout) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (this.options.outSideCancelable) {
                dismiss();
            }
        });
        int layout = options.customListener != null && options.layoutRes != 0 ? options.layoutRes : defaultLayout;
        View content = LayoutInflater.from(context).inflate(layout, rootView, false);
        contentContainer = content instanceof ViewGroup ? (ViewGroup) content : new FrameLayout(context);
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, lp);
        if (layout == defaultLayout) {
            contentContainer.setBackgroundColor(options.bgColor);
            TextView submit = contentContainer.findViewById(R.id.btnSubmit);
            TextView cancel = contentContainer.findViewById(R.id.btnCancel);
            TextView title = contentContainer.findViewById(R.id.tvTitle);
            submit.setTextColor(options.submitColor);
            cancel.setTextColor(options.cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            title.setText(options.titleText);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        } else {
            options.customListener.customLayout(contentContainer);
        }
    }

    /** Applies the shared wheel settings. */
    protected void style(WheelView wheel, String label) {
        wheel.setTextSize(options.contentTextSize);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setCyclic(options.cyclic);
        wheel.setAlphaGradient(options.alphaGradient);
        wheel.setLabel(label);
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decorView = options.decorView;
        if (decorView == null) {
            // With no decor view set, this uses the activity's content view; the library uses the
            // window's decor view.
            decorView = activity(options.context).findViewById(android.R.id.content);
        }
        // Added at once with no slide-in animation, unlike the library.
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        // Removed at once; the library first plays a slide-out animation and removes the view when
        // it ends.
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("A picker needs an Activity context or a decor view");
        }
        return (Activity) context;
    }
}
