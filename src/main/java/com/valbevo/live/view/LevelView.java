package com.valbevo.live.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.valbevo.live.bean.Level;
import com.valbevo.live.util.AppStateManager;

/**
 * Level badge: the image of a level from the level table AppStateManager caches at start (the
 * downloaded drawable when there is one, else the image fetched from the static host).
 */
public class LevelView extends AppCompatImageView {
    private String level;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
        Drawable cached = TextUtils.isEmpty(level) ? null : AppStateManager.getInstance().getFlagImgCache().get(level);
        Glide.with(getContext()).clear(this);
        if (cached != null) {
            setImageDrawable(cached);
            return;
        }
        String url = getLevelImageUrl(level);
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(ApiUrls.getStaticUrl(url)).into(this);
        }
    }

    public void setLevel4(String level) {
        setLevel(level);
    }

    /**
     * The level table's image path of a level id, "" when the level is unknown.
     */
    public String getLevelImageUrl(String level) {
        Level item = TextUtils.isEmpty(level) ? null : AppStateManager.getInstance().getUserLevelMap().get(level);
        return item != null && item.img != null ? item.img : "";
    }

    /**
     * The badge is size px high and as wide as its image's aspect gives.
     */
    public void setSize(int size) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = size;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
        setAdjustViewBounds(true);
        setMaxHeight(size);
    }
}
