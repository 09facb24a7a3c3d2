/*
 * Draws an ImageSpan's drawable centred vertically in its line instead of on the text baseline.
 * Every constructor passes straight to ImageSpan. getSize reports the drawable's width and
 * rewrites the line's font metrics so the line is tall enough for the drawable. draw then moves
 * the canvas so the drawable sits in the middle of the top..bottom band it is given.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Context context, @NonNull Bitmap b) {
    super(context, b);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
    super(context, b, verticalAlignment);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Drawable d) {
    super(d);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Drawable d, int verticalAlignment) {
    super(d, verticalAlignment);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Drawable d, @NonNull String source) {
    super(d, source);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
    super(d, source, verticalAlignment);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Context context, @NonNull Uri uri) {
    super(context, uri);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
    super(context, uri, verticalAlignment);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Context context, int resourceId) {
    super(context, resourceId);
  }
  
  /**
   * @see ImageSpan 构造方法
   */
  public CenteredImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
    super(context, resourceId, verticalAlignment);
  }
  
  //重点,只需要读取到drawable,然后进行draw
  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                   Paint paint) {
    Drawable b = getDrawable();
    // Save and restore so the translate applies only to this drawable and not to text drawn later
    // on the same canvas.
    canvas.save();
    // Uses bounds.bottom as the drawable's height, which holds when bounds.top is 0. Example:
    // top=0, bottom=60, height 40 gives (60-0-40)/2+0 = 10, so there are 10px above and below.
    int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
    canvas.translate(x, transY);
    b.draw(canvas);
    canvas.restore();
  }
  
  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Rect drawableBounds = getDrawable().getBounds();
    if (fm != null) {
      // The line height comes from the paint's own metrics, not from fm, so it reflects the text
      // size and ignores earlier changes to fm.
      Paint.FontMetricsInt originalFm = paint.getFontMetricsInt();
      int lineHeight = originalFm.bottom - originalFm.top;
      // 需要placeholder的高度. 必须注意原fm的描述是一个基于baseline的坐标系统.
      // 负值暗示基线高于描述文本的顶部. 在绘制我们的占位符时，它需要作为要绘制的顶部的坐标.
      fm.ascent = fm.top = -(drawableBounds.bottom - drawableBounds.top) / 2 - lineHeight / 4;
      fm.descent = fm.bottom = (drawableBounds.bottom - drawableBounds.top) / 2 - lineHeight / 4;
    }
    // The advance width is bounds.right, which equals the drawable's width when bounds.left is 0.
    return drawableBounds.right;
  }
}
