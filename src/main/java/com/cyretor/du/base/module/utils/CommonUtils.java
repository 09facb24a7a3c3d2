/*
 * Static helpers for an Android app: showing and hiding the soft keyboard, measuring the screen
 * and system bars, converting between dp, sp and px, formatting dates and durations, Luhn check
 * digits, MD5 hex strings, and intents that open the dialer, messaging, mail and app settings. The
 * one piece of shared state is the cached InputMethodManager, which hideKeyboardOnTouch fills the
 * first time it runs with a focused view. Navigation-bar height goes through
 * hasNavigationBarConfig, which reads a framework resource and lets a system property read by
 * reflection override it. The save-photo dialog hands its positive button to a nested listener
 * that posts the album save onto the UI thread. checkNavigationBarVisible and that listener cast
 * their Context to Activity.
 */
package com.cyretor.du.base.module.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cyretor.du.base.module.R;
import com.cyretor.du.base.module.views.ConfirmDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.json.JSONObject;

public class CommonUtils {
    /**
     * Cached on the first hideKeyboardOnTouch call that has a focused view, then reused for every
     * later call, even from another Activity.
     */
    private static InputMethodManager inputMethodManager;

    /**
     * Positive-button handler for showSavePhotoDialog. It holds the bitmap and context it was
     * built with, and saving happens only when the button is clicked.
     */
    static class SavePhotoClickListener implements DialogInterface.OnClickListener {
        final Bitmap bitmap;
        final Context context;

        /**
         * Used only as a Runnable for runOnUiThread, not scheduled on a Timer. The album entry is
         * named with the current time in milliseconds.
         */
        class SavePhotoTask extends TimerTask {
            @Override
            public void run() {
                MediaUtils.saveBitmapToAlbum(context, bitmap, String.valueOf(System.currentTimeMillis()));
            }
        }

        SavePhotoClickListener(Bitmap bitmap, Context context) {
            this.bitmap = bitmap;
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialoginterface, int i) {
            // A null bitmap makes the click do nothing. The context must be an Activity, because
            // the save is posted with runOnUiThread.
            if (bitmap != null) ((Activity)context).runOnUiThread(new SavePhotoTask());
        }
    }

