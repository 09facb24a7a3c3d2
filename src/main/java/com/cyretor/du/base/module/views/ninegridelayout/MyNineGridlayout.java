/*
 * Lays out up to nine images in a grid whose shape depends on how many URLs setData receives.
 * setData chooses rows and columns in updateGridSize, adds or removes MyCustomImageView children
 * to match the URL count, and stores the list. layoutItems then sets this view's height and places
 * each child with explicit layout calls. gridWidth is fixed at construction as the app screen
 * width minus 83 dp, so placement ignores the width this view is measured with. layoutItems casts
 * every child to MyCustomImageView and every item to String.
 */
package com.cyretor.du.base.module.views.ninegridelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.next.easynavigation.utils.NavigationUtil;

import java.util.List;

/**
 * 一个对图片切割布局
 */
public class MyNineGridlayout extends ViewGroup {

    private int rows;
    private int columns;
    /**
     * Pixel gap between cells. setGap only takes effect at the next setData, because layoutItems
     * reads the gap there.
     */
    private int gap = 5;

    public int getGap() {
        return gap;
    }

    public MyNineGridlayout(Context context) {
        super(context);
        this.gridWidth = ScreenUtils.getAppScreenWidth() - NavigationUtil.dip2px(getContext(), 83.0F);
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    /**
     * 根据下标求Item位置
     */
    private int[] positionOf(int idx) {
        // Finds {row, column} for idx by scanning the grid, so with 3 columns idx 4 gives {1, 1}.
        // An idx outside rows*columns leaves {0, 0}.
        int[] point = new int[2];
        for (int r = 0; r < rows; ++r) {
            for (int c = 0; c < columns; ++c) {
                if (r * columns + c == idx) {
                    point[0] = r;
                    point[1] = c;
                    break;
                }
            }
        }
        return point;
    }

    private void updateGridSize(int size) {
        // One to three items form a single row; 4 forms a 2x2 grid, 5 or 6 a 2x3 grid, and 7 or
        // more a 3x3 grid. setData never passes 0.
        if (size <= 3) {
            rows = 1;
            columns = size;
        } else if (size <= 6) {
            rows = 2;
            columns = 3;
            if (size == 4) {
                columns = 2;
            }
        } else {
            rows = 3;
            columns = 3;
        }
    }

    private MyCustomImageView createImageView(final int idx) {
        MyCustomImageView imageView = new MyCustomImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The background color shows through until Glide fills the cell.
        imageView.setBackgroundColor(Color.parseColor("#f5f5f5"));

        return imageView;
    }

    /**
     * Only the index reaches the listener, and with no listener set the click is dropped.
     */
    private void notifyItemClick(int index, View v) {
        if (this.listener != null) {
            this.listener.onItemClick(index);
        }
    }

    private int gridWidth;
    private List<Object> items;
    private OnImageClickListener listener = null;

    public MyNineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // gridWidth is fixed here, the same as in the one-argument constructor.
        this.gridWidth = ScreenUtils.getAppScreenWidth() - NavigationUtil.dip2px(getContext(), 83.0F);
    }

    private void layoutItems() {

        final int count = items.size();
        // Cell side of the three-column layout: gridWidth 600 with gap 5 gives (600 - 10) / 3 =
        // 196.
        final int itemWidth = (this.gridWidth - this.gap * 2) / 3;
        // The height written below replaces the height this view's layout params had before.
        ViewGroup.LayoutParams ps = getLayoutParams();
        // A single image uses height 516 * gridWidth / 576, so 600 gives 537. Two images make one
        // row of height (600 - 5) / 2 = 297, and four images make a full 600 square. Other counts
        // stack rows of itemWidth with a gap between rows.
        if (count == 1) {
            ps.height = 516 * this.gridWidth / 576;
        }else if(count == 2){
            ps.height = (gridWidth - gap) / count;
        }else if (count==4){
            ps.height = gridWidth;
        }else {
            ps.height = rows * itemWidth + (rows - 1) * gap;
        }


        setLayoutParams(ps);
        for (int index = 0; index < count; ++index) {
            final MyCustomImageView imageView = (MyCustomImageView) getChildAt(index);
            imageView.setImageUrl((String) items.get(index));
            // A per-iteration copy, needed because the lambda cannot capture the changing loop
            // variable. Each click reports its own cell.
            final int position = index;
            imageView.setOnClickListener(v -> notifyItemClick(position, v));
            int isx = 0;
            int isy = 0;
            int iex = 0;
            int iey = 0;

            // 单张图片：宽度为两个格子加一个间距
            if (count == 1) {
                isx = 0;
                isy = 0;
                iex = isx + itemWidth * 2 + gap;
                // This matches the height given to the whole view for a single image.
                iey = isy + 516 * this.gridWidth / 576;
            } else if (count == 2||count == 4) {
                int[] pos =positionOf(index);
                // Two and four images use half-width squares: gridWidth 600 with gap 5 gives side
                // 297, and the second column or row starts at 302.
                isx =pos[1]*((gridWidth-this.gap)/2+this.gap);
                isy =pos[0]*((gridWidth-this.gap)/2+this.gap);
                iex=(gridWidth-this.gap)/2+isx;
                iey=(gridWidth-this.gap)/2+isy;
            } else {
                int[] pos = positionOf(index);
                // Other counts step by itemWidth + gap, so with 196 and 5, index 4 of a 3x3 grid
                // spans 201 to 397 on both axes.
                isx = pos[1] * (itemWidth + gap);
                isy = pos[0] * (itemWidth + gap);
                iex = isx + itemWidth;
                iey = isy + itemWidth;
            }
            imageView.layout(isx,isy, iex, iey);
        }
    }

    public void setData(List<Object> lst, List<Object> urls, OnImageClickListener listener) {
        this.listener = listener;
        // The listener is replaced even here, but a null or empty list leaves the children, items
        // and layout as they were.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        updateGridSize(urls.size());
        if (this.items == null) {
            // first time: create all views
            for (int i = 0; i < urls.size(); ++i) {
                addView(createImageView(i), generateDefaultLayoutParams());
            }
        } else {
            // Later calls keep the existing children and only add or remove the difference in
            // count.
            int oldSize = this.items.size();
            int newSize = urls.size();
            if (oldSize > newSize) {
                removeViews(newSize - 1, oldSize - newSize);
            } else if (oldSize < newSize) {
                for (int i = 0; i < newSize - oldSize; ++i) {
                    addView(createImageView(oldSize + i), generateDefaultLayoutParams());
                }
            }
        }
        // The list is kept by reference, not copied.
        this.items = urls;
        layoutItems();
    }

    public interface OnImageClickListener {
        void onItemClick(int index);
    }

}
