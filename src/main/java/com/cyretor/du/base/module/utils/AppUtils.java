/*
 * Reads facts about the running app and device from Android system services: version data from
 * this package, a channel value from the manifest meta-data, telephony identifiers, and foreground
 * and process state. It also launches APK installation and compares dotted version strings. The
 * version getters all go through getPackageInfo2. In the identifier getters, null from the
 * telephony service becomes an empty string and any exception becomes "unknow". getDeviceId2 and
 * getAndroidId chain their fallbacks, so a missing device ID ends at the Android ID and then at
 * the software version. Every method is static and keeps no state.
 */
package com.cyretor.du.base.module.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;

import lib.util.ApkInstaller;

public class AppUtils {

	/**
	 * Looks up this package's own PackageInfo with the flag value 16384. On any exception it
	 * prints the stack trace and returns null, so the getters below throw NullPointerException
	 * when the lookup fails.
	 */
	private static PackageInfo getPackageInfo2(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}



	/**
	 * 获取应用版本号 例如10
	 */
	public static int getVersionCode(Context context) {
		return getPackageInfo2(context).versionCode;
	}


	/**
	 * 拓展获取应用版本号 例如10
	 */
	public static long getLongVersionCode2(Context context) {
		// Below Android 9 (P) only the int versionCode exists; from P on, getLongVersionCode
		// returns the full long value.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
				? getPackageInfo2(context).versionCode
				: getPackageInfo2(context).getLongVersionCode();
	}

	/**
	 * 获取应用版本名称 例如1.0.0
	 */
	public static String getVersionName(Context context) {
		return getPackageInfo2(context).versionName;
	}


	/**
	 * 获取渠道名：清单 meta-data UMENG_CHANNEL，没有时为空串
	 */
	public static String getChannel(Context context) {
		try {
			// A failed lookup, absent meta-data or a missing key all give an empty string, so
			// callers never receive null.
			android.os.Bundle metaData = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
			String channel = metaData == null ? null : metaData.getString("UMENG_CHANNEL");
			return channel == null ? "" : channel;
		} catch (Exception e) {
			return "";
		}
	}

	public static void installApk(Context context, String desPath) {
		// A file:// uri may not leave the app from Android 7 (N) on: the app's file provider hands
		// the APK out there. Older installers take only file:// uris.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			ApkInstaller.install(context, desPath);
			return;
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		// The flag lets the intent start from a context that is not an Activity, such as the
		// application context.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		install.setDataAndType(Uri.parse("file://" + desPath),
				"application/vnd.android.package-archive");
		context.startActivity(install);
	}


	/**
	 * 获取设备ID，为空时取AndroidID
	 */
	@SuppressLint("MissingPermission")
	public static String getDeviceId2(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// A null device ID hands off to getAndroidId, which has its own fallback. Any
			// exception, including a missing permission, returns "unknow".
			String IMEI = tm.getDeviceId();
			if (IMEI == null) {
				IMEI = getAndroidId(context);
			}
			return IMEI;
		} catch (Exception e) {
			return "unknow";
		}
	}

	public static String getImei2(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Unlike getDeviceId2 there is no fallback, so a caller can tell "no value" ("") from
			// a failure ("unknow"). The same holds for the three getters below.
			String imei = tm.getImei();
			if (imei == null) {
				imei = "";
			}
			return imei;
		} catch (Exception e) {
			return "unknow";
		}
	}

	public static String getMeid2(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String meid = tm.getMeid();
			if (meid == null) {
				meid = "";
			}
			return meid;
		} catch (Exception e) {
			return "unknow";
		}
	}

	public static String getDeviceSoftwareVersion2(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String soft = tm.getDeviceSoftwareVersion();
			if (soft == null) {
				soft = "";
			}
			return soft;
		} catch (Exception e) {
			return "unknow";
		}
	}

	/**
	 * SIM卡序列号 Requires Permission:
	 * {@link android.Manifest.permission#READ_PHONE_STATE android.Manifest.permission.READ_PHONE_STATE}
	 */
	public static String getSimSerialNumber2(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String iccid = tm.getSimSerialNumber();
			if (iccid == null) {
				iccid = "";
			}
			return iccid;
		} catch (Exception e) {
			return "unknow";
		}
	}

	/**
	 * 获取AndroidID
	 */
	@SuppressLint("HardwareIds")
	public static String getAndroidId(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String androidid = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			if (androidid == null) {
				// When no ID is found, the device software version stands in, and that call
				// returns "" or "unknow" rather than null.
				androidid = getDeviceSoftwareVersion2(context);
			}
			return androidid;
		} catch (Exception e) {
			return "unknow";
		}

	}


	/**
	 * app是否在前台运行
	 */
	public static boolean isAppInForeground(Context context) {
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : processes) {
			// Only the process named after the package, the main process, is checked. The first
			// match decides, and no match gives false.
			if (appProcess.processName.equals(context.getPackageName())) {
				return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
			}
		}
		return false;
	}



	public static boolean isTopActivity(Context ctx, String className) {
		if (TextUtils.isEmpty(className))
			return false;
		ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for just the top task, so only its top activity is compared with className, by
		// exact class name.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
		// 判断栈顶Activity是否为指定的类
		return runningTaskInfos != null && runningTaskInfos.size() > 0
				&& className.equals(runningTaskInfos.get(0).topActivity.getClassName());
	}

	/**
	 * 获得当前进程的名字
	 *
	 * @return 进程名称
	 */
	public static String getCurrentProcessName(Context context) {
		int pid = android.os.Process.myPid();
		
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
			// Matches this process by pid and returns null when no entry has that pid.
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	/**
	 * 版本号比较
	 * @param version1
	 * @param version2
	 * @return  0代表相等，1代表version1大于version2，2代表version1小于version2
	 */
	public static int compareVersions(String version1, String version2) {
		// Splits on dots and compares the parts numerically from the left, so "1.10" against "1.9"
		// returns 1 because 10 > 9. A part that is not an integer makes Integer.valueOf throw
		// NumberFormatException.
		final String REGEX = "\\.";
		String[] arr1 = version1.split(REGEX);
		String[] arr2 = version2.split(REGEX);

		final int length1 = arr1.length;
		final int length2 = arr2.length;

		if (length1 == length2) {//版本号位数相同
			for (int i = 0; i < length1; i++) { //依次比较
				int v1 = Integer.valueOf(arr1[i]);
				int v2 = Integer.valueOf(arr2[i]);
				if (v1 > v2) {
					return 1;
				} else if (v1 == v2) {
					continue;
				} else {
					return 2;
				}
			}
			return 0;
		} else if (length1 < length2) {//版本号位数低的比较
			for (int i = 0; i < length1; i++) { //依次比较
				int v1 = Integer.valueOf(arr1[i]);
				int v2 = Integer.valueOf(arr2[i]);
				if (v1 > v2) {
					return 1;
				} else if (v1 == v2) {
					continue;
				} else {
					return 2;
				}
			}
			// 没有可比较的位数时视为相等
			return length1 > 0 ? 2 : 0;
		} else {
			// Mirror of the branch above: "1.2.0" against "1.2" returns 1.
			for (int i = 0; i < length2; i++) { //依次比较
				int v1 = Integer.valueOf(arr1[i]);
				int v2 = Integer.valueOf(arr2[i]);
				if (v1 > v2) {
					return 1;
				} else if (v1 == v2) {
					continue;
				} else {
					return 2;
				}
			}
			// 没有可比较的位数时视为相等
			return length2 > 0 ? 1 : 0;
		}
	}
}
