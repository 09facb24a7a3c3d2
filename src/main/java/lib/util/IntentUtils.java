package lib.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents the app builds by hand.
 */
public class IntentUtils {

    /** Opens the url in whatever app views it (the browser for an http link). */
    public static Intent createViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
