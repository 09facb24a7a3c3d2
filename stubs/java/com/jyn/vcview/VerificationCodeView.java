/*
 * Stand-in for VerificationCodeView (com.jyn.vcview, not served here): a row of one-digit boxes. Typing a digit
 * moves to the next box and delete on an empty box goes back; every change is reported to
 * OnCodeFinishListener.onTextChange and a full code to onComplete.
 */
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeView extends LinearLayout {

    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }

    /** The SMS codes' length, as the app's other code screens take them (LogoutVerificationActivity's six boxes). */
    private static final int NUMBER = 6;
    private final EditText[] boxes = new EditText[NUMBER];
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    /**
     * Besides handing attrs to LinearLayout, this stub reads no attributes of its own, so the row
     * always has six boxes with the default EditText look; the library takes the box count and the
     * boxes' look from the view's XML attributes.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < NUMBER; i++) {
            final int index = i;
            EditText box = new AppCompatEditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index < NUMBER - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    // Each box's change rebuilds the whole code from all six boxes, so deleting
                    // from one box also triggers onTextChange with the shorter code.
                    onCodeChanged();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(margin, 0, margin, 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    private void onCodeChanged() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        if (listener == null) {
            return;
        }
        listener.onTextChange(this, code.toString());
        if (code.length() == NUMBER) {
            listener.onComplete(this, code.toString());
        }
    }
}
