/*
 * Image view that loads its picture from a URL with Glide only while attached to a window, and
 * darkens its drawable while pressed. setImageUrl stores the URL and starts the load at once if
 * the view is attached. Otherwise onAttachedToWindow replays the stored URL. onDetachedFromWindow
 * clears the bitmap, so a detached view holds no image until it is attached again.
 */
package com.cyretor.du.base.module.views.ninegridelayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class MyCustomImageView extends AppCompatImageView {
    public MyCustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    private String imageUrl;
    private boolean attached;

    public MyCustomImageView(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        // attached must be true before the replay, or setImageUrl would store the URL again and
        // skip the load.
        attached = true;
        setImageUrl(imageUrl);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        // The URL stays in imageUrl, so the next attach reloads the same picture.
        setImageBitmap(null);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final Drawable d = getDrawable();
                if (d != null) {
                    // mutate gives this view its own drawable state, so the gray multiply tint
                    // does not spread to other views sharing that drawable.
                    d.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final Drawable da = getDrawable();
                if (da != null) {
                    // Both release and cancel remove the tint, so it never stays on after a
                    // gesture ends.
                    da.mutate().clearColorFilter();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setImageUrl(String url) {

        // A null or empty URL is ignored and the previous imageUrl is kept.
        if (!TextUtils.isEmpty(url)) {
            this.imageUrl = url;
            // While the request runs, Glide shows a solid-color placeholder.
            if (attached) {
                ((RequestBuilder) Glide.with(getContext()).load(url)
                        .placeholder(new ColorDrawable(Color.parseColor("#f5f5f5"))))
                        .into(this);
            }
        }
    }
}
