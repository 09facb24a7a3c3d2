// Stand-in for SVGAPlayer-Android (not served here): the dynamic entity (images, texts and
// click areas set by key for one playback), under its obfuscated name; SVGADynamicEntity is the
// same class under its own name. w = setDynamicImage(url, key), A = setDynamicText(layout, key),
// B = setDynamicText(text, paint, key), m = setClickArea(key). It keeps what is set; nothing is drawn from it here.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class f_2 {
    public final Map<String, String> dynamicImageUrls = new HashMap<>();
    public final Map<String, Bitmap> dynamicImages = new HashMap<>();
    public final Map<String, StaticLayout> dynamicLayoutTexts = new HashMap<>();
    public final Map<String, String> dynamicTexts = new HashMap<>();
    public final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();
    public final Set<String> clickAreas = new HashSet<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrls.put(forKey, url);
    }

    public void w(String url, String forKey) {
        setDynamicImage(url, forKey);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicLayoutTexts.put(forKey, layoutText);
    }

    public void A(StaticLayout layoutText, String forKey) {
        setDynamicText(layoutText, forKey);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }

    public void B(String text, TextPaint textPaint, String forKey) {
        setDynamicText(text, textPaint, forKey);
    }

    public void setClickArea(String forKey) {
        clickAreas.add(forKey);
    }

    public void m(String forKey) {
        setClickArea(forKey);
    }
}
