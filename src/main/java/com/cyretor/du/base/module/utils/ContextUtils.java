/*
 * Tells whether a Context still belongs to a live Activity. Contexts that are not an Activity, or
 * one wrapper around one, count as alive.
 */
package com.cyretor.du.base.module.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityFinished((Activity) context);
        }
        // Only one level of ContextWrapper is unwrapped. A deeper Activity is not found and falls
        // through to true.
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityFinished((Activity) contextWrapper.getBaseContext());
            }
        }
        // Application and other non-Activity contexts have no lifecycle to check here, so they are
        // reported alive.
        return true;
    }

    private static boolean isActivityFinished(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
