/*
 * Converts between dp and px using the display density from a Context, reads screen and content
 * sizes from DisplayMetrics, and tests views against on-screen positions. getDisplayMetrics3
 * supplies the metrics for every size and conversion method. All the dpToPx-style overloads funnel
 * into dpToPx(float, Context) and then scaleToPx. The hit tests compare View.getLocationOnScreen
 * with raw screen coordinates, so the point or event must also be in screen space.
 */
package lib.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

/**
 *	屏幕与View层面的尺寸处理工具, 
 *	1. dp/px  
 *  2. 屏幕尺寸操作, 比例
 *  3. View在屏幕上的坐标与点击判断
 */
public class ScreenUtils {

	/**
	 * 从dip转换为px
	 * @param dp
	 * @param resources
	 */
	public static int dpToPx(float dp, Context resources) {
		float scale = getDisplayMetrics3(resources).density;
		return scaleToPx(dp, scale);
	}
	
	public static DisplayMetrics getDisplayMetrics3(Context resources) {
		return resources.getResources().getDisplayMetrics();
	}
	
	/**
	 * 获取屏幕内容尺寸的占比
	 * @param c
	 */
	public static float getContentHeightRatio(Context c) {
		// With a 1920 px screen and a 63 px status bar, the ratio is 1857 / 1920 ≈ 0.967.
		return (float)getContentHeight(c) / getDisplayMetrics3(c).heightPixels;
	}
	
	/**
	 * 获取内容的高（屏高 - 状态栏高）
	 * @param c
	 */
	public static int getContentHeight(Context c) {
		return getDisplayMetrics3(c).heightPixels - getStatusBarHeight(c);
	}
	
	public static float getScreenAspectRatio(Context c) {
		return (float)getDisplayMetrics3(c).widthPixels / getDisplayMetrics3(c).heightPixels;
	}
	
	/**
	 * 获取状态栏的高度
	 * @param c
	 */
	public static  int getStatusBarHeight(Context c) {
 		int statusBarHeight = 0;
         try {
             // Reads the status-bar dimension id by reflection from the platform's internal
             // R.dimen class, then resolves it to pixels for this Context. Any failure is logged
             // and 0 is returned, so getContentHeight then equals the full screen height.
             Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
             Object o = dimenClass.newInstance();
             Field field = dimenClass.getField("status_bar_height");
             int x = Integer.parseInt(field.get(o).toString());
             statusBarHeight = c.getResources().getDimensionPixelSize(x);
         } catch (Exception e1) {
             e1.printStackTrace();
         }
         return statusBarHeight;
    }
	
	/**
	 * 获取View to View的X坐标偏差量
	 * @param view
	 * @param parent
	 */
	public static float getXOffset(View view, View parent) {
		int vLoc[] = new int[2];
		view.getLocationOnScreen(vLoc);
		float x0 = vLoc[0];
		
		int pLoc[] = new int[2];
		parent.getLocationOnScreen(pLoc);
		
		// Both positions are screen coordinates, so parent need not be the direct parent. The
		// result is positive when view starts right of parent's left edge.
		return x0 - pLoc[0];
	}
	
	/**
	 * 获取View to View的Y坐标偏差量
	 * @param view
	 * @param parent
	 */
	public static float getYOffset(View view, View parent) {
		int vLoc[] = new int[2];
		view.getLocationOnScreen(vLoc);
		float y0 = vLoc[1];
		
		int pLoc[] = new int[2];
		parent.getLocationOnScreen(pLoc);
		
		return y0 - pLoc[1];
	}
	
	/**
	 * 获取触发点是否在View的区域内
	 * @param view
	 * @param point
	 */
	public static boolean isPointInView(View view, Point point) {
		float px = point.x;
		float py = point.y;
		
		int loc[]=new int[2];
		view.getLocationOnScreen(loc);//获取控件显示时在屏幕上的位置的x、y坐标
		float minY = loc[1];
		float maxY = minY + view.getHeight();
		float minX = loc[0];
		float maxX = minX + view.getWidth();
		// The strict comparisons exclude the edges. For a view at x 100 with width 50, only 100 <
		// x < 150 counts, and x 100 and x 150 are outside.
		if (minX < px && px < maxX && minY < py && py < maxY) {
			return true;
		}
		return false;
	}
	
	/**
	 * 获取触摸点是否在View的区域里
	 * @param view
	 * @param ev
	 */
	public static boolean isEventInView(View view, MotionEvent ev) {
		// getRawX and getRawY are screen coordinates matching getLocationOnScreen, whereas getX
		// and getY would be relative to the receiving view.
		float px = ev.getRawX();
		float py = ev.getRawY();
		
		int loc[]=new int[2];
		view.getLocationOnScreen(loc);//获取控件显示时在屏幕上的位置的x、y坐标
		float minY = loc[1];
		float maxY = minY + view.getHeight();
		float minX = loc[0];
		float maxX = minX + view.getWidth();
		if (minX < px && px < maxX && minY < py && py < maxY) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * 从px转换为dip
	 * @param px
	 * @param resources
	 */
	public static int pxToDp(float px, Context resources) {
		float scale = getDisplayMetrics3(resources).density;
		return pxToDpScale(px, scale);
	}

	/**
	 * 按照缩放值，将dp转换为px
	 * 
	 * @param dpValue
	 * @param density
	 */
	public static int scaleToPx(float dpValue, float density) {
		// Adding 0.5 before the int cast rounds positive values half up: 10 dp at density 2.75
		// gives 27.5 + 0.5 = 28 px. Negative values truncate toward zero, so -1 dp at density 1.5
		// gives -1 px.
		return (int) (dpValue * density + 0.5f);
	}

	/**
	 * 按照缩放值，将px转换为dp
	 * 
	 * @param pxValue
	 * @param density
	 */
	public static int pxToDpScale(float pxValue, float density) {
		// Same rounding: 100 px at density 3 gives 33.33 + 0.5, which truncates to 33 dp.
		return (int) (pxValue / density + 0.5f);
	}

	/**
	 * 屏幕宽度（px）
	 * @param c
	 */
	public static int getScreenWidth(Context c) {
		return getDisplayMetrics3(c).widthPixels;
	}

	/**
	 * 屏幕宽度，inDp 为 true 时以 dp 计
	 * @param c
	 * @param inDp
	 */
	public static int getScreenWidth(Context c, boolean inDp) {
		// The dp width is rounded by pxToDpScale, so 1080 px at density 2.625 gives 411 dp.
		return inDp ? pxToDp(getScreenWidth(c), c) : getScreenWidth(c);
	}

	/**
	 * 屏幕高度（px）
	 * @param c
	 */
	public static int getScreenHeight(Context c) {
		return getDisplayMetrics3(c).heightPixels;
	}

	/**
	 * 从dip转换为px, context 在前的写法
	 * @param c
	 * @param dp
	 */
	public static int dpToPx(Context c, double dp) {
		// The double is narrowed to float before the conversion.
		return dpToPx((float) dp, c);
	}

	public static int dpToPx(long dp, Context c) {
		return dpToPx((float) dp, c);
	}

	public static int dp2px(Context c, float dp) {
		return dpToPx(dp, c);
	}

	public static int dip2px(Context c, float dp) {
		return dpToPx(dp, c);
	}

	public static int dipToPx(Context c, float dp) {
		return dpToPx(dp, c);
	}

	public static int dip2px(float dp, Context c) {
		return dpToPx(dp, c);
	}
}
