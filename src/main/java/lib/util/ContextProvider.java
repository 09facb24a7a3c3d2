package lib.util;

import android.content.Context;

/**
 * Holds the application context for helpers that have none of their own; set once the user has
 * agreed to the terms (WelcomeActivity.initSdks).
 */
public class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();

    private Context context;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The context set by init (null before).
     */
    public static Context getContext() {
        return INSTANCE.context;
    }
}