    /**
     * Decodes with Base64 flag 0 (DEFAULT) and then decodes the bytes as an image. A decode
     * exception is printed and leaves the result null. Bytes that are not an image also give null.
     */
    public static Bitmap base64ToBitmap(String s) {
        Bitmap bitmap;
        bitmap = null;
        try {
            byte[] abyte0 = Base64.decode(s, 0);
            bitmap = BitmapFactory.decodeByteArray(abyte0, 0, abyte0.length);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns true only when both checks pass: the decor view has a visible child whose resource
     * entry name is navigationBarBackground, and the decor's system UI flags do not request a
     * hidden navigation bar. The context must be an Activity.
     */
    public static boolean checkNavigationBarVisible(Context context) {
        ViewGroup viewgroup = (ViewGroup)((Activity)context).getWindow().getDecorView();

        boolean b = false;
        boolean b2 = false;

        // Stops at the first matching child, so only that child's visibility is checked.
        for (int i = 0, n = viewgroup.getChildCount(); i < n; ++i) {
            View view = viewgroup.getChildAt(i);
            if (view.getId() != -1 && "navigationBarBackground".equals(context.getResources().getResourceEntryName(view.getId())) && view.getVisibility() == View.VISIBLE) {
                b = true;
                break;
            }
        }

        if (b) {
            // Even with the background view visible, SYSTEM_UI_FLAG_HIDE_NAVIGATION set on the
            // decor means the bar is reported as not shown.
            int uiVis = viewgroup.getSystemUiVisibility();
            int hideNavBarMask = uiVis & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (hideNavBarMask == 0) b2 = true;
        }

        return b2;
    }

    public static String formatNumber(double d) {
        // A value equal to its own rounding has no fractional part, so it prints as a long without
        // ".0": 3.0 gives "3" and 3.5 gives "3.5".
        boolean flag = Math.round(d) - d == 0.0D;
        String s;
        if (flag) {
            long l = (long)d;
            s = String.valueOf(l);
        } else {
            s = String.valueOf(d);
        }
        return s;
    }

    /**
     * The target size becomes separate x and y scale factors, so aspect ratio is not kept. For
     * example, 200x100 to 100x100 gives scaleX 0.5 and scaleY 1.0. Filtering is on, which smooths
     * the result.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = (float)newWidth / (float)width;
        float scaleY = (float)newHeight / (float)height;
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static void startScaleAnimation(ImageView view) {
        // Grows the view from zero to 1.4 times its size around its own center over two seconds.
        // Without fillAfter, it returns to normal size when the animation ends.
        Animation animation = new ScaleAnimation(0.0F, 1.4F, 0.0F, 1.4F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(2000L);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void scanActivities(ActivityInfo aactivityinfo[]) {
        for (ActivityInfo activityinfo : aactivityinfo) {
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it. A missing service is skipped
     * silently.
     */
    public static void showSoftKeyboard(View paramView) {
        InputMethodManager localInputMethodManager = (InputMethodManager) paramView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (localInputMethodManager != null) {
            localInputMethodManager.showSoftInput(paramView, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * Flag 0 hides the keyboard whatever way it was opened. The view only supplies the window
     * token.
     */
    public static void hideSoftKeyboard(Context paramContext, View paramView) {
        ((InputMethodManager) paramContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    }


    public static void hideKeyboardOnTouch(Activity paramActivity, MotionEvent paramMotionEvent) {
        // The keyboard hides on the first touch of a gesture only.
        // Nothing happens without a focused view that has a window token.
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus is called again for each use. The token that is checked and the
            // token that is passed come from the focus at that moment.
            if ((paramActivity.getCurrentFocus() != null) && (paramActivity.getCurrentFocus().getWindowToken() != null)) {
                if (inputMethodManager == null) {
                    // Filled from the first Activity that reaches this branch. It is kept in the
                    // static field for later touches.
                    inputMethodManager = (InputMethodManager) paramActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(paramActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(paramActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        }
    }

    public static void hideKeyboard(View paramView) {
        InputMethodManager localInputMethodManager = (InputMethodManager) paramView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 2 is HIDE_NOT_ALWAYS. A detached view has no window token, so nothing is hidden.
        if ((localInputMethodManager != null) && (paramView.getWindowToken() != null)) {
            localInputMethodManager.hideSoftInputFromWindow(paramView.getWindowToken(), 2);
        }
    }

    /**
     * Compares the fully qualified class name of the top activity in the most recent task with
     * paramString. A null context or empty name gives false without querying the system.
     */
    public static boolean isTopActivity(Context paramContext, String paramString) {
        if ((paramContext == null) || (TextUtils.isEmpty(paramString))) {
            return false;
        }
        ActivityManager mActivityManager = (ActivityManager) paramContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> mRunningTasks = mActivityManager.getRunningTasks(1);
        if (mRunningTasks != null && mRunningTasks.size() > 0) {
            String topActivityClassName = mRunningTasks.get(0).topActivity.getClassName();
            if (paramString.equals(topActivityClassName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 1 when the package owns the top activity of the most recent task, 2 when it is top
     * in any other of up to 20 tasks, and 0 otherwise.
     */
    public static int getAppForegroundState(Context paramContext, String paramString) {
        List<ActivityManager.RunningTaskInfo> localList = ((ActivityManager) paramContext.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(20);
        // Assumes at least one running task is returned, because element 0 is read without a size
        // check.
        if (localList.get(0).topActivity.getPackageName().equals(paramString)) {
            return 1;
        }
        // The first task is visited again here, but it has already been ruled out, so only later
        // tasks can produce 2.
        Iterator<ActivityManager.RunningTaskInfo> localIterator = localList.iterator();
        while (localIterator.hasNext()) {
            if (((ActivityManager.RunningTaskInfo) localIterator.next()).topActivity.getPackageName().equals(paramString)) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Counts as a match any char in the CJK ideograph blocks, CJK symbols and punctuation, half-
     * and full-width forms, or general punctuation. An em dash or curly quote therefore also
     * matches.
     */
    private static boolean isChineseChar(char paramChar) {
        Character.UnicodeBlock localUnicodeBlock = Character.UnicodeBlock.of(paramChar);
        return (localUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || (localUnicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || (localUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || (localUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || (localUnicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) || (localUnicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) || (localUnicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION);
    }


    /**
     * Tests each UTF-16 char on its own and returns at the first match. An empty string gives
     * false.
     */
    public static boolean containsChinese(String paramString) {
        char[] arrayOfChar = paramString.toCharArray();
        for (int i = 0; i < arrayOfChar.length; i++) {
            if (isChineseChar(arrayOfChar[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a share channel code to a localized display name. Null or empty input gives null, and
     * an unrecognized code gives an empty string, so callers can tell the two cases apart. The
     * first code is returned as-is instead of being localized.
     */
    public static String getShareChannelName(String channel) {
        if (channel == null || channel.equals("")) {
            return null;
        }

        if (channel.equals("QQ")) {
            return "QQ";

        } else if (channel.equals("QZONE")) {
            return ResourceUtils.getString(R.string.s_base_qq_zone);

        } else if (channel.equals("WEIXIN")) {
            return ResourceUtils.getString(R.string.s_base_wechat);

        } else if (channel.equals("WEIXIN_CIRCLE")) {
            return ResourceUtils.getString(R.string.s_base_wx_pyq);

        } else if (channel.equals("WEIXIN_FAVORITE")) {
            return ResourceUtils.getString(R.string.s_base_wx_collect);

        }else if (channel.equals("SINA")) {
            return ResourceUtils.getString(R.string.s_base_sina);

        }else if (channel.equals("SMS")) {
            return ResourceUtils.getString(R.string.s_base_message);

        }else if (channel.equals("EMAIL")) {
            return ResourceUtils.getString(R.string.s_base_email);
        }

        return "";
    }

    /**
     * Reads the framework integer by name at runtime. When the resource is missing it returns 0,
     * the same value as three-button navigation.
     */
    public static int getNavBarInteractionMode(final Context context){

        final Resources resources = context.getResources();
        int id = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
        if (id > 0) {
            //0 : means the 3 nav buttons
            //1 : means 2 nav buttons
            //2 : means fully gesture navigation bar
            return resources.getInteger(id);
        }
        return 0;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static boolean hasNavigationBarConfig(final Context context){
        final Resources resources = context.getResources();
        final int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = resources.getBoolean(id);
            final String qemuMainKeys = getQemuMainKeysProperty();
            if ("1".equals(qemuMainKeys)) {
                hasNav = false;
            } else if("0".equals(qemuMainKeys)) {
                hasNav = true;
            }
            return hasNav;
        } else {
            // no config resource, fall back to the permanent menu key check
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Calls the hidden SystemProperties.get(String) through reflection. Any failure is printed and
     * gives null, which hasNavigationBarConfig treats as no override.
     */
    private static String getQemuMainKeysProperty() {
        String qemuMainKeys = null;
        try {
            final Class<?> sysPropClass = Class.forName("android.os.SystemProperties");
            final Method get = sysPropClass.getDeclaredMethod("get", String.class);
            get.setAccessible(true);
            qemuMainKeys = (String)get.invoke(null, "qemu.hw.mainkeys");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return qemuMainKeys;
    }
    /**
     * Gives the framework navigation_bar_height in pixels only when hasNavigationBarConfig says a
     * bar exists. It returns 0 when there is no bar or no dimension resource. It does not check
     * whether the bar is currently visible.
     */
    public static int getNavigationBarHeight(final Context context){
        if (hasNavigationBarConfig(context)) {
            final Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                resourceId = resources.getDimensionPixelSize(resourceId);
                return resourceId;
            }
            return 0;
        }
        return 0;
    }

    public static ArrayList<String> splitPipeString(String originalStr){
        ArrayList<String> redirectResult = new ArrayList<String>();
        // The pipe is escaped because split takes a regex. Trailing empty pieces are dropped, so
        // "a||b|" gives ["a", "", "b"].
        String args[] = originalStr.split("\\|");
        for (int i = 0; i < args.length; i++) {
            redirectResult.add(args[i]);
        }

        return redirectResult;
    }

    /**
     * Resolves the class into a ComponentName first. An activity that does not resolve gives false
     * without querying tasks. Only the base activity of each of up to 10 running tasks is
     * compared, not its top.
     */
    public static boolean isActivityRunning(Class<?> activityClass, Activity context) {
        Intent intent = new Intent(context, activityClass);
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        if(cn != null){
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.baseActivity.equals(cn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The last character is the claimed check digit, and the rest is run through
     * calcLuhnCheckDigit. "79927398713" passes because the digit computed for "7992739871" is '3'.
     * A non-numeric body returns false.
     */
    public static  boolean isValidLuhn(String s) {
        int i = s.length();
        char c;
        c = CommonUtils.calcLuhnCheckDigit(s.substring(0, i - 1));
        if(c == 'N')
            return false;

        if(s.charAt(s.length() - 1) != c)
            return false;

        return true;
    }

    public static String getCurrentDateTime() {
        // Uses the default locale and time zone and a 24-hour clock. A new formatter per call
        // avoids sharing the non-thread-safe SimpleDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String dateStr = sdf.format(date);
        return dateStr;
    }

    public static String formatDateTimeSeconds(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String formatDateTimeMinute(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    public static String formatDateTimeCompact(Date date) {
        // No separators, so the text sorts in time order as a plain string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(date);
    }

    public static String formatMonthDay(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("MMdd");
        return sdf.format(date);
    }

    public static String formatDate(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Drops the last three digits of the millisecond string, which is division by 1000: 1234567 ms
     * gives 1234. Under one second the string has at most three digits, so the result is 0.
     * Results above Integer.MAX_VALUE make Integer.valueOf throw.
     */
    public static int getTimeSeconds(Date date) {
        if (date == null)
            return 0;
        String time = String.valueOf(date.getTime());
        if (time.length() > 3)
            return Integer.valueOf(time.substring(0, time.length() - 3));
        return 0;
    }

    public static Long getUnixTimeSeconds(Date date) {
        if (date == null)
            return 0L;
        // Integer division truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1. A null
        // date gives 0.
        return Long.parseLong(String.valueOf(date.getTime() / 1000));
    }

    public static String intToCharString(int i) {
        // Narrows the int to a char by keeping the low 16 bits, so 65 gives "A".
        return ""+(char)i;
    }

    /**
     * Reads the default display's metrics in pixels, the same way getDisplayHeight does.
     */
    public static int getScreenHeight(Activity activity){
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int displayHeight = dm.heightPixels;
        return displayHeight;
    }

    public static int getScreenWidth(Activity activity){
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int displayWeight = dm.widthPixels;
        return displayWeight;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name. It returns 0 when the resource is missing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Adds 0.5 before truncating, which rounds half up for positive values: 1.5 dp at density 3.0
     * is 4.5, then 5. A null context returns a fixed 16.
     */
    public static int dpToPx(Context c, float dp) {
        if(c == null)
            return 0x10;
        else
            return (int)(0.5F + dp * c.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context c, float px) {
        // Same rounding as dpToPx but divides by density. Unlike dpToPx, there is no null check on
        // the context.
        return (int)(0.5F + px / c.getResources().getDisplayMetrics().density);
    }


    /**
     * Uses scaledDensity, so the user's font-size setting affects the result. A null context
     * returns 16.
     */
    public static int spToPx(Context c, float sp) {
        if(c == null)
            return 0x10;
        else
            return (int)(0.5F + sp * c.getResources().getDisplayMetrics().scaledDensity);
    }


    public static int pxToSp(Context c, float px) {
        return (int)(0.5F + px / c.getResources().getDisplayMetrics().scaledDensity);
    }

    public static String getAndroidId(Context context){
        String uniqueID = null;
        try {
            // Any exception from the settings lookup is swallowed, leaving the result null.
            uniqueID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (Exception   ex){}
        return uniqueID;

    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * Null counts as empty, so a null list gives false.
     */
    public static <T> boolean isListNotEmpty(List<T> collections) {
        return !isListEmpty(collections);
    }

    public static boolean isTablet(Context context) {
        // Masks screenLayout with 15, which is SCREENLAYOUT_SIZE_MASK. Values of 3 or more are the
        // LARGE and XLARGE size classes.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    /**
     * Returns the version code as a string. A package that cannot be found gives "0".
     */
    public static String getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;

        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return code + "";
    }


    /**
     * Requests GET_ACTIVITIES but returns only versionName. It returns "" when the package cannot
     * be found.
     */
    public static String getVersionNameWithActivities(Context context) {
        PackageManager manager = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            versionName = info.versionName;
            ActivityInfo[] activities = info.activities;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static String getVersionName(Context context) {
        // A null context gives "" without touching the package manager.
        if(context != null) {
            PackageManager manager = context.getPackageManager();
            String versionName = "";

            try {
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            return versionName;
        } else {
            return "";
        }
    }

    public static int getDisplayHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getDisplayWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Builds a fixed prefix and client info separated by a comma, then ";Android", then the brand
     * and model separated by a space, then the OS release, each after a comma.
     */
    public static String getUserAgent(Context context) {
        String ua = "JapanVillage";
        String clientInfo = ClientInfoUtils.getClientInfo(context);

        ua += "," + clientInfo;
        ua += ";";
        ua += "Android";
        ua += "," + Build.BRAND + " " + Build.MODEL;
        ua += "," + Build.VERSION.RELEASE;

        return ua.toString();
    }

    public static String getUrlParam(String url, String key) {
        // Without a '?' the index is -1, so the whole URL is split. Pairs are split on '&'.
        String[] params = url.substring(url.indexOf("?") + 1).split("&");
        for (String param : params) {
            // The first pair that contains key anywhere wins, not only where key is the name. The
            // "key=" text is then removed: "a?id=5&x=1" with key "id" gives "5". No match gives
            // "".
            if (param.contains(key)) {
                return param.replace(key + "=", "");
            }
        }
        return "";
    }

    public static String mapToJson(Map map) {
        // Entries become JSON members. The output order follows JSONObject, not the map.
        JSONObject jObj = new JSONObject(map);
        return jObj.toString();
    }

    public static void callPhone(String phoneNum, Context context) {
        // Null or empty numbers show a toast and start no activity.
        if (phoneNum == null || phoneNum.equals("")) {
            Toast.makeText(context, ResourceUtils.getString(R.string.s_base_phone_cannot_empty), Toast.LENGTH_SHORT).show();

        } else {
            Intent intent = null;
            // Input already starting with a tel: URI uses ACTION_CALL, which places the call at
            // once. A bare number opens the dialer instead. The tel: path returns silently when
            // CALL_PHONE is not granted.
            if(phoneNum.contains("tel:")){
                intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNum));
            }else{
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            }
            if (Intent.ACTION_CALL.equals(intent.getAction()) && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            context.startActivity(intent);
        }
    }

    public static void sendSms(String phoneNum, Context context) {
        if (phoneNum == null || phoneNum.equals("")) {
            Toast.makeText(context, ResourceUtils.getString(R.string.s_base_phone_cannot_empty), Toast.LENGTH_SHORT).show();

        } else {
            // The smsto: scheme with ACTION_SENDTO opens a messaging app with the recipient filled
            // in but no body.
            Uri uri = Uri.parse("smsto:" + phoneNum);
            Intent intentsms = new Intent(Intent.ACTION_SENDTO, uri);
            context.startActivity(intentsms);
        }
    }

    public static void sendEmail(String recvEmail, String emailTitle, String emailContent, Context context) {
        // An empty recipient shows a toast and returns. The null check only applies to title and
        // content, which fall back to localized defaults.
        if (recvEmail.equals("")) {
            Toast.makeText(context, ResourceUtils.getString(R.string.s_base_no_receive_youxiang), Toast.LENGTH_SHORT).show();
            return;
        }
        if (emailTitle == null || emailTitle.equals("")) {
            emailTitle = ResourceUtils.getString(R.string.s_base_title);
        }
        if (emailContent == null || emailContent.equals("")) {
            emailContent = ResourceUtils.getString(R.string.s_base_please_edit_content);
        }

        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The subject and text
        // travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + recvEmail));//set receive email
        intent.putExtra(Intent.EXTRA_SUBJECT, emailTitle); //title
        intent.putExtra(Intent.EXTRA_TEXT, emailContent); //email content
        context.startActivity(intent);
    }

    /**
     * Expects x and y in screen coordinates, because the view's position comes from
     * getLocationOnScreen. Edges are inclusive and size is the measured size. For example, a 50x40
     * view at (100,200) contains (150,240). Null or non-visible views never contain the point.
     */
    public static boolean isPointInView(View view, int x, int y) {
        if (view == null || view.getVisibility() != View.VISIBLE)
            return false;

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }


    // Luhn check digit for a numeric string, or 'N' if the input is not numeric
    public static char calcLuhnCheckDigit(String s) {
        // Null, blank or non-digit input gives the sentinel 'N' instead of a digit.
        if(s == null || s.trim().length() == 0 || !s.matches("\\d+"))
            return 'N';

        int i = 0;
        int j = 0;

        // Walks the digits from the right. Digits at even offsets (0, 2, …) are doubled, because
        // the check digit will be appended to their right.
        for(char ac[] = s.trim().toCharArray(); i < ac.length; i++) {
            int k = ac[(-1 + ac.length) - i] - 48;
            if(i % 2 == 0)
            {
                k *= 2;
                // A doubled value above 9 is replaced by the sum of its digits: 8 becomes 16,
                // which becomes 7.
                k = k % 10 + k / 10;
            }
            j += k;
        }

        // Picks the digit that brings the sum to a multiple of 10, and 48 is the code of '0'. For
        // "7992739871" the sum is 67, so the result is '3'.
        return j % 10 == 0 ? '0' : (char)((10 - j % 10) + 48);
    }

    public static String getWeekdayFromDateTime(String dateAndTime) {
        // The input must match this pattern. On a parse failure the calendar keeps the current
        // time, so today's weekday is returned.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String [] weekdays = {ResourceUtils.getString(R.string.s_base_x_sunday), ResourceUtils.getString(R.string.s_base_x_monday), ResourceUtils.getString(R.string.s_base_x_tuesday), ResourceUtils.getString(R.string.s_base_x_wednesday), ResourceUtils.getString(R.string.s_base_x_thursday), ResourceUtils.getString(R.string.s_base_x_friday), ResourceUtils.getString(R.string.s_base_x_saturday)};
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(dateAndTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // Sunday-first array.
        int weekOfDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekOfDay < 0){
            weekOfDay = 0;
        }
        return weekdays[weekOfDay];

    }

    /**
     * Truncates milliseconds to whole seconds. Minutes are not capped at 59: 125000 ms gives
     * "02:05" and 6000000 ms gives "100:00".
     */
    public static String formatMinutesSeconds(long time) {
        time = time / 1000;
        String min = time / 60 < 10 ? "0" + time / 60 : time / 60 + "";
        String sec = time % 60 < 10 ? "0" + time % 60 : time % 60 + "";
        return min + ":" + sec;
    }

    /**
     * 3725000 ms is 3725 s, or 1 h 2 min 5 s, giving "01:02:05". Hours grow past two digits
     * without wrapping.
     */
    public static String formatDurationHms(long time) {
        time = time / 1000;
        String hour = (time / 3600) < 10 ? "0" + (time / 3600) : "" + (time / 3600);
        String min = ((time % 3600) / 60) < 10 ? "0" + ((time % 3600) / 60) : ((time % 3600) / 60) + "";
        String sec = (time % 60) < 10 ? "0" + (time % 60) : (time % 60) + "";
        return hour + ":" + min + ":" + sec;
    }

    /**
     * Drops whole hours, so 3725000 ms gives "02:05", the same as 125000 ms.
     */
    public static String formatMinutesSecondsWithinHour(long time) {
        time = time / 1000;
        String min = ((time % 3600) / 60) < 10 ? "0" + ((time % 3600) / 60) : ((time % 3600) / 60) + "";
        String sec = (time % 60) < 10 ? "0" + (time % 60) : (time % 60) + "";
        return min + ":" + sec;
    }

    public static String getMd5(String string) {
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Encodes with the platform default charset, so non-ASCII input hashes the bytes of that
        // charset.
        byte[] bytes = string.getBytes();
        messageDigest.update(bytes, 0, bytes.length);
        byte md5[] = messageDigest.digest();
        String md5Str = "";

        for (int i = 0; i < md5.length; i++) {
            int tmp = md5[i];

            // Java bytes are signed. Adding 256 maps -1 to 255, so each byte becomes 0 to 255.
            if (tmp < 0) {
                tmp += 256;
            }

            // Pads values below 16 to two hex digits, so every byte gives exactly two characters
            // and the result is 32 characters before uppercasing.
            if (tmp < 16) {
                md5Str += "0";
            }

            md5Str += Integer.toHexString(tmp);
        }

        return md5Str.toUpperCase();
    }

    public static <T> boolean isListEmpty(List<T> listObj) {
        return listObj == null || listObj.size() == 0 ? true : false;
    }

    /**
     * Compares currentDate with the present time cut to whole seconds by formatting and reparsing.
     * It returns true only when currentDate is later than that.
     */
    public static boolean isFutureDate(Date currentDate, Date aimDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = null;

        try {
            String current = format.format(new Date());
            now = format.parse(current);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (currentDate.getTime() > now.getTime()) {
            return true;
        }

        return false;
    }

    public static String getWifiMacAddress() {
        String macAddress = null;
        InputStreamReader istr = null;
        Process p = null;

        try {
            // Runs a shell cat on the sysfs address file for wlan0. The first line read, trimmed,
            // is the result. No output or an IOException leaves null.
            p = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            istr = new InputStreamReader(p.getInputStream());

            LineNumberReader input = new LineNumberReader(istr);
            String str = "";

            while (str != null) {
                str = input.readLine();

                if (str != null) {
                    macAddress = str.trim();
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // The reader is closed and the process destroyed in finally, so neither is left open
            // after an exception.
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }

        return macAddress;
    }


    /**
     * Writes each entry as "key = value;" in the map's iteration order. An empty map gives "".
     */
    public static <K, V> String mapToString(Map<K, V> map) {
        StringBuilder stringBuilder = new StringBuilder();

        for (Map.Entry<K, V> entry : map.entrySet()) {
            stringBuilder.append(entry.getKey())
                        .append(" = ")
                        .append(entry.getValue())
                        .append(";");
        }

        return stringBuilder.toString();
    }

    @SuppressLint("PrivateApi")
    public static String getEmuiVersion() {
        String emuiVer = "";

        try {
            // Reads a vendor build property through the hidden SystemProperties.get. The four
            // caught reflection exceptions are printed and leave "", while others propagate.
            Class<?> clsSystemProperties = Class.forName("android.os.SystemProperties");
            Method get = clsSystemProperties.getDeclaredMethod("get", String.class);
            emuiVer = (String) get.invoke(clsSystemProperties, "ro.build.version.emui");

        } catch (ClassNotFoundException | NoSuchMethodException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();

        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }


        return emuiVer;
    }


    public static void openAppSettings(Context context) {
        Intent localIntent = new Intent();
        // NEW_TASK lets a non-Activity context start the settings screen.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the app-details page for this app's own package.
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }

    public static void showSavePhotoDialog(final Bitmap bm, final Context context) {
        // The negative button only dismisses. The positive button goes to SavePhotoClickListener,
        // which saves the bitmap on the UI thread.
        final ConfirmDialog dialog = new ConfirmDialog(context, false);
        final SavePhotoClickListener mSavePhotoClickListener = new SavePhotoClickListener(bm, context);
        dialog.showConfirm(ResourceUtils.getString(R.string.s_base_tip), ResourceUtils.getString(R.string.s_base_is_save_photo), mSavePhotoClickListener, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int position) {
                dialog.dismiss();
            }
        });
    }

    public static String millisToMinutesString(long millisLeft) {
        // Truncates twice, so 119999 ms gives "1".
        return String.valueOf(millisLeft/1000/60);
    }

    /**
     * Formats epoch milliseconds as date and time in the default time zone. A null timestamp
     * becomes the text "null", and Long.parseLong then throws.
     */
    public static String formatTimestamp(Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String createDate = Long.parseLong(String.valueOf(timestamp)) + "";
        return sdf.format(new Date(Long.parseLong(createDate)));
    }

    public static String convertDateFormat(String originalDate, String inFormat, String outFormat) {
        // Any null argument gives "" before any parsing.
        if (originalDate == null || inFormat == null || outFormat == null) {
            return "";
        }

        DateFormat fromDF = new SimpleDateFormat(inFormat);
        DateFormat toDF = new SimpleDateFormat(outFormat);
        Date date = null;

        try {
            date = fromDF.parse(originalDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A parse failure leaves date null and returns "" instead of throwing.
        return date == null ? "" : toDF.format(date);
    }

    public static String getRelativeDateLabel(String dateTime){
        // Compares the text before the first space with today's date in the same yyyy-MM-dd format
        // as formatDate. A match returns the localized "today" label.
        String localDataTime = dateTime.split(" ")[0];
        String weekDay;
        if(localDataTime.equals(formatDate(new Date()))){
            return ResourceUtils.getString(R.string.s_base_today);
        }else{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String[] weekDays = {ResourceUtils.getString(R.string.s_base_sunday), ResourceUtils.getString(R.string.s_base_monday), ResourceUtils.getString(R.string.s_base_tuesday), ResourceUtils.getString(R.string.s_base_wednesday), ResourceUtils.getString(R.string.s_base_thursday), ResourceUtils.getString(R.string.s_base_friday), ResourceUtils.getString(R.string.s_base_saturday)};

            Calendar cal = Calendar.getInstance();
            try {
                // Parses the full string with a date-only pattern. DateFormat.parse(String)
                // ignores the trailing time part. A parse failure leaves the current time, giving
                // today's weekday.
                cal.setTime(sdf.parse(dateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0){
                w = 0;
            }
            weekDay = weekDays[w];
            return weekDay;
        }
    }
}
