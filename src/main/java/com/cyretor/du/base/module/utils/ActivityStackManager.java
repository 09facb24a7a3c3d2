/*
 * Keeps a process-wide registry of open activities so code can find the newest one and finish some
 * or all of them. Activities are recorded in two collections: activityList, an instance field of
 * the singleton, and activityStack, a static stack created lazily by the first addActivity.
 * register and unregister keep both in step, but finishActivity(Activity), clearActivityStack and
 * removeActivity each change only one, so the two can differ. finish() only asks a screen to
 * close; entries leave the collections only through these explicit removals.
 */
package com.cyretor.du.base.module.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStackManager {

    private static ActivityStackManager    instance;
    /**
     * Activity 集合
     */
    private List<Activity>                 activityList       = new ArrayList<>();
    private static Stack<Activity>         activityStack;
    private ActivityStackManager() {
    }

    /**
     * Creates the single instance on first call; every caller then shares it and therefore the
     * same activityList.
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    /**
     * Finishes everything on the stack, asks the system to restart this package, then ends the
     * process with System.exit(0); any exception stops the remaining steps and is only printed.
     */
    public void restartApp(Context context) {
        try {
            clearActivityStack();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            am.restartPackage(context.getPackageName());

            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // The contains checks make adding the same activity twice a no-op, so each appears at most
        // once in each collection.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** Called by each base screen when it is created. */
    public void register(Activity activity) {
        addActivity(activity);
    }

    /** Called by each base screen when it is destroyed: forgets it without finishing it again. */
    public void unregister(Activity activity) {
        activityList.remove(activity);
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }

    /** The most recently registered screen still open, or null. */
    public Activity currentActivity() {
        // Stack.add appends at the end, so lastElement is the most recently added activity still
        // present; null before the first add or once all have been removed.
        return activityStack == null || activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishActivity(Class<?> cls) {
        finishActivitiesOfClass(cls);
    }

    /** Finishes every registered screen. */
    public void exitApp(Activity activity) {
        finishAllActivities();
    }

    public void finishAllActivities() {
        // Iterates activityList only, so an activity removed from the list but still on the stack
        // is not finished here.
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    public void finishAllExceptMainActivity() {
        for (Activity activity : activityList) {
            // Matched by simple class name, so a class named MainActivity2 in any package is
            // spared.
            if (activity.getClass().getSimpleName().equals("MainActivity2")) {
                continue;
            }
            activity.finish();
        }
    }

    /**
     * 获取栈顶Activity （堆栈中最后一个压入的）
     */
    public Activity getTopActivity() {
        // Unlike currentActivity, this needs at least one prior addActivity and a non-empty stack:
        // activityStack is null before the first add and lastElement throws on an empty stack.
        return activityStack.lastElement();
    }

    /**
     * 结束栈顶Activity（堆栈中最后一个压入的）
     */
    public void finishTopActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes from the stack only; activityList keeps the entry until unregister or
            // removeActivity drops it.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        // 遍历副本，finishActivity 会从栈中移除元素
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class equality, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void clearActivityStack() { // 清除任务栈
        // Finishes by index over a size taken up front, then empties the stack in one step;
        // activityList is left untouched.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Drops the activity from activityList only, then finishes it; its stack entry stays
            // until unregister or finishActivity(Activity) removes it.
            if (activityList.contains(activity)) {
                activityList.remove(activity);
            }
            activity.finish();
        }
    }

}
