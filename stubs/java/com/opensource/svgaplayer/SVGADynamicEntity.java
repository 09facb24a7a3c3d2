// Stand-in for SVGAPlayer-Android (not served here): the dynamic entity (images, texts and
// click areas set by key for one playback). It keeps what is set; nothing is drawn from it here.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SVGADynamicEntity {
    public final Map<String, String> dynamicImageUrls = new HashMap<>();
    public final Map<String, Bitmap> dynamicImages = new HashMap<>();
    public final Map<String, StaticLayout> dynamicLayoutTexts = new HashMap<>();
    public final Map<String, String> dynamicTexts = new HashMap<>();
    public final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();
    public final Set<String> clickAreas = new HashSet<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrls.put(forKey, url);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicLayoutTexts.put(forKey, layoutText);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }

    public void setClickArea(String forKey) {
        clickAreas.add(forKey);
    }
}
