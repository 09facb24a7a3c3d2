/*
 * Wraps a single ImageView, inflated from a layout into this RelativeLayout, and loads a remote
 * image into it with Glide. Both constructors inflate the same layout and look up the image view.
 * getImageView and setImageUrl repeat that lookup whenever the field is null.
 */
package com.cyretor.du.base.module.views.ninegridelayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.R;

@Deprecated
public class MyArcNineImageView extends RelativeLayout {
    private ImageView imageView;

    public MyArcNineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views as children of this layout, which is why
        // findViewById on this view finds iv_img.
        LayoutInflater.from(context)
                .inflate(R.layout.arc_nine_img_layout, this, true);
        imageView = findViewById(R.id.iv_img);
    }

    public MyArcNineImageView(Context context) {
        super(context);

        LayoutInflater.from(context)
                .inflate(R.layout.arc_nine_img_layout, this, true);
        imageView = findViewById(R.id.iv_img);
    }

    public ImageView getImageView() {

        if (imageView==null){
            imageView=(ImageView) findViewById(R.id.iv_img);
        }

        return imageView;
    }

    public void setImageUrl(String url){
        if (imageView==null){
            imageView=(ImageView) findViewById(R.id.iv_img);
        }
        // A null or empty URL is ignored, so the view keeps whatever image it already shows.
        if (getContext()!=null&&!TextUtils.isEmpty(url)&&imageView!=null){
            Glide.with(getContext()).load(url)
                    .into(imageView);
        }
    }

}
