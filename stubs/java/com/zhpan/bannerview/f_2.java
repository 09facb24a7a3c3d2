/* Stand-in for BannerViewPager's BaseViewHolder (com.github.zhpanvip:bannerviewpager, not served here), under its obfuscated name. */
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class f_2<T> extends RecyclerView.ViewHolder {

    public f_2(View itemView) {
        super(itemView);
    }
}
