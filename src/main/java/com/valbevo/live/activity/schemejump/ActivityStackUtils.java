/*
 * Static helpers that inspect up to ten of the caller's running tasks through ActivityManager;
 * each swallows exceptions, printing the stack trace and returning null or false.
 */
package com.valbevo.live.activity.schemejump;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ActivityStackUtils {

    public static Class<?> getTopActivityClass(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // The first task's top activity is loaded by class name; an empty task list or a class
            // that cannot be loaded ends in the catch and null.
            return Class.forName(manager.getRunningTasks(10).get(0).topActivity.getClassName());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isActivityRunning(Context context, Class<?> mClass) {
        try {
            final ComponentName toActivity = new Intent(context, mClass).resolveActivity(context.getPackageManager());
            if (toActivity != null) {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                final List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
                    // Matches only a task's base activity, so an instance of mClass higher in a
                    // task's stack is not found.
                    if (taskInfo.baseActivity.equals(toActivity)) {
                        return true;
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
